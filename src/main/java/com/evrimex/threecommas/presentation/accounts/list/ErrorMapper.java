/*
 * Converts any error from the loadAccounts chain into an ErrorEffect through onErrorReturn. The
 * reducer then records the throwable and clears isLoading, and the stream does not fail.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Effect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Effect invoke(Throwable it) {
        return new Effect.ErrorEffect(it);
    }

    public ErrorMapper() {
        super(1);
    }
}
