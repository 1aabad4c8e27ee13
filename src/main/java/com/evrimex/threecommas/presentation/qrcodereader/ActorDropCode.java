package com.evrimex.threecommas.presentation.qrcodereader;

import bu.Function1;

import com.evrimex.threecommas.models.QRCode;

import cu.Intrinsics;
import cu.Lambda;

import is.Observable;
import is.ObservableSource;

/**
 * Each detected code becomes an empty stream. Found codes reach the feature through qrCodeListener
 * in doOnNext, not through the scan stream.
 */
public final class ActorDropCode extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<QRCode, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorDropCode INSTANCE = new ActorDropCode();
    public ActorDropCode() {
        super(1);
    }

    @Override // bu.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(QRCode it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        return Observable.empty();
    }
}
