package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class UnitsEffectMapper extends Lambda<ObservableSource<? extends ObviRenFeature.Action>>
  implements Function1<UnitsFeature.ReducerOutput, ObservableSource<? extends ObviRenFeature.Action>> {

  public static final UnitsEffectMapper INSTANCE = new UnitsEffectMapper();

  public UnitsEffectMapper() {
    super(1);
  }

  /**
   * Only AmountPriceUpdate is mapped. Its price, amount and trailing flag go into
   * PriceAmountAction in that order.
   */
  @Override public ObservableSource<? extends ObviRenFeature.Action> invoke(UnitsFeature.ReducerOutput it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final Observable<ObviRenFeature.Action> actionFlow;
    if (it instanceof UnitsFeature.ReducerOutput.AmountPriceUpdate) {
      actionFlow = new ObviRenFeature.Action.PriceAmountAction(
        ((UnitsFeature.ReducerOutput.AmountPriceUpdate) it).getPrice(),
        ((UnitsFeature.ReducerOutput.AmountPriceUpdate) it).getAmount(),
        ((UnitsFeature.ReducerOutput.AmountPriceUpdate) it).isTrailingActive()
      ).toObservable();
    } else {
      // Any other ReducerOutput subtype throws here, so a new subtype needs its own branch.
      throw new NoWhenBranchMatchedException();
    }
    return actionFlow;
  }
}
