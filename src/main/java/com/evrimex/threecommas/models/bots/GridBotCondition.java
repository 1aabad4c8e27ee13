/*
 * Holds a grid bot's profit figures, flags and timestamps as an immutable value. It also serves as
 * the bot's Bot.Status: isActive, getKey, getStartDate and getEndDate are simply enabled, profit,
 * createdAt and updatedAt. Decimals and dates travel by Java serialization, enums by constant name
 * and booleans as 1 or 0. Creator.createFromParcel reads in the same order writeToParcel writes,
 * and equals and hashCode cover all ten fields.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import app.enums.AssetRole;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * The live state of a grid bot: profit and its coin, closed grid profits, whether it runs and can be
 * edited, and when it was made and changed.
 */
public final class GridBotCondition implements Parcelable, Bot.Status {
    public static final Parcelable.Creator<GridBotCondition> CREATOR = new Creator();
    public final BigDecimal profit;
    public final BigDecimal profitUsd;
    public final BigDecimal profitPercent;
    public final AssetRole profitCurrency;
    public final BigDecimal totalProfitsHit;
    /**
     * Parcelled and compared like the profit fields, but none of the Bot.Status methods use it.
     */
    public final AssetRole orderCurrency;
    public final boolean enabled;
    public final boolean editable;
    public final OffsetDateTime createdAt;
    public final OffsetDateTime updatedAt;

    public GridBotCondition(BigDecimal profit, BigDecimal profitUsd, BigDecimal profitPercent, AssetRole profitCurrency, BigDecimal totalProfitsHit, AssetRole orderCurrency, boolean enabled, boolean editable, OffsetDateTime createdAt, OffsetDateTime updatedAt) {
        this.profit = profit;
        this.profitUsd = profitUsd;
        this.profitPercent = profitPercent;
        this.profitCurrency = profitCurrency;
        this.totalProfitsHit = totalProfitsHit;
        this.orderCurrency = orderCurrency;
        this.enabled = enabled;
        this.editable = editable;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final BigDecimal getProfit() {
        return profit;
    }

    public final BigDecimal getProfitUsd() {
        return profitUsd;
    }

    public final BigDecimal getProfitPercent() {
        return profitPercent;
    }

    public final AssetRole getProfitCurrency() {
        return profitCurrency;
    }

    public final BigDecimal getTotalProfitsHit() {
        return totalProfitsHit;
    }

    public final AssetRole getOrderCurrency() {
        return orderCurrency;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public final OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Generic bot code sees the bot as active exactly when enabled is true; editable has no part
     * in it.
     */
    @Override
    public boolean isActive() {
        return enabled;
    }

    /**
     * The status key is the raw profit, not profitUsd or profitPercent, so it is in whatever coin
     * profitCurrency names.
     */
    @Override
    public BigDecimal getKey() {
        return profit;
    }

    @Override
    public OffsetDateTime getStartDate() {
        return createdAt;
    }

    /**
     * The end date is the last update time, so for a running bot it moves each time the server
     * changes the bot.
     */
    @Override
    public OffsetDateTime getEndDate() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridBotCondition)) {
            return false;
        }
        GridBotCondition that = (GridBotCondition) other;
        // OffsetDateTime.equals compares local time and offset, so the same instant at +00:00 and
        // at +02:00 is unequal. BigDecimal.equals includes scale, so a profit of 5 differs from
        // 5.0.
        return Objects.equals(profit, that.profit)
                && Objects.equals(profitUsd, that.profitUsd)
                && Objects.equals(profitPercent, that.profitPercent)
                && Objects.equals(profitCurrency, that.profitCurrency)
                && Objects.equals(totalProfitsHit, that.totalProfitsHit)
                && Objects.equals(orderCurrency, that.orderCurrency)
                && enabled == that.enabled
                && editable == that.editable
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profit, profitUsd, profitPercent, profitCurrency, totalProfitsHit, orderCurrency, enabled, editable, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "GridBotCondition(profit=" + profit + ", profitUsd=" + profitUsd + ", profitPercent=" + profitPercent + ", profitCurrency=" + profitCurrency + ", totalProfitsHit=" + totalProfitsHit + ", orderCurrency=" + orderCurrency + ", enabled=" + enabled + ", editable=" + editable + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.profit);
        out.writeSerializable(this.profitUsd);
        out.writeSerializable(this.profitPercent);
        out.writeString(this.profitCurrency == null ? null : this.profitCurrency.name());
        out.writeSerializable(this.totalProfitsHit);
        out.writeString(this.orderCurrency == null ? null : this.orderCurrency.name());
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.editable ? 1 : 0);
        // OffsetDateTime is Serializable, so the date and its offset go through writeSerializable
        // like the decimals; null is allowed.
        out.writeSerializable(this.createdAt);
        out.writeSerializable(this.updatedAt);
    }

    public static final class Creator implements Parcelable.Creator<GridBotCondition> {
        @Override
        public GridBotCondition createFromParcel(Parcel parcel) {
            BigDecimal profit = (BigDecimal) parcel.readSerializable();
            BigDecimal profitUsd = (BigDecimal) parcel.readSerializable();
            BigDecimal profitPercent = (BigDecimal) parcel.readSerializable();
            String profitCurrencyName = parcel.readString();
            AssetRole profitCurrency = profitCurrencyName == null ? null : AssetRole.valueOf(profitCurrencyName);
            BigDecimal totalProfitsHit = (BigDecimal) parcel.readSerializable();
            String orderCurrencyName = parcel.readString();
            // valueOf throws IllegalArgumentException on a name that is not an AssetRole constant.
            AssetRole orderCurrency = orderCurrencyName == null ? null : AssetRole.valueOf(orderCurrencyName);
            boolean enabled = parcel.readInt() != 0;
            boolean editable = parcel.readInt() != 0;
            OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
            OffsetDateTime updatedAt = (OffsetDateTime) parcel.readSerializable();
            return new GridBotCondition(profit, profitUsd, profitPercent, profitCurrency, totalProfitsHit, orderCurrency, enabled, editable, createdAt, updatedAt);
        }

        @Override
        public GridBotCondition[] newArray(int size) {
            return new GridBotCondition[size];
        }
    }
}
