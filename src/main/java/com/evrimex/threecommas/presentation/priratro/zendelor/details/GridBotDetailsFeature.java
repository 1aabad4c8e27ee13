/*
 * Drives a grid bot details screen as an MVICore feature. Each wish becomes Action.Execute, the
 * Actor turns each action into a stream of effects using the repository, router and event bus, the
 * reducer folds effects into an immutable Parcelable State, and SignalMapper publishes one-off
 * signals. Start-up goes InitFeature, then StartParamsApplied or StateRestored, after which
 * ActionMapper feeds back a LoadData action; its reloading flag depends on whether State still
 * holds the sample bot. BotsSource merges two repository streams into UpdateBot and Back actions,
 * which act only when the bot id matches the shown one. saveState and Companion.restoreState carry
 * State across recreation under the class's canonical name.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import rx.ext.RxExtensionsKt;
import app.nav.ScreenRouter;
import app.preview.SampleData;
import app.repos.DataSource;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.GridBotDetailsFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@GridBotDetailsFeatureScope
@StabilityInferred(parameters = 0)
public final class GridBotDetailsFeature extends BaseFeature<GridBotDetailsFeature.Wish, GridBotDetailsFeature.Action, GridBotDetailsFeature.Effect, GridBotDetailsFeature.State, GridBotDetailsFeature.Signal> {

    @Inject
    public GridBotDetailsFeature(
            ScreenRouter router,
            BotsRepo botsRepo,
            @NonNull final UserPrefsRepoImpl userPrefsRepo,
            @NonNull final EventsInteractor eventsInteractor
            ) {
        // Arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action
        // mapper, actor, reducer, post-processor and news publisher. The initial state passes mask
        // 123 (1+2+8+16+32+64), so botId becomes -1, bot becomes the sample bot, the three flags
        // become false and loadingError becomes null. originalPairRepresentation keeps the user
        // preference because bit 4 is never defaulted.
        super(
                new GridBotDetailsFeature.State(0, null, userPrefsRepo.isOriginalPairRepresentation(), false, false, null, false, 123, null),
                new BotsSource(botsRepo),
                WishToExecuteMapper.INSTANCE,
                new Actor(router, botsRepo, eventsInteractor),
                new StateReducer(),
                new ActionMapper(),
                new SignalMapper()
        );
    }

    public static final Companion Companion = new Companion();

    /**
     * Writes the current state into the bundle under the canonical class name.
     * Companion.restoreState reads the same key, so the two keys must stay identical.
     */
    public final void saveState(final Bundle outState) {
        outState.putParcelable(GridBotDetailsFeature.class.getCanonicalName(), getState());
    }

    public static final class Companion {
        /**
         * Returns null when no bundle is given, or when nothing is stored under the key, as
         * Bundle.getParcelable does. Actor.initFeature treats null as a fresh start and falls back
         * to the navigation data.
         */
        public final State restoreState(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(GridBotDetailsFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Immutable snapshot that the reducer replaces rather than mutates. botId names which bot to
     * fetch, while bot holds the last data shown; bot starts as the sample placeholder until
     * DataLoaded, BotUpdated or StateRestored supplies another.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {

        /**
         * Required by Android's Parcelable contract; StateCreator reads the fields in exactly the
         * order writeToParcel writes them.
         */
        public static final Creator<State> CREATOR = new StateCreator();

        public final int botId;
        @NonNull
        public final GridBot bot;
        public final boolean originalPairRepresentation;
        /**
         * isLoading marks a first load and isReloading a refresh. applyLoadingStarted sets exactly
         * one of them from the effect, while DataLoaded, BotUpdated and LoadingError clear both.
         */
        public final boolean isLoading;
        public final boolean isReloading;
        /**
         * Holds the error of a failed first load only. A failure while reloading leaves it null
         * and goes out as Signal.ReloadingError instead.
         */
        public final Throwable loadingError;
        /**
         * Set by Progress(true) while Actor.editBot fetches the bot; cleared by Progress(false) or
         * EditError.
         */
        public final boolean isProgress;

        public State(final int botId, @NonNull GridBot bot, final boolean originalPairRepresentation, final boolean isLoading, final boolean isReloading, final Throwable loadingError, final boolean isProgress) {
            this.botId = botId;
            this.bot = bot;
            this.originalPairRepresentation = originalPairRepresentation;
            this.isLoading = isLoading;
            this.isReloading = isReloading;
            this.loadingError = loadingError;
            this.isProgress = isProgress;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        /* synthetic */ public State(final int botId, GridBot bot, final boolean originalPairRepresentation, boolean isLoading, boolean isReloading, final Throwable loadingError, final boolean isProgress, final int mask, DefaultConstructorMarker marker) {
            // Bit 4 has no default in this constructor, so originalPairRepresentation always comes
            // from the argument. The other defaults are -1, the sample bot, false, false, null and
            // false.
            this((mask & 1) != 0 ? -1 : botId,
                    (mask & 2) != 0 ? SampleData.getGridBot() : bot,
                    originalPairRepresentation,
                    (mask & 8) != 0 ? false : isLoading,
                    (mask & 16) != 0 ? false : isReloading,
                    (mask & 32) != 0 ? null : loadingError,
                    (mask & 64) != 0 ? false : isProgress);
        }

        public final int getBotId() {
            return botId;
        }

        public final @NonNull GridBot getBot() {
            return bot;
        }

        public final boolean isOriginalPairRepresentation() {
            return originalPairRepresentation;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final boolean isReloading() {
            return isReloading;
        }

        public final Throwable getLoadingError() {
            return loadingError;
        }

        public final boolean isProgress() {
            return isProgress;
        }

        // Each set bit of mask keeps the current value of the matching field instead of the argument.
        public static State copyWithDefaults(final State state, final int botId, GridBot bot, final boolean originalPairRepresentation, final boolean isLoading, final boolean isReloading, final Throwable loadingError, final boolean isProgress, final int mask, final Object marker) {
            // Example: the reducer's DataLoaded branch passes mask 101 (1+4+32+64). That keeps
            // botId, originalPairRepresentation, loadingError and isProgress, takes bot from the
            // effect, and sets isLoading and isReloading to the passed false. The marker argument
            // is ignored.
            return state.copy(
                    (mask & 1) != 0 ? state.botId : botId,
                    (mask & 2) != 0 ? state.bot : bot,
                    (mask & 4) != 0 ? state.originalPairRepresentation : originalPairRepresentation,
                    (mask & 8) != 0 ? state.isLoading : isLoading,
                    (mask & 16) != 0 ? state.isReloading : isReloading,
                    (mask & 32) != 0 ? state.loadingError : loadingError,
                    (mask & 64) != 0 ? state.isProgress : isProgress);
        }

        public final State copy(final int botId, @NonNull GridBot bot, final boolean originalPairRepresentation, final boolean isLoading, final boolean isReloading, final Throwable loadingError, final boolean isProgress) {
            return new State(botId, bot, originalPairRepresentation, isLoading, isReloading, loadingError, isProgress);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "State(botId=" + this.botId + ", bot=" + this.bot + ", originalPairRepresentation=" + this.originalPairRepresentation + ", isLoading=" + this.isLoading + ", isReloading=" + this.isReloading + ", loadingError=" + this.loadingError + ", isProgress=" + this.isProgress + ")";
        }

        @Override
        public int hashCode() {
            // bot is hashed without a null check, relying on its @NonNull contract, while a null
            // loadingError hashes as 0.
            int result = this.botId * 31 + this.bot.hashCode();
            result = result * 31 + (this.originalPairRepresentation ? 1 : 0);
            result = result * 31 + (this.isLoading ? 1 : 0);
            result = result * 31 + (this.isReloading ? 1 : 0);
            result = result * 31 + (this.loadingError == null ? 0 : this.loadingError.hashCode());
            return result * 31 + (this.isProgress ? 1 : 0);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            State other = (State) o;
            // Intrinsics.areEqual is a null-safe equals, so two states with null loadingError
            // match. Unless a Throwable subclass overrides equals, errors match only when they are
            // the same object.
            return this.botId == other.botId && Intrinsics.areEqual(this.bot, other.bot) && this.originalPairRepresentation == other.originalPairRepresentation && this.isLoading == other.isLoading && this.isReloading == other.isReloading && Intrinsics.areEqual(this.loadingError, other.loadingError) && this.isProgress == other.isProgress;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            // This field order is the parcel layout: StateCreator.createFromParcel must read the
            // same sequence. Booleans are written as the ints 1 or 0.
            out.writeInt(this.botId);
            this.bot.writeToParcel(out, flags);
            out.writeInt(this.originalPairRepresentation ? 1 : 0);
            out.writeInt(this.isLoading ? 1 : 0);
            out.writeInt(this.isReloading ? 1 : 0);
            // Throwable implements Serializable, so the error goes through Java serialization. Its
            // whole object graph, including any cause, must serialize for the save to succeed.
            out.writeSerializable(this.loadingError);
            out.writeInt(this.isProgress ? 1 : 0);
        }

        public static final class StateCreator implements Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                final int botId = parcel.readInt();
                // Delegates to GridBot's own CREATOR, which must consume exactly what
                // bot.writeToParcel wrote, or every later read in this method is misaligned.
                final GridBot bot = GridBot.CREATOR.createFromParcel(parcel);
                final boolean originalPairRepresentation = parcel.readInt() != 0;
                final boolean isLoading = parcel.readInt() != 0;
                final boolean isReloading = parcel.readInt() != 0;
                final Throwable loadingError = (Throwable) parcel.readSerializable();
                // isProgress is read last and inline, matching its last position in writeToParcel.
                return new State(botId, bot, originalPairRepresentation, isLoading, isReloading, loadingError, parcel.readInt() != 0);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * User intents sent to the feature. WishToExecuteMapper wraps each one in Action.Execute and
     * Actor.invoke dispatches on its class; Actor.invoke throws NoWhenBranchMatchedException for a
     * subclass it has no branch for, so a new wish needs a branch there.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        public Wish() {
        }

        /* synthetic */ public Wish(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadData
                extends Wish {

            /**
             * Chosen by ActionMapper.loadData: true when State already holds a bot other than the
             * sample. Actor.loadData passes it on to LoadingStarted and LoadingError.
             */
            public final boolean isReloading;

            public LoadData(boolean isReloading) {
                super((DefaultConstructorMarker) null);
                this.isReloading = isReloading;
            }

            public final boolean isReloading() {
                return this.isReloading;
            }

            @NonNull
            @Override
            public String toString() {
                return "LoadData(isReloading=" + isReloading + ')';
            }

            @Override
            public int hashCode() {
                return isReloading ? 1 : 0;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Wish.LoadData)) {
                    return false;
                }
                GridBotDetailsFeature.Wish.LoadData other = (GridBotDetailsFeature.Wish.LoadData) o;
                return isReloading == other.isReloading;
            }
        }

        /**
         * Produces Effect.Idle. Idle leaves state unchanged, but SignalMapper answers it with a
         * NoteSaveError signal carrying the current bot's note and no error.
         */
        @StabilityInferred(parameters = 0)
        public static final class Ignore
                extends Wish {

            public static final Ignore INSTANCE = new Ignore();

            public Ignore() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * First wish of a screen. Actor.initFeature restores State from savedState when a state is
         * stored there and otherwise applies navData; either resulting effect makes ActionMapper
         * start a load.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitFeature
                extends Wish {


            @NonNull
            public final GridBotDetailsNavData navData;

            public final Bundle savedState;

            public InitFeature(@NonNull GridBotDetailsNavData nData, Bundle savedState) {
                super((DefaultConstructorMarker) null);
                this.navData = nData;
                this.savedState = savedState;
            }

            @NonNull
            public final GridBotDetailsNavData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @NonNull
            @Override
            public String toString() {
                return "InitFeature(nData=" + this.navData + ", savedState=" + this.savedState + ')';
            }

            @Override
            public int hashCode() {
                int result = this.navData.hashCode();
                return result * 31 + (this.savedState == null ? 0 : this.savedState.hashCode());
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Wish.InitFeature)) {
                    return false;
                }
                GridBotDetailsFeature.Wish.InitFeature other = (GridBotDetailsFeature.Wish.InitFeature) o;
                return Intrinsics.areEqual(navData, other.navData) && Intrinsics.areEqual(savedState, other.savedState);
            }
        }

        /**
         * Makes Actor.editBot refetch the shown bot from the network. The terminal opens only if
         * that fresh copy reports an editable condition.
         */
        @StabilityInferred(parameters = 0)
        public static final class Edit
                extends Wish {

            public static final Edit INSTANCE = new Edit();

            public Edit() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * DisableClick, EnableClick and DeleteClick each only dispatch an AppEvent carrying
         * State.bot and yield no effect, so state stays the same.
         */
        @StabilityInferred(parameters = 0)
        public static final class DisableClick
                extends Wish {

            public static final DisableClick INSTANCE = new DisableClick();

            public DisableClick() {
                super((DefaultConstructorMarker) null);
            }

        }

        @StabilityInferred(parameters = 0)
        public static final class EnableClick
                extends Wish {

            public static final EnableClick INSTANCE = new EnableClick();

            public EnableClick() {
                super((DefaultConstructorMarker) null);
            }

        }

        @StabilityInferred(parameters = 0)
        public static final class DeleteClick
                extends Wish {

            public static final DeleteClick INSTANCE = new DeleteClick();

            public DeleteClick() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * Sends the router home and yields no effect. There is no shared instance, so each Home is
         * a distinct object.
         */
        @StabilityInferred(parameters = 0)
        public static final class Home
                extends Wish {

            public Home() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * Stores note for the shown bot through BotsRepo.setNoteToGridBot. The outcome arrives as
         * NoteSaveStarted, then BotUpdated or NoteSaveError.
         */
        @StabilityInferred(parameters = 0)
        public static final class SaveNote
                extends Wish {

            public final String note;

            public SaveNote(String note) {
                super((DefaultConstructorMarker) null);
                this.note = note;
            }

            public final String getNote() {
                return this.note;
            }
        }
    }

    /**
     * Results of the Actor that StateReducer folds into State. StateReducer.invoke throws
     * NoWhenBranchMatchedException for a subclass it does not handle, so a new effect needs a
     * branch there.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        public Effect() {
        }

        /* synthetic */ public Effect(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable, the form that Actor methods return and that
         * startWith accepts.
         */
        public final Observable<Effect> toObsH() {
            Observable<Effect> observable = Observable.just(this);
            return observable;
        }

        @StabilityInferred(parameters = 0)
        public static final class DataLoaded
                extends Effect {

            @NonNull
            public final GridBot bot;

            public DataLoaded(@NonNull GridBot bot) {
                super((DefaultConstructorMarker) null);
                this.bot = bot;
            }

            @NonNull
            public final GridBot getBot() {
                return this.bot;
            }

            @NonNull
            @Override
            public String toString() {
                return "DataLoaded(bot=" + this.bot + ')';
            }

            @Override
            public int hashCode() {
                return this.bot.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.DataLoaded)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.DataLoaded other = (GridBotDetailsFeature.Effect.DataLoaded) o;
                return Intrinsics.areEqual(bot, other.bot);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BotUpdated
                extends Effect {

            @NonNull
            public final GridBot bot;

            public BotUpdated(@NonNull GridBot bot) {
                super((DefaultConstructorMarker) null);
                this.bot = bot;
            }

            @NonNull
            public final GridBot getBot() {
                return this.bot;
            }

            @NonNull
            @Override
            public String toString() {
                return "BotUpdated(bot=" + this.bot + ')';
            }

            @Override
            public int hashCode() {
                return this.bot.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.BotUpdated)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.BotUpdated other = (GridBotDetailsFeature.Effect.BotUpdated) o;
                return Intrinsics.areEqual(bot, other.bot);
            }
        }

        /**
         * Carries a whole State read from a bundle; the reducer swaps it in for the current state
         * wholesale.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored
                extends Effect {

            @NonNull
            public final State state;

            public StateRestored(@NonNull State state) {
                super((DefaultConstructorMarker) null);
                this.state = state;
            }

            @NonNull
            public final State getState() {
                return this.state;
            }

            @NonNull
            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ')';
            }

            @Override
            public int hashCode() {
                return this.state.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.StateRestored)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.StateRestored other = (GridBotDetailsFeature.Effect.StateRestored) o;
                return Intrinsics.areEqual(state, other.state);
            }
        }

        /**
         * note is the text that failed to save, passed on unchanged to Signal.NoteSaveError. No
         * equals is declared, so instances compare by identity.
         */
        @StabilityInferred(parameters = 0)
        public static final class NoteSaveError
                extends Effect {

            public final Throwable ex;
            public final String note;

            public NoteSaveError(Throwable ex, String note) {
                super((DefaultConstructorMarker) null);
                this.ex = ex;
                this.note = note;
            }

            public final Throwable getEx() {
                return this.ex;
            }

            public final String getNote() {
                return this.note;
            }

        }

        /**
         * Emitted first by Actor.saveNote. The reducer sets isReloading true and isLoading false
         * for it, and SignalMapper publishes NoteSaved.
         */
        @StabilityInferred(parameters = 0)
        public static final class NoteSaveStarted
                extends Effect {

            public static final NoteSaveStarted INSTANCE = new NoteSaveStarted();

            public NoteSaveStarted() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * Effect of the Ignore wish. The reducer returns the same State object for it.
         */
        @StabilityInferred(parameters = 0)
        public static final class Idle
                extends Effect {

            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * show flows straight into State.isProgress through the reducer's mask 63 branch, which
         * keeps every other field.
         */
        @StabilityInferred(parameters = 0)
        public static final class Progress
                extends Effect {

            public final boolean show;

            public Progress(boolean show) {
                super((DefaultConstructorMarker) null);
                this.show = show;
            }

            public final boolean isShow() {
                return this.show;
            }

            @NonNull
            @Override
            public String toString() {
                return "Progress(show=" + this.show + ')';
            }

            @Override
            public int hashCode() {
                return show ? 1 : 0;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.Progress)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.Progress other = (GridBotDetailsFeature.Effect.Progress) o;
                return show == other.show;
            }
        }

        /**
         * Carries navigation data when no saved state exists. The reducer copies only its bot id
         * into State, and the effect then triggers ActionMapper's load.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied
                extends Effect {

            @NonNull
            public final GridBotDetailsNavData navData;

            public StartParamsApplied(@NonNull GridBotDetailsNavData nData) {
                super((DefaultConstructorMarker) null);
                this.navData = nData;
            }

            @NonNull
            public final GridBotDetailsNavData getNavData() {
                return this.navData;
            }

            @NonNull
            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + this.navData + ')';
            }

            @Override
            public int hashCode() {
                return this.navData.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.StartParamsApplied)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.StartParamsApplied other = (GridBotDetailsFeature.Effect.StartParamsApplied) o;
                return Intrinsics.areEqual(navData, other.navData);
            }
        }

        /**
         * Emitted before the network result through startWith, so State enters its loading mode
         * before DataLoaded or LoadingError arrives.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadingStarted
                extends Effect {

            public final boolean isReloading;

            public LoadingStarted(boolean isReloading) {
                super((DefaultConstructorMarker) null);
                this.isReloading = isReloading;
            }

            public final boolean isReloading() {
                return this.isReloading;
            }

            @NonNull
            @Override
            public String toString() {
                return "LoadingStarted(isReloading=" + this.isReloading + ')';
            }

            @Override
            public int hashCode() {
                return this.isReloading ? 1 : 0;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.LoadingStarted)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.LoadingStarted other = (GridBotDetailsFeature.Effect.LoadingStarted) o;
                return isReloading == other.isReloading;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadingError
                extends Effect {

            @NonNull
            public final Throwable ex;
            /**
             * Decides where the error goes: into State.loadingError when false, or out as
             * Signal.ReloadingError when true.
             */
            public final boolean isAfterReloading;

            public LoadingError(@NonNull Throwable ex, boolean isAfterReloading) {
                super((DefaultConstructorMarker) null);
                this.ex = ex;
                this.isAfterReloading = isAfterReloading;
            }

            @NonNull
            public final Throwable getEx() {
                return this.ex;
            }

            public final boolean isAfterReloading() {
                return this.isAfterReloading;
            }

            @NonNull
            @Override
            public String toString() {
                return "LoadingError(ex=" + this.ex + ", isAfterReloading=" + this.isAfterReloading + ')';
            }

            @Override
            public int hashCode() {
                int result = this.ex.hashCode();
                return result * 31 + (this.isAfterReloading ? 1 : 0);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.LoadingError)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.LoadingError other = (GridBotDetailsFeature.Effect.LoadingError) o;
                return Intrinsics.areEqual(ex, other.ex) && isAfterReloading == other.isAfterReloading;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EditError
                extends Effect {

            public final Throwable ex;

            public EditError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.ex = ex;
            }

            public final Throwable getEx() {
                return this.ex;
            }

            @NonNull
            @Override
            public String toString() {
                return "EditError(ex=" + this.ex + ')';
            }

            @Override
            public int hashCode() {
                return this.ex.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Effect.EditError)) {
                    return false;
                }
                GridBotDetailsFeature.Effect.EditError other = (GridBotDetailsFeature.Effect.EditError) o;
                return Intrinsics.areEqual(ex, other.ex);
            }
        }
    }

    /**
     * Commands for the Actor. Execute carries a user wish, while UpdateBot and Back come from
     * BotsSource's repository streams.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        public Action() {
        }

        /* synthetic */ public Action(final DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public final static class Execute
                extends Action {

            @NonNull
            public final Wish wish;

            public Execute(@NonNull Wish wish) {
                super((DefaultConstructorMarker) null);
                this.wish = wish;
            }

            @NonNull
            public final Wish getWish() {
                return this.wish;
            }

            @NonNull
            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ')';
            }

            @Override
            public int hashCode() {
                return this.wish.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Action.Execute)) {
                    return false;
                }
                GridBotDetailsFeature.Action.Execute other = (GridBotDetailsFeature.Action.Execute) o;
                return Intrinsics.areEqual(wish, other.wish);
            }
        }

        @StabilityInferred(parameters = 0)
        public final static class UpdateBot
                extends Action {

            @NonNull
            public final GridBot bot;

            public UpdateBot(@NonNull GridBot bot) {
                super((DefaultConstructorMarker) null);
                this.bot = bot;
            }

            @NonNull
            public final GridBot getBot() {
                return this.bot;
            }

            @NonNull
            @Override
            public String toString() {
                return "UpdateBot(bot=" + this.bot + ')';
            }

            @Override
            public int hashCode() {
                return bot.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Action.UpdateBot)) {
                    return false;
                }
                GridBotDetailsFeature.Action.UpdateBot other = (GridBotDetailsFeature.Action.UpdateBot) o;
                return Intrinsics.areEqual(bot, other.bot);
            }
        }

        @StabilityInferred(parameters = 0)
        public final static class Back
                extends Action {

            @NonNull
            public final GridBot bot;

            public Back(@NonNull GridBot bot) {
                super((DefaultConstructorMarker) null);
                this.bot = bot;
            }

            @NonNull
            public final GridBot getBot() {
                return this.bot;
            }

            @NonNull
            @Override
            public String toString() {
                return "Back(bot=" + this.bot + ')';
            }

            @Override
            public int hashCode() {
                return this.bot.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Action.Back)) {
                    return false;
                }
                GridBotDetailsFeature.Action.Back other = (GridBotDetailsFeature.Action.Back) o;
                return Intrinsics.areEqual(bot, other.bot);
            }
        }
    }


    /**
     * Turns each Action into an Observable of effects. Methods returning Observable.empty() act
     * only through the router or event bus and leave state untouched.
     */
    @StabilityInferred(parameters = 0)
    public final static class Actor
            implements Function2<State, Action, Observable<? extends Effect>> {
        public final ScreenRouter router;
        public final BotsRepo botsRepo;
        public final EventsInteractor eventsInteractor;

        public Actor(
                @NonNull ScreenRouter router,
                @NonNull BotsRepo botsRepo,
                @NonNull EventsInteractor eventsInteractor) {
            this.router = router;
            this.botsRepo = botsRepo;
            this.eventsInteractor = eventsInteractor;
        }


        /**
         * Emits LoadingStarted first through startWith, then either DataLoaded with the network
         * copy or LoadingError. onErrorReturn turns a failure into a normal item, so the stream
         * completes instead of erroring. Example: a reload that fails yields LoadingStarted(true),
         * then LoadingError(ex, true).
         */
        public final Observable<Effect> loadData(final int botId, final boolean isReloading) {
            Observable<Effect> result = RxExtensionsKt.observeObservableOnMain(botsRepo.getGridBot(botId, DataSource.NET)
                    .toObservable())
                    .map(DataLoadedMapper.INSTANCE::invoke)
                    .onErrorReturn(new LoadingErrorMapper(isReloading)::invoke)
                    .startWith(new Effect.LoadingStarted(isReloading).toObsH());
            return result;
        }

        /**
         * Prefers saved state over navigation data. A non-null restored State yields
         * StateRestored, otherwise the result is StartParamsApplied with nData; both make
         * ActionMapper issue a LoadData next.
         */
        public final Observable<Effect> initFeature(GridBotDetailsNavData nData, Bundle savedState) {
            final State state = Companion.restoreState(savedState);
            Observable<Effect> result = state != null ? new Effect.StateRestored(state).toObsH() : null;
            if (result == null) {
                result = new Effect.StartParamsApplied(nData).toObsH();
            }

            return result;
        }

        /**
         * Compares ids, not equals, so a changed copy of the shown bot becomes BotUpdated, while
         * an update for any other bot yields an empty stream.
         */
        public final Observable<Effect> updateBot(final GridBot newBot, final GridBot currentBot) {
            final Observable<Effect> result;
            if (newBot.getId() == currentBot.getId()) {
                result = (new Effect.BotUpdated(newBot)).toObsH();
            } else {
                result = Observable.empty();
            }

            return result;
        }

        /**
         * Opens home only when the bot from the update stream has the shown bot's id. It emits no
         * effect in either case.
         */
        public final Observable<Effect> onBack(final GridBot deletedBot, final GridBot currentBot) {
            if (deletedBot.getId() == currentBot.getId()) {
                router.openHome();
            }

            Observable<Effect> result = Observable.empty();
            return result;
        }

        public final Observable<Effect> goHome() {
            router.openHome();
            Observable<Effect> result = Observable.empty();
            return result;
        }

        /**
         * Brackets a fresh network fetch with Progress(true) first and Progress(false) after the
         * navigation or event. A fetch failure becomes EditError, which also clears isProgress in
         * the reducer. The editability check uses the fetched bot, not the copy in State.
         */
        public final Observable<Effect> editBot(GridBot bot) {
            Observable<Effect> result = RxExtensionsKt.observeObservableOnMain(botsRepo.getGridBot(bot.getId(), DataSource.NET).toObservable()).flatMap((newBot) -> {
                if (newBot.getCondition().isEditable()) {
                    // Hands the freshly fetched bot to the terminal screen, so the editor starts
                    // from current data rather than State.bot.
                    router.navigateTo(new Screens.GridBotTerminalScreen(new GridTerminalNavData(newBot)));
                } else {
                    eventsInteractor.dispatchEvent(AppEvent.GridBotNotEditable.INSTANCE);
                }

                // Progress(false) is emitted in both branches, so the indicator hides whether or
                // not navigation happened.
                return new Effect.Progress(false).toObsH();
            }).onErrorReturn(EditErrorMapper.INSTANCE::invoke).startWith(new Effect.Progress(true).toObsH());
            return result;

        }

        public final Observable<Effect> deleteClicked(GridBot bot) {
            eventsInteractor.dispatchEvent(new AppEvent.GridBotDeleteClicked(bot));
            Observable<Effect> result = Observable.empty();
            return result;
        }

        public final Observable<Effect> disableClicked(GridBot bot) {
            eventsInteractor.dispatchEvent(new AppEvent.GridBotDisableClicked(bot));
            Observable<Effect> result = Observable.empty();
            return result;
        }

        public final Observable<Effect> enableClicked(GridBot bot) {
            eventsInteractor.dispatchEvent(new AppEvent.GridBotEnableClicked(bot));
            Observable<Effect> result = Observable.empty();
            return result;
        }

        /**
         * Emits NoteSaveStarted first, then BotUpdated with the bot the repository returns, or
         * NoteSaveError keeping the typed note. Unlike loadData, the whole chain including the
         * start item is wrapped by observeObservableOnMain.
         */
        public final Observable<Effect> saveNote(final String note, final GridBot bot) {
            Observable<Effect> result = RxExtensionsKt.observeObservableOnMain(botsRepo.setNoteToGridBot(bot.getId(), note).toObservable().map(BotUpdatedMapper.INSTANCE::invoke).onErrorReturn(new NoteSaveErrorMapper(note)::invoke).startWith(Effect.NoteSaveStarted.INSTANCE));
            return result;
        }

        /**
         * Dispatches on action type, then, for Execute, on wish type. Enable, Disable, Edit,
         * Delete and SaveNote act on State.bot; LoadData uses State.botId, which start-up fills
         * from navigation data or the restored state.
         */
        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> result;
            Observable<Effect> effects;
            Wish wish;
            if (action instanceof Action.Execute) {
                wish = ((Action.Execute)action).getWish();
                if (wish instanceof Wish.InitFeature) {
                    effects = initFeature(((Wish.InitFeature)((Action.Execute)action).getWish()).getNavData(), ((Wish.InitFeature)((Action.Execute)action).getWish()).getSavedState());
                } else if (wish instanceof Wish.EnableClick) {
                    effects = enableClicked(state.getBot());
                } else if (wish instanceof Wish.DisableClick) {
                    effects = disableClicked(state.getBot());
                } else if (wish instanceof Wish.Edit) {
                    effects = editBot(state.getBot());
                } else if (wish instanceof Wish.DeleteClick) {
                    effects = deleteClicked(state.getBot());
                } else if (wish instanceof Wish.LoadData) {
                    effects = loadData(state.getBotId(), ((Wish.LoadData)((Action.Execute)action).getWish()).isReloading());
                } else if (wish instanceof Wish.Home) {
                    effects = goHome();
                } else if (wish instanceof Wish.Ignore) {
                    effects = GridBotDetailsFeature.Effect.Idle.INSTANCE.toObsH();
                } else {
                    if (!(wish instanceof Wish.SaveNote)) {
                        // Reached only by a Wish subclass that has no branch above; it mirrors an
                        // exhaustive Kotlin when.
                        throw new NoWhenBranchMatchedException();
                    }
                    effects = saveNote(((Wish.SaveNote)((Action.Execute)action).getWish()).getNote(), state.getBot());
                }
                result = effects;
            } else if (action instanceof Action.UpdateBot) {
                result = updateBot(((Action.UpdateBot)action).getBot(), state.getBot());
            } else {
                if (!(action instanceof Action.Back)) {
                    // Reached only by an Action subclass other than Execute, UpdateBot and Back.
                    throw new NoWhenBranchMatchedException();
                }
                result = onBack(((Action.Back)action).getBot(), state.getBot());
            }

            return result;
        }
    }

    /**
     * Builds each new State with copyWithDefaults, where each set mask bit keeps the current
     * field. The arguments at kept positions, such as the zeros and nulls below, are ignored.
     */
    @StabilityInferred(parameters = 0)
    public final static class StateReducer
            implements Function2<State, Effect, State> {

        public final State applyLoadingStarted(final State state, Effect.LoadingStarted effect) {
            // Mask 71 (1+2+4+64) keeps botId, bot, originalPairRepresentation and isProgress. For
            // a first load isLoading becomes true and isReloading false, for a reload the reverse,
            // and loadingError is cleared either way.
            return State.copyWithDefaults(state, 0, (GridBot)null,false, !effect.isReloading(), effect.isReloading(),null, false, 71, (Object)null);
        }

        public final State applyLoadingError(final State state, Effect.LoadingError effect) {
            // Same mask 71: both loading flags drop to false, and loadingError gets the exception
            // only after a first load. A failed reload keeps the shown data and is reported by
            // SignalMapper instead.
            return State.copyWithDefaults(state, 0, null, false, false, false, effect.isAfterReloading() ? null : effect.getEx(), false, 71, (Object)null);
        }

        public final State applyStartParams(final State state, Effect.StartParamsApplied effect) {
            // Mask 126 (every bit except 1) keeps all fields except botId, which comes from the
            // navigation data. bot is untouched, so a fresh screen still holds the sample bot that
            // ActionMapper checks.
            return State.copyWithDefaults(state, effect.getNavData().getBotId(),(GridBot) null, false,false,false,null, false, 126,  (Object)null );
        }

        @Override
        public State invoke(State state, Effect effect) {
            State result;
            if (effect instanceof Effect.StartParamsApplied) {
                result = applyStartParams(state, (Effect.StartParamsApplied)effect);
            } else if (effect instanceof Effect.StateRestored) {
                // Replaces the whole state, including originalPairRepresentation, so the restored
                // value overrides the preference read in the constructor.
                result = ((Effect.StateRestored)effect).getState();
            } else if (effect instanceof Effect.BotUpdated) {
                // Mask 101 (1+4+32+64) keeps botId, originalPairRepresentation, loadingError and
                // isProgress, takes the new bot and clears both loading flags.
                result = State.copyWithDefaults(state, 0, ((Effect.BotUpdated)effect).getBot(), false, false, false, null,false, 101, (Object)null);
            } else if (effect instanceof Effect.DataLoaded) {
                // Same mask 101 as BotUpdated, so a load result and a live update change State
                // identically, except that neither clears an earlier loadingError.
                result = State.copyWithDefaults(state, 0,((Effect.DataLoaded)effect).getBot(), false, false, false, null, false, 101, (Object)null);
            } else if (effect instanceof Effect.LoadingStarted) {
                result = applyLoadingStarted(state, (Effect.LoadingStarted)effect);
            } else if (effect instanceof Effect.LoadingError) {
                result = applyLoadingError(state, (Effect.LoadingError)effect);
            } else if (effect instanceof Effect.Progress) {
                // Mask 63 (bits 1 through 32) keeps every field except isProgress, which takes the
                // effect's show value.
                result = State.copyWithDefaults(state, 0,null, false, false, false,null, ((Effect.Progress)effect).isShow(), 63,  (Object)null);
            } else if (effect instanceof Effect.EditError) {
                // Same mask 63 with false, so a failed edit fetch hides the progress indicator;
                // the error itself goes out through SignalMapper.
                result = State.copyWithDefaults(state,0, null, false, false, false,null, false, 63,  (Object)null );
            } else if (!(effect instanceof Effect.Idle)) {
                if (effect instanceof Effect.NoteSaveError) {
                    // Mask 103 (1+2+4+32+64) replaces only isLoading and isReloading, here both
                    // false, ending the mode that NoteSaveStarted set.
                    result = State.copyWithDefaults(state, 0, null,false, false, false,null, false, 103, ( Object)null );
                } else {
                    if (!(effect instanceof Effect.NoteSaveStarted)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Mask 103 again: isReloading becomes true and isLoading false while the note
                    // is being saved.
                    result = State.copyWithDefaults(state, 0,  null, false, false, true,null, false, 103,  (Object)null );
                }
            } else {
                // Idle returns the identical State object, so nothing downstream sees a different
                // state.
                result = state;
            }

            return result;
        }
    }

    /**
     * Post-processor that receives each effect together with the state after reduction and returns
     * a follow-up action, or null for none.
     */
    @StabilityInferred(parameters = 0)
    public final static class ActionMapper
            implements Function3<Action, Effect, State, Action> {


        public final Action loadData(final State state) {
            // A state still holding the sample bot has never shown data, so this is a first load.
            // Any other bot, for example one restored from a bundle, makes it a reload that keeps
            // the old data on screen.
            final boolean isReloading = !Intrinsics.areEqual(state.getBot(), SampleData.getGridBot());
            return new Action.Execute(new Wish.LoadData(isReloading));
        }

        @Override
        public Action invoke(Action action, Effect effect, State state) {
            // Only the two start-up effects trigger a load, so one InitFeature wish leads to
            // exactly one LoadData.
            return !(effect instanceof Effect.StartParamsApplied) && !(effect instanceof Effect.StateRestored) ? null : loadData(state);
        }
    }

    /**
     * News publisher that turns effects needing UI feedback beyond State into signals, and returns
     * null, meaning no signal, for all other effects.
     */
    @StabilityInferred(parameters = 0)
    public final static class SignalMapper
            implements Function3<Action, Effect, State, Signal> {

        @Override
        public Signal invoke(Action action, Effect effect, State state) {
            Signal signal;
            if (effect instanceof Effect.LoadingError) {
                // A failed first load is already visible through State.loadingError, so only a
                // failed reload becomes a signal.
                if (((Effect.LoadingError)effect).isAfterReloading()) {
                    signal = new Signal.ReloadingError(((Effect.LoadingError)effect).getEx());
                } else {
                    signal = null;
                }
            } else if (effect instanceof Effect.EditError) {
                signal = new Signal.EditError(((Effect.EditError)effect).getEx());
            } else if (effect instanceof Effect.Idle) {
                // Idle, from the Ignore wish, is reported as a NoteSaveError with the current
                // bot's note and a null error.
                signal = new Signal.NoteSaveError(state.getBot().getNote(), null);
            } else if (effect instanceof Effect.NoteSaveError) {
                signal = new Signal.NoteSaveError(((Effect.NoteSaveError)effect).getNote(), ((Effect.NoteSaveError)effect).getEx());
            } else if (effect instanceof Effect.NoteSaveStarted) {
                // NoteSaved is published for NoteSaveStarted, that is, when saving begins rather
                // than when BotUpdated arrives.
                signal = Signal.NoteSaved.INSTANCE;
            } else {
                signal = null;
            }

            return signal;
        }
    }


    /**
     * One-off events for the UI. NoteSaveError and NoteSaved declare no equals, so they compare by
     * identity.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Signal {

        public Signal() {
        }

        /* synthetic */ public Signal(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class NoteSaveError
                extends Signal {

            public final String note;
            public final Throwable ex;

            public NoteSaveError(String note, Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.note = note;
                this.ex = ex;
            }

            public final Throwable getEx() {
                return this.ex;
            }

            public final String getNote() {
                return this.note;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NoteSaved
                extends Signal {

            public static final NoteSaved INSTANCE = new NoteSaved();

            public NoteSaved() {
                super((DefaultConstructorMarker) null);
            }

        }

        @StabilityInferred(parameters = 0)
        public static final class EditError
                extends Signal {

            public final Throwable ex;

            public EditError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.ex = ex;
            }

            public final Throwable getEx() {
                return this.ex;
            }

            @NonNull
            @Override
            public String toString() {
                return "EditError(ex=" + this.ex + ')';
            }

            @Override
            public int hashCode() {
                return this.ex.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof EditError)) {
                    return false;
                }
                EditError other = (EditError) o;
                return Intrinsics.areEqual(this.ex, other.ex);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ReloadingError
                extends Signal {

            public final Throwable ex;

            public ReloadingError(@NonNull Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.ex = ex;
            }

            @NonNull
            public final Throwable getEx() {
                return this.ex;
            }

            @NonNull
            @Override
            public String toString() {
                return "ReloadingError(ex=" + this.ex + ')';
            }

            @Override
            public int hashCode() {
                return this.ex.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GridBotDetailsFeature.Signal.ReloadingError)) {
                    return false;
                }
                GridBotDetailsFeature.Signal.ReloadingError other = (GridBotDetailsFeature.Signal.ReloadingError) o;
                return Intrinsics.areEqual(ex, other.ex);
            }
        }
    }

    /**
     * Bootstrapper whose two repository streams are merged into one action stream, so UpdateBot
     * and Back actions interleave in arrival order.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotsSource implements Function0<Observable<Action>> {

        public BotsSource(@NonNull final BotsRepo botsRepo) {
            this.botsRepo = botsRepo;
        }


        @NonNull
        public final BotsRepo botsRepo;

        @Override
        public Observable<Action> invoke() {

            return Observable.merge(this.updateActions(), this.backActions());
        }

        public final Observable<Action> backActions() {
            // Each item of getGridBotUpdates becomes Action.Back, which sends the user home when
            // its id matches the shown bot.
            Observable<Action> actions = RxExtensionsKt.observeObservableOnMain(botsRepo.getGridBotUpdates()).map(BackMapper.INSTANCE::invoke);
            return actions;
        }

        public final Observable<Action> updateActions() {
            // Each item of getGridBotEnabled becomes Action.UpdateBot, which Actor.updateBot
            // applies only when its id matches the shown bot.
            Observable<Action> actions = RxExtensionsKt.observeObservableOnMain(botsRepo.getGridBotEnabled()).map(UpdateBotMapper.INSTANCE::invoke);
            return actions;
        }

    }

}
