/*
 * Signs users in and out against the platform API and turns its answers into stored state.
 * Sign-in, sign-up and both social logins pass their request to handleSession. It either stops at
 * a confirmation exception, keeping the token in pendingToken for sendConfirmationCode to finish
 * with, or goes on to completeLogin, which fetches the profile and stores the user and the token.
 * Failures in these chains go through mapError, which turns coded server errors into typed
 * exceptions and sets or clears mergeToken so that a refused social sign-in is carried over to the
 * next session. removeUser undoes a login.
 */
package com.evrimex.threecommas.interactors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ExtInfoProvider;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;
import com.evrimex.threecommas.helpers.SummaryWidgetCommunicator;
import com.evrimex.threecommas.reps.AppsFlyerRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;
import com.evrimex.threecommas.wrappers.IntercomPushClientWrapper;

import app.api.models.SessionUserNet;
import app.interactors.PrefStringStore;

import auth.AuthInteractor;

import com.appsflyer.AppsFlyerLib;
import com.evrimex.threecommas.models.AppEvent;

import commas.api.network.exceptions.AuthProvider;
import commas.api.network.exceptions.net.CaptchaRequiredException;
import commas.api.network.exceptions.net.EmailTakenException;
import commas.api.network.exceptions.net.InvalidMergeTokenException;
import commas.api.network.exceptions.net.InvalidProviderTokenOrIdException;
import commas.api.network.exceptions.net.NeedDeviceConfirmationException;
import commas.api.network.exceptions.net.NeedEmailConfirmationException;
import commas.api.network.exceptions.net.NeedTwoFAConfirmationException;
import commas.api.network.exceptions.net.ServerException;
import commas.api.network.exceptions.net.UserAlreadyCreatedByPasswordException;
import commas.api.network.exceptions.net.UserAlreadyCreatedBySocException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.ext.RxExtensionsKt;

import verification.VerificationTarget;

/**
 * The token of the selected user is kept on its users row (PrefStringStore); with a passcode it is
 * kept sealed by the passcode there, and only PasscodeInteractor opens it.
 *
 * A sign-in answers a session. Its token goes to the API client at once, so that the confirming
 * calls are made as that user; the user and the token are stored only when nothing is left to
 * confirm, except 2FA, which is marked on the user (is2faSubmitRequired) until its code is sent.
 */
@StabilityInferred(parameters = 0)
public final class AuthInteractorImpl implements AuthInteractor {
    public final CommasNetApi netApi;
    public final UserRepoImpl userRepo;
    public final UserPrefsRepoImpl userPrefs;
    public final AppsFlyerRepo appsFlyerRepo;
    public final LockInteractor lockInteractor;
    /**
     * In this class it is written only by completeLogin and read by init and isLoggedIn.
     */
    public final PrefStringStore tokenStore;
    public final EventsInteractor eventsInteractor;
    public final GoogleOneTapInteractor googleOneTapInteractor;
    public final AppConfig appConfig;
    public final ExtInfoProvider extInfoProvider;
    public final IntercomPushClientWrapper intercomPushClientWrapper;
    public final AppsFlyerWrapper appsFlyerWrapper;
    public final SummaryWidgetCommunicator summaryWidgetCommunicator;
    public final RSAKeyPairsHolder keyPairsHolder;
    /** The session token that waits for an e-mail or device code. */
    public String pendingToken;
    /** Joins the last refused social sign-in to the account of the next password sign-in. */
    public String mergeToken;

