/*
 * Translates trading-pair external events into one-item observables of smart-trade actions.
 * Account choice, pair balances, pair selection and errors each become an action, and any other
 * event throws. Each branch already produces an observable through toObservable, so invoke only
 * chooses the branch and returns it.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class TradingPairEffectMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<TradingPairFeature.ExternalEvent, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final TradingPairEffectMapper INSTANCE = new TradingPairEffectMapper();

  public TradingPairEffectMapper() {
    super(1);
  }

  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(TradingPairFeature.ExternalEvent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final Observable<SmartTradeFeature.Action> actionFlow;
    // Only the chosen account is carried into the action.
    if (it instanceof TradingPairFeature.ExternalEvent.AccountChosen) {
      actionFlow = new SmartTradeFeature.Action.AccountSelectedAction(
        ((TradingPairFeature.ExternalEvent.AccountChosen) it).getAccount()
      ).toObservable();
    } else if (it instanceof TradingPairFeature.ExternalEvent.PairBalancesEvent) {
      // Account, pair and balances are passed in that order.
      actionFlow = new SmartTradeFeature.Action.PairBalancesAction(
        ((TradingPairFeature.ExternalEvent.PairBalancesEvent) it).getAccount(),
        ((TradingPairFeature.ExternalEvent.PairBalancesEvent) it).getPair(),
        ((TradingPairFeature.ExternalEvent.PairBalancesEvent) it).getBalances()
      ).toObservable();
    } else if (it instanceof TradingPairFeature.ExternalEvent.PairSelectedEvent) {
      // A pair selection yields the same PairBalancesAction as a balances event, with the same
      // three values in the same order, so both cases arrive as one action type.
      actionFlow = new SmartTradeFeature.Action.PairBalancesAction(
        ((TradingPairFeature.ExternalEvent.PairSelectedEvent) it).getAccount(),
        ((TradingPairFeature.ExternalEvent.PairSelectedEvent) it).getPair(),
        ((TradingPairFeature.ExternalEvent.PairSelectedEvent) it).getBalances()
      ).toObservable();
    } else if (it instanceof TradingPairFeature.ExternalEvent.ErrorOccurred) {
      // The error travels as data inside an action, so invoke does not throw for this event.
      actionFlow = new SmartTradeFeature.Action.ErrorAction(
        ((TradingPairFeature.ExternalEvent.ErrorOccurred) it).getError()
      ).toObservable();
    } else {
      // Only an event outside these four subtypes reaches this branch, and it throws from invoke.
      throw new NoWhenBranchMatchedException();
    }
    return actionFlow;
  }
}
