/*
 * Closed set of events the QR reader screen sends to EventMapper. An empty event carries no data.
 * A camera-started event carries the preview frame, its rotation and the overlay to draw on. A
 * view-created event carries navigation data and the saved state bundle. The two events that carry
 * data are value classes, and their equals and toString cover every field.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.qrcodereader.graphic_camera.GraphicOverlay;

import java.util.Objects;

import io.fotoapparat.preview.Frame;

@StabilityInferred(parameters = 0)
public abstract class QRCodeReaderEvent {
    public QRCodeReaderEvent() {}

    @StabilityInferred(parameters = 0)
    public static final class Empty extends QRCodeReaderEvent {
        /**
         * Empty does not override equals, so it compares by identity. Using this shared instance
         * keeps two empty events equal.
         */
        public static final QRCodeReaderEvent.Empty INSTANCE = new QRCodeReaderEvent.Empty();

        public Empty() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CameraStarted extends QRCodeReaderEvent {
        public final int rotation;
        public final Frame frame;
        public final GraphicOverlay graphicOverlay;

        public CameraStarted(int rotation, Frame frame, GraphicOverlay graphicOverlay) {
            super();
            this.rotation = rotation;
            this.frame = frame;
            this.graphicOverlay = graphicOverlay;
        }

        public final Frame getFrame() {
            return frame;
        }

        public final GraphicOverlay getGraphicOverlay() {
            return graphicOverlay;
        }

        public final int getRotation() {
            return rotation;
        }

        /**
         * Rotation is compared first because it is a plain int. Frame and overlay are compared
         * with null-tolerant Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QRCodeReaderEvent.CameraStarted)) {
                return false;
            }
            QRCodeReaderEvent.CameraStarted other = (QRCodeReaderEvent.CameraStarted) o;
            if (rotation != other.rotation) {
                return false;
            }
            if (!Objects.equals(frame, other.frame)) {
                return false;
            }
            if (!Objects.equals(graphicOverlay, other.graphicOverlay)) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences frame and graphicOverlay directly, so both are expected to be non-null
         * here. For example, rotation 90 gives (2790 + frame hash) * 31 + overlay hash.
         */
        @Override
        public int hashCode() {
            return (rotation * 31 + frame.hashCode()) * 31 + graphicOverlay.hashCode();
        }

        @Override
        public String toString() {
            return "CameraStarted(rotation=" + rotation + ", frame=" + frame + ", graphicOverlay=" + graphicOverlay + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends QRCodeReaderEvent {
        /**
         * Either field may be null. equals and hashCode both handle that.
         */
        public final QRCodeReaderNavData navData;
        public final Bundle state;

        public ViewCreated(QRCodeReaderNavData navData, Bundle state) {
            super();
            this.navData = navData;
            this.state = state;
        }

        public final QRCodeReaderNavData getNavData() {
            return navData;
        }

        public final Bundle getState() {
            return state;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QRCodeReaderEvent.ViewCreated)) {
                return false;
            }
            QRCodeReaderEvent.ViewCreated other = (QRCodeReaderEvent.ViewCreated) o;
            if (!Objects.equals(navData, other.navData)) {
                return false;
            }
            if (!Objects.equals(state, other.state)) {
                return false;
            }
            return true;
        }

        /**
         * A null field contributes 0, so an event with both fields null hashes to 0.
         */
        @Override
        public int hashCode() {
            QRCodeReaderNavData navDataValue = navData;
            int result = (navDataValue == null ? 0 : navDataValue.hashCode()) * 31;
            Bundle stateValue = state;
            return result + (stateValue != null ? stateValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ViewCreated(navData=" + navData + ", state=" + state + ")";
        }
    }
}
