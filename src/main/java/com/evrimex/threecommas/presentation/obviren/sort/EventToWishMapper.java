package com.evrimex.threecommas.presentation.obviren.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToWishMapper
        implements Function1<SortEvent, DalsaLinFeature.Wish> {

    public EventToWishMapper() {
    }

    /**
     * Closed persists the default sort and Opened persists the current one. Both paths end with
     * Done, which sends the screen home.
     */
    @Override
    public DalsaLinFeature.Wish invoke(SortEvent event) {
        DalsaLinFeature.Wish wish;
        Intrinsics.checkNotNullParameter((Object)event, (String)"event");
        if (event instanceof SortEvent.ViewCreated) {
            wish = new DalsaLinFeature.Wish.InitFeature(((SortEvent.ViewCreated)event).getNavigationData(), ((SortEvent.ViewCreated)event).getSavedState());
        } else if (event instanceof SortEvent.SortChanged) {
            wish = new DalsaLinFeature.Wish.ChangeSort(((SortEvent.SortChanged)((Object)event)).getSort());
        } else if (event instanceof SortEvent.Closed) {
            wish = DalsaLinFeature.Wish.ResetSort.Instance;
        } else {
            if (!(event instanceof SortEvent.Opened)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = DalsaLinFeature.Wish.Reapply.Instance;
        }
        return wish;
    }
}
