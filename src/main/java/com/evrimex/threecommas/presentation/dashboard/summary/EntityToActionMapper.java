/*
 * Turns a CoinSelection into a VsCurrencyChanged action by wrapping it. The shared INSTANCE is
 * stateless, so a single object serves every call.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.accounts.common.CoinSelection;

public final class EntityToActionMapper extends Lambda<SummaryFeature.Action> implements Function1<CoinSelection, SummaryFeature.Action> {
   public static final EntityToActionMapper INSTANCE = new EntityToActionMapper();

   public EntityToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(CoinSelection it) {
      // Null input fails here with an exception rather than producing an action.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Action.VsCurrencyChanged(it);
   }
}
