/*
 * Stateless function that reads the code of the market wrapped in an ItemNote.
 * TradingPairFormMapper.marketOptions passes it to the market selector, whose items each pair a
 * market with its balance label.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class MarketCodeSelector extends Lambda<String> implements Function1<ItemNote<Market>, String> {
   public static final MarketCodeSelector INSTANCE = new MarketCodeSelector();

   public MarketCodeSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getItem().getCode();
   }
}
