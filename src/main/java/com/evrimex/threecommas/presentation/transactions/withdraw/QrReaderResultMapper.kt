/*
 * Converts QR reader news into withdraw actions as an observable source. A found code becomes a
 * ResultAction stream, and every other kind of news becomes an empty stream that emits nothing.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource

object QrReaderResultMapper : (QRCodeReaderFeature.News) -> ObservableSource<out WithdrawFeature.Action> {
    override fun invoke(news: QRCodeReaderFeature.News): ObservableSource<out WithdrawFeature.Action> {
        return when (news) {
            is QRCodeReaderFeature.News.QRCodeFoundNews -> {
                // A null key is replaced by an empty string, so ResultAction always gets a
                // non-null key.
                WithdrawFeature.Action.ResultAction(news.key ?: "", news.result).toObservable()
            }
            else -> Observable.empty()
        }
    }
}
