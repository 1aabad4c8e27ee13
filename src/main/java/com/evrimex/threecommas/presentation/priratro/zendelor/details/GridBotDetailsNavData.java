/*
 * Carries the bot id that opens the grid bot details screen, as navigation data that can be
 * parcelled. The id is written as a single int and CREATOR reads it back, and two instances are
 * equal exactly when their ids match.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GridBotDetailsNavData implements NavigationData {

	public final int botId;

	/**
	 * Android finds this static field by name to rebuild the object from a parcel.
	 */
	public static final Parcelable.Creator<GridBotDetailsNavData> CREATOR = new NavDataCreator();

	public GridBotDetailsNavData(int botId) {
		this.botId = botId;
	}

	public final int getBotId() {
		return this.botId;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof GridBotDetailsNavData)) {
			return false;
		}
		GridBotDetailsNavData gridBotDetailsNavData = (GridBotDetailsNavData) other;
		return this.botId == gridBotDetailsNavData.botId;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, so equal ids give equal hashes as equals requires.
		return this.botId;
	}

	@Override
	public String toString() {
		return "GridBotDetailsNavData(botId=" + this.botId + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The only value written; createFromParcel reads back exactly this one int.
		out.writeInt(this.botId);
	}

	public static final class NavDataCreator implements Parcelable.Creator<GridBotDetailsNavData> {
		@Override
		public final GridBotDetailsNavData createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new GridBotDetailsNavData(parcel.readInt());
		}

		@Override
		public final GridBotDetailsNavData[] newArray(int i) {
			return new GridBotDetailsNavData[i];
		}
	}
}
