package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingPair;

import cu.t_2;
import cu.v_2;

import app.obviren.tradingpair.ItemNote;

/**
 * Holds the state it was built from, so titles follow that state's original-pair-representation
 * flag. Build a new one for each state.
 */
public final class PairTitleSelector extends v_2<String> implements l_2<ItemNote<TradingPair>, String> {
   public final TradingPairFeature.State state;

   public PairTitleSelector(TradingPairFeature.State state) {
      super(1);
      this.state = state;
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      t_2.i(it, "it");
      return TradingPair.formatName(it.getItem(), false, this.state.isOriginalPairRepresentation(), 1, null);
   }
}
