/*
 * Wraps every wish unchanged in a WishAction for BaseFeature, so ActionHandler sees all wishes
 * through one Action type. A null wish fails the parameter check.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishActionMapper extends Lambda<AccountsFilterFeature.Action> implements Function1<AccountsFilterFeature.Wish, AccountsFilterFeature.Action> {
    public static final WishActionMapper INSTANCE;

    public WishActionMapper() {
        super(1);
    }

    @Override
    public final AccountsFilterFeature.Action invoke(AccountsFilterFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsFilterFeature.Action.WishAction(it);
    }

    static {
        INSTANCE = new WishActionMapper();
    }
}
