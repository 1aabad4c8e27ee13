/*
 * Screen logic for a two-tab list of trades, active and finished, built on mvicore's BaseFeature.
 * User wishes are wrapped in ExecuteAction, and TradesEventSource adds actions from pushed trade
 * updates, debounced sort and filter preference changes, and user-mode changes. TradesActor turns
 * each action into a stream of effects using TradesRepo, the router and preferences. StateReducer
 * folds those effects into the parcelable State, EffectToActionMapper chains follow-up loads after
 * start, sort and filter changes, and ErrorReducer publishes refresh failures as news. Each scope
 * keeps its own paged list with loading, end and error flags, which the actor reads to decide
 * whether to fetch the next page of 50 and from which offset.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.TradesFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeCondition;
import com.evrimex.threecommas.models.trades.SmartTradesFilter;
import com.evrimex.threecommas.models.trades.TradesSort;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsNavData;
import com.evrimex.threecommas.presentation.obviren.sort.TradesSortNavData;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.presentation.base.nav.NavigationData;

import app.analytics.AppScreen;
import app.nav.ScreenRouter;
import app.recyclerview.DataPage;
import rx.ext.RxExtensionsKt;
import app.trade.TradeSortField;
import app.trade.TradeStatus;
import app.trade.TradeStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

/**
 * The generic parameters follow mvicore's order of wish, action, effect, state and news, with
 * Error as the news type.
 */
