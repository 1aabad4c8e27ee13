/*
 * Wraps every wish, unchanged, in SwapSelectionFeature.Action.Execute; the shared INSTANCE is the
 * wish-to-action mapper the feature receives, and the arity 1 given to Lambda matches its single
 * argument.
 */
package com.evrimex.threecommas.presentation.brisalio.coinselection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToAction extends Lambda<SwapSelectionFeature.Action> implements Function1<SwapSelectionFeature.Wish, SwapSelectionFeature.Action> {
    public static final WishToAction INSTANCE = new WishToAction();
    public WishToAction() {
        super(1);
    }
    public final SwapSelectionFeature.Action invoke(SwapSelectionFeature.Wish wish) {
        Intrinsics.checkNotNullParameter(wish, "it");
        return new SwapSelectionFeature.Action.Execute(wish);
    }
}
