package com.evrimex.threecommas.presentation.priratro.bots.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Maps each UI action to a feature wish. The pairs do not match by name: CloseFilters gives
 * ResetFilter, Reset gives Apply, AccountFieldEnabled gives EnterSelectionMode, ApplyFilters gives
 * Refresh. Go by these pairs when changing either side.
 */
@StabilityInferred(parameters = 0)
public final class BotsFilterEventMapper implements Function1<BotsFilterAction, DaldeVoFeature.Wish> {
    @Override
    public DaldeVoFeature.Wish invoke(BotsFilterAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof BotsFilterAction.ViewCreated) {
            BotsFilterAction.ViewCreated viewCreated = (BotsFilterAction.ViewCreated) event;
            return new DaldeVoFeature.Wish.InitFeature(viewCreated.getNavigationData(), viewCreated.getSavedState());
        }
        if (event instanceof BotsFilterAction.FilterChanged) {
            return new DaldeVoFeature.Wish.ChangeFilter(((BotsFilterAction.FilterChanged) event).getFilter());
        }
        if (event instanceof BotsFilterAction.AccountSelected) {
            return new DaldeVoFeature.Wish.SelectAccount(((BotsFilterAction.AccountSelected) event).getAccountId());
        }
        if (event instanceof BotsFilterAction.CloseFilters) {
            return DaldeVoFeature.Wish.ResetFilter.INSTANCE;
        }
        if (event instanceof BotsFilterAction.Reset) {
            return DaldeVoFeature.Wish.Apply.INSTANCE;
        }
        if (event instanceof BotsFilterAction.AccountFieldEnabled) {
            return DaldeVoFeature.Wish.EnterSelectionMode.INSTANCE;
        }
        if (event instanceof BotsFilterAction.ApplyFilters) {
            return DaldeVoFeature.Wish.Refresh.INSTANCE;
        }
        if (event instanceof BotsFilterAction.AccountFieldDisabled) {
            // Yields null rather than a wish, so disabling the account field sends nothing to the
            // feature.
            return null;
        }
        // Any other BotsFilterAction subtype throws, so each new action needs a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
