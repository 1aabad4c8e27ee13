/*
 * Wraps each incoming intent unchanged in an Execute action, exposed as one shared function
 * instance.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ExecuteWishMapper extends Lambda<DealsSortFeature.Action> implements
        Function1<DealsSortFeature.Intent, DealsSortFeature.Action> {
    public static final ExecuteWishMapper INSTANCE = new ExecuteWishMapper();

    public ExecuteWishMapper() {
        // Arity 1 goes to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
    }

    @Override
    public final DealsSortFeature.Action invoke(final DealsSortFeature.Intent intent) {
        return new DealsSortFeature.Action.Execute(intent);
    }
}
