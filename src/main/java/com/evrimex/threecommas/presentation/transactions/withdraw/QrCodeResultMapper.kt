/*
 * Maps a scanned QRCode to an effect and tags real results with the key given at construction.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.QRCode

class QrCodeResultMapper(private val key: String) : (QRCode) -> WithdrawFeature.Effect {
    override fun invoke(_qrCode: QRCode): WithdrawFeature.Effect {
        // The exact raw value "qr_code_not_found" marks a failed scan and yields OtpCleared. Any
        // other raw value becomes ScanResultSet with this mapper's key.
        return if (_qrCode.rawValue == "qr_code_not_found") WithdrawFeature.Effect.OtpCleared else WithdrawFeature.Effect.ScanResultSet(key, _qrCode.rawValue)
    }
}
