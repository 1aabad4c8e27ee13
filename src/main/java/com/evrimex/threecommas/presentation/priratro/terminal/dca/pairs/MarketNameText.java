/*
 * Gives the title text for a market option: the code of the market wrapped in an ItemNote. The
 * note carried beside the market is ignored here.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketNameText extends Lambda<String> implements Function1<PairsStateMapper.ItemNote<Market>, String> {
    public static final MarketNameText INSTANCE = new MarketNameText();

    public MarketNameText() {
        super(1);
    }

    @Override
    public final String invoke(PairsStateMapper.ItemNote<Market> it) {
        return it.getItem().getCode();
    }
}
