/*
 * Holds the smart trade list filter (an optional account id, status scope and strategy type) as an
 * immutable Parcelable value in which every field may be null. copy$default picks the masked
 * parameters from an existing filter and passes them to copy, which builds a new instance.
 * writeToParcel writes each field as a 0 for null or a 1 followed by the value, the two enums by
 * name, and SmartTradesFilterCreator reads the three slots back in the same order. equals and
 * hashCode compare all three fields and treat null as a value of its own.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStatus;
import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public final class SmartTradesFilter implements Parcelable {
   public final Integer accountId;
   public final TradeStatus scope;
   public final TradeStrategy type;
   public static final Creator<SmartTradesFilter> CREATOR = new SmartTradesFilterCreator();

   public SmartTradesFilter(Integer accountId, TradeStatus scope, TradeStrategy type) {
      super();
      this.accountId = accountId;
      this.scope = scope;
      this.type = type;
   }

   // Each bit set in mask keeps the filter's current value for the matching parameter.
   public static SmartTradesFilter copy$default(SmartTradesFilter filter, Integer accountId, TradeStatus scope, TradeStrategy type, int mask, Object marker) {
      // Example: mask 3 keeps accountId and scope from filter and uses only the passed type.
      if ((mask & 1) != 0) {
         accountId = filter.accountId;
      }

      if ((mask & 2) != 0) {
         scope = filter.scope;
      }

      if ((mask & 4) != 0) {
         type = filter.type;
      }

      return filter.copy(accountId, scope, type);
   }

   public final SmartTradesFilter copy(Integer accountId, TradeStatus scope, TradeStrategy type) {
      return new SmartTradesFilter(accountId, scope, type);
   }

   public final Integer getAccountId() {
      return this.accountId;
   }

   public final TradeStatus getScope() {
      return this.scope;
   }

   public int describeContents() {
      return 0;
   }

   public final TradeStrategy getType() {
      return this.type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SmartTradesFilter)) {
         return false;
      } else {
         SmartTradesFilter filter = (SmartTradesFilter)other;
         // areEqual lets two null account ids match; the enums are singletons, so == handles both
         // null and set values.
         if (!Intrinsics.areEqual(this.accountId, filter.accountId)) {
            return false;
         } else if (this.scope != filter.scope) {
            return false;
         } else {
            return this.type == filter.type;
         }
      }
   }

   public int hashCode() {
      // Null fields hash as 0: with accountId 4 and both enums null the result is (4*31 + 0)*31 +
      // 0 = 3844.
      int nullHash = 0;
      int result;
      if (this.accountId == null) {
         result = 0;
      } else {
         result = this.accountId.hashCode();
      }

      int fieldHash;
      if (this.scope == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.scope.hashCode();
      }

      // The first two hashes are combined and multiplied here ahead of time, so type's hash only
      // has to be added.
      result = (result * 31 + fieldHash) * 31;
      fieldHash = nullHash;
      if (this.type != null) {
         fieldHash = this.type.hashCode();
      }

      return result + fieldHash;
   }

   public String toString() {
      return "SmartTradesFilter(accountId=" + this.accountId + ", scope=" + this.scope + ", type=" + this.type + ")";
   }

   public void writeToParcel(android.os.Parcel out, int flags) {
      // Example: accountId null, scope set and type null give 0, then 1 and the scope name, then
      // 0.
      if (this.accountId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Unboxed here; the null case is already handled by the flag above.
         out.writeInt(this.accountId);
      }

      if (this.scope == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.scope.name());
      }

      if (this.type == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.type.name());
      }
   }

   public static final class SmartTradesFilterCreator implements Creator<SmartTradesFilter> {
      public final SmartTradesFilter createFromParcel(android.os.Parcel parcel) {
         Integer accountId;
         // Each presence flag is read before its value, in the order writeToParcel wrote them; a
         // flag of 0 means no value follows.
         if (parcel.readInt() == 0) {
            accountId = null;
         } else {
            accountId = parcel.readInt();
         }

         TradeStatus scope;
         if (parcel.readInt() == 0) {
            scope = null;
         } else {
            // valueOf throws if the stored name is not a TradeStatus constant.
            scope = TradeStatus.valueOf(parcel.readString());
         }

         TradeStrategy type;
         if (parcel.readInt() == 0) {
            type = null;
         } else {
            type = TradeStrategy.valueOf(parcel.readString());
         }

         return new SmartTradesFilter(accountId, scope, type);
      }

      public final SmartTradesFilter[] newArray(int size) {
         return new SmartTradesFilter[size];
      }
   }
}
