/*
 * Translates each event from the subscription plans screen into a Wish, the request the plans
 * feature acts on. invoke is the only entry point and keeps no state. Each call tests the event's
 * runtime type branch by branch. It then either copies that event's payload into a new Wish or
 * returns one of the shared singleton Wish values.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PlanEventMapper implements Function1<PlansUiEvent, SubscriptionPlansFeature.Wish> {

    @Override
    public SubscriptionPlansFeature.Wish invoke(PlansUiEvent event) {
        SubscriptionPlansFeature.Wish wish;
        // A null event fails here with a NullPointerException that names the parameter, before any
        // type test runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PlansUiEvent.ViewCreated) {
            wish = new SubscriptionPlansFeature.Wish.RestoreState(((PlansUiEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof PlansUiEvent.PeriodSelected) {
            wish = new SubscriptionPlansFeature.Wish.SelectPeriodByIndex(((PlansUiEvent.PeriodSelected) event).getPeriodIndex());
        } else if (event instanceof PlansUiEvent.PromocodeEntered) {
            wish = new SubscriptionPlansFeature.Wish.ApplyPromocode(((PlansUiEvent.PromocodeEntered) event).getPromoCode());
        } else if (event instanceof PlansUiEvent.PlansRefreshed ? true : event instanceof PlansUiEvent.ScreenShown) {
            wish = SubscriptionPlansFeature.Wish.Dismiss.INSTANCE;
        } else if (event instanceof PlansUiEvent.SubPlanSelected) {
            wish = new SubscriptionPlansFeature.Wish.BuyPlan(((PlansUiEvent.SubPlanSelected) event).getSubPlan());
        } else if (event instanceof PlansUiEvent.FreePlanActivationConfirmed) {
            // Free-plan activation and a confirmed payment both end in SelectSubCode, so the
            // feature receives only the sub code and not which path confirmed it.
            wish = new SubscriptionPlansFeature.Wish.SelectSubCode(((PlansUiEvent.FreePlanActivationConfirmed) event).getSubCode());
        } else if (event instanceof PlansUiEvent.PaymentConfirmed) {
            wish = new SubscriptionPlansFeature.Wish.SelectSubCode(((PlansUiEvent.PaymentConfirmed) event).getSubCode());
        } else if (event instanceof PlansUiEvent.LinkClicked) {
            wish = new SubscriptionPlansFeature.Wish.OpenLink(((PlansUiEvent.LinkClicked) event).getLink());
        } else if (event instanceof PlansUiEvent.BackPressed) {
            wish = SubscriptionPlansFeature.Wish.Close.INSTANCE;
        } else if (event instanceof PlansUiEvent.UserAgreedWithConditionsOfPayment) {
            wish = new SubscriptionPlansFeature.Wish.SetConsent(((PlansUiEvent.UserAgreedWithConditionsOfPayment) event).getConsent());
        } else if (event instanceof PlansUiEvent.CloseClicked) {
            // CloseClicked has no payload and becomes SetConsent(false), the same wish the consent
            // event produces when it carries false.
            wish = new SubscriptionPlansFeature.Wish.SetConsent(false);
        } else if (event instanceof PlansUiEvent.RetryClicked) {
            wish = SubscriptionPlansFeature.Wish.Retry.INSTANCE;
        } else if (event instanceof PlansUiEvent.AvailablePromocodeClicked) {
            wish = new SubscriptionPlansFeature.Wish.ApplyAvailablePromocode(((PlansUiEvent.AvailablePromocodeClicked) event).getCode());
        } else {
            // An event subtype not listed above lands here and throws
            // NoWhenBranchMatchedException, so a new PlansUiEvent type needs its own branch before
            // it can be passed in.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
