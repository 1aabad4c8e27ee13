/*
 * Carries a bot type to the bots filter screen as Parcelable navigation data. The type is written
 * to a parcel as its enum name and read back through CREATOR with BotType.valueOf. Equality,
 * hashing and toString all depend on that single field alone.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import bot.model.BotType;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BotsFilterNavData implements NavigationData {
    /**
     * Android's Parcelable contract needs this static CREATOR field to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<BotsFilterNavData> CREATOR = new Creator();
    public final BotType botType;

    public static final class Creator implements Parcelable.Creator<BotsFilterNavData> {
        @Override // android.os.Parcelable.Creator
        public final BotsFilterNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf needs the exact name written by writeToParcel. An unknown name throws
            // IllegalArgumentException, and a null string throws NullPointerException.
            return new BotsFilterNavData(BotType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final BotsFilterNavData[] newArray(int i) {
            return new BotsFilterNavData[i];
        }
    }

    public BotsFilterNavData(BotType botType) {
        Intrinsics.checkNotNullParameter(botType, "botType");
        this.botType = botType;
    }

    public final BotType getBotType() {
        return this.botType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // BotType is an enum, so comparing references matches comparing values. Two instances
            // with the same type are equal.
            return (other instanceof BotsFilterNavData) && this.botType == ((BotsFilterNavData) other).botType;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.botType.hashCode();
    }

    @Override
    public String toString() {
        return "BotsFilterNavData(botType=" + this.botType + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the enum name, so createFromParcel must read exactly one string to match.
        out.writeString(this.botType.name());
    }
}
