/*
 * Reduces a list of integers to its size and reports that as an AccountsCountChanged action. The
 * values themselves are ignored.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IntListCountMapper extends Lambda<SummaryFeature.Action> implements Function1<List<Integer>, SummaryFeature.Action> {
   public static final IntListCountMapper INSTANCE = new IntListCountMapper();

   public IntListCountMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(List<Integer> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Only the count matters: [4, 4, 9] gives 3, and an empty list gives 0.
      return new SummaryFeature.Action.AccountsCountChanged(it.size());
   }
}
