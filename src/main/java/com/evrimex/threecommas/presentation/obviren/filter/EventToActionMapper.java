package com.evrimex.threecommas.presentation.obviren.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pribetia.injection.SelectionMode;

/**
 * Turns UI actions into feature Wishes. It returns null for NoAccountsAvailable, so callers must
 * handle a null result.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PribeTiaAction, PribeTiaFeature.Wish> {
    @Override
    public PribeTiaFeature.Wish invoke(PribeTiaAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PribeTiaAction.ViewCreated) {
            return new PribeTiaFeature.Wish.InitFeature(((PribeTiaAction.ViewCreated) event).getSavedState());
        }
        if (event instanceof PribeTiaAction.FilterChanged) {
            return new PribeTiaFeature.Wish.ChangeFilter(((PribeTiaAction.FilterChanged) event).getFilter());
        }
        if (event instanceof PribeTiaAction.AccountSelected) {
            return new PribeTiaFeature.Wish.SelectAccount(((PribeTiaAction.AccountSelected) event).getAccountId());
        }
        // Retry comes from the set-defaults button, so it maps to ResetFilter. FilterCleared below
        // comes from the apply button and maps to SaveFilter.
        if (event instanceof PribeTiaAction.Retry) {
            return PribeTiaFeature.Wish.ResetFilter.INSTANCE;
        }
        if (event instanceof PribeTiaAction.FilterCleared) {
            return PribeTiaFeature.Wish.SaveFilter.INSTANCE;
        }
        if (event instanceof PribeTiaAction.AccountsAvailable) {
            // Switches to ACCOUNT mode, which in the sheet changes the title and hides the apply
            // button.
            return new PribeTiaFeature.Wish.EnableSelection(SelectionMode.ACCOUNT);
        }
        if (event instanceof PribeTiaAction.Dismissed) {
            return PribeTiaFeature.Wish.Close.INSTANCE;
        }
        if (event instanceof PribeTiaAction.NoAccountsAvailable) {
            return null;
        }
        // A new PribeTiaAction subtype without a branch here throws at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
