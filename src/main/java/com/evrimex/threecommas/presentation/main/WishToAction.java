/*
 * Turns each Wish into a WishAction without changing it; this is the wish-to-action step
 * MainFeature passes to BaseFeature through the shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToAction extends Lambda<MainFeature.Action> implements Function1<MainFeature.Wish, MainFeature.Action> {
    public static final WishToAction INSTANCE = new WishToAction();

    public WishToAction() {
        super(1);
    }

    @Override
    public final MainFeature.Action invoke(MainFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new MainFeature.Action.WishAction(it);
    }
}
