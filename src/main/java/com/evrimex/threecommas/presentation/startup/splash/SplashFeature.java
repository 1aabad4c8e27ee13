/*
 * Decides where the app goes after the splash screen, as an MVICore feature: it stores optional
 * start navigation data and checks login. It then routes to passcode, auth or the main screen
 * based on lock state, the 2fa-submit flag and the number of cached accounts. WishToAction wraps
 * each Wish in an ExecuteAction, SplashActor turns actions into effects and performs navigation,
 * StateReducer stores navData, and ActionMapper reads each effect with the reduced State to pick
 * the next action. The normal chain is InitFeatureWish, StartParamsApplied, CheckPresenceWish,
 * UserPresenceChecked, InitAction, AccountsNumberChecked, then a NavigateToWish, with one
 * RefreshAction retry when the first count is zero.
 */
package com.evrimex.threecommas.presentation.startup.splash;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.AuthInteractor;

import com.evrimex.threecommas.di.scopes.screens.SplashFeatureScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeNavData;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.presentation.base.nav.NavigationData;
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import rx.ext.RxExtensionsKt;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import passcode.PasscodeMode;

@SplashFeatureScope
@StabilityInferred(parameters = 0)
public final class SplashFeature extends BaseFeature<SplashFeature.Wish, SplashFeature.Action, SplashFeature.Effect, SplashFeature.State, SplashFeature.News> {

    /**
     * Base type for one-off events; this feature publishes none, because NoNews returns null for
     * everything.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class News {
    }

    /**
     * News publisher that returns null for every action, effect and state, so the feature emits no
     * news.
     */
    @StabilityInferred(parameters = 0)
    public static final class NoNews implements Function3 {

        @Override
        public final Object invoke(Object action, Object effect, Object state) {
            return this.mapNews((Action)action, (Effect)effect, (State)state);
        }

        @Nullable
        public News mapNews(@NotNull Action action, @NotNull Effect effect, @NotNull State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }

    /**
     * Post-processor that drives the chain. It receives the action that ran, the effect it
     * produced and the state after reduction, and returns the next action to feed back into the
     * feature, or null to end the chain.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {

        public final UserPrefsRepoImpl userPrefsRepo;
        public final TutorialsInteractor tutorialsInteractor;
        public final LockInteractor lockInteractor;

        public ActionMapper(
                @NotNull UserPrefsRepoImpl userPrefsRepo,
                @NotNull TutorialsInteractor tutorialsInteractor,
                @NotNull LockInteractor lockInteractor
        ) {
            Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
            Intrinsics.checkNotNullParameter(tutorialsInteractor, "tutorialsInteractor");
            Intrinsics.checkNotNullParameter(lockInteractor, "lockInteractor");
            this.userPrefsRepo = userPrefsRepo;
            this.tutorialsInteractor = tutorialsInteractor;
            this.lockInteractor = lockInteractor;
        }

        @Override
        public Action invoke(Action action, Effect effect, final State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");

            // Stays null for ErrorEffect and for any effect not matched below, so no further
            // action follows those effects.
            Action actionToSend = null;
            // The start params are already in state at this point, so the next step is the login
            // check.
            if(effect instanceof Effect.StartParamsApplied) {
                actionToSend = new Action.ExecuteAction(Wish.CheckPresenceWish.instance);
            }
            else if(effect instanceof Effect.UserPresenceChecked) {
                // When logged in, first-open is cleared, onboarding marked seen and tutorials
                // enabled before the next screen is chosen; these writes repeat on every logged-in
                // start.
                if(((Effect.UserPresenceChecked)effect).getLoggedIn()) {
                    userPrefsRepo.setFirstOpen(false);
                    userPrefsRepo.setOnboardingSeen(true);
                    tutorialsInteractor.setTutorialsEnabled(true);
                    // A locked app goes to passcode verification, wrapping the navData that the
                    // reducer stored from the start params.
                    if(lockInteractor.isLocked()) {
                        final PasscodeNavData navData = new PasscodeNavData(PasscodeMode.VERIFY_PASSCODE, state.getNavData());
                        actionToSend = new Action.ExecuteAction(new Wish.NavigateToWish(new Screens.PassCodeScreen(navData)));
                    } else {
                        // When unlocked, a required 2fa submit sends the user to auth; otherwise
                        // InitAction makes SplashActor count the cached accounts.
                        actionToSend = userPrefsRepo.is2faSubmitRequired() ?
                                new Action.ExecuteAction(new Wish.NavigateToWish(Screens.AuthScreen.INSTANCE)) :
                                Action.InitAction.instance;
                    }
                } else {
                    // Not logged in: go straight to auth without touching preferences or
                    // tutorials.
                    actionToSend = new Action.ExecuteAction(new Wish.NavigateToWish(Screens.AuthScreen.INSTANCE));
                }
            }
            else if(effect instanceof Effect.AccountsNumberChecked) {
                // With at least one cached account, all tutorials are marked seen and the
                // single-fragment screen opens, using the stored start navData when present and
                // otherwise a main screen with default arguments.
                if(((Effect.AccountsNumberChecked) effect).getNumber() > 0) {
                    tutorialsInteractor.markAllTutorialsSeen();
                    final NavigationData navData = state.getNavData();
                    // The int arguments are defaults masks, read as in State's mask constructor:
                    // MainScreen(null, 1, null) defaults its first parameter, and
                    // SingleFragmentNavData(..., null, null, 6, null) uses 6 (binary 110) to
                    // default its second and third, so only the MainScreen is supplied.
                    actionToSend = new Action.ExecuteAction(new Wish.NavigateToWish(new Screens.SingleFragmentScreen(navData != null ? navData : new SingleFragmentNavData(new Screens.MainScreen(null, 1, null), null, null, 6, null))));
                } else {
                    // No accounts: after the first count a RefreshAction reloads the user and
                    // counts again; if that second count, which came from a RefreshAction, is
                    // still zero, the default main screen opens and start navData is ignored.
                    // Example: InitAction gives AccountsNumberChecked(0), then RefreshAction gives
                    // AccountsNumberChecked(0), then the main screen opens.
                    if(action instanceof Action.RefreshAction) {
                        actionToSend = new Action.ExecuteAction(new Wish.NavigateToWish(new Screens.SingleFragmentScreen(new SingleFragmentNavData(new Screens.MainScreen(null, 1, null), null, null, 6, null))));
                    } else {
                        actionToSend = Action.RefreshAction.instance;
                    }
                }
            }
            return actionToSend;
        }
    }

    /**
     * Actor that maps each Action to an Observable of Effects. The loading paths turn errors into
     * ErrorEffect instead of failing the stream, and navigation emits no effect at all.
     */
    @StabilityInferred(parameters = 0)
    public static final class SplashActor implements Function2<State, Action, Observable<? extends Effect>> {
        public final AuthInteractor authInteractor;
        public final AccountsRepo accountsRepo;
        public final ScreenRouter router;

