package com.evrimex.threecommas.presentation.obviren.sort;

import bu.l_2;

import cu.t_2;
import cu.v_2;

public final class WishToActionMapper
        extends v_2<DalsaLinFeature.Action>
        implements l_2<DalsaLinFeature.Wish, DalsaLinFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    /**
     * Every wish goes through unchanged, wrapped in Execute. Nothing is filtered, and duplicates
     * are passed on as well.
     */
    @Override
    public final DalsaLinFeature.Action invoke(DalsaLinFeature.Wish it) {
        t_2.i((Object)it, (String)"it");
        return new DalsaLinFeature.Action.Execute(it);
    }
}
