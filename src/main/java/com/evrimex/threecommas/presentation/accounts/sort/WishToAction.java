/*
 * Wraps each wish, unchanged, in Action.Execute. The single shared instance is stateless and is
 * passed to the feature's constructor.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToAction extends Lambda<AccountsSortFeature.Action> implements Function1<AccountsSortFeature.Wish, AccountsSortFeature.Action> {
    public static final WishToAction INSTANCE = new WishToAction();

    public WishToAction() {
        // Declares an arity of 1 to Kotlin's Lambda base, matching Function1.
        super(1);
    }

    @Override
    public final AccountsSortFeature.Action invoke(AccountsSortFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsSortFeature.Action.Execute(it);
    }
}
