// Stand-in for the Facebook SDK's com.facebook.AccessToken: stands for the account the person signed
// in with (as the sign-in result carried it); GraphRequest.newMeRequest answers from it.
package com.facebook;

public class AccessToken {
    /**
     * These are profile fields; the SDK's token carries no name, email or picture.
     */
    final String userId;
    final String name;
    final String email;
    final String pictureUrl;

    public AccessToken(String userId, String name, String email, String pictureUrl) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
    }
}
