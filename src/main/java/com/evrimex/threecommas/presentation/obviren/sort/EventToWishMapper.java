/*
 * Turns each sort screen event into the feature wish it requests. Creating the view starts the
 * feature with its navigation data and saved state, and a sort change carries the chosen sort.
 * Closing the screen resets the sort, and opening it reapplies the sort.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToWishMapper
        implements Function1<SortEvent, TradesSortFeature.Wish> {

    public EventToWishMapper() {
    }

    @Override
    public TradesSortFeature.Wish invoke(SortEvent event) {
        TradesSortFeature.Wish wish;
        Intrinsics.checkNotNullParameter((Object)event, (String)"event");
        if (event instanceof SortEvent.ViewCreated) {
            wish = new TradesSortFeature.Wish.InitFeature(((SortEvent.ViewCreated)event).getNavigationData(), ((SortEvent.ViewCreated)event).getSavedState());
        } else if (event instanceof SortEvent.SortChanged) {
            wish = new TradesSortFeature.Wish.ChangeSort(((SortEvent.SortChanged)((Object)event)).getSort());
        } else if (event instanceof SortEvent.Closed) {
            wish = TradesSortFeature.Wish.ResetSort.Instance;
        } else {
            // An event outside the four handled types throws NoWhenBranchMatchedException instead
            // of producing a null wish.
            if (!(event instanceof SortEvent.Opened)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = TradesSortFeature.Wish.Reapply.Instance;
        }
        return wish;
    }
}
