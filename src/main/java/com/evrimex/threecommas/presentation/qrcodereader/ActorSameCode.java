/*
 * Equality test that distinctUntilChanged uses in awaitQRCode: two effects count as the same when
 * their QR codes have equal raw values, and two null raw values also count as equal.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActorSameCode extends Lambda<Boolean> implements Function2<QRCodeReaderFeature.Effect, QRCodeReaderFeature.Effect, Boolean> {
    public static final ActorSameCode INSTANCE = new ActorSameCode();
    public ActorSameCode() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Boolean invoke(QRCodeReaderFeature.Effect e1, QRCodeReaderFeature.Effect e2) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Both casts assume QRCodeFound. Any other Effect type would throw ClassCastException, and
        // scanQRCodes pushes only QRCodeFound into the subject being compared.
        QRCodeReaderFeature.Effect.QRCodeFound qRCodeFound = (QRCodeReaderFeature.Effect.QRCodeFound) e1;
        QRCodeReaderFeature.Effect.QRCodeFound qRCodeFound2 = (QRCodeReaderFeature.Effect.QRCodeFound) e2;
        return Boolean.valueOf(Intrinsics.areEqual(qRCodeFound.getQrCode().getRawValue(), qRCodeFound2.getQrCode().getRawValue()));
    }
}
