/*
 * Turns the bots feature state into the screen's view state: a set of toolbar flags plus one flat
 * list of Identifiable rows. Every decision is keyed on the selected bot type and reads only the
 * DCA fields or only the grid fields of the state. invoke computes the flags and calls buildItems.
 * buildItems appends bot rows, then loading placeholders, then an error block, then an empty-state
 * block, each gated by its own predicate. Text comes from two injected functions, one resolving
 * string resources with format arguments and one describing a Throwable, so this class never reads
 * resources itself.
 */
package com.evrimex.threecommas.presentation.priratro.bots;

import androidx.compose.runtime.internal.StabilityInferred;

import app.priratro.gridbot.DcaBotItem;
import app.priratro.gridbot.GridBotItem;
import app.preview.SampleData;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import adapter.Identifiable;

import bot.model.BotType;

import bots.screen.BotsViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
@StabilityInferred(parameters = 0)
public final class BotsViewStateMapper implements Function1<BotsFeature.State, BotsViewState> {

    /**
     * Takes a string resource id and its format arguments and returns the resolved text. getString
     * is the only caller.
     */
    public final Function2<Integer, Object[], String> resToStr;

    /**
     * Turns an error into the text shown in the full-screen error block.
     */
    public final Function1<Throwable, String> errorMessage;

