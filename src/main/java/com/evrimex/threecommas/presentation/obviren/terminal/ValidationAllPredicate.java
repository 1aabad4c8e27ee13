/*
 * Reports whether a map of string keys to string lists holds errors in any of four areas: trading
 * pair, unit price, stop loss or take-profit trailing step.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class ValidationAllPredicate extends Lambda<Boolean>
  implements Function1<Map<String, ? extends List<String>>, Boolean> {

  public static final ValidationAllPredicate INSTANCE = new ValidationAllPredicate();

  public ValidationAllPredicate() {
    super(1);
  }

  public final Boolean invoke(Map<String, ? extends List<String>> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Checks run left to right and stop at the first one that returns true. A trading-pair error
    // means the other three validators are never called, and the result is false only when all
    // four return false.
    return TradingPairValidator.Companion.hasErrors(it) || UnitsValidator.Companion.hasPriceErrors(it)
      || StopLossValidator.Companion.hasErrors(it) || TakeProfitValidator.Companion.hasTrailingStepError(it);
  }
}
