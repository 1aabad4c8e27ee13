/*
 * Translates each filter-screen action into the feature's Wish. Actions with a payload carry it
 * over: saved state for ViewCreated, the filter for FilterChanged, and the account id for
 * AccountSelected. Payload-free actions map to shared singleton wishes. NoAccountsAvailable maps
 * to null.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pribetia.injection.SelectionMode;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<SmartTradesFilterAction, SmartTradesFilterFeature.Wish> {
    @Override
    public SmartTradesFilterFeature.Wish invoke(SmartTradesFilterAction event) {
        // A null event fails here, before any type check runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SmartTradesFilterAction.ViewCreated) {
            return new SmartTradesFilterFeature.Wish.InitFeature(((SmartTradesFilterAction.ViewCreated) event).getSavedState());
        }
        if (event instanceof SmartTradesFilterAction.FilterChanged) {
            return new SmartTradesFilterFeature.Wish.ChangeFilter(((SmartTradesFilterAction.FilterChanged) event).getFilter());
        }
        if (event instanceof SmartTradesFilterAction.AccountSelected) {
            return new SmartTradesFilterFeature.Wish.SelectAccount(((SmartTradesFilterAction.AccountSelected) event).getAccountId());
        }
        // Retry comes from the set-defaults button, so it maps to ResetFilter. FilterCleared below
        // comes from the apply button and maps to SaveFilter.
        if (event instanceof SmartTradesFilterAction.Retry) {
            // Singleton wishes are returned as the same INSTANCE on every call, so no per-event
            // object is created.
            return SmartTradesFilterFeature.Wish.ResetFilter.INSTANCE;
        }
        if (event instanceof SmartTradesFilterAction.FilterCleared) {
            return SmartTradesFilterFeature.Wish.SaveFilter.INSTANCE;
        }
        if (event instanceof SmartTradesFilterAction.AccountsAvailable) {
            // Every AccountsAvailable event enables the same ACCOUNT selection mode, because the
            // event carries no data that could choose another mode.
            return new SmartTradesFilterFeature.Wish.EnableSelection(SelectionMode.ACCOUNT);
        }
        if (event instanceof SmartTradesFilterAction.Dismissed) {
            return SmartTradesFilterFeature.Wish.Close.INSTANCE;
        }
        if (event instanceof SmartTradesFilterAction.NoAccountsAvailable) {
            // This mapping yields null rather than a Wish, so callers of this Function1 must
            // handle a null result for this event.
            return null;
        }
        // A new SmartTradesFilterAction subtype without a branch here throws at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
