/*
 * Immutable pair of BigDecimals, an absolute value and a percentage, with field-by-field equality,
 * hashing, string form and Parcelable support. Both fields travel as Serializable, so either may
 * be null and each keeps its exact scale.
 */
package commas.api.monolith.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A change as an amount and as a percentage.
 */
public final class ValuePercent implements Parcelable {
    public static final Parcelable.Creator<ValuePercent> CREATOR = new Creator();
    public final BigDecimal value;
    public final BigDecimal percent;

    public ValuePercent(BigDecimal value, BigDecimal percent) {
        this.value = value;
        this.percent = percent;
    }

    public final BigDecimal getValue() {
        return value;
    }

    public final BigDecimal getPercent() {
        return percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePercent)) {
            return false;
        }
        ValuePercent that = (ValuePercent) other;
        // BigDecimal.equals counts scale, so value 5 and value 5.00 make unequal instances even
        // when the percents match.
        return Objects.equals(value, that.value)
                && Objects.equals(percent, that.percent);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals, including
        // when a field is null.
        return Objects.hash(value, percent);
    }

    @Override
    public String toString() {
        return "ValuePercent(value=" + value + ", percent=" + percent + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // value is written before percent and is read back in that order. Since both are
        // BigDecimal, swapping the order on one side would silently swap the two numbers.
        out.writeSerializable(this.value);
        out.writeSerializable(this.percent);
    }

    public static final class Creator implements Parcelable.Creator<ValuePercent> {
        @Override
        public ValuePercent createFromParcel(Parcel parcel) {
            BigDecimal value = (BigDecimal) parcel.readSerializable();
            BigDecimal percent = (BigDecimal) parcel.readSerializable();
            return new ValuePercent(value, percent);
        }

        @Override
        public ValuePercent[] newArray(int size) {
            return new ValuePercent[size];
        }
    }
}