        public SplashActor(@NotNull AuthInteractor authInteractor, @NotNull AccountsRepo accountsRepo, @NotNull ScreenRouter router) {
            Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
            Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            Intrinsics.checkNotNullParameter(router, "router");
            this.authInteractor = authInteractor;
            this.accountsRepo = accountsRepo;
            this.router = router;
        }

        /**
         * Emits one StartParamsApplied with the given data, which may be null; the reducer then
         * stores it in State.
         */
        public final Observable<Effect> applyStartParams(NavigationData data) {
            return new Effect.StartParamsApplied(data).toObservable();
        }

        /**
         * Converts the cached account ids to an Observable, passes it through
         * observeObservableOnMain and maps each emitted list to AccountsNumberChecked with its
         * size. Any upstream error becomes one ErrorEffect. Example: a cached list of three ids
         * yields AccountsNumberChecked(3).
         */
        public final Observable<Effect> checkAccounts() {
            final Observable accountIds = accountsRepo.getCachedAccountIds().toObservable();
            Intrinsics.checkNotNullExpressionValue(accountIds, "accountsRepo.accountIds(\u2026          .toObservable()");
            return RxExtensionsKt.observeObservableOnMain(accountIds)
                                    .map(it -> (Effect) ((Function1) AccountsCountMapper.INSTANCE).invoke(it))
                                    .onErrorReturn(it -> (Effect) ((Function1) AccountsErrorMapper.INSTANCE).invoke(it));
        }

        public final Observable<Effect> checkUserPresence() {
            // The login result is delayed by 350 milliseconds before it is mapped. A failure is
            // turned into an ErrorEffect by PresenceErrorMapper below.
            final Observable isLoggedIn = authInteractor.isLoggedIn().delay(350L, TimeUnit.MILLISECONDS).toObservable();
            Intrinsics.checkNotNullExpressionValue(isLoggedIn, "authInteractor.isLoggedI\u2026          .toObservable()");
            return RxExtensionsKt.observeObservableOnMain(isLoggedIn)
                                    .map(it -> (Effect) ((Function1) PresenceMapper.INSTANCE).invoke(it))
                                    .onErrorReturn(it -> (Effect) ((Function1) PresenceErrorMapper.INSTANCE).invoke(it));
        }

