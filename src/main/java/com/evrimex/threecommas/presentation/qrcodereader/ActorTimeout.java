package com.evrimex.threecommas.presentation.qrcodereader;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import is.Observable;
import is.ObservableSource;

/**
 * Maps the single timer tick to an empty stream, so closeAfterDelay emits no effect and just
 * completes, which triggers router.back().
 */
public final class ActorTimeout extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<Long, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorTimeout INSTANCE = new ActorTimeout();
    public ActorTimeout() {
        super(1);
    }

    @Override // bu.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(Long it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        return Observable.empty();
    }
}
