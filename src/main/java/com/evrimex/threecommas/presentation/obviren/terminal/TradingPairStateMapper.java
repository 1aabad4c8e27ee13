/*
 * Reduces a trading-pair state to a validation action keyed 0, returned as an observable, that
 * records whether the state has no errors.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class TradingPairStateMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<TradingPairFeature.State, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final TradingPairStateMapper INSTANCE = new TradingPairStateMapper();

  public TradingPairStateMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(TradingPairFeature.State it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Only the state's own error collection counts: an empty one gives the pair (0, true), and any
    // entry gives (0, false).
    return new SmartTradeFeature.Action.ValidationAction(
      TuplesKt.to(0, it.getErrors().isEmpty())
    ).toObservable();
  }
}
