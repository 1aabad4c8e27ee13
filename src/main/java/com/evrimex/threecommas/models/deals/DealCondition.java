/*
 * Holds a deal's live state: current and liquidation prices, current and final profit, three
 * flags, a status text and an error message. writeToParcel and
 * DealConditionCreator.createFromParcel use the same field order, with booleans sent as ints, so
 * they must be edited together. equals and hashCode cover all nine fields.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class DealCondition implements Parcelable {
  public static final Parcelable.Creator<DealCondition> CREATOR = new DealConditionCreator();

  /**
   * May be null; writeSerializable and readSerializable carry a null through the parcel unchanged.
   */
  public final BigDecimal currentPrice;

  public final BigDecimal liquidationPrice;

  public final Profit currentProfit;

  public final Profit finalProfit;
  public final boolean cancellable;
  public final boolean panicSellable;

  /**
   * Free text, may be null; equality compares it exactly, so a difference in case makes two
   * conditions unequal.
   */
  public final String status;
  public final boolean finished;

  public final String errorMessage;

  public DealCondition(BigDecimal currentPrice, BigDecimal liquidationPrice, Profit currentProfit, Profit finalProfit, boolean cancellable, boolean panicSellable, String status, boolean finished, String errorMessage) {
    // Only the two profits go through Intrinsics.checkNotNullParameter. Both prices, status and errorMessage may be null, and
    // hashCode gives each a 0 when it is.
    Intrinsics.checkNotNullParameter(currentProfit, "currentProfit");
    Intrinsics.checkNotNullParameter(finalProfit, "finalProfit");
    this.currentPrice = currentPrice;
    this.liquidationPrice = liquidationPrice;
    this.currentProfit = currentProfit;
    this.finalProfit = finalProfit;
    this.cancellable = cancellable;
    this.panicSellable = panicSellable;
    this.status = status;
    this.finished = finished;
    this.errorMessage = errorMessage;
  }

  public final BigDecimal getCurrentPrice() {
    return this.currentPrice;
  }

  public final BigDecimal getLiquidationPrice() {
    return this.liquidationPrice;
  }

  public final Profit getCurrentProfit() {
    return this.currentProfit;
  }

  public final Profit getFinalProfit() {
    return this.finalProfit;
  }

  public final boolean isCancellable() {
    return this.cancellable;
  }

  public final boolean isPanicSellable() {
    return this.panicSellable;
  }

  public final String getStatus() {
    return this.status;
  }

  public final boolean isFinished() {
    return this.finished;
  }

  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Write order here must match createFromParcel: two prices, two profits, cancellable,
    // panicSellable, status, finished, errorMessage.
    out.writeSerializable(this.currentPrice);
    out.writeSerializable(this.liquidationPrice);
    this.currentProfit.writeToParcel(out, flags);
    this.finalProfit.writeToParcel(out, flags);
    // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero int as
    // true.
    out.writeInt(this.cancellable ? 1 : 0);
    out.writeInt(this.panicSellable ? 1 : 0);
    // writeString accepts null, and readString returns it as null.
    out.writeString(this.status);
    out.writeInt(this.finished ? 1 : 0);
    out.writeString(this.errorMessage);
  }

  public static final class DealConditionCreator implements Parcelable.Creator<DealCondition> {
    @Override
    public final DealCondition createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Object currentPrice = parcel.readSerializable();
      Object liquidationPrice = parcel.readSerializable();
      // Starts as true and is cleared only when the finished int read below is 0, which gives the
      // same result as readInt() != 0.
      boolean finished = true;
      // One creator reads both profits; the first record becomes currentProfit and the second
      // finalProfit, matching the write order.
      Parcelable.Creator<Profit> creator = Profit.CREATOR;
      Profit currentProfit = creator.createFromParcel(parcel);
      Profit finalProfit = creator.createFromParcel(parcel);
      boolean cancellable = parcel.readInt() != 0;
      boolean panicSellable = parcel.readInt() != 0;
      String status = parcel.readString();
      // This read must come after status and before errorMessage, the same position finished has
      // in writeToParcel.
      if (parcel.readInt() == 0) {
        finished = false;
      }
      // errorMessage is read last inside the call, matching its place as the last field written.
      return new DealCondition((BigDecimal) currentPrice, (BigDecimal) liquidationPrice, currentProfit, finalProfit, cancellable, panicSellable, status, finished, parcel.readString());
    }

    @Override
    public final DealCondition[] newArray(int size) {
      return new DealCondition[size];
    }
  }

  @Override
  public String toString() {
    return "DealCondition(currentPrice=" + this.currentPrice + ", liquidationPrice=" + this.liquidationPrice + ", currentProfit=" + this.currentProfit + ", finalProfit=" + this.finalProfit + ", cancellable=" + this.cancellable + ", panicSellable=" + this.panicSellable + ", status=" + this.status + ", finished=" + this.finished + ", errorMessage=" + this.errorMessage + ')';
  }

  @Override
  public int hashCode() {
    BigDecimal bigDecimal = this.currentPrice;
    int i = 0;
    // A null price adds 0, so a null currentPrice hashes like one whose hashCode is 0.
    int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
    BigDecimal bigDecimal2 = this.liquidationPrice;
    int hashCode2 = bigDecimal2 == null ? 0 : bigDecimal2.hashCode();
    // Booleans add 1 or 0; since finished is followed by one more multiply by 31, two conditions
    // that differ only in finished have hashes 31 apart.
    int result = (((((((((((((hashCode + hashCode2) * 31) + this.currentProfit.hashCode()) * 31) + this.finalProfit.hashCode()) * 31) + (this.cancellable ? 1 : 0)) * 31) + (this.panicSellable ? 1 : 0)) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.finished ? 1 : 0)) * 31;
    String str = this.errorMessage;
    if (str != null) {
      i = str.hashCode();
    }
    return result + i;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DealCondition)) {
      return false;
    }
    DealCondition dealCondition = (DealCondition) obj;
    if (!Intrinsics.areEqual(this.currentPrice, dealCondition.currentPrice)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.liquidationPrice, dealCondition.liquidationPrice)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currentProfit, dealCondition.currentProfit)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.finalProfit, dealCondition.finalProfit)) {
      return false;
    }
    // The three flags are primitives and are compared by value.
    if (this.cancellable != dealCondition.cancellable) {
      return false;
    }
    if (this.panicSellable != dealCondition.panicSellable) {
      return false;
    }
    // Intrinsics.areEqual lets two null statuses count as equal.
    if (!Intrinsics.areEqual(this.status, dealCondition.status)) {
      return false;
    }
    if (this.finished != dealCondition.finished) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, dealCondition.errorMessage)) {
      return false;
    }
    return true;
  }
}
