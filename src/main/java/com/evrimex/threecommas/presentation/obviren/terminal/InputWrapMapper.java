package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputWrapMapper extends Lambda<ObviRenFeature.Action>
  implements Function1<ObviRenFeature.Wish, ObviRenFeature.Action> {

  public static final InputWrapMapper INSTANCE = new InputWrapMapper();

  public InputWrapMapper() {
    super(1);
  }

  /**
   * Every wish becomes a WishAction without change. A null wish is rejected by the check below
   * before any action is built.
   */
  @Override public ObviRenFeature.Action invoke(ObviRenFeature.Wish it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new ObviRenFeature.Action.WishAction(it);
  }
}
