/*
 * Turns a loaded list of loose-account currencies into a CurrenciesLoaded effect that also carries
 * the search text given at construction.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CurrenciesLoadedMapper extends Lambda<LooseAccountSearchFeature.Effect>
        implements Function1<List<LooseAccountCurrency>, LooseAccountSearchFeature.Effect> {
    /**
     * Fixed per instance, so every effect reports the input this mapper was built with, not any
     * later input.
     */
    public final String $searchInput;

    public CurrenciesLoadedMapper(String searchInput) {
        // Arity 1 for the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.$searchInput = searchInput;
    }

    @Override
    public final LooseAccountSearchFeature.Effect invoke(List<LooseAccountCurrency> it) {
        return new LooseAccountSearchFeature.Effect.CurrenciesLoaded(it, this.$searchInput);
    }
}
