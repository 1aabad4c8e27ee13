/*
 * Turns the feature state into the screen's view model by passing only whether a scanning result
 * is present (non-null), not the result itself.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import qrcode.QRCodeReaderViewModel;

@StabilityInferred(parameters = 0)
public final class StateMapper implements Function1<QRCodeReaderFeature.State, QRCodeReaderViewModel> {
    @Override
    public QRCodeReaderViewModel invoke(QRCodeReaderFeature.State featureState) {
        return new QRCodeReaderViewModel(featureState.getResultOfScanning() != null);
    }
}
