/*
 * Orders accounts by primary-coin amount, largest first. The arguments reach compareValues
 * swapped, so for amounts 5 and 10 the account holding 10 sorts ahead.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BalanceComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Account)second).getAmountPrimaryCoin().getAmount(), ((Account)first).getAmountPrimaryCoin().getAmount());
   }
}
