/*
 * Turns a ChartRange into an IntervalChanged action by wrapping it. The shared INSTANCE is
 * stateless, so one object serves every call.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.candles.ChartRange;

public final class ResultToActionMapper extends Lambda<SummaryFeature.Action> implements Function1<ChartRange, SummaryFeature.Action> {
   public static final ResultToActionMapper INSTANCE = new ResultToActionMapper();

   public ResultToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(ChartRange it) {
      // Null input fails here with an exception before any action is created.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Action.IntervalChanged(it);
   }
}
