/*
 * Follows the same pattern as ThenByNameAscendingComparator: the wrapped comparator decides, and
 * only a zero result falls through to lowercased names compared first against second, which orders
 * ties A to Z. In sortedAccounts it wraps BalanceComparator, so two accounts with equal amounts
 * appear as "alpha" then "beta".
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByNameDescendingComparator<T> implements Comparator {
   /**
    * The primary ordering, whose non-zero result always wins; it receives the same Account
    * arguments that the tie-break later casts.
    */
   public final Comparator comparator;

   public ThenByNameDescendingComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.comparator.compare(first, second);
      if (result != 0) {
         return result;
      } else {
         String firstName = ((Account)first).getName().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         String secondName = ((Account)second).getName().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(secondName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         return ComparisonsKt.compareValues(firstName, secondName);
      }
   }
}
