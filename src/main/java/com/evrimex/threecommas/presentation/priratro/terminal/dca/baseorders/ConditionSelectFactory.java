/*
 * Turns a tap on a deal start condition's summary field into a request to edit that condition.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import com.evrimex.threecommas.models.bots.DealStartCondition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionSelectFactory extends Lambda<BaseOrdersEvent> implements Function1<String, BaseOrdersEvent> {
    public final DealStartCondition condition;

    public ConditionSelectFactory(DealStartCondition condition) {
        super(1);
        this.condition = condition;
    }

    @Override
    public final BaseOrdersEvent invoke(String it) {
        return new BaseOrdersEvent.EditDealStartCondClicked(BaseOrdersItemsMapper.conditionId(this.condition));
    }
}
