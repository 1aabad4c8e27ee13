/*
 * Holds a deal's price and reserve figures as five BigDecimals. writeToParcel writes them in
 * declaration order, and DealFundsCreator reads them back in the same order. equals and hashCode
 * compare all five, giving 0 to either reserve when it is null.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class DealFunds implements Parcelable {
  public static final Parcelable.Creator<DealFunds> CREATOR = new DealFundsCreator();

  /**
   * Compared through BigDecimal.equals, which is scale-sensitive, so 100 and 100.00 make two funds
   * unequal.
   */
  public final BigDecimal initialOpenPrice;

  public final BigDecimal averageOpenPrice;

  public final BigDecimal averageClosePrice;

  /**
   * May be null; the parcel carries a null through writeSerializable and readSerializable.
   */
  public final BigDecimal reservedQuoteCoin;

  public final BigDecimal reservedBaseCoin;

  /**
   * The three prices go through Intrinsics.checkNotNullParameter. The two reserved amounts may be null, and hashCode gives
   * each a 0 when it is.
   */
  public DealFunds(BigDecimal initialOpenPrice, BigDecimal averageOpenPrice, BigDecimal averageClosePrice, BigDecimal reservedQuoteCoin, BigDecimal reservedBaseCoin) {
    Intrinsics.checkNotNullParameter(initialOpenPrice, "initialOpenPrice");
    Intrinsics.checkNotNullParameter(averageOpenPrice, "averageOpenPrice");
    Intrinsics.checkNotNullParameter(averageClosePrice, "averageClosePrice");
    this.initialOpenPrice = initialOpenPrice;
    this.averageOpenPrice = averageOpenPrice;
    this.averageClosePrice = averageClosePrice;
    this.reservedQuoteCoin = reservedQuoteCoin;
    this.reservedBaseCoin = reservedBaseCoin;
  }

  public final BigDecimal getInitialOpenPrice() {
    return this.initialOpenPrice;
  }

  public final BigDecimal getAverageOpenPrice() {
    return this.averageOpenPrice;
  }

  public final BigDecimal getAverageClosePrice() {
    return this.averageClosePrice;
  }

  public final BigDecimal getReservedQuoteCoin() {
    return this.reservedQuoteCoin;
  }

  public final BigDecimal getReservedBaseCoin() {
    return this.reservedBaseCoin;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The order of these five writes is the order createFromParcel reads them; swapping two lines
    // here swaps the two values after unparcelling.
    out.writeSerializable(this.initialOpenPrice);
    out.writeSerializable(this.averageOpenPrice);
    out.writeSerializable(this.averageClosePrice);
    out.writeSerializable(this.reservedQuoteCoin);
    out.writeSerializable(this.reservedBaseCoin);
  }

  public static final class DealFundsCreator implements Parcelable.Creator<DealFunds> {
    @Override
    public final DealFunds createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // A null price read from the parcel is not rejected by the cast but by the constructor's
      // null check.
      BigDecimal initialOpenPrice = (BigDecimal) parcel.readSerializable();
      BigDecimal averageOpenPrice = (BigDecimal) parcel.readSerializable();
      // Java evaluates arguments left to right, so the three inline reads still run in write
      // order: averageClosePrice, reservedQuoteCoin, reservedBaseCoin.
      return new DealFunds(initialOpenPrice, averageOpenPrice, (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
    }

    @Override
    public final DealFunds[] newArray(int size) {
      return new DealFunds[size];
    }
  }

  @Override
  public String toString() {
    return "DealFunds(initialOpenPrice=" + this.initialOpenPrice + ", averageOpenPrice=" + this.averageOpenPrice + ", averageClosePrice=" + this.averageClosePrice + ", reservedQuoteCoin=" + this.reservedQuoteCoin + ", reservedBaseCoin=" + this.reservedBaseCoin + ')';
  }

  @Override
  public int hashCode() {
    // The three prices are never null, so their hashes are used directly; each earlier term is
    // multiplied by 31 before the next is added.
    int hashCode = ((((this.initialOpenPrice.hashCode() * 31) + this.averageOpenPrice.hashCode()) * 31) + this.averageClosePrice.hashCode()) * 31;
    BigDecimal bigDecimal = this.reservedQuoteCoin;
    int i = 0;
    // A null reserve adds 0, the same as a reserve whose hashCode is 0.
    int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
    BigDecimal bigDecimal2 = this.reservedBaseCoin;
    if (bigDecimal2 != null) {
      i = bigDecimal2.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DealFunds)) {
      return false;
    }
    DealFunds dealFunds = (DealFunds) obj;
    if (!Intrinsics.areEqual(this.initialOpenPrice, dealFunds.initialOpenPrice)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averageOpenPrice, dealFunds.averageOpenPrice)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averageClosePrice, dealFunds.averageClosePrice)) {
      return false;
    }
    // Intrinsics.areEqual lets two null reserves count as equal.
    if (!Intrinsics.areEqual(this.reservedQuoteCoin, dealFunds.reservedQuoteCoin)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reservedBaseCoin, dealFunds.reservedBaseCoin)) {
      return false;
    }
    return true;
  }
}
