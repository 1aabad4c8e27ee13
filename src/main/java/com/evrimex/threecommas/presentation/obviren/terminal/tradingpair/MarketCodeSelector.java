package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Reads the wrapped market's code, the same code used to look up its balance label.
 */
public final class MarketCodeSelector extends v_2<String> implements l_2<ItemNote<Market>, String> {
   public static final MarketCodeSelector INSTANCE = new MarketCodeSelector();

   public MarketCodeSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      t_2.i(it, "it");
      return it.getItem().getCode();
   }
}
