/*
 * Wraps another comparator and, only when it ties, orders the two accounts by their lowercased
 * names, giving equal primary keys a locale-independent order.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// Falls back to a case-insensitive name order when the wrapped comparator ties.
public final class PairsFeature$ActionExecutor$NameTieBreaker<T> implements Comparator {
    public final Comparator comparator;

    @Override
    public final int compare(Object o, Object o1) {
        // The wrapped comparator decides first, and any non-zero result is returned as is.
        int compare = this.comparator.compare(o, o1);
        if (compare == 0) {
            // Both arguments must be Account instances, or the cast throws ClassCastException.
            String name = ((Account) o).getName();
            // Locale.ROOT keeps lowercasing identical whatever the device language, so "ETH" and
            // "eth" compare equal here.
            Locale locale = Locale.ROOT;
            String s = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String s1 = ((Account) o1).getName().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            compare = ComparisonsKt.compareValues(s, s1);
        }
        return compare;
    }

    public PairsFeature$ActionExecutor$NameTieBreaker(Comparator comparator) {
        this.comparator = comparator;
    }
}
