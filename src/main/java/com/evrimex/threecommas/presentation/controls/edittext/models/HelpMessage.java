/*
 * Pairs an optional help text with a required message type so it can survive a Parcel round trip.
 * writeToParcel writes the text and then the enum constant's name. The nested creator reads them
 * back in that order and rebuilds the type with MessageType.valueOf. Equality and hashing use both
 * fields, with a null text hashing as 0.
 */
package com.evrimex.threecommas.presentation.controls.edittext.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import ui.form.MessageType;

@StabilityInferred(parameters = 0)
public final class HelpMessage implements Parcelable {
    public static final Creator<HelpMessage> CREATOR = new HelpMessageCreator();
    /**
     * Nullable; only the type is checked for null.
     */
    public final String text;
    public final MessageType type;

    public HelpMessage(String message, MessageType messageType) {
        Intrinsics.checkNotNullParameter(messageType, "type");
        this.text = message;
        this.type = messageType;
    }

    public final String getText() {
        return this.text;
    }

    public final MessageType getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpMessage)) {
            return false;
        }
        HelpMessage helpMessage = (HelpMessage) obj;
        if (!Intrinsics.areEqual(this.text, helpMessage.text)) {
            return false;
        }
        // Enum constants are compared by identity.
        return this.type == helpMessage.type;
    }

    public int hashCode() {
        String str = this.text;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "HelpMessage(text=" + this.text + ", type=" + this.type + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.text);
        // The type is stored by name, so reading it back needs a constant with exactly that name.
        parcel.writeString(this.type.name());
    }

    public static final class HelpMessageCreator implements Creator<HelpMessage> {
        public final HelpMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if the string read back is null.
            return new HelpMessage(parcel.readString(), MessageType.valueOf(parcel.readString()));
        }

        public final HelpMessage[] newArray(int size) {
            return new HelpMessage[size];
        }
    }
}
