/*
 * Lifts a Wish into the action stream by wrapping it in a WishAction. The shared INSTANCE keeps no
 * state between calls.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryActionWrapper extends Lambda<SummaryFeature.Action> implements Function1<SummaryFeature.Wish, SummaryFeature.Action> {
   public static final SummaryActionWrapper INSTANCE = new SummaryActionWrapper();

   public SummaryActionWrapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(SummaryFeature.Wish it) {
      // A null wish fails here with an exception instead of producing an action.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Action.WishAction(it);
   }
}
