/*
 * Immutable, parcelable arguments for the trade terminal. Launch mode, trade strategy and traded
 * object are required; the account, trade and deal ids and the pair name may be null.
 * writeToParcel and the Creator must agree on one field order. Enums travel by name, and each
 * nullable number is preceded by an int presence flag. The masked constructor and copy$default
 * fill omitted arguments from a bit mask, and equals and hashCode cover all seven fields.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.preview.EditAction;
import app.preview.ItemType;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public final class SmartTradeNavData implements NavigationData {
    public final Integer accountId;
    public final String classicPairName;
    public final Long dealId;
    public final EditAction launchMode;
    public final Integer tradeId;
    public final TradeStrategy tradeType;
    public final ItemType tradingObject;
    /**
     * Android finds this Creator through the static CREATOR field when rebuilding the object from
     * a parcel.
     */
    public static final Parcelable.Creator<SmartTradeNavData> CREATOR = new NavDataCreator();

    public static final class NavDataCreator implements Parcelable.Creator<SmartTradeNavData> {
        @Override
        public final SmartTradeNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the writer's order. That
            // is three enum names, then a flag and value each for accountId, tradeId and dealId,
            // then the pair name. A flag of 0 consumes no value and yields null. valueOf throws on
            // an unknown or null name.
            return new SmartTradeNavData(EditAction.valueOf(parcel.readString()), TradeStrategy.valueOf(parcel.readString()), ItemType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
        }

        @Override
        public final SmartTradeNavData[] newArray(int size) {
            return new SmartTradeNavData[size];
        }
    }

    public SmartTradeNavData(EditAction launchMode, TradeStrategy tradeType, ItemType tradingObject, Integer accountId, Integer tradeId, Long dealId, String classicPairName) {
        // Only the first three arguments are checked; a null one fails at once with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(launchMode, "launchMode");
        Intrinsics.checkNotNullParameter(tradeType, "tradeType");
        Intrinsics.checkNotNullParameter(tradingObject, "tradingObject");
        this.launchMode = launchMode;
        this.tradeType = tradeType;
        this.tradingObject = tradingObject;
        this.accountId = accountId;
        this.tradeId = tradeId;
        this.dealId = dealId;
        this.classicPairName = classicPairName;
    }

    public SmartTradeNavData(EditAction editAction, TradeStrategy tradeStrategy, ItemType itemType, Integer accountId, Integer tradeId, Long dealId, String classicPairName, int mask, DefaultConstructorMarker constructorMarker) {
        // Bits 8, 16, 32 and 64 replace accountId, tradeId, dealId and classicPairName with null.
        // For example, mask 72 is 8 plus 64, so accountId and classicPairName become null while
        // tradeId and dealId pass through. Bits 1, 2 and 4 have no effect here.
        this(editAction, tradeStrategy, itemType, (mask & 8) != 0 ? null : accountId, (mask & 16) != 0 ? null : tradeId, (mask & 32) != 0 ? null : dealId, (mask & 64) != 0 ? null : classicPairName);
    }

    public static SmartTradeNavData copy$default(SmartTradeNavData smartTradeNavData, EditAction editAction, TradeStrategy tradeStrategy, ItemType itemType, Integer accountId, Integer tradeId, Long dealId, String classicPairName, int mask, Object obj) {
        // Each set bit keeps the existing field instead of the argument. Mask 126 sets every bit
        // but 1, so only launchMode comes from the argument.
        if ((mask & 1) != 0) {
            editAction = smartTradeNavData.launchMode;
        }
        if ((mask & 2) != 0) {
            tradeStrategy = smartTradeNavData.tradeType;
        }
        TradeStrategy tradeStrategy2 = tradeStrategy;
        if ((mask & 4) != 0) {
            itemType = smartTradeNavData.tradingObject;
        }
        ItemType itemType2 = itemType;
        if ((mask & 8) != 0) {
            accountId = smartTradeNavData.accountId;
        }
        Integer accountId2 = accountId;
        if ((mask & 16) != 0) {
            tradeId = smartTradeNavData.tradeId;
        }
        Integer tradeId2 = tradeId;
        if ((mask & 32) != 0) {
            dealId = smartTradeNavData.dealId;
        }
        Long dealId2 = dealId;
        if ((mask & 64) != 0) {
            classicPairName = smartTradeNavData.classicPairName;
        }
        return smartTradeNavData.copy(editAction, tradeStrategy2, itemType2, accountId2, tradeId2, dealId2, classicPairName);
    }

    /**
     * Builds a new object and leaves the receiver unchanged.
     */
    public final SmartTradeNavData copy(EditAction launchMode, TradeStrategy tradeType, ItemType tradingObject, Integer accountId, Integer tradeId, Long dealId, String classicPairName) {
        Intrinsics.checkNotNullParameter(launchMode, "launchMode");
        Intrinsics.checkNotNullParameter(tradeType, "tradeType");
        Intrinsics.checkNotNullParameter(tradingObject, "tradingObject");
        return new SmartTradeNavData(launchMode, tradeType, tradingObject, accountId, tradeId, dealId, classicPairName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SmartTradeNavData)) {
                return false;
            }
            SmartTradeNavData smartTradeNavData = (SmartTradeNavData) other;
            // Enums are compared by identity. The boxed numbers and the string use a null-safe
            // equality, so two nulls match.
            return this.launchMode == smartTradeNavData.launchMode && this.tradeType == smartTradeNavData.tradeType && this.tradingObject == smartTradeNavData.tradingObject && Intrinsics.areEqual(this.accountId, smartTradeNavData.accountId) && Intrinsics.areEqual(this.tradeId, smartTradeNavData.tradeId) && Intrinsics.areEqual(this.dealId, smartTradeNavData.dealId) && Intrinsics.areEqual(this.classicPairName, smartTradeNavData.classicPairName);
        }
        return true;
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final String getClassicPairName() {
        return this.classicPairName;
    }

    public final Long getDealId() {
        return this.dealId;
    }

    public final EditAction getLaunchMode() {
        return this.launchMode;
    }

    public final Integer getTradeId() {
        return this.tradeId;
    }

    public final TradeStrategy getTradeType() {
        return this.tradeType;
    }

    public final ItemType getTradingObject() {
        return this.tradingObject;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null field counting as 0. It
        // uses the same fields as equals, so equal objects hash alike.
        int hashCode = ((((this.launchMode.hashCode() * 31) + this.tradeType.hashCode()) * 31) + this.tradingObject.hashCode()) * 31;
        Integer accountId = this.accountId;
        int hashCode2 = (hashCode + (accountId == null ? 0 : accountId.hashCode())) * 31;
        Integer tradeId = this.tradeId;
        int hashCode3 = (hashCode2 + (tradeId == null ? 0 : tradeId.hashCode())) * 31;
        Long dealId = this.dealId;
        int hashCode4 = (hashCode3 + (dealId == null ? 0 : dealId.hashCode())) * 31;
        String classicPairName = this.classicPairName;
        return hashCode4 + (classicPairName != null ? classicPairName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SmartTradeNavData(launchMode=" + this.launchMode + ", tradeType=" + this.tradeType + ", tradingObject=" + this.tradingObject + ", accountId=" + this.accountId + ", tradeId=" + this.tradeId + ", dealId=" + this.dealId + ", classicPairName=" + this.classicPairName + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Enums are written by constant name, so reading them back depends on the names, not on
        // declaration order.
        out.writeString(this.launchMode.name());
        out.writeString(this.tradeType.name());
        out.writeString(this.tradingObject.name());
        // Nullable values are written as a presence flag followed by the value
        Integer accountId = this.accountId;
        if (accountId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(accountId.intValue());
        }
        Integer tradeId = this.tradeId;
        if (tradeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(tradeId.intValue());
        }
        Long dealId = this.dealId;
        if (dealId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // dealId is written as a long, matching readLong in the Creator.
            out.writeLong(dealId.longValue());
        }
        // The pair name goes last as a string. A parcel string can hold null, so it needs no
        // presence flag.
        out.writeString(this.classicPairName);
    }
}
