/*
 * Enum of the three kinds a toggle can be. In a Parcel it travels as its constant name, written by
 * writeToParcel and turned back into the constant by FeatureTypeCreator through valueOf.
 */
package commas.feature_toggle.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum FeatureType implements Parcelable {
    FEATURE,
    TECH,
    UI;

    public static final Creator<FeatureType> CREATOR = new FeatureTypeCreator();

    public static final FeatureType[] allTypes() {
        // Returns a fresh array on each call, in declaration order.
        return new FeatureType[]{FEATURE, TECH, UI};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class FeatureTypeCreator implements Creator<FeatureType> {
        @Override
        public final FeatureType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Throws IllegalArgumentException for an unknown name and NullPointerException for a
            // null one.
            return FeatureType.valueOf(parcel.readString());
        }

        @Override
        public final FeatureType[] newArray(int size) {
            return new FeatureType[size];
        }
    }
}
