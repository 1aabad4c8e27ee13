/*
 * Turns stop-loss feature output into a one-item observable of smart-trade actions, carrying the
 * reported price and percent across as a PriceAndPercentAction.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class StopLossEffectMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<StopLossFeature.Output, ObservableSource<? extends SmartTradeFeature.Action>> {

  /**
   * The mapper keeps no fields, so this one instance can be reused for every output.
   */
  public static final StopLossEffectMapper INSTANCE = new StopLossEffectMapper();

  public StopLossEffectMapper() {
    super(1);
  }

  /**
   * Only PriceAndPercentOutput is mapped. Its price and percent go into the action, which is then
   * handed to Observable.just.
   */
  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(StopLossFeature.Output it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final SmartTradeFeature.Action action;
    // The subtype that is handled is StopLossConditionChanged; any other output falls to the else
    // branch.
    if (it instanceof StopLossFeature.Output.StopLossConditionChanged) {
      action = new SmartTradeFeature.Action.PriceAndPercentAction(
        ((StopLossFeature.Output.StopLossConditionChanged) it).getPrice(),
        ((StopLossFeature.Output.StopLossConditionChanged) it).getPercent()
      );
    } else {
      // An unhandled output throws out of invoke itself instead of producing an empty or failing
      // observable.
      throw new NoWhenBranchMatchedException();
    }
    // Observable.just emits the single action and then completes.
    return Observable.just(action);
  }
}
