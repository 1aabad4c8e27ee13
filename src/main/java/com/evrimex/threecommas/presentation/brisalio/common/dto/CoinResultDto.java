/*
 * Carries a chosen coin code together with a PayOrGet value as parcelable navigation data.
 * writeToParcel and CREATOR use one fixed field order, the code string first and then the PayOrGet
 * parcelable, so the two must change together. Equality and hashing use both fields.
 */
package com.evrimex.threecommas.presentation.brisalio.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.common.PayOrGet;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinResultDto implements Parcelable, NavigationData {

   public static final Creator<CoinResultDto> CREATOR = new Creator<CoinResultDto>() {
      @Override
      public final CoinResultDto createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads back in the order writeToParcel wrote, the string and then the parcelable; the
         // class's own class loader is used to resolve the PayOrGet class.
         return new CoinResultDto(parcel.readString(), (PayOrGet)parcel.readParcelable(CoinResultDto.class.getClassLoader()));
      }

      @Override
      public final CoinResultDto[] newArray(int size) {
         return new CoinResultDto[size];
      }
   };
   public final String code;
   public final PayOrGet payOrGet;


   public CoinResultDto(String code, PayOrGet payOrGet) {
      // Both fields are rejected if null, which lets hashCode dereference them directly.
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(payOrGet, "payOrGet");
      this.code = code;
      this.payOrGet = payOrGet;
   }

   public final String getCode() {
      return this.code;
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
      } else if (!(other instanceof CoinResultDto)) {
         return false;
      } else {
         CoinResultDto other1 = (CoinResultDto)other;
         if (!Intrinsics.areEqual(this.code, other1.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.payOrGet, other1.payOrGet);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, a code hash of 5 and a payOrGet hash of 7 give 5 * 31 + 7 = 162.
      return (this.code.hashCode() * 31) + this.payOrGet.hashCode();
   }

   @Override
   public String toString() {
      String codeValue = this.code;
      PayOrGet payOrGetValue = this.payOrGet;
      return "CoinResultDto(code=" + codeValue + ", payOrGet=" + payOrGetValue + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This order must match createFromParcel above.
      out.writeString(this.code);
      out.writeParcelable(this.payOrGet, flags);
   }
}
