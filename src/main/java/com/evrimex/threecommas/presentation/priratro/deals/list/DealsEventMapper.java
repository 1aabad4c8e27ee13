/*
 * Translates each screen event into the wish the deals feature handles, one branch per DealsEvent
 * subclass. Events with data pass it through to the wish. The three load-related events map to
 * LoadDeals and differ only in its two flags.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DealsEventMapper implements Function1<DealsEvent, DealsFeature.Wish> {
    @Override
    public DealsFeature.Wish invoke(DealsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DealsEvent.ViewCreated) {
            // Both values may be null and are passed through unchanged.
            return new DealsFeature.Wish.Start(((DealsEvent.ViewCreated) event).getNavData(), ((DealsEvent.ViewCreated) event).getSavedState());
        }
        if (event instanceof DealsEvent.ScopeSelected) {
            return new DealsFeature.Wish.SwitchScope(((DealsEvent.ScopeSelected) event).getScope());
        }
        if (event instanceof DealsEvent.DealClicked) {
            return new DealsFeature.Wish.OpenDeal(((DealsEvent.DealClicked) event).getDeal());
        }
        if (event instanceof DealsEvent.ListOpened) {
            // ListOpened, RetryClicked and FilterApplied give LoadDeals with (false, false),
            // (false, true) and (true, true).
            return new DealsFeature.Wish.LoadDeals(false, false);
        }
        if (event instanceof DealsEvent.RetryClicked) {
            return new DealsFeature.Wish.LoadDeals(false, true);
        }
        if (event instanceof DealsEvent.FilterApplied) {
            return new DealsFeature.Wish.LoadDeals(true, true);
        }
        if (event instanceof DealsEvent.ScreenClosed) {
            return DealsFeature.Wish.Close.INSTANCE;
        }
        if (event instanceof DealsEvent.BackPressed) {
            // BackPressed yields OpenSort and EmptyStateClicked yields OpenFilter, so any change
            // to these wishes changes what those two events do.
            return DealsFeature.Wish.OpenSort.INSTANCE;
        }
        if (event instanceof DealsEvent.EmptyStateClicked) {
            return DealsFeature.Wish.OpenFilter.INSTANCE;
        }
        // Reached only by a DealsEvent subclass without a branch here; each of the nine subclasses
        // declared in DealsEvent has one.
        throw new NoWhenBranchMatchedException();
    }
}
