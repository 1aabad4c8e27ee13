/*
 * Drives a trade details screen as an MVICore feature. Each Wish becomes an Action, and
 * EffectHandler turns an Action into a stream of Effects by calling the trades, accounts and
 * market data repositories, the router or the events interactor. StateReducer folds each Effect
 * into an immutable, Parcelable State. ActionMapper follows NavDataLoaded and StateRestored with a
 * non-forced Reload, so a load runs once the screen has nav data or a restored state. TradeUpdates
 * feeds repository trade updates and pushed trade ids in as extra Actions, and OutcomeMapper turns
 * failures and a few other effects into one-off Outcome news. saveState and Companion.restoreState
 * move State through a Bundle under one shared key.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.market.net.SmartTradeType;
import app.nav.ScreenRouter;
import app.preview.EditAction;
import app.preview.ItemType;
import app.preview.SampleData;
import app.repos.DataSource;
import priratro.deals.ordertype.OrderType2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.TradeDetailsFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.rxkotlin.Observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import market.MarketType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import rx.ext.RxExtensionsKt;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
/**
 * The nested classes hold no mutable fields of their own. Only the repositories, the router and
 * the events interactor are injected into them, and all screen data lives in the State that the
 * feature holds.
 */
@TradeDetailsFeatureScope
@StabilityInferred(parameters = 0)
public final class TradeDetailsFeature extends BaseFeature<TradeDetailsFeature.Wish, TradeDetailsFeature.Action, TradeDetailsFeature.Effect, TradeDetailsFeature.State, TradeDetailsFeature.Outcome> {
    /**
     * Gives access to restoreState, the read side of saveState.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * BaseFeature receives, in order, the initial state, TradeUpdates as bootstrapper,
     * WishToAction, EffectHandler as actor, StateReducer, ActionMapper as post-processor and
     * OutcomeMapper as news publisher. In MVICore the reducer runs before the post-processor and
     * the news publisher, so both see the state that an effect has just produced.
     */
    @Inject
    public TradeDetailsFeature(
    @NotNull UserPrefsRepoImpl userPrefsRepo,
    @NotNull TradesRepo tradesRepo,
    @NotNull MarketDataRepo marketDataRepo,
    @NotNull AccountsRepo accountsRepo,
    @NotNull EventsInteractor eventsInteractor,
    @NotNull ScreenRouter router) {
        // Mask 2039 is 2047 − 8. Every field takes the default from the masked constructor:
        // tradeId −1, SampleData.getTrade(), no logo, empty lists, presentation 0, all flags
        // false and no error. The exception is originalPairRepresentation, which has no default
        // and is read from userPrefsRepo.
        super(new State(0, null, null, userPrefsRepo.isOriginalPairRepresentation(), null, null, 0, false, null, false, false, 2039, null), new TradeUpdates(tradesRepo),
            WishToAction.INSTANCE, new EffectHandler(userPrefsRepo, tradesRepo, marketDataRepo, accountsRepo, eventsInteractor, router),
            new StateReducer(), new ActionMapper(), new OutcomeMapper());
    }

