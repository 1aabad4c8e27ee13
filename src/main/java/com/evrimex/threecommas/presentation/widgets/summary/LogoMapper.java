/*
 * Function that turns every captured account chart into summary chart data, attaching the logo URL
 * the given map holds for that chart's code. It is built over the full chart list, while logos are
 * requested only for the top three.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.SummaryChartData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.accounts.common.ChartDataMapper;

public final class LogoMapper extends Lambda<List<SummaryChartData>>
        implements Function1<Map<String, String>, List<SummaryChartData>> {
    /**
     * The captured charts, mapped in their original order rather than the sorted order.
     */
    public final List<AccountChartData> $charts;

    public LogoMapper(List<AccountChartData> list) {
        super(1);
        this.$charts = list;
    }

    @Override
    public final List<SummaryChartData> invoke(Map<String, String> logoUrls) {
        Intrinsics.checkNotNullParameter(logoUrls, "logoUrls");
        Iterable<AccountChartData> iterable = this.$charts;
        Intrinsics.checkNotNullExpressionValue(iterable, "charts");
        // collectionSizeOrDefault gives the list size as initial capacity, or 10 for an iterable
        // that is not a collection.
        ArrayList<SummaryChartData> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccountChartData data : iterable) {
            // A chart whose code is absent from the map gets a null logo.
            collection.add(ChartDataMapper.toSummaryChartData(data, logoUrls.get(data.getCode())));
        }
        return collection;
    }
}
