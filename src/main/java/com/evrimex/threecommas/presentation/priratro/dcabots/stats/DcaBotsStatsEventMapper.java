/*
 * Maps each UI event of the stats screen to the feature wish it triggers; only ViewCreated carries
 * data, its saved state, which goes into Wish.Init.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DcaBotsStatsEventMapper implements Function1<DcaBotsStatsEvent, DcaBotsStatsFeature.Wish> {
    @Override
    public DcaBotsStatsFeature.Wish invoke(DcaBotsStatsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DcaBotsStatsFeature.Wish wish;

        if (event instanceof DcaBotsStatsEvent.ViewCreated) {
            wish = new DcaBotsStatsFeature.Wish.Init(((DcaBotsStatsEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof DcaBotsStatsEvent.Reset) {
            wish = DcaBotsStatsFeature.Wish.Load.INSTANCE;
        } else if (event instanceof DcaBotsStatsEvent.Retry) {
            wish = DcaBotsStatsFeature.Wish.Load.INSTANCE;
        } else if (event instanceof DcaBotsStatsEvent.Refresh) {
            // Refresh is sent by the toolbar's close icon and becomes Close.
            wish = DcaBotsStatsFeature.Wish.Close.INSTANCE;
        } else {
            // Any other subtype throws here, so a new event type needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
