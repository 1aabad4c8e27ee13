/*
 * Wraps another account comparator and breaks its ties by account name, compared
 * case-insensitively in ascending order.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TradingPairFeature$AccountNameTiebreaker<T> implements Comparator {
    /**
     * The primary ordering; any nonzero result it gives is returned unchanged.
     */
    public final Comparator comparator;

    public TradingPairFeature$AccountNameTiebreaker(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        int compare = this.comparator.compare(t, t2);
        if (compare == 0) {
            // Names are lowered with Locale.ROOT so the order does not depend on the device
            // language; on a tie, "beta" and "Alpha" become "beta" and "alpha", which puts Alpha
            // first.
            String lowerCase = ((Account) t).getName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = ((Account) t2).getName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return ComparisonsKt.compareValues(lowerCase, lowerCase2);
        }
        return compare;
    }
}
