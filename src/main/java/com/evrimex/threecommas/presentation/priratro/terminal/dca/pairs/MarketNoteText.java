/*
 * Gives the secondary text for a market option: the note carried in its ItemNote. The mapper fills
 * that note with the available balance followed by the market code.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketNoteText extends Lambda<String> implements Function1<PairsStateMapper.ItemNote<Market>, String> {
    public static final MarketNoteText INSTANCE = new MarketNoteText();

    public MarketNoteText() {
        super(1);
    }

    @Override
    public final String invoke(PairsStateMapper.ItemNote<Market> it) {
        return it.getNote();
    }
}
