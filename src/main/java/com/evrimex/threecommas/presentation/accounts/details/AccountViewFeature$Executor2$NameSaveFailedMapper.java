/*
 * Maps a Throwable to NameSaveFailed, keeping the name that was being saved alongside the error.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$NameSaveFailedMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * Captured per instance, unlike NameSavingErrorMapper, whose effect carries only the error.
     */
    public final String $name;

    public AccountViewFeature$Executor2$NameSaveFailedMapper(String name) {
        super(1);
        this.$name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the name first and then the Throwable.
        return new AccountViewFeature.Effect.NameSaveFailed(this.$name, it);
    }
}
