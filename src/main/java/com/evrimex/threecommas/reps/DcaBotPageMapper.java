/*
 * Builds the DataPage for one page of DCA bots from the converted list, as the last step of
 * BotsRepo.getDcaBots.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.models.bots.DcaBot;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclerview.DataPage;

public final class DcaBotPageMapper extends Lambda<DataPage<DcaBot>> implements Function1<List<DcaBot>, DataPage<DcaBot>> {
    public final int page;
    public final int limit;

    public DcaBotPageMapper(int page, int limit) {
        super(1);
        this.page = page;
        this.limit = limit;
    }

    @Override
    public final DataPage<DcaBot> invoke(List<DcaBot> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Third argument is true when fewer than limit bots came back, e.g. limit 20 with 13 bots
        // gives true.
        return new DataPage<DcaBot>(it, page, it.size() < limit);
    }
}
