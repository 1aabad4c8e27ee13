/*
 * Holds one trade as an immutable value and carries it between Android components through a
 * Parcel. The constructor and copy reject null for eight required parts: type, pair, account,
 * funds, units, stopLoss, takeProfit and condition. strategy, the three timestamps and note may be
 * null. equals, hashCode and toString all cover the same fourteen fields. writeToParcel flattens
 * the trade in a fixed order and hands each nested part to its own writeToParcel, and TradeCreator
 * reads the values back in exactly that order, so the two must always be changed together.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import app.bot.net.PositionDirection;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public final class Trade implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when it rebuilds a Trade from a Parcel, so it
     * has to stay public and static.
     */
    public static final Parcelable.Creator<Trade> CREATOR = new TradeCreator();

    public final TradingAccount account;

    public final OffsetDateTime closedAt;

    public final TradeCondition condition;

    public final OffsetDateTime createdAt;

    public final TradeFunds funds;

    public final String note;

    public final TradingPair pair;

    /**
     * The field named strategy holds a PositionDirection, while type holds the TradeStrategy;
     * strategy is the only one of the two enum fields that may be null.
     */
    public final PositionDirection strategy;

    public final StopLoss stopLoss;

    public final TakeProfit takeProfit;
    /**
     * Read through getId rather than a getter named after the field, and printed as id in
     * toString.
     */
    public final int tradeId;

    public final TradeStrategy type;

    public final Units units;

    public final OffsetDateTime updatedAt;

    /**
     * Only the eight required references are checked, and a null in any of them throws before any
     * field is assigned, so a built Trade never holds null there. strategy, createdAt, updatedAt,
     * closedAt and note are stored as given, null included.
     */
    public Trade(int tradeId, TradeStrategy type, PositionDirection strategy, TradingPair pair, TradingAccount account, TradeFunds funds, Units units, StopLoss stopLoss, TakeProfit takeProfit, TradeCondition condition, OffsetDateTime createdAt, OffsetDateTime updatedAt, OffsetDateTime closedAt, String note) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(funds, "funds");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(stopLoss, "stopLoss");
        Intrinsics.checkNotNullParameter(takeProfit, "takeProfit");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.tradeId = tradeId;
        this.type = type;
        this.strategy = strategy;
        this.pair = pair;
        this.account = account;
        this.funds = funds;
        this.units = units;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.condition = condition;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedAt = closedAt;
        this.note = note;
    }

    // Each bit of defaultMask selects the current value of the matching field instead of the argument.
    public static Trade copy$default(Trade trade, int tradeId, TradeStrategy type, PositionDirection strategy, TradingPair pair, TradingAccount account, TradeFunds funds, Units units, StopLoss stopLoss, TakeProfit takeProfit, TradeCondition condition, OffsetDateTime createdAt, OffsetDateTime updatedAt, OffsetDateTime closedAt, String note, int defaultMask, Object marker) {
        // For example, defaultMask 6 (bits 2 and 4) keeps trade.type and trade.strategy and takes
        // every other value from the arguments. A mask of 16383 sets all fourteen bits and yields
        // a Trade equal to the source.
        return trade.copy((defaultMask & 1) != 0 ? trade.tradeId : tradeId, (defaultMask & 2) != 0 ? trade.type : type, (defaultMask & 4) != 0 ? trade.strategy : strategy, (defaultMask & 8) != 0 ? trade.pair : pair, (defaultMask & 16) != 0 ? trade.account : account, (defaultMask & 32) != 0 ? trade.funds : funds, (defaultMask & 64) != 0 ? trade.units : units, (defaultMask & 128) != 0 ? trade.stopLoss : stopLoss, (defaultMask & 256) != 0 ? trade.takeProfit : takeProfit, (defaultMask & 512) != 0 ? trade.condition : condition, (defaultMask & 1024) != 0 ? trade.createdAt : createdAt, (defaultMask & 2048) != 0 ? trade.updatedAt : updatedAt, (defaultMask & 4096) != 0 ? trade.closedAt : closedAt, (defaultMask & 8192) != 0 ? trade.note : note);
    }

    /**
     * Returns a new Trade and leaves this one untouched. It repeats the constructor's null checks,
     * so a bad argument fails here with the same parameter name.
     */
    public final Trade copy(int tradeId, TradeStrategy type, PositionDirection strategy, TradingPair pair, TradingAccount account, TradeFunds funds, Units units, StopLoss stopLoss, TakeProfit takeProfit, TradeCondition condition, OffsetDateTime createdAt, OffsetDateTime updatedAt, OffsetDateTime closedAt, String note) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(funds, "funds");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(stopLoss, "stopLoss");
        Intrinsics.checkNotNullParameter(takeProfit, "takeProfit");
        Intrinsics.checkNotNullParameter(condition, "condition");
        return new Trade(tradeId, type, strategy, pair, account, funds, units, stopLoss, takeProfit, condition, createdAt, updatedAt, closedAt, note);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trade)) {
            return false;
        }
        Trade trade = (Trade) obj;
        // type and strategy are enums, so == on their constants is enough and also treats two null
        // strategies as equal. Intrinsics.areEqual treats two nulls as equal for the other
        // nullable fields. Nested parts compare through their own equals, so two trades match only
        // if their condition, funds and other parts match too.
        return this.tradeId == trade.tradeId && this.type == trade.type && this.strategy == trade.strategy && Intrinsics.areEqual(this.pair, trade.pair) && Intrinsics.areEqual(this.account, trade.account) && Intrinsics.areEqual(this.funds, trade.funds) && Intrinsics.areEqual(this.units, trade.units) && Intrinsics.areEqual(this.stopLoss, trade.stopLoss) && Intrinsics.areEqual(this.takeProfit, trade.takeProfit) && Intrinsics.areEqual(this.condition, trade.condition) && Intrinsics.areEqual(this.createdAt, trade.createdAt) && Intrinsics.areEqual(this.updatedAt, trade.updatedAt) && Intrinsics.areEqual(this.closedAt, trade.closedAt) && Intrinsics.areEqual(this.note, trade.note);
    }

    public final TradingAccount getAccount() {
        return this.account;
    }

    public final OffsetDateTime getClosedAt() {
        return this.closedAt;
    }

    public final TradeCondition getCondition() {
        return this.condition;
    }

    public final OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public final TradeFunds getFunds() {
        return this.funds;
    }

    public final String getNote() {
        return this.note;
    }

    public final TradingPair getPair() {
        return this.pair;
    }

    public final PositionDirection getStrategy() {
        return this.strategy;
    }

    public final StopLoss getStopLoss() {
        return this.stopLoss;
    }

    public final TakeProfit getTakeProfit() {
        return this.takeProfit;
    }

    public final int getId() {
        return this.tradeId;
    }

    public final TradeStrategy getType() {
        return this.type;
    }

    public final Units getUnits() {
        return this.units;
    }

    public final OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 before adding
        // the next field. For tradeId 7 the first step is 7 * 31 = 217 plus the type hash, and
        // that sum is then multiplied by 31 again. Int overflow just wraps around.
        int typeHash = ((this.tradeId * 31) + this.type.hashCode()) * 31;
        PositionDirection strategy = this.strategy;
        // Required fields are hashed directly because the constructor forbids null there. Nullable
        // fields add 0 when null, so a null and a value hashing to 0 land on the same number, and
        // only equals tells them apart.
        int conditionHash = (((((((((((((((typeHash + (strategy == null ? 0 : strategy.hashCode())) * 31) + this.pair.hashCode()) * 31) + this.account.hashCode()) * 31) + this.funds.hashCode()) * 31) + this.units.hashCode()) * 31) + this.stopLoss.hashCode()) * 31) + this.takeProfit.hashCode()) * 31) + this.condition.hashCode()) * 31;
        OffsetDateTime createdAt = this.createdAt;
        int createdAtHash = (conditionHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        OffsetDateTime updatedAt = this.updatedAt;
        int updatedAtHash = (createdAtHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        OffsetDateTime closedAt = this.closedAt;
        int closedAtHash = (updatedAtHash + (closedAt == null ? 0 : closedAt.hashCode())) * 31;
        String note = this.note;
        return closedAtHash + (note != null ? note.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Trade(id=" + this.tradeId + ", type=" + this.type + ", strategy=" + this.strategy + ", pair=" + this.pair + ", account=" + this.account + ", funds=" + this.funds + ", units=" + this.units + ", stopLoss=" + this.stopLoss + ", takeProfit=" + this.takeProfit + ", condition=" + this.condition + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", closedAt=" + this.closedAt + ", note=" + this.note + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in TradeCreator.createFromParcel field
        // for field. Moving one write shifts every later read.
        out.writeInt(this.tradeId);
        // Enums travel as their constant name and come back through valueOf, so a stored name that
        // no longer matches a constant makes the read throw.
        out.writeString(this.type.name());
        PositionDirection strategy = this.strategy;
        // A leading int flag marks whether strategy is present. 0 means null and nothing follows;
        // 1 means the constant name follows.
        if (strategy == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(strategy.name());
        }
        // Each nested part writes itself inline with no presence flag, which relies on the
        // constructor having ruled out null for all seven.
        this.pair.writeToParcel(out, flags);
        this.account.writeToParcel(out, flags);
        this.funds.writeToParcel(out, flags);
        this.units.writeToParcel(out, flags);
        this.stopLoss.writeToParcel(out, flags);
        this.takeProfit.writeToParcel(out, flags);
        this.condition.writeToParcel(out, flags);
        // The timestamps go through Java serialization. writeSerializable also accepts null, and
        // readSerializable hands that null back.
        out.writeSerializable(this.createdAt);
        out.writeSerializable(this.updatedAt);
        out.writeSerializable(this.closedAt);
        out.writeString(this.note);
    }

    public static final class TradeCreator implements Parcelable.Creator<Trade> {
        @Override // android.os.Parcelable.Creator
        public final Trade createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what lets this single expression
            // read the parcel in the order writeToParcel wrote it. The presence flag is read
            // before the optional strategy name, and the three timestamps come back in created,
            // updated, closed order.
            return new Trade(parcel.readInt(), TradeStrategy.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PositionDirection.valueOf(parcel.readString()), TradingPair.CREATOR.createFromParcel(parcel), TradingAccount.CREATOR.createFromParcel(parcel), TradeFunds.CREATOR.createFromParcel(parcel), Units.CREATOR.createFromParcel(parcel), StopLoss.CREATOR.createFromParcel(parcel), TakeProfit.CREATOR.createFromParcel(parcel), TradeCondition.CREATOR.createFromParcel(parcel), (OffsetDateTime) parcel.readSerializable(), (OffsetDateTime) parcel.readSerializable(), (OffsetDateTime) parcel.readSerializable(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Trade[] newArray(int size) {
            return new Trade[size];
        }
    }
}
