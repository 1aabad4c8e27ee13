/*
 * Turns a margin mode picked in the leverage type selector into a LeverageTypeSelected event; the
 * mapper offers only modes present in the leverage data.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.market.net.MarginMode;

public final class LeverageTypeFactory extends Lambda<BaseOrdersEvent> implements Function1<MarginMode, BaseOrdersEvent> {
    public static final LeverageTypeFactory INSTANCE = new LeverageTypeFactory();

    public LeverageTypeFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent invoke(MarginMode option) {
        return new BaseOrdersEvent.LeverageTypeSelected(option);
    }
}
