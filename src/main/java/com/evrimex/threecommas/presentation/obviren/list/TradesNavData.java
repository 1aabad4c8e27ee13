/*
 * Holds the trades screen's navigation arguments, an optional trade id and a scope, and implements
 * Parcelable so they can travel in a Bundle. writeToParcel and TradesNavDataCreator must stay in
 * step. The writer emits a presence flag, then the id if present, then the scope's enum name, and
 * the creator reads them back in that order. The mask constructor fills defaults, so the
 * no-argument form yields no trade id and the ACTIVE scope.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStatus;

@StabilityInferred(parameters = 0)
public final class TradesNavData implements NavigationData {

    /**
     * The Parcelable contract looks up a public static field named CREATOR when unparcelling, so
     * this field's name and modifiers must not change.
     */
    public static final Creator<TradesNavData> CREATOR = new TradesNavDataCreator();

    public final Integer tradeId;
    public final TradeStatus scope;

    public TradesNavData(Integer tradeId, TradeStatus scope) {
        // scope is required, while tradeId may be null to mean no specific trade.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.tradeId = tradeId;
        this.scope = scope;
    }

    public TradesNavData(Integer tradeId, TradeStatus scope, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x1 replaces tradeId with null and bit 0x2 replaces scope with ACTIVE. Mask 3
        // applies both, while mask 2 keeps the given id and defaults only the scope.
        this((n & 0x1) != 0 ? null : tradeId, (n & 0x2) != 0 ? TradeStatus.ACTIVE : scope);
    }

    public TradesNavData() {
        this(null, null, 3, null);
    }

    public final TradeStatus getScope() {
        return this.scope;
    }

    public final Integer getTradeId() {
        return this.tradeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TradesNavData)) {
            return false;
        }
        TradesNavData tradesNavData = (TradesNavData) object;
        if (!Intrinsics.areEqual(this.tradeId, tradesNavData.tradeId)) {
            return false;
        }
        return this.scope == tradesNavData.scope;
    }

    @Override
    public int hashCode() {
        Integer n = this.tradeId;
        int n2 = n == null ? 0 : n.hashCode();
        // A null id hashes as 0, so TradesNavData(null, s) hashes to s.hashCode().
        return n2 * 31 + this.scope.hashCode();
    }

    public String toString() {
        return "TradesNavData(tradeId=" + this.tradeId + ", scope=" + this.scope + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int n;
        Intrinsics.checkNotNullParameter(out, "out");
        Integer n2 = this.tradeId;
        // A null id writes a single 0. Otherwise the writer emits 1 and then the value. For
        // example, id 42 with ACTIVE writes ints 1 and 42, then the string "ACTIVE".
        if (n2 == null) {
            n = 0;
        } else {
            out.writeInt(1);
            n = n2;
        }
        out.writeInt(n);
        out.writeString(this.scope.name());
    }

    public static final class TradesNavDataCreator
    implements Parcelable.Creator<TradesNavData> {
        @Override
        public final TradesNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first int decides whether a second int is read. A scope name that matches no
            // TradeStatus constant makes valueOf throw.
            return new TradesNavData(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), TradeStatus.valueOf(parcel.readString()));
        }

        public final TradesNavData[] newArray(int n) {
            return new TradesNavData[n];
        }
    }
}
