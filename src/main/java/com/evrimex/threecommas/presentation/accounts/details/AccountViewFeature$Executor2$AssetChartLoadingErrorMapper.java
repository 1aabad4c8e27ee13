/*
 * Maps a Throwable to AssetChartLoadingError, pairing the error with the captured asset code.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AssetChartLoadingErrorMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * Lets the effect name which asset's chart failed to load.
     */
    public final String $code;

    public AccountViewFeature$Executor2$AssetChartLoadingErrorMapper(String code) {
        super(1);
        this.$code = code;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the code first and then the error, in the order the effect's constructor takes
        // them.
        return new AccountViewFeature.Effect.AssetChartLoadingError(this.$code, it);
    }
}
