package com.evrimex.threecommas.presentation.qrcodereader;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class EventMapper implements Function1<Event, QRCodeReaderFeature.Wish> {
    @Override
    public QRCodeReaderFeature.Wish invoke(Event event) {
        QRCodeReaderFeature.Wish wish;
        if (event instanceof Event.ViewCreated) {
            Event.ViewCreated viewCreated = (Event.ViewCreated) event;
            wish = new QRCodeReaderFeature.Wish.InitFeature(
                    viewCreated.getNavData(),
                    viewCreated.getState()
            );
        } else if (event instanceof Event.CameraStarted) {
            Event.CameraStarted cameraStarted = (Event.CameraStarted) event;
            wish = new QRCodeReaderFeature.Wish.AnalyzeFrames(
                    cameraStarted.getRotation(),
                    cameraStarted.getFrame(),
                    cameraStarted.getGraphicOverlay()
            );
        } else {
            // Empty is the only remaining case and becomes the Start singleton.
            if (!(event instanceof Event.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = QRCodeReaderFeature.Wish.Start.INSTANCE;
        }
        return wish;
    }
}
