/*
 * Used by prioritizePlan to sort each period's plans before the chosen plan is moved to the front.
 */
package com.evrimex.threecommas.interactors;

import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders subscription plans by price.
public final class PlanComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // compareValues sorts a null price before any non-null one.
        return ComparisonsKt.compareValues(((SubscriptionPlan) o).getPrice(), ((SubscriptionPlan) o1).getPrice());
    }
}
