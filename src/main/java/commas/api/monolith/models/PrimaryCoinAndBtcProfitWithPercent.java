/*
 * Immutable profit given as a primary-coin CoinAmount and a BTC BigDecimal, each paired with a
 * percentage. The primary-coin percentage is itself a CoinAmount. Equality and hashing cover all
 * four fields. Parceling writes the fields in declaration order, with each nested CoinAmount
 * behind a presence flag, and the Creator reads them back in the same order.
 */
package commas.api.monolith.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A profit in the user's primary coin and in BTC, each also as a percentage.
 */
public final class PrimaryCoinAndBtcProfitWithPercent implements Parcelable {
    public static final Parcelable.Creator<PrimaryCoinAndBtcProfitWithPercent> CREATOR = new Creator();
    public final CoinAmount primaryCoin;
    public final BigDecimal btc;
    /**
     * Because this percentage is typed as a CoinAmount, it carries a currency code along with the
     * number, unlike btcPercent.
     */
    public final CoinAmount primaryCoinPercent;
    public final BigDecimal btcPercent;

    public PrimaryCoinAndBtcProfitWithPercent(CoinAmount primaryCoin, BigDecimal btc, CoinAmount primaryCoinPercent, BigDecimal btcPercent) {
        this.primaryCoin = primaryCoin;
        this.btc = btc;
        this.primaryCoinPercent = primaryCoinPercent;
        this.btcPercent = btcPercent;
    }

    public final CoinAmount getPrimaryCoin() {
        return primaryCoin;
    }

    public final BigDecimal getBtc() {
        return btc;
    }

    public final CoinAmount getPrimaryCoinPercent() {
        return primaryCoinPercent;
    }

    public final BigDecimal getBtcPercent() {
        return btcPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryCoinAndBtcProfitWithPercent)) {
            return false;
        }
        PrimaryCoinAndBtcProfitWithPercent that = (PrimaryCoinAndBtcProfitWithPercent) other;
        // Each field is compared with Objects.equals, so two nulls match. BigDecimal scale counts,
        // so 2.5 and 2.50 differ.
        return Objects.equals(primaryCoin, that.primaryCoin)
                && Objects.equals(btc, that.btc)
                && Objects.equals(primaryCoinPercent, that.primaryCoinPercent)
                && Objects.equals(btcPercent, that.btcPercent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryCoin, btc, primaryCoinPercent, btcPercent);
    }

    @Override
    public String toString() {
        return "PrimaryCoinAndBtcProfitWithPercent(primaryCoin=" + primaryCoin + ", btc=" + btc + ", primaryCoinPercent=" + primaryCoinPercent + ", btcPercent=" + btcPercent + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // For a fully filled object the layout is: flag 1, currency, amount, btc, flag 1,
        // currency, amount, btcPercent. A null primaryCoin shrinks its group to a single 0 flag.
        if (this.primaryCoin == null) { out.writeInt(0); } else { out.writeInt(1); this.primaryCoin.writeToParcel(out, flags); }
        out.writeSerializable(this.btc);
        if (this.primaryCoinPercent == null) { out.writeInt(0); } else { out.writeInt(1); this.primaryCoinPercent.writeToParcel(out, flags); }
        out.writeSerializable(this.btcPercent);
    }

    public static final class Creator implements Parcelable.Creator<PrimaryCoinAndBtcProfitWithPercent> {
        @Override
        public PrimaryCoinAndBtcProfitWithPercent createFromParcel(Parcel parcel) {
            // The reads follow the write order field by field. A flag of 0 skips the CoinAmount
            // entirely, so the next read is the serialized BigDecimal that follows.
            CoinAmount primaryCoin = parcel.readInt() == 0 ? null : CoinAmount.CREATOR.createFromParcel(parcel);
            BigDecimal btc = (BigDecimal) parcel.readSerializable();
            CoinAmount primaryCoinPercent = parcel.readInt() == 0 ? null : CoinAmount.CREATOR.createFromParcel(parcel);
            BigDecimal btcPercent = (BigDecimal) parcel.readSerializable();
            return new PrimaryCoinAndBtcProfitWithPercent(primaryCoin, btc, primaryCoinPercent, btcPercent);
        }

        @Override
        public PrimaryCoinAndBtcProfitWithPercent[] newArray(int size) {
            return new PrimaryCoinAndBtcProfitWithPercent[size];
        }
    }
}
