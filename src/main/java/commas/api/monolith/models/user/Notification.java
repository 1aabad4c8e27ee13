/*
 * Immutable pair of a required code string and an enabled flag, with value equality, a copy helper
 * and a Parcel form of the string followed by a 1/0 int.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Notification implements Parcelable {

    public static final Parcelable.Creator<Notification> CREATOR = new NotificationCreator();
    public final String code;
    public final boolean enabled;

    public Notification(String code, boolean enabled) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.enabled = enabled;
    }

    // Bit 0 of the mask keeps the current code, bit 1 the current enabled flag
    public static Notification copy$default(Notification notification, String code, boolean enabled, int mask, Object marker) {
        // Example: mask 1 with enabled=true gives a copy that keeps the current code and takes
        // enabled=true. Mask 3 reproduces the receiver's values exactly.
        if ((mask & 1) != 0) {
            code = notification.code;
        }
        if ((mask & 2) != 0) {
            enabled = notification.enabled;
        }
        // This goes through copy, so the chosen code still passes the non-null check there.
        return notification.copy(code, enabled);
    }

    /**
     * Builds a new instance and leaves the receiver unchanged; a null code throws.
     */
    public final Notification copy(String code, boolean enabled) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new Notification(code, enabled);
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) other;
        if (!Intrinsics.areEqual(this.code, notification.code)) {
            return false;
        }
        return this.enabled == notification.enabled;
    }

    @Override
    public int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        // The flag adds 1 or 0 to 31 times the code's hash, so two notifications that differ only
        // in the flag have hashes exactly one apart.
        return hashCode + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Notification(code=" + this.code + ", enabled=" + this.enabled + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        // The creator reads the string first and then this int, so the two writes must keep this
        // order.
        out.writeInt(this.enabled ? 1 : 0);
    }

    public static final class NotificationCreator implements Parcelable.Creator<Notification> {
        @Override
        public final Notification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as enabled, matching the 1/0 written by writeToParcel.
            return new Notification(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Notification[] newArray(int size) {
            return new Notification[size];
        }
    }
}
