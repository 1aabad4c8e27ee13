/*
 * Holds no per-user data. Every instance is the shared INSTANCE singleton, and parcelling writes
 * one placeholder int that the creator reads back and discards before returning that same
 * singleton.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserExperiments implements Parcelable {

    public static final UserExperiments INSTANCE = new UserExperiments();

    public static final Creator<UserExperiments> CREATOR = new UserExperimentsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads exactly one int, so this write and that read must change together, or
        // any values parcelled after this object shift position.
        out.writeInt(1);
    }

    public static final class UserExperimentsCreator implements Creator<UserExperiments> {

        @Override
        public UserExperiments createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return UserExperiments.INSTANCE;
        }

        @Override
        public UserExperiments[] newArray(int size) {
            return new UserExperiments[size];
        }
    }
}
