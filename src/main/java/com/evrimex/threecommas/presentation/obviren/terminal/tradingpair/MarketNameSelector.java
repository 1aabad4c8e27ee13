package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Returns the wrapped market's logo URL, which fills the third selector slot of the market row.
 */
public final class MarketNameSelector extends v_2<String> implements l_2<ItemNote<Market>, String> {
   public static final MarketNameSelector INSTANCE = new MarketNameSelector();

   public MarketNameSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      t_2.i(it, "it");
      return it.getItem().getLogoUrl();
   }
}
