/*
 * Holds a DCA bot's changing state and serves as its Bot.Status for the bots list. The four Status
 * methods are thin views on stored fields: isActive reads enabled, getKey reads profit, and the
 * start and end dates read createdAt and updatedAt. The other fields, such as profitUsd and the
 * deal counts, are not part of Status and are read through their own getters or fields. Like the
 * other bot models, it parcels its fields in one fixed order and rebuilds them in that order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * The live state of a DCA bot: profit, deal counts, whether it runs, and when it was made and changed.
 */
public final class DcaBotCondition implements Parcelable, Bot.Status {
    public static final Parcelable.Creator<DcaBotCondition> CREATOR = new Creator();
    public final BigDecimal profit;
    public final BigDecimal profitUsd;
    public final int finishedDeals;
    public final int activeDeals;
    public final boolean enabled;
    public final boolean deletable;
    public final boolean easyFormSupported;
    public final OffsetDateTime createdAt;
    public final OffsetDateTime updatedAt;

    public DcaBotCondition(BigDecimal profit, BigDecimal profitUsd, int finishedDeals, int activeDeals, boolean enabled, boolean deletable, boolean easyFormSupported, OffsetDateTime createdAt, OffsetDateTime updatedAt) {
        this.profit = profit;
        this.profitUsd = profitUsd;
        this.finishedDeals = finishedDeals;
        this.activeDeals = activeDeals;
        this.enabled = enabled;
        this.deletable = deletable;
        this.easyFormSupported = easyFormSupported;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final BigDecimal getProfit() {
        return profit;
    }

    public final BigDecimal getProfitUsd() {
        return profitUsd;
    }

    public final int getFinishedDeals() {
        return finishedDeals;
    }

    public final int getActiveDeals() {
        return activeDeals;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isDeletable() {
        return deletable;
    }

    public final boolean isEasyFormSupported() {
        return easyFormSupported;
    }

    public final OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public final OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean isActive() {
        // Reports enabled directly; activeDeals plays no part, so a disabled bot with open deals
        // is reported inactive.
        return enabled;
    }

    @Override
    public BigDecimal getKey() {
        // Sorts by profit, not profitUsd, so two bots with the same profit tie on key whatever
        // their profitUsd.
        return profit;
    }

    @Override
    public OffsetDateTime getStartDate() {
        return createdAt;
    }

    @Override
    public OffsetDateTime getEndDate() {
        // Maps to updatedAt, the last change, rather than to any stop time.
        return updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DcaBotCondition)) {
            return false;
        }
        DcaBotCondition that = (DcaBotCondition) other;
        // BigDecimal.equals compares scale too, so a profit of 1.0 against 1.00 makes two
        // conditions unequal; the int and boolean fields compare by value.
        return Objects.equals(profit, that.profit)
                && Objects.equals(profitUsd, that.profitUsd)
                && finishedDeals == that.finishedDeals
                && activeDeals == that.activeDeals
                && enabled == that.enabled
                && deletable == that.deletable
                && easyFormSupported == that.easyFormSupported
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, boxing the ints and booleans for Objects.hash.
        return Objects.hash(profit, profitUsd, finishedDeals, activeDeals, enabled, deletable, easyFormSupported, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "DcaBotCondition(profit=" + profit + ", profitUsd=" + profitUsd + ", finishedDeals=" + finishedDeals + ", activeDeals=" + activeDeals + ", enabled=" + enabled + ", deletable=" + deletable + ", easyFormSupported=" + easyFormSupported + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // BigDecimal and OffsetDateTime values travel as Serializable, so the reader must cast
        // each back to the same type at the same position.
        out.writeSerializable(this.profit);
        out.writeSerializable(this.profitUsd);
        out.writeInt(this.finishedDeals);
        out.writeInt(this.activeDeals);
        // Booleans go as ints, 1 for true and 0 for false, and the reader treats any non-zero int
        // as true.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.deletable ? 1 : 0);
        out.writeInt(this.easyFormSupported ? 1 : 0);
        out.writeSerializable(this.createdAt);
        out.writeSerializable(this.updatedAt);
    }

    public static final class Creator implements Parcelable.Creator<DcaBotCondition> {
        @Override
        public DcaBotCondition createFromParcel(Parcel parcel) {
            BigDecimal profit = (BigDecimal) parcel.readSerializable();
            BigDecimal profitUsd = (BigDecimal) parcel.readSerializable();
            int finishedDeals = parcel.readInt();
            int activeDeals = parcel.readInt();
            // The three flags are read in the written order enabled, deletable, easyFormSupported;
            // swapping two reads would silently swap their meaning, since all three look the same
            // in the stream.
            boolean enabled = parcel.readInt() != 0;
            boolean deletable = parcel.readInt() != 0;
            boolean easyFormSupported = parcel.readInt() != 0;
            OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
            OffsetDateTime updatedAt = (OffsetDateTime) parcel.readSerializable();
            return new DcaBotCondition(profit, profitUsd, finishedDeals, activeDeals, enabled, deletable, easyFormSupported, createdAt, updatedAt);
        }

        @Override
        public DcaBotCondition[] newArray(int size) {
            return new DcaBotCondition[size];
        }
    }
}
