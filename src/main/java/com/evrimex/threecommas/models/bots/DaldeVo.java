package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.bot.net.BotStatusFilter;
import app.bot.net.PositionDirection;

@StabilityInferred(parameters = 0)
public final class DaldeVo implements Parcelable {
    public static final Parcelable.Creator<DaldeVo> CREATOR = new FilterCreator();
    public final BotStatusFilter scope;
    public final PositionDirection strategy;
    public final Integer accountId;

    public DaldeVo(BotStatusFilter scope, PositionDirection strategy, Integer accountId) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.strategy = strategy;
        this.accountId = accountId;
    }

    // Each set bit of mask keeps the corresponding value of daldeVo instead of the given argument.
    public static DaldeVo copy$default(DaldeVo daldeVo, BotStatusFilter botStatusFilter, PositionDirection positionDirection, Integer accountId, int mask, Object marker) {
        // For example, mask 5 (1 | 4) keeps scope and accountId from daldeVo and takes only
        // positionDirection from the arguments.
        if ((mask & 1) != 0) botStatusFilter = daldeVo.scope;
        if ((mask & 2) != 0) positionDirection = daldeVo.strategy;
        if ((mask & 4) != 0) accountId = daldeVo.accountId;
        return daldeVo.copy(botStatusFilter, positionDirection, accountId);
    }

    public final DaldeVo copy(BotStatusFilter scope, PositionDirection strategy, Integer accountId) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new DaldeVo(scope, strategy, accountId);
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
        if (!(other instanceof DaldeVo)) return false;
        DaldeVo daldeVo = (DaldeVo) other;

        if (scope != daldeVo.scope) return false;
        if (strategy != daldeVo.strategy) return false;
        return Intrinsics.areEqual(this.accountId, daldeVo.accountId);
    }

    @Override
    public int hashCode() {
        int hashCode = scope.hashCode();
        hashCode = 31 * hashCode + (strategy == null ? 0 : strategy.hashCode());
        hashCode = 31 * hashCode + (accountId == null ? 0 : accountId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "DaldeVo(scope=" + scope + ", strategy=" + strategy + ", accountId=" + accountId + ")";
    }

    public static final class FilterCreator implements Parcelable.Creator<DaldeVo> {
        @Override
        public final DaldeVo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DaldeVo(
                BotStatusFilter.valueOf(parcel.readString()),
                parcel.readInt() == 0 ? null : PositionDirection.valueOf(parcel.readString()),
                parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null
            );
        }

        @Override
        public final DaldeVo[] newArray(int size) {
            return new DaldeVo[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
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
