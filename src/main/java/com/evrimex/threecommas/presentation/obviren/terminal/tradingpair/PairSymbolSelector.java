package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingPair;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Returns the wrapped pair's logo URL, which fills the same slot the market row uses for its logo.
 */
public final class PairSymbolSelector extends v_2<String> implements l_2<ItemNote<TradingPair>, String> {
   public static final PairSymbolSelector INSTANCE = new PairSymbolSelector();

   public PairSymbolSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      t_2.i(it, "it");
      return it.getItem().getLogoUrl();
   }
}
