/*
 * Gives the image for a market option: the wrapped market's logo URL. The note in the ItemNote is
 * not used, despite the class name.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketSymbolText extends Lambda<String> implements Function1<PairsStateMapper.ItemNote<Market>, String> {
    public static final MarketSymbolText INSTANCE = new MarketSymbolText();

    public MarketSymbolText() {
        super(1);
    }

    @Override
    public final String invoke(PairsStateMapper.ItemNote<Market> it) {
        return it.getItem().getLogoUrl();
    }
}
