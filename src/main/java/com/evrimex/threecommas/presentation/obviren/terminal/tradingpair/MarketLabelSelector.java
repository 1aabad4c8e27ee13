/*
 * Stateless function that returns the note of a market ItemNote.
 * TradingPairFormMapper.marketOptions fills that note with a balance label keyed by the market
 * code, for example "0.5 BTC".
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class MarketLabelSelector extends Lambda<String> implements Function1<ItemNote<Market>, String> {
   public static final MarketLabelSelector INSTANCE = new MarketLabelSelector();

   public MarketLabelSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getNote();
   }
}
