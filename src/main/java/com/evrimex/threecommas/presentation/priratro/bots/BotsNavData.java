/*
 * Carries the navigation arguments for the bots screen, a bot id and a non-null bot type, and
 * makes them Parcelable so they can travel between screens. writeToParcel writes the id as an int
 * and then the type as its enum constant name. NavDataCreator reads the two values back in the
 * same order and rebuilds the enum with valueOf, so the two methods must change together. Equality
 * and hashing use both fields.
 */
package com.evrimex.threecommas.presentation.priratro.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import bot.model.BotType;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BotsNavData implements NavigationData {
    public static final Parcelable.Creator<BotsNavData> CREATOR = new NavDataCreator();

    public final int botId;

    public final BotType botType;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BotsNavData(int botId2, BotType botType2) {
        Intrinsics.checkNotNullParameter(botType2, "botType");
        this.botId = botId2;
        this.botType = botType2;
    }

    public final int getBotId() {
        return this.botId;
    }

    public final BotType getBotType() {
        return this.botType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotsNavData)) {
            return false;
        }
        BotsNavData botsNavData = (BotsNavData) other;
        if (this.botId != botsNavData.botId || this.botType != botsNavData.botType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier. For example, botId 5 gives 5*31 =
        // 155, to which the enum's hash is added.
        return (Integer.hashCode(this.botId) * 31) + this.botType.hashCode();
    }

    public final String toString() {
        return "BotsNavData(botId=" + this.botId + ", botType=" + this.botType + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.botId);
        // Stores the constant's name rather than its ordinal. Reordering the BotType constants
        // therefore leaves parcelled data readable, but renaming one does not.
        out.writeString(this.botType.name());
    }

    public static final class NavDataCreator implements Parcelable.Creator<BotsNavData> {
        @Override
        public final BotsNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the values in write order. valueOf throws IllegalArgumentException if the
            // stored name is no longer a BotType constant.
            return new BotsNavData(parcel.readInt(), BotType.valueOf(parcel.readString()));
        }

        @Override
        public final BotsNavData[] newArray(int size) {
            return new BotsNavData[size];
        }
    }
}
