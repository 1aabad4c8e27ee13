/*
 * Converts the sort feature state into a view model: a flag telling whether the current sort
 * differs from the default, plus a list of sort options separated by spacers. Option labels come
 * from an injected string resolver. Each option carries the SortChanged event that choosing it
 * emits, so the view itself holds no sort logic.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;
import app.syriro.DealsSortViewModel;
import app.keyitems.KeySortItem;
import app.listitems.SpaceItem;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.deals.DealsSort;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ViewStateMapper implements Function1<DealsSortFeature.State, DealsSortViewModel> {
    /**
     * Turns a string resource id plus format arguments into text.
     */
    public final Function2<Integer, Object[], String> resToStr;

    public ViewStateMapper(final Function2<? super Integer, ? super Object[], String> resToStr) {
        this.resToStr = (Function2<Integer, Object[], String>)resToStr;
    }

    @Override
    public DealsSortViewModel invoke(final DealsSortFeature.State state) {
        // The flag is true for any sort whose field or direction differs from the default deals
        // sort held by the user prefs repository.
        return new DealsSortViewModel(!Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultDealsSort()), buildItems(state));
    }

    /**
     * Sort options are the only section; they are built separately and copied in.
     */
    public final List<Identifiable> buildItems(final DealsSortFeature.State state) {
        final ArrayList list = new ArrayList();
        list.addAll(buildSortItems(state));
        return (List<Identifiable>)list;
    }

    public final KeySortItem<DealsSortEvent> makeSortOption(final DealsSortFeature.State state, final String s, final DealSortField dealSortField) {
        final DealsSort sort = state.getSort();
        final boolean isActiveScope = state.getScope() == DealStatusFilter.ACTIVE;
        final boolean isCreatedField = dealSortField == DealSortField.CREATED;
        final boolean sortedByClosed = sort.getSortedBy() == DealSortField.CLOSED;
        // In the active scope a sort by close date is shown on the "created" option
        final boolean selected = (isActiveScope && isCreatedField && sortedByClosed) || dealSortField == sort.getSortedBy();
        // The item gets the current direction, while its event carries the direction the tap would
        // apply.
        final boolean descending = sort.isDescending();
        // Choosing the selected option again flips the direction
        final boolean newDescending = selected ? !sort.isDescending() : sort.isDescending();
        // E.g. sort PROFIT descending: the PROFIT option emits PROFIT ascending, the UPDATED
        // option emits UPDATED descending; in ACTIVE scope with CLOSED descending, the created
        // option is selected and emits CREATED ascending.
        final DealsSort sort2 = new DealsSort(dealSortField, newDescending);
        return new KeySortItem<>(s, s, selected, descending, new DealsSortEvent.SortChanged(sort2));
    }

    public final List<Identifiable> buildSortItems(final DealsSortFeature.State state) {
        final ArrayList list = new ArrayList<Identifiable>();
        // A 10 dp spacer goes before every option and after the last one.
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(this.makeSortOption(state, this.resolveString(R.string.date_created), DealSortField.CREATED));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(this.makeSortOption(state, this.resolveString(R.string.date_edited), DealSortField.UPDATED));
        // The finished-date option is listed only in the FINISHED scope, so in other scopes a
        // CLOSED sort has no option of its own.
        if (state.getScope() == DealStatusFilter.FINISHED) {
            list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
            list.add(this.makeSortOption(state, this.resolveString(R.string.date_finished), DealSortField.CLOSED));
        }
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(this.makeSortOption(state, this.resolveString(R.string.profit), DealSortField.PROFIT));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(this.makeSortOption(state, this.resolveString(R.string.profit_percentage_format), DealSortField.PROFIT_PERCENTAGE));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        return (List<Identifiable>)list;
    }

    /**
     * Varargs reach the resolver as an array; the labels here pass no arguments, so it is empty.
     */
    public final String resolveString(final int n, final Object... array) {
        return this.resToStr.invoke(n, array);
    }
}
