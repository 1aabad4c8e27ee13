/*
 * Converts a PricesTotalsChart into the AssetChartLoaded effect, tagging it with the asset code
 * captured when the mapper was created.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.market_data.PricesTotalsChart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AssetChartLoadedMapper extends Lambda<AccountViewFeature.Effect> implements Function1<PricesTotalsChart, AccountViewFeature.Effect> {
    /**
     * The code is fixed per instance, so a new mapper is created for each code instead of using a
     * shared INSTANCE; the code is not null-checked here.
     */
    public final String $code;

    public AccountViewFeature$Executor2$AssetChartLoadedMapper(String code) {
        super(1);
        this.$code = code;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(PricesTotalsChart it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the chart's prices reach the effect; the rest of the PricesTotalsChart is not
        // passed on.
        return new AccountViewFeature.Effect.AssetChartLoaded(this.$code, it.getPrices());
    }
}
