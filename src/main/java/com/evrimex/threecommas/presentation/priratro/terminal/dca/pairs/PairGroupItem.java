/*
 * Maps a chosen pair group to the action that reports the choice, carrying the group's ordinal.
 * The mapper later turns that ordinal back into a group, so PairGroup's declaration order must
 * stay stable.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairGroupItem extends Lambda<PairsAction.PairsTypeSelected> implements Function1<PairsStateMapper.PairGroup, PairsAction.PairsTypeSelected> {
    public static final PairGroupItem INSTANCE = new PairGroupItem();

    public PairGroupItem() {
        super(1);
    }

    @Override
    public final PairsAction.PairsTypeSelected invoke(PairsStateMapper.PairGroup it) {
        return new PairsAction.PairsTypeSelected(it.ordinal());
    }
}
