/*
 * Defines the events the allowed-authorization screen sends: a request for Google sign-in, a
 * successful authorization carrying user id, token and email, a back press, and the arrival of
 * navigation data. EventToWishMapper turns each event into a wish for AllowedAuthorizationFeature,
 * and events without arguments are shared through their static instance fields.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import androidx.compose.runtime.internal.StabilityInferred;

public interface AllowedAuthorizationEvent {

    @StabilityInferred(parameters = 0)
    public static final class GoogleSignInEvent implements AllowedAuthorizationEvent {
        public static final GoogleSignInEvent instance = new GoogleSignInEvent();
    }

    @StabilityInferred(parameters = 0)
    public static final class AuthSuccessEvent implements AllowedAuthorizationEvent {

        public final String userId;
        public final String token;
        public final String email;

        /**
         * Arguments come in user id, token, email order. EventToWishMapper reads them through the
         * getters and passes them to LoginWish, whose constructor expects the token first.
         */
        public AuthSuccessEvent(String userId, String token, String email) {
            this.userId = userId;
            this.token = token;
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackEvent implements AllowedAuthorizationEvent {
        public static final BackEvent instance = new BackEvent();
    }

    @StabilityInferred(parameters = 0)
    public static final class NavDataEvent implements AllowedAuthorizationEvent {

        public final AllowedAuthorizationNavData navData;

        public NavDataEvent(AllowedAuthorizationNavData allowedAuthorizationNavData) {
            this.navData = allowedAuthorizationNavData;
        }

        public final AllowedAuthorizationNavData getNavData() {
            return this.navData;
        }
    }
}