@TradesFeatureScope
@StabilityInferred(parameters = 0)
public final class TradesFeature
        extends com.badoo.mvicore.feature.BaseFeature<TradesFeature.Wish, TradesFeature.Action, TradesFeature.Effect, TradesFeature.State, TradesFeature.Error> {
    /**
     * Holds restoreState, which startFeature uses to read a saved State from the Init wish's
     * Bundle.
     */
    public static final Companion Companion = new Companion(null);

    @Inject
    public TradesFeature(TradesRepo tradesRepo, UserPrefsRepoImpl prefs, UserRepoImpl userRepo, ScreenRouter router,
            EventsInteractor eventsInteractor) {
        // The selected tab, sort and filter come from preferences. Mask 24 gives both scopes the
        // default TradesState, which is empty with isLoading and isRefreshing set, so plain
        // LoadData requests are refused until the first load; that load arrives through LoadTrades
        // with ignoreRestrictions. The remaining arguments follow mvicore order: bootstrapper,
        // wish-to-action mapper, actor, reducer, post-processor and news publisher.
        super(new State(prefs.loadSelectedTradesTab(), prefs.loadTradesSort(), prefs.loadSmartTradesFilter(), null, null, 24, null),
                new TradesEventSource(userRepo, tradesRepo, prefs), WishToActionMapper.INSTANCE,
                new TradesActor(tradesRepo, prefs, router, eventsInteractor), new StateReducer(),
                new EffectToActionMapper(), new ErrorReducer());
    }

    /**
     * Inputs to TradesActor. ExecuteAction carries a user wish; the other actions come from
     * TradesEventSource or from EffectToActionMapper after an effect is reduced.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {
        public Action() {}

        public Action(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps a wish so that user intents and internal actions share the actor's single entry
         * point. Equality and hash depend only on the wish.
         */
        @StabilityInferred(parameters = 0)
        public static final class ExecuteAction extends Action {
            public final Wish wish;

            public ExecuteAction(Wish wish) {
                super(null);
                this.wish = wish;
            }

            public final Wish getWish() {
                return wish;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ExecuteAction)) {
                    return false;
                }
                ExecuteAction that = (ExecuteAction) other;
                if (!Intrinsics.areEqual(wish, that.wish)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + wish + ")";
            }
        }

        /**
         * Singleton posted after start parameters are applied without a trade id; the actor loads
         * both scopes without refreshing.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadTrades extends Action {
            public static final LoadTrades INSTANCE = new LoadTrades();

            public LoadTrades() {
                super(null);
            }
        }

        /**
         * Posted when the screen starts with a trade id in its TradesNavData. Both scopes are
         * loaded first, and that trade's details open after the loads complete. Equality and hash
         * use only tradeId.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTradeDetailsAndLoadAllData extends Action {
            public final int tradeId;

            public OpenTradeDetailsAndLoadAllData(int tradeId) {
                super(null);
                this.tradeId = tradeId;
            }

            public final int getTradeId() {
                return tradeId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenTradeDetailsAndLoadAllData)) {
                    return false;
                }
                OpenTradeDetailsAndLoadAllData that = (OpenTradeDetailsAndLoadAllData) other;
                return tradeId == that.tradeId;
            }

            @Override
            public int hashCode() {
                return tradeId;
            }

            @Override
            public String toString() {
                return "OpenTradeDetailsAndLoadAllData(tradeId=" + tradeId + ")";
            }
        }

        /**
         * Singleton posted after a sort, filter or user-mode change. Both scopes load as a
         * refresh, so each fetched page takes the place of the held list.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadTrades extends Action {
            public static final ReloadTrades INSTANCE = new ReloadTrades();

            public ReloadTrades() {
                super(null);
            }
        }

        /**
         * Carries a filter emitted by the preference stream; the actor answers it with
         * FilterUpdated and does no other work.
         */
        @StabilityInferred(parameters = 0)
        public static final class UpdateFilter extends Action {
            public final SmartTradesFilter filter;

            public UpdateFilter(SmartTradesFilter filter) {
                super(null);
                this.filter = filter;
            }

            public final SmartTradesFilter getFilter() {
                return filter;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateFilter)) {
                    return false;
                }
                UpdateFilter that = (UpdateFilter) other;
                if (!Intrinsics.areEqual(filter, that.filter)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return filter.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateFilter(filter=" + filter + ")";
            }
        }

        /**
         * Carries a sort emitted by the preference stream; the actor answers it with SortUpdated.
         */
        @StabilityInferred(parameters = 0)
        public static final class UpdateSort extends Action {
            public final TradesSort sort;

            public UpdateSort(TradesSort sort) {
                super(null);
                this.sort = sort;
            }

            public final TradesSort getSort() {
                return sort;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateSort)) {
                    return false;
                }
                UpdateSort that = (UpdateSort) other;
                if (!Intrinsics.areEqual(sort, that.sort)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return sort.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateSort(sort=" + sort + ")";
            }
        }

        /**
         * Carries one pushed trade, which updateTrade merges into the held lists of the state
         * current when the action is handled.
         */
        @StabilityInferred(parameters = 0)
        public static final class UpdateTrade extends Action {
            public final Trade trade;

            public UpdateTrade(Trade trade) {
                super(null);
                this.trade = trade;
            }

            public final Trade getTrade() {
                return trade;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateTrade)) {
                    return false;
                }
                UpdateTrade that = (UpdateTrade) other;
                if (!Intrinsics.areEqual(trade, that.trade)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return trade.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateTrade(trade=" + trade + ")";
            }
        }
    }

    /**
     * The mvicore actor. It receives the state at the moment an action arrives and returns a
     * stream of effects. It also holds the sorting, filtering and merging helpers that the
     * comparators in this package call back into. Branches that only navigate or write preferences
     * return an empty observable and change no state.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesActor implements Function2<State, Action, Observable<? extends Effect>> {
        public final TradesRepo tradesRepo;
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;

        public TradesActor(TradesRepo tradesRepo, UserPrefsRepoImpl prefs, ScreenRouter router,
                EventsInteractor eventsInteractor) {
            this.tradesRepo = tradesRepo;
            this.prefs = prefs;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        // Puts the updated trade into the list of its scope, takes it out of the other, and keeps
        // only the trades matching the current filter
        public static final Pair filterActiveAndFinished(State state, TradesActor actor, Trade trade) {
            // The finished flag decides which list gains the trade and which loses it. A trade
            // moving from active to finished leaves the active list and enters the finished list
            // in a single effect.
            boolean finished = trade.getCondition().getFinished();
            // The active list cannot be ordered by close date, so a CLOSED sort is switched to
            // CREATED here, as in loadTrades.
            Iterable updatedActive = finished ? actor.withoutTrade(state.getActiveState().getData(), trade)
                    : actor.replaceOrInsertTrade(state.getActiveState().getData(), trade,
                            state.getSort().getSortedBy() == TradeSortField.CLOSED
                                    ? TradesSort.copy$default(state.getSort(), TradeSortField.CREATED, false, 2, null) : state.getSort());
            // The filter runs after the merge, so an updated trade that no longer matches the
            // current type or account is dropped from both lists.
            Collection filteredActive = new ArrayList<>();
            for (Object element : updatedActive) {
                Trade it = (Trade) element;
                if (actor.matchesFilter(state.getFilter(), it)) {
                    filteredActive.add(element);
                }
            }
            Iterable updatedFinished = finished ? actor.replaceOrInsertTrade(state.getFinishedState().getData(), trade, state.getSort())
                    : actor.withoutTrade(state.getFinishedState().getData(), trade);
            Collection filteredFinished = new ArrayList<>();
            for (Object element : updatedFinished) {
                Trade it = (Trade) element;
                if (actor.matchesFilter(state.getFilter(), it)) {
                    filteredFinished.add(element);
                }
            }
            return TuplesKt.to(filteredActive, filteredFinished);
        }

        /**
         * The analytics event is sent before the trade-type selector sheet opens with TRADES as
         * the source screen; no effect is emitted.
         */
        public final Observable<Effect> createTrade() {
            eventsInteractor.dispatchEvent(AppEvent.CreateTradeOnTradesClicked.INSTANCE);
            router.navigateTo(new Screens.TradeTypeSelectorSheetScreen(new TradeTypeSelectorNavData(null, null,
                    AppScreen.TRADES, 3, null)));
            return Observable.empty();
        }

        // Trades that are not active composite trades, or have no profit, sort to the end
        public final BigDecimal getProfitValue(Trade trade, boolean isDescending, boolean usePercent) {
            // A trade that fails the check is replaced by null and falls through to the sentinel.
            // A trade with a null condition or profit, or with a null value of the chosen kind,
            // falls through the same way.
            if (!isActiveCompositeTrade(trade)) {
                trade = null;
            }
            BigDecimal profitValue;
            if (trade != null) {
                TradeCondition condition = trade.getCondition();
                if (condition != null) {
                    Profit profit = condition.getProfit();
                    if (profit != null) {
                        if (usePercent) {
                            profitValue = profit.getPercent();
                        } else {
                            profitValue = profit.getValue();
                        }
                        if (profitValue != null) {
                            return profitValue;
                        }
                    }
                }
            }
            // A descending sort compares the second trade with the first, so Integer.MIN_VALUE
            // (-2147483648) ranks below any ordinary profit and ends up last. An ascending sort
            // uses Integer.MAX_VALUE (2147483647) to end up last as well.
            return BigDecimal.valueOf(isDescending ? Integer.MIN_VALUE : Integer.MAX_VALUE);
        }

        /**
         * Writes the default smart-trades filter to preferences and emits no effect, so this
         * method itself leaves the state unchanged.
         */
        public final Observable<Effect> resetSettings() {
            prefs.saveSmartTradesFilter(UserPrefsRepoImpl.Companion.getDefaultSmartTradesFilter());
            return Observable.empty();
        }

        /**
         * The tab is saved before ScopeSelected is emitted, so the constructor's
         * loadSelectedTradesTab opens the same tab the next time the feature is created.
         */
        public final Observable<Effect> selectScope(TradeStatus selectedScope) {
            prefs.saveSelectedTradesTab(selectedScope);
            return new Effect.ScopeSelected(selectedScope).toObservable();
        }

        /**
         * Date fields go through sortTradesBy with the matching date selector. PROFIT and
         * PROFIT_PERCENTAGE go through sortTradesByProfit with usePercent false and true. Kotlin's
         * sortedWith is stable and returns a new list, so trades with equal keys keep their input
         * order and the input list is left unchanged.
         */
        public final List<Trade> sortTrades(List<Trade> trades, TradesSort sort) {
            TradeSortField sortedBy = sort.getSortedBy();
            List<Trade> sorted;
            switch (sortedBy) {
                case CREATED:
                    sorted = sortTradesBy(trades, sort, CreatedDateSelector.INSTANCE);
                    break;
                case UPDATED:
                    sorted = sortTradesBy(trades, sort, UpdatedDateSelector.INSTANCE);
                    break;
                case CLOSED:
                    sorted = sortTradesBy(trades, sort, ClosedDateSelector.INSTANCE);
                    break;
                case PROFIT:
                    sorted = sortTradesByProfit(trades, sort, false);
                    break;
                case PROFIT_PERCENTAGE:
                    sorted = sortTradesByProfit(trades, sort, true);
                    break;
                default:
                    // Reached only for a sort field that has no branch above.
                    throw new NoWhenBranchMatchedException();
            }
            return sorted;
        }

        public final List<Trade> sortTradesBy(List<Trade> trades, TradesSort sort,
                Function1<? super Trade, OffsetDateTime> dateSelector) {
            // Turns the selected date into epoch millis, missing dates count as now
            final class EpochMillisSelector extends Lambda<Long> implements Function1<Trade, Long> {
                public EpochMillisSelector() {
                    super(1);
                }

                @Override
                public final Long invoke(Trade trade) {
                    // The selected date is converted on each comparison, so a trade missing that
                    // date is ranked at the current time at the moment of comparison.
                    return TradesActor.this.toEpochMillis(dateSelector.invoke(trade));
                }
            }
            EpochMillisSelector selector = new EpochMillisSelector();
            // Example: creation times of 1000 and 3000 ms give 3000 first when descending and 1000
            // first when ascending.
            return sort.isDescending() ? CollectionsKt.sortedWith(trades, new DescendingDateComparator<>(selector))
                    : CollectionsKt.sortedWith(trades, new AscendingDateComparator<>(selector));
        }

        public final List<Trade> sortTradesByProfit(List<Trade> trades, TradesSort sort, boolean usePercent) {
            List sorted;
            if (sort.isDescending()) {
                // Reads the second trade's profit first, so larger profits come first. Profits of
                // 5, 12 and a missing one sort as 12, 5, missing, because the missing profit
                // becomes Integer.MIN_VALUE.
                Comparator descending = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        Trade trade = (Trade) second;
                        BigDecimal profit = TradesActor.this.getProfitValue(trade, sort.isDescending(), usePercent);
                        Trade trade1 = (Trade) first;
                        return kotlin.comparisons.ComparisonsKt.compareValues(profit, TradesActor.this.getProfitValue(trade1, sort.isDescending(), usePercent));
                    }
                };
                // The tie-break variant is reversed as well, so trades with equal primary profit
                // also order largest first by the other profit kind.
                sorted = CollectionsKt.sortedWith(trades, new ReversedProfitFallbackComparator<>(descending, this, sort, usePercent));
            } else {
                Comparator ascending = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        Trade trade = (Trade) first;
                        BigDecimal profit = TradesActor.this.getProfitValue(trade, sort.isDescending(), usePercent);
                        Trade trade1 = (Trade) second;
                        return kotlin.comparisons.ComparisonsKt.compareValues(profit, TradesActor.this.getProfitValue(trade1, sort.isDescending(), usePercent));
                    }
                };
                // The ascending path pairs the first-to-second comparator with the non-reversed
                // tie-break.
                sorted = CollectionsKt.sortedWith(trades, new ProfitFallbackComparator<>(ascending, this, sort, usePercent));
            }
            return sorted;
        }

        /**
         * The merge uses the state captured when the action arrived. The lists are rebuilt and
         * TradesUpdated is emitted on the calling thread, so it is applied before the next action.
         */
        public final Observable<Effect> updateTrade(Trade trade, State state) {
            TradesActor actor = this;
            // fromCallable defers filterActiveAndFinished until subscription, so the merge runs
            // when the stream is subscribed and not when updateTrade returns.
            Observable observable = Observable.fromCallable(() -> filterActiveAndFinished(state, actor, trade));
            Function1 mapper = PairToTradesUpdated.INSTANCE;
            return observable.map(o1 -> updateTradeToEffect(mapper, o1));
        }

        /**
         * Keeps every trade whose id differs from the given trade. If the trade is absent, the
         * result holds the same trades in the same order.
         */
        public final List<Trade> withoutTrade(List<Trade> trades, Trade trade) {
            return CollectionsKt.filter(trades, held -> held.getId() != trade.getId());
        }

        // A known trade is replaced in place, a new one is added and the list is sorted again
        public final List<Trade> replaceOrInsertTrade(List<Trade> trades, Trade trade, TradesSort sort) {
            // Linear scan that finds the first entry with the trade's id. index ends at -1 when no
            // entry matches.
            Iterator<Trade> iterator = trades.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getId() == trade.getId()) {
                    break;
                }
                index++;
            }
            List result;
            // A new trade is appended and the whole list is sorted again with the given sort.
            // Example: [A, B] plus a new C yields a sorted [A, B, C] in whatever order the sort
            // key gives.
            if (index == -1) {
                result = sortTrades(CollectionsKt.plus(trades, trade), sort);
            } else {
                // Works on a mutable copy so the list held in State is not changed. A replaced
                // trade keeps its slot and is not sorted again, even if its sort key changed.
                result = CollectionsKt.toMutableList(trades);
                result.set(index, trade);
            }
            return result;
        }

        /**
         * CloseScreen goes to the home screen through router.openHome and emits no effect.
         */
        public final Observable<Effect> goBack() {
            router.openHome();
            return Observable.empty();
        }

        /**
         * A null type or a null account id in the filter matches any trade. Example: a filter with
         * no type and account 7 keeps only trades whose account id is 7.
         */
        public final boolean matchesFilter(SmartTradesFilter filter, Trade trade) {
            TradeStrategy type = filter.getType();
            boolean typeMatches = type == null || filter.getType() == trade.getType();
            boolean accountMatches;
            if (filter.getAccountId() != null) {
                Integer accountId = filter.getAccountId();
                int id = trade.getAccount().getId();
                accountMatches = accountId != null && accountId.intValue() == id;
            } else {
                accountMatches = true;
            }
            return typeMatches && accountMatches;
        }

        /**
         * Status codes are compared with the literal strings, and areEqual accepts a null status,
         * which therefore passes. The trade type must also report isCompositeTrade.
         */
        public final boolean isActiveCompositeTrade(Trade trade) {
            return !Intrinsics.areEqual(trade.getCondition().getStatusCode(), "cancelled")
                    && !Intrinsics.areEqual(trade.getCondition().getStatusCode(), "failed") && trade.getType().isCompositeTrade();
        }

        /**
         * A saved Bundle takes priority over navigation data. StateRestored replaces the whole
         * state, and EffectToActionMapper posts a load only for StartParamsApplied, so a restored
         * screen starts no load from here.
         */
        public final Observable<Effect> startFeature(NavigationData data, Bundle savedState) {
            State restored = TradesFeature.Companion.restoreState(savedState);
            Observable<Effect> observable;
            if (restored != null) {
                observable = new Effect.StateRestored(restored).toObservable();
                if (observable != null) {
                    return observable;
                }
            }
            return new Effect.StartParamsApplied(data).toObservable();
        }

        /**
         * Routes each action to its handler. Wishes are unwrapped from ExecuteAction first, and
         * any unmatched wish or action type throws NoWhenBranchMatchedException.
         */
        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> observable;
            if (action instanceof Action.ExecuteAction) {
                Action.ExecuteAction execute = (Action.ExecuteAction) action;
                Wish wish = execute.getWish();
                if (wish instanceof Wish.Init) {
                    observable = startFeature(((Wish.Init) execute.getWish()).getData(),
                            ((Wish.Init) execute.getWish()).getSavedState());
                } else if (wish instanceof Wish.SelectScope) {
                    observable = selectScope(((Wish.SelectScope) execute.getWish()).getScope());
                } else if (wish instanceof Wish.ResetSettings) {
                    observable = resetSettings();
                } else if (wish instanceof Wish.LoadData) {
                    observable = loadTradesForState(((Wish.LoadData) execute.getWish()).isRefreshing(),
                            ((Wish.LoadData) execute.getWish()).getIgnoreRestrictions(), state);
                } else if (wish instanceof Wish.OpenTradeDetails) {
                    observable = openTradeDetails(((Wish.OpenTradeDetails) execute.getWish()).getTrade());
                } else if (wish instanceof Wish.OpenSortSelector) {
                    // The sort screen is opened for the scope selected at the time of the wish.
                    observable = openSortSelector(state.getSelectedScope());
                } else if (wish instanceof Wish.OpenFilter) {
                    observable = openFilter();
                } else if (wish instanceof Wish.CreateTrade) {
                    observable = createTrade();
                } else {
                    if (!(wish instanceof Wish.CloseScreen)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = goBack();
                }
            } else if (action instanceof Action.UpdateTrade) {
                observable = updateTrade(((Action.UpdateTrade) action).getTrade(), state);
            } else if (action instanceof Action.UpdateSort) {
                // Sort and filter changes are only echoed as effects here. The reload comes from
                // EffectToActionMapper after the reducer has reset both lists.
                observable = new Effect.SortUpdated(((Action.UpdateSort) action).getSort()).toObservable();
            } else if (action instanceof Action.UpdateFilter) {
                observable = new Effect.FilterUpdated(((Action.UpdateFilter) action).getFilter()).toObservable();
            } else if (action instanceof Action.LoadTrades) {
                // LoadTrades and ReloadTrades differ only in isRefreshing, which decides whether
                // fetched pages are appended to the held list or replace it.
                observable = loadAllData(state, false);
            } else if (action instanceof Action.ReloadTrades) {
                observable = loadAllData(state, true);
            } else {
                if (!(action instanceof Action.OpenTradeDetailsAndLoadAllData)) {
                    throw new NoWhenBranchMatchedException();
                }
                observable = openTradeDetailsAndLoad(((Action.OpenTradeDetailsAndLoadAllData) action).getTradeId(), state);
            }
            return observable;
        }

        /**
         * Loads both scopes with ignoreRestrictions true, so neither scope's flags can block the
         * load. merge runs the two requests concurrently, and their effects interleave in arrival
         * order.
         */
        public final Observable<Effect> loadAllData(State state, boolean isRefreshing) {
            return Observable.merge(loadTradesIfNeeded(isRefreshing, true, TradeStatus.ACTIVE, state),
                    loadTradesIfNeeded(isRefreshing, true, TradeStatus.FINISHED, state));
        }

        public final Observable<Effect> loadTrades(boolean isRefreshing, int lastIndex, TradeStatus scope, State state) {
            boolean isActive = scope == TradeStatus.ACTIVE;
            // The held list is taken from the state at the time the action arrived; the page is
            // later merged with that snapshot.
            List currentTrades = (isActive ? state.getActiveState() : state.getFinishedState()).getData();
            // Active trades have no close date, so they fall back to sorting by creation date
            TradesSort effectiveSort = state.getSort().getSortedBy() == TradeSortField.CLOSED && isActive
                    ? TradesSort.copy$default(state.getSort(), TradeSortField.CREATED, false, 2, null) : state.getSort();
            // Requests pages of 50. The offset is 0 for a refresh or when lastIndex is 0;
            // otherwise it is lastIndex + 1, so lastIndex 49 after a first page of 50 asks for
            // offset 50. The filter's type and account and the effective sort are also sent with
            // the request.
            Observable observable = tradesRepo.getTrades(50, !isRefreshing && lastIndex != 0 ? lastIndex + 1 : 0, scope,
                    state.getFilter().getType(), state.getFilter().getAccountId(), effectiveSort.getSortedBy(),
                    effectiveSort.isDescending(), null, null).toObservable();
            final class DataPageMapper extends Lambda implements Function1 {
                public final Effect invoke(DataPage<Trade> page) {
                    // On refresh the page alone becomes the list, so earlier trades are dropped.
                    // Otherwise the held trades and the page are combined, and the whole list is
                    // sorted again with effectiveSort. A held trade that the page brings again (one
                    // an update put in, or the first page loaded anew when the screen starts again)
                    // stands once, as the page has it.
                    List<Trade> held = new ArrayList<Trade>(currentTrades);
                    held.removeIf(trade -> page.getData().stream().anyMatch(paged -> paged.getId() == trade.getId()));
                    List data = TradesActor.this.sortTrades(
                            isRefreshing ? page.getData() : CollectionsKt.plus(held, page.getData()), effectiveSort);
                    boolean isEnd = page.isEnd();
                    TuplesKt.to(data, isEnd);
                    // DataLoaded carries the whole merged and sorted list, not just the page. The
                    // reducer replaces the scope's data with it and derives lastIndex from its
                    // size.
                    return new Effect.DataLoaded(data, isEnd, isRefreshing, scope);
                }

                public DataPageMapper() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    return invoke((DataPage) o1);
                }
            }
            Function1 mapper = new DataPageMapper();
            Observable mapped = observable.map(o1 -> loadTradesOnSuccess(mapper, o1));
            Function1 errorMapper = new ErrorToEffectMapper(isRefreshing, scope);
            // onErrorReturn turns a failure into DataLoadingError, so the stream completes.
            // startWith emits DataLoadingStarted before the request, so the reducer marks the
            // scope as loading first.
            Observable result = mapped.onErrorReturn(o1 -> loadTradesOnError(errorMapper, o1))
                    .startWith(new Effect.DataLoadingStarted(isRefreshing, scope));
            return RxExtensionsKt.observeOnUi(result);
        }

        // Loads only when the scope is idle, unless refreshing or told to ignore that
        public final Observable<Effect> loadTradesIfNeeded(boolean isRefreshing, boolean ignoreRestrictions, TradeStatus scope,
                State state) {
            TradesState scopeState;
            if (scope == TradeStatus.ACTIVE) {
                scopeState = state.getActiveState();
            } else {
                scopeState = state.getFinishedState();
            }
            Observable<Effect> observable;
            // && binds tighter than ||, so a load runs when the scope has no end, no running load
            // and no error, or when refreshing or ignoreRestrictions is set. Example: a scope with
            // isEnd true returns empty for LoadData(false, false) but still loads from offset 0
            // for LoadData(true, false).
            if (!scopeState.isEnd() && !scopeState.isLoading() && scopeState.getError() == null || isRefreshing
                    || ignoreRestrictions) {
                observable = loadTrades(isRefreshing, scopeState.getLastIndex(), scope, state);
            } else {
                observable = Observable.empty();
            }
            return observable;
        }

        /**
         * Navigates to the smart-trades filter screen and emits no effect; a saved filter returns
         * through the filter preference stream.
         */
        public final Observable<Effect> openFilter() {
            router.navigateTo(Screens.SmartTradesFilterScreen.INSTANCE);
            return Observable.empty();
        }

        /**
         * Opens the sort screen for the given scope and emits no effect.
         */
        public final Observable<Effect> openSortSelector(TradeStatus scope) {
            router.navigateTo(new Screens.TradesSortScreen(new TradesSortNavData(scope)));
            return Observable.empty();
        }

        /**
         * Stores the tapped trade in the repository's cache, then navigates with only its id; no
         * effect is emitted.
         */
        public final Observable<Effect> openTradeDetails(Trade trade) {
            tradesRepo.setCachedTrade(trade);
            router.navigateTo(new Screens.TradeDetailsScreen(new TradeDetailsNavData(trade.getId())));
            return Observable.empty();
        }

        public final Observable<Effect> openTradeDetailsAndLoad(int tradeId, State state) {
            Observable just = Observable.just(1);
            // The 200 ms delay runs on the computation scheduler.
            Observable delayed = RxExtensionsKt.subscribeObservableOnIo(just).delay(200L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
            Observable onUi = RxExtensionsKt.observeOnUi(delayed);
            final class OpenDetailsMapper extends Lambda<io.reactivex.ObservableSource<? extends Effect>>
                    implements Function1<Integer, io.reactivex.ObservableSource<? extends Effect>> {
                @Override
                public final io.reactivex.ObservableSource<? extends Effect> invoke(Integer it) {
                    TradesActor.this.router
                            .navigateTo(new Screens.TradeDetailsScreen(new TradeDetailsNavData(tradeId)));
                    return Observable.empty();
                }

                public OpenDetailsMapper() {
                    super(1);
                }
            }
            Function1 mapper = new OpenDetailsMapper();
            // startWith concatenates, so the effects of loadAllData are emitted first, and that
            // stream must complete before the delay starts. The details screen therefore opens
            // about 200 ms after both scopes have loaded or failed. The flatMap returns an empty
            // stream, so navigation adds no effects.
            return onUi.flatMap(o1 -> openTradeDetailsAfterDelay(mapper, o1)).startWith(loadAllData(state, false));
        }

        /**
         * Calls the untyped mapper and casts its result; the delay stream in
         * openTradeDetailsAndLoad uses it to run navigation.
         */
        public static final io.reactivex.ObservableSource openTradeDetailsAfterDelay(Function1 function, Object o1) {
            return (io.reactivex.ObservableSource) function.invoke(o1);
        }

        /**
         * Map step of updateTrade that turns the merged pair into a TradesUpdated effect.
         */
        public static final Effect updateTradeToEffect(Function1 function, Object o1) {
            return (Effect) function.invoke(o1);
        }

        /**
         * Success path of loadTrades that turns a DataPage into DataLoaded.
         */
        public static final Effect loadTradesOnSuccess(Function1 function, Object o1) {
            return (Effect) function.invoke(o1);
        }

        /**
         * Error path of loadTrades that onErrorReturn feeds, turning a throwable into
         * DataLoadingError.
         */
        public static final Effect loadTradesOnError(Function1 function, Object o1) {
            return (Effect) function.invoke(o1);
        }

        /**
         * A null date counts as the current time, so such a trade ranks as the newest among past
         * dates, at the top of a descending sort and at the bottom of an ascending one.
         */
        public final long toEpochMillis(OffsetDateTime time) {
            Instant instant;
            if (time == null || (instant = time.toInstant()) == null) {
                instant = Instant.now();
            }
            return instant.toEpochMilli();
        }

        /**
         * A LoadData wish loads only the selected scope, with the wish's own refresh and
         * ignoreRestrictions flags.
         */
        public final Observable<Effect> loadTradesForState(boolean isRefreshing, boolean ignoreRestrictions, State state) {
            return loadTradesIfNeeded(isRefreshing, ignoreRestrictions, state.getSelectedScope(), state);
        }
    }

    /**
     * The mvicore bootstrapper, whose stream of actions the feature subscribes to. Its four
     * sources are pushed trades, user-mode changes, and debounced sort and filter preference
     * changes.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesEventSource implements kotlin.jvm.functions.Function0<Observable<Action>> {
        public static final Companion Companion = new Companion(null);
        public static final int $stable;
        public final UserRepoImpl userRepo;
        public final TradesRepo tradesRepo;
        public final UserPrefsRepoImpl prefs;

        static {
            $stable = 8;
        }

        public TradesEventSource(UserRepoImpl userRepo, TradesRepo tradesRepo, UserPrefsRepoImpl prefs) {
            this.userRepo = userRepo;
            this.tradesRepo = tradesRepo;
            this.prefs = prefs;
        }

        @Override
        public Observable<Action> invoke() {
            // With Rx merge, an error from any one source ends the merged stream of actions.
            return Observable.merge(java.util.Arrays.asList(userModeChanges(), tradeUpdates(), sortChanges(), filterChanges()));
        }

        /**
         * Each pushed trade becomes an UpdateTrade action.
         */
        public final Observable<Action> tradeUpdates() {
            Observable observable = tradesRepo.getLastUpdatedTrade();
            Function1 mapper = TradeToUpdateAction.INSTANCE;
            Observable mapped = observable.map(o1 -> tradeUpdateToAction(mapper, o1));
            return RxExtensionsKt.observeOnUi(mapped);
        }

        public final Observable<Action> filterChanges() {
            // debounce keeps only the last filter of a burst. Three saves 50 ms apart produce one
            // UpdateFilter 150 ms after the last save.
            Observable observable = RxExtensionsKt.subscribeObservableOnComputation(prefs.getSmartTradesFilterChanges())
                    .debounce(150L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
            Function1 mapper = FilterToUpdateAction.INSTANCE;
            Observable mapped = observable.map(o1 -> filterChangeToAction(mapper, o1));
            return RxExtensionsKt.observeOnUi(mapped);
        }

        public final Observable<Action> sortChanges() {
            // Debounced like filter changes: a burst of sort saves within 150 ms becomes one
            // UpdateSort.
            Observable observable = RxExtensionsKt.subscribeObservableOnComputation(prefs.getTradesSortChanges())
                    .debounce(150L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
            Function1 mapper = SortToUpdateAction.INSTANCE;
            Observable mapped = observable.map(o1 -> sortChangeToAction(mapper, o1));
            return RxExtensionsKt.observeOnUi(mapped);
        }

        /**
         * Every user-mode emission reloads both scopes, whatever its value.
         */
        public final Observable<Action> userModeChanges() {
            Observable observable = userRepo.getUserModeFlow();
            Function1 mapper = UserModeToReloadAction.INSTANCE;
            Observable mapped = observable.map(o1 -> userModeChangeToAction(mapper, o1));
            return RxExtensionsKt.observeOnUi(mapped);
        }

        /**
         * Casts the mapper's result to Action; each of the four streams of actions uses one of
         * these helpers.
         */
        public static final Action tradeUpdateToAction(Function1 function, Object o1) {
            return (Action) function.invoke(o1);
        }

        public static final Action filterChangeToAction(Function1 function, Object o1) {
            return (Action) function.invoke(o1);
        }

        public static final Action sortChangeToAction(Function1 function, Object o1) {
            return (Action) function.invoke(o1);
        }

        public static final Action userModeChangeToAction(Function1 function, Object o1) {
            return (Action) function.invoke(o1);
        }

        public static final class Companion {
            public Companion() {}

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The saved State is read under the feature's canonical class name, so the saving side
         * must use the same key. A null Bundle or a missing entry gives null, and startFeature
         * then falls back to the navigation data.
         */
        public final State restoreState(Bundle savedState) {
            return savedState != null ? (State) savedState.getParcelable(TradesFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Outputs of the actor. StateReducer folds them into State, and EffectToActionMapper and
     * ErrorReducer also read them.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect {
        public Effect() {}

        public Effect(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps the effect in a single-item stream for actor handlers that emit exactly one
         * effect.
         */
        public final Observable<Effect> toObservable() {
            return Observable.just(this);
        }

        @StabilityInferred(parameters = 0)
        public static final class DataLoaded extends Effect {
            /**
             * The full merged and sorted list for the scope; isEnd is copied from the last fetched
             * page.
             */
            public final List<Trade> data;
            public final boolean isEnd;
            public final boolean isRefreshing;
            public final TradeStatus scope;

            public DataLoaded(List<Trade> data, boolean isEnd, boolean isRefreshing, TradeStatus scope) {
                super(null);
                this.data = data;
                this.isEnd = isEnd;
                this.isRefreshing = isRefreshing;
                this.scope = scope;
            }

            public final List<Trade> getData() {
                return data;
            }

            public final TradeStatus getScope() {
                return scope;
            }

            public final boolean isEnd() {
                return isEnd;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DataLoaded)) {
                    return false;
                }
                DataLoaded that = (DataLoaded) other;
                if (!Intrinsics.areEqual(data, that.data)) {
                    return false;
                }
                if (isEnd != that.isEnd) {
                    return false;
                }
                if (isRefreshing != that.isRefreshing) {
                    return false;
                }
                return scope == that.scope;
            }

            @Override
            public int hashCode() {
                return ((data.hashCode() * 31 + (isEnd ? 1 : 0)) * 31 + (isRefreshing ? 1 : 0)) * 31 + scope.hashCode();
            }

            @Override
            public String toString() {
                return "DataLoaded(data=" + data + ", isEnd=" + isEnd + ", isRefreshing=" + isRefreshing + ", scope="
                        + scope + ")";
            }
        }

        /**
         * Emitted instead of DataLoaded when a page request fails. The reducer stores ex in the
         * scope state, and ErrorReducer also publishes it when isRefreshing is set.
         */
        @StabilityInferred(parameters = 0)
        public static final class DataLoadingError extends Effect {
            public final Throwable ex;
            public final boolean isRefreshing;
            public final TradeStatus scope;

            public DataLoadingError(Throwable ex, boolean isRefreshing, TradeStatus scope) {
                super(null);
                this.ex = ex;
                this.isRefreshing = isRefreshing;
                this.scope = scope;
            }

            public final Throwable getEx() {
                return ex;
            }

            public final TradeStatus getScope() {
                return scope;
            }

            public final boolean isRefreshing() {
                return isRefreshing;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DataLoadingError)) {
                    return false;
                }
                DataLoadingError that = (DataLoadingError) other;
                if (!Intrinsics.areEqual(ex, that.ex)) {
                    return false;
                }
                if (isRefreshing != that.isRefreshing) {
                    return false;
                }
                return scope == that.scope;
            }

            @Override
            public int hashCode() {
                return (ex.hashCode() * 31 + (isRefreshing ? 1 : 0)) * 31 + scope.hashCode();
            }

            @Override
            public String toString() {
                return "DataLoadingError(ex=" + ex + ", isRefreshing=" + isRefreshing + ", scope=" + scope + ")";
            }
        }

        /**
         * Emitted first by every loadTrades stream; the reducer sets isLoading, copies
         * isRefreshing and clears the error.
         */
        @StabilityInferred(parameters = 0)
        public static final class DataLoadingStarted extends Effect {
            public final boolean isRefreshing;
            public final TradeStatus scope;

            public DataLoadingStarted(boolean isRefreshing, TradeStatus scope) {
                super(null);
                this.isRefreshing = isRefreshing;
                this.scope = scope;
            }

            public final TradeStatus getScope() {
                return scope;
            }

            public final boolean isRefreshing() {
                return isRefreshing;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DataLoadingStarted)) {
                    return false;
                }
                DataLoadingStarted that = (DataLoadingStarted) other;
                if (isRefreshing != that.isRefreshing) {
                    return false;
                }
                return scope == that.scope;
            }

            @Override
            public int hashCode() {
                return (isRefreshing ? 1 : 0) * 31 + scope.hashCode();
            }

            @Override
            public String toString() {
                return "DataLoadingStarted(isRefreshing=" + isRefreshing + ", scope=" + scope + ")";
            }
        }

        /**
         * Echo of UpdateFilter; the reducer stores the filter and resets both scopes.
         */
        @StabilityInferred(parameters = 0)
        public static final class FilterUpdated extends Effect {
            public final SmartTradesFilter filter;

            public FilterUpdated(SmartTradesFilter filter) {
                super(null);
                this.filter = filter;
            }

            public final SmartTradesFilter getFilter() {
                return filter;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FilterUpdated)) {
                    return false;
                }
                FilterUpdated that = (FilterUpdated) other;
                if (!Intrinsics.areEqual(filter, that.filter)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return filter.hashCode();
            }

            @Override
            public String toString() {
                return "FilterUpdated(filter=" + filter + ")";
            }
        }

        /**
         * The reducer switches selectedScope and leaves the lists untouched.
         */
        @StabilityInferred(parameters = 0)
        public static final class ScopeSelected extends Effect {
            public final TradeStatus scope;

            public ScopeSelected(TradeStatus scope) {
                super(null);
                this.scope = scope;
            }

            public final TradeStatus getScope() {
                return scope;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScopeSelected)) {
                    return false;
                }
                ScopeSelected that = (ScopeSelected) other;
                return scope == that.scope;
            }

            @Override
            public int hashCode() {
                return scope.hashCode();
            }

            @Override
            public String toString() {
                return "ScopeSelected(scope=" + scope + ")";
            }
        }

        /**
         * Echo of UpdateSort; the reducer stores the sort and resets both scopes.
         */
        @StabilityInferred(parameters = 0)
        public static final class SortUpdated extends Effect {
            public final TradesSort sort;

            public SortUpdated(TradesSort sort) {
                super(null);
                this.sort = sort;
            }

            public final TradesSort getSort() {
                return sort;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SortUpdated)) {
                    return false;
                }
                SortUpdated that = (SortUpdated) other;
                if (!Intrinsics.areEqual(sort, that.sort)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return sort.hashCode();
            }

            @Override
            public String toString() {
                return "SortUpdated(sort=" + sort + ")";
            }
        }

        /**
         * data may be null, which hashCode maps to 0. The reducer reads a scope from it, and
         * EffectToActionMapper reads a trade id from it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final NavigationData data;

            public StartParamsApplied(NavigationData nData) {
                super(null);
                this.data = nData;
            }

            public final NavigationData getData() {
                return data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied that = (StartParamsApplied) other;
                if (!Intrinsics.areEqual(data, that.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                NavigationData nData = data;
                return nData == null ? 0 : nData.hashCode();
            }

            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + data + ")";
            }
        }

        /**
         * Carries a complete State from the saved Bundle; the reducer uses it as is.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                this.state = state;
            }

            public final State getState() {
                return state;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StateRestored)) {
                    return false;
                }
                StateRestored that = (StateRestored) other;
                if (!Intrinsics.areEqual(state, that.state)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + state + ")";
            }
        }

        /**
         * The two lists built by filterActiveAndFinished, each taking the place of the held data
         * of its scope.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradesUpdated extends Effect {
            public final List<Trade> active;
            public final List<Trade> finished;

            public TradesUpdated(List<Trade> active, List<Trade> finished) {
                super(null);
                this.active = active;
                this.finished = finished;
            }

            public final List<Trade> getActive() {
                return active;
            }

            public final List<Trade> getFinished() {
                return finished;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TradesUpdated)) {
                    return false;
                }
                TradesUpdated that = (TradesUpdated) other;
                if (!Intrinsics.areEqual(active, that.active)) {
                    return false;
                }
                if (!Intrinsics.areEqual(finished, that.finished)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return active.hashCode() * 31 + finished.hashCode();
            }

            @Override
            public String toString() {
                return "TradesUpdated(active=" + active + ", finished=" + finished + ")";
            }
        }
    }

    /**
     * News published to listeners of the feature; RefreshingError is its only kind.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Error {
        public Error() {}

        public Error(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class RefreshingError extends Error {
            public final Throwable ex;

            public RefreshingError(Throwable ex) {
                super(null);
                this.ex = ex;
            }

            public final Throwable getEx() {
                return ex;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RefreshingError)) {
                    return false;
                }
                RefreshingError that = (RefreshingError) other;
                if (!Intrinsics.areEqual(ex, that.ex)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ex.hashCode();
            }

            @Override
            public String toString() {
                return "RefreshingError(ex=" + ex + ")";
            }
        }
    }

    /**
     * The news publisher. Only failures during a refresh are published; every other effect,
     * including loading errors that are not refreshes, returns null and publishes nothing. Those
     * errors are kept only in the scope state.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorReducer implements Function3<Action, Effect, State, Error> {
        @Override
        public Error invoke(Action action, Effect effect, State state) {
            boolean isLoadingError = effect instanceof Effect.DataLoadingError;
            Error.RefreshingError error = null;
            if (isLoadingError) {
                Effect.DataLoadingError loadingError = (Effect.DataLoadingError) effect;
                if (loadingError.isRefreshing()) {
                    error = new Error.RefreshingError(loadingError.getEx());
                }
            }
            return error;
        }
    }

    /**
     * The post-processor, which maps some effects to follow-up actions after they are reduced. A
     * null result means no follow-up.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            // Sort and filter changes map to ReloadTrades. By then the reducer has reset both
            // lists to DEFAULT_STATE, so the reload fills empty lists from offset 0.
            return effect instanceof Effect.StartParamsApplied ? mapStartParams((Effect.StartParamsApplied) effect, state)
                    : effect instanceof Effect.SortUpdated ? Action.ReloadTrades.INSTANCE
                    : effect instanceof Effect.FilterUpdated ? Action.ReloadTrades.INSTANCE : null;
        }

        /**
         * TradesNavData with a trade id leads to OpenTradeDetailsAndLoadAllData. Any other
         * navigation data, null data or a missing id leads to a plain LoadTrades.
         */
        public final Action mapStartParams(Effect.StartParamsApplied effect, State state) {
            NavigationData data = effect.getData();
            boolean isTradesNavData = data instanceof TradesNavData;
            Integer noTradeId = null;
            TradesNavData nData;
            if (isTradesNavData) {
                nData = (TradesNavData) data;
            } else {
                nData = null;
            }
            return (nData != null ? nData.getTradeId() : noTradeId) != null
                    ? new Action.OpenTradeDetailsAndLoadAllData(nData.getTradeId().intValue()) : Action.LoadTrades.INSTANCE;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        public static final Companion Companion = new Companion(null);
        // Empty, loading state that a scope is reset to when the sort or filter changes
        public static final TradesState DEFAULT_STATE = new TradesState(kotlin.collections.CollectionsKt.emptyList(), 0, false, true, true, null, 32, null);

        /**
         * Mask 23 keeps scope, sort, filter and finishedState and replaces activeState; mask 15
         * keeps the first four fields and replaces finishedState.
         */
        public final State reduceDataLoaded(State state, Effect.DataLoaded effect) {
            TradeStatus scope = effect.getScope();
            State next;
            switch (scope) {
                case ACTIVE:
                    next = State.copy$default(state, null, null, null, reduceTradesWithData(state.getActiveState(), effect), null, 23, null);
                    break;
                case FINISHED:
                    next = State.copy$default(state, null, null, null, null, reduceTradesWithData(state.getFinishedState(), effect), 15, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return next;
        }

        public final TradesState reduceTradesWithData(TradesState state, Effect.DataLoaded effect) {
            // lastIndex becomes the last index of the merged list: 50 trades give 49, so the next
            // page starts at offset 50, and an empty list gives -1, so the next request starts at
            // 0. Mask 32 keeps the previous error, while isLoading and isRefreshing are cleared.
            return TradesState.copy$default(state, effect.getData(), kotlin.collections.CollectionsKt.getLastIndex(effect.getData()), effect.isEnd(), false, false,
                    null, 32, null);
        }

        /**
         * Routes the error to the failing scope with the same masks as reduceDataLoaded.
         */
        public final State reduceDataLoadingError(State state, Effect.DataLoadingError effect) {
            TradeStatus scope = effect.getScope();
            State next;
            switch (scope) {
                case ACTIVE:
                    next = State.copy$default(state, null, null, null, reduceTradesWithError(state.getActiveState(), effect), null, 23, null);
                    break;
                case FINISHED:
                    next = State.copy$default(state, null, null, null, null, reduceTradesWithError(state.getFinishedState(), effect), 15, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return next;
        }

        /**
         * Marks the scope named by the effect as loading, again with masks 23 and 15.
         */
        public final State reduceLoadingStarted(State state, Effect.DataLoadingStarted effect) {
            TradeStatus scope = effect.getScope();
            State next;
            switch (scope) {
                case ACTIVE:
                    next = State.copy$default(state, null, null, null, reduceTradesLoadingStarted(state.getActiveState(), effect), null, 23, null);
                    break;
                case FINISHED:
                    next = State.copy$default(state, null, null, null, null, reduceTradesLoadingStarted(state.getFinishedState(), effect), 15, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return next;
        }

        public final State reduceFilterUpdated(State state, Effect.FilterUpdated effect) {
            SmartTradesFilter filter = effect.getFilter();
            // Mask 3 keeps scope and sort, stores the new filter and resets both scopes.
            // DEFAULT_STATE has isLoading set, so plain LoadData wishes are refused until the
            // ReloadTrades follow-up finishes.
            return State.copy$default(state, null, null, filter, DEFAULT_STATE, DEFAULT_STATE, 3, null);
        }

        public final State reduceSortUpdated(State state, Effect.SortUpdated effect) {
            TradesSort sort = effect.getSort();
            // Mask 5 keeps scope and filter, stores the new sort and resets both scopes to
            // DEFAULT_STATE.
            return State.copy$default(state, null, sort, null, DEFAULT_STATE, DEFAULT_STATE, 5, null);
        }

        /**
         * Only the scope is taken from TradesNavData; mask 30 replaces selectedScope alone. Other
         * navigation data leaves the state as it is.
         */
        public final State reduceStartParams(State state, Effect.StartParamsApplied effect) {
            NavigationData data = effect.getData();
            TradesNavData nData;
            if (data instanceof TradesNavData) {
                nData = (TradesNavData) data;
            } else {
                nData = null;
            }
            if (nData != null) {
                State next = State.copy$default(state, nData.getScope(), null, null, null, null, 30, null);
                if (next != null) {
                    state = next;
                }
            }
            return state;
        }

        public final State reduceTradesUpdated(State state, Effect.TradesUpdated effect) {
            // Mask 62 on each scope replaces only data and keeps lastIndex, the flags and the
            // error, so a pushed update does not change the paging offset. Mask 7 keeps scope,
            // sort and filter.
            return State.copy$default(state, null, null, null,
                    TradesState.copy$default(state.getActiveState(), effect.getActive(), 0, false, false, false, null, 62, null),
                    TradesState.copy$default(state.getFinishedState(), effect.getFinished(), 0, false, false, false, null, 62, null),
                    7, null);
        }

        /**
         * Dispatches each effect to its reducer method; an effect type with no branch throws
         * NoWhenBranchMatchedException.
         */
        @Override
        public State invoke(State state, Effect effect) {
            State next;
            if (effect instanceof Effect.StartParamsApplied) {
                next = reduceStartParams(state, (Effect.StartParamsApplied) effect);
            } else if (effect instanceof Effect.StateRestored) {
                // A restored State replaces the current one whole, including both lists and their
                // flags.
                next = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.ScopeSelected) {
                next = reduceScopeSelected(state, (Effect.ScopeSelected) effect);
            } else if (effect instanceof Effect.SortUpdated) {
                next = reduceSortUpdated(state, (Effect.SortUpdated) effect);
            } else if (effect instanceof Effect.FilterUpdated) {
                next = reduceFilterUpdated(state, (Effect.FilterUpdated) effect);
            } else if (effect instanceof Effect.DataLoaded) {
                next = reduceDataLoaded(state, (Effect.DataLoaded) effect);
            } else if (effect instanceof Effect.DataLoadingError) {
                next = reduceDataLoadingError(state, (Effect.DataLoadingError) effect);
            } else if (effect instanceof Effect.DataLoadingStarted) {
                next = reduceLoadingStarted(state, (Effect.DataLoadingStarted) effect);
            } else {
                if (!(effect instanceof Effect.TradesUpdated)) {
                    throw new NoWhenBranchMatchedException();
                }
                next = reduceTradesUpdated(state, (Effect.TradesUpdated) effect);
            }
            return next;
        }

        /**
         * Mask 7 keeps data, lastIndex and isEnd, so the held list stays visible while the error
         * is stored and both loading flags are cleared.
         */
        public final TradesState reduceTradesWithError(TradesState state, Effect.DataLoadingError effect) {
            return TradesState.copy$default(state, null, 0, false, false, false, effect.getEx(), 7, null);
        }

        /**
         * Mask 7 keeps the held list; isLoading is set, isRefreshing comes from the effect, and
         * the error is cleared.
         */
        public final TradesState reduceTradesLoadingStarted(TradesState state, Effect.DataLoadingStarted effect) {
            return TradesState.copy$default(state, null, 0, false, true, effect.isRefreshing(), null, 7, null);
        }

        /**
         * Mask 30 replaces selectedScope only.
         */
        public final State reduceScopeSelected(State state, Effect.ScopeSelected effect) {
            return State.copy$default(state, effect.getScope(), null, null, null, null, 30, null);
        }

        public static final class Companion {
            public Companion() {}

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Screen state: the selected tab, the sort, the filter and one TradesState per scope. It is
     * written to a Bundle as a Parcelable and read back by restoreState.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new Creator();
        public final TradeStatus selectedScope;
        public final TradesSort sort;
        public final SmartTradesFilter filter;
        public final TradesState activeState;
        public final TradesState finishedState;

        public State(TradeStatus selectedScope, TradesSort sort, SmartTradesFilter filter, TradesState activeState,
                TradesState finishedState) {
            this.selectedScope = selectedScope;
            this.sort = sort;
            this.filter = filter;
            this.activeState = activeState;
            this.finishedState = finishedState;
        }

        // Bits of mask mark the arguments that take their default value
        public State(TradeStatus selectedScope, TradesSort sort, SmartTradesFilter filter, TradesState activeState,
                TradesState finishedState, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Mask 8 and 16 (0x10) swap in a default TradesState for the active and finished
            // scope; the constructor passes 24 to default both.
            this(selectedScope, sort, filter,
                    (mask & 8) != 0 ? new TradesState(null, 0, false, false, false, null, 63, null) : activeState,
                    (mask & 0x10) != 0 ? new TradesState(null, 0, false, false, false, null, 63, null) : finishedState);
        }

        // Bits of mask mark the fields that are kept from the given state
        public static State copy$default(State state, TradeStatus selectedScope, TradesSort sort, SmartTradesFilter filter,
                TradesState activeState, TradesState finishedState, int mask, Object marker) {
            // Example: mask 23 = 1 + 2 + 4 + 16 keeps scope, sort, filter and finishedState and
            // takes the given activeState.
            return state.copy((mask & 1) != 0 ? state.selectedScope : selectedScope, (mask & 2) != 0 ? state.sort : sort,
                    (mask & 4) != 0 ? state.filter : filter, (mask & 8) != 0 ? state.activeState : activeState,
                    (mask & 0x10) != 0 ? state.finishedState : finishedState);
        }

        public final State copy(TradeStatus selectedScope, TradesSort sort, SmartTradesFilter filter, TradesState activeState,
                TradesState finishedState) {
            return new State(selectedScope, sort, filter, activeState, finishedState);
        }

        public final TradesState getActiveState() {
            return activeState;
        }

        public final SmartTradesFilter getFilter() {
            return filter;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final TradesState getFinishedState() {
            return finishedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State that = (State) other;
            if (selectedScope != that.selectedScope) {
                return false;
            }
            if (!Intrinsics.areEqual(sort, that.sort)) {
                return false;
            }
            if (!Intrinsics.areEqual(filter, that.filter)) {
                return false;
            }
            if (!Intrinsics.areEqual(activeState, that.activeState)) {
                return false;
            }
            if (!Intrinsics.areEqual(finishedState, that.finishedState)) {
                return false;
            }
            return true;
        }

        public final TradeStatus getSelectedScope() {
            return selectedScope;
        }

        public final TradesSort getSort() {
            return sort;
        }

        @Override
        public int hashCode() {
            // All five fields are dereferenced, so none may be null when the state is hashed.
            return (((selectedScope.hashCode() * 31 + sort.hashCode()) * 31 + filter.hashCode()) * 31
                    + activeState.hashCode()) * 31 + finishedState.hashCode();
        }

        @Override
        public String toString() {
            return "State(selectedScope=" + selectedScope + ", sort=" + sort + ", filter=" + filter + ", activeState="
                    + activeState + ", finishedState=" + finishedState + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the scope enum by name, then sort, filter, active and finished. Creator must
            // read them back in exactly this order.
            out.writeString(selectedScope.name());
            sort.writeToParcel(out, flags);
            filter.writeToParcel(out, flags);
            activeState.writeToParcel(out, flags);
            finishedState.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Parcelable.Creator<TradesState> creator;
                // Reads the fields in the order writeToParcel wrote them. valueOf throws if the
                // scope name matches no TradeStatus constant. TradesState.CREATOR reads the active
                // state before the finished one.
                return new State(TradeStatus.valueOf(parcel.readString()), TradesSort.CREATOR.createFromParcel(parcel),
                        SmartTradesFilter.CREATOR.createFromParcel(parcel),
                        (creator = TradesState.CREATOR).createFromParcel(parcel), creator.createFromParcel(parcel));
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Paging state of one scope: the held trades, the index of the last held trade (which sets the
     * next offset), the end-of-data flag, the loading and refresh flags, and the last load error.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesState implements Parcelable {
        public static final Parcelable.Creator<TradesState> CREATOR = new Creator();
        public final List<Trade> data;
        public final int lastIndex;
        public final boolean isEnd;
        public final boolean isLoading;
        public final boolean isRefreshing;
        public final Throwable error;

        public TradesState(List<Trade> data, int lastIndex, boolean isEnd, boolean isLoading, boolean isRefreshing,
                Throwable error) {
            this.data = data;
            this.lastIndex = lastIndex;
            this.isEnd = isEnd;
            this.isLoading = isLoading;
            this.isRefreshing = isRefreshing;
            this.error = error;
        }

        // Bits of mask mark the arguments that take their default value
        public TradesState(List data, int lastIndex, boolean isEnd, boolean isLoading, boolean isRefreshing,
                Throwable error, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // With mask 63 every argument takes its default: an empty list, 0, isEnd false,
            // isLoading and isRefreshing true, and no error.
            this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : data, (mask & 2) != 0 ? 0 : lastIndex, (mask & 4) == 0 ? isEnd : false,
                    (mask & 8) != 0 ? true : isLoading, (mask & 0x10) != 0 ? true : isRefreshing,
                    (mask & 0x20) != 0 ? null : error);
        }

        /**
         * Every field takes its default; the result equals DEFAULT_STATE in StateReducer.
         */
        public TradesState() {
            this(null, 0, false, false, false, null, 63, null);
        }

        // Bits of mask mark the fields that are kept from the given state
        public static TradesState copy$default(TradesState state, List data, int lastIndex, boolean isEnd,
                boolean isLoading, boolean isRefreshing, Throwable error, int mask, Object marker) {
            // Example: mask 7 keeps data, lastIndex and isEnd and takes the given isLoading,
            // isRefreshing and error.
            return state.copy((mask & 1) != 0 ? state.data : data, (mask & 2) != 0 ? state.lastIndex : lastIndex,
                    (mask & 4) != 0 ? state.isEnd : isEnd, (mask & 8) != 0 ? state.isLoading : isLoading,
                    (mask & 0x10) != 0 ? state.isRefreshing : isRefreshing, (mask & 0x20) != 0 ? state.error : error);
        }

        public final TradesState copy(List<Trade> data, int lastIndex, boolean isEnd, boolean isLoading,
                boolean isRefreshing, Throwable error) {
            return new TradesState(data, lastIndex, isEnd, isLoading, isRefreshing, error);
        }

        public final List<Trade> getData() {
            return data;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final int getLastIndex() {
            return lastIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradesState)) {
                return false;
            }
            TradesState that = (TradesState) other;
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            }
            if (lastIndex != that.lastIndex) {
                return false;
            }
            if (isEnd != that.isEnd) {
                return false;
            }
            if (isLoading != that.isLoading) {
                return false;
            }
            if (isRefreshing != that.isRefreshing) {
                return false;
            }
            if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            }
            return true;
        }

        public final boolean isEnd() {
            return isEnd;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final boolean isRefreshing() {
            return isRefreshing;
        }

        @Override
        public int hashCode() {
            int result = (data.hashCode() * 31 + lastIndex) * 31;
            result = (result + (isEnd ? 1 : 0)) * 31;
            result = (result + (isLoading ? 1 : 0)) * 31;
            result = (result + (isRefreshing ? 1 : 0)) * 31;
            Throwable throwable = error;
            return result + (throwable == null ? 0 : throwable.hashCode());
        }

        @Override
        public String toString() {
            return "TradesState(data=" + data + ", lastIndex=" + lastIndex + ", isEnd=" + isEnd + ", isLoading="
                    + isLoading + ", isRefreshing=" + isRefreshing + ", error=" + error + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            List<Trade> trades = data;
            // The list is written as a count followed by each trade, then lastIndex and the three
            // booleans as ints, and finally the error through Java serialization.
            out.writeInt(trades.size());
            for (Trade trade : trades) {
                trade.writeToParcel(out, flags);
            }
            out.writeInt(lastIndex);
            out.writeInt(isEnd ? 1 : 0);
            out.writeInt(isLoading ? 1 : 0);
            out.writeInt(isRefreshing ? 1 : 0);
            out.writeSerializable(error);
        }

        public static final class Creator implements Parcelable.Creator<TradesState> {
            @Override
            public final TradesState createFromParcel(Parcel parcel) {
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                // Reads exactly size trades and then the remaining fields in the order
                // writeToParcel used.
                for (int i = 0; i != size; i++) {
                    list.add(Trade.CREATOR.createFromParcel(parcel));
                }
                int lastIndex = parcel.readInt();
                boolean isEnd = parcel.readInt() != 0;
                boolean isLoading = parcel.readInt() != 0;
                boolean isRefreshing = parcel.readInt() != 0;
                Throwable error = (Throwable) parcel.readSerializable();
                return new TradesState(list, lastIndex, isEnd, isLoading, isRefreshing, error);
            }

            @Override
            public final TradesState[] newArray(int size) {
                return new TradesState[size];
            }
        }
    }

    /**
     * User intents. WishToActionMapper wraps each one in ExecuteAction, and TradesActor.invoke
     * unwraps it.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {
        public Wish() {}

        public Wish(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Has no shared instance and no equals override, so two CloseScreen wishes are equal only
         * when they are the same object.
         */
        @StabilityInferred(parameters = 0)
        public static final class CloseScreen extends Wish {}

        /**
         * Navigation data and the saved Bundle, either of which may be null. startFeature uses the
         * Bundle when it holds a saved State and the navigation data otherwise.
         */
        @StabilityInferred(parameters = 0)
        public static final class Init extends Wish {
            public final NavigationData data;
            public final Bundle savedState;

            public Init(NavigationData nData, Bundle savedState) {
                super(null);
                this.data = nData;
                this.savedState = savedState;
            }

            public final NavigationData getData() {
                return data;
            }

            public final Bundle getSavedState() {
                return savedState;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Init)) {
                    return false;
                }
                Init that = (Init) other;
                if (!Intrinsics.areEqual(data, that.data)) {
                    return false;
                }
                if (!Intrinsics.areEqual(savedState, that.savedState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                NavigationData nData = data;
                int result = (nData == null ? 0 : nData.hashCode()) * 31;
                Bundle bundle = savedState;
                return result + (bundle != null ? bundle.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + data + ", savedState=" + savedState + ")";
            }
        }

        /**
         * Loads only the selected scope. isRefreshing restarts from offset 0 and replaces the
         * list, and ignoreRestrictions skips the idle check in loadTradesIfNeeded.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadData extends Wish {
            public final boolean isRefreshing;
            public final boolean ignoreRestrictions;

            public LoadData(boolean isRefreshing, boolean ignoreRestrictions) {
                super(null);
                this.isRefreshing = isRefreshing;
                this.ignoreRestrictions = ignoreRestrictions;
            }

            public final boolean getIgnoreRestrictions() {
                return ignoreRestrictions;
            }

            public final boolean isRefreshing() {
                return isRefreshing;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadData)) {
                    return false;
                }
                LoadData that = (LoadData) other;
                if (isRefreshing != that.isRefreshing) {
                    return false;
                }
                return ignoreRestrictions == that.ignoreRestrictions;
            }

            @Override
            public int hashCode() {
                return (isRefreshing ? 1 : 0) * 31 + (ignoreRestrictions ? 1 : 0);
            }

            @Override
            public String toString() {
                return "LoadData(isRefreshing=" + isRefreshing + ", ignoreRestrictions=" + ignoreRestrictions + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenFilter extends Wish {
            public static final OpenFilter INSTANCE = new OpenFilter();

            public OpenFilter() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenSortSelector extends Wish {
            public static final OpenSortSelector INSTANCE = new OpenSortSelector();

            public OpenSortSelector() {
                super(null);
            }
        }

        /**
         * The actor caches this trade in TradesRepo before opening its details by id.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTradeDetails extends Wish {
            public final Trade trade;

            public OpenTradeDetails(Trade trade) {
                super(null);
                this.trade = trade;
            }

            public final Trade getTrade() {
                return trade;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenTradeDetails)) {
                    return false;
                }
                OpenTradeDetails that = (OpenTradeDetails) other;
                if (!Intrinsics.areEqual(trade, that.trade)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return trade.hashCode();
            }

            @Override
            public String toString() {
                return "OpenTradeDetails(trade=" + trade + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CreateTrade extends Wish {
            public static final CreateTrade INSTANCE = new CreateTrade();

            public CreateTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetSettings extends Wish {
            public static final ResetSettings INSTANCE = new ResetSettings();

            public ResetSettings() {
                super(null);
            }
        }

        /**
         * The actor saves the tab to preferences before emitting ScopeSelected.
         */
        @StabilityInferred(parameters = 0)
        public static final class SelectScope extends Wish {
            public final TradeStatus scope;

            public SelectScope(TradeStatus scope) {
                super(null);
                this.scope = scope;
            }

            public final TradeStatus getScope() {
                return scope;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectScope)) {
                    return false;
                }
                SelectScope that = (SelectScope) other;
                return scope == that.scope;
            }

            @Override
            public int hashCode() {
                return scope.hashCode();
            }

            @Override
            public String toString() {
                return "SelectScope(scope=" + scope + ")";
            }
        }
    }
}
