/*
 * Tests a map of string keys to string lists for trading-pair errors or unit price errors. It
 * returns true when either validator reports one.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class ValidAttrsPredicate extends Lambda<Boolean>
  implements Function1<Map<String, ? extends List<String>>, Boolean> {

  public static final ValidAttrsPredicate INSTANCE = new ValidAttrsPredicate();

  public ValidAttrsPredicate() {
    super(1);
  }

  public final Boolean invoke(Map<String, ? extends List<String>> attrs) {
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    // The units check runs only when the trading-pair check returns false, because || stops early.
    // A map that fails both still returns true.
    return TradingPairValidator.Companion.hasErrors(attrs) || UnitsValidator.Companion.hasPriceErrors(attrs);
  }
}
