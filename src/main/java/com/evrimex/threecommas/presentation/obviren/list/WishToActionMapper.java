package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import cu.v_2;

/**
 * Wraps every wish unchanged in ExecuteAction. TradesActor.invoke dispatches on the wish type.
 */
public final class WishToActionMapper extends v_2<TradesFeature.Action>
        implements l_2<TradesFeature.Wish, TradesFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(TradesFeature.Wish it) {
        return new TradesFeature.Action.ExecuteAction(it);
    }
}
