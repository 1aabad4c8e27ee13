/*
 * Translates each withdraw screen action into the matching WithdrawFeature wish, one instanceof
 * branch per action subtype. Actions carrying data copy their value (nav data and saved state,
 * code, network, amount, address, tag flag or text, OTP, key) into a new wish of the paired type.
 * Actions with no data map to a shared singleton wish. The pairings are fixed by the branches
 * below, so the mapping must be read here rather than inferred from the class names. An action
 * type with no branch ends in NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<WithdrawAction, WithdrawFeature.Wish> {
    @Override
    public WithdrawFeature.Wish invoke(WithdrawAction event) {
        WithdrawFeature.Wish it;
        Intrinsics.checkNotNullParameter(event, "event");
        // The view's nav data and saved state both go into a Restore wish, passed as read from the
        // action.
        if (event instanceof WithdrawAction.ViewCreated) {
            it = new WithdrawFeature.Wish.Restore(((WithdrawAction.ViewCreated) event).getNavData(), ((WithdrawAction.ViewCreated) event).getSavedState());
        } else if (event instanceof WithdrawAction.CurrencySelected) {
            it = new WithdrawFeature.Wish.CodeInput(((WithdrawAction.CurrencySelected) event).getCode());
        } else if (event instanceof WithdrawAction.NetworkSelected) {
            it = new WithdrawFeature.Wish.NetworkInput(((WithdrawAction.NetworkSelected) event).getNetwork());
        } else if (event instanceof WithdrawAction.MaxAmountPressed) {
            // No-data actions map to shared wish instances; MaxAmountPressed becomes OpenedAction,
            // and the same kind of fixed pairing holds for each branch below.
            it = WithdrawFeature.Wish.OpenedAction.INSTANCE;
        } else if (event instanceof WithdrawAction.RetryPressed) {
            it = WithdrawFeature.Wish.ClosedAction.INSTANCE;
        } else if (event instanceof WithdrawAction.AmountChanged) {
            it = new WithdrawFeature.Wish.AmountInput(((WithdrawAction.AmountChanged) event).getAmount());
        } else if (event instanceof WithdrawAction.AddressChanged) {
            it = new WithdrawFeature.Wish.AddressInput(((WithdrawAction.AddressChanged) event).getAddress());
        } else if (event instanceof WithdrawAction.AddressTagEnabled) {
            it = new WithdrawFeature.Wish.AddressTagToggle(((WithdrawAction.AddressTagEnabled) event).getEnabled());
        } else if (event instanceof WithdrawAction.AddressTagChanged) {
            it = new WithdrawFeature.Wish.AddressTagInput(((WithdrawAction.AddressTagChanged) event).getAddressTag());
        } else if (event instanceof WithdrawAction.ContinuePressed) {
            it = WithdrawFeature.Wish.ScanRequest.INSTANCE;
        } else if (event instanceof WithdrawAction.CancelPressed) {
            it = WithdrawFeature.Wish.RefreshedAction.INSTANCE;
        } else if (event instanceof WithdrawAction.ConfirmPressed) {
            it = WithdrawFeature.Wish.CurrencyChangedAction.INSTANCE;
        } else if (event instanceof WithdrawAction.OtpChanged) {
            it = new WithdrawFeature.Wish.OtpSubmit(((WithdrawAction.OtpChanged) event).getOtp());
        } else if (event instanceof WithdrawAction.BackPressed) {
            it = WithdrawFeature.Wish.Refresh.INSTANCE;
        } else if (event instanceof WithdrawAction.ScanQRPressed) {
            // The scanned key from ScanQRPressed is passed on unchanged in a KeyInput wish.
            it = new WithdrawFeature.Wish.KeyInput(((WithdrawAction.ScanQRPressed) event).getKey());
        } else {
            // Reached only by a WithdrawAction subtype with no branch above, so adding a new
            // action type requires a branch here or the mapper throws.
            throw new NoWhenBranchMatchedException();
        }
        return it;
    }
}
