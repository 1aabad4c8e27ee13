package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.loose_accounts.NorlaToCurrency;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Wraps a further page as NextCurrenciesLoaded, which the reducer merges by id into the current
 * list.
 */
public final class NextCurrenciesMapper extends Lambda<NorlaToSearchFeature.Effect>
        implements Function1<List<NorlaToCurrency>, NorlaToSearchFeature.Effect> {
    public static final NextCurrenciesMapper INSTANCE = new NextCurrenciesMapper();

    public NextCurrenciesMapper() {
        super(1);
    }

    @Override
    public final NorlaToSearchFeature.Effect invoke(List<NorlaToCurrency> it) {
        return new NorlaToSearchFeature.Effect.NextCurrenciesLoaded(it);
    }
}
