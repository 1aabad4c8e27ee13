/*
 * Supplies the QR code reader feature, wiring the injected router and QR code detector into a new
 * QRCodeReaderFeature on each get call.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import javax.inject.Inject
import javax.inject.Provider
import app.nav.ScreenRouter

class QRCodeReaderFeatureProvider @Inject constructor(
 private val router: ScreenRouter,
 private val qrCodeDetector: QRCodeDetector
) : Provider<QRCodeReaderFeature> {

 override fun get(): QRCodeReaderFeature {
  return QRCodeReaderFeature(router, qrCodeDetector)
 }
}
