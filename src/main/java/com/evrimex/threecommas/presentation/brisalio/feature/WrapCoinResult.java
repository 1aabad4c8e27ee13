/*
 * Stateless function wrapping a CoinResultDto, unchanged, in a new
 * SwapFeature.Action.CoinResultSelected; its shared INSTANCE serves every call.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinResultDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapCoinResult extends Lambda<SwapFeature.Action.CoinResultSelected> implements Function1<CoinResultDto, SwapFeature.Action.CoinResultSelected> {
    public static final WrapCoinResult INSTANCE = new WrapCoinResult();

    public WrapCoinResult() {
        super(1);
    }
    @Override
    public final SwapFeature.Action.CoinResultSelected invoke(CoinResultDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh action is built per result, and the DTO is passed through without inspection.
        return new SwapFeature.Action.CoinResultSelected(it);
    }
}
