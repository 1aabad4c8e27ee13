/*
 * Stateless function that wraps any SwapFeature.Wish in a new SwapFeature.Action.WishAction, so
 * each wish enters the feature as an Action.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwapActionWrapper extends Lambda<SwapFeature.Action> implements Function1<SwapFeature.Wish, SwapFeature.Action> {
    public static final SwapActionWrapper INSTANCE = new SwapActionWrapper();

    public SwapActionWrapper() {
        super(1);
    }
    @Override
    public final SwapFeature.Action invoke(SwapFeature.Wish wish) {
        Intrinsics.checkNotNullParameter(wish, "it");
        // The wish's subtype is not checked; every wish is wrapped the same way.
        return new SwapFeature.Action.WishAction(wish);
    }
}
