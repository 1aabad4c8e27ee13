package com.evrimex.threecommas.di;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

/**
 * Supplies QRCodeReaderFeatureProvider with a router and a QR code detector, both obtained only
 * when get() runs.
 */
public final class QRCodeReaderFeatureProvider_Factory implements Provider<QRCodeReaderFeatureProvider> {
  private final Provider<Router> routerProvider;

  private final Provider<QRCodeDetector> qrCodeDetectorProvider;

  public QRCodeReaderFeatureProvider_Factory(Provider<Router> routerProvider,
      Provider<QRCodeDetector> qrCodeDetectorProvider) {
    this.routerProvider = routerProvider;
    this.qrCodeDetectorProvider = qrCodeDetectorProvider;
  }

  @Override
  public QRCodeReaderFeatureProvider get() {
    // A new instance is built on each call. The detector is whatever its provider returns at that
    // time.
    return newInstance(routerProvider.get(), qrCodeDetectorProvider.get());
  }

  public static QRCodeReaderFeatureProvider_Factory create(Provider<Router> routerProvider,
      Provider<QRCodeDetector> qrCodeDetectorProvider) {
    return new QRCodeReaderFeatureProvider_Factory(routerProvider, qrCodeDetectorProvider);
  }

  public static QRCodeReaderFeatureProvider newInstance(Router router,
      QRCodeDetector qrCodeDetector) {
    return new QRCodeReaderFeatureProvider(router, qrCodeDetector);
  }
}
