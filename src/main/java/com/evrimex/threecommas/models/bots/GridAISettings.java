/*
 * Carries the grid settings the server suggests as a value object that Android can pass in a
 * Parcel. writeToParcel and Creator.createFromParcel use one fixed field order: count, the three
 * decimals, the flag, then the warning text. equals and hashCode cover all six fields.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * The grid the server suggests for a pair (AI mode): grid count, quantity per grid and the price range.
 */
public final class GridAISettings implements Parcelable {
    public static final Parcelable.Creator<GridAISettings> CREATOR = new Creator();
    public final int gridsQuantity;
    public final BigDecimal quantityPerGrid;
    public final BigDecimal lowerPrice;
    public final BigDecimal upperPrice;
    /**
     * Carried through parcels and equality like the other fields; nothing in this class reads it.
     */
    public final boolean aiSupported;
    public final String warningMessage;

    public GridAISettings(int gridsQuantity, BigDecimal quantityPerGrid, BigDecimal lowerPrice, BigDecimal upperPrice, boolean aiSupported, String warningMessage) {
        this.gridsQuantity = gridsQuantity;
        this.quantityPerGrid = quantityPerGrid;
        this.lowerPrice = lowerPrice;
        this.upperPrice = upperPrice;
        this.aiSupported = aiSupported;
        this.warningMessage = warningMessage;
    }

    public final int getGridsQuantity() {
        return gridsQuantity;
    }

    public final BigDecimal getQuantityPerGrid() {
        return quantityPerGrid;
    }

    public final BigDecimal getLowerPrice() {
        return lowerPrice;
    }

    public final BigDecimal getUpperPrice() {
        return upperPrice;
    }

    public final boolean isAiSupported() {
        return aiSupported;
    }

    public final String getWarningMessage() {
        return warningMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridAISettings)) {
            return false;
        }
        GridAISettings that = (GridAISettings) other;
        // BigDecimal.equals includes scale, so a lowerPrice of 100 and one of 100.00 make two
        // settings unequal even though the prices match.
        return gridsQuantity == that.gridsQuantity
                && Objects.equals(quantityPerGrid, that.quantityPerGrid)
                && Objects.equals(lowerPrice, that.lowerPrice)
                && Objects.equals(upperPrice, that.upperPrice)
                && aiSupported == that.aiSupported
                && Objects.equals(warningMessage, that.warningMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gridsQuantity, quantityPerGrid, lowerPrice, upperPrice, aiSupported, warningMessage);
    }

    @Override
    public String toString() {
        return "GridAISettings(gridsQuantity=" + gridsQuantity + ", quantityPerGrid=" + quantityPerGrid + ", lowerPrice=" + lowerPrice + ", upperPrice=" + upperPrice + ", aiSupported=" + aiSupported + ", warningMessage=" + warningMessage + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.gridsQuantity);
        // writeSerializable accepts null, so a missing decimal survives the round trip as null
        // rather than failing.
        out.writeSerializable(this.quantityPerGrid);
        out.writeSerializable(this.lowerPrice);
        out.writeSerializable(this.upperPrice);
        out.writeInt(this.aiSupported ? 1 : 0);
        out.writeString(this.warningMessage);
    }

    public static final class Creator implements Parcelable.Creator<GridAISettings> {
        @Override
        public GridAISettings createFromParcel(Parcel parcel) {
            // The reads must match the write order exactly; swapping two reads of the same kind,
            // such as lowerPrice and upperPrice, would not fail but would exchange the values.
            int gridsQuantity = parcel.readInt();
            BigDecimal quantityPerGrid = (BigDecimal) parcel.readSerializable();
            BigDecimal lowerPrice = (BigDecimal) parcel.readSerializable();
            BigDecimal upperPrice = (BigDecimal) parcel.readSerializable();
            boolean aiSupported = parcel.readInt() != 0;
            String warningMessage = parcel.readString();
            return new GridAISettings(gridsQuantity, quantityPerGrid, lowerPrice, upperPrice, aiSupported, warningMessage);
        }

        @Override
        public GridAISettings[] newArray(int size) {
            return new GridAISettings[size];
        }
    }
}
