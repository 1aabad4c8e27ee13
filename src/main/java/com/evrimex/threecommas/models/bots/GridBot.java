/*
 * Describes one grid bot as an immutable value built from nested models, and exposes its live
 * state to generic bot code through getStatus. Each nested Parcelable is written inline after a
 * presence flag: 0 stands for null, and 1 is followed by that object's own writeToParcel output.
 * Enums travel as their constant names, with null for a missing value, and are rebuilt with
 * valueOf. The Creator reads back in the write order, so each nested CREATOR must consume exactly
 * what the matching writeToParcel produced, or every later field is misread.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import app.market.net.MarginMode;
import bot.model.TradingMode;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A grid bot: its pair, investment, price range, grid lines, leverage, live state and note.
 */
public final class GridBot implements Parcelable, Bot {
    public static final Parcelable.Creator<GridBot> CREATOR = new Creator();
    public final int id;
    public final String name;
    public final TradingMode strategy;
    public final TradingAccount account;
    public final TradingPair pair;
    public final GridFunds investment;
    public final GridPrices prices;
    public final Grids grids;
    public final MarginMode leverage;
    public final BigDecimal leverageCustomValue;
    /**
     * Live state of the bot; it is the same object getStatus returns.
     */
    public final GridBotCondition condition;
    public final String note;

    public GridBot(int id, String name, TradingMode strategy, TradingAccount account, TradingPair pair, GridFunds investment, GridPrices prices, Grids grids, MarginMode leverage, BigDecimal leverageCustomValue, GridBotCondition condition, String note) {
        this.id = id;
        this.name = name;
        this.strategy = strategy;
        this.account = account;
        this.pair = pair;
        this.investment = investment;
        this.prices = prices;
        this.grids = grids;
        this.leverage = leverage;
        this.leverageCustomValue = leverageCustomValue;
        this.condition = condition;
        this.note = note;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final TradingMode getStrategy() {
        return strategy;
    }

    public final TradingAccount getAccount() {
        return account;
    }

    public final TradingPair getPair() {
        return pair;
    }

    public final GridFunds getInvestment() {
        return investment;
    }

    public final GridPrices getPrices() {
        return prices;
    }

    public final Grids getGrids() {
        return grids;
    }

    public final MarginMode getLeverage() {
        return leverage;
    }

    public final BigDecimal getLeverageCustomValue() {
        return leverageCustomValue;
    }

    public final GridBotCondition getCondition() {
        return condition;
    }

    public final String getNote() {
        return note;
    }

    /**
     * The Bot.Status view is the condition itself, so it is null whenever condition is null.
     */
    @Override
    public Bot.Status getStatus() {
        return condition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridBot)) {
            return false;
        }
        GridBot that = (GridBot) other;
        // Equality also covers condition, so two snapshots of the same bot id compare unequal once
        // its profit or updatedAt changes.
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(strategy, that.strategy)
                && Objects.equals(account, that.account)
                && Objects.equals(pair, that.pair)
                && Objects.equals(investment, that.investment)
                && Objects.equals(prices, that.prices)
                && Objects.equals(grids, that.grids)
                && Objects.equals(leverage, that.leverage)
                && Objects.equals(leverageCustomValue, that.leverageCustomValue)
                && Objects.equals(condition, that.condition)
                && Objects.equals(note, that.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, strategy, account, pair, investment, prices, grids, leverage, leverageCustomValue, condition, note);
    }

    @Override
    public String toString() {
        return "GridBot(id=" + id + ", name=" + name + ", strategy=" + strategy + ", account=" + account + ", pair=" + pair + ", investment=" + investment + ", prices=" + prices + ", grids=" + grids + ", leverage=" + leverage + ", leverageCustomValue=" + leverageCustomValue + ", condition=" + condition + ", note=" + note + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        // name() is written instead of the ordinal, so the stored value depends on the constant's
        // spelling rather than its position in the enum.
        out.writeString(this.strategy == null ? null : this.strategy.name());
        if (this.account == null) { out.writeInt(0); } else { out.writeInt(1); this.account.writeToParcel(out, flags); }
        if (this.pair == null) { out.writeInt(0); } else { out.writeInt(1); this.pair.writeToParcel(out, flags); }
        if (this.investment == null) { out.writeInt(0); } else { out.writeInt(1); this.investment.writeToParcel(out, flags); }
        if (this.prices == null) { out.writeInt(0); } else { out.writeInt(1); this.prices.writeToParcel(out, flags); }
        if (this.grids == null) { out.writeInt(0); } else { out.writeInt(1); this.grids.writeToParcel(out, flags); }
        out.writeString(this.leverage == null ? null : this.leverage.name());
        // Written with Java serialization and not behind a flag, because writeSerializable handles
        // null itself.
        out.writeSerializable(this.leverageCustomValue);
        if (this.condition == null) { out.writeInt(0); } else { out.writeInt(1); this.condition.writeToParcel(out, flags); }
        out.writeString(this.note);
    }

    public static final class Creator implements Parcelable.Creator<GridBot> {
        @Override
        public GridBot createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String name = parcel.readString();
            String strategyName = parcel.readString();
            // valueOf needs the exact constant name and throws IllegalArgumentException on any
            // other string; a null string skips the lookup.
            TradingMode strategy = strategyName == null ? null : TradingMode.valueOf(strategyName);
            TradingAccount account = parcel.readInt() == 0 ? null : TradingAccount.CREATOR.createFromParcel(parcel);
            TradingPair pair = parcel.readInt() == 0 ? null : TradingPair.CREATOR.createFromParcel(parcel);
            GridFunds investment = parcel.readInt() == 0 ? null : GridFunds.CREATOR.createFromParcel(parcel);
            GridPrices prices = parcel.readInt() == 0 ? null : GridPrices.CREATOR.createFromParcel(parcel);
            Grids grids = parcel.readInt() == 0 ? null : Grids.CREATOR.createFromParcel(parcel);
            String leverageName = parcel.readString();
            MarginMode leverage = leverageName == null ? null : MarginMode.valueOf(leverageName);
            BigDecimal leverageCustomValue = (BigDecimal) parcel.readSerializable();
            GridBotCondition condition = parcel.readInt() == 0 ? null : GridBotCondition.CREATOR.createFromParcel(parcel);
            String note = parcel.readString();
            return new GridBot(id, name, strategy, account, pair, investment, prices, grids, leverage, leverageCustomValue, condition, note);
        }

        @Override
        public GridBot[] newArray(int size) {
            return new GridBot[size];
        }
    }
}
