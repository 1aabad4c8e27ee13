package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.PribeTia;

import kotlin.jvm.internal.Lambda;

/**
 * A persisted filter change becomes UpdateFilter. That resets both lists, and EffectToActionMapper
 * then issues ReloadTrades.
 */
public final class FilterToUpdateAction extends Lambda<TradesFeature.Action>
        implements Function1<PribeTia, TradesFeature.Action> {
    public static final FilterToUpdateAction INSTANCE = new FilterToUpdateAction();

    public FilterToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(PribeTia it) {
        return new TradesFeature.Action.UpdateFilter(it);
    }
}
