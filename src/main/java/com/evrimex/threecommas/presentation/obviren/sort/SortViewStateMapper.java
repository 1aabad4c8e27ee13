/*
 * Builds the sort screen state from the feature state. It holds a flag that is set when the
 * current sort differs from the default trades sort, plus a list of sort items separated by 10 dp
 * spacers. Each item carries the SortChanged event it emits when tapped. The close-date item
 * appears only for finished trades, and titles come from the injected resource-to-string function.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import app.keyitems.KeySortItem;
import app.trade.TradeSortField;
import app.trade.TradeStatus;
import app.dalsalin.TradesSortState;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradesSort;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.listitems.SpaceItem;

@StabilityInferred(parameters = 0)
public final class SortViewStateMapper
        implements Function1<TradesSortFeature.State, TradesSortState> {
    public final Function2<Integer, Object[], String> resToStr;


    public SortViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        super();
        Intrinsics.checkNotNullParameter(((Object)resToStr), "resToStr");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public TradesSortState invoke(TradesSortFeature.State state) {
        Intrinsics.checkNotNullParameter(((Object)state), "state");
        // XOR with true negates the equality, so the flag is true only when the sort is not the
        // default trades sort.
        return new TradesSortState(Intrinsics.areEqual((Object)state.getSort(), (Object)UserPrefsRepoImpl.Companion.getDefaultTradesSort()) ^ true, this.buildSortItems(state));
    }

    public final List<Identifiable> buildItems(TradesSortFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // Spacers open, separate and close the list. A non-finished scope gets four sort items and
        // five spacers, and a finished scope adds one more pair.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.add(buildSortItem(
                state,
                resolveString(R.string.date_created),
                TradeSortField.CREATED
        ));
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.add(buildSortItem(
                state,
                resolveString(R.string.date_edited),
                TradeSortField.UPDATED
        ));
        // The close date is only offered for finished trades.
        if (state.getScope() == TradeStatus.FINISHED) {
            items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
            items.add(buildSortItem(
                    state,
                    resolveString(R.string.date_finished),
                    TradeSortField.CLOSED
            ));
        }

        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.add(buildSortItem(
                state,
                resolveString(R.string.profit),
                TradeSortField.PROFIT
        ));
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));

        // Passes no format arguments, so the resolver receives an empty argument array for this
        // format string.
        items.add(buildSortItem(
                state,
                resolveString(R.string.profit_percentage_format),
                TradeSortField.PROFIT_PERCENTAGE
        ));
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));

        return items;
    }

    public final List<Identifiable> buildSortItems(TradesSortFeature.State state) {
        List<Identifiable> resList = new ArrayList<Identifiable>();
        // Copies the built list into a fresh ArrayList, so callers get a separate list from the
        // one buildItems returned.
        List<Identifiable> list = this.buildItems(state);


        resList.addAll(list);
        return resList;
    }

    public final KeySortItem<SortEvent> buildSortItem(TradesSortFeature.State state, String title, TradeSortField field) {
        boolean bl;
        TradesSort tradesSort = state.getSort();

        // These 1/0 flags combine below: an active scope, the created field and a close-date sort
        // together mark this item as selected.
        int n = state.getScope() == TradeStatus.ACTIVE ? 1 : 0;
        int cond1Redundant = field == TradeSortField.CREATED ? 1 : 0;
        int cond2Dubious = tradesSort.getSortedBy() == TradeSortField.CLOSED ? 1 : 0;

        // Active trades have no close date item, so a close-date sort selects the created item.
        if (n != 0 && cond1Redundant != 0 && cond2Dubious != 0) {
            bl = true;
        } else {
            bl = false;
        }

        // Otherwise the item is selected only when its field equals the current sort field.
        if (bl || field == tradesSort.getSortedBy()) {
            bl = true;
        } else {
            bl = false;
        }

        // Tapping the selected item flips the direction; other items keep the current one.
        boolean bl2 = tradesSort.isDescending();
        // For example, with a descending profit sort, the profit item emits an ascending profit
        // sort, while the created item emits a descending created sort.
        boolean bl3 = bl ? !tradesSort.isDescending() : tradesSort.isDescending();
        TradesSort tradesSort2 = new TradesSort(field, bl3);
        SortEvent.SortChanged sortChanged = new SortEvent.SortChanged(tradesSort2);
        // The title goes in both leading positions. bl2 passes the current direction, separate
        // from the possibly flipped direction inside the event.
        return new KeySortItem<SortEvent>(title, title, bl, bl2, (SortEvent)sortChanged);
    }

    public final String resolveString(int resourceId, Object ... args) {
        // Forwards the resource id and varargs to the injected function and casts its result to
        // String.
        return (String)this.resToStr.invoke((int)resourceId, (Object[])args);
    }
}