    /**
     * Stores the current State under the canonical name of TradeDetailsFeature.
     * Companion.restoreState reads the same key, so both sides must keep using it. If they differ,
     * loadNavData finds no saved state and starts again from the nav data.
     */
    public final void saveState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(TradeDetailsFeature.class.getCanonicalName(), getState());
    }

    /**
     * Immutable screen state: every change goes through copy or copyWithDefaults and yields a new
     * instance. It is Parcelable so that saveState can put it into a Bundle and StateRestored can
     * bring it back whole.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {

        /**
         * Holds SampleData.getTrade() until the first TradeLoaded. EffectHandler reads its id,
         * account, pair and note when handling trade actions, so wishes sent before loading act on
         * the SampleData trade.
         */
        @NotNull
        public final Trade                 trade;
        @Nullable
        public final String               logoUrl;
        /**
         * Read once from UserPrefsRepoImpl when the feature is built. Every reducer mask keeps bit
         * 8, so only a StateRestored can change this value afterwards.
         */
        public final boolean               originalPairRepresentation;
        @NotNull
        public final List<TradeStep>      tradeSteps;
        /**
         * reduceTrade fills this with withOrderPlacedSteps of the loaded orders. It therefore
         * holds only base orders whose status is order_placed, renumbered from zero, while
         * tradeSteps keeps the full list as loaded.
         */
        @NotNull
        public final List<TradeStep>      safetyOrders;
        /**
         * Set only by StepsPresentationChanged. It starts at 0 and survives reloads, because every
         * other reducer mask keeps bit 64.
         */
        public final int                  stepsPresentation;
        /**
         * Becomes true only through a ReloadingChanged(false), the unforced load. TradeLoaded,
         * LogoLoaded and RequestFailed each set it back to false. A forced reload leaves it false
         * and raises isReloading instead.
         */
        public final boolean               isLoading;
        /**
         * Holds the error of an unflagged RequestFailed. A flagged failure leaves it null and is
         * reported as ReloadErrorOutcome instead. ReloadingChanged clears it at the start of each
         * load, while reduceTrade keeps whatever value it has.
         */
        @Nullable
        public final Throwable             loadingError;
        /**
         * Follows the forced flag of the current load: ReloadingChanged sets it, and reduceTrade
         * or reduceRequestFailed set it back to false.
         */
        public final boolean               isReloading;
        public final boolean               isSetNoteProgress;
        /**
         * Id from the nav data, which Reload and reloadIfSameTrade fetch. It is -1 until nav data
         * arrives. Only reduceNavData and StateRestored change it, because every other mask keeps
         * bit 1.
         */
        public final int                  tradeId;

        /**
         * Bundle.getParcelable in restoreState uses this creator to rebuild the state from the
         * parcel written by writeToParcel.
         */
        @NotNull
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();

        /**
         * The Kotlin null checks throw on a null trade or list, so callers must pass a real Trade
         * and lists, even if those lists are empty.
         */
        public State(int tradeId,
                     @NotNull Trade trade,
                     @Nullable String logoUrl,
                     boolean originalPairRepresentation,
                     @NotNull List<TradeStep> tradeSteps,
                     @NotNull List<TradeStep> safetyOrders,
                     int stepsPresentation,
                     boolean isLoading,
                     @Nullable Throwable loadingError,
                     boolean isReloading,
                     boolean isSetNoteProgress) {
            Intrinsics.checkNotNullParameter(trade, "trade");
            Intrinsics.checkNotNullParameter(tradeSteps, "tradeSteps");
            Intrinsics.checkNotNullParameter(safetyOrders, "safetyOrders");
            this.tradeId                        = tradeId;
            this.trade                         = trade;
            this.logoUrl                       = logoUrl;
            this.originalPairRepresentation     = originalPairRepresentation;
            this.tradeSteps                    = tradeSteps;
            this.safetyOrders                  = safetyOrders;
            this.stepsPresentation             = stepsPresentation;
            this.isLoading                  = isLoading;
            this.loadingError               = loadingError;
            this.isReloading                = isReloading;
            this.isSetNoteProgress             = isSetNoteProgress;
        }

        /**
         * Kotlin defaulting constructor. Each set bit discards the argument in favour of its
         * default, for example mask 1 with tradeId 5 gives -1. Bit 8 has no branch, so
         * originalPairRepresentation is always taken from the argument. The marker argument is not
         * read.
         */
        public State(int tradeId, Trade trade, String logoUrl, boolean originalPairRepresentation, List tradeSteps, List safetyOrders, int stepsPresentation, boolean isLoading, Throwable loadingError, boolean isReloading, boolean isSetNoteProgress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : tradeId, (mask & 2) != 0 ? SampleData.getTrade() : trade, (mask & 4) != 0 ? null : logoUrl, originalPairRepresentation, (mask & 16) != 0 ? CollectionsKt.emptyList() : tradeSteps, (mask & 32) != 0 ? CollectionsKt.emptyList() : safetyOrders, (mask & 64) != 0 ? 0 : stepsPresentation, (mask & 128) != 0 ? false : isLoading, (mask & 256) != 0 ? null : loadingError, (mask & 512) != 0 ? false : isReloading, (mask & 1024) != 0 ? false : isSetNoteProgress);
        }

        @NotNull
        public final Trade getTrade() {
            return this.trade;
        }

        @Nullable
        public final String getLogoUrl() {
            return this.logoUrl;
        }

        public final boolean getOriginalPairRepresentation() {
            return this.originalPairRepresentation;
        }

        @NotNull
        public final List<TradeStep> getTradeSteps() {
            return this.tradeSteps;
        }

        @NotNull
        public final List<TradeStep> getSafetyOrders() {
            return this.safetyOrders;
        }

        public final int getStepsPresentation() {
            return this.stepsPresentation;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Nullable
        public final Throwable getLoadingError() {
            return this.loadingError;
        }

        public final boolean isReloading() {
            return this.isReloading;
        }

        public final boolean isSetNoteProgress() {
            return this.isSetNoteProgress;
        }

        public final int getTradeId() {
            return this.tradeId;
        }

        /**
         * Builds a new State from all eleven values. A null trade or null list throws here, before
         * the constructor runs.
         */
        @NotNull
        public final State copy(int tradeId,
                                @NotNull Trade trade,
                                @Nullable String logoUrl,
                                boolean originalPairRepresentation,
                                @NotNull List<TradeStep> tradeSteps,
                                @NotNull List<TradeStep> safetyOrders,
                                int stepsPresentation,
                                boolean isLoading,
                                @Nullable Throwable loadingError,
                                boolean isReloading,
                                boolean isSetNoteProgress) {
            Intrinsics.checkNotNullParameter(trade, "trade");
            Intrinsics.checkNotNullParameter(tradeSteps, "tradeSteps");
            Intrinsics.checkNotNullParameter(safetyOrders, "safetyOrders");
            return new State(tradeId, trade, logoUrl, originalPairRepresentation, tradeSteps, safetyOrders, stepsPresentation, isLoading, loadingError, isReloading, isSetNoteProgress);
        }

        /**
         * Here a set bit keeps the field from state and a clear bit takes the argument. Bits: 1
         * tradeId, 2 trade, 4 logoUrl, 8 originalPairRepresentation, 16 tradeSteps, 32
         * safetyOrders, 64 stepsPresentation, 128 isLoading, 256 loadingError, 512 isReloading,
         * 1024 isSetNoteProgress. Example: 2046 clears only bit 1, so only tradeId comes from the
         * arguments and every other field is copied. The marker is not read.
         */
        public static State copyWithDefaults(State state, int tradeId, Trade trade, String logoUrl, boolean originalPairRepresentation, List tradeSteps, List safetyOrders, int stepsPresentation, boolean isLoading, Throwable loadingError, boolean isReloading, boolean isSetNoteProgress, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.tradeId : tradeId, (mask & 2) != 0 ? state.trade : trade, (mask & 4) != 0 ? state.logoUrl : logoUrl, (mask & 8) != 0 ? state.originalPairRepresentation : originalPairRepresentation, (mask & 16) != 0 ? state.tradeSteps : tradeSteps, (mask & 32) != 0 ? state.safetyOrders : safetyOrders, (mask & 64) != 0 ? state.stepsPresentation : stepsPresentation, (mask & 128) != 0 ? state.isLoading : isLoading, (mask & 256) != 0 ? state.loadingError : loadingError, (mask & 512) != 0 ? state.isReloading : isReloading, (mask & 1024) != 0 ? state.isSetNoteProgress : isSetNoteProgress);
        }

        /**
         * Compares all eleven fields; trade, both lists and the error go through their own equals.
         * Two states are equal only if every field matches.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }

            State state = (State)other;

            if (this.tradeId != state.tradeId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trade, state.trade)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, state.logoUrl)) {
                return false;
            }
            if (this.originalPairRepresentation != state.originalPairRepresentation) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradeSteps, state.tradeSteps)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.safetyOrders, state.safetyOrders)) {
                return false;
            }
            if (this.stepsPresentation != state.stepsPresentation) {
                return false;
            }
            if (this.isLoading != state.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loadingError, state.loadingError)) {
                return false;
            }
            if (this.isReloading != state.isReloading) {
                return false;
            }
            return this.isSetNoteProgress == state.isSetNoteProgress;
        }

        /**
         * A 31-based polynomial over the same fields that equals compares. A null logo or error
         * counts as 0 and booleans count as 1 or 0, so equal states get equal hashes.
         */
        @Override
        public int hashCode() {
            int result = this.tradeId * 31 + this.trade.hashCode();
            result = result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
            result = result * 31 + (this.originalPairRepresentation ? 1 : 0);
            result = result * 31 + this.tradeSteps.hashCode();
            result = result * 31 + this.safetyOrders.hashCode();
            result = result * 31 + this.stepsPresentation;
            result = result * 31 + (this.isLoading ? 1 : 0);
            result = result * 31 + (this.loadingError == null ? 0 : this.loadingError.hashCode());
            result = result * 31 + (this.isReloading ? 1 : 0);
            result = result * 31 + (this.isSetNoteProgress ? 1 : 0);
            return result;
        }

        /**
         * Prints every field, including the whole trade and both step lists, so the text grows
         * with the number of orders.
         */
        @NotNull
        @Override
        public String toString() {
            int tradeId = this.tradeId;
            Trade trade = this.trade;
            String logoUrl = this.logoUrl;
            boolean originalPairRepresentation = this.originalPairRepresentation;
            List tradeSteps = this.tradeSteps;
            List safetyOrders = this.safetyOrders;
            int stepsPresentation = this.stepsPresentation;
            boolean isLoading = this.isLoading;
            Throwable loadingError = this.loadingError;
            boolean isReloading = this.isReloading;
            boolean isSetNoteProgress = this.isSetNoteProgress;
            StringBuilder sb = new StringBuilder();
            sb.append("State(tradeId=");
            sb.append(tradeId);
            sb.append(", trade=");
            sb.append(trade);
            sb.append(", logoUrl=");
            sb.append(logoUrl);
            sb.append(", originalPairRepresentation=");
            sb.append(originalPairRepresentation);
            sb.append(", tradeSteps=");
            sb.append(tradeSteps);
            sb.append(", safetyOrders=");
            sb.append(safetyOrders);
            sb.append(", stepsPresentation=");
            sb.append(stepsPresentation);
            sb.append(", isLoading=");
            sb.append(isLoading);
            sb.append(", loadingError=");
            sb.append(loadingError);
            sb.append(", isReloading=");
            sb.append(isReloading);
            sb.append(", isSetNoteProgress=");
            sb.append(isSetNoteProgress);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is a format shared with StateCreator.createFromParcel: id, trade, logo,
         * flag, each list as a count followed by its items, then presentation, loading, error,
         * reloading and note progress. Adding or moving a field needs the same change on both
         * sides, or every later value is read from the wrong place. Booleans are written as 1 or
         * 0.
         */
        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.tradeId);
            this.trade.writeToParcel(out, flags);
            out.writeString(this.logoUrl);
            out.writeInt(this.originalPairRepresentation ? 1 : 0);
            List<TradeStep> tradeSteps = this.tradeSteps;
            out.writeInt(tradeSteps.size());
            Iterator<TradeStep> iterator = tradeSteps.iterator();

            while(iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }
            List<TradeStep> safetyOrders = this.safetyOrders;
            out.writeInt(safetyOrders.size());
            iterator = safetyOrders.iterator();

            while(iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }

            out.writeInt(this.stepsPresentation);
            out.writeInt(this.isLoading ? 1 : 0);
            // The Throwable goes through Java serialization. writeSerializable also accepts null,
            // so a state without an error reads back with a null error.
            out.writeSerializable(this.loadingError);
            out.writeInt(this.isReloading ? 1 : 0);
            out.writeInt(this.isSetNoteProgress ? 1 : 0);
        }

        /**
         * Inverse of writeToParcel, used by Bundle when the state is restored.
         */
        public static final class StateCreator implements Parcelable.Creator<State> {
            @NotNull
            @Override
            public final State createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads values back in exactly the order writeToParcel wrote them; any nonzero int
                // counts as true.
                int tradeId = parcel.readInt();
                Trade trade = Trade.CREATOR.createFromParcel(parcel);
                String logoUrl = parcel.readString();
                boolean originalPairRepresentation = parcel.readInt() != 0;
                // Example: a count of 2 here makes the loop read two TradeStep records before it
                // reads the safety order count. The loop stops when index equals the count.
                int tradeStepsCount = parcel.readInt();
                ArrayList<TradeStep> tradeSteps = new ArrayList<>(tradeStepsCount);
                for (int index = 0; index != tradeStepsCount; index++) {
                    tradeSteps.add(TradeStep.CREATOR.createFromParcel(parcel));
                }
                int safetyOrdersCount = parcel.readInt();
                ArrayList<TradeStep> safetyOrders = new ArrayList<>(safetyOrdersCount);
                for (int index = 0; index != safetyOrdersCount; index++) {
                    safetyOrders.add(TradeStep.CREATOR.createFromParcel(parcel));
                }
                int stepsPresentation = parcel.readInt();
                boolean isLoading = parcel.readInt() != 0;
                Throwable loadingError = (Throwable) parcel.readSerializable();
                boolean isReloading = parcel.readInt() != 0;
                boolean isSetNoteProgress = parcel.readInt() != 0;
                return new State(tradeId, trade, logoUrl, originalPairRepresentation, tradeSteps, safetyOrders, stepsPresentation, isLoading, loadingError, isReloading, isSetNoteProgress);
            }

            @NotNull
            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * The actor: maps a State and an Action to an Observable of Effects. Router and event calls
     * run inside the method call, while the stream is being built, and the stream they return is
     * empty. Repository work is chained as Rx streams, moved to the main thread, and each request
     * ends in onErrorReturn, which turns a failure into an Effect instead of an error.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectHandler implements Function2<State, Action, Observable<? extends Effect>> {
        @NotNull
        public final UserPrefsRepoImpl       userPrefsRepo;
        @NotNull
        public final TradesRepo              tradesRepo;
        @NotNull
        public final MarketDataRepo         marketDataRepo;
        @NotNull
        public final AccountsRepo              accountsRepo;
        @NotNull
        public final EventsInteractor            eventsInteractor;
        @NotNull
        public final ScreenRouter              router;

        public EffectHandler(@NotNull UserPrefsRepoImpl userPrefsRepo,
                             @NotNull TradesRepo tradesRepo,
                             @NotNull MarketDataRepo marketDataRepo,
                             @NotNull AccountsRepo accountsRepo,
                             @NotNull EventsInteractor eventsInteractor,
                             @NotNull ScreenRouter router) {
            Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
            Intrinsics.checkNotNullParameter(tradesRepo, "tradesRepo");
            Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
            Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            Intrinsics.checkNotNullParameter(router, "router");
            this.userPrefsRepo = userPrefsRepo;
            this.tradesRepo = tradesRepo;
            this.marketDataRepo = marketDataRepo;
            this.accountsRepo = accountsRepo;
            this.eventsInteractor = eventsInteractor;
            this.router = router;
        }

        /**
         * Routes each wish to its handler. CancelOrder and ForceCloseOrder use the id of the
         * loaded trade, while Reload uses state.getTradeId(), the id from the nav data. Before the
         * first load the trade is SampleData.getTrade(), so the two ids can differ. A Wish or
         * Action subclass with no branch here throws NoWhenBranchMatchedException.
         */
        @NotNull
        @Override
        public Observable<? extends Effect> invoke(@NotNull State state, @NotNull Action action) {
            Observable<Effect> effects;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.LoadNavData) {
                    // The bundle is passed along too, so a state saved in it takes precedence over
                    // the nav data.
                    effects = loadNavData(((Wish.LoadNavData) wishAction.getWish()).getNavData(), ((Wish.LoadNavData) wishAction.getWish()).getBundle());
                } else if (wish instanceof Wish.CloseScreen) {
                    // CloseScreen changes no state. Its only result is the MessageOutcome that
                    // OutcomeMapper builds from the current note.
                    effects = Effect.ScreenClosed.INSTANCE.toObs();
                } else if (wish instanceof Wish.SetNote) {
                    effects = setNote(state.getTrade(), ((Wish.SetNote) wishAction.getWish()).getNote());
                } else if (wish instanceof Wish.EditTrade) {
                    effects = editTrade(state.getTrade());
                } else if (wish instanceof Wish.AddFunds) {
                    effects = addFunds(state.getTrade());
                } else if (wish instanceof Wish.ReduceFunds) {
                    effects = reduceFunds(state.getTrade());
                } else if (wish instanceof Wish.CancelTrade) {
                    effects = cancelTrade(state.getTrade());
                } else if (wish instanceof Wish.CancelOrder) {
                    // Uses the loaded trade's id, which before the first load is the id of
                    // SampleData.getTrade().
                    effects = cancelOrder(state.getTrade().getId(), ((Wish.CancelOrder) wishAction.getWish()).getOrderId());
                } else if (wish instanceof Wish.ForceCloseTrade) {
                    effects = forceCloseTrade(state.getTrade());
                } else if (wish instanceof Wish.ForceCloseOrder) {
                    effects = forceCloseOrder(state.getTrade().getId(), ((Wish.ForceCloseOrder) wishAction.getWish()).getOrderId());
                } else if (wish instanceof Wish.ForceEnterTrade) {
                    effects = forceEnterTrade(state.getTrade());
                } else if (wish instanceof Wish.Reload) {
                    // A forced reload shows as isReloading and an unforced one as isLoading; both
                    // fetch the trade id that came with the nav data.
                    effects = loadData(state.getTradeId(), ((Wish.Reload) wishAction.getWish()).isForced());
                } else if (wish instanceof Wish.ShareTrade) {
                    // Passes the logo URL loaded for the pair's base coin, not the exchange logo
                    // that ShareNavigation adds.
                    effects = navigateToShare(state.getTrade(), state.getLogoUrl());
                } else if (wish instanceof Wish.GoBack) {
                    effects = goBack();
                } else {
                    if (!(wish instanceof Wish.ChangeStepsPresentation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Handled without any request: the effect goes straight to the reducer, and
                    // OutcomeMapper answers it with DoneOutcome.
                    effects = new Effect.StepsPresentationChanged(((Wish.ChangeStepsPresentation) wishAction.getWish()).getStepsPresentation()).toObs();
                }
            } else {
                if (!(action instanceof Action.TradeIdAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Actions from TradeUpdates arrive here, and only an id equal to the loaded
                // trade's id leads to any work.
                effects = reloadIfSameTrade(((Action.TradeIdAction) action).getTradeId(), state);
            }

            return effects;
        }

        /**
         * Reads the trade's account from the cache and maps it to its MarketType with
         * AccountToExchange. On the main thread that market type goes to OpenAddFundsEffect, built
         * with the trade and this handler, and its stream becomes the result. A failure anywhere,
         * including in the account read, is mapped by ToErrorResult. Because the account source is
         * a Flowable, every account it emits passes through the flatMap.
         */
        public final Observable<Effect> addFunds(Trade trade) {
            Flowable account = this.accountsRepo.getAccountByMode(trade.getAccount().getId(), DataSource.CACHE, true);
            Function1 accountToExchange = AccountToExchange.INSTANCE;
            Observable exchange = account.map(value -> addFundsAccountToExchange(accountToExchange, value)).toObservable();
            Intrinsics.checkNotNullExpressionValue(exchange, "accountsRepo.account(tra…          .toObservable()");
            Observable exchangeOnMain = RxExtensionsKt.observeObservableOnMain(exchange);
            Function1 openAddFunds = new OpenAddFundsEffect(trade, this);
            Observable addFundsRequest = exchangeOnMain.flatMap(value -> addFundsOpenScreen(openAddFunds, value));
            Function1 toAddFundsError = ToErrorResult.INSTANCE;
            Observable result = addFundsRequest.onErrorReturn(value -> addFundsOnError(toAddFundsError, value));
            Intrinsics.checkNotNullExpressionValue(result, "private fun addFunds(tra…undsError(it) }\n        }");
            return result;
        }

        /**
         * NoteStarted is emitted before the repository result, so isSetNoteProgress turns true at
         * once. The saved trade is then mapped by ToTradeLoaded, and a failure is mapped by
         * ToFailedResult with the attempted note. Example: with current note "a", SetNote("a")
         * yields no effect and leaves isSetNoteProgress as it was, while SetNote("b") yields
         * NoteStarted first.
         */
        public final Observable<Effect> setNote(Trade trade, String note) {
            Observable<Trade> noteUpdate = this.tradesRepo.setNoteToSmartTrade(trade.getId(), note).toObservable();
            Intrinsics.checkNotNullExpressionValue(noteUpdate, "tradesRepo.setNoteToSmar…          .toObservable()");

            Observable noteUpdateOnMain = RxExtensionsKt.observeObservableOnMain(noteUpdate);
            Function1 toTradeChanged = ToTradeLoaded.INSTANCE;
            Observable updated = noteUpdateOnMain.map(value -> setNoteOnSuccess(toTradeChanged, value));
            Function1 toNoteFailed = new ToFailedResult(note);
            Observable request = updated.onErrorReturn(value -> setNoteOnError(toNoteFailed, value)).startWith(Effect.NoteStarted.INSTANCE.toObs());
            String description;
            // The note is only sent when it differs from the current one
            if (!Intrinsics.areEqual(trade.getNote(), note)) {
                description = "noteRequest";
            } else {
                request = Observable.empty();
                description = "empty()";
            }

            Intrinsics.checkNotNullExpressionValue(request, description);
            return request;
        }

        /**
         * router.exit() runs during invoke, before anything subscribes. The returned stream is
         * empty, so GoBack neither changes state nor publishes news.
         */
        public final Observable<Effect> goBack() {
            this.router.exit();
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * Only announces the click through the events interactor; this feature emits no effect for
         * it.
         */
        public final Observable<Effect> cancelOrder(int tradeId, int orderId) {
            this.eventsInteractor.send(new AppEvent.OrderCancelClicked(tradeId, orderId));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * Same pattern as cancelOrder, but the event carries the whole Trade instead of ids.
         */
        public final Observable<Effect> cancelTrade(Trade trade) {
            this.eventsInteractor.send(new AppEvent.TradeCancelClicked(trade));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        public final Observable<Effect> forceCloseOrder(int tradeId, int orderId) {
            this.eventsInteractor.send(new AppEvent.OrderForceCloseClicked(tradeId, orderId));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * Announces the force-close click with the whole trade and emits nothing.
         */
        public final Observable<Effect> forceCloseTrade(Trade trade) {
            this.eventsInteractor.send(new AppEvent.TradeForceCloseClicked(trade));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * Opens the smart trade screen in EDIT mode with this trade's type, account id and trade
         * id. Before the first load these values come from the SampleData trade.
         */
        public final Observable<Effect> editTrade(Trade trade) {
            SmartTradeNavData navData = new SmartTradeNavData(EditAction.EDIT, trade.getType(), ItemType.TRADE, trade.getAccount().getId(), trade.getId(), null, null, 64, null);
            this.router.navigateTo(new Screens.SmartTradeScreen(navData));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * Announces the force-enter click with the whole trade and emits nothing.
         */
        public final Observable<Effect> forceEnterTrade(Trade trade) {
            this.eventsInteractor.send(new AppEvent.TradeForceEnterClicked(trade));
            Observable<Effect> effect = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            return effect;
        }

        /**
         * ReloadingChanged is prepended so the reducer clears the error and sets isLoading or
         * isReloading before any result arrives. Each effect from loadTrade then goes through
         * TradeRequestHandler, which swaps a TradeUpdated for the follow-up requests. Example:
         * loadData(42, true) emits ReloadingChanged(true), which gives isReloading true and
         * isLoading false, and then whatever the trade request produces.
         */
        public final Observable<Effect> loadData(int tradeId, boolean isReloading) {
            Observable<Effect> loadTrade = loadTrade(tradeId, isReloading);
            Function1 tradeRequestHandler = new TradeRequestHandler();
            Observable loadData = loadTrade.flatMap(value -> loadDataFollowUp(tradeRequestHandler, value));
            loadData = loadData.startWith(new Effect.ReloadingChanged(isReloading).toObs());
            Intrinsics.checkNotNullExpressionValue(loadData, "private fun loadData(tra…ading).toObs())\n        }");
            return loadData;
        }

        /**
         * Fetches from the network with DataSource.NET, while the account reads in this class use
         * the cache. The trade is mapped by ToTradeUpdatedResult, and a failure by
         * ToFlaggedErrorResult, which receives isReloading.
         */
        public final Observable<Effect> loadTrade(int tradeId, boolean isReloading) {
            Observable<Trade> tradeRequest = this.tradesRepo.getTrade(tradeId, DataSource.NET).toObservable();
            Intrinsics.checkNotNullExpressionValue(tradeRequest, "tradesRepo.trade(tradeId…          .toObservable()");
            Observable tradeOnMain = RxExtensionsKt.observeObservableOnMain(tradeRequest);
            Function1 toTradeUpdated = ToTradeUpdatedResult.INSTANCE;
            Observable trade = tradeOnMain.map(value -> loadTradeOnSuccess(toTradeUpdated, value));
            Function1 toLoadingError = new ToFlaggedErrorResult(isReloading);
            trade = trade.onErrorReturn(value -> loadTradeOnError(toLoadingError, value));
            Intrinsics.checkNotNullExpressionValue(trade, "isReloading: Boolean): O…gError(it, isReloading) }");
            return trade;
        }

        /**
         * Fetches the trade's orders. A failure is mapped by ToEmptyStepsResult, so the zip in
         * TradeRequestHandler still receives one value from this source.
         */
        public final Observable<Effect> loadTradeOrders(int tradeId) {
            Observable<List<TradeStep>> ordersRequest = this.tradesRepo.tradeOrders(tradeId).toObservable();
            Intrinsics.checkNotNullExpressionValue(ordersRequest, "tradesRepo.tradeOrders(t…          .toObservable()");

            Observable ordersOnMain = RxExtensionsKt.observeObservableOnMain(ordersRequest);
            Function1 toStepsLoaded = ToStepsResult.INSTANCE;
            Observable tradeOrders = ordersOnMain.map(value -> loadTradeOrdersOnSuccess(toStepsLoaded, value));
            Function1 toEmptySteps = ToEmptyStepsResult.INSTANCE;
            tradeOrders = tradeOrders.onErrorReturn(value -> loadTradeOrdersOnError(toEmptySteps, value));
            Intrinsics.checkNotNullExpressionValue(tradeOrders, "tradesRepo.tradeOrders(t…{ StepsLoaded(listOf()) }");
            return tradeOrders;
        }

        /**
         * Called with the pair's base coin. Errors go through ToEmptyLabelResult, so a missing
         * logo still gives the zip its one value.
         */
        public final Observable<Effect> loadCurrencyLogo(String market) {
            Observable<String> logoRequest = this.marketDataRepo.getCurrencyLogoUrl(market).toObservable();
            Intrinsics.checkNotNullExpressionValue(logoRequest, "marketDataRepo.getCurren…          .toObservable()");

            Observable logoOnMain = RxExtensionsKt.observeObservableOnMain(logoRequest);
            Function1 toLogoLoaded = ToLabelResult.INSTANCE;
            Observable logoUrl = logoOnMain.map(value -> loadCurrencyLogoOnSuccess(toLogoLoaded, value));
            Function1 toEmptyLogo = ToEmptyLabelResult.INSTANCE;
            logoUrl = logoUrl.onErrorReturn(value -> loadCurrencyLogoOnError(toEmptyLogo, value));
            Intrinsics.checkNotNullExpressionValue(logoUrl, "marketDataRepo.getCurren…turn { LogoLoaded(null) }");
            return logoUrl;
        }

        /**
         * Requests pair info for the trade's account, passing the quote coin before the base coin.
         * Unlike the other loaders, the switch to the main thread comes after map and
         * onErrorReturn, so the mapping runs on the repository's thread.
         */
        public final Observable<Effect> loadTradingPair(Trade trade) {
            Observable pairRequest = this.accountsRepo.tradingPairInfo(trade.getAccount().getId(), trade.getPair().getQuoteCoin(), trade.getPair().getBaseCoin(), SmartTradeType.TRADE).toObservable();
            Function1 toPairLoaded = ToPairSymbolResult.INSTANCE;
            Observable tradingPair = pairRequest.map(value -> loadTradingPairOnSuccess(toPairLoaded, value));

            Function1 toEmptyPair = ToEmptySymbolResult.INSTANCE;
            tradingPair = tradingPair.onErrorReturn(value -> loadTradingPairOnError(toEmptyPair, value));
            Intrinsics.checkNotNullExpressionValue(tradingPair, "accountsRepo.tradingPair…PriceCurrencyLoaded(\"\") }");
            return RxExtensionsKt.observeObservableOnMain(tradingPair);
        }

        /**
         * Reads the cached account on the main thread. For each account, ShareNavigation turns the
         * account logo into a URL or an empty string and passes it, together with the trade and
         * the currency logoUrl from state, to OpenSharingScreen. Errors inside that per-account
         * stream go to ToSharingErrorResult. Errors from the account read itself reach the outer
         * ToSubmitErrorResult.
         */
        public final Observable<Effect> navigateToShare(Trade trade, String logoUrl) {
            Observable account = RxExtensionsKt.observeFlowableOnMain(this.accountsRepo.getAccountByMode(trade.getAccount().getId(), DataSource.CACHE, true)).toObservable();

            // A local class so that it can capture trade and logoUrl; super(1) gives the Kotlin
            // Lambda its arity of one argument.
            final class ShareNavigation extends Lambda<ObservableSource<? extends Effect>>
                    implements Function1<Account, ObservableSource<? extends Effect>> {
                @Override
                public final ObservableSource<? extends Effect> invoke(Account account) {
                    Intrinsics.checkNotNullParameter(account, "account");
                    // The card shows the logo of the account's exchange.
                    Observable iconOnMain = RxExtensionsKt.observeObservableOnMain(Observable.just(LogosKt.getUrlOrEmpty(account.getLogo())));
                    Function1 openShareScreen = new OpenSharingScreen(trade, EffectHandler.this, logoUrl);
                    Observable share = iconOnMain.flatMap(value -> openShareScreenForIcon(openShareScreen, value));
                    Function1 toShareError = ToSharingErrorResult.INSTANCE;
                    return share.onErrorReturn(value -> shareOnError(toShareError, value));
                }

                public ShareNavigation() {
                    super(1);
                }

                public static final String invoke$lambda$0(Function1 block, Object value) {
                    Intrinsics.checkNotNullParameter(block, "$tmp0");
                    return (String) block.invoke(value);
                }

                public static final ObservableSource openShareScreenForIcon(Function1 block, Object value) {
                    Intrinsics.checkNotNullParameter(block, "$tmp0");
                    return (ObservableSource) block.invoke(value);
                }

                public static final Effect shareOnError(Function1 block, Object value) {
                    Intrinsics.checkNotNullParameter(block, "$tmp0");
                    return (Effect) block.invoke(value);
                }
            }

            Function1 shareNavigation = new ShareNavigation();
            Observable sharingRequest = account.flatMap(value -> navigateToShareForAccount(shareNavigation, value));

            Function1 toSharingError = ToSubmitErrorResult.INSTANCE;
            sharingRequest = sharingRequest.onErrorReturn(value -> navigateToShareOnError(toSharingError, value));
            Intrinsics.checkNotNullExpressionValue(sharingRequest, "private fun navigateToSh…ringError(it) }\n        }");
            return sharingRequest;
        }

        /**
         * Follows addFunds step for step, using ExtractAccountExchange, OpenReduceFundsScreen and
         * ToGeneralErrorResult in place of the addFunds mappers.
         */
        public final Observable<Effect> reduceFunds(Trade trade) {
            Flowable account = this.accountsRepo.getAccountByMode(trade.getAccount().getId(), DataSource.CACHE, true);
            Function1 extractExchange = ExtractAccountExchange.INSTANCE;
            Observable exchange = account.map(value -> reduceFundsAccountToExchange(extractExchange, value)).toObservable();
            Intrinsics.checkNotNullExpressionValue(exchange, "accountsRepo.account(tra…          .toObservable()");
            Observable exchangeOnMain = RxExtensionsKt.observeObservableOnMain(exchange);
            Function1 openReduceFundsScreen = new OpenReduceFundsScreen(trade, this);
            Observable reduceFundsRequest = exchangeOnMain.flatMap(value -> reduceFundsOpenScreen(openReduceFundsScreen, value));
            Function1 toReduceFundsError = ToGeneralErrorResult.INSTANCE;
            reduceFundsRequest = reduceFundsRequest.onErrorReturn(value -> reduceFundsOnError(toReduceFundsError, value));
            Intrinsics.checkNotNullExpressionValue(reduceFundsRequest, "private fun reduceFunds(…undsError(it) }\n        }");
            return reduceFundsRequest;
        }

        /**
         * Compares against the id of the loaded trade but reloads state.getTradeId(). Example:
         * with loaded trade 42, an action carrying 42 gives loadData(tradeId, true), a forced
         * reload shown as isReloading, while an action carrying 7 gives nothing. Before the first
         * load the comparison uses the SampleData trade's id.
         */
        public final Observable<Effect> reloadIfSameTrade(int tradeId, State state) {
            Observable<Effect> effect;
            if (state.getTrade().getId() == tradeId) {
                effect = this.loadData(state.getTradeId(), true);
            } else {
                effect = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(effect, "empty()");
            }

            return effect;
        }

        /**
         * A state found in the bundle is used as it is and the nav data is ignored; otherwise
         * NavDataLoaded sets tradeId. Either effect makes ActionMapper issue Reload(false), so the
         * trade is fetched again even after a restore.
         */
        public final Observable<Effect> loadNavData(TradeDetailsNavData navData, Bundle restoreBundle) {
            State restorable = TradeDetailsFeature.Companion.restoreState(restoreBundle);
            Observable<Effect> effect;
            if (restorable != null) {
                effect = new Effect.StateRestored(restorable).toObs();
                if (effect != null) {
                    return effect;
                }
            }

            return new Effect.NavDataLoaded(navData).toObs();
        }

        /**
         * These static adapters let Rx functional interfaces call a Kotlin Function1. Each checks
         * that the block is non-null and casts its result, so a block that returns another type
         * throws ClassCastException at that step of the stream.
         */
        public static final MarketType addFundsAccountToExchange(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (MarketType) block.invoke(value);
        }

        public static final ObservableSource addFundsOpenScreen(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (ObservableSource) block.invoke(value);
        }

        public static final Effect addFundsOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect setNoteOnSuccess(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect setNoteOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadCurrencyLogoOnSuccess(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadCurrencyLogoOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadTradingPairOnSuccess(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadTradingPairOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final ObservableSource loadDataFollowUp(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (ObservableSource) block.invoke(value);
        }

        public static final Effect loadTradeOnSuccess(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadTradeOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadTradeOrdersOnSuccess(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final Effect loadTradeOrdersOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final ObservableSource navigateToShareForAccount(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (ObservableSource) block.invoke(value);
        }

        public static final Effect navigateToShareOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        public static final MarketType reduceFundsAccountToExchange(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (MarketType) block.invoke(value);
        }

        public static final ObservableSource reduceFundsOpenScreen(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (ObservableSource) block.invoke(value);
        }

        public static final Effect reduceFundsOnError(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Effect) block.invoke(value);
        }

        /**
         * An inner class so that it can call the loaders of the enclosing EffectHandler. loadData
         * creates a new instance on each call.
         */
        final class TradeRequestHandler extends Lambda<ObservableSource<? extends Effect>>
                implements Function1<Effect, ObservableSource<? extends Effect>> {
            TradeRequestHandler() {
                super(1);
            }

            // A loaded trade is followed by its logo and trading pair, and also its orders unless its condition is finished
            @NotNull
            @Override
            public final ObservableSource<? extends Effect> invoke(@NotNull Effect tradeRequestEffect) {
                Intrinsics.checkNotNullParameter(tradeRequestEffect, "tradeRequestEffect");

                Observable request;
                // Only TradeUpdated leads to further requests. A RequestFailed is passed on
                // unchanged, and any other effect is dropped.
                if (tradeRequestEffect instanceof Effect.TradeUpdated) {
                    Trade trade = ((Effect.TradeUpdated)tradeRequestEffect).getTrade();
                    Observable logoRequest = EffectHandler.this.loadCurrencyLogo(trade.getPair().getBaseCoin());
                    Observable tradingPairRequest = EffectHandler.this.loadTradingPair(trade);
                    Observable ordersRequest = EffectHandler.this.loadTradeOrders(trade.getId());
                    Observables observables = Observables.INSTANCE;
                    // Both zips are built, but only the one returned is subscribed. Zip waits for
                    // one value from each source, which is why every loader maps its error to a
                    // value; a source that completes without a value would make the zip emit
                    // nothing.
                    request = Observable.zip(logoRequest, tradingPairRequest, new CombineTradeUpdate<>(trade));
                    Intrinsics.checkExpressionValueIsNotNull(request, "Observable.zip(source1, …ombineFunction(t1, t2) })");
                    Observable requestWithOrders = Observable.zip(logoRequest, ordersRequest, tradingPairRequest, new CombineTradeUpdateWithSteps<>(trade));
                    Intrinsics.checkExpressionValueIsNotNull(requestWithOrders, "Observable.zip(source1, …neFunction(t1, t2, t3) })");
                    // Example: a trade whose condition is finished gets only the logo and pair,
                    // through CombineTradeUpdate. An unfinished trade also waits for its orders,
                    // through CombineTradeUpdateWithSteps.
                    if (!trade.getCondition().getFinished()) {
                        request = requestWithOrders;
                    }
                } else if (tradeRequestEffect instanceof Effect.RequestFailed) {
                    request = tradeRequestEffect.toObs();
                } else {
                    request = Observable.empty();
                }

                return request;
            }
        }
    }

    /** Every wish is handled as a WishAction. */
    public static final class WishToAction implements Function1<Wish, Action> {
        public static final WishToAction INSTANCE = new WishToAction();

        @Override
        public Action invoke(Wish wish) {
            return new Action.WishAction(wish);
        }
    }

    /**
     * Bootstrapper: merges the repository's stream of last updated trades with its stream of
     * pushed trade ids, both observed on the main thread. With mergeWith, an error from either
     * source ends the merged stream.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeUpdates implements Function0<Observable<Action>> {
        @NotNull
        public final TradesRepo tradesRepo;

        public TradeUpdates(@NotNull TradesRepo tradesRepo) {
            Intrinsics.checkNotNullParameter(tradesRepo, "tradesRepo");
            this.tradesRepo = tradesRepo;
        }

        /**
         * Each updated trade is mapped by TradeToStateMapper, and the resulting Action reaches
         * EffectHandler in the same way as wish actions do.
         */
        public final Observable<Action> updatedTrade() {
            Observable updatedTrades = RxExtensionsKt.observeObservableOnMain(this.tradesRepo.getLastUpdatedTrade());

            Function1 toAction = TradeToStateMapper.INSTANCE;
            Observable actions = updatedTrades.map(value -> updatedTradeToAction(toAction, value));

            Intrinsics.checkNotNullExpressionValue(actions, "tradesRepo.lastUpdatedTr…rTradeIfRequired(it.id) }");
            return actions;
        }

        /**
         * Each pushed trade id is mapped by TradeIdToStateMapper into an Action.
         */
        public final Observable<Action> pushTradeId() {
            Observable pushedTradeIds = RxExtensionsKt.observeObservableOnMain(this.tradesRepo.getPushTradeId());

            Function1 toAction = TradeIdToStateMapper.INSTANCE;
            Observable actions = pushedTradeIds.map(value -> pushTradeIdToAction(toAction, value));
            Intrinsics.checkNotNullExpressionValue(actions, "tradesRepo.pushTradeId\n …aForTradeIfRequired(it) }");
            return actions;
        }

        public static final Action updatedTradeToAction(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Action) block.invoke(value);
        }

        public static final Action pushTradeIdToAction(Function1 block, Object value) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            return (Action) block.invoke(value);
        }

        @NotNull
        @Override
        public Observable<Action> invoke() {
            Observable<Action> actions = updatedTrade().mergeWith(pushTradeId());
            Intrinsics.checkNotNullExpressionValue(actions, "updatedTrade().mergeWith(pushTradeId())");
            return actions;
        }
    }

    /**
     * News publisher: picks at most one Outcome per effect, and the first matching branch wins;
     * effects not listed give null and publish nothing. A RequestFailed produces news only when it
     * is flagged, because the reducer stores an unflagged error in State instead.
     */
    @StabilityInferred(parameters = 0)
    public static final class OutcomeMapper implements Function3<Action, Effect, State, Outcome> {
        @Nullable
        @Override
        public Outcome invoke(@NotNull Action action, @NotNull Effect effect, @NotNull State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            Outcome outcome = null;
            if (effect instanceof Effect.ScreenClosed) {
                // Closing reports the current trade note with no error. The state here is the one
                // after the reducer has run.
                outcome = new Outcome.MessageOutcome(state.getTrade().getNote(), null);
            } else if (effect instanceof Effect.NoteFailed) {
                outcome = new Outcome.MessageOutcome(((Effect.NoteFailed)effect).getNote(), ((Effect.NoteFailed)effect).getError());
            } else if (effect instanceof Effect.RequestFailed && ((Effect.RequestFailed)effect).isFlagged()) {
                outcome = new Outcome.ReloadErrorOutcome(((Effect.RequestFailed)effect).getError());
            } else if (effect instanceof Effect.ActionFailed) {
                outcome = new Outcome.ErrorOutcome(((Effect.ActionFailed)effect).getError());
            } else if (effect instanceof Effect.FundsFailed) {
                outcome = new Outcome.FundsOutcome(((Effect.FundsFailed)effect).getError());
            } else if (effect instanceof Effect.LoadError) {
                outcome = new Outcome.LoadOutcome(((Effect.LoadError)effect).getError());
            } else if (effect instanceof Effect.StepsPresentationChanged) {
                outcome = Outcome.DoneOutcome.INSTANCE;
            }

            return outcome;
        }
    }

    /**
     * Post-processor: after NavDataLoaded or StateRestored it feeds Reload(false) back in. The
     * first load therefore starts with a non-forced ReloadingChanged and shows isLoading rather
     * than isReloading. Every other effect maps to null.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {
        @Nullable
        @Override
        public Action invoke(@NotNull Action action, @NotNull Effect effect, @NotNull State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return !(effect instanceof Effect.NavDataLoaded) && !(effect instanceof Effect.StateRestored) ? null : new Action.WishAction(new Wish.Reload(false));
        }
    }

    /**
     * Builds a new State for each effect and never calls a repository. Effects in the final list
     * leave the state unchanged. Any other Effect subclass throws NoWhenBranchMatchedException, so
     * a new Effect type needs its own branch here.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        @NotNull
        @Override
        public State invoke(@NotNull State state, @NotNull Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            // A restored state replaces every field, including tradeId and
            // originalPairRepresentation.
            if (effect instanceof Effect.StateRestored) {
                state = ((Effect.StateRestored)effect).getState();
            } else if (effect instanceof Effect.NavDataLoaded) {
                state = this.reduceNavData(state, (Effect.NavDataLoaded)effect);
            } else if (effect instanceof Effect.ReloadingChanged) {
                state = this.reduceReloading(state, (Effect.ReloadingChanged)effect);
            } else if (effect instanceof Effect.TradeLoaded) {
                state = this.reduceTrade(state, ((Effect.TradeLoaded)effect).getTrade(), ((Effect.TradeLoaded)effect).getLogoUrl(), ((Effect.TradeLoaded)effect).getTradeOrders());
            } else if (effect instanceof Effect.RequestFailed) {
                state = this.reduceRequestFailed(state, (Effect.RequestFailed)effect);
            } else if (effect instanceof Effect.TradeChanged) {
                // Mask 1021 is 1023 − 2, so trade is replaced and note progress ends false. Logo,
                // both step lists, the loading flags and the error stay as they were.
                state = State.copyWithDefaults(state, 0, ((Effect.TradeChanged)effect).getTrade(), null, false, null, null, 0, false, null, false, false, 1021, null);
            } else if (effect instanceof Effect.NoteStarted) {
                // Mask 1023 keeps every field except the 1024 bit, so isSetNoteProgress becomes
                // true. TradeChanged (mask 1021) and NoteFailed set it back to false; reduceTrade
                // uses 1353, which keeps the 1024 bit.
                state = State.copyWithDefaults(state, 0, null, null, false, null, null, 0, false, null, false, true, 1023, null);
            } else if (effect instanceof Effect.LogoLoaded) {
                // Mask 1915 clears bits 4 and 128, so the logo URL is replaced and isLoading ends
                // false; all other fields stay as they are.
                state = State.copyWithDefaults(state, 0, null, ((Effect.LogoLoaded)effect).getLogoUrl(), false, null, null, 0, false, null, false, false, 1915, null);
            } else if (effect instanceof Effect.StepsPresentationChanged) {
                // Mask 1983 clears only bit 64, so stepsPresentation is the only field that
                // changes.
                state = State.copyWithDefaults(state, 0, null, null, false, null, null, ((Effect.StepsPresentationChanged)effect).getStepsPresentation(), false, null, false, false, 1983, null);
            } else if (effect instanceof Effect.NoteFailed) {
                // Mask 1023 replaces only isSetNoteProgress, which ends false.
                state = State.copyWithDefaults(state, 0, null, null, false, null, null, 0, false, null, false, false, 1023, null);
            } else if (!(effect instanceof Effect.CurrencyCodeLoaded ||
                        effect instanceof Effect.ActionFailed ||
                        effect instanceof Effect.FundsFailed ||
                        effect instanceof Effect.LoadError ||
                        effect instanceof Effect.TradeUpdated ||
                        effect instanceof Effect.StepsLoaded ||
                        effect instanceof Effect.ScreenClosed)
            ) {
                // Reached only for an Effect subclass that no branch above names.
                throw new NoWhenBranchMatchedException();
            }
            return state;
        }

        /**
         * Mask 1353 keeps tradeId, originalPairRepresentation, stepsPresentation, loadingError and
         * isSetNoteProgress. It replaces trade, logoUrl and both lists, and sets isLoading and
         * isReloading to false. Example: orders [A, B], where only A is a placed base order, give
         * tradeSteps [A, B] and safetyOrders holding a copy of A with index 0.
         */
        public final State reduceTrade(State state, Trade trade, String logoUrl, List<TradeStep> tradeStep) {
            return State.copyWithDefaults(
                    state, 0, trade, logoUrl, false, tradeStep,
                    this.withOrderPlacedSteps(tradeStep), 0,
                    false, null, false,
                    false, 1353, null
            );
        }

        /**
         * Mask 1151 replaces isLoading, loadingError and isReloading. Example:
         * ReloadingChanged(false) gives isLoading true, isReloading false and a null error, while
         * ReloadingChanged(true) gives isLoading false, isReloading true and a null error.
         */
        public final State reduceReloading(State state, Effect.ReloadingChanged effect) {
            return State.copyWithDefaults(
                    state, 0, null, null, false, null, null,
                    0, !effect.isReloading(), null, effect.isReloading(), false,
                    1151, null
            );
        }

        /**
         * Uses the same mask, so both loading flags end false. An unflagged error is stored; a
         * flagged one leaves loadingError null, because OutcomeMapper reports it as
         * ReloadErrorOutcome.
         */
        public final State reduceRequestFailed(State state, Effect.RequestFailed effect) {
            return State.copyWithDefaults(
                    state, 0, null, null, false, null, null,
                    0, false, effect.isFlagged() ? null : effect.getError(),
                    false, false, 1151, null
            );
        }

        /**
         * Mask 2046 replaces only tradeId, with the nav data's id. The trade object stays as it is
         * until TradeLoaded arrives.
         */
        public final State reduceNavData(State state, Effect.NavDataLoaded effect) {
            return State.copyWithDefaults(
                    state, effect.getNavData().getTradeId(), null, null, false, null, null,
                    0, false, null, false, false, 2046, null
            );
        }

        // Keeps the placed base orders, numbered in order and flagged when the trade has more than one base order
        public final List<TradeStep> withOrderPlacedSteps(List<TradeStep> orders) {
            boolean isCollection = orders instanceof Collection;
            int index = 0;
            int baseCount;
            // An empty list skips the count: baseCount stays 0, hasMultipleBases is false, and the
            // method returns an empty list.
            if (isCollection && orders.isEmpty()) {
                baseCount = 0;
            } else {
                Iterator<TradeStep> iterator = orders.iterator();
                baseCount = 0;
                while (iterator.hasNext()) {
                    // Counts BASE orders of any status. The overflow check fires only if the count
                    // wraps past Integer.MAX_VALUE.
                    if (iterator.next().getTradePurpose() == OrderType2.BASE && ++baseCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }

            boolean hasMultipleBases = baseCount > 1;
            ArrayList<TradeStep> placedBaseOrders = new ArrayList<>();
            Iterator<TradeStep> iterator = orders.iterator();

            while (iterator.hasNext()) {
                TradeStep order = iterator.next();
                // Example: [BASE placed, BASE with another status, non-base placed, BASE placed]
                // counts 3 bases, so hasMultipleBases is true, and the filter keeps the first and
                // the last order.
                if (order.getTradePurpose() == OrderType2.BASE && Intrinsics.areEqual(order.getStatus(), "order_placed")) {
                    placedBaseOrders.add(order);
                }
            }

            // Sized to the filtered list, since collectionSizeOrDefault returns the size of any
            // Collection.
            ArrayList<TradeStep> safetyOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placedBaseOrders, 10));
            for (TradeStep safetyOrder : placedBaseOrders) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // The TradeStep copy mask 1048303 equals 2^20 − 1 minus 16 and 256, so only the
                // fifth and ninth values are replaced, with hasMultipleBases and the running
                // index. The other eighteen values come from the original step. In the example
                // above, the two kept orders get index 0 and 1.
                safetyOrders.add(TradeStep.copy$default(safetyOrder, null, null, null, false, hasMultipleBases, null, null, null, index, null, null,
                        null, null, null, null, null, null, 0, false, false, 1048303, null));
                index = nextIndex;
            }

            return safetyOrders;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null bundle gives null. A bundle without the key also yields null from getParcelable,
         * and loadNavData then falls back to the nav data.
         */
        @Nullable
        public final State restoreState(@Nullable Bundle bundle) {
            return bundle != null ? (TradeDetailsFeature.State)bundle.getParcelable(TradeDetailsFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * One-off news for the UI, never stored in State. Each subclass carries at most an error and a
     * message.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Outcome {

        public Outcome() {
        }

        public Outcome(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class DoneOutcome extends Outcome {
            /**
             * Published after a steps presentation change.
             */
            public static final DoneOutcome INSTANCE = new DoneOutcome();

            public DoneOutcome() {
                super(null);
            }
        }

        /**
         * Built from ActionFailed.
         */
        @StabilityInferred(parameters = 0)
        public static final class ErrorOutcome extends Outcome {

            @NotNull
            public final Throwable error;

            public ErrorOutcome(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Built from FundsFailed.
         */
        @StabilityInferred(parameters = 0)
        public static final class FundsOutcome extends Outcome {

            @NotNull
            public final Throwable error;

            public FundsOutcome(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Built from a flagged RequestFailed, whose error is not stored in State.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadErrorOutcome extends Outcome {

            @NotNull
            public final Throwable error;

            public ReloadErrorOutcome(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Built from LoadError.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadOutcome extends Outcome {

            @NotNull
            public final Throwable error;

            public LoadOutcome(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Both fields are nullable. ScreenClosed fills only the message, with the current note,
         * while NoteFailed fills both the note and the error.
         */
        @StabilityInferred(parameters = 0)
        public static final class MessageOutcome extends Outcome {
            @Nullable
            public final String      message;
            @Nullable
            public final Throwable  error;

            public MessageOutcome(@Nullable String message, @Nullable Throwable error) {
                super(null);
                this.message    = message;
                this.error   = error;
            }

            @Nullable
            public final Throwable getError() {
                return this.error;
            }

            @Nullable
            public final String getMessage() {
                return this.message;
            }
        }
    }

    /**
     * Produced by EffectHandler and consumed by StateReducer, ActionMapper and OutcomeMapper.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect {

        public Effect() {
        }

        public Effect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable for handlers that need no request.
         */
        @NotNull
        public final Observable<Effect> toObs() {
            Observable just = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(just, "just(this)");
            return just;
        }

        /**
         * The reducer leaves state unchanged for it; only OutcomeMapper reacts, with ErrorOutcome.
         */
        @StabilityInferred(parameters = 0)
        public static final class ActionFailed extends Effect {
            @NotNull
            public final Throwable error;

            public ActionFailed(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * The reducer leaves state unchanged for it; OutcomeMapper turns it into FundsOutcome.
         */
        @StabilityInferred(parameters = 0)
        public static final class FundsFailed extends Effect {

            @NotNull
            public final Throwable error;

            public FundsFailed(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Prepended to every load by loadData; it sets isLoading to the opposite of reloading,
         * sets isReloading to reloading, and clears loadingError.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadingChanged extends Effect {
            public final boolean reloading;

            public ReloadingChanged(boolean reloading) {
                super(null);
                this.reloading = reloading;
            }

            public final boolean isReloading() {
                return this.reloading;
            }
        }

        /**
         * Created directly from the ChangeStepsPresentation wish, without any request.
         */
        @StabilityInferred(parameters = 0)
        public static final class StepsPresentationChanged extends Effect {
            public final int stepsPresentation;

            public StepsPresentationChanged(int stepsPresentation) {
                super(null);
                this.stepsPresentation = stepsPresentation;
            }

            public final int getStepsPresentation() {
                return this.stepsPresentation;
            }
        }

        /**
         * The reducer leaves state unchanged for it; OutcomeMapper turns it into LoadOutcome.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadError extends Effect {
            @NotNull
            public final Throwable error;

            public LoadError(@NotNull Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * The reducer and OutcomeMapper leave it unhandled, so it changes nothing in this feature.
         */
        @StabilityInferred(parameters = 0)
        public static final class CurrencyCodeLoaded extends Effect {

            @NotNull
            public final String currencyCode;

            public CurrencyCodeLoaded(@NotNull String currencyCode) {
                super(null);
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                this.currencyCode = currencyCode;
            }

            @NotNull
            public final String getCurrencyCode() {
                return this.currencyCode;
            }
        }

        /**
         * Emitted by setNote before the request result; it sets isSetNoteProgress.
         */
        @StabilityInferred(parameters = 0)
        public static final class NoteStarted extends Effect {
            @NotNull
            public static final NoteStarted INSTANCE = new NoteStarted();

            public NoteStarted() {
                super(null);
            }
        }

        /**
         * Clears isSetNoteProgress; OutcomeMapper reports the note and the error.
         */
        @StabilityInferred(parameters = 0)
        public static final class NoteFailed extends Effect {
            @NotNull
            public final Throwable error;
            @NotNull
            public final String      note;

            public NoteFailed(@NotNull Throwable ex, @NotNull String note) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                Intrinsics.checkNotNullParameter(note, "note");
                this.error = ex;
                this.note  = note;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }

            @NotNull
            public final String getNote() {
                return this.note;
            }
        }

        /**
         * Emitted for CloseScreen; it changes no state and leads to a MessageOutcome.
         */
        @StabilityInferred(parameters = 0)
        public static final class ScreenClosed extends Effect {
            @NotNull
            public static final ScreenClosed INSTANCE = new ScreenClosed();

            public ScreenClosed() {
                super(null);
            }
        }

        /**
         * Passes the reducer unchanged; OutcomeMapper publishes nothing for it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StepsLoaded extends Effect {
            @NotNull
            public final List<TradeStep> steps;

            public StepsLoaded(@NotNull List<TradeStep> safeOrders) {
                super(null);
                Intrinsics.checkNotNullParameter(safeOrders, "safeOrders");
                this.steps = safeOrders;
            }

            @NotNull
            public final List<TradeStep> getSteps() {
                return this.steps;
            }
        }

        /**
         * Sets logoUrl and ends isLoading, through mask 1915 in the reducer.
         */
        @StabilityInferred(parameters = 0)
        public static final class LogoLoaded extends Effect {
            @Nullable
            public final String logoUrl;

            public LogoLoaded(@Nullable String logoUrl) {
                super(null);
                this.logoUrl = logoUrl;
            }

            @Nullable
            public final String getLogoUrl() {
                return this.logoUrl;
            }
        }

        /**
         * Carries a State read from the saved Bundle. The reducer swaps it in whole, and
         * ActionMapper follows it with Reload(false).
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            @NotNull
            public final State state;

            public StateRestored(@NotNull State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            @NotNull
            public final State getState() {
                return this.state;
            }
        }

        /**
         * Carries the trade, the logo and the orders; reduceTrade stores all three at once.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradeLoaded extends Effect {
            @Nullable
            public final String    logoUrl;
            @NotNull
            public final Trade      trade;
            @NotNull
            public final List<TradeStep> tradeOrders;

            public TradeLoaded(@Nullable String logoUrl,
                               @NotNull Trade trade,
                               @NotNull List<TradeStep> tradeOrders) {
                super(null);
                Intrinsics.checkNotNullParameter(trade, "trade");
                Intrinsics.checkNotNullParameter(tradeOrders, "tradeOrders");
                this.logoUrl        = logoUrl;
                this.trade         = trade;
                this.tradeOrders   = tradeOrders;
            }

            @Nullable
            public final String getLogoUrl() {
                return this.logoUrl;
            }

            @NotNull
            public final Trade getTrade() {
                return this.trade;
            }

            @NotNull
            public final List<TradeStep> getTradeOrders() {
                return this.tradeOrders;
            }
        }

        /**
         * Consumed inside loadData by TradeRequestHandler, which replaces it with the follow-up
         * loads; the reducer leaves state unchanged for it.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradeUpdated extends Effect {
            @NotNull
            public final Trade trade;

            public TradeUpdated(@NotNull Trade trade) {
                super(null);
                Intrinsics.checkNotNullParameter(trade, "trade");
                this.trade = trade;
            }

            @NotNull
            public final Trade getTrade() {
                return this.trade;
            }
        }

        /**
         * Sets tradeId from the nav data, and ActionMapper follows it with Reload(false).
         */
        @StabilityInferred(parameters = 0)
        public static final class NavDataLoaded extends Effect {
            @NotNull
            public final TradeDetailsNavData navData;

            public NavDataLoaded(@NotNull TradeDetailsNavData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.navData = nData;
            }

            @NotNull
            public final TradeDetailsNavData getNavData() {
                return this.navData;
            }
        }

        /**
         * Replaces the trade and ends the note progress, while the other fields stay as they are.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradeChanged extends Effect {
            @NotNull
            public final Trade trade;

            public TradeChanged(@NotNull Trade trade) {
                super(null);
                Intrinsics.checkNotNullParameter(trade, "trade");
                this.trade = trade;
            }

            @NotNull
            public final Trade getTrade() {
                return this.trade;
            }
        }

        /**
         * When flagged, the error is published as ReloadErrorOutcome and loadingError stays null.
         * When unflagged, the error is stored in loadingError and no news is published. In both
         * cases the loading flags end false.
         */
        @StabilityInferred(parameters = 0)
        public static final class RequestFailed extends Effect {
            @NotNull
            public final Throwable error;
            public final boolean flagged;

            public RequestFailed(@NotNull Throwable ex, boolean flagged) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error      = ex;
                this.flagged = flagged;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }

            public final boolean isFlagged() {
                return this.flagged;
            }
        }
    }

    /**
     * Input to EffectHandler; invoke handles exactly these two subclasses and throws on any other.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps a wish from the UI, and also the Reload that ActionMapper issues.
         */
        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            @NotNull
            public final Wish wish;

            public WishAction(@NotNull Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            @NotNull
            public final Wish getWish() {
                return this.wish;
            }
        }

        /**
         * Matched by reloadIfSameTrade against the id of the loaded trade.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradeIdAction extends Action {
            public final int tradeId;

            public TradeIdAction(int tradeId) {
                super(null);
                this.tradeId = tradeId;
            }

            public final int getTradeId() {
                return this.tradeId;
            }
        }
    }

    /**
     * Requests from the UI. WishToAction wraps each one in a WishAction, and EffectHandler
     * dispatches on its subclass.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {

        public Wish() {
        }

        public Wish(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class AddFunds extends Wish {
            public static final AddFunds INSTANCE = new AddFunds();

            public AddFunds() {
                super(null);
            }
        }

        /**
         * The new note text; an equal note produces no request.
         */
        @StabilityInferred(parameters = 0)
        public static final class SetNote extends Wish {
            @NotNull
            public final String note;

            public SetNote(@NotNull String note) {
                super(null);
                Intrinsics.checkNotNullParameter(note, "note");
                this.note = note;
            }

            @NotNull
            public final String getNote() {
                return this.note;
            }
        }

        /**
         * Has no INSTANCE, unlike the other wishes without fields, so each use creates a new
         * object.
         */
        @StabilityInferred(parameters = 0)
        public static final class GoBack extends Wish {}

        /**
         * The order id is paired with the loaded trade's id when the event is sent.
         */
        @StabilityInferred(parameters = 0)
        public static final class CancelOrder extends Wish {
            public final int orderId;

            public CancelOrder(int orderId) {
                super(null);
                this.orderId = orderId;
            }

            public final int getOrderId() {
                return this.orderId;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelTrade extends Wish {
            public static final CancelTrade INSTANCE = new CancelTrade();

            public CancelTrade() {
                super(null);
            }
        }

        /**
         * Handled without a request; the value is stored in stepsPresentation.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChangeStepsPresentation extends Wish {
            public final int stepsPresentation;

            public ChangeStepsPresentation(int stepsPresentation) {
                super(null);
                this.stepsPresentation = stepsPresentation;
            }

            public final int getStepsPresentation() {
                return this.stepsPresentation;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceCloseOrder extends Wish {
            public final int orderId;

            public ForceCloseOrder(int orderId) {
                super(null);
                this.orderId = orderId;
            }

            public final int getOrderId() {
                return this.orderId;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceCloseTrade extends Wish {
            public static final ForceCloseTrade INSTANCE = new ForceCloseTrade();

            public ForceCloseTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EditTrade extends Wish {
            public static final EditTrade INSTANCE = new EditTrade();

            public EditTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceEnterTrade extends Wish {
            public static final ForceEnterTrade INSTANCE = new ForceEnterTrade();

            public ForceEnterTrade() {
                super(null);
            }
        }

        /**
         * A null bundle means there is no saved state, so the nav data is used.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadNavData extends Wish {
            @NotNull
            public final TradeDetailsNavData navData;
            @Nullable
            public final Bundle bundle;

            public LoadNavData(@NotNull TradeDetailsNavData nData, @Nullable Bundle bundle) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.navData = nData;
                this.bundle = bundle;
            }

            @NotNull
            public final TradeDetailsNavData getNavData() {
                return this.navData;
            }

            @Nullable
            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        /**
         * forced selects isReloading over isLoading while the trade is fetched.
         */
        @StabilityInferred(parameters = 0)
        public static final class Reload extends Wish {
            public final boolean forced;

            public Reload(boolean forced) {
                super(null);
                this.forced = forced;
            }

            public final boolean isForced() {
                return this.forced;
            }
        }

        /**
         * Opens sharing with the loaded trade, the currency logo from state and the exchange logo.
         */
        @StabilityInferred(parameters = 0)
        public static final class ShareTrade extends Wish {
            public static final ShareTrade INSTANCE = new ShareTrade();

            public ShareTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ReduceFunds extends Wish {
            public static final ReduceFunds INSTANCE = new ReduceFunds();

            public ReduceFunds() {
                super(null);
            }
        }

        /**
         * Produces ScreenClosed, which reports the current note through MessageOutcome.
         */
        @StabilityInferred(parameters = 0)
        public static final class CloseScreen extends Wish {
            public static final CloseScreen INSTANCE = new CloseScreen();

            public CloseScreen() {
                super(null);
            }
        }
    }
}
