/*
 * Sorts SubscriptionPlan objects by original price, descending; the raw Comparator casts both
 * arguments, so any other element type throws ClassCastException.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders plans by original price, highest first
public final class PlanComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Reading obj2 first reverses the order; compareValues ranks null lowest, so plans without
        // an original price sort last.
        BigDecimal price1 = ((SubscriptionPlan) obj2).getOriginalPrice();
        BigDecimal price2 = ((SubscriptionPlan) obj).getOriginalPrice();
        return ComparisonsKt.compareValues(price1, price2);
    }
}
