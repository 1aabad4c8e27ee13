/*
 * Holds one trading account as an immutable value: its id, display strings, eight status flags,
 * market type and an amount in a primary coin, and lets it travel through an Android Parcel.
 * writeToParcel and TradingAccountCreator.createFromParcel must handle the fields in the same
 * order, which is also the primary constructor's parameter order. Adding a field therefore means
 * changing the constructor, both parcel methods, copy, copy$default, equals and hashCode together.
 * The mask-based constructor fills defaults for omitted arguments. toString yields only the name.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.CoinAmount;

import trading.types.Currency2;

import app.format.PriceFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import market.MarketType;

@StabilityInferred(parameters = 0)
public final class TradingAccount implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TradingAccount> CREATOR = new TradingAccountCreator();
    /**
     * Never null: the primary constructor and copy reject null, and the defaulting constructor
     * substitutes a USD amount built from 0.
     */
    public final CoinAmount amountPrimaryCoin;
    public final int accountId;
    public final String note;
    public final String accountName;
    public final boolean enabled;
    public final boolean archived;
    public final boolean locked;
    public final boolean shared;
    public final boolean paused;
    public final boolean readOnly;
    /**
     * Never null; stored in a parcel by enum name.
     */
    public final MarketType marketType;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final class TradingAccountCreator implements Parcelable.Creator<TradingAccount> {
        @Override // android.os.Parcelable.Creator
        public TradingAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: id, name, label, then eight flags
            // each stored as an int where nonzero means true, then the market type's enum name,
            // the note and the amount. MarketType.valueOf throws if the stored name matches no
            // constant. This class's loader is passed so the nested CoinAmount can be resolved.
            return new TradingAccount(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, MarketType.valueOf(parcel.readString()), parcel.readString(), (CoinAmount) parcel.readParcelable(TradingAccount.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public TradingAccount[] newArray(int size) {
            return new TradingAccount[size];
        }
    }

    /**
     * The booleans come in the order enabled, trailing, archived, paused, locked, readOnly,
     * shared, futuresOnly, which differs from the field declarations; the parcel, copy, equals and
     * hashCode follow this parameter order.
     */
    public TradingAccount(int id, String name, String label, boolean enabled, boolean trailing, boolean archived, boolean paused, boolean locked, boolean readOnly, boolean shared, boolean futuresOnly, MarketType supportedMarketType, String note, CoinAmount amountPrimaryCoin) {
        // Only the market type and amount are checked; name, label and note may be null.
        Intrinsics.checkNotNullParameter(supportedMarketType, "supportedMarketType");
        Intrinsics.checkNotNullParameter(amountPrimaryCoin, "amountPrimaryCoin");
        this.accountId = id;
        this.accountName = name;
        this.label = label;
        this.enabled = enabled;
        this.trailing = trailing;
        this.archived = archived;
        this.paused = paused;
        this.locked = locked;
        this.readOnly = readOnly;
        this.shared = shared;
        this.futuresOnly = futuresOnly;
        this.marketType = supportedMarketType;
        this.note = note;
        this.amountPrimaryCoin = amountPrimaryCoin;
    }

    // Copies the account, taking the current value for every argument whose bit is set in mask.
    public static TradingAccount copy$default(TradingAccount tradingAccount, int id, String name, String label, boolean enabled, boolean trailing, boolean archived, boolean paused, boolean locked, boolean readOnly, boolean shared, boolean futuresOnly, MarketType marketType, String note, CoinAmount coinAmount, int mask, Object handler) {
        // Bit n of mask stands for the (n+1)th argument. For example, mask 2048 | 4096 = 6144
        // keeps the current market type and note and takes every other value from the arguments;
        // handler is not read.
        return tradingAccount.copy((mask & 1) != 0 ? tradingAccount.accountId : id, (mask & 2) != 0 ? tradingAccount.accountName : name, (mask & 4) != 0 ? tradingAccount.label : label, (mask & 8) != 0 ? tradingAccount.enabled : enabled, (mask & 16) != 0 ? tradingAccount.trailing : trailing, (mask & 32) != 0 ? tradingAccount.archived : archived, (mask & 64) != 0 ? tradingAccount.paused : paused, (mask & 128) != 0 ? tradingAccount.locked : locked, (mask & 256) != 0 ? tradingAccount.readOnly : readOnly, (mask & 512) != 0 ? tradingAccount.shared : shared, (mask & 1024) != 0 ? tradingAccount.futuresOnly : futuresOnly, (mask & 2048) != 0 ? tradingAccount.marketType : marketType, (mask & 4096) != 0 ? tradingAccount.note : note, (mask & 8192) != 0 ? tradingAccount.amountPrimaryCoin : coinAmount);
    }

    public final TradingAccount copy(int id, String name, String label, boolean enabled, boolean trailing, boolean archived, boolean paused, boolean locked, boolean readOnly, boolean shared, boolean futuresOnly, MarketType supportedMarketType, String note, CoinAmount amountPrimaryCoin) {
        Intrinsics.checkNotNullParameter(supportedMarketType, "supportedMarketType");
        Intrinsics.checkNotNullParameter(amountPrimaryCoin, "amountPrimaryCoin");
        return new TradingAccount(id, name, label, enabled, trailing, archived, paused, locked, readOnly, shared, futuresOnly, supportedMarketType, note, amountPrimaryCoin);
    }

    public final CoinAmount getAmountPrimaryCoin() {
        return this.amountPrimaryCoin;
    }

    public final int getId() {
        return this.accountId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final MarketType getMarketType() {
        return this.marketType;
    }

    public final String getNote() {
        return this.note;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String name = this.accountName;
        // Uses the 31-multiplier chain over the fields in constructor order, with null strings
        // adding 0 and booleans 1 or 0; id 5 with a null name gives (5*31 + 0)*31 = 4805 before
        // the label is added. It covers the same fields as equals, so equal accounts hash alike.
        int result = ((this.accountId * 31) + (name == null ? 0 : name.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + (this.trailing ? 1 : 0)) * 31;
        result = (result + (this.archived ? 1 : 0)) * 31;
        result = (result + (this.paused ? 1 : 0)) * 31;
        result = (result + (this.locked ? 1 : 0)) * 31;
        result = (result + (this.readOnly ? 1 : 0)) * 31;
        result = (result + (this.shared ? 1 : 0)) * 31;
        // An enum's hashCode is Object's identity hash, so the result can differ between
        // processes.
        result = (((result + (this.futuresOnly ? 1 : 0)) * 31) + this.marketType.hashCode()) * 31;
        String note = this.note;
        return ((result + (note != null ? note.hashCode() : 0)) * 31) + this.amountPrimaryCoin.hashCode();
    }

    public final boolean isFutures() {
        // Decided only by marketType; the futuresOnly flag is not consulted.
        return this.marketType == MarketType.FUTURES;
    }

    public final boolean isNotFutures() {
        // True for every market type other than FUTURES, including SPOT and UNKNOWN.
        return !isFutures();
    }

    public final boolean isSpot() {
        return this.marketType == MarketType.SPOT;
    }

    @Override // java.lang.Object
    public String toString() {
        String name = this.accountName;
        // Returns an empty string when the name is null, so two unequal accounts can print
        // identically.
        return name == null ? "" : name;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.accountId);
        out.writeString(this.accountName);
        out.writeString(this.label);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.trailing ? 1 : 0);
        out.writeInt(this.archived ? 1 : 0);
        out.writeInt(this.paused ? 1 : 0);
        out.writeInt(this.locked ? 1 : 0);
        out.writeInt(this.readOnly ? 1 : 0);
        out.writeInt(this.shared ? 1 : 0);
        out.writeInt(this.futuresOnly ? 1 : 0);
        // Written by name rather than ordinal; createFromParcel maps it back with valueOf.
        out.writeString(this.marketType.name());
        out.writeString(this.note);
        // Written with its class name, which is why the reader supplies a class loader.
        out.writeParcelable(this.amountPrimaryCoin, flags);
    }

    // Fills in the default value for every argument whose bit is set in mask.
    public TradingAccount(int id, String name, String label, boolean enabled, boolean trailing, boolean archived, boolean paused, boolean locked, boolean readOnly, boolean shared, boolean futuresOnly, MarketType marketType, String note, CoinAmount coinAmount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (id) is never tested, so id has no default. Name, label and note default to null,
        // the flags to false, the market type to UNKNOWN and the amount to a USD CoinAmount built
        // from 0. marker only keeps this signature distinct from the primary constructor.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? false : enabled, (mask & 16) != 0 ? false : trailing, (mask & 32) != 0 ? false : archived, (mask & 64) != 0 ? false : paused, (mask & 128) != 0 ? false : locked, (mask & 256) != 0 ? false : readOnly, (mask & 512) != 0 ? false : shared, (mask & 1024) == 0 ? futuresOnly : false, (mask & 2048) != 0 ? MarketType.UNKNOWN : marketType, (mask & 4096) == 0 ? note : null, (mask & 8192) != 0 ? new CoinAmount(Currency2.USD.getCode(), PriceFormatter.toDecimalFromInt(0)) : coinAmount);
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getShared() {
        return this.shared;
    }

    public final boolean getFuturesOnly() {
        return this.futuresOnly;
    }

    public final boolean trailing;
    public final boolean futuresOnly;
    public final String label;

    public final String getName() {
        return this.accountName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares fields in constructor order and returns false at the first difference; strings
        // use the null-aware Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingAccount)) {
            return false;
        }
        TradingAccount tradingAccount = (TradingAccount) obj;
        if (this.accountId != tradingAccount.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, tradingAccount.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tradingAccount.label)) {
            return false;
        }
        if (this.enabled != tradingAccount.enabled) {
            return false;
        }
        if (this.trailing != tradingAccount.trailing) {
            return false;
        }
        if (this.archived != tradingAccount.archived) {
            return false;
        }
        if (this.paused != tradingAccount.paused) {
            return false;
        }
        if (this.locked != tradingAccount.locked) {
            return false;
        }
        if (this.readOnly != tradingAccount.readOnly) {
            return false;
        }
        if (this.shared != tradingAccount.shared) {
            return false;
        }
        if (this.futuresOnly != tradingAccount.futuresOnly) {
            return false;
        }
        // Reference comparison suffices because each enum constant is a single instance.
        if (this.marketType != tradingAccount.marketType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, tradingAccount.note)) {
            return false;
        }
        // Relies on CoinAmount.equals for the amount.
        return Intrinsics.areEqual(this.amountPrimaryCoin, tradingAccount.amountPrimaryCoin);
    }
}
