/*
 * Also yields a MaxActiveDealsChanged event for the max active deals counter, so both functions
 * that counter receives report into the one setting.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinInputFactory extends Lambda<BaseOrdersEvent.MaxActiveDealsChanged> implements Function1<BigDecimal, BaseOrdersEvent.MaxActiveDealsChanged> {
    public static final MinInputFactory INSTANCE = new MinInputFactory();

    public MinInputFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.MaxActiveDealsChanged invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.MaxActiveDealsChanged(inputs);
    }
}
