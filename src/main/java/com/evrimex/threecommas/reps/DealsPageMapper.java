/*
 * Turns one list of deals into a DataPage that records the requested offset and whether this page
 * is the final one.
 */
package com.evrimex.threecommas.reps;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.deals.Deal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.recyclerview.DataPage;

import org.jetbrains.annotations.NotNull;

public final class DealsPageMapper extends Lambda implements Function1 {
    public final int $offset;
    public final int $limit;

    // The page is marked as the last one when fewer deals than the limit came back
    public final DataPage<Deal> invoke(@NotNull List<Deal> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // With limit 20 and offset 40, 15 deals give a last page at offset 40. Exactly 20 deals
        // give a page that is not last, even if nothing follows.
        return new DataPage<Deal>(it, $offset, it.size() < $limit);
    }

    public DealsPageMapper(int offset, int limit) {
        super(1);
        this.$offset = offset;
        this.$limit = limit;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
