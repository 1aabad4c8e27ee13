/*
 * Enum naming where a toggle's resolved value came from: a local override, remote config, or the
 * default. In a Parcel it travels as the constant's name, written by writeToParcel and mapped back
 * by FeatureValueSourceCreator through valueOf.
 */
package commas.feature_toggle.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum FeatureValueSource implements Parcelable {
    LOCAL,
    REMOTE,
    DEFAULT;

    public static final Creator<FeatureValueSource> CREATOR = new FeatureValueSourceCreator();

    public static final FeatureValueSource[] allSources() {
        // Builds a new array on each call, in declaration order.
        return new FeatureValueSource[]{LOCAL, REMOTE, DEFAULT};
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

    public static final class FeatureValueSourceCreator implements Creator<FeatureValueSource> {
        @Override
        public final FeatureValueSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string that names no constant makes valueOf throw IllegalArgumentException.
            return FeatureValueSource.valueOf(parcel.readString());
        }

        @Override
        public final FeatureValueSource[] newArray(int size) {
            return new FeatureValueSource[size];
        }
    }
}
