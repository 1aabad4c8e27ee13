/*
 * Translates each transfer screen event into the TransferFeature wish it triggers, passing any
 * payload along. Selection events carry the chosen account id or currency code, AmountChanged
 * carries the amount, and ViewCreated carries nav data and saved state; the remaining events map
 * to shared singleton wishes. Some wishes do not share their event's name: Dismiss yields
 * LoadTransferDataWish, Confirm yields SelectNextPercentWish, Submit yields ConfirmTransferWish,
 * and Refresh yields RecalculateWish.
 */
package com.evrimex.threecommas.presentation.transactions.transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class TransferEventMapper implements Function1<TransferEvent, TransferFeature.Wish> {

    @Override
    public TransferFeature.Wish invoke(TransferEvent transferEvent) {
        Intrinsics.checkNotNullParameter(transferEvent, "event");
        if (transferEvent instanceof TransferEvent.ViewCreated) {
            TransferEvent.ViewCreated viewCreated = (TransferEvent.ViewCreated) transferEvent;
            // The saved state is passed on without being checked, so the wish gets whatever the
            // event held.
            return new TransferFeature.Wish.InitWish(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (transferEvent instanceof TransferEvent.AccountFromSelected) {
            return new TransferFeature.Wish.SelectAccountFromWish(((TransferEvent.AccountFromSelected) transferEvent).getFromAccountId());
        } else {
            if (transferEvent instanceof TransferEvent.AccountToSelected) {
                return new TransferFeature.Wish.SelectAccountToWish(((TransferEvent.AccountToSelected) transferEvent).getToAccountId());
            }
            if (transferEvent instanceof TransferEvent.Refresh) {
                return TransferFeature.Wish.RecalculateWish.INSTANCE;
            }
            if (transferEvent instanceof TransferEvent.CurrencySelected) {
                return new TransferFeature.Wish.SelectCurrencyWish(((TransferEvent.CurrencySelected) transferEvent).getCode());
            }
            if (transferEvent instanceof TransferEvent.AmountChanged) {
                return new TransferFeature.Wish.EnterAmountWish(((TransferEvent.AmountChanged) transferEvent).getAmount());
            }
            if (transferEvent instanceof TransferEvent.Dismiss) {
                return TransferFeature.Wish.LoadTransferDataWish.INSTANCE;
            }
            if (transferEvent instanceof TransferEvent.Confirm) {
                return TransferFeature.Wish.SelectNextPercentWish.INSTANCE;
            }
            if (transferEvent instanceof TransferEvent.Submit) {
                return TransferFeature.Wish.ConfirmTransferWish.INSTANCE;
            }
            if (transferEvent instanceof TransferEvent.Back) {
                return TransferFeature.Wish.NavigateBackWish.INSTANCE;
            }
            // Thrown for any TransferEvent subclass without a branch above, so a new event type
            // needs a mapping added here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
