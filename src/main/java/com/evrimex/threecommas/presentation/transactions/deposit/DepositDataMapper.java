/*
 * Turns loaded deposit data into a DepositDataLoaded effect; the shared instance is the map step
 * of the deposit load stream, so each successful repository result becomes one effect for the
 * reducer.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import com.evrimex.threecommas.models.accounts.DepositData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositDataMapper extends Lambda<DepositFeature.Effect> implements Function1<DepositData, DepositFeature.Effect> {
    public static final DepositDataMapper instance = new DepositDataMapper();

    public DepositDataMapper() {
        super(1);
    }

    @Override
    public final DepositFeature.Effect invoke(DepositData depositData) {
        return new DepositFeature.Effect.DepositDataLoaded(depositData);
    }
}
