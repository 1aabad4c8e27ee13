/*
 * Translates each swap screen event into the SwapFeature wish the feature acts on, choosing the
 * branch by the event's runtime type. Side-specific clicks and amount edits are tagged with
 * PayOrGet, so one wish type serves both sides.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.common.PayOrGet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Maps UI events to wishes
 */
@StabilityInferred(parameters = 0)
public final class SwapEventMapper implements Function1<SwapEvent, SwapFeature.Wish> {
  @Override
  public SwapFeature.Wish invoke(SwapEvent swapEvent) {
    // Branch order does not matter, because each variant is a final class that matches only
    // itself. A null event fails every instanceof check and ends in the exception at the bottom.
    if (swapEvent instanceof SwapEvent.ViewCreated) {
      SwapEvent.ViewCreated event = (SwapEvent.ViewCreated) swapEvent;
      return new SwapFeature.Wish.Start(event.getNavigationData(), event.getSavedState());
    } else if (swapEvent instanceof SwapEvent.SwapCodesClicked) {
      // Clicks on the rate button produce NoOp, so that button changes nothing.
      return SwapFeature.Wish.NoOp.INSTANCE;
    } else if (swapEvent instanceof SwapEvent.BackClicked) {
      return SwapFeature.Wish.GoHome.INSTANCE;
    } else if (swapEvent instanceof SwapEvent.FlipClicked) {
      return SwapFeature.Wish.OpenCoinSelection.INSTANCE;
    } else if (swapEvent instanceof SwapEvent.YouGetClicked) {
      return new SwapFeature.Wish.OpenCoinSelectionFor(PayOrGet.Get.instance);
    } else if (swapEvent instanceof SwapEvent.YouGetAmountChanged) {
      // The typed BigDecimal is passed through unchanged; any checks on it happen later, against
      // feature state.
      return new SwapFeature.Wish.AmountChanged(
          PayOrGet.Get.instance, ((SwapEvent.YouGetAmountChanged) swapEvent).getText()
      );
    } else if (swapEvent instanceof SwapEvent.YouPayClicked) {
      return new SwapFeature.Wish.OpenCoinSelectionFor(PayOrGet.Pay.instance);
    } else if (swapEvent instanceof SwapEvent.YouPayAmountChanged) {
      return new SwapFeature.Wish.AmountChanged(
          PayOrGet.Pay.instance, ((SwapEvent.YouPayAmountChanged) swapEvent).getText()
      );
    } else if (swapEvent instanceof SwapEvent.RetryClicked) {
      // A retry is mapped to the CreateTrade wish.
      return SwapFeature.Wish.CreateTrade.INSTANCE;
    } else if (swapEvent instanceof SwapEvent.AccountClicked) {
      return new SwapFeature.Wish.SelectAccount(((SwapEvent.AccountClicked) swapEvent).getAccount());
    } else {
      // This is reached only for null or for a SwapEvent subclass without a branch here, so each
      // new variant needs its own case.
      throw new NoWhenBranchMatchedException();
    }
  }
}
