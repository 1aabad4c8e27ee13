package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function that returns an ItemNote's note as display text; the view mapper gives
 * INSTANCE to every parameter selector, while the condition selector uses ConditionNoteMapper.
 */
public final class ValueNoteMapper extends Lambda<String> implements Function1<DealStartConditionViewMapper.ItemNote<Pair<String, String>>, String> {
    public static final ValueNoteMapper INSTANCE = new ValueNoteMapper();

    public ValueNoteMapper() {
        super(1);
    }

    @Override
    public final String invoke(DealStartConditionViewMapper.ItemNote<Pair<String, String>> it) {
        return it.getNote();
    }
}
