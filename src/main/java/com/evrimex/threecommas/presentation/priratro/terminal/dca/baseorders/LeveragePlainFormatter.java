/*
 * Labels each step of the custom leverage seekbar.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LeveragePlainFormatter extends Lambda<String> implements Function1<BigDecimal, String> {
    public static final LeveragePlainFormatter INSTANCE = new LeveragePlainFormatter();

    public LeveragePlainFormatter() {
        super(1);
    }

    @Override
    public final String invoke(BigDecimal it) {
        return it.toPlainString() + 'x';
    }
}
