/*
 * Carries one log entry, a message and its timestamp, as an immutable value that Android can pass
 * in a Parcel. writeToParcel writes the message string and then the timestamp, and Creator reads
 * them back in that same order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * One entry of a bot's or a deal's log: the message and when it was written.
 */
public final class BotEvent implements Parcelable {
    public static final Parcelable.Creator<BotEvent> CREATOR = new Creator();
    public final String message;
    public final OffsetDateTime publishedAt;

    public BotEvent(String message, OffsetDateTime publishedAt) {
        this.message = message;
        this.publishedAt = publishedAt;
    }

    public final String getMessage() {
        return message;
    }

    public final OffsetDateTime getPublishedAt() {
        return publishedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotEvent)) {
            return false;
        }
        BotEvent that = (BotEvent) other;
        // OffsetDateTime.equals also compares the offset, so 10:00Z and 12:00+02:00 are the same
        // instant but still make two events unequal.
        return Objects.equals(message, that.message)
                && Objects.equals(publishedAt, that.publishedAt);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so duplicate entries hash alike.
        return Objects.hash(message, publishedAt);
    }

    @Override
    public String toString() {
        return "BotEvent(message=" + message + ", publishedAt=" + publishedAt + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.message);
        // Sent as a Serializable, and the reader casts it back to OffsetDateTime, so the field
        // type must stay in step on both sides.
        out.writeSerializable(this.publishedAt);
    }

    public static final class Creator implements Parcelable.Creator<BotEvent> {
        @Override
        public BotEvent createFromParcel(Parcel parcel) {
            String message = parcel.readString();
            OffsetDateTime publishedAt = (OffsetDateTime) parcel.readSerializable();
            return new BotEvent(message, publishedAt);
        }

        @Override
        public BotEvent[] newArray(int size) {
            return new BotEvent[size];
        }
    }
}
