/*
 * Translates each UI event from the DCA assistant screen into the matching feature wish, copying
 * the event's payload into it. A TabSelected position becomes a ChartTypeWish, an InfoTypeSelected
 * type becomes an InfoTypeWish, and a ChartVisibilityChanged chart type and visibility flag become
 * a TabPositionWish.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class AssistantEventMapper implements Function1<AssistantEvent, AssistantFeature.AssistantWish> {

    @Override
    public AssistantFeature.AssistantWish invoke(AssistantEvent event) {
        AssistantFeature.AssistantWish chartTypeWish;
        if (event instanceof AssistantEvent.TabSelected) {
            chartTypeWish = new AssistantFeature.AssistantWish.ChartTypeWish(((AssistantEvent.TabSelected) event).getPos());
        } else if (event instanceof AssistantEvent.InfoTypeSelected) {
            chartTypeWish = new AssistantFeature.AssistantWish.InfoTypeWish(((AssistantEvent.InfoTypeSelected) event).getInfoType());
        } else {
            // Only the three event kinds above are handled; any other AssistantEvent subtype
            // reaches the throw instead of producing a wish.
            if (!(event instanceof AssistantEvent.ChartVisibilityChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            AssistantEvent.ChartVisibilityChanged chartVisibilityChanged = (AssistantEvent.ChartVisibilityChanged) event;
            chartTypeWish = new AssistantFeature.AssistantWish.TabPositionWish(chartVisibilityChanged.getChartType(), chartVisibilityChanged.getVisible());
        }
        return chartTypeWish;
    }
}
