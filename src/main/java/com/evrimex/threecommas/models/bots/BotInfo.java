/*
 * Identifies the bot behind a deal by id, name and trading account, and moves that trio through a
 * Parcel. The account is nested inline using its own writeToParcel and read back with
 * TradingAccount.CREATOR, so this layout depends on TradingAccount's layout staying matched on
 * both sides.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import com.evrimex.threecommas.models.trades.TradingAccount;
import java.util.Objects;

/**
 * The bot a deal belongs to: its id, name and account.
 */
public final class BotInfo implements Parcelable {
    public static final Parcelable.Creator<BotInfo> CREATOR = new Creator();
    public final int id;
    public final String name;
    public final TradingAccount account;

    public BotInfo(int id, String name, TradingAccount account) {
        this.id = id;
        this.name = name;
        this.account = account;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final TradingAccount getAccount() {
        return account;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotInfo)) {
            return false;
        }
        BotInfo that = (BotInfo) other;
        // Compares the int id by value first; name and account go through Objects.equals, which
        // treats two nulls as equal.
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(account, that.account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, account);
    }

    @Override
    public String toString() {
        return "BotInfo(id=" + id + ", name=" + name + ", account=" + account + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        // No class name is written before the account, only a 0 or 1 flag, so the reader must know
        // the concrete type and call TradingAccount.CREATOR directly.
        if (this.account == null) { out.writeInt(0); } else { out.writeInt(1); this.account.writeToParcel(out, flags); }
    }

    public static final class Creator implements Parcelable.Creator<BotInfo> {
        @Override
        public BotInfo createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String name = parcel.readString();
            TradingAccount account = parcel.readInt() == 0 ? null : TradingAccount.CREATOR.createFromParcel(parcel);
            return new BotInfo(id, name, account);
        }

        @Override
        public BotInfo[] newArray(int size) {
            return new BotInfo[size];
        }
    }
}
