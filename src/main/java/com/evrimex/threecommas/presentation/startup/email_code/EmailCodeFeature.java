/*
 * Runs the e-mail code confirmation screen as an MVICore feature. User wishes are wrapped as
 * Execute actions, ActionHandler turns each action into a stream of effects, and StateReducer
 * folds those effects into an immutable, parcelable State. ActionMapper and NewsMapper look at the
 * same effects to issue follow-up actions and one-off news. At start the bootstrapper emits
 * EnableCooldown, so a 60-second resend countdown runs right away. Typed, pasted and edited input
 * builds the code, which confirmation sends with the current verification target; success
 * navigates to the main screen, and a saved Bundle can replace the state on init.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Keep;

import auth.AuthInteractor;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.EventsInteractor;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import rx.ext.RxExtensionsKt;

import verification.VerificationTarget;

import kotlin.text.StringsKt;
/**
 * The feature starts from an all-default State: target Email, empty e-mail and code, zero
 * cooldown, not loading and no error. Every later State comes from StateReducer applying effects
 * to the previous one.
 */
@Keep
@StabilityInferred(parameters = 0)
public final class EmailCodeFeature extends BaseFeature<EmailCodeFeature.Wish, EmailCodeFeature.Action, EmailCodeFeature.Effect, EmailCodeFeature.State, EmailCodeFeature.News> {
    /**
     * Holds restoreState, the only path by which a saved Bundle feeds a State back into the
     * feature.
     */
    public static final EmailCodeFeature.Companion Companion = new EmailCodeFeature.Companion(null);

    /**
     * Only ActionHandler receives the injected dependencies; the other stages keep no fields. Mask
     * 63 sets all six default bits of the State constructor, so the initial state equals new
     * State().
     */
    @Inject
    public EmailCodeFeature(AuthInteractor authInteractor, EventsInteractor eventsInteractor, ScreenRouter router) {
        // Arguments follow MVICore's BaseFeature order: initial state, bootstrapper,
        // wish-to-action mapper, actor, reducer, post-processor and news publisher.
        super(
                new State(null, null, 0, null, false, null, 63, null),
                new CooldownStarter(),
                WishToExecute.INSTANCE,
                new ActionHandler(authInteractor, eventsInteractor, router),
                new StateReducer(),
                new ActionMapper(),
                new NewsMapper()
        );
        // A null dependency already fails inside ActionHandler's constructor while the super
        // arguments are evaluated, so these checks only repeat it.
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
    }

    /**
     * Actions are what ActionHandler consumes. Execute carries a user Wish, EnableCooldown comes
     * from the bootstrapper or from ActionMapper after a resend, and NavigateTo comes from
     * ActionMapper after a successful confirmation.
     */
    public interface Action {

        @StabilityInferred(parameters = 0)
        public static final class EnableCooldown implements Action {
            public static final EmailCodeFeature.Action.EnableCooldown INSTANCE = new EmailCodeFeature.Action.EnableCooldown();
        }

        @StabilityInferred(parameters = 0)
        public static final class Execute implements Action {
            public final Wish wish;

