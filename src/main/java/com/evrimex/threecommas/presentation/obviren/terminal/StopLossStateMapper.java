/*
 * Reduces a stop-loss state to a validation action. The action pairs key 2 with whether the state
 * and its steps are error-free, and is returned as an observable.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class StopLossStateMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<StopLossFeature.State, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final StopLossStateMapper INSTANCE = new StopLossStateMapper();

  public StopLossStateMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(StopLossFeature.State it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Valid only when the state and every one of its steps have no errors.
    boolean valid = false;
    // A state-level error skips the step scan and leaves valid false. With no steps, the loop body
    // never runs and valid becomes true.
    if (it.getErrors().isEmpty()) {
      boolean stepsValid = true;
      for (TradeStep step : it.getSteps()) {
        if (!step.getErrors().isEmpty()) {
          stepsValid = false;
          // One step with errors is enough to make the state invalid, so the scan stops there. For
          // steps with 0, 1 and 0 errors, it stops at the second.
          break;
        }
      }
      valid = stepsValid;
    }
    // Key 2 sets this result apart from keys 0, 1 and 3, which the trading-pair, units and
    // take-profit state mappers use.
    return new SmartTradeFeature.Action.ValidationAction(
      TuplesKt.to(2, valid)
    ).toObservable();
  }
}
