/*
 * Wraps another comparator and returns its result unless that result is zero. On a tie it compares
 * lowercased names first against second, ordering them A to Z. With equal exchange names, "alpha"
 * therefore sorts before "beta". The wrapped comparator is its only state, so one instance can be
 * reused across sorts.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByNameAscendingComparator<T> implements Comparator {
   /**
    * The primary ordering, consulted before names. It must accept Account arguments, because the
    * tie-break casts both of them to Account.
    */
   public final Comparator comparator;

   public ThenByNameAscendingComparator(Comparator comparator) {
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
