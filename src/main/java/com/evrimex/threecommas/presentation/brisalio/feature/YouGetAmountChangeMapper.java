/*
 * Adapts an edited "you get" amount into a YouGetAmountChanged event. SwapViewStateMapper hands
 * INSTANCE to the get block as its amount callback, and the value passes through unchanged.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YouGetAmountChangeMapper extends Lambda<SwapEvent> implements Function1<BigDecimal, SwapEvent> {
  public final static YouGetAmountChangeMapper INSTANCE = new YouGetAmountChangeMapper();

  public YouGetAmountChangeMapper() {
    super(1);
  }

  @Override
  public final SwapEvent invoke(BigDecimal cs) {
    return new SwapEvent.YouGetAmountChanged(cs);
  }
}
