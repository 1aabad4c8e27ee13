/*
 * Lifts a SmartTradeFeature wish into an action by wrapping it, unchanged, in a new WishAction on
 * each call.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputWrapMapper extends Lambda<SmartTradeFeature.Action>
  implements Function1<SmartTradeFeature.Wish, SmartTradeFeature.Action> {

  public static final InputWrapMapper INSTANCE = new InputWrapMapper();

  public InputWrapMapper() {
    // Arity 1 goes to the Kotlin Lambda base and matches the single parameter of invoke.
    super(1);
  }

  @Override public SmartTradeFeature.Action invoke(SmartTradeFeature.Wish it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new SmartTradeFeature.Action.WishAction(it);
  }
}
