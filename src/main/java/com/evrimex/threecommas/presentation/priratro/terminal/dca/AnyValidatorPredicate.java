/*
 * Answers whether the form attributes carry an error from any of five validators: base orders,
 * safety orders, stop loss, take profit and advanced settings. It returns true when at least one
 * of them finds an error, and false only when all five pass.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class AnyValidatorPredicate extends Lambda<Boolean> implements Function1<Map<String, ? extends List<String>>, Boolean> {
    /**
     * Supplies the complexity mode that base-order checking takes. The mode is read from it on
     * each call, not at construction.
     */
    public final DcaBotTerminalFeature.State $state;

    public AnyValidatorPredicate(DcaBotTerminalFeature.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Boolean invoke(Map<String, ? extends List<String>> attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The checks are joined with ||, so evaluation stops at the first validator that reports
        // an error. Base orders are checked with hasBlockingErrors and the mode, where the other
        // four use hasErrors.
        return Boolean.valueOf(BaseOrdersValidator.Companion.hasBlockingErrors(attrs, this.$state.getComplexityMode()) || SafetyOrdersValidator.Companion.hasErrors(attrs) || StopLossValidator.Companion.hasErrors(attrs) || TakeProfitValidator.Companion.hasErrors(attrs) || AdvancedSettingsValidator.Companion.hasErrors(attrs));
    }
}