    public AuthInteractorImpl(CommasNetApi netApi, UserRepoImpl userRepo, UserPrefsRepoImpl userPrefs, AppsFlyerRepo appsFlyerRepo, LockInteractor lockInteractor, PrefStringStore tokenStore, EventsInteractor eventsInteractor, GoogleOneTapInteractor googleOneTapInteractor, AppConfig appConfig, ExtInfoProvider extInfoProvider, IntercomPushClientWrapper intercomPushClientWrapper, AppsFlyerWrapper appsFlyerWrapper, SummaryWidgetCommunicator summaryWidgetCommunicator, RSAKeyPairsHolder keyPairsHolder) {
        this.netApi = netApi;
        this.userRepo = userRepo;
        this.userPrefs = userPrefs;
        this.appsFlyerRepo = appsFlyerRepo;
        this.lockInteractor = lockInteractor;
        this.tokenStore = tokenStore;
        this.eventsInteractor = eventsInteractor;
        this.googleOneTapInteractor = googleOneTapInteractor;
        this.appConfig = appConfig;
        this.extInfoProvider = extInfoProvider;
        this.intercomPushClientWrapper = intercomPushClientWrapper;
        this.appsFlyerWrapper = appsFlyerWrapper;
        this.summaryWidgetCommunicator = summaryWidgetCommunicator;
        this.keyPairsHolder = keyPairsHolder;
    }

    @Override
    public void init() {
        // With a PIN the row holds the sealed token, so nothing is handed to the API client here.
        if (userPrefs.isPinEnabled()) {
            return;
        }
        // The read runs on the io scheduler; the splash waits on isLoggedIn, which reads the same row.
        tokenStore.observeValue().subscribe(netApi::setAuthToken, error -> { });
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        // Counts as signed in only when a non-empty token is read; an empty string, no value at
        // all (the toSingle default) and a failed read all give false.
        return tokenStore.observeValue()
                .map(token -> !token.isEmpty())
                .toSingle(false)
                .onErrorReturnItem(false);
    }

    @Override
    public Completable signIn(String email, String password) {
        // The SignIn event is dispatched only once completeLogin finishes, not when the request
        // answers.
        return handleSession(netApi.signIn(email, password), AppEvent.SignIn.INSTANCE);
    }

    @Override
    public Completable signUp(String email, String password, boolean marketingAgreement) {
        // Sign-up also sends the install's attribution: the AppsFlyer id, the package name and the
        // utm map.
        return handleSession(netApi.signUp(email, password, appsFlyerId(), bundleId(), utm(), marketingAgreement), AppEvent.SignUp.INSTANCE);
    }

    @Override
    public Completable socialGoogle(String token, String userId, String email, String name) {
        return handleSession(netApi.googleLogin(token, userId, email, name, appsFlyerId(), bundleId(), utm()), AppEvent.SignIn.INSTANCE);
    }

    @Override
    public Completable socialFacebook(String userId, String token, String email) {
        // The API takes the token before the user id, the reverse of this method's parameter
        // order.
        return handleSession(netApi.facebookLogin(token, userId, email, appsFlyerId(), bundleId(), utm()), AppEvent.SignIn.INSTANCE);
    }

