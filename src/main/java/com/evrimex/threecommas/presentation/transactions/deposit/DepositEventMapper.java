/*
 * Converts each deposit screen event into the DepositFeature wish that drives the feature.
 * ViewCreated becomes a RestoreWish carrying the navigation data and optional saved state, and
 * NetworkSelected becomes a SelectNetworkWish with the chosen network code. The two click events
 * map to the shared ContinueWish and CloseWish singletons, so these wishes carry no per-event
 * data.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DepositEventMapper implements Function1<DepositEvent, DepositFeature.Wish> {
    @Override
    public DepositFeature.Wish invoke(DepositEvent depositEvent) {
        DepositFeature.Wish bindWish;
        Intrinsics.checkNotNullParameter(depositEvent, "event");
        if (depositEvent instanceof DepositEvent.ViewCreated) {
            DepositEvent.ViewCreated viewCreated = (DepositEvent.ViewCreated) depositEvent;
            bindWish = new DepositFeature.Wish.RestoreWish(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (depositEvent instanceof DepositEvent.NetworkSelected) {
            bindWish = new DepositFeature.Wish.SelectNetworkWish(((DepositEvent.NetworkSelected) depositEvent).getNetwork());
        } else if (depositEvent instanceof DepositEvent.CloseClicked) {
            bindWish = DepositFeature.Wish.ContinueWish.instance;
        } else if (depositEvent instanceof DepositEvent.BackClicked) {
            bindWish = DepositFeature.Wish.CloseWish.instance;
        } else {
            // Reached only by a DepositEvent subclass with no branch above, so a new event type
            // fails at runtime here until it is added.
            throw new NoWhenBranchMatchedException();
        }
        return bindWish;
    }
}
