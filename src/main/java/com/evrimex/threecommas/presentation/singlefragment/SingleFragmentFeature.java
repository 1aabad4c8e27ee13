/*
 * Passes the activity's wishes straight to an Actor that drives the router, the deep-link handler
 * and the user repository. The wish doubles as the action, the state never changes, and every
 * effect is only a ViewEvent republished as news for the activity's dialogs. Start and NewIntent
 * decide which screen becomes the root or opens on top, and NewIntent then follows a pending deep
 * link. A bootstrapper turns the lock interactor's stream into Lock wishes, and the Actor's asking
 * flag keeps a second passcode screen from opening for a lock already asked for. The agreement and
 * update checks log their errors and swallow them, so a failed check shows nothing.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.DeepLinker;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.HandleDeepLinkNavigationUseCase;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeNavData;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.analytics.Logger;
import app.billing.AgreementType;
import app.interactors.BillingInteractor;
import app.nav.ScreenRouter;

import auth.AuthInteractor;

import com.github.terrakok.cicerone.Screen;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.Observable;

import passcode.PasscodeMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import x3.DeepLink;

/**
 * Drives SingleFragmentActivity, the host of every screen after sign-in: it opens the screen the
 * activity was started for (the main screen unless its nav data names another), follows a pending
 * deep link, takes the user back, opens links, asks for the passcode when the app locks, and asks
 * the user to accept an updated agreement or to update the app.
 */
@StabilityInferred(parameters = 0)
public final class SingleFragmentFeature extends com.badoo.mvicore.feature.BaseFeature<SingleFragmentFeature.Wish, SingleFragmentFeature.Wish, SingleFragmentFeature.Effect, SingleFragmentFeature.FeatureState, SingleFragmentFeature.ViewEvent> {

    /**
     * Each wish is handled in one instanceof branch of Actor.invoke; a wish without a branch, such
     * as Initialize, yields no effect.
     */
    public abstract static class Wish {
        /** The activity started; hasPersistedScreen tells whether its container shows a restored screen. */
        public static final class Start extends Wish {
            public final boolean hasPersistedScreen;
            public final SingleFragmentNavData navData;

            public Start(boolean hasPersistedScreen, SingleFragmentNavData navData) {
                this.hasPersistedScreen = hasPersistedScreen;
                this.navData = navData;
            }
        }

        /**
         * Sent for an intent that reaches the running activity. Unlike Start, an explicit screen
         * in navData is opened on top of what is shown rather than as a new root.
         */
        public static final class NewIntent extends Wish {
            public final boolean hasPersistedScreen;
            public final SingleFragmentNavData navData;

            public NewIntent(boolean hasPersistedScreen, SingleFragmentNavData navData) {
                this.hasPersistedScreen = hasPersistedScreen;
                this.navData = navData;
            }
        }

        public static final class Initialize extends Wish {
            public static final Initialize INSTANCE = new Initialize();
        }

        public static final class CloseFeature extends Wish {
            public static final CloseFeature INSTANCE = new CloseFeature();
        }

        /** The main screen shows its first tab: a pending link opens over it. */
        public static final class FollowDeepLink extends Wish {
            public static final FollowDeepLink INSTANCE = new FollowDeepLink();
        }

        /**
         * Only a result whose intent carries a data URI leads to anything: a bitmap load keyed by
         * the request code.
         */
        public static final class ActivityResult extends Wish {
            public final int requestCode;
            public final int resultCode;
            public final Intent data;

            public ActivityResult(int requestCode, int resultCode, Intent data) {
                this.requestCode = requestCode;
                this.resultCode = resultCode;
                this.data = data;
            }
        }

        /**
         * Leads to at most one agreement dialog per check.
         */
        public static final class CheckAgreements extends Wish {
            public static final CheckAgreements INSTANCE = new CheckAgreements();
        }

        public static final class AcceptAgreement extends Wish {
            public final AgreementType agreementType;

            public AcceptAgreement(AgreementType agreementType) {
                this.agreementType = agreementType;
            }
        }

        public static final class ShowAgreement extends Wish {
            public final AgreementType agreementType;

            public ShowAgreement(AgreementType agreementType) {
                this.agreementType = agreementType;
            }
        }

        public static final class CheckAppUpdate extends Wish {
            public static final CheckAppUpdate INSTANCE = new CheckAppUpdate();
        }

        /** The app locked while this activity runs (LockInteractor, on the process's return to the foreground). */
        public static final class Lock extends Wish {
            public static final Lock INSTANCE = new Lock();
        }

        public static final class OpenUrl extends Wish {
            public final String url;

            public OpenUrl(String url) {
                this.url = url;
            }
        }
    }

    /** What the activity shows in a dialog of its own. */
    public abstract static class ViewEvent {
        /**
         * Both strings are resolved while the effect is built, so the activity only has to show
         * them.
         */
        public static final class ShowAgreementDialog extends ViewEvent {
            public final String title;
            public final String message;
            public final AgreementType agreementType;

            public ShowAgreementDialog(String title, String message, AgreementType agreementType) {
                this.title = title;
                this.message = message;
                this.agreementType = agreementType;
            }

