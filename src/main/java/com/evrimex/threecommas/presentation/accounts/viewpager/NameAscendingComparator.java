/*
 * Compares accounts by lowercased name, first against second, so names run A to Z. "alpha" sorts
 * before "Beta" even though an uppercase B precedes a lowercase a in raw character order, because
 * both names are lowercased with Locale.ROOT first.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class NameAscendingComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String firstName = ((Account)first).getName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String secondName = ((Account)second).getName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(secondName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return ComparisonsKt.compareValues(firstName, secondName);
   }
}
