/*
 * Turns the trades feature state into the view state the screen renders. invoke gathers a list
 * flag from the sort, a filter-changed flag, the selected scope, the refresh flag and the item
 * list. Nearly every helper first picks the active or finished sub-state from the selected scope,
 * so each tab keeps its own data, error and loading flags. buildItems stacks trade rows, loader
 * placeholders, error items and an empty-state card in that order, adding each block only when its
 * check holds. All text comes from the two injected functions.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import trade.delegate.TradeItem;

import androidx.compose.runtime.internal.StabilityInferred;

import app.trades.inject.TradesViewState;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.trade.TradeSortField;
import app.trade.TradeStatus;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class TradesStateMapper
implements Function1<TradesFeature.State, TradesViewState> {
    /**
     * resToStr takes a string resource id plus format arguments and returns the text. errorMessage
     * turns a Throwable into display text. Both are required at construction.
     */
    public final Function2<Integer, Object[], String> resToStr;
    public final Function1<Throwable, String> errorMessage;

    public TradesStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorMessage) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorMessage = (Function1<Throwable, String>) errorMessage;
    }

    /**
     * The empty card depends only on the filter. A non-default smart-trades filter offers a reset
     * through ResetFiltersClicked, while the default filter offers creating a trade through
     * CreateTradeClicked. Either way the result is one item with id "empty_state".
     */
    public final List<Identifiable> buildEmptyStateItems(TradesFeature.State state) {
        String message;
        String action;
        TradesEvent event;
        if (!Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultSmartTradesFilter())) {
            message = resString(R.string.smart_trades_empty_message_filter, new Object[0]);
            action = resString(R.string.bot_reset_filters, new Object[0]);
            event = TradesEvent.ResetFiltersClicked.INSTANCE;
        } else {
            message = resString(R.string.smart_trades_empty_message, new Object[0]);
            action = resString(R.string.smart_trades_create_trade, new Object[0]);
            event = TradesEvent.CreateTradeClicked.INSTANCE;
        }
        return CollectionsKt.listOf(new EmptyStateItem<TradesEvent>("empty_state", R.drawable.ic_bot_empty_state, message, action, event));
    }

    /**
     * Requires the selected scope's error to be set, since checkNotNull throws otherwise;
     * buildItems calls this only after hasError. With no rows, the error becomes a full-screen
     * "error_state" card. With rows, an ErrorItem follows them. Both retry through RetryClicked.
     */
    public final List<Identifiable> buildErrorItems(TradesFeature.State state) {
        List<Identifiable> list;
        // ACTIVE reads the active sub-state, and every other scope reads the finished one.
        TradesFeature.TradesState tradesState = state.getSelectedScope() == TradeStatus.ACTIVE ? state.getActiveState() : state.getFinishedState();
        if (tradesState.getData().isEmpty()) {
            Throwable throwable = tradesState.getError();
            Intrinsics.checkNotNull(throwable);
            String message = this.errorText(throwable);
            String action = resString(R.string.retry, new Object[0]);
            TradesEvent tradesEvent = TradesEvent.RetryClicked.INSTANCE;
            list = CollectionsKt.listOf(new EmptyStateItem<TradesEvent>("error_state", R.drawable.ic_bot_error_state, message, action, tradesEvent));
        } else {
            Throwable throwable = tradesState.getError();
            Intrinsics.checkNotNull(throwable);
            TradesEvent.RetryClicked retryClicked = TradesEvent.RetryClicked.INSTANCE;
            list = CollectionsKt.listOf(new ErrorItem<TradesEvent>(throwable, retryClicked, null, 4, null));
        }
        return list;
    }

    public final List<Identifiable> buildSkeletonItems(TradesFeature.State state) {
        // With no rows yet, twelve list-item placeholders stand in for the whole list. With rows
        // present, a single default loader is appended after them instead.
        boolean dataEmpty = state.getSelectedScope() == TradeStatus.ACTIVE ? state.getActiveState().getData().isEmpty() : state.getFinishedState().getData().isEmpty();
        ArrayList<Identifiable> arrayList = new ArrayList<Identifiable>();
        if (dataEmpty) {
            // Fill the empty list with placeholder rows
            int remaining = 12;
            while (remaining-- > 0) {
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else {
            arrayList.add(new LoaderItem(null, null, 3, null));
        }
        return arrayList;
    }

    public final List<Identifiable> buildTradeItems(TradesFeature.State state) {
        ArrayList<Identifiable> arrayList = new ArrayList<Identifiable>();
        // Rows keep the order of the selected sub-state's data, and an empty data list yields no
        // rows.
        switch (state.getSelectedScope()) {
            case ACTIVE: {
                Iterator<Trade> iterator = state.getActiveState().getData().iterator();
                while (iterator.hasNext()) {
                    Trade trade = iterator.next();
                    arrayList.add(this.buildTradeItem(trade));
                }
                break;
            }
            default: {
                Iterator<Trade> iterator = state.getFinishedState().getData().iterator();
                while (iterator.hasNext()) {
                    Trade trade = iterator.next();
                    arrayList.add(this.buildTradeItem(trade));
                }
                break;
            }
        }
        return arrayList;
    }

    /**
     * Profit, pair and the finished flag pass through unchanged from the trade and its condition.
     */
    public final Identifiable buildTradeItem(Trade trade) {
        String accountName = trade.getAccount().getName();
        if (accountName == null) {
            accountName = "";
        }
        String value = trade.getCondition().getShortStatusMessage();
        if (value == null) {
            value = "-";
        }
        // The row id is the trade id as text. A null account name shows as empty and a null
        // status shows as "-". Tapping the row sends TradeClicked carrying the whole trade.
        TradeItem<TradesEvent.TradeClicked> tradeItem = new TradeItem<TradesEvent.TradeClicked>(String.valueOf(trade.getId()), accountName, trade.getCondition().getProfit(), trade.getPair(), value, trade.getCondition().getFinished(), new TradesEvent.TradeClicked(trade));
        return tradeItem;
    }

    /**
     * Only the selected scope's error counts, so an error on the other tab adds no error items
     * here.
     */
    public final boolean hasError(TradesFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                return state.getActiveState().getError() != null;
            default:
                return state.getFinishedState().getError() != null;
        }
    }

    /**
     * Requires no rows, no error and no load in progress. An empty list that failed shows its
     * error instead of the empty card, and one that is loading shows placeholders instead.
     */
    public final boolean isNothingToShow(TradesFeature.State state) {
        TradesFeature.TradesState tradesState;
        switch (state.getSelectedScope()) {
            case ACTIVE:
                tradesState = state.getActiveState();
                break;
            default:
                tradesState = state.getFinishedState();
                break;
        }
        return tradesState.getData().isEmpty() && tradesState.getError() == null && !tradesState.isLoading();
    }

    /**
     * For ACTIVE the flag is false when sorted by CLOSED descending or when the sort equals the
     * default trades sort. For other scopes, only the default sort makes it false. For example,
     * ACTIVE with CLOSED descending gives false even if that is not the default.
     */
    public final boolean isListEnabled(TradesFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                if (state.getSort().getSortedBy() == TradeSortField.CLOSED && state.getSort().isDescending()
                        || Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultTradesSort())) {
                    return false;
                }
                return true;
            default:
                return !Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultTradesSort());
        }
    }

    /**
     * Uses the same comparison with the default smart-trades filter that buildEmptyStateItems uses
     * to pick its message.
     */
    public final boolean hasFilterChanged(TradesFeature.State state) {
        boolean changed = !Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultSmartTradesFilter());
        return changed;
    }

    /**
     * Reports the selected sub-state's refreshing flag, not its loading flag. A scope other than
     * ACTIVE or FINISHED throws NoWhenBranchMatchedException.
     */
    public final boolean isLoading(TradesFeature.State state) {
        boolean refreshing;
        switch (state.getSelectedScope()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case ACTIVE: {
                refreshing = state.getActiveState().isRefreshing();
                break;
            }
            case FINISHED: {
                refreshing = state.getFinishedState().isRefreshing();
            }
        }
        return refreshing;
    }

    /**
     * Placeholders appear for a load that is not a refresh, or for a refresh with no rows yet. A
     * refresh over existing rows adds no placeholders; it reaches the view only through the flag
     * from isLoading.
     */
    public final boolean shouldShowLoader(TradesFeature.State state) {
        TradesFeature.TradesState tradesState;
        switch (state.getSelectedScope()) {
            case ACTIVE:
                tradesState = state.getActiveState();
                break;
            default:
                tradesState = state.getFinishedState();
                break;
        }
        return tradesState.isLoading() && !tradesState.isRefreshing()
                || tradesState.isRefreshing() && tradesState.getData().isEmpty();
    }

    /**
     * The varargs reach resToStr as one array, so calls without arguments pass an empty array.
     */
    public final String resString(int resId, Object ... args) {
        return this.resToStr.invoke(resId, args);
    }

    public final String errorText(Throwable throwable) {
        return this.errorMessage.invoke(throwable);
    }

    /**
     * Each call builds a new TradesViewState from the given state alone, and nothing is carried
     * over between calls.
     */
    @Override
    public TradesViewState invoke(TradesFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new TradesViewState(this.isListEnabled(state), this.hasFilterChanged(state), state.getSelectedScope(), this.isLoading(state), this.buildItems(state));
    }

    /**
     * The checks are independent, so blocks can stack. For example, existing rows can be followed
     * by an ErrorItem after a failed reload, or by a loader and the empty card while refreshing
     * with no rows.
     */
    public final List<Identifiable> buildItems(TradesFeature.State state) {
        ArrayList<Identifiable> arrayList = new ArrayList<Identifiable>();
        arrayList.addAll(this.buildTradeItems(state));
        if (this.shouldShowLoader(state)) {
            arrayList.addAll(this.buildSkeletonItems(state));
        }
        if (this.hasError(state)) {
            arrayList.addAll(this.buildErrorItems(state));
        }
        if (this.isNothingToShow(state)) {
            arrayList.addAll(this.buildEmptyStateItems(state));
        }
        return arrayList;
    }
}
