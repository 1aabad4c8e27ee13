/*
 * Immutable value holding a captcha's success code, key, challenge id and new-captcha flag, with
 * value equality and an Android Parcel form. writeToParcel writes the four fields in a fixed
 * order: an int, two strings, then the flag as an int. CaptchaCreator reads them back in that same
 * order, so the two sides must always change together.
 */
package commas.api.monolith.models.captcha;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Captcha implements Parcelable {

    /**
     * The Android Parcelable machinery uses this to rebuild instances, so it must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Captcha> CREATOR = new CaptchaCreator();
    public final int success;
    public final String geetestKey;
    public final String challengeId;
    public final boolean newCaptcha;

    public Captcha(int success, String geetestKey, String challengeId, boolean newCaptcha) {
        // Both strings are required; a null argument throws here, including a null string read
        // back in createFromParcel.
        Intrinsics.checkNotNullParameter(geetestKey, "geetestKey");
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        this.success = success;
        this.geetestKey = geetestKey;
        this.challengeId = challengeId;
        this.newCaptcha = newCaptcha;
    }

    public final String getChallengeId() {
        return this.challengeId;
    }

    public final String getGeetestKey() {
        return this.geetestKey;
    }

    public final boolean getNewCaptcha() {
        return this.newCaptcha;
    }

    public final int getSuccess() {
        return this.success;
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
        if (!(other instanceof Captcha)) {
            return false;
        }
        Captcha captcha = (Captcha) other;
        if (this.success != captcha.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geetestKey, captcha.geetestKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeId, captcha.challengeId)) {
            return false;
        }
        return this.newCaptcha == captcha.newCaptcha;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order, with the boolean
        // adding 1 or 0 as the last term. Exactly the fields compared in equals are hashed, so
        // equal objects get equal hashes.
        int hashCode = (((((0 + this.success) * 31) + this.geetestKey.hashCode()) * 31) + this.challengeId.hashCode()) * 31;
        boolean isNew = this.newCaptcha;
        int newHash = isNew ? 1 : 0;
        return hashCode + newHash;
    }

    @Override
    public String toString() {
        return "Captcha(success=" + this.success + ", geetestKey=" + this.geetestKey + ", challengeId=" + this.challengeId + ", newCaptcha=" + this.newCaptcha + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.success);
        out.writeString(this.geetestKey);
        out.writeString(this.challengeId);
        // The flag is sent as 1 or 0, and the creator treats any nonzero int as true.
        out.writeInt(this.newCaptcha ? 1 : 0);
    }

    public static final class CaptchaCreator implements Parcelable.Creator<Captcha> {
        @Override
        public final Captcha createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads happen in the same order the
            // fields were written.
            return new Captcha(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Captcha[] newArray(int size) {
            return new Captcha[size];
        }
    }
}
