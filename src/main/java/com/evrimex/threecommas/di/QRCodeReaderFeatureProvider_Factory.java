/*
 * Builds QRCodeReaderFeatureProvider objects from a ScreenRouter provider and a QRCodeDetector
 * provider. Each get call resolves both, router first, and passes them to newInstance to build a
 * new instance.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;

import javax.inject.Provider;

import app.nav.ScreenRouter;

public final class QRCodeReaderFeatureProvider_Factory implements Provider<QRCodeReaderFeatureProvider> {
  private final Provider<ScreenRouter> routerProvider;

  private final Provider<QRCodeDetector> qrCodeDetectorProvider;

  public QRCodeReaderFeatureProvider_Factory(Provider<ScreenRouter> routerProvider,
      Provider<QRCodeDetector> qrCodeDetectorProvider) {
    this.routerProvider = routerProvider;
    this.qrCodeDetectorProvider = qrCodeDetectorProvider;
  }

  @Override
  public QRCodeReaderFeatureProvider get() {
    return newInstance(routerProvider.get(), qrCodeDetectorProvider.get());
  }

  public static QRCodeReaderFeatureProvider_Factory create(Provider<ScreenRouter> routerProvider,
      Provider<QRCodeDetector> qrCodeDetectorProvider) {
    return new QRCodeReaderFeatureProvider_Factory(routerProvider, qrCodeDetectorProvider);
  }

  /**
   * The arguments reach the constructor unchanged and in the same order, and no null checks happen
   * here, so the factory does nothing beyond resolving providers.
   */
  public static QRCodeReaderFeatureProvider newInstance(ScreenRouter router,
      QRCodeDetector qrCodeDetector) {
    return new QRCodeReaderFeatureProvider(router, qrCodeDetector);
  }
}
