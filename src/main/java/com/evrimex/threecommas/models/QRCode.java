/*
 * Carries a scanned QR code's text and its position in the frame between Android components as a
 * Parcelable, compared by value.
 */
package com.evrimex.threecommas.models;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * A QR code the camera found: its text and where it stands in the frame.
 */
public final class QRCode implements Parcelable {
    public static final Parcelable.Creator<QRCode> CREATOR = new Creator();
    public final String rawValue;
    public final Rect boundingBox;

    public QRCode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public final Rect getBoundingBox() {
        return boundingBox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QRCode)) {
            return false;
        }
        QRCode that = (QRCode) other;
        // Two detections of the same text at different positions are not equal.
        return Objects.equals(rawValue, that.rawValue)
                && Objects.equals(boundingBox, that.boundingBox);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawValue, boundingBox);
    }

    @Override
    public String toString() {
        return "QRCode(rawValue=" + rawValue + ", boundingBox=" + boundingBox + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.rawValue);
        // A 0/1 marker precedes the box so that a null Rect survives the parcel; without it the
        // reader could not tell a missing box from a present one.
        if (this.boundingBox == null) { out.writeInt(0); } else { out.writeInt(1); this.boundingBox.writeToParcel(out, flags); }
    }

    public static final class Creator implements Parcelable.Creator<QRCode> {
        @Override
        public QRCode createFromParcel(Parcel parcel) {
            String rawValue = parcel.readString();
            // Reads the fields in the order writeToParcel wrote them: the text, the marker, then
            // the Rect only when the marker is 1.
            Rect boundingBox = parcel.readInt() == 0 ? null : Rect.CREATOR.createFromParcel(parcel);
            return new QRCode(rawValue, boundingBox);
        }

        @Override
        public QRCode[] newArray(int size) {
            return new QRCode[size];
        }
    }
}
