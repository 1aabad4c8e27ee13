/*
 * Turns a list of account ids into an AccountsNumberChecked effect that carries the list size.
 * SplashActor.checkAccounts maps each emitted list through the shared INSTANCE. The untyped invoke
 * casts its argument to List and calls the typed one.
 */
package com.evrimex.threecommas.presentation.startup.splash;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AccountsCountMapper extends Lambda implements Function1 {

    public final static AccountsCountMapper INSTANCE = new AccountsCountMapper();

    public AccountsCountMapper() {
        super(1);
    }

    @NotNull
    public final SplashFeature.Effect invoke(@NotNull List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return new SplashFeature.Effect.AccountsNumberChecked(ids.size());
    }

    @Override
    public Object invoke(Object ids) {
        return invoke((List) ids);
    }
}
