/*
 * Holds a trial length as a BigDecimal and a primary currency code, both required non-null, with
 * value equality and Parcelable support. The decimal is parcelled through Java serialization and
 * the code as a string, and the creator reads them back in that same order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class UserSettings implements Parcelable {

    public static final Creator<UserSettings> CREATOR = new UserSettingsCreator();

    public final BigDecimal paymentTrialSubscriptionsDays;
    public final String primaryCurrencyCode;

    public UserSettings(BigDecimal paymentTrialSubscriptionsDays, String primaryCurrencyCode) {
        Intrinsics.checkNotNullParameter(paymentTrialSubscriptionsDays, "paymentTrialSubscriptionsDays");
        Intrinsics.checkNotNullParameter(primaryCurrencyCode, "primaryCurrencyCode");
        this.paymentTrialSubscriptionsDays = paymentTrialSubscriptionsDays;
        this.primaryCurrencyCode = primaryCurrencyCode;
    }

    public final String getPrimaryCurrencyCode() {
        return primaryCurrencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSettings)) return false;
        UserSettings other = (UserSettings) o;
        // BigDecimal equality counts scale, so settings with 7 and 7.0 trial days are not equal
        // even though the amounts match.
        if (!Intrinsics.areEqual(paymentTrialSubscriptionsDays, other.paymentTrialSubscriptionsDays)) return false;
        if (!Intrinsics.areEqual(primaryCurrencyCode, other.primaryCurrencyCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode is also scale-aware, which keeps hashing consistent with the
        // equality above.
        int result = paymentTrialSubscriptionsDays.hashCode();
        result = 31 * result + primaryCurrencyCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserSettings(paymentTrialSubscriptionsDays=" + paymentTrialSubscriptionsDays + ", primaryCurrencyCode=" + primaryCurrencyCode + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Serialized rather than converted to a number or text, so the exact value and scale
        // survive the round trip.
        out.writeSerializable(paymentTrialSubscriptionsDays);
        out.writeString(primaryCurrencyCode);
    }

    public static final class UserSettingsCreator implements Creator<UserSettings> {

        @Override
        public UserSettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order. A null decimal or
            // string read from the parcel makes the constructor throw.
            return new UserSettings(
                (BigDecimal) parcel.readSerializable(),
                parcel.readString()
            );
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    }
}
