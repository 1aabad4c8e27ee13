/*
 * Maps an Account to the market type it supports, as a one-argument Kotlin function usable
 * wherever a Function1 is expected.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import market.MarketType;

public final class AccountToExchange extends Lambda<MarketType> implements Function1<Account, MarketType> {

    /**
     * The function keeps no state, so this one shared instance serves every caller.
     */
    public static final AccountToExchange INSTANCE = new AccountToExchange();

    public AccountToExchange() {
        super(1);
    }

    @Override
    public final MarketType invoke(Account it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSupportedMarketType();
    }
}