    @Override
    public Completable sendConfirmationCode(VerificationTarget target, String code) {
        // defer reads pendingToken only after the code is accepted, not when the chain is built.
        // The token is cleared only on success, so a wrong code can be retried with the same
        // token. handleSession stopped before reading the 2FA answer, so false is stored here.
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.confirmVerification(target.getCode(), code)
                .andThen(Completable.defer(() -> completeLogin(pendingToken, false, AppEvent.SignIn.INSTANCE)))
                .doOnComplete(() -> pendingToken = null)
                .onErrorResumeNext(error -> Completable.error(mapError(error))));
    }

    @Override
    public Completable resendConfirmationCode(VerificationTarget target) {
        // Unlike sending a code, its errors reach the caller without passing through mapError.
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.requestVerification(target.getCode()));
    }

    @Override
    public Completable verifyOtp(String otp) {
        // The 2FA mark set by completeLogin is cleared only when the server accepts the code.
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.submitOtp(otp)
                .doOnComplete(() -> userPrefs.set2faSubmitRequired(false)));
    }

    @Override
    public Single<Boolean> isTwoFAEnabled() {
        // A missing otpRequiredForLogin counts as disabled.
        return RxExtensionsKt.subscribeSingleOnIo(netApi.getUserInfo().map(profile -> Boolean.TRUE.equals(profile.getOtpRequiredForLogin())));
    }

    @Override
    public Completable confirmTwoFA(String code) {
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.confirmOtp(code));
    }

    @Override
    public Completable disableTwoFA(String code) {
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.disableOtp(code));
    }

    /**
     * A failing logout call (no network, an expired token) still signs the user out here.
     */
    @Override
    public Completable removeUser() {
        // onErrorComplete sits before andThen, so it covers only the logout call; if clearSession
        // fails, the whole chain fails and none of the steps below run.
        return RxExtensionsKt.subscribeCompletableOnIo(netApi.logout())
                .onErrorComplete()
                .andThen(userRepo.clearSession())
                .doOnComplete(() -> {
                    // Dropped first, so no later request goes out with the old session's token.
                    netApi.setAuthToken(null);
                    googleOneTapInteractor.signOut();
                    // PIN data goes with the user, and the lock is lifted so that none stays on
                    // after sign-out.
                    userPrefs.clearPinData();
                    lockInteractor.setLocked(false);
                    summaryWidgetCommunicator.sendClearBroadcast();
                    eventsInteractor.dispatchEvent(AppEvent.LogOut.INSTANCE);
                });
    }

    /**
     * Hands the session's token on, joins a waiting social sign-in, then stores the user unless a
     * code must confirm the e-mail or the device first.
     */
    public final Completable handleSession(Single<SessionUserNet> request, AppEvent event) {
        // Like the repositories' calls, on io: the screens subscribe on the main thread, and Room
        // refuses the user's row there.
        return RxExtensionsKt.subscribeSingleOnIo(request)
                .flatMapCompletable(session -> {
                    String token = session.getAuthToken();
                    netApi.setAuthToken(token);
                    Completable merge = Completable.complete();
                    // The merge call is only built here and runs when the returned chain is
                    // subscribed, ahead of the confirmation error or completeLogin. mergeToken is
                    // cleared only when the merge succeeds, so a failed merge keeps it for the
                    // next sign-in.
                    if (mergeToken != null) {
                        String joined = mergeToken;
                        merge = netApi.mergeOmniauthProviders(joined).doOnComplete(() -> mergeToken = null);
                    }
                    // Boolean.FALSE.equals lets a null flag count as confirmed. The e-mail is
                    // checked before the device, so a session with both false asks for the e-mail
                    // code first; the merge still runs before either error.
                    if (Boolean.FALSE.equals(session.getEmailConfirmed())) {
                        pendingToken = token;
                        return merge.andThen(Completable.error(new NeedEmailConfirmationException()));
                    }
                    if (Boolean.FALSE.equals(session.getDeviceConfirmed())) {
                        pendingToken = token;
                        return merge.andThen(Completable.error(new NeedDeviceConfirmationException()));
                    }
                    // Example: e-mail true, device null and otpRequiredForLogin true give the
                    // merge, then completeLogin storing the user with the 2FA mark set, then
                    // NeedTwoFAConfirmationException.
                    boolean twoFA = Boolean.TRUE.equals(session.getOtpRequiredForLogin());
                    Completable login = merge.andThen(completeLogin(token, twoFA, event));
                    return twoFA ? login.andThen(Completable.error(new NeedTwoFAConfirmationException())) : login;
                })
                .onErrorResumeNext(error -> Completable.error(mapError(error)));
    }

    /**
     * Stores the profile as the selected user and its token on that user's row.
     */
    public final Completable completeLogin(String token, boolean twoFARequired, AppEvent event) {
        // The selected account id is set before the user is saved and the token stored, so
        // storeValue writes to this user's row.
        return netApi.getUserInfo()
                .flatMap(profile -> {
                    userPrefs.setLastSelectedAccountId(profile.getId());
                    return userRepo.handleUser(profile);
                })
                .flatMapCompletable(user -> tokenStore.storeValue(token))
                .doOnComplete(() -> {
                    // These steps run only after the token has been stored.
                    userPrefs.set2faSubmitRequired(twoFARequired);
                    lockInteractor.setLocked(false);
                    appsFlyerWrapper.setUserId(String.valueOf(userPrefs.getMainSelectedAccountId()));
                    eventsInteractor.dispatchEvent(event);
                });
    }

    /**
     * The platform's auth error codes as the screens tell them apart; the attributes carry the
     * providers of a social-only account, and the token that joins a social sign-in to a password
     * account.
     */
    public final Throwable mapError(Throwable error) {
        // Anything other than a ServerException that carries a code goes back unchanged.
        if (!(error instanceof ServerException) || ((ServerException) error).getCode() == null) {
            return error;
        }
        ServerException e = (ServerException) error;
        Map<String, List<String>> attrs = e.getAttrs();
        switch (e.getCode()) {
            case ServerException.Codes.TWO_FA_NOT_SUBMITTED:
                return new NeedTwoFAConfirmationException();
            case ServerException.Codes.UNKNOWN_DEVICE:
                return new NeedDeviceConfirmationException();
            case ServerException.Codes.CAPTCHA_REQUIRED:
                return new CaptchaRequiredException(e.getMessage());
            case ServerException.Codes.EMAIL_TAKEN:
                return new EmailTakenException(e.getMessage());
            case ServerException.Codes.INVALID_PROVIDER_TOKEN_OR_ID:
                return new InvalidProviderTokenOrIdException(e.getMessage());
            case ServerException.Codes.INVALID_MERGE_TOKEN:
                // The server refused the kept merge token, so it is dropped and no later session
                // is merged with it.
                mergeToken = null;
                return new InvalidMergeTokenException(e.getMessage());
            case ServerException.Codes.PROVIDER_WITH_CURRENT_EMAIL_ALREADY_EXIST:
                // Provider names are matched to AuthProvider constants ignoring case. A name with
                // no match is dropped, and a missing providers attribute gives an empty list.
                List<AuthProvider> providers = new ArrayList<>();
                for (String name : attrs.getOrDefault("providers", Collections.emptyList())) {
                    for (AuthProvider provider : AuthProvider.values()) {
                        if (provider.name().equalsIgnoreCase(name)) {
                            providers.add(provider);
                        }
                    }
                }
                // Only the first e-mail is used; with none, the exception carries an empty string.
                List<String> emails = attrs.getOrDefault("email", Collections.emptyList());
                return new UserAlreadyCreatedBySocException(providers, emails.isEmpty() ? "" : emails.get(0));
            case ServerException.Codes.USER_ALREADY_CREATED:
                // Without a merge_token the original exception is returned and mergeToken stays as
                // it was; with one, the first token is kept for the next handleSession to merge.
                List<String> tokens = attrs.getOrDefault("merge_token", Collections.emptyList());
                if (tokens.isEmpty()) {
                    return e;
                }
                mergeToken = tokens.get(0);
                return new UserAlreadyCreatedByPasswordException(e.getMessage());
            default:
                return e;
        }
    }

    public final String appsFlyerId() {
        // The AppsFlyer id of this install, read through the wrapper's context.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(appsFlyerWrapper.context);
    }

    public final String bundleId() {
        return appsFlyerWrapper.context.getPackageName();
    }

    /**
     * The install's attribution as the sign-up form's utm fields.
     */
    public final Map<String, String> utm() {
        // LinkedHashMap keeps the fields in this order. Each value is passed as appsFlyerRepo
        // holds it.
        Map<String, String> utm = new LinkedHashMap<>();
        utm.put("utm_source", appsFlyerRepo.getMediaSource());
        utm.put("utm_medium", appsFlyerRepo.getAfChannel());
        utm.put("utm_campaign", appsFlyerRepo.getCampaign());
        utm.put("utm_content", appsFlyerRepo.getAfAd());
        utm.put("utm_term", appsFlyerRepo.getAfAdset());
        return utm;
    }
}