    @SuppressWarnings("unchecked")
    public BotsViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr2, Function1<? super Throwable, String> errorMessage2) {
        Intrinsics.checkNotNullParameter(resToStr2, "resToStr");
        Intrinsics.checkNotNullParameter(errorMessage2, "errorMessage");
        // The unchecked casts only narrow the declared wildcard types, so the functions can be
        // invoked with Integer, Object[] and Throwable directly.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr2;
        this.errorMessage = (Function1<Throwable, String>) errorMessage2;
    }

    public final List<Identifiable> buildBotItems(BotsFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Only the selected type's list is mapped, in its stored order. Any other bot type falls
        // to the default and yields an empty list, whereas the other switches in this class throw
        // for such a type.
        switch (state.getSelectedBotType()) {
            case DCA:
                Iterator<DcaBot> it = state.getDcaData().iterator();
                while (it.hasNext()) {
                    arrayList.add(toDcaItem(it.next()));
                }
                break;
            case GRID:
                Iterator<GridBot> it2 = state.getGridData().iterator();
                while (it2.hasNext()) {
                    arrayList.add(toGridItem(it2.next()));
                }
                break;
            default:
                break;
        }
        return arrayList;
    }

    public final DcaBotItem<BotsEvent> toDcaItem(DcaBot bot) {
        int id = bot.getId();
        String name = bot.getName();
        int id2 = bot.getAccount().getId();
        String name2 = bot.getAccount().getName();
        // A missing account name becomes an empty string, so the item never receives null.
        if (name2 == null) {
            name2 = "";
        }
        BigDecimal profitUsd = bot.getBotCondition().getProfitUsd();
        int activeDealsCount = bot.getBotCondition().getActiveDeals();
        int finishedDealsCount = bot.getBotCondition().getFinishedDeals();
        int dealsAmount = bot.getPairs().size();
        // When the bot has no pairs, dealsAmount is 0 and a sample pair from SampleData is used
        // instead, so the item always has a pair to show.
        TradingPair tradingPair = CollectionsKt.firstOrNull(bot.getPairs());
        if (tradingPair == null) {
            tradingPair = SampleData.getTradingPair();
        }
        // The row id is the bot id as text, so bot 42 becomes "42". The click event holds the
        // whole bot, which EventToActionMapper forwards into OpenDcaBotDetails.
        return new DcaBotItem<>(String.valueOf(bot.getId()), id, name, id2, name2, profitUsd, activeDealsCount, finishedDealsCount, dealsAmount, tradingPair, bot.getType(), bot.getStrategy(), bot.getBotCondition().isEnabled(), new BotsEvent.DcaBotClicked(bot));
    }

    public final List<Identifiable> buildEmptyState(BotsFeature.State state) {
        String string;
        // A filter counts as active whenever the selected type's filter is not equal to the
        // repository's default filter. That flag chooses both the message and the action.
        boolean isFiltered = false;
        switch (state.getSelectedBotType()) {
            case DCA:
                if (!Intrinsics.areEqual(state.getDcaFilter(), UserPrefsRepoImpl.Companion.getDefaultBotsFilter())) {
                    isFiltered = true;
                }
                break;
            case GRID:
                if (!Intrinsics.areEqual(state.getGridFilter(), UserPrefsRepoImpl.Companion.getDefaultBotsFilter())) {
                    isFiltered = true;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String message = getString(isFiltered ? R.string.bots_filter_not_contains_message : R.string.bots_empty_message);
        if (isFiltered) {
            string = getString(R.string.bot_reset_filters);
        } else {
            string = getString(R.string.first_action_create_bot);
        }
        // With an active filter the button emits ResetFilters; otherwise it emits
        // CreateBotClicked. For example, DCA with the default filter gives the plain empty message
        // with the create-bot action.
        return kotlin.collections.CollectionsKt.listOf(new EmptyStateItem<>("empty", R.drawable.ic_bot_empty_state, message, string, isFiltered ? BotsEvent.ResetFilters.INSTANCE : BotsEvent.CreateBotClicked.INSTANCE));
    }

    public final boolean shouldShowEmptyState(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                // The empty state needs an empty list, no error and no load in progress. Because
                // it also needs no error, it never appears together with the error block.
                if (!state.getDcaData().isEmpty() || state.getDcaError() != null || state.isDcaLoading()) {
                    return false;
                }
                return true;
            case GRID:
                if (!state.getGridData().isEmpty() || state.getGridError() != null || state.isGridLoading()) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final List<Identifiable> buildErrorList(BotsFeature.State state) {
        List<Identifiable> result = new ArrayList<>();
        result.add(buildErrorItem(state));
        return result;
    }

    public final Identifiable buildErrorItem(BotsFeature.State state) {
        boolean isEmpty;
        Throwable e;
        switch (state.getSelectedBotType()) {
            case DCA:
                isEmpty = state.getDcaData().isEmpty();
                break;
            case GRID:
                isEmpty = state.getGridData().isEmpty();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // This switch reads the selected type's error. It must be non-null, since checkNotNull
        // below throws otherwise; buildItems meets this by calling here only when hasError is
        // true.
        switch (state.getSelectedBotType()) {
            case DCA:
                e = state.getDcaError();
                break;
            case GRID:
                e = state.getGridError();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // With no bots listed, the error fills the screen as an empty-state block with the error
        // text and a retry button. With bots already listed, only a compact ErrorItem is appended
        // beneath them. Both emit RetryClicked.
        if (isEmpty) {
            Intrinsics.checkNotNull(e);
            return new EmptyStateItem<>("error", R.drawable.ic_bot_error_state, errorText(e), getString(R.string.retry), BotsEvent.RetryClicked.INSTANCE);
        }
        Intrinsics.checkNotNull(e);
        return new ErrorItem<>(e, BotsEvent.RetryClicked.INSTANCE, null, 4, null);
    }

    /**
     * Gates the error block in buildItems, which is what keeps buildErrorItem's non-null
     * requirement met.
     */
    public final boolean hasError(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                if (state.getDcaError() == null) {
                    return false;
                }
                return true;
            case GRID:
                if (state.getGridError() == null) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // True when the selected bot type's filter differs from the default one.
    public final boolean isFilterDefault(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                if (Intrinsics.areEqual(state.getDcaFilter(), UserPrefsRepoImpl.Companion.getDefaultBotsFilter())) {
                    return false;
                }
                return true;
            case GRID:
                if (Intrinsics.areEqual(state.getGridFilter(), UserPrefsRepoImpl.Companion.getDefaultBotsFilter())) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final GridBotItem<BotsEvent> toGridItem(GridBot bot) {
        String value;
        String itemId = String.valueOf(bot.getId());
        int id = bot.getId();
        String name = bot.getName();
        int id2 = bot.getAccount().getId();
        String name2 = bot.getAccount().getName();
        if (name2 == null) {
            name2 = "";
        }
        BigDecimal profit = bot.getCondition().getProfit();
        BigDecimal profitPercent = bot.getCondition().getProfitPercent();
        // Chooses which coin code labels the profit: the pair's base coin for BASE, or its quote
        // coin for QUOTE.
        switch (bot.getCondition().getProfitCurrency()) {
            case BASE:
                value = bot.getPair().getBaseCoin();
                break;
            case QUOTE:
                value = bot.getPair().getQuoteCoin();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new GridBotItem<>(itemId, id, name, id2, name2, profit, profitPercent, value, bot.getPair(), bot.getPrices().getStep(), bot.getPrices().getUpper(), bot.getPrices().getLower(), bot.getCondition().isEnabled(), new BotsEvent.GridBotClicked(bot));
    }

    @Override // kotlin.jvm.functions.Function1
    public BotsViewState invoke(BotsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // State must be non-null. Every flag and the item list are derived from this one state
        // object, so equal states map to equal content.
        return new BotsViewState(isDcaBot(state), isSortDefault(state), isFilterDefault(state), state.getSelectedBotType(), isLoading(state), isDcaBot(state), buildItems(state));
    }

    /**
     * Reports only the selected type's refreshing flag. A first load without a refresh is shown
     * through the placeholders from shouldShowLoading instead.
     */
    public final boolean isLoading(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                return state.isDcaRefreshing();
            case GRID:
                return state.isGridRefreshing();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The order fixes what is displayed: bot rows, then loaders, then the error block, then the
     * empty state. For example, DCA with two bots, refreshing and no error gives just the two bot
     * rows, because a refresh over existing data adds no loader.
     */
    public final List<Identifiable> buildItems(BotsFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(buildBotItems(state));
        if (shouldShowLoading(state)) {
            arrayList.addAll(buildLoadingPlaceholders(state));
        }
        if (hasError(state)) {
            arrayList.addAll(buildErrorList(state));
        }
        if (shouldShowEmptyState(state)) {
            arrayList.addAll(buildEmptyState(state));
        }
        return arrayList;
    }

    public final List<Identifiable> buildLoadingPlaceholders(BotsFeature.State state) {
        boolean isEmpty;
        switch (state.getSelectedBotType()) {
            case DCA:
                isEmpty = state.getDcaData().isEmpty();
                break;
            case GRID:
                isEmpty = state.getGridData().isEmpty();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ArrayList arrayList = new ArrayList();
        // An empty list gets 12 general list-item skeletons to fill the screen. A non-empty list
        // gets a single loader appended after the rows.
        if (isEmpty) {
            for (int i = 0; i < 12; i++) {
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else {
            arrayList.add(new LoaderItem(null, null, 3, null));
        }
        return arrayList;
    }

    public final boolean shouldShowLoading(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                // Returns true for a first load (loading but not refreshing) or for a refresh
                // while the list is still empty. A refresh over existing rows shows no
                // placeholder.
                if ((!state.isDcaLoading() || state.isDcaRefreshing()) && (!state.isDcaRefreshing() || !state.getDcaData().isEmpty())) {
                    return false;
                }
                return true;
            case GRID:
                if ((!state.isGridLoading() || state.isGridRefreshing()) && (!state.isGridRefreshing() || !state.getGridData().isEmpty())) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // True when the selected bot type's sort differs from the default one.
    public final boolean isSortDefault(BotsFeature.State state) {
        switch (state.getSelectedBotType()) {
            case DCA:
                if (Intrinsics.areEqual(state.getDcaSort(), UserPrefsRepoImpl.Companion.getDefaultBotsSort())) {
                    return false;
                }
                return true;
            case GRID:
                if (Intrinsics.areEqual(state.getGridSort(), UserPrefsRepoImpl.Companion.getDefaultBotsSort())) {
                    return false;
                }
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isDcaBot(BotsFeature.State state) {
        return state.getSelectedBotType() == BotType.DCA;
    }

    public final String errorText(Throwable e) {
        return this.errorMessage.invoke(e);
    }

    /**
     * formatArgs reaches the resolver as an array, which is empty when no arguments are given, as
     * in every call in this class.
     */
    public final String getString(int resId, Object... formatArgs) {
        return this.resToStr.invoke(Integer.valueOf(resId), formatArgs);
    }
}
