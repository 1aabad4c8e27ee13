/*
 * Converts the deals feature state into the screen's view model. The selected scope picks which
 * half of the state is read: ACTIVE uses the active deals and flags, and every other value uses
 * the finished ones. The chosen deals become list items, followed by loading placeholders, an
 * error item or an empty-state item depending on that scope's loading, refreshing and error
 * values. Strings come through two injected functions, one resolving a resource id with format
 * arguments and one turning a throwable into text.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.deals.DealsViewModel;

import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import dealsadapter.DealItem;

import kotlin.collections.CollectionsKt;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class DealsStateMapper implements Function1<DealsFeature.State, DealsViewModel> {
    public final Function1<Throwable, String> errorMessage;
    public final Function2<Integer, Object[], String> resToStr;

    /**
     * The wildcard types are narrowed by unchecked casts; the stored functions are only invoked
     * with an Integer plus Object[] or with a Throwable, which the original bounds accept.
     */
    public DealsStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorMessage) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorMessage = (Function1<Throwable, String>) errorMessage;
    }

    @Override
    public DealsViewModel invoke(DealsFeature.State state) {
        DealsViewModel dealsViewModel;
        Intrinsics.checkNotNullParameter(state, "state");
        // The first flag is computed from the sort and the second from the filter; they reach the
        // view model constructor in that order.
        boolean hasActiveFilter = hasActiveFilter(state);
        boolean hasNonDefaultSort = hasNonDefaultSort(state);
        DealStatusFilter selectedScope = state.getSelectedScope();
        boolean isLoadingMore = isLoadingMore(state);
        List<Identifiable> items = buildItems(state);
        dealsViewModel = new DealsViewModel(hasActiveFilter, hasNonDefaultSort, selectedScope, isLoadingMore, items);
        return dealsViewModel;
    }

    public final boolean isLoadingMore(DealsFeature.State state) {
        // Returns the refreshing flag, not the loading flag, of the selected scope.
        switch (state.getSelectedScope()) {
            case ACTIVE:
                return state.isActiveRefreshing();
            default:
                return state.isFinishedRefreshing();
        }
    }

    public final boolean hasActiveFilter(DealsFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                // For ACTIVE, a sort by CLOSED in descending order counts as not active even when
                // it differs from the default. Any other scope only checks equality with the
                // default sort.
                return !(state.getSort().getSortedBy() == DealSortField.CLOSED && state.getSort().isDescending()
                        || Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultDealsSort()));
            default:
                return !Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultDealsSort());
        }
    }

    public final boolean hasNonDefaultSort(DealsFeature.State state) {
        // True whenever the current filter differs from the default filter, regardless of scope.
        return !Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultDealsFilter());
    }

    public final List<Identifiable> buildItems(DealsFeature.State state) {
        // Deals come first, then placeholders, an error item or an empty-state item. An error item
        // and an empty-state item never appear together, because the empty state requires no
        // error. Placeholders can appear with either one: for example, loading but not refreshing
        // with an error gives placeholders plus the error.
        List<Identifiable> arrayList = new ArrayList<>();
        arrayList.addAll(buildDealItems(state));
        if (shouldShowLoadMore(state)) {
            arrayList.addAll(buildLoadingPlaceholders(state));
        }
        if (hasError(state)) {
            arrayList.addAll(buildErrorItems(state));
        }
        if (isEmptyState(state)) {
            arrayList.addAll(buildEmptyState(state));
        }
        return arrayList;
    }

    public final List<Identifiable> buildDealItems(DealsFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        switch (state.getSelectedScope()) {
            case ACTIVE:
                for (Deal deal : state.getActiveDeals()) {
                    arrayList.add(dealToListItem(deal));
                }
                break;
            default:
                for (Deal deal : state.getFinishedDeals()) {
                    arrayList.add(dealToListItem(deal));
                }
                break;
        }
        return arrayList;
    }

    public final DealItem<DealsEvent> dealToListItem(Deal deal) {
        String botName;
        // A null bot name becomes "", so the item always gets a non-null name. The deal id is
        // turned into a string for the item key. Each item carries its own DealClicked event for
        // its deal.
        return new DealItem<>(String.valueOf(deal.getId()), (botName = deal.getBotInfo().getName()) == null ? "" : botName,
                deal.getCondition().getCurrentProfit(), deal.getCondition().getFinalProfit(), deal.getPair(),
                deal.getCondition().getStatus(), deal.getCondition().isFinished(), new DealsEvent.DealClicked(deal));
    }

    public final boolean shouldShowLoadMore(DealsFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                // For example, loading while not refreshing shows placeholders. Refreshing over a
                // non-empty list shows none. Refreshing with no deals yet shows them even when the
                // loading flag is false.
                return (state.isActiveLoading() && !state.isActiveRefreshing()) || (state.isActiveRefreshing() && state.getActiveDeals().isEmpty());
            default:
                return (state.isFinishedLoading() && !state.isFinishedRefreshing()) || (state.isFinishedRefreshing() && state.getFinishedDeals().isEmpty());
        }
    }

    public final List<Identifiable> buildLoadingPlaceholders(DealsFeature.State state) {
        boolean empty;
        switch (state.getSelectedScope()) {
            case ACTIVE:
                empty = state.getActiveDeals().isEmpty();
                break;
            default:
                empty = state.getFinishedDeals().isEmpty();
                break;
        }
        List<Identifiable> arrayList = new ArrayList<>();
        // An empty list is filled with skeleton rows, otherwise a single loader is appended at the bottom
        if (empty) {
            for (int i = 0; i < 12; i++) {
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else {
            arrayList.add(new LoaderItem(null, null, 3, null));
        }
        return arrayList;
    }

    public final boolean hasError(DealsFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                return state.getActiveError() != null;
            default:
                return state.getFinishedError() != null;
        }
    }

    public final List<Identifiable> buildErrorItems(DealsFeature.State state) {
        List<Identifiable> list;
        // Only the selected scope's error is used, so an error in the other scope never shows
        // here.
        Throwable activeError = state.getSelectedScope() == DealStatusFilter.ACTIVE ? state.getActiveError() : state.getFinishedError();
        // With no deals, the error fills the screen with a retry button. Otherwise an inline error
        // item follows the existing deals. Both send RetryClicked, which the event mapper turns
        // into LoadDeals(false, true).
        if ((state.getSelectedScope() == DealStatusFilter.ACTIVE ? state.getActiveDeals() : state.getFinishedDeals()).isEmpty()) {
            // Holds because buildItems calls this only after hasError returned true for the same
            // scope.
            Intrinsics.checkNotNull(activeError);
            String errorText = errorText(activeError);
            list = CollectionsKt.listOf(new EmptyStateItem<>("error", R.drawable.ic_bot_error_state, errorText, getString(R.string.retry), DealsEvent.RetryClicked.INSTANCE));
        } else {
            Intrinsics.checkNotNull(activeError);
            list = CollectionsKt.listOf(new ErrorItem<>(activeError, DealsEvent.RetryClicked.INSTANCE, null, 4, null));
        }
        return list;
    }

    public final boolean isEmptyState(DealsFeature.State state) {
        switch (state.getSelectedScope()) {
            case ACTIVE:
                // Refreshing is not checked, so a refresh with no deals, no error and no loading
                // flag shows both the empty state and placeholders.
                return state.getActiveDeals().isEmpty() && state.getActiveError() == null && !state.isActiveLoading();
            default:
                return state.getFinishedDeals().isEmpty() && state.getFinishedError() == null && !state.isFinishedLoading();
        }
    }

    public final List<Identifiable> buildEmptyState(DealsFeature.State state) {
        // The button text is empty and no event is attached, so this item offers no action. Its
        // "empty" key differs from the error item's "error" key.
        return CollectionsKt.listOf(new EmptyStateItem<>("empty", R.drawable.ic_bot_empty_state, getString(R.string.deals_filter_not_contains_message), "", null));
    }

    /**
     * The varargs reach resToStr as an Object[]; a call without format arguments passes an empty
     * array.
     */
    public final String getString(int resId, Object... args) {
        return this.resToStr.invoke(resId, args);
    }

    public final String errorText(Throwable error) {
        return this.errorMessage.invoke(error);
    }
}
