/*
 * Carries the id of the bot whose logs are shown, as navigation data that can be parceled between
 * screens. The Parcelable contract holds because writeToParcel writes the single int and
 * BotLogsNavDataCreator reads it back in the same order, reached through the static CREATOR field
 * that Android looks up by name. equals and hashCode both depend only on botId, so two instances
 * for the same bot compare equal.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class BotLogsNavData implements NavigationData {
   public static final Parcelable.Creator<BotLogsNavData> CREATOR = new BotLogsNavData.BotLogsNavDataCreator();
   public final int botId;

   public BotLogsNavData(int botId) {
      this.botId = botId;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   public final int getBotId() {
      return this.botId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BotLogsNavData)) {
         return false;
      } else {
         BotLogsNavData data = (BotLogsNavData)other;
         return this.botId == data.botId;
      }
   }

   @Override
   public int hashCode() {
      // The id itself serves as the hash, which stays consistent with equals comparing only botId.
      return this.botId;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BotLogsNavData(botId=");
      builder.append(this.botId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.botId);
   }

   public static final class BotLogsNavDataCreator implements Parcelable.Creator<BotLogsNavData> {
      @Override
      public final BotLogsNavData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new BotLogsNavData(parcel.readInt());
      }

      @Override
      public final BotLogsNavData[] newArray(int size) {
         return new BotLogsNavData[size];
      }
   }
}
