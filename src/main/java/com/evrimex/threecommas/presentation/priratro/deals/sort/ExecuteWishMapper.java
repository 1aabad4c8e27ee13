package com.evrimex.threecommas.presentation.priratro.deals.sort;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps every Intent in Action.Execute unchanged. The arity 1 passed to Lambda matches the single
 * parameter.
 */
public final class ExecuteWishMapper extends Lambda<SyriRoFeature.Action> implements
        Function1<SyriRoFeature.Intent, SyriRoFeature.Action> {
    public static final ExecuteWishMapper INSTANCE = new ExecuteWishMapper();

    public ExecuteWishMapper() {
        super(1);
    }

    @Override
    public final SyriRoFeature.Action invoke(final SyriRoFeature.Intent intent) {
        return new SyriRoFeature.Action.Execute(intent);
    }
}
