/*
 * Reduces a take-profit state to a validation action. The action pairs key 3 with whether the
 * state and its steps are error-free, and is returned as an observable.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class TakeProfitStateMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<TakeProfitFeature.State, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final TakeProfitStateMapper INSTANCE = new TakeProfitStateMapper();

  public TakeProfitStateMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(TakeProfitFeature.State it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Valid only when the state and every one of its steps have no errors.
    boolean valid = false;
    // Errors on the state itself skip the loop and keep valid false. An empty step list leaves
    // stepsValid true, so valid ends up true.
    if (it.getErrors().isEmpty()) {
      boolean stepsValid = true;
      for (TradeStep step : it.getSteps()) {
        if (!step.getErrors().isEmpty()) {
          stepsValid = false;
          // The first step with a non-empty error list settles the answer, so the remaining steps
          // are not inspected.
          break;
        }
      }
      valid = stepsValid;
    }
    // Key 3 is distinct from keys 0, 1 and 2, which the other state mappers emit, so each result
    // can be told apart.
    return new SmartTradeFeature.Action.ValidationAction(
      TuplesKt.to(3, valid)
    ).toObservable();
  }
}