            public final String getTitle() {
                return title;
            }

            public final String getMessage() {
                return message;
            }

            public final AgreementType getAgreementType() {
                return agreementType;
            }
        }

        /** The installed version is no longer supported: the activity asks the user to update. */
        public static final class CloseAgreementDialog extends ViewEvent {
            public static final CloseAgreementDialog INSTANCE = new CloseAgreementDialog();
        }
    }

    /**
     * Every effect wraps one view event. The constructor's news publisher hands that event on
     * unchanged, and the reducer ignores the effect.
     */
    public static final class Effect {
        public final ViewEvent news;

        public Effect(ViewEvent news) {
            this.news = news;
        }
    }

    /** The feature keeps no state of its own; the screens are the navigator's. */
    public static final class FeatureState {
    }

    public SingleFragmentFeature(ScreenRouter router, ResourcesProvider resourcesProvider, AppConfig appConfig, DeepLinker deepLinker, HandleDeepLinkNavigationUseCase handleDeepLinkNavigation, LockInteractor lockInteractor, UserPrefsRepoImpl userPrefs, DocProviderInteractor docProviderInteractor, AuthInteractor authInteractor, BillingInteractor billingInteractor, Logger logger, EventsInteractor eventsInteractor, UserRepoImpl userRepo) {
        // Each value observeLocked emits becomes a Lock wish, whatever the value. The wish maps to
        // itself as the action, the reducer returns the state it gets, and there is no
        // post-processor.
        super(new FeatureState(), () -> lockInteractor.observeLocked().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(locked -> Wish.Lock.INSTANCE),
                (Function1<Wish, Wish>) wish -> wish,
                new Actor(router, resourcesProvider, appConfig, deepLinker, handleDeepLinkNavigation, docProviderInteractor, logger, userRepo, lockInteractor),
                (Function2<FeatureState, Effect, FeatureState>) (state, effect) -> state,
                null,
                (Function3<Wish, Effect, FeatureState, ViewEvent>) (wish, effect, state) -> effect.news);
    }

    public static final class Actor implements Function2<FeatureState, Wish, Observable<Effect>> {
        public final ScreenRouter router;
        public final ResourcesProvider resourcesProvider;
        public final AppConfig appConfig;
        public final DeepLinker deepLinker;
        public final HandleDeepLinkNavigationUseCase handleDeepLinkNavigation;
        public final DocProviderInteractor docProviderInteractor;
        public final Logger logger;
        public final UserRepoImpl userRepo;
        public final LockInteractor lockInteractor;
        /** Whether the passcode this lock needs is asked already. */
        public boolean asking;

        public Actor(ScreenRouter router, ResourcesProvider resourcesProvider, AppConfig appConfig, DeepLinker deepLinker, HandleDeepLinkNavigationUseCase handleDeepLinkNavigation, DocProviderInteractor docProviderInteractor, Logger logger, UserRepoImpl userRepo, LockInteractor lockInteractor) {
            this.router = router;
            this.resourcesProvider = resourcesProvider;
            this.appConfig = appConfig;
            this.deepLinker = deepLinker;
            this.handleDeepLinkNavigation = handleDeepLinkNavigation;
            this.docProviderInteractor = docProviderInteractor;
            this.logger = logger;
            this.userRepo = userRepo;
            this.lockInteractor = lockInteractor;
        }

