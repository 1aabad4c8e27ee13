/*
 * Wraps a MessageException in a new error effect, so a failure can be turned into a
 * SmartTradeFeature effect through a one-argument Kotlin function.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionErrorMapper extends Lambda<SmartTradeFeature.Effect>
  implements Function1<MessageException, SmartTradeFeature.Effect> {

  public static final ExceptionErrorMapper INSTANCE = new ExceptionErrorMapper();

  public ExceptionErrorMapper() {
    super(1);
  }

  @Override public final SmartTradeFeature.Effect invoke(MessageException it) {
    // A null argument is rejected here, before the effect is built, so the effect never wraps
    // null.
    Intrinsics.checkNotNullParameter(it, "it");
    return new SmartTradeFeature.Effect.ErrorEffect(it);
  }
}
