/*
 * Sorts CurrencyViewModel items by code via compareValues, which puts a null code first; elements
 * of any other type fail the cast.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import app.withdraw.CurrencyViewModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders currency items by their code
public final class CurrencyCodeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CurrencyViewModel) first).getCode(), ((CurrencyViewModel) second).getCode());
    }
}
