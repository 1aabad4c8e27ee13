/*
 * Stateless function that gives the condition selector its display text by returning the note of
 * each option's ItemNote; the view mapper passes INSTANCE to the condition SelectorViaDialogItem.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionNoteMapper extends Lambda<String> implements Function1<DealStartConditionViewMapper.ItemNote<Pair<String, String>>, String> {
    public static final ConditionNoteMapper INSTANCE = new ConditionNoteMapper();

    public ConditionNoteMapper() {
        super(1);
    }

    @Override
    public final String invoke(DealStartConditionViewMapper.ItemNote<Pair<String, String>> it) {
        return it.getNote();
    }
}
