/*
 * Runs the reminders panel as an MVICore feature. A wish from the view is wrapped into an Action,
 * and the Actor turns each action into a stream of effects, often after navigating through
 * ScreenRouter. The Reducer folds each effect into an immutable State, and NewsPublisher turns
 * some effects into one-off news. At creation the UserLoader bootstrapper loads the cached user,
 * which passes through the same actor and reducer to fill State.userData. State holds that user
 * plus a flag for a pending switch back to real mode, and it is Parcelable so it can be read back
 * from a Bundle.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.RemindersFeatureScope;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AppScreen;
import app.billing.DocumentFormat;
import app.nav.ScreenRouter;
import app.reminders.inject.ReminderClosure;
import app.repos.DataSource;
import com.badoo.mvicore.feature.BaseFeature;
import io.reactivex.Observable;
import rx.ext.RxExtensionsKt;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
@RemindersFeatureScope
public final class RemindersFeature
        extends BaseFeature<RemindersFeature.Wish, RemindersFeature.Action, RemindersFeature.Effect, RemindersFeature.State, RemindersFeature.News> {
    /**
     * Holds restoreFromBundle, which Actor.restoreState calls.
     */
    public static final Companion Companion = new Companion(null);

    @Inject
    public RemindersFeature(UserRepoImpl userRepo, ScreenRouter router, AppConfig appConfig) {
        // Arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action
        // mapper, actor, reducer, no post-processor, then news publisher. The initial State uses
        // mask 3, so both fields take their defaults: no user and no switch in progress.
        super(new State(null, false, 3, null), new UserLoader(userRepo), WishToActionMapper.INSTANCE, new Actor(router, appConfig, userRepo), new Reducer(), null, new NewsPublisher());
    }

    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final ScreenRouter router;
        public final AppConfig appConfig;
        public final UserRepoImpl userRepo;

        public Actor(ScreenRouter router, AppConfig appConfig, UserRepoImpl userRepo) {
            this.router = router;
            this.appConfig = appConfig;
            this.userRepo = userRepo;
        }

        // Switches back to real mode, emitting the in-progress effect first
        public final Observable<Effect> switchToRealMode() {
            // Asks the repository to change the user mode to REAL, and the resulting user becomes
            // a UserLoadedEffect, which the Reducer stores while clearing the in-progress flag.
            Observable userObservable = userRepo.changeUserMode(DocumentFormat.REAL).toObservable();
            Function1 userToEffectMapper = UserToEffectMapper.INSTANCE;
            Observable effects =
                    userObservable
                    .map(user -> (RemindersFeature.Effect) userToEffectMapper.invoke(user));
            Function1 throwableToEffectMapper = ThrowableToEffectMapper.INSTANCE;
            // A failure becomes a LoadError instead of ending the stream with an error, so the
            // flag is still cleared and ErrorNews is published. The startWith prefix comes first,
            // so the Reducer sees BackToRealInProgress and then either UserLoadedEffect or
            // LoadError. For example, (user A, false) goes to (A, true), then to (B, false) on
            // success or (A, false) on failure.
            Observable effectsWithProgress =
                    effects
                    .onErrorReturn(error -> (RemindersFeature.Effect) throwableToEffectMapper.invoke(error))
                    .startWith(Effect.BackToRealInProgress.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(effectsWithProgress);
        }

        /**
         * Only CLOSURE is handled: it opens the statement URL from AppConfig and produces no
         * effect, while any other closure value throws NoWhenBranchMatchedException.
         */
        public final Observable<Effect> handleClosure(ReminderClosure reminderClosure) {
            switch (reminderClosure) {
                case CLOSURE:
                    ScreenRouter.toUrl$default(router, appConfig.getStatementUrl(), false, 2, null);
                    Observable empty = Observable.empty();
                    return empty;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Reads the State parcel stored under RemindersFeature's canonical class name. When the
         * bundle is null or holds nothing under that key, the result is an empty stream. Otherwise
         * one StateRestored effect replaces the whole state, including the in-progress flag.
         */
        public final Observable<Effect> restoreState(Bundle bundle) {
            State restoreFromBundle = Companion.restoreFromBundle(bundle);
            Observable<Effect> effects = restoreFromBundle != null
                    ? new Effect.StateRestored(restoreFromBundle).toObservable()
                    : null;
            if (effects == null) {
                effects = Observable.empty();
            }
            return effects;
        }

        @Override // kotlin.jvm.functions.Function2
        public Observable<Effect> invoke(State state, Action action) {
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                if (wishAction.getWish() instanceof Wish.RestoreState) {
                    return restoreState(((Wish.RestoreState) wishAction.getWish()).getBundle());
                }
                if (wishAction.getWish() instanceof Wish.BackToReal) {
                    return switchToRealMode();
                }
                if (wishAction.getWish() instanceof Wish.OpenEmailApp) {
                    return openEmailApp();
                }
                if (wishAction.getWish() instanceof Wish.OpenTradeTypeSelector) {
                    // Mask 3 leaves the first two nav-data arguments at their defaults, so only
                    // the DASHBOARD source is set.
                    return openScreen(new Screens.TradeTypeSelectorSheetScreen(new TradeTypeSelectorNavData(null, null, AppScreen.DASHBOARD, 3, null)));
                }
                if (wishAction.getWish() instanceof Wish.OpenDcaBotTypeSelectorSheet) {
                    return openScreen(new Screens.DcaBotTypeSelectorSheetScreen(new DcaBotTypeSelectorNavData(AppScreen.DASHBOARD)));
                }
                if (wishAction.getWish() instanceof Wish.OpenScreen) {
                    return openScreen(((Wish.OpenScreen) wishAction.getWish()).getScreen());
                }
                if (wishAction.getWish() instanceof Wish.ClosureSelected) {
                    return handleClosure(((Wish.ClosureSelected) wishAction.getWish()).getClosure());
                }
                // Dismiss emits only NoOp, which the Reducer passes through unchanged and
                // NewsPublisher turns into NoNews, so that news item is its only visible result.
                if (wishAction.getWish() instanceof Wish.Dismiss) {
                    return Effect.NoOp.INSTANCE.toObservable();
                }
                if (wishAction.getWish() instanceof Wish.OpenUrl) {
                    return openUrl(((Wish.OpenUrl) wishAction.getWish()).getUrl());
                }
                // A wish subtype not listed above throws.
                throw new NoWhenBranchMatchedException();
            }
            // Besides WishAction, only UserLoadedAction is accepted, and any other Action subtype
            // throws.
            if (!(action instanceof Action.UserLoadedAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // Emits the loaded user as a single effect, which the Reducer stores while clearing
            // the in-progress flag.
            return new Effect.UserLoadedEffect(((Action.UserLoadedAction) action).getUser()).toObservable();
        }

        /**
         * Navigates right away when the actor runs and returns no effect, so the state stays as it
         * is.
         */
        public final Observable<Effect> openScreen(Screens screen) {
            router.navigateTo(screen);
            Observable empty = Observable.empty();
            return empty;
        }

        public final Observable<Effect> openEmailApp() {
            // Asks the router to open an app in Android's email application category, and no state
            // change follows.
            router.openCategoryApp("android.intent.category.APP_EMAIL");
            Observable empty = Observable.empty();
            return empty;
        }

        /**
         * Opens the URL carried by the wish, such as the fixed one set in EventToWishMapper, and
         * produces no effect.
         */
        public final Observable<Effect> openUrl(String url) {
            ScreenRouter.toUrl$default(router, url, false, 2, null);
            Observable empty = Observable.empty();
            return empty;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UserLoader implements Function0<Observable<Action>> {
        public final UserRepoImpl userRepo;

        public UserLoader(UserRepoImpl userRepo) {
            this.userRepo = userRepo;
        }

        @Override // kotlin.jvm.functions.Function0
        public Observable<Action> invoke() {
            Observable userObservable = userRepo.user(DataSource.CACHE).toObservable();
            Function1 userToActionMapper = UserToActionMapper.INSTANCE;
            Observable actions = userObservable.map(user -> (RemindersFeature.Action) userToActionMapper.invoke(user));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class UserLoadedAction extends Action {
            public final User user;

            public UserLoadedAction(User user) {
                this.user = user;
            }

            public final User getUser() {
                return this.user;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        public Action() {
        }

        public /* synthetic */ Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns null for a null bundle, and also when the key is absent, because getParcelable
         * then returns null. The key is RemindersFeature's canonical class name, so state must be
         * saved under that same key to be found here.
         */
        public final State restoreFromBundle(Bundle bundle) {
            if (bundle != null) {
                return (State) bundle.getParcelable(RemindersFeature.class.getCanonicalName());
            }
            return null;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class BackToRealInProgress extends Effect {
            public static final BackToRealInProgress INSTANCE = new BackToRealInProgress();

            public BackToRealInProgress() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadError extends Effect {
            public final Throwable error;

            public LoadError(Throwable throwable) {
                this.error = throwable;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NoOp extends Effect {
            public static final NoOp INSTANCE = new NoOp();

            public NoOp() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class UserLoadedEffect extends Effect {
            public final User user;

            public UserLoadedEffect(User user) {
                this.user = user;
            }

            public final User getUser() {
                return this.user;
            }
        }

        public Effect() {
        }

        public /* synthetic */ Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable, the form that Actor branches return.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> just = Observable.just(this);
            return just;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class News {

        @StabilityInferred(parameters = 0)
        public static final class ErrorNews extends News {
            public final Throwable throwable;

            public ErrorNews(Throwable error) {
                this.throwable = error;
            }

            public final Throwable getThrowable() {
                return this.throwable;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorNews)) {
                    return false;
                }
                // Two ErrorNews are equal when their throwables are equal, using a null-safe
                // comparison.
                return Intrinsics.areEqual(this.throwable, ((ErrorNews) obj).throwable);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.throwable.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return "Error(throwable=" + this.throwable + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NoNews extends News {
            public static final NoNews INSTANCE = new NoNews();

            public NoNews() {
                super(null);
            }
        }

        public News() {
        }

        public /* synthetic */ News(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsPublisher implements Function3<Action, Effect, State, News> {
        @Override // kotlin.jvm.functions.Function3
        public News invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.LoadError) {
                return new News.ErrorNews(((Effect.LoadError) effect).getError());
            }
            if (effect instanceof Effect.NoOp) {
                return News.NoNews.INSTANCE;
            }
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override // kotlin.jvm.functions.Function2
        public State invoke(State state, Effect effect) {
            State copy;
            if (effect instanceof Effect.StateRestored) {
                // Replaces the state wholesale with the restored one, dropping the current user
                // and flag.
                return ((Effect.StateRestored) effect).getState();
            }
            if (effect instanceof Effect.UserLoadedEffect) {
                // Stores the user and clears the flag, which ends a pending switch to real mode.
                copy = state.copy(((Effect.UserLoadedEffect) effect).getUser(), false);
                return copy;
            }
            if (effect instanceof Effect.LoadError) {
                // Mask 1 keeps the current user and sets the flag to false, so (user A, true)
                // becomes (user A, false).
                return State.copyWithDefaults$default(state, null, false, 1, null);
            }
            if (effect instanceof Effect.BackToRealInProgress) {
                // Mask 1 keeps the current user and sets the flag to true, marking the switch as
                // pending.
                return State.copyWithDefaults$default(state, null, true, 1, null);
            }
            // NoOp is compared with equals inherited from Object, so only the shared NoOp.INSTANCE
            // matches, and the state is returned unchanged.
            if (Intrinsics.areEqual(effect, Effect.NoOp.INSTANCE)) {
                return state;
            }
            // Any other effect type throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Set to true by BackToRealInProgress, and stays true until a UserLoadedEffect or
         * LoadError arrives.
         */
        public final boolean backToRealInProgress;
        /**
         * The current user, or null until the bootstrapper or a mode switch supplies one.
         */
        public final User userData;
        public static final Parcelable.Creator<State> CREATOR = new StateParcelCreator();

        /**
         * Same as passing mask 3: no user and the flag false.
         */
        public State() {
            this(null, false, 3, null);
        }

        public State(User user, boolean z10) {
            this.userData = user;
            this.backToRealInProgress = z10;
        }

        /**
         * Bit 1 of the mask replaces the user with null and bit 2 replaces the flag with false, so
         * mask 3 ignores both passed values.
         */
        public /* synthetic */ State(User user, boolean z10, int i10, DefaultConstructorMarker defaultConstructorMarker) {
            this((i10 & 1) != 0 ? null : user, (i10 & 2) != 0 ? false : z10);
        }

        /**
         * Each set mask bit takes that field from the existing state instead of the argument. For
         * example, copyWithDefaults$default(s, null, true, 1, null) keeps s.userData and uses the
         * passed flag, giving (s.userData, true).
         */
        public static /* synthetic */ State copyWithDefaults$default(State state, User user, boolean z10, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                user = state.userData;
            }
            if ((i10 & 2) != 0) {
                z10 = state.backToRealInProgress;
            }
            return state.copy(user, z10);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Intrinsics.areEqual(this.userData, state.userData) && this.backToRealInProgress == state.backToRealInProgress;
        }

        @Override // java.lang.Object
        public int hashCode() {
            User user = this.userData;
            // A null user hashes as 0, so a null user with the flag set gives 0 * 31 + 1 = 1.
            return ((user == null ? 0 : user.hashCode()) * 31) + (this.backToRealInProgress ? 1 : 0);
        }

        public String toString() {
            return "State(userData=" + this.userData + ", backToRealInProgress=" + this.backToRealInProgress + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int i10) {
            out.writeParcelable(this.userData, i10);
            out.writeInt(this.backToRealInProgress ? 1 : 0);
        }

        public final State copy(User user, boolean z10) {
            return new State(user, z10);
        }

        public final boolean isBackToRealInProgress() {
            return this.backToRealInProgress;
        }

        public final User getUserData() {
            return this.userData;
        }

        public static final class StateParcelCreator implements Parcelable.Creator<State> {
            @Override // android.os.Parcelable.Creator
            public final State createFromParcel(Parcel parcel) {
                // Any non-zero int reads back as true, and the user is read with State's own class
                // loader.
                return new State((User) parcel.readParcelable(State.class.getClassLoader()), parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public final State[] newArray(int i10) {
                return new State[i10];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class BackToReal extends Wish {
            public static final BackToReal INSTANCE = new BackToReal();

            public BackToReal() {
                super(null);
            }
        }

        /**
         * The closure is given to the constructor or assigned later, and handleClosure throws on
         * null.
         */
        @StabilityInferred(parameters = 0)
        public static final class ClosureSelected extends Wish {
            public ReminderClosure closure;

            public ClosureSelected() {
            }

            public ClosureSelected(ReminderClosure reminderClosure) {
                this.closure = reminderClosure;
            }

            public final ReminderClosure getClosure() {
                return this.closure;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Dismiss extends Wish {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenDcaBotTypeSelectorSheet extends Wish {
            public static final OpenDcaBotTypeSelectorSheet INSTANCE = new OpenDcaBotTypeSelectorSheet();

            public OpenDcaBotTypeSelectorSheet() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenEmailApp extends Wish {
            public static final OpenEmailApp INSTANCE = new OpenEmailApp();

            public OpenEmailApp() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenScreen extends Wish {
            public final Screens screen;

            public OpenScreen(Screens screens) {
                this.screen = screens;
            }

            public final Screens getScreen() {
                return this.screen;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenTradeTypeSelector extends Wish {
            public static final OpenTradeTypeSelector INSTANCE = new OpenTradeTypeSelector();

            public OpenTradeTypeSelector() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenUrl extends Wish {
            public final String url;

            public OpenUrl(String link) {
                this.url = link;
            }

            public final String getUrl() {
                return this.url;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RestoreState extends Wish {
            /**
             * Saved instance state passed in at view creation, and it may be null.
             */
            public final Bundle bundle;

            public RestoreState(Bundle bundle) {
                super(null);
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        public Wish() {
        }

        public /* synthetic */ Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
