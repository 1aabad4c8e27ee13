/*
 * Maps a detected QR code to an empty effect stream. scanQRCodes uses it in switchMap, so a found
 * code reaches the feature only through the listener subject, never as an effect of the scan
 * stream itself.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.QRCode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class ActorDropCode extends Lambda<ObservableSource<? extends QRCodeReaderFeature.Effect>> implements Function1<QRCode, ObservableSource<? extends QRCodeReaderFeature.Effect>> {
    public static final ActorDropCode INSTANCE = new ActorDropCode();
    public ActorDropCode() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ObservableSource<? extends QRCodeReaderFeature.Effect> invoke(QRCode it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        // The code value is ignored and the stream completes without emitting.
        return Observable.empty();
    }
}
