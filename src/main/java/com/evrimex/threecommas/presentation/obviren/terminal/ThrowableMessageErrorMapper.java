/*
 * Combines a throwable and a MessageException into one error effect, with the throwable as the
 * wrapped cause and the message exception only null-checked.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function2;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMessageErrorMapper extends Lambda<SmartTradeFeature.Effect>
  implements Function2<Throwable, MessageException, SmartTradeFeature.Effect> {

  public static final ThrowableMessageErrorMapper INSTANCE = new ThrowableMessageErrorMapper();

  public ThrowableMessageErrorMapper() {
    super(2);
  }

  @Override public final SmartTradeFeature.Effect invoke(Throwable originalEx,
                                                            MessageException messageException) {
    Intrinsics.checkNotNullParameter(originalEx, "originalEx");
    // The second argument must still be non-null even though the result is built from originalEx
    // alone.
    Intrinsics.checkNotNullParameter(messageException, "<anonymous parameter 1>");
    // A fresh ErrorEffect is created on each call; the message exception does not reach it.
    return new SmartTradeFeature.Effect.ErrorEffect(originalEx);
  }
}
