/*
 * Builds the DataPage for one page of grid bots, as the last step of BotsRepo.getGridBots.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.models.bots.GridBot;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclerview.DataPage;

public final class GridBotPageMapper extends Lambda<DataPage<GridBot>> implements Function1<List<GridBot>, DataPage<GridBot>> {
    public final int page;
    public final int limit;

    public GridBotPageMapper(int page, int limit) {
        super(1);
        this.page = page;
        this.limit = limit;
    }

    @Override
    public final DataPage<GridBot> invoke(List<GridBot> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Third argument is true when the list is shorter than limit; exactly limit bots gives
        // false.
        return new DataPage<GridBot>(it, page, it.size() < limit);
    }
}
