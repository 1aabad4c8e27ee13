/*
 * Turns a list of account chart entries into summary chart entries, one for one and in the same
 * order, through ChartDataMapper with no logo URL passed. The single shared INSTANCE serves every
 * call because the converter keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.SummaryChartData;

import app.accounts.common.ChartDataMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountChartListConverter extends Lambda<List<SummaryChartData>> implements Function1<List<AccountChartData>, List<SummaryChartData>> {
   public static final AccountChartListConverter INSTANCE = new AccountChartListConverter();

   public AccountChartListConverter() {
      super(1);
   }

   @Override
   public final List<SummaryChartData> invoke(List<AccountChartData> it) {
      // A null list fails here with an exception before any mapping starts.
      Intrinsics.checkNotNullParameter(it, "it");
      // Sized to the input's size when it is a Collection, otherwise to 10; an empty input yields
      // an empty list.
      ArrayList<SummaryChartData> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
      Iterator<AccountChartData> iterator = it.iterator();

      while(iterator.hasNext()) {
         result.add(ChartDataMapper.toSummaryChartData(iterator.next(), (String)null));
      }

      return result;
   }
}
