/*
 * Reduces a units state to a validation action keyed 1, returned as an observable, that records
 * whether the state has no errors.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class UnitsStateMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<UnitsFeature.State, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final UnitsStateMapper INSTANCE = new UnitsStateMapper();

  public UnitsStateMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(UnitsFeature.State it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // An empty error collection gives the pair (1, true), and any error gives (1, false).
    return new SmartTradeFeature.Action.ValidationAction(
      TuplesKt.to(1, it.getErrors().isEmpty())
    ).toObservable();
  }
}
