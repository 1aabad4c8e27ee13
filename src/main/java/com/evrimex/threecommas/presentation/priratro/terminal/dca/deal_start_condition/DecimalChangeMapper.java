/*
 * Function object bound to one parameter key that turns an edited BigDecimal into
 * ConditionParameterChanged(key, text). toPlainString keeps exponent notation out of the text, for
 * example 1E+2 is sent as "100".
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalChangeMapper extends Lambda<DealStartConditionEvent.ConditionParameterChanged> implements Function1<BigDecimal, DealStartConditionEvent.ConditionParameterChanged> {
    public final String key;

    public DecimalChangeMapper(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final DealStartConditionEvent.ConditionParameterChanged invoke(BigDecimal it) {
        String str = this.key;
        String plainString = it.toPlainString();
        return new DealStartConditionEvent.ConditionParameterChanged(str, plainString);
    }
}
