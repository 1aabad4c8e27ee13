/*
 * Function that formats the name of the trading pair inside an ItemNote. The feature state
 * captured at construction decides whether the original pair representation is used.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class PairTitleSelector extends Lambda<String> implements Function1<ItemNote<TradingPair>, String> {
   /**
    * The flag is read from this state each time invoke runs, and pairOptions builds a new instance
    * for every state it maps.
    */
   public final TradingPairFeature.State state;

   public PairTitleSelector(TradingPairFeature.State state) {
      super(1);
      this.state = state;
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TradingPair.formatName$default(it.getItem(), false, this.state.isOriginalPairRepresentation(), 1, null);
   }
}
