/*
 * Translates each sort UI event into the feature intent it triggers. It carries over the
 * navigation data, saved state or chosen sort where the event has them, and maps the dismiss and
 * request events to argument-free singleton intents.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class SortEventMapper implements Function1<DealsSortEvent, DealsSortFeature.Intent>
{
    @Override
    public DealsSortFeature.Intent invoke(final DealsSortEvent dealsSortEvent) {
        if (dealsSortEvent instanceof DealsSortEvent.ViewCreated) {
            final DealsSortEvent.ViewCreated viewCreated = (DealsSortEvent.ViewCreated)dealsSortEvent;
            return new DealsSortFeature.Intent.InitFeature(viewCreated.getNavData(), viewCreated.getSavedState());
        }
        if (dealsSortEvent instanceof DealsSortEvent.SortChanged) {
            return new DealsSortFeature.Intent.ChangeSort(((DealsSortEvent.SortChanged)dealsSortEvent).getSort());
        }
        // Dismissing the sort view resets the sort rather than closing.
        if (dealsSortEvent instanceof DealsSortEvent.SortDismissed) {
            return DealsSortFeature.Intent.ResetSort.INSTANCE;
        }
        // A sort request maps to the close intent.
        if (dealsSortEvent instanceof DealsSortEvent.SortRequested) {
            return DealsSortFeature.Intent.Close.INSTANCE;
        }
        // Reached only when no event type above matches, including null; the event is neither
        // ignored nor mapped to a default.
        throw new NoWhenBranchMatchedException();
    }
}
