/*
 * Turns a MessageException into an error effect that holds that exception, exposed as a shared
 * one-argument Kotlin function.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageErrorMapper extends Lambda<SmartTradeFeature.Effect>
  implements Function1<MessageException, SmartTradeFeature.Effect> {

  public static final MessageErrorMapper INSTANCE = new MessageErrorMapper();

  public MessageErrorMapper() {
    super(1);
  }

  @Override public final SmartTradeFeature.Effect invoke(MessageException it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Each call builds a new ErrorEffect, so two calls with the same exception return two distinct
    // effect objects.
    return new SmartTradeFeature.Effect.ErrorEffect(it);
  }
}
