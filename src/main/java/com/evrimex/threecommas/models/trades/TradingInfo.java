/*
 * Pairs a map of balances keyed by string with a list of TradingPair values, and carries both
 * through an Android Parcel. writeToParcel writes the balance count and then key/value pairs,
 * followed by the pair count and each pair's own fields. TradingInfoCreator reads them back in
 * that order into a LinkedHashMap and an ArrayList. The constructor keeps the given map and list
 * by reference. equals and hashCode delegate to the map and the list.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class TradingInfo implements Parcelable {
    public static final Parcelable.Creator<TradingInfo> CREATOR = new TradingInfoCreator();
    /**
     * BigDecimal.equals is scale-sensitive, so balances of 1.0 and 1.00 make two otherwise
     * identical infos unequal.
     */
    public final Map<String, BigDecimal> balances;
    public final List<TradingPair> pairs;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final class TradingInfoCreator implements Parcelable.Creator<TradingInfo> {
        @Override // android.os.Parcelable.Creator
        public TradingInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int balanceCount = parcel.readInt();
            // LinkedHashMap keeps entries in the order they were written, so the rebuilt map
            // iterates as the source map did.
            LinkedHashMap linkedHashMap = new LinkedHashMap(balanceCount);
            for (int index = 0; index != balanceCount; index++) {
                // Each BigDecimal travels as a Java-serialized object.
                linkedHashMap.put(parcel.readString(), parcel.readSerializable());
            }
            int pairCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(pairCount);
            for (int index = 0; index != pairCount; index++) {
                // Pairs are read through TradingPair.CREATOR directly because writeToParcel writes
                // them inline without a class name.
                arrayList.add(TradingPair.CREATOR.createFromParcel(parcel));
            }
            return new TradingInfo(linkedHashMap, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public TradingInfo[] newArray(int size) {
            return new TradingInfo[size];
        }
    }

    public TradingInfo(Map<String, ? extends BigDecimal> balances, List<TradingPair> pairs) {
        Intrinsics.checkNotNullParameter(balances, "balances");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // The cast only widens ? extends BigDecimal to BigDecimal; no copy is taken, so later
        // changes to the caller's map show through.
        this.balances = (Map<String, BigDecimal>) balances;
        this.pairs = pairs;
    }

    // Copies the info, taking the current value for every argument whose bit is set in mask.
    public static TradingInfo copy$default(TradingInfo tradingInfo, Map map, List list, int mask, Object handler) {
        // Bit 1 keeps the current balances and bit 2 keeps the current pairs; handler is not read.
        if ((mask & 1) != 0) {
            map = tradingInfo.balances;
        }
        if ((mask & 2) != 0) {
            list = tradingInfo.pairs;
        }
        return tradingInfo.copy(map, list);
    }

    public final TradingInfo copy(Map<String, ? extends BigDecimal> balances, List<TradingPair> pairs) {
        Intrinsics.checkNotNullParameter(balances, "balances");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        return new TradingInfo(balances, pairs);
    }

    public final Map<String, BigDecimal> getBalances() {
        return this.balances;
    }

    public final List<TradingPair> getPairs() {
        return this.pairs;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Map hashing ignores entry order, while list hashing depends on element order.
        return (this.balances.hashCode() * 31) + this.pairs.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "TradingInfo(balances=" + this.balances + ", pairs=" + this.pairs + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<String, BigDecimal> map = this.balances;
        out.writeInt(map.size());
        // Entries are written in the map's iteration order, which createFromParcel preserves.
        for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
            out.writeString(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
        List<TradingPair> list = this.pairs;
        out.writeInt(list.size());
        Iterator<TradingPair> it = list.iterator();
        while (it.hasNext()) {
            // Each pair writes only its fields, with no class marker, so the reader must know the
            // element type.
            it.next().writeToParcel(out, flags);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingInfo)) {
            return false;
        }
        TradingInfo tradingInfo = (TradingInfo) obj;
        // Map equality ignores insertion order, but pair lists must match element by element in
        // order.
        if (!Intrinsics.areEqual(this.balances, tradingInfo.balances)) {
            return false;
        }
        return Intrinsics.areEqual(this.pairs, tradingInfo.pairs);
    }
}
