package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.DalsaLin;

import cu.v_2;

/**
 * A persisted sort change becomes UpdateSort. Both lists are reset, then ReloadTrades follows.
 */
public final class SortToUpdateAction extends v_2<TradesFeature.Action> implements l_2<DalsaLin, TradesFeature.Action> {
    public static final SortToUpdateAction INSTANCE = new SortToUpdateAction();

    public SortToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(DalsaLin it) {
        return new TradesFeature.Action.UpdateSort(it);
    }
}
