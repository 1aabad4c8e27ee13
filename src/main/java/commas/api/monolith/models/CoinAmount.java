/*
 * Immutable value that pairs a currency code with a BigDecimal amount. Equality, hashing and the
 * string form all use both fields. It is Parcelable, so it can travel in bundles on its own and
 * inside the profit models, which write and read it nested in their own parcels.
 */
package commas.api.monolith.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * An amount and the code of the coin or currency it is in.
 */
public final class CoinAmount implements Parcelable {
    public static final Parcelable.Creator<CoinAmount> CREATOR = new Creator();
    public final String currency;
    public final BigDecimal amount;

    public CoinAmount(String currency, BigDecimal amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinAmount)) {
            return false;
        }
        CoinAmount that = (CoinAmount) other;
        // Objects.equals lets null fields match each other. BigDecimal.equals also compares scale,
        // so 1.0 and 1.00 in the same currency are not equal.
        return Objects.equals(currency, that.currency)
                && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currency, amount);
    }

    @Override
    public String toString() {
        return "CoinAmount(currency=" + currency + ", amount=" + amount + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The currency is written first and the amount second, and createFromParcel reads them in
        // that order. Writing the amount as Serializable keeps its exact scale and lets null
        // through.
        out.writeString(this.currency);
        out.writeSerializable(this.amount);
    }

    public static final class Creator implements Parcelable.Creator<CoinAmount> {
        @Override
        public CoinAmount createFromParcel(Parcel parcel) {
            String currency = parcel.readString();
            BigDecimal amount = (BigDecimal) parcel.readSerializable();
            return new CoinAmount(currency, amount);
        }

        @Override
        public CoinAmount[] newArray(int size) {
            return new CoinAmount[size];
        }
    }
}
