/*
 * Singleton function that returns the note text of an ItemNote; TakeProfitItemsMapper passes it to
 * the currency selector as its label function, used for each option and for the initial choice.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import app.bot.net.ValueUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteSelector extends Lambda<String> implements Function1<TakeProfitItemsMapper.ItemNote<ValueUnit>, String> {
    public static final NoteSelector INSTANCE = new NoteSelector();

    public NoteSelector() {
        super(1);
    }

    @Override
    public final String invoke(TakeProfitItemsMapper.ItemNote<ValueUnit> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getNote();
    }
}
