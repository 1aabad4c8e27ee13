/*
 * Maps any attribute map to the Idle effect. The map's contents are never read, so an empty map
 * and a full one give the same result.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class IdleMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<Map<String, ? extends Pair<String, ? extends Object>>, DcaBotTerminalFeature.Effect> {
    /**
     * Shared stateless instance.
     */
    public static final IdleMapper INSTANCE = new IdleMapper();

    public IdleMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Map<String, ? extends Pair<String, ? extends Object>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the Idle.INSTANCE field, so every call hands back the same reference.
        return DcaBotTerminalFeature.Effect.Idle.INSTANCE;
    }
}
