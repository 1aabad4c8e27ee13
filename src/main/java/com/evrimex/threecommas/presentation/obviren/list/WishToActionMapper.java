/*
 * Singleton that wraps every user wish in an ExecuteAction. Wishes and internal actions then reach
 * TradesActor through a single action type.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<TradesFeature.Action>
        implements Function1<TradesFeature.Wish, TradesFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(TradesFeature.Wish it) {
        return new TradesFeature.Action.ExecuteAction(it);
    }
}
