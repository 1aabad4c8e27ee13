/*
 * Maps a Throwable to a TradeFailed effect tagged with the id of the current account from the
 * feature state captured at construction.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapErrorWithAccountId extends Lambda<SwapFeature.Effect> implements Function1<Throwable, SwapFeature.Effect> {
    public final SwapFeature.State state;

    public WrapErrorWithAccountId(SwapFeature.State state) {
        super(1);
        this.state = state;
    }
    @Override
    public final SwapFeature.Effect invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // The current account is looked up when the error arrives, not when this mapper is built.
        return new SwapFeature.Effect.TradeFailed(this.state.getCurrentAccount().getId(), t);
    }
}
