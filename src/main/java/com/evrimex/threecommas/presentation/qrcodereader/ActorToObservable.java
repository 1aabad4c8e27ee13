package com.evrimex.threecommas.presentation.qrcodereader;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import is.ObservableSource;

/**
 * Turns each effect into a one-item stream for switchMap in awaitQRCode, where take(1) then keeps
 * only the first one.
 */
public final class ActorToObservable extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<QRCodeReaderFeature.Effect, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorToObservable INSTANCE = new ActorToObservable();
    public ActorToObservable() {
        super(1);
    }

    @Override // bu.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(QRCodeReaderFeature.Effect it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.toObservable();
    }
}
