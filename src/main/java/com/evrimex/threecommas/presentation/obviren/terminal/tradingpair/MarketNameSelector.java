/*
 * Stateless function that returns the logo URL of the market wrapped in an ItemNote. It is the
 * third text selector given to the market selector in TradingPairFormMapper.marketOptions.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class MarketNameSelector extends Lambda<String> implements Function1<ItemNote<Market>, String> {
   public static final MarketNameSelector INSTANCE = new MarketNameSelector();

   public MarketNameSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getItem().getLogoUrl();
   }
}
