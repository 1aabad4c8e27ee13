/*
 * Maps each screen event to the feature wish it triggers. View creation becomes initialisation
 * with navigation data and saved state. A started camera becomes frame analysis with rotation,
 * frame and overlay. The empty event becomes the shared start wish.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class EventMapper implements Function1<QRCodeReaderEvent, QRCodeReaderFeature.Wish> {
    @Override
    public QRCodeReaderFeature.Wish invoke(QRCodeReaderEvent event) {
        QRCodeReaderFeature.Wish wish;
        if (event instanceof QRCodeReaderEvent.ViewCreated) {
            QRCodeReaderEvent.ViewCreated viewCreated = (QRCodeReaderEvent.ViewCreated) event;
            wish = new QRCodeReaderFeature.Wish.InitFeature(
                    viewCreated.getNavData(),
                    viewCreated.getState()
            );
        } else if (event instanceof QRCodeReaderEvent.CameraStarted) {
            QRCodeReaderEvent.CameraStarted cameraStarted = (QRCodeReaderEvent.CameraStarted) event;
            wish = new QRCodeReaderFeature.Wish.AnalyzeFrames(
                    cameraStarted.getRotation(),
                    cameraStarted.getFrame(),
                    cameraStarted.getGraphicOverlay()
            );
        } else {
            // Any event subclass without a branch above lands here and throws. A new event type
            // therefore needs its own branch.
            if (!(event instanceof QRCodeReaderEvent.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = QRCodeReaderFeature.Wish.Start.instance;
        }
        return wish;
    }
}
