package auth;

import io.reactivex.Single;

/**
 * Who is signed in. The start calls init once, then the splash asks isLoggedIn.
 */
public interface AuthInteractor {
    /**
     * Hands the signed-in user's stored token to the API client, unless a passcode seals it: then
     * the passcode screen hands it on after unlocking.
     */
    void init();

    /**
     * True when the selected user has a stored token.
     */
    Single<Boolean> isLoggedIn();
}
