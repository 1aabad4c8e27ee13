package auth;

import io.reactivex.Completable;
import io.reactivex.Single;
import verification.VerificationTarget;

/**
 * Who is signed in. The start calls init once, then the splash asks isLoggedIn. The sign-in
 * screens sign in or up through it; a sign-in that needs a confirmation first (an e-mail or device
 * code, a 2FA code, or the password of the account a social sign-in joins) ends in the matching
 * exception, and the confirming call finishes it.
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

    Completable signIn(String email, String password);

    Completable signUp(String email, String password, boolean marketingAgreement);

    /**
     * Signs in with the ID token of a Google One Tap credential.
     */
    Completable socialGoogle(String token, String userId, String email, String name);

    /**
     * Signs in with a Facebook access token; Facebook may give no e-mail.
     */
    Completable socialFacebook(String userId, String token, String email);

    /**
     * Sends the code that the e-mail or device confirmation asked for, then finishes the sign-in.
     */
    Completable sendConfirmationCode(VerificationTarget target, String code);

    Completable resendConfirmationCode(VerificationTarget target);

    /**
     * Submits the 2FA code that a sign-in asked for.
     */
    Completable verifyOtp(String otp);

    /**
     * Whether the signed-in user's account asks for a 2FA code at sign-in.
     */
    Single<Boolean> isTwoFAEnabled();

    /**
     * Turns 2FA on with the first code of the new key, or off with a current code.
     */
    Completable confirmTwoFA(String code);

    Completable disableTwoFA(String code);

    /**
     * Signs the user out here and on the server, and forgets the stored token.
     */
    Completable removeUser();
}
