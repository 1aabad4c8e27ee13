/*
 * Value class holding a required secret string and an optional QR code URL string. Its Parcel
 * support writes and reads the two strings in the same order, and equality covers both of them.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFAKey implements Parcelable {

    public static final Parcelable.Creator<TwoFAKey> CREATOR = new ParcelCreator();

    public final String secret;

    public final String qrCodeUrl;

    public TwoFAKey(String secret, String qrCodeUrl) {
        // Only secret is checked; qrCodeUrl may be null, and hashCode and the Parcel methods allow
        // for that.
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.secret = secret;
        this.qrCodeUrl = qrCodeUrl;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFAKey)) {
            return false;
        }
        TwoFAKey obj = (TwoFAKey) other;
        if (!Intrinsics.areEqual(this.secret, obj.secret)) {
            return false;
        }
        return Intrinsics.areEqual(this.qrCodeUrl, obj.qrCodeUrl);
    }

    @Override
    public int hashCode() {
        // For example, a null qrCodeUrl adds 0, so the hash is secret.hashCode() * 31.
        return (this.secret.hashCode() * 31) + (this.qrCodeUrl == null ? 0 : this.qrCodeUrl.hashCode());
    }

    @Override
    public String toString() {
        // Prints both fields as they are, the secret value included, and prints a null URL as
        // null.
        return "TwoFAKey(secret=" + this.secret + ", qrCodeUrl=" + this.qrCodeUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.secret);
        out.writeString(this.qrCodeUrl);
    }

    public static final class ParcelCreator implements Parcelable.Creator<TwoFAKey> {
        @Override
        public final TwoFAKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read becomes secret, matching the write order, and a null there
            // makes the constructor throw.
            return new TwoFAKey(parcel.readString(), parcel.readString());
        }

        @Override
        public final TwoFAKey[] newArray(int size) {
            return new TwoFAKey[size];
        }
    }
}
