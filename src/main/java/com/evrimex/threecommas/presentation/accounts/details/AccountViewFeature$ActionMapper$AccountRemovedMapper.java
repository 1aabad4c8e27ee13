/*
 * Wraps an Integer into the AccountRemoved action of AccountViewFeature, as a one-argument Kotlin
 * function that captures nothing.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$ActionMapper$AccountRemovedMapper extends Lambda<AccountViewFeature.Action> implements Function1<Integer, AccountViewFeature.Action> {
    /**
     * A single shared instance is enough because invoke depends only on its argument.
     */
    public static final AccountViewFeature$ActionMapper$AccountRemovedMapper INSTANCE = new AccountViewFeature$ActionMapper$AccountRemovedMapper();

    public AccountViewFeature$ActionMapper$AccountRemovedMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Action invoke(Integer it) {
        // Null is rejected with an exception rather than producing an action with a null payload.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Action.AccountRemoved(it);
    }
}
