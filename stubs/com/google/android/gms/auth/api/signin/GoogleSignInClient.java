// Stand-in for Google Play services' GoogleSignInClient: gives the sign-in request intent
// (GoogleSignIn.ACTION_SIGN_IN); no account is cached, so signing out has nothing to clear.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    /**
     * Returns nothing; Play services returns a Task.
     */
    public void signOut() {
    }
}
