/*
 * Maps a throwable to a NoteFailed effect that holds both the error and the note string fixed at
 * construction, so each instance is tied to one note.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToFailedResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public final String note;


    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.NoteFailed(it, note);
    }

    public ToFailedResult(String note) {
        super(1);
        this.note = note;
    }
}