            public Execute(Wish wish) {
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Action.Execute)) return false;
                EmailCodeFeature.Action.Execute execute = (EmailCodeFeature.Action.Execute) other;
                // Intrinsics.areEqual is a null-safe equals; wish is non-null here anyway because
                // the constructor checks it.
                if (!Intrinsics.areEqual(this.wish, execute.wish)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigateTo implements Action {
            public final Screens screen;

            public NavigateTo(Screens screen) {
                Intrinsics.checkNotNullParameter(screen, "screen");
                this.screen = screen;
            }

            public final Screens getScreen() {
                return this.screen;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Action.NavigateTo)) return false;
                EmailCodeFeature.Action.NavigateTo navigate = (EmailCodeFeature.Action.NavigateTo) other;
                if (!Intrinsics.areEqual(this.screen, navigate.screen)) return false;
                return true;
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

    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<State, Action, Observable<? extends Effect>> {
        public final AuthInteractor authInteractor;

        public final EventsInteractor eventsInteractor;

        public final ScreenRouter router;

        public ActionHandler(AuthInteractor authInteractor, EventsInteractor eventsInteractor, ScreenRouter router) {
            Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            Intrinsics.checkNotNullParameter(router, "router");
            this.authInteractor = authInteractor;
            this.eventsInteractor = eventsInteractor;
            this.router = router;
        }

        /**
         * The length check looks at the code before appending, so a five-character code still
         * takes one more: "12345" with digit 7 becomes "123457". A code of six or more characters
         * yields an empty stream and State is left as it is.
         */
        public final Observable<Effect> appendDigit(State state, int digit) {
            Observable<Effect> observable;
            if (state.getCode().length() < 6) {
                // String plus int concatenates the int's decimal text, e.g. "48" + 2 gives "482".
                observable = new Effect.CodeChanged(state.getCode() + digit).toObservable();
            } else {
                observable = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            }
            return observable;
        }

        /**
         * A CodeChanged is built only when isBlank reports false for the current code. Otherwise
         * this branch adds no new code.
         */
        public final Observable<Effect> backspace(State state) {
            Observable<Effect> observable;
            if (!StringsKt.isBlank(state.getCode())) {
                String code = state.getCode();
                // Drops the last character: "4821" becomes "482", and a one-character code "7"
                // becomes "".
                observable = new Effect.CodeChanged(StringsKt.take(code, code.length() - 1)).toObservable();
            } else {
                observable = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            }
            return observable;
        }

        /**
         * Replaces the whole code with the filtered input rather than editing it, so it fits a
         * text field that reports its full content each time.
         */
        public final Observable<Effect> changeCode(Wish.CodeInput action) {
            // Keeps only the digits of the input, at most six of them
            CharSequence value = action.getValue();
            StringBuilder digits = new StringBuilder();
            int length = value.length();
            for (int index = 0; index < length; index++) {
                char symbol = value.charAt(index);
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so
                // such digits pass into the code unchanged.
                if (Character.isDigit(symbol)) {
                    digits.append(symbol);
                }
            }
            // Worked example: "12-34 56 78" keeps "12345678", and take with 6 gives "123456".
            // Input with no digits gives "", which clears the code.
            return new Effect.CodeChanged(StringsKt.take(digits.toString(), 6)).toObservable();
        }

        /**
         * startWith puts LoadingStarted ahead of the request, so the reducer sets isLoading to
         * true before any result arrives. When the request completes without error,
         * ConfirmSucceeded follows: it resets isLoading and the error, and ActionMapper turns it
         * into navigation to the main screen. The code sent is the one passed in, which invoke
         * takes from State.
         */
        public final Observable<Effect> confirm(String code, State state) {
            Observable observable = this.authInteractor.sendConfirmationCode(state.getVerificationTarget(), code).andThen(Effect.ConfirmSucceeded.INSTANCE.toObservable()).startWith(Effect.LoadingStarted.INSTANCE.toObservable());
            Function1 errorMapper = ErrorMapper.INSTANCE;
            // onErrorReturn replaces an error with a single Failure and ends the stream. The
            // reducer then sets isLoading back to false and stores the error, and NewsMapper emits
            // ShowError.
            Observable result = observable.onErrorReturn(p0 -> toErrorEffect(errorMapper, p0));
            Intrinsics.checkNotNullExpressionValue(result, "authInteractor.sendConfi\u2026ErrorReturn { Error(it) }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Static bridge used by confirm's lambda. It applies the mapper to the error and casts the
         * result to Effect; ErrorMapper returns a Failure, so the cast holds for the mapper passed
         * here.
         */
        public static final Effect toErrorEffect(Function1 mapper, Object p0) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(p0);
        }

        /**
         * Serves the Noop wish. Idle leaves State unchanged, and NewsMapper turns it into
         * ShowEmail with the current e-mail, which republishes the address to the view.
         */
        public final Observable<Effect> idle() {
            return Effect.Idle.INSTANCE.toObservable();
        }

        /**
         * A restored State takes priority over the nav data. NavDataLoaded is emitted only when
         * the Bundle is null or holds no State under the feature's key.
         */
        public final Observable<Effect> initFeature(EmailCodeNavData navData, Bundle savedState) {
            Observable<Effect> observable;
            State restored = EmailCodeFeature.Companion.restoreState(savedState);
            // StateRestored replaces every field at once, including code, cooldown, isLoading and
            // error as they were saved.
            if (restored == null || (observable = new Effect.StateRestored(restored).toObservable()) == null) {
                observable = new Effect.NavDataLoaded(navData).toObservable();
            }
            return observable;
        }

        /**
         * router.navigateTo runs as soon as invoke builds the stream, not on subscription, because
         * it is a plain call outside the Observable.
         */
        public final Observable<Effect> navigate(Action.NavigateTo action) {
            this.router.navigateTo(action.getScreen());
            Observable<Effect> observable = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            return observable;
        }

        /**
         * Handles ChangeEmail by routing to the auth screen at once. No effect is emitted, so the
         * code, e-mail and countdown stay in State.
         */
        public final Observable<Effect> openAuth() {
            ScreenRouter router = this.router;
            Screens.AuthScreen authScreen = Screens.AuthScreen.INSTANCE;
            router.navigateTo(authScreen);
            Observable<Effect> observable = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            return observable;
        }

        /**
         * Same filtering as changeCode but for pasted text: "Code: 987 654" keeps "987654".
         * Pasting more than six digits keeps only the first six.
         */
        public final Observable<Effect> pasteCode(Wish.PasteCode action) {
            // Keeps only the digits of the pasted text, at most six of them
            CharSequence pasted = action.getCode();
            StringBuilder digits = new StringBuilder();
            int length = pasted.length();
            for (int index = 0; index < length; index++) {
                char symbol = pasted.charAt(index);
                if (Character.isDigit(symbol)) {
                    digits.append(symbol);
                }
            }
            return new Effect.CodeChanged(StringsKt.take(digits.toString(), 6)).toObservable();
        }

        /**
         * Resending emits no LoadingStarted, so isLoading keeps its value during the call. The
         * reducer ignores ResendSucceeded, and ActionMapper turns it into EnableCooldown, which
         * restarts the countdown. A failed resend is a Failure, as in confirm, so the error shows
         * and the feature goes on taking wishes.
         */
        public final Observable<Effect> resendCode(State state) {
            Observable<Effect> observable = this.authInteractor.resendConfirmationCode(state.getVerificationTarget()).andThen(Effect.ResendSucceeded.INSTANCE.toObservable()).onErrorReturn(ErrorMapper.INSTANCE::invoke);
            Intrinsics.checkNotNullExpressionValue(observable, "authInteractor.resendCon\u2026odeToEmailResent.toObs())");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Emits CooldownStarted first, then one CooldownTick per interval tick, with take(60)
         * ending the stream after sixty ticks. The first tick comes without delay and the last
         * about 59 seconds later. The counter therefore goes 60, 59, 58 and so on down to 0,
         * reaching 0 about 59 seconds after start.
         */
        public final Observable<Effect> startCooldown() {
            // Emits 0, 1, 2, … with no initial delay and a one-second period. The Long values
            // themselves are discarded by CooldownTickMapper.
            Observable<Long> interval = Observable.interval(0L, 1L, TimeUnit.SECONDS);
            // take(60) completes the stream after the sixtieth tick. Without it the interval would
            // tick forever, with tickCooldown holding the counter at zero.
            Observable ticks = RxExtensionsKt.observeOnComputation(interval).take(60L);
            Function1 tickMapper = CooldownTickMapper.INSTANCE;
            Observable mapped = ticks.map(p0 -> toTickEffect(tickMapper, p0));
            // startWith makes the counter 60 before the first decrement. Otherwise the first tick
            // would act on whatever value State held.
            Observable observable = mapped.startWith(Effect.CooldownStarted.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observable, "interval(0, 1, TimeUnit.\u2026tartWith(CooldownEnabled)");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Applies CooldownTickMapper to each tick value and casts the result to Effect; the mapper
         * returns CooldownTick regardless of the number.
         */
        public static final Effect toTickEffect(Function1 mapper, Object p0) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(p0);
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<? extends Effect> initFeature;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // Execute is unwrapped and dispatched on the wish's runtime type. The checks are
            // exclusive, so their order only matters for readability.
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute) action;
                Wish wish = execute.getWish();
                if (wish instanceof Wish.Init) {
                    initFeature = initFeature(((Wish.Init) execute.getWish()).getNavData(), ((Wish.Init) execute.getWish()).getSavedState());
                } else if (wish instanceof Wish.AppendNum) {
                    initFeature = appendDigit(state, ((Wish.AppendNum) execute.getWish()).getNum());
                } else if (wish instanceof Wish.PasteCode) {
                    initFeature = pasteCode((Wish.PasteCode) execute.getWish());
                } else if (wish instanceof Wish.CodeInput) {
                    initFeature = changeCode((Wish.CodeInput) execute.getWish());
                } else if (wish instanceof Wish.Backspace) {
                    initFeature = backspace(state);
                } else if (wish instanceof Wish.ClearCode) {
                    // An empty code through CodeChanged also clears any stored error, since the
                    // reducer resets error on every CodeChanged.
                    initFeature = new Effect.CodeChanged("").toObservable();
                } else if (wish instanceof Wish.ChangeEmail) {
                    initFeature = openAuth();
                } else if (wish instanceof Wish.Confirm) {
                    // Confirmation uses the code held in State at dispatch time; Wish.Confirm
                    // itself carries no code.
                    initFeature = confirm(state.getCode(), state);
                } else if (wish instanceof Wish.Noop) {
                    initFeature = idle();
                } else {
                    if (!(wish instanceof Wish.ResendCode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    initFeature = resendCode(state);
                }
            } else if (action instanceof Action.EnableCooldown) {
                initFeature = startCooldown();
            } else {
                if (!(action instanceof Action.NavigateTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                initFeature = navigate((Action.NavigateTo) action);
            }
            return initFeature;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {

        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            // ConfirmSucceeded leads to NavigateTo a single-fragment screen wrapping MainScreen,
            // and ResendSucceeded leads to EnableCooldown, which starts a fresh 60-second
            // countdown. Every other effect gets null, meaning no follow-up action.
            return effect instanceof Effect.ConfirmSucceeded ? new Action.NavigateTo(new Screens.SingleFragmentScreen(new SingleFragmentNavData(new Screens.MainScreen(null, 1, null), null, null, 6, null))) : effect instanceof Effect.ResendSucceeded ? Action.EnableCooldown.INSTANCE : null;
        }
    }

    /**
     * Static-style holder reached through EmailCodeFeature.Companion; ActionHandler.initFeature
     * uses restoreState.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Looks up the State parcelable under EmailCodeFeature's canonical class name, so whoever
         * saves the state must use the same key. A null Bundle gives null directly, and a Bundle
         * without that key also yields null from getParcelable.
         */
        public final EmailCodeFeature.State restoreState(Bundle savedState) {
            return savedState != null ? (EmailCodeFeature.State) savedState.getParcelable(EmailCodeFeature.class.getCanonicalName()) : null;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CooldownStarter implements Function0<Observable<EmailCodeFeature.Action>> {

        @Override
        public Observable<EmailCodeFeature.Action> invoke() {
            Observable<EmailCodeFeature.Action> observable = Observable.just(EmailCodeFeature.Action.EnableCooldown.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observable, "just(EnableCodeSendingCooldown)");
            return observable;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        public Effect() {
        }

        public /*synthetic*/ Effect(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable that then completes, which is how most
         * handler branches emit exactly one effect.
         */
        public final Observable<EmailCodeFeature.Effect> toObservable() {
            Observable<EmailCodeFeature.Effect> observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }

        @StabilityInferred(parameters = 0)
        public static final class CodeChanged extends Effect {
            public final String code;

            public CodeChanged(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            public final String getCode() {
                return this.code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Effect.CodeChanged)) return false;
                EmailCodeFeature.Effect.CodeChanged codeChanged = (EmailCodeFeature.Effect.CodeChanged) other;
                if (!Intrinsics.areEqual(this.code, codeChanged.code)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                return "CodeChanged(code=" + this.code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ConfirmSucceeded extends Effect {
            public static final EmailCodeFeature.Effect.ConfirmSucceeded INSTANCE = new EmailCodeFeature.Effect.ConfirmSucceeded();

            public ConfirmSucceeded() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CooldownStarted extends Effect {
            public static final EmailCodeFeature.Effect.CooldownStarted INSTANCE = new EmailCodeFeature.Effect.CooldownStarted();

            public CooldownStarted() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CooldownTick extends Effect {
            public static final EmailCodeFeature.Effect.CooldownTick INSTANCE = new EmailCodeFeature.Effect.CooldownTick();

            public CooldownTick() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Failure extends Effect {
            public final Throwable error;

            public Failure(Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Effect.Failure)) return false;
                EmailCodeFeature.Effect.Failure failure = (EmailCodeFeature.Effect.Failure) other;
                // Throwable does not override equals, so two Failures are equal only when they
                // hold the same error object.
                if (!Intrinsics.areEqual(this.error, failure.error)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "Error(ex=" + this.error + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Idle extends Effect {
            public static final EmailCodeFeature.Effect.Idle INSTANCE = new EmailCodeFeature.Effect.Idle();

            public Idle() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadingStarted extends Effect {
            public static final EmailCodeFeature.Effect.LoadingStarted INSTANCE = new EmailCodeFeature.Effect.LoadingStarted();

            public LoadingStarted() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavDataLoaded extends Effect {
            public final EmailCodeNavData navData;

            public NavDataLoaded(EmailCodeNavData navData) {
                super(null);
                Intrinsics.checkNotNullParameter(navData, "navData");
                this.navData = navData;
            }

            public final EmailCodeNavData getNavData() {
                return this.navData;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResendSucceeded extends Effect {
            public static final EmailCodeFeature.Effect.ResendSucceeded INSTANCE = new EmailCodeFeature.Effect.ResendSucceeded();

            public ResendSucceeded() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final EmailCodeFeature.State state;

            public StateRestored(EmailCodeFeature.State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final EmailCodeFeature.State getState() {
                return this.state;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Effect.StateRestored)) return false;
                EmailCodeFeature.Effect.StateRestored stateRestored = (EmailCodeFeature.Effect.StateRestored) other;
                if (!Intrinsics.areEqual(this.state, stateRestored.state)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ")";
            }
        }
    }

    /**
     * One-off events for the view, produced only by NewsMapper. Unlike State, they are not kept
     * after delivery by this code.
     */
    public interface News {

        @StabilityInferred(parameters = 0)
        public static final class ShowError implements News {
            public final Throwable error;

            public ShowError(Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowEmail implements News {
            public final String email;

            public ShowEmail(String email) {
                Intrinsics.checkNotNullParameter(email, "email");
                this.email = email;
            }

            public final String getEmail() {
                return this.email;
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsMapper implements Function3<Action, Effect, State, News> {

        @Override
        public News invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            // Failure becomes ShowError and Idle becomes ShowEmail with the e-mail held in State.
            // Every other effect, including CodeChanged clearing an error, gives null and no news.
            return effect instanceof Effect.Failure ? new News.ShowError(((Effect.Failure) effect).getError()) : effect instanceof Effect.Idle ? new News.ShowEmail(state.getEmail()) : null;
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Wish {

        public Wish() {
        }

        public /*synthetic*/ Wish(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class AppendNum extends Wish {
            public final int num;

            public AppendNum(int num) {
                super(null);
                this.num = num;
            }

            public final int getNum() {
                return this.num;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Wish.AppendNum)) return false;
                EmailCodeFeature.Wish.AppendNum appendNum = (EmailCodeFeature.Wish.AppendNum) other;
                if (this.num != appendNum.num) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the number itself as the hash, consistent with equals comparing num.
                return this.num;
            }

            @Override
            public String toString() {
                return "AppendNum(num=" + this.num + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Backspace extends Wish {
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeEmail extends Wish {
            public static final EmailCodeFeature.Wish.ChangeEmail INSTANCE = new EmailCodeFeature.Wish.ChangeEmail();

            public ChangeEmail() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ClearCode extends Wish {
        }

        @StabilityInferred(parameters = 0)
        public static final class CodeInput extends Wish {
            public final String value;

            public CodeInput(String value) {
                super(null);
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Confirm extends Wish {
            public static final EmailCodeFeature.Wish.Confirm INSTANCE = new EmailCodeFeature.Wish.Confirm();

            public Confirm() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Init extends Wish {
            public final EmailCodeNavData navData;

            public final Bundle savedState;

            public Init(EmailCodeNavData navData, Bundle savedState) {
                super(null);
                Intrinsics.checkNotNullParameter(navData, "navData");
                this.navData = navData;
                this.savedState = savedState;
            }

            public final EmailCodeNavData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Wish.Init)) return false;
                EmailCodeFeature.Wish.Init init = (EmailCodeFeature.Wish.Init) other;
                if (!Intrinsics.areEqual(this.navData, init.navData)) return false;
                if (!Intrinsics.areEqual(this.savedState, init.savedState)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.navData.hashCode();
                Bundle bundle = this.savedState;
                // A null Bundle contributes 0. For example, navData hash h with no Bundle gives h
                // * 31.
                return result * 31 + (bundle == null ? 0 : bundle.hashCode());
            }

            @Override
            public String toString() {
                return "InitFeature(navData=" + this.navData + ", savedState=" + this.savedState + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Noop extends Wish {
            public static final EmailCodeFeature.Wish.Noop INSTANCE = new EmailCodeFeature.Wish.Noop();

            public Noop() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PasteCode extends Wish {
            public final String code;

            public PasteCode(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            public final String getCode() {
                return this.code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EmailCodeFeature.Wish.PasteCode)) return false;
                EmailCodeFeature.Wish.PasteCode pasteCode = (EmailCodeFeature.Wish.PasteCode) other;
                if (!Intrinsics.areEqual(this.code, pasteCode.code)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                return "PasteCode(code=" + this.code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResendCode extends Wish {
            public static final EmailCodeFeature.Wish.ResendCode INSTANCE = new EmailCodeFeature.Wish.ResendCode();

            public ResendCode() {
                super(null);
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Android uses CREATOR to rebuild State from a Parcel; it reads fields in the exact order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<EmailCodeFeature.State> CREATOR = new EmailCodeFeature.State.StateCreator();

        public final String code;
        /**
         * Seconds left before a resend is offered again. It is set to 60 by CooldownStarted and
         * lowered by CooldownTick, stopping at 0.
         */
        public final int codeResendingCooldownSec;

        public final String email;

        /**
         * Last failure, or null when there is none. CodeChanged, LoadingStarted and
         * ConfirmSucceeded clear it, and Failure sets it.
         */
        public final Throwable error;
        /**
         * True from LoadingStarted until ConfirmSucceeded or Failure; a resend does not change it.
         */
        public final boolean isLoading;

        /**
         * Comes from the nav data, or defaults to Email. It is passed with both the confirmation
         * and the resend requests.
         */
        public final VerificationTarget verificationTarget;

        public static final class StateCreator implements Parcelable.Creator<EmailCodeFeature.State> {
            @Override
            public final EmailCodeFeature.State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must match writeToParcel: target name, e-mail, cooldown, code,
                // loading flag as int, then the error as Serializable. A target name that matches
                // no enum constant makes valueOf throw IllegalArgumentException.
                return new EmailCodeFeature.State(VerificationTarget.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, (Throwable) parcel.readSerializable());
            }

            @Override
            public final EmailCodeFeature.State[] newArray(int size) {
                return new EmailCodeFeature.State[size];
            }
        }

        /**
         * verificationTarget, email and code must be non-null; error may be null.
         */
        public State(VerificationTarget verificationTarget, String email, int codeResendingCooldownSec, String code, boolean isLoading, Throwable error) {
            Intrinsics.checkNotNullParameter(verificationTarget, "verificationTarget");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(code, "code");
            this.verificationTarget = verificationTarget;
            this.email = email;
            this.codeResendingCooldownSec = codeResendingCooldownSec;
            this.code = code;
            this.isLoading = isLoading;
            this.error = error;
        }

        /**
         * Each set bit in mask replaces its argument with a default: 1 gives target Email, 2 gives
         * e-mail "", 4 gives cooldown 0, 8 gives code "", 16 gives isLoading false and 32 gives
         * error null. Mask 63 sets all six bits.
         */
        public /*synthetic*/ State(VerificationTarget verificationTarget, String email, int countDown, String code, boolean isLoading, Throwable error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? VerificationTarget.Email : verificationTarget, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? 0 : countDown, (mask & 8) != 0 ? "" : code, (mask & 16) != 0 ? false : isLoading, (mask & 32) != 0 ? null : error);
        }

        /**
         * Each set bit keeps the current field instead of the argument. For example, mask 15 keeps
         * target, e-mail, cooldown and code, and takes isLoading and error from the arguments;
         * mask 59 changes only the cooldown.
         */
        public static /*synthetic*/ EmailCodeFeature.State copy$default(EmailCodeFeature.State state, VerificationTarget target, String email, int countDown, String code, boolean isLoading, Throwable error, int mask, Object obj) {
            VerificationTarget target2 = (mask & 1) != 0 ? state.verificationTarget : target;
            String email2 = (mask & 2) != 0 ? state.email : email;
            int countDown2 = (mask & 4) != 0 ? state.codeResendingCooldownSec : countDown;
            String code2 = (mask & 8) != 0 ? state.code : code;
            boolean isLoading2 = (mask & 16) != 0 ? state.isLoading : isLoading;
            Throwable error2 = (mask & 32) != 0 ? state.error : error;
            return state.copy(target2, email2, countDown2, code2, isLoading2, error2);
        }

        /**
         * Builds a new State from all six values with the same non-null checks as the constructor;
         * the receiver is not used.
         */
        public final EmailCodeFeature.State copy(VerificationTarget verificationTarget, String email, int codeResendingCooldownSec, String code, boolean isLoading, Throwable error) {
            Intrinsics.checkNotNullParameter(verificationTarget, "verificationTarget");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(code, "code");
            return new EmailCodeFeature.State(verificationTarget, email, codeResendingCooldownSec, code, isLoading, error);
        }

        public final String getCode() {
            return this.code;
        }

        public final int getCodeResendingCooldownSec() {
            return this.codeResendingCooldownSec;
        }

        public final String getEmail() {
            return this.email;
        }

        public final VerificationTarget getVerificationTarget() {
            return this.verificationTarget;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmailCodeFeature.State)) return false;
            EmailCodeFeature.State state = (EmailCodeFeature.State) other;
            if (this.verificationTarget != state.verificationTarget) return false;
            if (!Intrinsics.areEqual(this.email, state.email)) return false;
            if (this.codeResendingCooldownSec != state.codeResendingCooldownSec) return false;
            if (!Intrinsics.areEqual(this.code, state.code)) return false;
            if (this.isLoading != state.isLoading) return false;
            if (!Intrinsics.areEqual(this.error, state.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines all six fields with multiplier 31, the same fields equals compares, so
            // equal states hash alike; a null error contributes 0.
            int result = this.verificationTarget.hashCode();
            int result2 = ((result * 31) + this.email.hashCode()) * 31;
            int result3 = this.codeResendingCooldownSec;
            int result4 = (((((result2 + result3) * 31) + this.code.hashCode()) * 31) + (this.isLoading ? 1 : 0)) * 31;
            Throwable throwable = this.error;
            return result4 + (throwable == null ? 0 : throwable.hashCode());
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public String toString() {
            return "State(verificationTarget=" + this.verificationTarget + ", email=" + this.email + ", codeResendingCooldownSec=" + this.codeResendingCooldownSec + ", code=" + this.code + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order StateCreator reads them back; changing either side alone
         * breaks restoring.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeString(this.verificationTarget.name());
            dest.writeString(this.email);
            dest.writeInt(this.codeResendingCooldownSec);
            dest.writeString(this.code);
            // Parcel has no boolean write here, so true is stored as 1 and false as 0, and read
            // back as value != 0.
            dest.writeInt(this.isLoading ? 1 : 0);
            dest.writeSerializable(this.error);
        }

        /**
         * Same all-defaults State the feature starts from: mask 63 selects every default.
         */
        public State() {
            this(null, null, 0, null, false, null, 63, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {

        /**
         * Mask 59 keeps every field except the cooldown, so the false passed for isLoading is
         * ignored.
         */
        public final State tickCooldown(State state, Effect.CooldownTick effect) {
            // Counts down while positive, otherwise stays at zero
            Integer cooldownSec = state.getCodeResendingCooldownSec();
            if (cooldownSec.intValue() <= 0) {
                cooldownSec = null;
            }
            // Worked numbers: 60 becomes 59, 1 becomes 0, 0 stays 0, and a negative value becomes
            // 0.
            return EmailCodeFeature.State.copy$default(state, null, null, cooldownSec != null ? cooldownSec.intValue() - 1 : 0, null, false, null, 59, null);
        }

        /**
         * Mask 60 keeps cooldown, code, isLoading and error, and takes target and e-mail from the
         * nav data, so the 0 and false passed here are ignored.
         */
        public final State navDataLoaded(State state, Effect.NavDataLoaded effect) {
            EmailCodeNavData navData = effect.getNavData();
            return EmailCodeFeature.State.copy$default(state, navData.getVerificationTarget(), navData.getEmail(), 0, null, false, null, 60, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.NavDataLoaded) {
                state = navDataLoaded(state, (Effect.NavDataLoaded) effect);
            } else if (effect instanceof Effect.StateRestored) {
                // Replaces the State wholesale with the restored one.
                state = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.CodeChanged) {
                // Mask 23 keeps target, e-mail, cooldown and isLoading, sets the new code and
                // clears the error.
                state = EmailCodeFeature.State.copy$default(state, null, null, 0, ((Effect.CodeChanged) effect).getCode(), false, null, 23, null);
            } else if (effect instanceof Effect.Failure) {
                // Mask 15 keeps target, e-mail, cooldown and code, sets isLoading to false and
                // stores the error.
                state = EmailCodeFeature.State.copy$default(state, null, null, 0, null, false, ((Effect.Failure) effect).getError(), 15, null);
            } else if (effect instanceof Effect.LoadingStarted) {
                // Same mask 15: isLoading becomes true and the error is cleared before the request
                // runs.
                state = EmailCodeFeature.State.copy$default(state, null, null, 0, null, true, null, 15, null);
            } else if (effect instanceof Effect.ConfirmSucceeded) {
                // Same mask 15: isLoading becomes false and the error is cleared; navigation
                // follows through ActionMapper.
                state = EmailCodeFeature.State.copy$default(state, null, null, 0, null, false, null, 15, null);
            } else if (effect instanceof Effect.CooldownStarted) {
                // Mask 59 changes only the cooldown, setting it to 60 seconds.
                state = EmailCodeFeature.State.copy$default(state, null, null, 60, null, false, null, 59, null);
            } else if (effect instanceof Effect.CooldownTick) {
                state = tickCooldown(state, (Effect.CooldownTick) effect);
            } else if (!(effect instanceof Effect.ResendSucceeded) && !(effect instanceof Effect.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            return state;
        }
    }
}
