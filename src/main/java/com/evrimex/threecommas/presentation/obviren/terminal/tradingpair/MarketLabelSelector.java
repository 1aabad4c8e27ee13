package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Returns the note attached in marketOptions, which is the balance label, for example "0.5 USDT".
 */
public final class MarketLabelSelector extends v_2<String> implements l_2<ItemNote<Market>, String> {
   public static final MarketLabelSelector INSTANCE = new MarketLabelSelector();

   public MarketLabelSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<Market> it) {
      t_2.i(it, "it");
      return it.getNote();
   }
}
