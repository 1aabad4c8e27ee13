package com.evrimex.threecommas.api.google.models;

/**
 * A Google One Tap credential as the sign-in screens hand it to the back end: the ID token, the
 * account's id, its e-mail and its display name.
 */
public final class GoogleAuthSuccess {
    public final String token;
    public final String userId;
    public final String userEmail;
    public final String userName;

    public GoogleAuthSuccess(String token, String userId, String userEmail, String userName) {
        this.token = token;
        this.userId = userId;
        this.userEmail = userEmail;
        this.userName = userName;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserEmail() {
        return userEmail;
    }

    public final String getUserName() {
        return userName;
    }
}
