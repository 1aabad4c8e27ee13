/*
 * Injection provider that builds a new QRCodeReaderFeature on every get call. It always passes the
 * same injected router and QR detector instances.
 */
package com.evrimex.threecommas.presentation.qrcodereader.di;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;

import javax.inject.Inject;
import javax.inject.Provider;

public final class QRCodeReaderFeatureProvider implements Provider<QRCodeReaderFeature> {
    public final ScreenRouter router;
    public final QRCodeDetector qrCodeDetector;

    @Inject
    public QRCodeReaderFeatureProvider(ScreenRouter router, QRCodeDetector qrCodeDetector) {
        this.router = router;
        this.qrCodeDetector = qrCodeDetector;
    }

    @Override
    public QRCodeReaderFeature get() {
        return new QRCodeReaderFeature(router, qrCodeDetector);
    }
}
