/*
 * Maps a result map of string keys to string/value pairs onto the dismiss effect. It ignores what
 * the map holds, so every non-null result yields the same shared effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Pair;

public final class ClearResultMapper
  extends Lambda<SmartTradeFeature.Effect>
  implements Function1<Map<String, ? extends Pair<String, ? extends Object>>, SmartTradeFeature.Effect> {

  public static final ClearResultMapper INSTANCE = new ClearResultMapper();

  public ClearResultMapper() {
    super(1);
  }

  @Override public final SmartTradeFeature.Effect invoke(Map<String, ? extends Pair<String, ? extends Object>> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The map is never read, so an empty map and a full one both return DismissEffect.instance
    // rather than a new object.
    return SmartTradeFeature.Effect.DismissEffect.instance;
  }
}