        @Override
        public Observable<Effect> invoke(FeatureState state, Wish wish) {
            if (wish instanceof Wish.Start) {
                Wish.Start start = (Wish.Start) wish;
                // Because && binds tighter than ||, asking is true when this activity was started
                // to show the passcode screen, or when it was already asking and the app is still
                // locked. Example: with asking true and isLocked false, a plain Start gives false,
                // so the next Lock opens a passcode screen again.
                asking = start.navData != null && start.navData.getScreen() instanceof Screens.PassCodeScreen
                        || asking && lockInteractor.isLocked();
                // A restored screen stays; only a fresh container gets the requested one.
                if (!start.hasPersistedScreen) {
                    openRequested(start.navData);
                }
            } else if (wish instanceof Wish.FollowDeepLink) {
                followDeepLink();
            } else if (wish instanceof Wish.NewIntent) {
                Wish.NewIntent newIntent = (Wish.NewIntent) wish;
                // An explicit screen opens on top, even over a restored one. Otherwise, when
                // nothing is restored, openRequested sets the root from a chain or the main
                // screen.
                if (newIntent.navData != null && newIntent.navData.getScreen() != null) {
                    router.openScreen(newIntent.navData.getScreen());
                } else if (!newIntent.hasPersistedScreen) {
                    openRequested(newIntent.navData);
                }
                // This runs after the screen is settled, so the link's screen opens over it. It
                // runs for every new intent, with or without nav data.
                followDeepLink();
            } else if (wish instanceof Wish.CloseFeature) {
                router.exit();
            } else if (wish instanceof Wish.ActivityResult) {
                Wish.ActivityResult result = (Wish.ActivityResult) wish;
                // Results with no intent or no data URI are dropped.
                if (result.data != null && result.data.getData() != null) {
                    docProviderInteractor.requestBitmapLoad(result.requestCode, result.data.getData());
                }
            } else if (wish instanceof Wish.Lock) {
                // As the app opens its passcode screens, over this activity; unlocked, it closes back to it.
                // A lock already asked for (this activity shows it, or opened it and the app is still
                // locked) is not asked again.
                if (!asking) {
                    // Set before the screen opens, so a second Lock arriving in the meantime does
                    // nothing.
                    asking = true;
                    // The passcode screen is wrapped in a SingleFragmentScreen, so it is opened as
                    // its own single-fragment host.
                    router.openScreen(new Screens.SingleFragmentScreen(new SingleFragmentNavData(
                            new Screens.PassCodeScreen(new PasscodeNavData(PasscodeMode.VERIFY_PASSCODE)))));
                }
            } else if (wish instanceof Wish.OpenUrl) {
                router.toUrl(((Wish.OpenUrl) wish).url, true);
            } else if (wish instanceof Wish.ShowAgreement) {
                router.toUrl(agreementUrl(((Wish.ShowAgreement) wish).agreementType), true);
            } else if (wish instanceof Wish.AcceptAgreement) {
                // Errors are logged and dropped. Success completes with no effect, so the activity
                // gets no news either way.
                return userRepo.acceptAgreement(((Wish.AcceptAgreement) wish).agreementType)
                        .doOnError(logger::logThrowable)
                        .onErrorComplete()
                        .<Effect>toObservable();
            } else if (wish instanceof Wish.CheckAgreements) {
                // A user without an agreements block yields nothing. Terms of use are checked
                // before the privacy policy. With both unaccepted, only the terms dialog is shown.
                // With only the privacy policy unaccepted, its dialog is shown. With both
                // accepted, nothing is shown. observeOn comes before flatMap, so the strings are
                // resolved on the main thread.
                return userRepo.getShortUser()
                        .filter(user -> user.getAgreements() != null)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap(user -> user.getAgreements().getTermsOfUseAccepted()
                                ? (user.getAgreements().getPrivacyPolicyAccepted() ? io.reactivex.Maybe.<Effect>empty() : io.reactivex.Maybe.just(agreementDialog(AgreementType.PRIVACY_POLICY, R.string.login_privacy_policy)))
                                : io.reactivex.Maybe.just(agreementDialog(AgreementType.TERMS_OF_USAGE, R.string.login_terms)))
                        .doOnError(logger::logThrowable)
                        .onErrorComplete()
                        .toObservable();
            } else if (wish instanceof Wish.CheckAppUpdate) {
                // Only a deprecated version goes on. observeOn comes before flatMap, so the router
                // call runs on the main thread. Any error is logged, and the check ends with
                // nothing shown.
                return userRepo.getAppVersionDeprecation()
                        .filter(info -> info.getDeprecated())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap(info -> {
                            // A forced update leaves no way on: the screen that only opens the
                            // store becomes the root. Otherwise the update dialog is offered.
                            if (info.getForceUpdate()) {
                                router.newRootScreen(Screens.ForceUpdateScreen.INSTANCE);
                                return io.reactivex.Maybe.<Effect>empty();
                            }
                            return io.reactivex.Maybe.just(new Effect(ViewEvent.CloseAgreementDialog.INSTANCE));
                        })
                        .doOnError(logger::logThrowable)
                        .onErrorComplete()
                        .toObservable();
            }
            // Initialize needs nothing here.
            return Observable.empty();
        }

        /** The requested screen (or chain of screens, the first as the root), else the main screen. */
        public final void openRequested(SingleFragmentNavData navData) {
            // Example: null navData makes MainScreen the root. With both a screen and a chain set,
            // only the screen is used, as the root. With no screen and a chain [A, B], A becomes
            // the root with B above it. An empty chain falls back to MainScreen.
            Screen screen = navData != null ? navData.getScreen() : null;
            java.util.List<Screen> chain = navData != null ? navData.getChainOfScreens() : null;
            if (screen == null && chain != null && !chain.isEmpty()) {
                router.newRootChain(chain.toArray(new Screen[0]));
                return;
            }
            router.newRootScreen(screen != null ? screen : new Screens.MainScreen());
        }

        public final void followDeepLink() {
            // Nothing happens when no link is pending.
            DeepLink link = deepLinker.takePendingLink();
            if (link != null) {
                handleDeepLinkNavigation.invoke(link);
            }
        }

        public final Effect agreementDialog(AgreementType type, int titleRes) {
            // The message is the same legacy-links string for both agreements; only the title
            // differs, for example login_terms for TERMS_OF_USAGE.
            return new Effect(new ViewEvent.ShowAgreementDialog(resourcesProvider.getFormattedString(titleRes),
                    resourcesProvider.getFormattedString(R.string.login_legacy_links), type));
        }

        public final String agreementUrl(AgreementType type) {
            // Every type other than PRIVACY_POLICY maps to the terms URL.
            return type == AgreementType.PRIVACY_POLICY ? appConfig.getPrivacyPolicyUrl() : appConfig.getTermsUrl();
        }
    }
}
