package com.evrimex.threecommas.presentation.main;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

public final class WishToAction extends Lambda<MainFeature.Action> implements Function1<MainFeature.Wish, MainFeature.Action> {
    public static final WishToAction INSTANCE = new WishToAction();

    public WishToAction() {
        super(1);
    }

    @Override
    public final MainFeature.Action invoke(MainFeature.Wish it) {
        Intrinsics.i(it, "it");
        return new MainFeature.Action.WishAction(it);
    }
}
