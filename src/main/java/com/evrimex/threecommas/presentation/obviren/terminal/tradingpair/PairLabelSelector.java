package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingPair;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Returns the pair's note. That is the balance label for spot accounts and an empty string for all
 * others.
 */
public final class PairLabelSelector extends v_2<String> implements l_2<ItemNote<TradingPair>, String> {
   public static final PairLabelSelector INSTANCE = new PairLabelSelector();

   public PairLabelSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      t_2.i(it, "it");
      return it.getNote();
   }
}
