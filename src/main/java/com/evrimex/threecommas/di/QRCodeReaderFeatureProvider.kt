package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import javax.inject.Inject
import javax.inject.Provider
import com.github.terrakok.cicerone.Router

class QRCodeReaderFeatureProvider @Inject constructor(
 private val router: Router,
 private val qrCodeDetector: QRCodeDetector
) : Provider<QRCodeReaderFeature> {

 /**
  * Creates a new feature per call around the shared router and QR code detector.
  */
 override fun get(): QRCodeReaderFeature {
  return QRCodeReaderFeature(
      router = router,
      qrCodeDetector = qrCodeDetector
  )
 }
}
