/*
 * Maps a result map of string keys to string/value pairs onto the dismiss effect, whatever the map
 * contains, so a reset result always closes with the same effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Pair;

public final class ResetResultMapper
  extends Lambda<SmartTradeFeature.Effect>
  implements Function1<Map<String, ? extends Pair<String, ? extends Object>>, SmartTradeFeature.Effect> {

  public static final ResetResultMapper INSTANCE = new ResetResultMapper();

  public ResetResultMapper() {
    super(1);
  }

  @Override public final SmartTradeFeature.Effect invoke(Map<String, ? extends Pair<String, ? extends Object>> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Map contents play no part: empty or not, the result is the shared DismissEffect.instance.
    return SmartTradeFeature.Effect.DismissEffect.instance;
  }
}
