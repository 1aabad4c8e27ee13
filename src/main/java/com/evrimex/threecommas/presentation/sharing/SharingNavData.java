/*
 * Carries the trade result shown on a sharing card as navigation data: logos, position direction,
 * result percentage and its kind, name, pair, market, and entry and exit prices. It is parcelable,
 * so writeToParcel and ParcelCreator must move the fields in the same order. Enums travel by name
 * and BigDecimal values travel as Serializable. Equality and hashing cover all ten fields, so two
 * navigations with the same data compare equal.
 */
package com.evrimex.threecommas.presentation.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.sharing.ResultType;

import app.bot.net.PositionDirection;

@StabilityInferred(parameters = 0)
public final class SharingNavData implements NavigationData {
    public final String baseLogoUrl;
    public final String marketLogoUrl;
    public final PositionDirection strategy;
    public final BigDecimal resultPercent;
    public final ResultType resultBy;
    public final String nameResultBy;
    public final String pair;
    public final String market;
    /**
     * entryPrice and exitPrice are the only fields the constructor does not check for null, so
     * both may be absent.
     */
    public final BigDecimal entryPrice;
    public final BigDecimal exitPrice;

    public SharingNavData(String baseLogoUrl,
                          String marketLogoUrl,
                          PositionDirection strategy,
                          BigDecimal resultPercent,
                          ResultType resultBy,
                          String nameResultBy,
                          String pair,
                          String market,
                          BigDecimal entryPrice,
                          BigDecimal exitPrice) {
        // Each of these eight arguments must be non-null, and the check throws immediately with
        // the parameter name. This also covers data read back from a parcel where a required
        // string came back null.
        Intrinsics.checkNotNullParameter(baseLogoUrl, "baseLogoUrl");
        Intrinsics.checkNotNullParameter(marketLogoUrl, "marketLogoUrl");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Intrinsics.checkNotNullParameter(resultPercent, "resultPercent");
        Intrinsics.checkNotNullParameter(resultBy, "resultBy");
        Intrinsics.checkNotNullParameter(nameResultBy, "nameResultBy");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(market, "market");

        this.baseLogoUrl = baseLogoUrl;
        this.marketLogoUrl = marketLogoUrl;
        this.strategy = strategy;
        this.resultPercent = resultPercent;
        this.resultBy = resultBy;
        this.nameResultBy = nameResultBy;
        this.pair = pair;
        this.market = market;
        this.entryPrice = entryPrice;
        this.exitPrice = exitPrice;
    }

    public final String getBaseLogoUrl() {
        return baseLogoUrl;
    }

    public final String getMarketLogoUrl() {
        return marketLogoUrl;
    }

    public final PositionDirection getStrategy() {
        return strategy;
    }

    public final BigDecimal getResultPercent() {
        return resultPercent;
    }

    public final ResultType getResultBy() {
        return resultBy;
    }

    public final String getNameResultBy() {
        return nameResultBy;
    }

    public final String getPair() {
        return pair;
    }

    public final String getMarket() {
        return market;
    }

    public final BigDecimal getEntryPrice() {
        return entryPrice;
    }

    public final BigDecimal getExitPrice() {
        return exitPrice;
    }

    @Override
    public int describeContents() {
        // None of the fields hold file descriptors, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the read order in createFromParcel exactly. Moving one field
        // on either side shifts every later read onto the wrong value.
        out.writeString(baseLogoUrl);
        out.writeString(marketLogoUrl);
        // The enum is stored by its constant name and restored with valueOf. Renaming a
        // PositionDirection or ResultType constant therefore makes restoring an older parcel throw
        // IllegalArgumentException.
        out.writeString(strategy.name());
        // writeSerializable accepts null, which lets the nullable entry and exit prices round-trip
        // as null.
        out.writeSerializable(resultPercent);
        out.writeString(resultBy.name());
        out.writeString(nameResultBy);
        out.writeString(pair);
        out.writeString(market);
        out.writeSerializable(entryPrice);
        out.writeSerializable(exitPrice);
    }

    public static final Parcelable.Creator<SharingNavData> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<SharingNavData> {
        @Override
        public SharingNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the written order: base logo, market logo, strategy name, percent, result
            // type name, name, pair, market, entry price, exit price.
            return new SharingNavData(
                    parcel.readString(),
                    parcel.readString(),
                    PositionDirection.valueOf(parcel.readString()),
                    (BigDecimal) parcel.readSerializable(),
                    ResultType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable()
            );
        }

        @Override
        public SharingNavData[] newArray(int size) {
            // Required by Parcelable.Creator. The returned array's elements are all null.
            return new SharingNavData[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharingNavData)) return false;

        SharingNavData data = (SharingNavData) o;

        if (!Intrinsics.areEqual(baseLogoUrl, data.baseLogoUrl)) return false;
        if (!Intrinsics.areEqual(marketLogoUrl, data.marketLogoUrl)) return false;
        // Enum fields are compared by reference. The other fields go through null-safe areEqual.
        if (strategy != data.strategy) return false;
        if (!Intrinsics.areEqual(resultPercent, data.resultPercent)) return false;
        if (resultBy != data.resultBy) return false;
        if (!Intrinsics.areEqual(nameResultBy, data.nameResultBy)) return false;
        if (!Intrinsics.areEqual(pair, data.pair)) return false;
        if (!Intrinsics.areEqual(market, data.market)) return false;
        if (!Intrinsics.areEqual(entryPrice, data.entryPrice)) return false;
        if (!Intrinsics.areEqual(exitPrice, data.exitPrice)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. A null
        // price adds 0, so with both prices null the last two steps only multiply the running
        // value by 31.
        int result = baseLogoUrl.hashCode();
        result = 31 * result + marketLogoUrl.hashCode();
        result = 31 * result + strategy.hashCode();
        result = 31 * result + resultPercent.hashCode();
        result = 31 * result + resultBy.hashCode();
        result = 31 * result + nameResultBy.hashCode();
        result = 31 * result + pair.hashCode();
        result = 31 * result + market.hashCode();
        result = 31 * result + (entryPrice != null ? entryPrice.hashCode() : 0);
        result = 31 * result + (exitPrice != null ? exitPrice.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SharingNavData("
                + "baseLogoUrl=" + baseLogoUrl + ", "
                + "marketLogoUrl=" + marketLogoUrl + ", "
                + "strategy=" + strategy + ", "
                + "resultPercent=" + resultPercent + ", "
                + "resultBy=" + resultBy + ", "
                + "nameResultBy=" + nameResultBy + ", "
                + "pair=" + pair + ", "
                + "market=" + market + ", "
                + "entryPrice=" + entryPrice + ", "
                + "exitPrice=" + exitPrice + ")";
    }
}
