package com.evrimex.threecommas.presentation.priratro.deals.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps view events onto intents. Only ChangeSort keeps the screen open; the reset and the close
 * both persist a sort and then leave.
 */
@StabilityInferred(parameters = 0)
public final class SortEventMapper implements Function1<SyriRoEvent, SyriRoFeature.Intent>
{
    @Override
    public SyriRoFeature.Intent invoke(final SyriRoEvent syriRoEvent) {
        if (syriRoEvent instanceof SyriRoEvent.ViewCreated) {
            final SyriRoEvent.ViewCreated viewCreated = (SyriRoEvent.ViewCreated)syriRoEvent;
            return new SyriRoFeature.Intent.InitFeature(viewCreated.getNavData(), viewCreated.getSavedState());
        }
        if (syriRoEvent instanceof SyriRoEvent.SortChanged) {
            return new SyriRoFeature.Intent.ChangeSort(((SyriRoEvent.SortChanged)syriRoEvent).getSort());
        }
        // A dismissal persists the default sort, not the one currently shown.
        if (syriRoEvent instanceof SyriRoEvent.SortDismissed) {
            return SyriRoFeature.Intent.ResetSort.INSTANCE;
        }
        // Maps to Close, which persists the sort currently in State.
        if (syriRoEvent instanceof SyriRoEvent.SortRequested) {
            return SyriRoFeature.Intent.Close.INSTANCE;
        }
        // Every SyriRoEvent subclass needs a branch here, or it throws at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
