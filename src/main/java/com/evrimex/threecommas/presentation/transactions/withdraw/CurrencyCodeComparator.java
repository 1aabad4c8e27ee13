package com.evrimex.threecommas.presentation.transactions.withdraw;

import app.withdraw.CurrencyViewModel;

import java.util.Comparator;

import st.ComparisonsKt__ComparisonsKt;

// Orders currency items by their code
public final class CurrencyCodeComparator<T> implements Comparator {
    /**
     * Items are cast without a check, so anything but a CurrencyViewModel throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt__ComparisonsKt.d(((CurrencyViewModel) first).getCode(), ((CurrencyViewModel) second).getCode());
    }
}
