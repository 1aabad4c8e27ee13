/*
 * Singleton that wraps each smart-trades filter emitted by the preference stream in an
 * UpdateFilter action. The actor echoes that action as FilterUpdated, the reducer then resets both
 * lists, and a reload follows.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.SmartTradesFilter;

import kotlin.jvm.internal.Lambda;

public final class FilterToUpdateAction extends Lambda<TradesFeature.Action>
        implements Function1<SmartTradesFilter, TradesFeature.Action> {
    public static final FilterToUpdateAction INSTANCE = new FilterToUpdateAction();

    public FilterToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(SmartTradesFilter it) {
        return new TradesFeature.Action.UpdateFilter(it);
    }
}
