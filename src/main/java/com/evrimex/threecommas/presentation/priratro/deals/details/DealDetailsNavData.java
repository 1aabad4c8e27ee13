/*
 * Carries a single deal id as a Parcelable navigation argument; equality and hashing use that id.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DealDetailsNavData implements NavigationData {

   public final long dealId;
   /**
    * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<DealDetailsNavData> CREATOR = new NavDataCreator();

   public DealDetailsNavData(long dealId) {
      this.dealId = dealId;
   }

   public final long getDealId() {
      return this.dealId;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The parcel holds only this one long, and createFromParcel reads it back in one matching
      // step.
      out.writeLong(this.dealId);
   }

   @Override
   public int describeContents() {
      // 0 means no file descriptors are written.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DealDetailsNavData)) {
         return false;
      } else {
         DealDetailsNavData data = (DealDetailsNavData)other;
         return this.dealId == data.dealId;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits; for example, id 5 hashes to 5.
      return Long.hashCode(this.dealId);
   }

   @Override
   public String toString() {
      return "DealDetailsNavData(dealId=" + this.dealId + ')';
   }

   public static final class NavDataCreator implements Parcelable.Creator<DealDetailsNavData> {
      @Override
      public final DealDetailsNavData createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          return new DealDetailsNavData(parcel.readLong());
      }
      @Override
      public final DealDetailsNavData[] newArray(int size) {
          return new DealDetailsNavData[size];
      }
   }
}
