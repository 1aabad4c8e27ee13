/*
 * Wraps the sorted account list from AccountsSource in an AccountsLoadedAction. The untyped invoke
 * casts its argument to List, so any other type fails with ClassCastException.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import com.evrimex.threecommas.models.accounts.ConnectableAccount;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsToActionMapper extends Lambda implements Function1 {
    public static final AccountsToActionMapper INSTANCE;

    public AccountsToActionMapper() {
        super(1);
    }

    /**
     * The list is passed on as it is, without copying.
     */
    public final AccountsFilterFeature.Action invoke(List<ConnectableAccount> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsFilterFeature.Action.AccountsLoadedAction(it);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
    }

    static {
        INSTANCE = new AccountsToActionMapper();
    }
}
