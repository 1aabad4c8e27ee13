/*
 * Holds the bots list filter: a required status scope plus an optional strategy and an optional
 * account id. The type is immutable, and changes go through copy or copy$default, which build a
 * new filter rather than editing this one. It writes itself to a Parcel as the scope name followed
 * by two flagged optional values, and FilterCreator reads that same layout back.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.bot.net.BotStatusFilter;
import app.bot.net.PositionDirection;

@StabilityInferred(parameters = 0)
public final class BotsFilter implements Parcelable {
    public static final Parcelable.Creator<BotsFilter> CREATOR = new FilterCreator();
    public final BotStatusFilter scope;
    public final PositionDirection strategy;
    public final Integer accountId;

    public BotsFilter(BotStatusFilter scope, PositionDirection strategy, Integer accountId) {
        // scope is the one required field; a null scope is rejected here, which lets hashCode and
        // writeToParcel call methods on it without a check.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.strategy = strategy;
        this.accountId = accountId;
    }

    // Each set bit of mask keeps the corresponding value of botsFilter instead of the given argument.
    public static BotsFilter copy$default(BotsFilter botsFilter, BotStatusFilter botStatusFilter, PositionDirection positionDirection, Integer accountId, int mask, Object marker) {
        // For example, mask 5 (1 | 4) keeps scope and accountId from botsFilter and takes only
        // positionDirection from the arguments.
        if ((mask & 1) != 0) botStatusFilter = botsFilter.scope;
        if ((mask & 2) != 0) positionDirection = botsFilter.strategy;
        if ((mask & 4) != 0) accountId = botsFilter.accountId;
        return botsFilter.copy(botStatusFilter, positionDirection, accountId);
    }

    public final BotsFilter copy(BotStatusFilter scope, PositionDirection strategy, Integer accountId) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // copy checks scope again because copy$default passes its own argument through when bit 1
        // of mask is clear, and that argument may be null.
        return new BotsFilter(scope, strategy, accountId);
    }

    public final Integer getAccountId() {
        return accountId;
    }

    public final BotStatusFilter getScope() {
        return scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final PositionDirection getStrategy() {
        return strategy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotsFilter)) return false;
        BotsFilter botsFilter = (BotsFilter) other;

        // Enum constants are singletons, so identity comparison is enough for scope and strategy;
        // accountId is boxed and needs a value comparison.
        if (scope != botsFilter.scope) return false;
        if (strategy != botsFilter.strategy) return false;
        return Intrinsics.areEqual(this.accountId, botsFilter.accountId);
    }

    @Override
    public int hashCode() {
        // With strategy and accountId both null this gives 961 times scope's hash, since each null
        // field adds 0 after the multiply by 31.
        int hashCode = scope.hashCode();
        hashCode = 31 * hashCode + (strategy == null ? 0 : strategy.hashCode());
        hashCode = 31 * hashCode + (accountId == null ? 0 : accountId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "BotsFilter(scope=" + scope + ", strategy=" + strategy + ", accountId=" + accountId + ")";
    }

    public static final class FilterCreator implements Parcelable.Creator<BotsFilter> {
        @Override
        public final BotsFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the three reads happen in the
            // writer's order: scope name, strategy flag and name, then accountId flag and value.
            return new BotsFilter(
                BotStatusFilter.valueOf(parcel.readString()),
                parcel.readInt() == 0 ? null : PositionDirection.valueOf(parcel.readString()),
                parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null
            );
        }

        @Override
        public final BotsFilter[] newArray(int size) {
            return new BotsFilter[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written without a flag because scope is never null here.
        out.writeString(scope.name());
        // Each optional field is written as a presence int, 0 or 1, followed by its value only
        // when present. The reader relies on this to stay in step.
        if (strategy == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(strategy.name());
        }
        if (accountId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing happens only in this branch, where accountId is non-null.
            out.writeInt(accountId);
        }
    }
}
