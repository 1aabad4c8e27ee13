/*
 * Compares accounts by market name in reverse, Z to A. Both names are lowercased with Locale.ROOT
 * so letter case and the device locale do not change the order. The names go to compareValues
 * second against first, so "zeta" sorts before "alpha".
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingExchangeNameComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String secondName = ((Account)second).getMarketName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(secondName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String firstName = ((Account)first).getMarketName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return ComparisonsKt.compareValues(secondName, firstName);
   }
}
