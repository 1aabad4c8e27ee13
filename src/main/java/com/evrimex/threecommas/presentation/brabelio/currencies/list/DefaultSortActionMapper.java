/*
 * Stateless singleton that turns any string event into a request to reload the currency data.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.CurrenciesAction;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Wish;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The string is ignored: every value maps to an Execute holding Wish.LoadData.
 */
public final class DefaultSortActionMapper extends Lambda<CurrenciesAction> implements Function1<String, CurrenciesAction> {
    /**
     * One shared instance serves every caller, because the mapper keeps no state.
     */
    public static final DefaultSortActionMapper INSTANCE = new DefaultSortActionMapper();

    public DefaultSortActionMapper() {
        super(1);
    }

    @Override
    public final CurrenciesAction invoke(String str) {
        // The null check still runs before the value is discarded, so a null string throws instead
        // of reloading.
        Intrinsics.checkNotNullParameter(str, "it");
        return new CurrenciesAction.Execute(Wish.LoadData.INSTANCE);
    }
}
