/*
 * Turns a unit chosen in the base order volume selector into a CurrencyTypeSelected event.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import app.dca.baseorders.CurrencyTypeOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionItemFactory extends Lambda<BaseOrdersEvent> implements Function1<CurrencyTypeOption, BaseOrdersEvent> {
    public static final OptionItemFactory INSTANCE = new OptionItemFactory();

    public OptionItemFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent invoke(CurrencyTypeOption option) {
        return new BaseOrdersEvent.CurrencyTypeSelected(option.getCurrencyType());
    }
}
