/*
 * Maps a loaded logo URL string to a LogoLoaded effect. ToEmptyLabelResult is the failure
 * counterpart and yields the same effect with a null URL.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToLabelResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<String, TradeDetailsFeature.Effect> {

    public static final ToLabelResult INSTANCE = new ToLabelResult();

    public ToLabelResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.LogoLoaded(it);
    }
}
