/*
 * Translates each screen event into the wish that the bots feature consumes, with one branch per
 * BotsEvent subclass. Matching is by runtime type, so a payload-free event matches even when a new
 * instance is passed rather than INSTANCE. Data-carrying events hand on their payload unchanged:
 * the navigation data and saved bundle, the selected bot type, or the clicked DCA or grid bot.
 * Every subclass defined in BotsEvent has a branch, and a subclass without one reaches the final
 * throw, so adding an event means adding a branch here.
 */
package com.evrimex.threecommas.presentation.priratro.bots;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<BotsEvent, BotsFeature.Wish> {
    @Override // kotlin.jvm.functions.Function1
    public BotsFeature.Wish invoke(BotsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // ViewCreated is tested first. Its navData and savedState may be null and are forwarded as
        // they are.
        if (event instanceof BotsEvent.ViewCreated) {
            BotsEvent.ViewCreated viewCreated = (BotsEvent.ViewCreated) event;
            return new BotsFeature.Wish.InitFeature(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof BotsEvent.BotTypeSelected) {
            return new BotsFeature.Wish.SelectBotType(((BotsEvent.BotTypeSelected) event).getBotType());
        } else {
            if (event instanceof BotsEvent.DcaBotClicked) {
                return new BotsFeature.Wish.OpenDcaBotDetails(((BotsEvent.DcaBotClicked) event).getBot());
            }
            if (event instanceof BotsEvent.GridBotClicked) {
                return new BotsFeature.Wish.OpenGridBotDetails(((BotsEvent.GridBotClicked) event).getBot());
            }
            if (event instanceof BotsEvent.FilterClosed) {
                // Three events share LoadData and differ only in its two boolean arguments:
                // FilterClosed passes false, false; RetryClicked passes false, true;
                // FiltersApplied passes true, true.
                return new BotsFeature.Wish.LoadData(false, false);
            }
            if (event instanceof BotsEvent.RetryClicked) {
                return new BotsFeature.Wish.LoadData(false, true);
            }
            if (event instanceof BotsEvent.FiltersApplied) {
                return new BotsFeature.Wish.LoadData(true, true);
            }
            if (event instanceof BotsEvent.Dismissed) {
                return BotsFeature.Wish.OpenDealsWish.INSTANCE;
            }
            if (event instanceof BotsEvent.Refresh) {
                return BotsFeature.Wish.OpenDcaBotsStatsWish.INSTANCE;
            }
            if (event instanceof BotsEvent.FilterOpened) {
                return BotsFeature.Wish.OpenBotsSortWish.INSTANCE;
            }
            if (event instanceof BotsEvent.ScreenShown) {
                return BotsFeature.Wish.OpenBotsFilterWish.INSTANCE;
            }
            if (event instanceof BotsEvent.ResetFilters) {
                return BotsFeature.Wish.ResetPrefsWish.INSTANCE;
            }
            if (event instanceof BotsEvent.CreateBotClicked) {
                return BotsFeature.Wish.OpenBotTypeSelectorWish.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
