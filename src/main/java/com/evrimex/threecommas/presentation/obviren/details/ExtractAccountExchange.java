package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import cu.Intrinsics;
import cu.Lambda;

import market.MarketType;

/**
 * Maps an account to its supported market type. The logic is the same as AccountToExchange.
 */
public final class ExtractAccountExchange extends Lambda<MarketType> implements Function1<Account, MarketType> {

    public static final ExtractAccountExchange INSTANCE = new ExtractAccountExchange();

    public ExtractAccountExchange() {
        super(1);
    }

    @Override
    public final MarketType invoke(Account it) {
        Intrinsics.i(it, "it");
        return it.getSupportedMarketType();
    }
}
