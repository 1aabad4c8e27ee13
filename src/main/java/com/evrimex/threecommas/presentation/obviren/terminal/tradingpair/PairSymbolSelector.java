/*
 * Stateless function that returns the logo URL of the trading pair inside an ItemNote, used as the
 * third text selector of the pair selector in TradingPairFormMapper.pairOptions.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class PairSymbolSelector extends Lambda<String> implements Function1<ItemNote<TradingPair>, String> {
   public static final PairSymbolSelector INSTANCE = new PairSymbolSelector();

   public PairSymbolSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getItem().getLogoUrl();
   }
}
