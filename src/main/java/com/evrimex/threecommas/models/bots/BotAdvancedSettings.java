/*
 * Holds nine optional DCA-bot settings as an immutable value and moves them across an Android
 * Parcel. The constructor only stores its arguments, and equals and hashCode cover all nine
 * fields, so two instances built from the same values compare equal. writeToParcel and
 * Creator.createFromParcel form one fixed sequence: every field is written and read back in the
 * same order, with MarginMode carried as its enum name and dealBeforeDisable behind a presence
 * flag. Any field added or reordered must change both sides together, or every later read lands on
 * the wrong bytes.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import app.market.net.MarginMode;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A DCA bot's advanced settings: price range and minimum daily volume for new deals, the delays
 * (seconds), leverage, deals before the bot stops, and the close timeout.
 */
public final class BotAdvancedSettings implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BotAdvancedSettings> CREATOR = new Creator();
    public final BigDecimal minPrice;
    public final BigDecimal maxPrice;
    public final BigDecimal volume24h;
    public final BigDecimal dealStartDelay;
    public final BigDecimal delayBetweenDeals;
    public final MarginMode marginMode;
    public final BigDecimal leverageCustom;
    public final Integer dealBeforeDisable;
    public final BigDecimal closeDealsTimeout;

    public BotAdvancedSettings(BigDecimal minPrice, BigDecimal maxPrice, BigDecimal volume24h, BigDecimal dealStartDelay, BigDecimal delayBetweenDeals, MarginMode marginMode, BigDecimal leverageCustom, Integer dealBeforeDisable, BigDecimal closeDealsTimeout) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.volume24h = volume24h;
        this.dealStartDelay = dealStartDelay;
        this.delayBetweenDeals = delayBetweenDeals;
        this.marginMode = marginMode;
        this.leverageCustom = leverageCustom;
        this.dealBeforeDisable = dealBeforeDisable;
        this.closeDealsTimeout = closeDealsTimeout;
    }

    public final BigDecimal getMinPrice() {
        return minPrice;
    }

    public final BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public final BigDecimal getVolume24h() {
        return volume24h;
    }

    public final BigDecimal getDealStartDelay() {
        return dealStartDelay;
    }

    public final BigDecimal getDelayBetweenDeals() {
        return delayBetweenDeals;
    }

    public final MarginMode getMarginMode() {
        return marginMode;
    }

    public final BigDecimal getLeverageCustom() {
        return leverageCustom;
    }

    public final Integer getDealBeforeDisable() {
        return dealBeforeDisable;
    }

    public final BigDecimal getCloseDealsTimeout() {
        return closeDealsTimeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotAdvancedSettings)) {
            return false;
        }
        BotAdvancedSettings that = (BotAdvancedSettings) other;
        // BigDecimal.equals also compares scale, so a minPrice of 1.0 and one of 1.00 make the two
        // settings unequal even though the amounts match.
        return Objects.equals(minPrice, that.minPrice)
                && Objects.equals(maxPrice, that.maxPrice)
                && Objects.equals(volume24h, that.volume24h)
                && Objects.equals(dealStartDelay, that.dealStartDelay)
                && Objects.equals(delayBetweenDeals, that.delayBetweenDeals)
                && Objects.equals(marginMode, that.marginMode)
                && Objects.equals(leverageCustom, that.leverageCustom)
                && Objects.equals(dealBeforeDisable, that.dealBeforeDisable)
                && Objects.equals(closeDealsTimeout, that.closeDealsTimeout);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal settings always hash alike.
        return Objects.hash(minPrice, maxPrice, volume24h, dealStartDelay, delayBetweenDeals, marginMode, leverageCustom, dealBeforeDisable, closeDealsTimeout);
    }

    @Override
    public String toString() {
        return "BotAdvancedSettings(minPrice=" + minPrice + ", maxPrice=" + maxPrice + ", volume24h=" + volume24h + ", dealStartDelay=" + dealStartDelay + ", delayBetweenDeals=" + delayBetweenDeals + ", marginMode=" + marginMode + ", leverageCustom=" + leverageCustom + ", dealBeforeDisable=" + dealBeforeDisable + ", closeDealsTimeout=" + closeDealsTimeout + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The BigDecimal fields travel as Serializable objects, and createFromParcel casts each
        // back to BigDecimal at the same position.
        out.writeSerializable(this.minPrice);
        out.writeSerializable(this.maxPrice);
        out.writeSerializable(this.volume24h);
        out.writeSerializable(this.dealStartDelay);
        out.writeSerializable(this.delayBetweenDeals);
        // The enum goes as its name rather than its ordinal, so reordering MarginMode constants
        // does not change what is read back; a null mode is written as a null string.
        out.writeString(this.marginMode == null ? null : this.marginMode.name());
        out.writeSerializable(this.leverageCustom);
        // A nullable Integer cannot be written as a plain int, so a flag comes first: null writes
        // just 0, while 5 writes 1 and then 5.
        if (this.dealBeforeDisable == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(this.dealBeforeDisable); }
        out.writeSerializable(this.closeDealsTimeout);
    }

    public static final class Creator implements Parcelable.Creator<BotAdvancedSettings> {
        @Override
        public BotAdvancedSettings createFromParcel(Parcel parcel) {
            BigDecimal minPrice = (BigDecimal) parcel.readSerializable();
            BigDecimal maxPrice = (BigDecimal) parcel.readSerializable();
            BigDecimal volume24h = (BigDecimal) parcel.readSerializable();
            BigDecimal dealStartDelay = (BigDecimal) parcel.readSerializable();
            BigDecimal delayBetweenDeals = (BigDecimal) parcel.readSerializable();
            String marginModeName = parcel.readString();
            // A null name maps back to a null mode, and a name that MarginMode does not declare
            // makes valueOf throw IllegalArgumentException.
            MarginMode marginMode = marginModeName == null ? null : MarginMode.valueOf(marginModeName);
            BigDecimal leverageCustom = (BigDecimal) parcel.readSerializable();
            // Reads the presence flag first and only then the value, mirroring the writer: a flag
            // of 0 consumes one int, and any other flag consumes two.
            Integer dealBeforeDisable = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            BigDecimal closeDealsTimeout = (BigDecimal) parcel.readSerializable();
            return new BotAdvancedSettings(minPrice, maxPrice, volume24h, dealStartDelay, delayBetweenDeals, marginMode, leverageCustom, dealBeforeDisable, closeDealsTimeout);
        }

        @Override
        public BotAdvancedSettings[] newArray(int size) {
            return new BotAdvancedSettings[size];
        }
    }
}
