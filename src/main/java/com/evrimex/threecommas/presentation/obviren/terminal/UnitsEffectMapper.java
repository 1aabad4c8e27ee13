/*
 * Converts units news into a one-item observable of smart-trade actions, forwarding price, amount
 * and the trailing flag from a units change.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class UnitsEffectMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<UnitsFeature.News, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final UnitsEffectMapper INSTANCE = new UnitsEffectMapper();

  public UnitsEffectMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(UnitsFeature.News it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final Observable<SmartTradeFeature.Action> actionFlow;
    // UnitsChanged is the one subtype handled, and its three values go to PriceAmountAction in the
    // order they are read.
    if (it instanceof UnitsFeature.News.UnitsChanged) {
      // Each call builds a new action and observable, so nothing is shared between emissions.
      actionFlow = new SmartTradeFeature.Action.PriceAmountAction(
        ((UnitsFeature.News.UnitsChanged) it).getPrice(),
        ((UnitsFeature.News.UnitsChanged) it).getAmount(),
        ((UnitsFeature.News.UnitsChanged) it).getTrailingEnabled()
      ).toObservable();
    } else {
      // Any other News subtype throws here, so a new subtype needs its own branch.
      throw new NoWhenBranchMatchedException();
    }
    // The observable comes from the action's toObservable, and invoke adds no scheduling or error
    // handling of its own.
    return actionFlow;
  }
}
