/*
 * Carries a PayOrGet value and a list of SwapCoinModel coins as parcelable navigation data. In the
 * parcel the PayOrGet is written first, then the list size as an int, then each coin through its
 * own writeToParcel. CREATOR reads the same layout back, rebuilding each coin with
 * SwapCoinModel.CREATOR. Equality and hashing cover both fields, and list equality follows element
 * order.
 */
package com.evrimex.threecommas.presentation.brisalio.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.common.PayOrGet;
import com.evrimex.threecommas.models.swap.SwapCoinModel;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CoinSelectionDto implements Parcelable, NavigationData {

   public static final Creator<CoinSelectionDto> CREATOR = new Creator<CoinSelectionDto>() {
      @Override
      public final CoinSelectionDto createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         PayOrGet payOrGet = (PayOrGet)parcel.readParcelable(CoinSelectionDto.class.getClassLoader());
         // The count written by writeToParcel tells how many coin records follow; a count of 0
         // yields an empty list.
         int size = parcel.readInt();
         ArrayList currencies = new ArrayList(size);

         // Each pass consumes one coin record from the parcel in write order; for example, a count
         // of 3 reads three records.
         for(int i = 0; i != size; ++i) {
            currencies.add(SwapCoinModel.CREATOR.createFromParcel(parcel));
         }

         return new CoinSelectionDto(payOrGet, currencies);
      }

      @Override
      public final CoinSelectionDto[] newArray(int size) {
         return new CoinSelectionDto[size];
      }
   };
   public final List<SwapCoinModel> currencies;
   public final PayOrGet payOrGet;


   public CoinSelectionDto(PayOrGet payOrGet, List<SwapCoinModel> currencies) {
      Intrinsics.checkNotNullParameter(payOrGet, "payOrGet");
      // The list reference is stored as given, with only a null check.
      Intrinsics.checkNotNullParameter(currencies, "currencies");
      this.payOrGet = payOrGet;
      this.currencies = currencies;
   }

   public final List<SwapCoinModel> getCurrencies() {
      return this.currencies;
   }

   public final PayOrGet getPayOrGet() {
      return this.payOrGet;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoinSelectionDto)) {
         return false;
      } else {
         CoinSelectionDto other1 = (CoinSelectionDto)other;
         if (!Intrinsics.areEqual(this.payOrGet, other1.payOrGet)) {
            return false;
         } else {
            // List equality compares elements pairwise in order, so the same coins in a different
            // order are not equal.
            return Intrinsics.areEqual(this.currencies, other1.currencies);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, a payOrGet hash of 4 and a list hash of 9 give 4 * 31 + 9 = 133.
      return (this.payOrGet.hashCode() * 31) + this.currencies.hashCode();
   }

   @Override
   public String toString() {
      PayOrGet payOrGetValue = this.payOrGet;
      List currencyList = this.currencies;
      return "CoinSelectionDto(payOrGet=" + payOrGetValue + ", currencies=" + currencyList + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeParcelable(this.payOrGet, flags);
      List<SwapCoinModel> currencyList = this.currencies;
      // The size is written before the coins so the reader knows how many records to read.
      out.writeInt(currencyList.size());

      SwapCoinModel model;
      // The loop fetches each coin in its body and writes it in the update clause, so every coin
      // is written once, in list order.
      for(Iterator<SwapCoinModel> iterator = currencyList.iterator(); iterator.hasNext(); model.writeToParcel(out, flags)) {
         model = iterator.next();
      }

   }
}