        /**
         * Refreshes the user, with onErrorComplete discarding a refresh failure, then counts the
         * cached accounts again. So even a failed refresh still yields an AccountsNumberChecked or
         * an ErrorEffect, and ActionMapper sees it with RefreshAction as the action.
         */
        public final Observable<Effect> refreshAll() {
            final Observable accountsObs = accountsRepo.refreshUser().onErrorComplete().andThen(this.checkAccounts());
            Intrinsics.checkNotNullExpressionValue(accountsObs, "accountsRepo.refreshAllD\u2026.andThen(checkAccounts())");
            return accountsObs;
        }

        /**
         * Chooses the router call by screen type: passcode, splash, auth and onboarding screens
         * use openScreen, single-fragment screens use openSingleFragment, and any other screen
         * uses openFlowScreen. The router call runs when the actor is invoked, not on
         * subscription.
         */
        public final Observable<Effect> navigate(Screens screen) {
            if(screen instanceof Screens.PassCodeScreen || screen instanceof Screens.SplashScreen ||
                              screen instanceof Screens.AuthScreen ||screen instanceof Screens.OnboardingCommasScreen
            ) {
                router.openScreen(screen);
            } else {
                if(screen instanceof Screens.SingleFragmentScreen) {
                    router.openSingleFragment(screen);
                } else {
                    router.openFlowScreen(screen);
                }
            }

            // No effect is emitted for navigation, so the reducer and ActionMapper are not called
            // and the chain stops here.
            final Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        @NotNull
        @Override
        public Observable<Effect> invoke(@NotNull State state, @NotNull Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // Dispatches on the action type; res is never returned null, because unmatched types
            // throw instead.
            Observable res = null;
            if(action instanceof Action.InitAction) {
                res = this.checkAccounts();
            }
            else if(action instanceof Action.ExecuteAction) {
                final Action.ExecuteAction executeAction = (Action.ExecuteAction) action;
                if(executeAction.getWish() instanceof Wish.CheckPresenceWish) {
                    res = this.checkUserPresence();
                }
                else if(executeAction.getWish() instanceof Wish.InitFeatureWish) {
                    final NavigationData data = ((Wish.InitFeatureWish) executeAction.getWish()).getData();
                    res = this.applyStartParams(data);
                }
                else if(executeAction.getWish() instanceof Wish.NavigateToWish) {
                    final Screens screen = ((Wish.NavigateToWish) executeAction.getWish()).getScreen();
                    res = this.navigate(screen);
                }
                else {
                    // Reached by a Wish subclass not listed above; a new Wish type needs its own
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
            }
            else if(action instanceof Action.RefreshAction) {
                res = this.refreshAll();
            }
            else {
                // Reached by an Action subclass not listed above; a new Action type needs its own
                // branch here.
                throw new NoWhenBranchMatchedException();
            }
            return res;
        }
    }

    /**
     * Reducer in which only StartParamsApplied changes state; every other effect, including errors
     * and account counts, returns the same state object.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {

        /**
         * Takes navData from the effect, even when it is null, and keeps the version, since mask 2
         * makes copyWithDefaults reuse the current version. Example: State(null, v) with
         * StartParamsApplied(d) gives State(d, v).
         */
        public final State withNavData(State $this$withNavData, Effect.StartParamsApplied effect) {
            return State.copyWithDefaults($this$withNavData, effect.getNavData(), null, 2, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if(effect instanceof Effect.StartParamsApplied) {
                state = this.withNavData(state, (Effect.StartParamsApplied) effect);
            }
            return state;
        }
    }

    /**
     * Requests accepted by the feature. WishToAction wraps each one in ExecuteAction, and
     * ActionMapper also creates CheckPresenceWish and NavigateToWish itself.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        public Wish() {}

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class CheckPresenceWish extends Wish {
            /**
             * Singleton reused by ActionMapper; without an equals override it compares by
             * identity, while the actor matches it by type.
             */
            public static final CheckPresenceWish instance = new CheckPresenceWish();

            public CheckPresenceWish() {
                super(null);
            }
        }
        /**
         * Wish indicates that splash should apply start parameters which will be used later
         * to open proper screen
         * */
        @StabilityInferred(parameters = 0)
        public static final class InitFeatureWish extends Wish {

            public final NavigationData data;

            public InitFeatureWish(NavigationData data) {
                super(null);
                this.data = data;
            }

