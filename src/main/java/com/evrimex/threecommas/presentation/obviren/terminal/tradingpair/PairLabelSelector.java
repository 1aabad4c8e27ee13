/*
 * Stateless function that returns the note of a trading-pair ItemNote: the balance label for spot
 * accounts, or an empty string otherwise, as TradingPairFormMapper.pairOptions sets it.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.obviren.tradingpair.ItemNote;

public final class PairLabelSelector extends Lambda<String> implements Function1<ItemNote<TradingPair>, String> {
   public static final PairLabelSelector INSTANCE = new PairLabelSelector();

   public PairLabelSelector() {
      super(1);
   }

   @Override
   public final String invoke(ItemNote<TradingPair> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getNote();
   }
}
