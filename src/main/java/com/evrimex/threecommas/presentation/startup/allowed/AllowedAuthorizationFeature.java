/*
 * Runs the allowed-authorization screen as an MVICore feature. Wishes are wrapped into actions,
 * AuthActor turns actions into effect streams, StateReducer folds effects into State,
 * EffectToActionMapper feeds follow-up actions back to the actor, and EffectToOutputMapper
 * publishes errors. State holds the email and provider list shown on screen plus a loading flag. A
 * navigation-data wish fills the email and providers. A login wish emits LoadingEffect and then
 * ResetEffect, FinishEffect or ErrorEffect, depending on how the login completable ends.
 * ResetEffect and FinishEffect become actions that make the router open the next screen after the
 * reducer has applied the effect.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import allowedauth.AllowedAuthorizationScope;

import androidx.compose.runtime.internal.StabilityInferred;

import app.nav.ScreenRouter;

import auth.AuthInteractor;

import com.evrimex.threecommas.api.google.models.GoogleAuthSuccess;
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;
import com.evrimex.threecommas.presentation.base.nav.Screens;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;
import commas.api.network.exceptions.AuthProvider;
import commas.api.network.exceptions.net.InvalidProviderTokenOrIdException;
import commas.api.network.exceptions.net.NeedTwoFAConfirmationException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.ext.RxExtensionsKt;

@AllowedAuthorizationScope
@StabilityInferred(parameters = 0)
public final class AllowedAuthorizationFeature extends com.badoo.mvicore.feature.BaseFeature<AllowedAuthorizationFeature.Wish, AllowedAuthorizationFeature.Action, AllowedAuthorizationFeature.Effect, AllowedAuthorizationFeature.State, AllowedAuthorizationFeature.Output> {

    /**
     * Turns each action into a stream of effects. Navigation actions call the router directly and
     * return Observable.empty(). Login actions emit loading, reset or error effects that the reducer and
     * mappers react to.
     */
    @StabilityInferred(parameters = 0)
    public static final class AuthActor implements Function2<State, Action, Observable<? extends Effect>> {

        /**
         * The router performs every screen change the actor makes, the auth interactor runs the
         * email and Google logins, and the one-tap interactor supplies Google sign-in results.
         */
        public final ScreenRouter router;
        public final AuthInteractor authInteractor;
        public final GoogleOneTapInteractor googleOneTapInteractor;

        public AuthActor(ScreenRouter router, AuthInteractor authInteractor, GoogleOneTapInteractor googleOneTapInteractor) {
            this.router = router;
            this.authInteractor = authInteractor;
            this.googleOneTapInteractor = googleOneTapInteractor;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            // Dispatches on the action type: wish actions carry the user's request, while
            // ShowScreenAction and ShowTwoFaAction are produced by EffectToActionMapper after a
            // login effect.
            if (action instanceof Action.WishAction) {
                Wish wish = ((Action.WishAction) action).getWish();
                if (wish instanceof Wish.InitWish) {
                    return openAuthorization(((Wish.InitWish) ((Action.WishAction) action).getWish()).getNavData());
                } else if (wish instanceof Wish.BackWish) {
                    return goBack();
                } else if (wish instanceof Wish.LoginWish) {
                    return loginWithEmail((Wish.LoginWish) ((Action.WishAction) action).getWish());
                } else if (wish instanceof Wish.GoogleSignInWish) {
                    return loginWithGoogle();
                } else {
                    // Reached for any Wish implementation not listed above; each of the four
                    // wishes declared in Wish has a branch.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (action instanceof Action.ShowScreenAction) {
                return openSingleFragment();
            } else if (action instanceof Action.ShowTwoFaAction) {
                return openSubmitTwoFa();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Subscribes to the one-tap interactor's sign-in results and flat-maps each
         * GoogleAuthSuccess through SuccessMapper into its own login stream. Every result
         * therefore starts a Google login, and the effects of all the logins are merged into one
         * stream.
         */
        public final Observable<Effect> loginWithGoogle() {
            Observable loginEffects = googleOneTapInteractor.getSignInResults()
                    .toObservable()
                    .flatMap(value -> invokeSuccessMapper(new SuccessMapper(), value));
            return loginEffects;
        }

        public final class SuccessMapper extends Lambda<ObservableSource<? extends Effect>> implements Function1<GoogleAuthSuccess, ObservableSource<? extends Effect>> {
            public SuccessMapper() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends Effect> invoke(GoogleAuthSuccess it) {
                AuthInteractor authInteractor = AuthActor.this.authInteractor;
                AuthActor authActor = AuthActor.this;
                // Passes the Google token, user id, email and name to socialGoogle and reuses
                // handleCompletable, so a Google login yields the same loading, reset, finish or
                // error effects as the email path.
                return RxExtensionsKt.observeObservableOnMain(authActor.handleCompletable(authInteractor.socialGoogle(it.getToken(), it.getUserId(), it.getUserEmail(), it.getUserName())));
            }
        }

        public final Observable<Effect> loginWithEmail(Wish.LoginWish loginWish) {
            // Sends the wish's user id, token and email, in that order, to
            // authInteractor.socialFacebook and turns the resulting completable into effects with
            // handleCompletable.
            return RxExtensionsKt.observeObservableOnMain(handleCompletable(authInteractor.socialFacebook(loginWish.getUserId(), loginWish.getToken(), loginWish.getEmail())));
        }

        public final Observable<Effect> openSingleFragment() {
            // Navigation actions act on the router at once and return an empty stream, so they
            // never change State.
            router.openScreen(new Screens.SingleFragmentScreen(new SingleFragmentNavData(null, null, null, 7, null)));
            Observable<Effect> empty = Observable.empty();
            return empty;
        }

        public final Observable<Effect> goBack() {
            // Back is handled by opening the home screen through the router; no effect is emitted.
            router.openHome();
            Observable<Effect> empty = Observable.empty();
            return empty;
        }

        public final Observable<Effect> openSubmitTwoFa() {
            router.openScreen(Screens.SubmitTwoFAScreen.INSTANCE);
            Observable<Effect> empty = Observable.empty();
            return empty;
        }

        public final Observable<Effect> openAuthorization(AllowedAuthorizationNavData navData) {
            // Produces a single NavigateEffect; StateReducer copies its email and providers into
            // State and keeps the current loading flag.
            return new Effect.NavigateEffect(navData).toSingle();
        }

        // Emits loading first, then the completion effect, or maps the failure to an effect.
        public final Observable<Effect> handleCompletable(io.reactivex.Completable completable) {
            // startWith puts LoadingEffect first, and ResetEffect follows when the completable
            // completes. On failure, onErrorReturn replaces the error with the effect from
            // mapError and ends the stream, so a failed login emits LoadingEffect and then
            // FinishEffect or ErrorEffect. Because onErrorReturn comes after startWith, a login
            // failure never reaches the feature as a stream error.
            Observable effects = completable
                    .andThen(Effect.ResetEffect.instance.toSingle())
                    .startWith(Effect.LoadingEffect.instance)
                    .onErrorReturn(value -> invokeErrorMapper(new ErrorMapper(), value));
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        public final class ErrorMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
            public ErrorMapper() {
                super(1);
            }

            @Override
            public final Effect invoke(Throwable it) {
                return mapError(it);
            }
        }

        /**
         * A two-factor confirmation requirement is not shown as an error. It becomes FinishEffect,
         * which leaves State unchanged and triggers ShowTwoFaAction. Every other throwable,
         * including an invalid provider token, becomes an ErrorEffect carrying that throwable.
         */
        public final Effect mapError(Throwable ex) {
            if (ex instanceof NeedTwoFAConfirmationException) {
                return Effect.FinishEffect.instance;
            } else if (ex instanceof InvalidProviderTokenOrIdException) {
                return new Effect.ErrorEffect(ex);
            } else {
                return new Effect.ErrorEffect(ex);
            }
        }

        /**
         * These static helpers apply a mapper to an untyped argument and cast the result; the
         * lambdas in loginWithGoogle and handleCompletable go through them.
         */
        public static final Effect invokeErrorMapper(Function1 tmp0, Object p0) {
            return (Effect) tmp0.invoke(p0);
        }

        public static final ObservableSource invokeSuccessMapper(Function1 tmp0, Object p0) {
            return (ObservableSource) tmp0.invoke(p0);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {

        /**
         * FinishEffect returns the same State instance, so in the two-factor case isLoading stays
         * true while the two-factor screen opens. Every other effect builds a new State through
         * copyWithDefaults.
         */
        public final State invoke(State state, Effect effect) {
            if (effect instanceof Effect.NavigateEffect) {
                return reduceNavigate(state, (Effect.NavigateEffect) effect);
            } else if (effect instanceof Effect.FinishEffect) {
                return state;
            } else if (effect instanceof Effect.ResetEffect) {
                // Mask 3 keeps the email and providers and sets isLoading to false, so a finished
                // or failed login ends loading without touching the displayed data; the
                // ErrorEffect branch below does the same.
                return State.copyWithDefaults(state, null, null, false, 3, null);
            } else if (effect instanceof Effect.ErrorEffect) {
                return State.copyWithDefaults(state, null, null, false, 3, null);
            } else if (effect instanceof Effect.LoadingEffect) {
                return State.copyWithDefaults(state, null, null, true, 3, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        public final State reduceNavigate(State state, Effect.NavigateEffect effect) {
            // Mask 4 keeps the current isLoading and takes the email and providers from the
            // navigation data. For example, navData with email "user" and providers [Google],
            // applied to a loading state, gives State(email=user, providers=[Google],
            // isLoading=true).
            return State.copyWithDefaults(state, effect.getNavData().getEmail(), effect.getNavData().getProviders(), false, 4, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {

        /**
         * ResetEffect marks a successful login and leads to ShowScreenAction, which opens the
         * single-fragment screen. FinishEffect marks a two-factor requirement and leads to
         * ShowTwoFaAction. Returning null for any other effect means there is no follow-up action.
         */
        public final Action invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.ResetEffect) {
                return Action.ShowScreenAction.instance;
            } else if (effect instanceof Effect.FinishEffect) {
                return Action.ShowTwoFaAction.instance;
            } else {
                return null;
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EffectToOutputMapper implements Function3<Action, Effect, State, Output> {

        public final Output invoke(Action action, Effect effect, State state) {
            // Only ErrorEffect is published as output, so observers of the feature's output see
            // login failures; null means the effect produces no output.
            if (effect instanceof Effect.ErrorEffect) {
                return new Output.ErrorOutput(((Effect.ErrorEffect) effect).getError());
            } else {
                return null;
            }
        }
    }

    public interface Effect {

        @StabilityInferred(parameters = 0)
        public static final class LoadingEffect implements Effect {
            public static final LoadingEffect instance = new LoadingEffect();
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetEffect implements Effect {
            public static final ResetEffect instance = new ResetEffect();

            /**
             * ResetEffect and NavigateEffect expose toSingle so the actor can return them as
             * one-item streams. LoadingEffect is emitted through startWith, and FinishEffect and
             * ErrorEffect through onErrorReturn.
             */
            public Observable<Effect> toSingle() {
                return EffectWrapper.wrap(this);
            }
        }

        // Wraps an effect into a stream that emits only that effect.
        final class EffectWrapper {
            public static Observable<Effect> wrap(Effect effect) {
                // Observable.just emits the effect once and then completes.
                Observable just = Observable.just(effect);
                return just;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigateEffect implements Effect {
            public final AllowedAuthorizationNavData navData;

            public NavigateEffect(AllowedAuthorizationNavData navData) {
                this.navData = navData;
            }

            public final AllowedAuthorizationNavData getNavData() {
                return navData;
            }

            public Observable<Effect> toSingle() {
                return EffectWrapper.wrap(this);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FinishEffect implements Effect {
            public static final FinishEffect instance = new FinishEffect();
        }

        @StabilityInferred(parameters = 0)
        public static final class ErrorEffect implements Effect {
            public final Throwable error;

            public ErrorEffect(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }
    }

    public interface Wish {

        @StabilityInferred(parameters = 0)
        public static final class GoogleSignInWish implements Wish {
            public static final GoogleSignInWish instance = new GoogleSignInWish();
        }

        @StabilityInferred(parameters = 0)
        public static final class LoginWish implements Wish {

            public final String token;
            public final String userId;
            public final String email;

            /**
             * The parameters are all strings in the order token, user id, email, so swapped
             * arguments would still compile; callers must keep this order.
             */
            public LoginWish(String token, String userId, String email) {
                this.token = token;
                this.userId = userId;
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
        public static final class BackWish implements Wish {
            public static final BackWish instance = new BackWish();
        }

        @StabilityInferred(parameters = 0)
        public static final class InitWish implements Wish {

            public final AllowedAuthorizationNavData navData;

            public InitWish(AllowedAuthorizationNavData navData) {
                this.navData = navData;
            }

            public final AllowedAuthorizationNavData getNavData() {
                return this.navData;
            }
        }
    }

    public interface Output {

        @StabilityInferred(parameters = 0)
        public static final class ErrorOutput implements Output {

            public final Throwable error;

            public ErrorOutput(Throwable ex) {
                this.error = ex;
            }
        }
    }

    /**
     * Actions reach AuthActor from two sources: WishToActionMapper wraps every wish in WishAction,
     * and EffectToActionMapper supplies the two singleton screen actions.
     */
    public interface Action {

        @StabilityInferred(parameters = 0)
        public static final class WishAction implements Action {

            public final Wish wish;

            public WishAction(Wish wish) {
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowScreenAction implements Action {
            public static final ShowScreenAction instance = new ShowScreenAction();
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowTwoFaAction implements Action {
            public static final ShowTwoFaAction instance = new ShowTwoFaAction();
        }
    }

    /**
     * Immutable screen state: each change StateReducer makes builds a new instance through
     * copyWithDefaults.
     */
    @StabilityInferred(parameters = 0)
    public static final class State {

        public final String email;
        public final boolean isLoading;
        public final List<AuthProvider> providers;

        public State() {
            // Mask 7 sets all three bits, so the initial state has an empty email, an empty
            // provider list and isLoading false.
            this(null, null, false, 7, null);
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        // Bits of mask select which arguments are replaced by their defaults.
        public /* synthetic */ State(String email, List providers, boolean isLoading, int mask, DefaultConstructorMarker marker) {
            // Mask 5 sets bits 1 and 4, so only the passed providers are kept, with email "" and
            // isLoading false.
            this(0 != (mask & 1) ? "" : email, 0 != (mask & 2) ? CollectionsKt.emptyList() : providers, 0 != (mask & 4) ? false : isLoading);
        }

        public State(String email, List<? extends AuthProvider> providers, boolean isLoading) {
            this.email = email;
            this.providers = (List<AuthProvider>) providers;
            this.isLoading = isLoading;
        }

        public final String getEmail() {
            return this.email;
        }

        public final List<AuthProvider> getProviders() {
            return this.providers;
        }

        public int hashCode() {
            // Combines the three fields with the multiplier 31, so states that are equal under
            // equals below also hash alike.
            return (((this.email.hashCode() * 31) + this.providers.hashCode()) * 31) + (this.isLoading ? 1 : 0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof State)) {
                return false;
            }
            State state = (State) object;
            if (!Intrinsics.areEqual(this.email, state.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.providers, state.providers)) {
                return false;
            }
            return this.isLoading == state.isLoading;
        }

        public String toString() {
            return "State(email=" + this.email + ", providers=" + this.providers + ", isLoading=" + this.isLoading + ")";
        }

        public final State copy(String email, List<? extends AuthProvider> providers, boolean isLoading) {
            return new State(email, providers, isLoading);
        }

        // Bits of mask select which arguments keep the current values of state.
        public static /* synthetic */ State copyWithDefaults(State state, String email, List providers, boolean isLoading, int mask, Object marker) {
            // With mask 3 and isLoading true, state.email and state.providers are kept and only
            // the loading flag becomes true, which is what LoadingEffect needs.
            if ((mask & 1) != 0) {
                email = state.email;
            }
            if ((mask & 2) != 0) {
                providers = state.providers;
            }
            if ((mask & 4) != 0) {
                isLoading = state.isLoading;
            }
            return state.copy(email, providers, isLoading);
        }
    }

    @Inject
    public AllowedAuthorizationFeature(ScreenRouter router, AuthInteractor authInteractor, GoogleOneTapInteractor googleOneTapInteractor) {
        // Passes to BaseFeature, in order, the initial empty State, no bootstrapper, the wish
        // mapper, the actor, the reducer, the post-processor and the news publisher. With no
        // bootstrapper, nothing runs until the first wish arrives.
        super(new State(), null, WishToActionMapper.instance, new AuthActor(router, authInteractor, googleOneTapInteractor), new StateReducer(), new EffectToActionMapper(), new EffectToOutputMapper());
    }
}
