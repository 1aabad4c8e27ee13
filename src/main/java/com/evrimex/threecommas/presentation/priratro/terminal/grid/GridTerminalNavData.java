/*
 * Wraps a GridBot so it can travel as navigation data between screens. Parcelling writes only the
 * bot's own fields, and NavDataCreator reads them back through GridBot.CREATOR, so the Parcel
 * holds nothing but the bot.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.GridBot;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GridTerminalNavData implements NavigationData {
  public static final Parcelable.Creator<GridTerminalNavData> CREATOR = new NavDataCreator();

  public final GridBot bot;

  public GridTerminalNavData(GridBot bot) {
    Intrinsics.checkNotNullParameter(bot, "bot");
    this.bot = bot;
  }

  public final GridBot getBot() {
    return bot;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // No header or marker is written before the bot, so createFromParcel must read the bot first
    // and read nothing else.
    bot.writeToParcel(out, flags);
  }

  public static final class NavDataCreator implements Parcelable.Creator<GridTerminalNavData> {
    @Override
    public final GridTerminalNavData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // This read mirrors writeToParcel. The order must stay matched with GridBot's own write and
      // read, or the bot comes back corrupted.
      return new GridTerminalNavData(GridBot.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final GridTerminalNavData[] newArray(int size) {
      return new GridTerminalNavData[size];
    }
  }
}
