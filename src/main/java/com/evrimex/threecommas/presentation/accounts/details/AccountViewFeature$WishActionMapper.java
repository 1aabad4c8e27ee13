/*
 * Wraps a Wish into the WishAction action, so that wishes become the same Action type that the
 * removed and updated mappers produce.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$WishActionMapper extends Lambda<AccountViewFeature.Action> implements Function1<AccountViewFeature.Wish, AccountViewFeature.Action> {
    /**
     * Stateless, so one shared instance is used.
     */
    public static final AccountViewFeature$WishActionMapper INSTANCE = new AccountViewFeature$WishActionMapper();

    public AccountViewFeature$WishActionMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Action invoke(AccountViewFeature.Wish it) {
        // A null Wish throws instead of producing an action with a null payload.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Action.WishAction(it);
    }
}
