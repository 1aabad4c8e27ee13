/*
 * Returns true when the attribute map has errors from the safety-order, stop-loss or take-profit
 * validators, and false when all three pass. Unlike AnyValidatorPredicate, it needs no state and
 * does not check base orders or advanced settings.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class OrdersValidPredicate extends Lambda<Boolean> implements Function1<Map<String, ? extends List<String>>, Boolean> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final OrdersValidPredicate INSTANCE = new OrdersValidPredicate();

    public OrdersValidPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Map<String, ? extends List<String>> attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // || stops at the first validator that reports an error, so later validators are not
        // consulted.
        return Boolean.valueOf(SafetyOrdersValidator.Companion.hasErrors(attrs) || StopLossValidator.Companion.hasErrors(attrs) || TakeProfitValidator.Companion.hasErrors(attrs));
    }
}
