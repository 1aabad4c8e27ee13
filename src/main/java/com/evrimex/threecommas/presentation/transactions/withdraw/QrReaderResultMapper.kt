package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import `is`.u_2

object QrReaderResultMapper : (QRCodeReaderFeature.News) -> u_2<out WithdrawFeature.Action> {
    override fun invoke(news: QRCodeReaderFeature.News): u_2<out WithdrawFeature.Action> {
        return when (news) {
            is QRCodeReaderFeature.News.QRCodeFoundNews -> {
                // A null key falls back to "", so ResultAction never gets a null key, and a single
                // action is emitted.
                WithdrawFeature.Action.ResultAction(news.key ?: "", news.result).toObservable()
            }
        }
    }
}
