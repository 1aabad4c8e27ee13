package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class TakeProfitEffectMapper extends Lambda<ObservableSource<? extends SmartTradeFeature.Action>>
  implements Function1<TakeProfitFeature.TakeProfitOutput, ObservableSource<? extends SmartTradeFeature.Action>> {

  public static final TakeProfitEffectMapper INSTANCE = new TakeProfitEffectMapper();

  public TakeProfitEffectMapper() {
    super(1);
  }

  /**
   * Only OutputFlags is handled. Its first and second values go to ToggleFlagsAction in that order
   * before the action is handed to Observable.just.
   */
  @Override public ObservableSource<? extends SmartTradeFeature.Action> invoke(TakeProfitFeature.TakeProfitOutput it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final SmartTradeFeature.Action action;
    if (it instanceof TakeProfitFeature.TakeProfitOutput.OutputFlags) {
      action = new SmartTradeFeature.Action.ToggleFlagsAction(
        ((TakeProfitFeature.TakeProfitOutput.OutputFlags) it).getTakeProfitEnabled(),
        ((TakeProfitFeature.TakeProfitOutput.OutputFlags) it).getStepsEnabled()
      );
    } else {
      // Reached for any other TakeProfitOutput subtype. A new subtype throws here until a branch
      // is added.
      throw new NoWhenBranchMatchedException();
    }
    return Observable.just(action);
  }
}
