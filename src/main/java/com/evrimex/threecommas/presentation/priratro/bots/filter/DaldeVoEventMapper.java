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
public final class DaldeVoEventMapper implements Function1<DaldeVoAction, DaldeVoFeature.Wish> {
    @Override
    public DaldeVoFeature.Wish invoke(DaldeVoAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DaldeVoAction.ViewCreated) {
            DaldeVoAction.ViewCreated viewCreated = (DaldeVoAction.ViewCreated) event;
            return new DaldeVoFeature.Wish.InitFeature(viewCreated.getNavigationData(), viewCreated.getSavedState());
        }
        if (event instanceof DaldeVoAction.FilterChanged) {
            return new DaldeVoFeature.Wish.ChangeFilter(((DaldeVoAction.FilterChanged) event).getFilter());
        }
        if (event instanceof DaldeVoAction.AccountSelected) {
            return new DaldeVoFeature.Wish.SelectAccount(((DaldeVoAction.AccountSelected) event).getAccountId());
        }
        if (event instanceof DaldeVoAction.CloseFilters) {
            return DaldeVoFeature.Wish.ResetFilter.INSTANCE;
        }
        if (event instanceof DaldeVoAction.Reset) {
            return DaldeVoFeature.Wish.Apply.INSTANCE;
        }
        if (event instanceof DaldeVoAction.AccountFieldEnabled) {
            return DaldeVoFeature.Wish.EnterSelectionMode.INSTANCE;
        }
        if (event instanceof DaldeVoAction.ApplyFilters) {
            return DaldeVoFeature.Wish.Refresh.INSTANCE;
        }
        if (event instanceof DaldeVoAction.AccountFieldDisabled) {
            // Yields null rather than a wish, so disabling the account field sends nothing to the
            // feature.
            return null;
        }
        // Any other DaldeVoAction subtype throws, so each new action needs a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
