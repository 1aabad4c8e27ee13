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

import app.interactors.PrefStringStore;

import auth.AuthInteractor;

import io.reactivex.Single;

/**
 * The token of the selected user is kept on its users row (PrefStringStore); with a passcode it is
 * kept sealed by the passcode there, and only PasscodeInteractor opens it.
 */
@StabilityInferred(parameters = 0)
public final class AuthInteractorImpl implements AuthInteractor {
    public final CommasNetApi netApi;
    public final UserRepoImpl userRepo;
    public final UserPrefsRepoImpl userPrefs;
    public final AppsFlyerRepo appsFlyerRepo;
    public final LockInteractor lockInteractor;
    public final PrefStringStore tokenStore;
    public final EventsInteractor eventsInteractor;
    public final GoogleOneTapInteractor googleOneTapInteractor;
    public final AppConfig appConfig;
    public final ExtInfoProvider extInfoProvider;
    public final IntercomPushClientWrapper intercomPushClientWrapper;
    public final AppsFlyerWrapper appsFlyerWrapper;
    public final SummaryWidgetCommunicator summaryWidgetCommunicator;
    public final RSAKeyPairsHolder keyPairsHolder;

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
        if (userPrefs.isPinEnabled()) {
            return;
        }
        // The read runs on the io scheduler; the splash waits on isLoggedIn, which reads the same row.
        tokenStore.observeValue().subscribe(netApi::setAuthToken, error -> { });
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        return tokenStore.observeValue()
                .map(token -> !token.isEmpty())
                .toSingle(false)
                .onErrorReturnItem(false);
    }
}