            /**
             * Mask constructor: when bit 1 of n is set, data is replaced by null, so
             * InitFeatureWish() below carries no start params.
             */
            public InitFeatureWish(NavigationData data, int n, DefaultConstructorMarker marker) {
                this((n & 1) != 0 ? null : data);
            }

            public InitFeatureWish() {
                this(null, 1, null);
            }

            public final NavigationData getData() {
                return data;
            }

            /**
             * Equality and hash depend only on data; two wishes with null data are equal, and null
             * data hashes to 0.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof InitFeatureWish) {
                        if (Intrinsics.areEqual(this.data, ((InitFeatureWish)other).data)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                NavigationData data = this.data;
                return (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "InitFeature(data=" + this.data + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigateToWish extends Wish {

            public final Screens screen;

            public NavigateToWish(Screens screen) {
                Intrinsics.checkNotNullParameter(screen, "screen");
                this.screen = screen;
            }
            @NotNull
            public final Screens getScreen() {
                return this.screen;
            }

            /**
             * Equal when the screens are equal; the hash is the screen's own hash, and screen
             * can't be null because the constructor rejects it.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof NavigateToWish) {
                        if (Intrinsics.areEqual(this.screen, ((NavigateToWish)other).screen)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.screen.hashCode();
            }

            @Override
            public String toString() {
                return "NavigateTo(screen=" + this.screen + ")";
            }
        }
    }

    /**
     * Immutable feature state: navData is the nullable start navigation data, and version is set
     * at construction and carried unchanged by the reducer's copies.
     */
    @StabilityInferred(parameters = 0)
    public static final class State {
        public final NavigationData navData;
        public final String version;


        public State(
                NavigationData navData,
                @NotNull String version
        ) {
            Intrinsics.checkNotNullParameter(version, "version");
            this.navData = navData;
            this.version = version;
        }

        /**
         * Mask constructor: bit 1 sets navData to null and bit 2 sets version to a fixed build
         * string, so State() with mask 3 gets both defaults.
         */
        public State(NavigationData navData, String string, int n, DefaultConstructorMarker functionReference) {
            this((n & 1) != 0 ? null : navData, (n & 2) != 0 ? "2.7.3 (272132)" : string);
        }

        public State() {
            this(null, null, 3, null);
        }

        /**
         * Copy helper in which each set bit in n keeps the current field instead of the argument:
         * bit 1 for navData, bit 2 for version. Example: n = 2 takes navData from the argument and
         * keeps version; n = 0 takes both arguments.
         */
        public static State copyWithDefaults(State state, NavigationData navData, String string, int n, Object functionReference) {
            if ((n & 1) != 0) {
                navData = state.navData;
            }
            if ((n & 2) != 0) {
                string = state.version;
            }
            return state.copy(navData, string);
        }

        @NotNull
        public final State copy(NavigationData navData,
                                @NotNull String version ) {
            Intrinsics.checkNotNullParameter(version, "version");
            return new State(navData, version);
        }

        @Override
        public int hashCode() {
            NavigationData navData = this.navData;
            // Combines the two field hashes with the multiplier 31; a null navData contributes 0.
            return (navData != null ? navData.hashCode() : 0) * 31 + this.version.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof State) {
                    if (Intrinsics.areEqual(this.navData, ((State)object).navData) && Intrinsics.areEqual(this.version, ((State)object).version)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "State(navData=" + this.navData + ", version=" + this.version + ")";
        }

        @Nullable
        public final NavigationData getNavData() {
            return this.navData;
        }

        @NotNull
        public final String getVersion() {
            return this.version;
        }
    }

