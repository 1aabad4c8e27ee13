/*
 * Holds one safety order of a deal as a price and a filled percentage. The two values are written
 * to the parcel in that order and read back in the same order, and equals and hashCode compare
 * both.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Both fields go through Intrinsics.checkNotNullParameter at construction, and hashCode dereferences both directly.
 */
@StabilityInferred(parameters = 0)
public final class DealSafetyOrder implements Parcelable {
  public static final Parcelable.Creator<DealSafetyOrder> CREATOR = new DealSafetyOrderCreator();

  public final BigDecimal price;

  public final BigDecimal filledPercent;

  public DealSafetyOrder(BigDecimal price, BigDecimal filledPercent) {
    Intrinsics.checkNotNullParameter(price, "price");
    Intrinsics.checkNotNullParameter(filledPercent, "filledPercent");
    this.price = price;
    this.filledPercent = filledPercent;
  }

  public final BigDecimal getPrice() {
    return this.price;
  }

  public final BigDecimal getFilledPercent() {
    return this.filledPercent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // price is written first and filledPercent second, the order createFromParcel reads them.
    out.writeSerializable(this.price);
    out.writeSerializable(this.filledPercent);
  }

  public static final class DealSafetyOrderCreator implements Parcelable.Creator<DealSafetyOrder> {
    @Override
    public final DealSafetyOrder createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // price is read into a local first so that it comes off the parcel before filledPercent.
      BigDecimal price = (BigDecimal) parcel.readSerializable();
      return new DealSafetyOrder(price, (BigDecimal) parcel.readSerializable());
    }

    @Override
    public final DealSafetyOrder[] newArray(int size) {
      return new DealSafetyOrder[size];
    }
  }

  @Override
  public String toString() {
    return "DealSafetyOrder(price=" + this.price + ", filledPercent=" + this.filledPercent + ')';
  }

  @Override
  public int hashCode() {
    // With price hash p and filledPercent hash f, the result is p * 31 + f, so swapping the two
    // values generally changes the hash.
    return (this.price.hashCode() * 31) + this.filledPercent.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DealSafetyOrder)) {
      return false;
    }
    DealSafetyOrder dealSafetyOrder = (DealSafetyOrder) obj;
    // BigDecimal.equals is scale-sensitive, so a price of 1.0 and one of 1.00 make two safety
    // orders unequal, even though compareTo treats them as the same number.
    if (!Intrinsics.areEqual(this.price, dealSafetyOrder.price)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.filledPercent, dealSafetyOrder.filledPercent)) {
      return false;
    }
    return true;
  }
}
