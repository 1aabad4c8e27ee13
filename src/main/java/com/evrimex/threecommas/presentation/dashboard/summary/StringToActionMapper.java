/*
 * Turns a String into a PrimaryCoinChanged action by wrapping it. The shared INSTANCE keeps no
 * state.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringToActionMapper extends Lambda<SummaryFeature.Action> implements Function1<String, SummaryFeature.Action> {
   public static final StringToActionMapper INSTANCE = new StringToActionMapper();

   public StringToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(String it) {
      // A null string fails here with an exception. An empty string is not rejected.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Action.PrimaryCoinChanged(it);
   }
}