    /**
     * Results produced by SplashActor. ActionMapper branches on StartParamsApplied,
     * UserPresenceChecked and AccountsNumberChecked, while ErrorEffect changes no state and leads
     * to no next action.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {}

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable that emits it and then completes.
         */
        public final Observable<Effect> toObservable() {
            final Observable<Effect> observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsNumberChecked extends Effect {
            /**
             * Size of the cached account-id list; ActionMapper only checks whether it is above
             * zero.
             */
            public final int number;

            public AccountsNumberChecked(int number) {
                super(null);
                this.number = number;
            }

            public final int getNumber() {
                return number;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof AccountsNumberChecked) {
                        if (this.number == ((AccountsNumberChecked)other).number) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // The hash is the count itself, so AccountsNumberChecked(3) hashes to 3.
                return this.number;
            }

            @Override
            public String toString() {
                return "AccountsNumberChecked(number=" + this.number + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ErrorEffect extends Effect {
            /**
             * Failure from the account or login lookup; equality compares throwables with their
             * own equals.
             */
            public final Throwable throwable;

            public ErrorEffect(@NotNull Throwable throwable) {
                super(null);
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof ErrorEffect) {
                        if (Intrinsics.areEqual(this.throwable, ((ErrorEffect)other).throwable)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Throwable throwable = this.throwable;
                return (throwable != null ? throwable.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Error(throwable=" + this.throwable + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            /**
             * Start navigation data, possibly null, which the reducer copies into State as it is.
             */
            @Nullable
            public final NavigationData navData;

            public StartParamsApplied(@Nullable NavigationData navData) {
                super(null);
                this.navData = navData;
            }

            @Nullable
            public final NavigationData getNavData() {
                return navData;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof StartParamsApplied) {
                        if (Intrinsics.areEqual(this.navData, ((StartParamsApplied)other).navData)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                NavigationData navData = this.navData;
                return (navData != null ? navData.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "StartParamsApplied(navData=" + this.navData + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class UserPresenceChecked extends Effect {
            /**
             * Result of the delayed auth check; true leads to preference updates and then the
             * lock, 2fa and account checks in ActionMapper.
             */
            public final boolean isLoggedIn;

            public UserPresenceChecked(boolean isLoggedIn) {
                super(null);
                this.isLoggedIn = isLoggedIn;
            }

            public final boolean getLoggedIn() {
                return isLoggedIn;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof UserPresenceChecked) {
                        if (this.isLoggedIn == ((UserPresenceChecked)other).isLoggedIn) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // The hash is 1 for true and 0 for false.
                int isLoggedIn = this.isLoggedIn ? 1 : 0;
                if(isLoggedIn != 0) {
                    isLoggedIn = 1;
                }
                return isLoggedIn;
            }

            @Override
            public String toString() {
                return "UserPresenceChecked(isLoggedIn=" + this.isLoggedIn + ")";
            }
        }
    }

    /**
     * Commands understood by the actor: ExecuteAction carries a Wish, InitAction starts the
     * account count, and RefreshAction reloads the user and counts again. ActionMapper also checks
     * for RefreshAction to avoid a second retry.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        public Action() {}

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class InitAction extends Action {

            /**
             * Singleton that ActionMapper returns; the actor matches it by type.
             */
            public static final InitAction instance = new InitAction();

            public InitAction() {
                super(null);
            }
        }
        @StabilityInferred(parameters = 0)
        public static final class ExecuteAction extends Action {

            public final Wish wish;

            public ExecuteAction(Wish wish) {
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            @NotNull
            public final Wish getWish() {
                return wish;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof ExecuteAction) {
                        if (Intrinsics.areEqual(this.wish, ((ExecuteAction)other).wish)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // The hash comes from the wrapped wish, so ExecuteActions with value-equal
                // NavigateToWish or InitFeatureWish instances are equal, while those wrapping
                // singleton wishes compare by wish identity.
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ")";
            }
        }
        @StabilityInferred(parameters = 0)
        public static final class RefreshAction extends Action {

            /**
             * Singleton that ActionMapper returns for the retry; both the actor and ActionMapper
             * match it by type.
             */
            public static final RefreshAction instance = new RefreshAction();

            public RefreshAction() {
                super(null);
            }
        }
    }

    /**
     * Wires the feature with a default State, no bootstrapper, WishToAction, the actor, the
     * reducer, ActionMapper and NoNews. Nothing runs until a wish arrives, and only
     * InitFeatureWish starts the full chain.
     */
    @Inject
    public SplashFeature(
            @NotNull AccountsRepo accountsRepo,
            @NotNull AuthInteractor authInteractor,
            @NotNull LockInteractor lockInteractor,
            @NotNull TutorialsInteractor tutorialsInteractor,
            @NotNull UserPrefsRepoImpl userPrefsRepo,
            @NotNull ScreenRouter router
    ) {
        super(
                new State(),
                null,
                WishToAction.INSTANCE,
                new SplashActor(authInteractor,accountsRepo,router),
                new StateReducer(),
                new ActionMapper(userPrefsRepo, tutorialsInteractor, lockInteractor),
                new NoNews());
        // These checks run after super because Java requires super to come first; each argument
        // has already been null-checked inside the SplashActor or ActionMapper constructor.
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(lockInteractor, "lockInteractor");
        Intrinsics.checkNotNullParameter(tutorialsInteractor, "tutorialsInteractor");
        Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
        Intrinsics.checkNotNullParameter(router, "router");
    }

}
