/*
 * Turns each stop-loss UI event into the matching stop-loss feature wish. The event's single value
 * is copied across unchanged, except the timeout, which arrives in minutes and leaves as whole
 * seconds through toSeconds. An Empty event becomes the shared Opened wish. Any event type not
 * handled here raises NoWhenBranchMatchedException instead of producing a wish.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class StopLossEventMapper implements Function1<StopLossEvent, StopLossFeature.Wish> {

  @Override
  public StopLossFeature.Wish invoke(StopLossEvent event) {
    StopLossFeature.Wish wish;
    if (event instanceof StopLossEvent.StopLossEnabled) {
      wish = new StopLossFeature.Wish.StopLossToggled(((StopLossEvent.StopLossEnabled) event).getEnabled());
    } else if (event instanceof StopLossEvent.OrderTypeChanged) {
      wish = new StopLossFeature.Wish.OrderTypeSelected(((StopLossEvent.OrderTypeChanged) event).getOrderType());
    } else if (event instanceof StopLossEvent.CondPriceChanged) {
      wish = new StopLossFeature.Wish.PriceEntered(((StopLossEvent.CondPriceChanged) event).getPrice());
    } else if (event instanceof StopLossEvent.CondPercentChanged) {
      wish = new StopLossFeature.Wish.PercentEntered(((StopLossEvent.CondPercentChanged) event).getPercent());
    } else if (event instanceof StopLossEvent.OrderPriceChanged) {
      wish = new StopLossFeature.Wish.SellPriceEntered(((StopLossEvent.OrderPriceChanged) event).getPrice());
    } else if (event instanceof StopLossEvent.TrailingEnabled) {
      wish = new StopLossFeature.Wish.TrailingToggled(((StopLossEvent.TrailingEnabled) event).getEnabled());
    } else if (event instanceof StopLossEvent.TimeoutEnabled) {
      wish = new StopLossFeature.Wish.TimeoutToggled(((StopLossEvent.TimeoutEnabled) event).getEnabled());
    } else if (event instanceof StopLossEvent.TimeoutMinutesChanged) {
      // The wish carries seconds, so 2.5 minutes becomes 150.
      wish = new StopLossFeature.Wish.TimeoutSecondsEntered(
          toSeconds(((StopLossEvent.TimeoutMinutesChanged) event).getMinutes()));
    } else if (event instanceof StopLossEvent.Empty) {
      wish = StopLossFeature.Wish.Opened.INSTANCE;
    } else if (event instanceof StopLossEvent.BreakevenEnabled) {
      wish = new StopLossFeature.Wish.BreakevenToggled(((StopLossEvent.BreakevenEnabled) event).getEnabled());
    } else {
      // LinkClicked is the last accepted subtype; any other StopLossEvent fails here rather than
      // leaving the wish null.
      if (!(event instanceof StopLossEvent.LinkClicked)) {
        throw new NoWhenBranchMatchedException();
      }
      wish = new StopLossFeature.Wish.LinkClicked(((StopLossEvent.LinkClicked) event).getLink());
    }
    return wish;
  }

  // Converts minutes to seconds; an empty value gives -1.
  public final int toSeconds(BigDecimal minutes) {
    // compareTo ignores scale, so 0, 0.0 and 0.00 all count as empty and end at the same -1 result
    // as null.
    if (minutes != null && minutes.compareTo(DecimalConstants.zero()) == 0) {
      minutes = null;
    }
    if (minutes != null) {
      // The product is rounded half-even to a whole number before intValue, e.g. 0.01 minutes
      // gives 0.60 and then 1 second, while 0.0075 gives 0.45 and then 0.
      return minutes.multiply(new BigDecimal(60), DecimalConstants.defaultContext())
          .setScale(0, RoundingMode.HALF_EVEN)
          .intValue();
    }
    return -1;
  }
}
