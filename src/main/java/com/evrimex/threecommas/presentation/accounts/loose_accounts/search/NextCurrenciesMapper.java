/*
 * Turns a currency list into a NextCurrenciesLoaded effect that, unlike the one from
 * CurrenciesLoadedMapper, carries no search text.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NextCurrenciesMapper extends Lambda<LooseAccountSearchFeature.Effect>
        implements Function1<List<LooseAccountCurrency>, LooseAccountSearchFeature.Effect> {
    /**
     * Holds no state, so the single shared instance can be reused everywhere.
     */
    public static final NextCurrenciesMapper INSTANCE = new NextCurrenciesMapper();

    public NextCurrenciesMapper() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final LooseAccountSearchFeature.Effect invoke(List<LooseAccountCurrency> it) {
        return new LooseAccountSearchFeature.Effect.NextCurrenciesLoaded(it);
    }
}
