/*
 * Compares accounts by lowercased name, second against first, so names run Z to A. For "alpha"
 * against "Beta" it compares "beta" with "alpha", gets a positive result, and "Beta" therefore
 * sorts first.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class NameDescendingComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String secondName = ((Account)second).getName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(secondName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String firstName = ((Account)first).getName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return ComparisonsKt.compareValues(secondName, firstName);
   }
}
