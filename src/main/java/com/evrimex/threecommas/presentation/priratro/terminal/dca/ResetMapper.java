/*
 * Maps any attribute map to the Idle effect and never looks inside the map. Empty and non-empty
 * maps therefore give the same effect.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ResetMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<Map<String, ? extends Pair<String, ? extends Object>>, DcaBotTerminalFeature.Effect> {
    /**
     * Shared stateless instance.
     */
    public static final ResetMapper INSTANCE = new ResetMapper();

    public ResetMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Map<String, ? extends Pair<String, ? extends Object>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Hands back the same Idle.INSTANCE reference on every call.
        return DcaBotTerminalFeature.Effect.Idle.INSTANCE;
    }
}
