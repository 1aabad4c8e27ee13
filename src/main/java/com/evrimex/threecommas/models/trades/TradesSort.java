/*
 * Holds the trade list's sort field and direction as an immutable Parcelable value. copy$default
 * fills the masked parameters from an existing sort before calling copy. writeToParcel stores the
 * field's enum name and then 1 or 0 for the direction, and TradesSortCreator reads them back in
 * that order. hashCode and writeToParcel both dereference sortedBy, so callers must pass a
 * non-null field even though the constructor does not check it.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.trade.TradeSortField;

@StabilityInferred(parameters = 0)
public final class TradesSort implements Parcelable {
   public final boolean isDescending;
   public final TradeSortField sortedBy;
   public static final Creator<TradesSort> CREATOR = new TradesSortCreator();

   public TradesSort(TradeSortField sortedBy, boolean isDescending) {
      super();
      this.sortedBy = sortedBy;
      this.isDescending = isDescending;
   }

   // Each bit set in mask keeps the sort's current value for the matching parameter.
   public static TradesSort copy$default(TradesSort sort, TradeSortField sortedBy, boolean isDescending, int mask, Object marker) {
      // mask 2 keeps isDescending from sort and uses the passed sortedBy.
      if ((mask & 1) != 0) {
         sortedBy = sort.sortedBy;
      }

      if ((mask & 2) != 0) {
         isDescending = sort.isDescending;
      }

      return sort.copy(sortedBy, isDescending);
   }

   public final TradesSort copy(TradeSortField sortedBy, boolean isDescending) {
      return new TradesSort(sortedBy, isDescending);
   }

   public final TradeSortField getSortedBy() {
      return this.sortedBy;
   }

   public final boolean isDescending() {
      return this.isDescending;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TradesSort)) {
         return false;
      } else {
         TradesSort sort = (TradesSort)other;
         if (this.sortedBy != sort.sortedBy) {
            return false;
         } else {
            return this.isDescending == sort.isDescending;
         }
      }
   }

   public int hashCode() {
      // Ascending and descending on the same field differ by one: 31*h against 31*h + 1.
      return this.sortedBy.hashCode() * 31 + (this.isDescending ? 1 : 0);
   }

   public String toString() {
      return "TradesSort(sortedBy=" + this.sortedBy + ", isDescending=" + this.isDescending + ")";
   }

   public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeString(this.sortedBy.name());
      out.writeInt(this.isDescending ? 1 : 0);
   }

   public static final class TradesSortCreator implements Creator<TradesSort> {
      public final TradesSort createFromParcel(android.os.Parcel parcel) {
         // Any non-zero int reads as descending; a name unknown to TradeSortField makes valueOf
         // throw.
         return new TradesSort(TradeSortField.valueOf(parcel.readString()), parcel.readInt() != 0);
      }

      public final TradesSort[] newArray(int size) {
         return new TradesSort[size];
      }
   }
}
