// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: sign-in starts ACTION_SIGN_IN for
// result (REQUEST_CODE); whoever answers it puts the account the person signed in with in the result
// extras (EXTRA_ID, EXTRA_NAME, EXTRA_EMAIL, EXTRA_PICTURE_URL) with RESULT_OK, or EXTRA_ERROR, or
// answers RESULT_CANCELED. It holds no account of its own.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 0xface;
    public static final String ACTION_SIGN_IN = "com.facebook.login.SIGN_IN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PICTURE_URL = "pictureUrl";
    public static final String EXTRA_ERROR = "error";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent request = new Intent(ACTION_SIGN_IN).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        // Starts a generic action for another app to answer; the SDK opens its own sign-in screen
        // instead.
        activity.startActivityForResult(request, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else if (data == null || data.getStringExtra(EXTRA_ID) == null) {
                callback.onError(new FacebookException("Sign-in returned no account"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_ID),
                        data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL),
                        data.getStringExtra(EXTRA_PICTURE_URL))));
            }
            return true;
        });
    }

    /** No session is kept here, so there is nothing to drop. */
    public void logOut() {
    }
}
