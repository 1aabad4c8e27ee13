/*
 * Builds an error effect from a throwable and a MessageException, using only the throwable as the
 * effect's cause.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function2;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableFailureMapper extends Lambda<SmartTradeFeature.Effect>
  implements Function2<Throwable, MessageException, SmartTradeFeature.Effect> {

  public static final ThrowableFailureMapper INSTANCE = new ThrowableFailureMapper();

  public ThrowableFailureMapper() {
    super(2);
  }

  @Override public final SmartTradeFeature.Effect invoke(Throwable originalEx,
                                                            MessageException messageException) {
    Intrinsics.checkNotNullParameter(originalEx, "originalEx");
    // The MessageException is checked for null but never read, so any non-null value gives the
    // same effect for a given throwable.
    Intrinsics.checkNotNullParameter(messageException, "<anonymous parameter 1>");
    // For a throwable t and any message exception m, the result is an ErrorEffect wrapping t.
    return new SmartTradeFeature.Effect.ErrorEffect(originalEx);
  }
}
