/*
 * Lifts each feature wish into an Action by wrapping it unchanged in WishAction; holding no state,
 * the single INSTANCE is reused.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$WishToAction extends Lambda<PairsFeature.Action>
        implements Function1<PairsFeature.Wish, PairsFeature.Action> {
    public static final PairsFeature$WishToAction INSTANCE = new PairsFeature$WishToAction();

    public PairsFeature$WishToAction() {
        super(1);
    }

    @Override
    public final PairsFeature.Action invoke(PairsFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new wrapper is made on every call.
        return new PairsFeature.Action.WishAction(it);
    }
}
