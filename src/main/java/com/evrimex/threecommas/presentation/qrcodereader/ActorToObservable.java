/*
 * Identity step for awaitQRCode's switchMap: each incoming effect is rewrapped by toObservable as
 * a stream that emits it once and completes, so the effect passes through unchanged.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

public final class ActorToObservable extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<QRCodeReaderFeature.Effect, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorToObservable INSTANCE = new ActorToObservable();
    public ActorToObservable() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(QRCodeReaderFeature.Effect it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.toObservable();
    }
}
