/*
 * Carries one slice of a summary chart in a form Android can pass through a Parcel: a currency
 * code, name and logo link, plus a percentage, an amount and the BTC and USD values. writeToParcel
 * and SummaryChartDataCreator.createFromParcel use the same seven-field order, and all fields may
 * be null. equals, hashCode and toString cover all seven fields.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SummaryChartData implements Parcelable {
    /**
     * Android finds the creator through this public static CREATOR field when it unparcels a
     * SummaryChartData.
     */
    public static final Parcelable.Creator<SummaryChartData> CREATOR = new SummaryChartDataCreator();
    public final BigDecimal amount;
    public final BigDecimal btcValue;
    public final String code;
    public final String logoUrl;
    public final String name;
    public final BigDecimal percentage;
    public final BigDecimal usdValue;

    public static final class SummaryChartDataCreator implements Parcelable.Creator<SummaryChartData> {
        @Override
        public final SummaryChartData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads two strings, four serialized BigDecimals and a final string. This matches the
            // constructor parameters and the writes in writeToParcel, with logoUrl last in both.
            return new SummaryChartData(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final SummaryChartData[] newArray(int size) {
            return new SummaryChartData[size];
        }
    }

    /**
     * Nothing is null-checked here, so any field may be null.
     */
    public SummaryChartData(String code, String name, BigDecimal percentage, BigDecimal amount, BigDecimal btcValue, BigDecimal usdValue, String logoUrl) {
        this.code = code;
        this.name = name;
        this.percentage = percentage;
        this.amount = amount;
        this.btcValue = btcValue;
        this.usdValue = usdValue;
        this.logoUrl = logoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryChartData)) {
            return false;
        }
        SummaryChartData summaryChartData = (SummaryChartData) other;
        // Null-safe comparison of all seven fields. Because BigDecimal equality includes scale, a
        // percentage of 50.0 and one of 50.00 make two slices unequal.
        return Intrinsics.areEqual(this.code, summaryChartData.code) && Intrinsics.areEqual(this.name, summaryChartData.name) && Intrinsics.areEqual(this.percentage, summaryChartData.percentage) && Intrinsics.areEqual(this.amount, summaryChartData.amount) && Intrinsics.areEqual(this.btcValue, summaryChartData.btcValue) && Intrinsics.areEqual(this.usdValue, summaryChartData.usdValue) && Intrinsics.areEqual(this.logoUrl, summaryChartData.logoUrl);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // Starts from code's hash, or 0 when code is null, multiplies by 31, and folds in each
        // later field the same way, so equal slices always hash alike.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        BigDecimal percentage = this.percentage;
        result = (result + (percentage == null ? 0 : percentage.hashCode())) * 31;
        BigDecimal amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        BigDecimal btcValue = this.btcValue;
        result = (result + (btcValue == null ? 0 : btcValue.hashCode())) * 31;
        BigDecimal usdValue = this.usdValue;
        result = (result + (usdValue == null ? 0 : usdValue.hashCode())) * 31;
        String logoUrl = this.logoUrl;
        return result + (logoUrl != null ? logoUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SummaryChartData(code=" + this.code + ", name=" + this.name + ", percentage=" + this.percentage + ", amount=" + this.amount + ", btcValue=" + this.btcValue + ", usdValue=" + this.usdValue + ", logoUrl=" + this.logoUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel data has no field names, so reordering these writes without changing the reads in
        // SummaryChartDataCreator would scramble the fields.
        out.writeString(this.code);
        out.writeString(this.name);
        out.writeSerializable(this.percentage);
        out.writeSerializable(this.amount);
        out.writeSerializable(this.btcValue);
        out.writeSerializable(this.usdValue);
        out.writeString(this.logoUrl);
    }
}
