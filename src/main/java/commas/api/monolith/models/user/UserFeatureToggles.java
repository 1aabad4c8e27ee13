/*
 * Immutable holder of one toggle flag that compares by value and is parcelled as a single int,
 * which the nested creator reads back into a new instance.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserFeatureToggles implements Parcelable {

    public static final Creator<UserFeatureToggles> CREATOR = new UserFeatureTogglesCreator();

    public final boolean primaryDisplayCurrencyEnabled;

    public UserFeatureToggles(boolean primaryDisplayCurrencyEnabled) {
        this.primaryDisplayCurrencyEnabled = primaryDisplayCurrencyEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserFeatureToggles)) return false;
        UserFeatureToggles other = (UserFeatureToggles) o;
        // Equality depends only on the flag, so two separately built instances with the same value
        // are equal.
        if (primaryDisplayCurrencyEnabled != other.primaryDisplayCurrencyEnabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: an enabled toggle hashes to 1 and a disabled one to 0.
        int result = primaryDisplayCurrencyEnabled ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "UserFeatureToggles(primaryDisplayCurrencyEnabled=" + primaryDisplayCurrencyEnabled + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Encoded as 1 for enabled and 0 for disabled. The creator's one readInt must stay paired
        // with this one write so the parcel position lines up for whatever follows.
        out.writeInt(primaryDisplayCurrencyEnabled ? 1 : 0);
    }

    public static final class UserFeatureTogglesCreator implements Creator<UserFeatureToggles> {

        @Override
        public UserFeatureToggles createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserFeatureToggles(parcel.readInt() != 0);
        }

        @Override
        public UserFeatureToggles[] newArray(int size) {
            return new UserFeatureToggles[size];
        }
    }
}
