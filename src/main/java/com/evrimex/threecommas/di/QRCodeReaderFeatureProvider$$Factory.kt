/*
 * Builds a QRCodeReaderFeatureProvider by fetching its ScreenRouter and QRCodeDetector from the
 * scope passed to createInstance. Because both annotation checks return false, Toothpick makes a
 * new provider on each request instead of keeping one in a scope.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `QRCodeReaderFeatureProvider$$Factory` : Factory<QRCodeReaderFeatureProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): QRCodeReaderFeatureProvider {
    val target = getTargetScope(scope)
    return QRCodeReaderFeatureProvider(
        router = target.getInstance(app.nav.ScreenRouter::class.java),
        qrCodeDetector =
            target.getInstance(
                com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
