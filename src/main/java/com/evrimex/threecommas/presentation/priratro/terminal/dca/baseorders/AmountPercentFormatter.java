/*
 * Renders each preset percent in the amount selector as its visible label.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountPercentFormatter extends Lambda<String> implements Function1<BigDecimal, String> {
    public static final AmountPercentFormatter INSTANCE = new AmountPercentFormatter();

    public AmountPercentFormatter() {
        super(1);
    }

    @Override
    public final String invoke(BigDecimal it) {
        return it + "%";
    }
}
