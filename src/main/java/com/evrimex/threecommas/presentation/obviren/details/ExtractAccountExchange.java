/*
 * Maps an Account to its supported market type as a one-argument Kotlin function, giving the same
 * result as AccountToExchange.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import market.MarketType;

public final class ExtractAccountExchange extends Lambda<MarketType> implements Function1<Account, MarketType> {

    /**
     * Holds no state, so one shared instance is reused for every call.
     */
    public static final ExtractAccountExchange INSTANCE = new ExtractAccountExchange();

    public ExtractAccountExchange() {
        super(1);
    }

    @Override
    public final MarketType invoke(Account it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSupportedMarketType();
    }
}
