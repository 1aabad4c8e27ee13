/*
 * Enum of the two scopes a toggle can have. It can travel in an Android Parcel: writeToParcel
 * stores the constant's name as a string, and FeatureScopeCreator turns that string back into the
 * constant with valueOf.
 */
package commas.feature_toggle.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum FeatureScope implements Parcelable {
    DEVELOP,
    DEFAULT;

    public static final Creator<FeatureScope> CREATOR = new FeatureScopeCreator();

    public static final FeatureScope[] allScopes() {
        // Builds a new array on each call in declaration order, so callers may change it freely.
        return new FeatureScope[]{DEVELOP, DEFAULT};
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

    public static final class FeatureScopeCreator implements Creator<FeatureScope> {
        @Override
        public final FeatureScope createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the string read names no constant, and
            // NullPointerException when it is null.
            return FeatureScope.valueOf(parcel.readString());
        }

        @Override
        public final FeatureScope[] newArray(int size) {
            return new FeatureScope[size];
        }
    }
}
