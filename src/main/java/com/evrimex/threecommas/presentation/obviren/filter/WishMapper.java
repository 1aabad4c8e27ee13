package com.evrimex.threecommas.presentation.obviren.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps every wish unchanged in Action.Execute, which ActionHandler unwraps again.
 */
public final class WishMapper extends Lambda<PribeTiaFeature.Action> implements Function1<PribeTiaFeature.Wish, PribeTiaFeature.Action> {
    public static final WishMapper INSTANCE = new WishMapper();

    public WishMapper() {
        super(1);
    }

    @Override
    public final PribeTiaFeature.Action invoke(PribeTiaFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PribeTiaFeature.Action.Execute(it);
    }
}
