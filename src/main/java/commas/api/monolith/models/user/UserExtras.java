/*
 * Immutable value holding one flag, with value equality and Parcelable support; the flag goes into
 * a parcel as an int and the nested creator decodes it.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserExtras implements Parcelable {

    public static final Creator<UserExtras> CREATOR = new UserExtrasCreator();

    public final boolean paymentTrialAvailable;

    public UserExtras(boolean paymentTrialAvailable) {
        this.paymentTrialAvailable = paymentTrialAvailable;
    }

    public final boolean getPaymentTrialAvailable() {
        return paymentTrialAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserExtras)) return false;
        UserExtras other = (UserExtras) o;
        if (paymentTrialAvailable != other.paymentTrialAvailable) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mirrors equals: true hashes to 1 and false to 0, so equal instances always
        // share a hash.
        int result = paymentTrialAvailable ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "UserExtras(paymentTrialAvailable=" + paymentTrialAvailable + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans travel as ints, with true written as 1 and false as 0.
        out.writeInt(paymentTrialAvailable ? 1 : 0);
    }

    public static final class UserExtrasCreator implements Creator<UserExtras> {

        @Override
        public UserExtras createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int decodes as true, so a written 1 reads back true and 0 reads back
            // false. This must stay the single read that matches the single writeInt in
            // writeToParcel.
            return new UserExtras(parcel.readInt() != 0);
        }

        @Override
        public UserExtras[] newArray(int size) {
            return new UserExtras[size];
        }
    }
}
