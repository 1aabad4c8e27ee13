/*
 * Turns each UI action from the bots filter screen into the wish sent to BotsFilterFeature. The
 * fragment's binder applies it to every action from its event relay. Actions that carry data pass
 * it on: ViewCreated supplies navigation data and saved state, FilterChanged its filter, and
 * AccountSelected its account id. The other matched actions map to singleton wishes.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class BotsFilterEventMapper implements Function1<BotsFilterAction, BotsFilterFeature.Wish> {
    @Override
    public BotsFilterFeature.Wish invoke(BotsFilterAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof BotsFilterAction.ViewCreated) {
            BotsFilterAction.ViewCreated viewCreated = (BotsFilterAction.ViewCreated) event;
            return new BotsFilterFeature.Wish.InitFeature(viewCreated.getNavigationData(), viewCreated.getSavedState());
        }
        if (event instanceof BotsFilterAction.FilterChanged) {
            return new BotsFilterFeature.Wish.ChangeFilter(((BotsFilterAction.FilterChanged) event).getFilter());
        }
        if (event instanceof BotsFilterAction.AccountSelected) {
            return new BotsFilterFeature.Wish.SelectAccount(((BotsFilterAction.AccountSelected) event).getAccountId());
        }
        if (event instanceof BotsFilterAction.CloseFilters) {
            return BotsFilterFeature.Wish.ResetFilter.INSTANCE;
        }
        if (event instanceof BotsFilterAction.Reset) {
            return BotsFilterFeature.Wish.Apply.INSTANCE;
        }
        if (event instanceof BotsFilterAction.AccountFieldEnabled) {
            return BotsFilterFeature.Wish.EnterSelectionMode.INSTANCE;
        }
        if (event instanceof BotsFilterAction.ApplyFilters) {
            return BotsFilterFeature.Wish.Refresh.INSTANCE;
        }
        // AccountFieldDisabled yields null instead of a wish, so no wish is built for this action.
        if (event instanceof BotsFilterAction.AccountFieldDisabled) {
            return null;
        }
        // Reached only for a BotsFilterAction subtype not checked above. A new action type without
        // a branch here fails at runtime with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
