/*
 * Wraps any Throwable in a new error effect, giving a one-argument Kotlin function from failure to
 * SmartTradeFeature effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableErrorMapper extends Lambda<SmartTradeFeature.Effect>
  implements Function1<Throwable, SmartTradeFeature.Effect> {

  public static final ThrowableErrorMapper INSTANCE = new ThrowableErrorMapper();

  public ThrowableErrorMapper() {
    super(1);
  }

  @Override public final SmartTradeFeature.Effect invoke(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The throwable goes into the effect as it is, with no unwrapping or change.
    return new SmartTradeFeature.Effect.ErrorEffect(it);
  }
}
