/*
 * Immutable profit held in two forms: a CoinAmount in the primary coin and a plain BTC BigDecimal.
 * Equality and hashing are field by field. For parceling, the nested CoinAmount is written with
 * its own writeToParcel and read back through CoinAmount.CREATOR, so both classes share one
 * layout.
 */
package commas.api.monolith.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A profit in the user's primary coin and in BTC.
 */
public final class PrimaryCoinAndBtcProfit implements Parcelable {
    public static final Parcelable.Creator<PrimaryCoinAndBtcProfit> CREATOR = new Creator();
    public final CoinAmount primaryCoin;
    public final BigDecimal btc;

    public PrimaryCoinAndBtcProfit(CoinAmount primaryCoin, BigDecimal btc) {
        this.primaryCoin = primaryCoin;
        this.btc = btc;
    }

    public final CoinAmount getPrimaryCoin() {
        return primaryCoin;
    }

    public final BigDecimal getBtc() {
        return btc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryCoinAndBtcProfit)) {
            return false;
        }
        PrimaryCoinAndBtcProfit that = (PrimaryCoinAndBtcProfit) other;
        return Objects.equals(primaryCoin, that.primaryCoin)
                && Objects.equals(btc, that.btc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryCoin, btc);
    }

    @Override
    public String toString() {
        return "PrimaryCoinAndBtcProfit(primaryCoin=" + primaryCoin + ", btc=" + btc + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A 0 or 1 int flag comes before the nested amount so that a null primaryCoin survives the
        // round trip. The flag must come first because the reader checks it before reading any
        // CoinAmount fields.
        if (this.primaryCoin == null) { out.writeInt(0); } else { out.writeInt(1); this.primaryCoin.writeToParcel(out, flags); }
        out.writeSerializable(this.btc);
    }

    public static final class Creator implements Parcelable.Creator<PrimaryCoinAndBtcProfit> {
        @Override
        public PrimaryCoinAndBtcProfit createFromParcel(Parcel parcel) {
            // Any nonzero flag means a CoinAmount follows, as a currency string and then a
            // serialized amount. The reads match writeToParcel step by step, and reordering either
            // side misreads everything after that point.
            CoinAmount primaryCoin = parcel.readInt() == 0 ? null : CoinAmount.CREATOR.createFromParcel(parcel);
            BigDecimal btc = (BigDecimal) parcel.readSerializable();
            return new PrimaryCoinAndBtcProfit(primaryCoin, btc);
        }

        @Override
        public PrimaryCoinAndBtcProfit[] newArray(int size) {
            return new PrimaryCoinAndBtcProfit[size];
        }
    }
}
