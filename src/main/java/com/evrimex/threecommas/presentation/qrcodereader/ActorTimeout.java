/*
 * Maps the single timer tick in closeAfterDelay to an empty effect stream. As a result, the delay
 * never emits an effect, and only its completion, which exits the screen, has any outcome.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class ActorTimeout extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<Long, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorTimeout INSTANCE = new ActorTimeout();
    public ActorTimeout() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(Long it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        // The tick's value plays no part: every input gives the same empty stream.
        return Observable.empty();
    }
}
