/*
 * Maps each Wish of the smart-trades filter feature to an Action.Execute that carries it, as a
 * singleton one-argument Kotlin function.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishMapper extends Lambda<SmartTradesFilterFeature.Action> implements Function1<SmartTradesFilterFeature.Wish, SmartTradesFilterFeature.Action> {
    public static final WishMapper INSTANCE = new WishMapper();

    public WishMapper() {
        super(1);
    }

    @Override
    public final SmartTradesFilterFeature.Action invoke(SmartTradesFilterFeature.Wish it) {
        // A null wish fails here instead of producing an Execute with no payload.
        Intrinsics.checkNotNullParameter(it, "it");
        return new SmartTradesFilterFeature.Action.Execute(it);
    }
}
