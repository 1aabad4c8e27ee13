package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.PribeTia;

import cu.v_2;

/**
 * A persisted filter change becomes UpdateFilter. That resets both lists, and EffectToActionMapper
 * then issues ReloadTrades.
 */
public final class FilterToUpdateAction extends v_2<TradesFeature.Action>
        implements l_2<PribeTia, TradesFeature.Action> {
    public static final FilterToUpdateAction INSTANCE = new FilterToUpdateAction();

    public FilterToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(PribeTia it) {
        return new TradesFeature.Action.UpdateFilter(it);
    }
}
