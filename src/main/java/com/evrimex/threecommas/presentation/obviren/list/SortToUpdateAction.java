/*
 * Singleton that wraps each trades sort emitted by the preference stream in an UpdateSort action.
 * The actor echoes that action as SortUpdated, which resets both lists and leads to a reload.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradesSort;

import kotlin.jvm.internal.Lambda;

public final class SortToUpdateAction extends Lambda<TradesFeature.Action> implements Function1<TradesSort, TradesFeature.Action> {
    public static final SortToUpdateAction INSTANCE = new SortToUpdateAction();

    public SortToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(TradesSort it) {
        return new TradesFeature.Action.UpdateSort(it);
    }
}
