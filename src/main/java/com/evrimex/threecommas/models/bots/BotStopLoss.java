/*
 * Immutable value holding a bot's stop-loss settings: an action type, a condition percentage, a
 * timeout in seconds and a trailing flag, with value equality and Android parcel support.
 * writeToParcel writes the four fields in a fixed order, and StopLossCreator reads them back in
 * that same order, so the two must change together. The type and condPercent are checked non-null
 * at construction, which lets hashCode call their hashCode without null checks.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.StopLossAction;

@StabilityInferred(parameters = 0)
public final class BotStopLoss implements Parcelable {
    public static final Parcelable.Creator<BotStopLoss> CREATOR = new StopLossCreator();
    public final StopLossAction type;
    public final BigDecimal condPercent;
    public final int timeoutSec;
    public final boolean trailingEnabled;

    public BotStopLoss(StopLossAction type, BigDecimal condPercent, int timeoutSec, boolean trailingEnabled) {
        // Both reference fields fail fast with an exception here, so every instance has a type and
        // a condition percentage.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(condPercent, "condPercent");
        this.type = type;
        this.condPercent = condPercent;
        this.timeoutSec = timeoutSec;
        this.trailingEnabled = trailingEnabled;
    }

    public final BigDecimal getCondPercent() {
        return condPercent;
    }

    public final int getTimeoutSec() {
        return timeoutSec;
    }

    public final boolean isTrailingEnabled() {
        return trailingEnabled;
    }

    public final StopLossAction getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotStopLoss)) return false;
        BotStopLoss botStopLoss = (BotStopLoss) other;

        if (type != botStopLoss.type) return false;
        // BigDecimal equality counts scale, so a condition of 1.0 and one of 1.00 make two
        // otherwise identical objects unequal.
        if (!Intrinsics.areEqual(this.condPercent, botStopLoss.condPercent)) return false;
        if (this.timeoutSec != botStopLoss.timeoutSec) return false;
        return trailingEnabled == botStopLoss.trailingEnabled;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + condPercent.hashCode();
        // The timeout is added directly into the running hash, and the flag then adds 1 or 0 after
        // one more multiply by 31.
        result = 31 * result + timeoutSec;
        result = 31 * result + (trailingEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BotStopLoss(type=" + type + ", condPercent=" + condPercent + ", timeoutSec=" + timeoutSec + ", trailingEnabled=" + trailingEnabled + ")";
    }

    public static final class StopLossCreator implements Parcelable.Creator<BotStopLoss> {
        @Override
        public final BotStopLoss createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the write order: the enum by its name, where a name with no matching
            // constant makes valueOf throw, then the serialized percentage, the timeout, and the
            // flag, where any nonzero int reads as true.
            return new BotStopLoss(
                StopLossAction.valueOf(parcel.readString()),
                (BigDecimal) parcel.readSerializable(),
                parcel.readInt(),
                parcel.readInt() != 0
            );
        }

        @Override
        public final BotStopLoss[] newArray(int size) {
            return new BotStopLoss[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The enum travels as its constant name, so reading succeeds only while a constant of that
        // exact name exists.
        out.writeString(type.name());
        out.writeSerializable(condPercent);
        out.writeInt(timeoutSec);
        // The boolean travels as an int, 1 for true and 0 for false.
        out.writeInt(trailingEnabled ? 1 : 0);
    }
}
