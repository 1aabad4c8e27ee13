/*
 * Translates base-order results into terminal actions. A change becomes a trading configuration
 * action, and a clear becomes a removal action. Each action is then handed on as an observable
 * source through toObservable.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class BaseOrdersActionMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<BaseOrdersFeature.BaseOrdersResult, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    public static final BaseOrdersActionMapper INSTANCE = new BaseOrdersActionMapper();

    public BaseOrdersActionMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(BaseOrdersFeature.BaseOrdersResult it) {
        DcaBotTerminalFeature.Action action;
        Intrinsics.checkNotNullParameter(it, "it");
        // The six values are passed in this fixed order: volume, rules, step, price, count,
        // percent. The action's constructor has to take them in the same order, or values land in
        // the wrong places.
        if (it instanceof BaseOrdersFeature.BaseOrdersResult.BaseOrdersChanged) {
            BaseOrdersFeature.BaseOrdersResult.BaseOrdersChanged baseOrdersChanged = (BaseOrdersFeature.BaseOrdersResult.BaseOrdersChanged) it;
            action = new DcaBotTerminalFeature.Action.ConfigureTradingAction(baseOrdersChanged.getVolume(), baseOrdersChanged.getRules(), baseOrdersChanged.getStep(), baseOrdersChanged.getPrice(), baseOrdersChanged.getCount(), baseOrdersChanged.getPercent());
        } else if (it instanceof BaseOrdersFeature.BaseOrdersResult.BaseOrdersCleared) {
            // Only the index of the cleared entry is forwarded, so the receiver identifies what to
            // remove by position alone.
            action = new DcaBotTerminalFeature.Action.RemoveConditionAction(((BaseOrdersFeature.BaseOrdersResult.BaseOrdersCleared) it).getIndex());
        } else {
            // Reached by any BaseOrdersResult subtype other than the two handled above. A subtype
            // added without a branch here makes every such result throw.
            throw new NoWhenBranchMatchedException();
        }
        return action.toObservable();
    }
}
