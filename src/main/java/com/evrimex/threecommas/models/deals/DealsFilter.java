/*
 * Holds the deal list filter, a required status scope plus optional bot and account ids, as an
 * immutable value that can travel in a Parcel. copy$default fills the fields flagged in its mask
 * from an existing filter and passes them to copy, which builds a new instance through the
 * null-checked constructor. writeToParcel and Creator.createFromParcel share one layout: the
 * scope's enum name, then for each id a 0 for null or a 1 followed by the value, so both sides
 * must change together. equals and hashCode cover all three fields, and null ids count as a value
 * of their own.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.deals2.DealStatusFilter;

@StabilityInferred(parameters = 0)
public final class DealsFilter implements Parcelable {
    /**
     * Android finds this by the name CREATOR when unparcelling, and it must read the exact layout
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<DealsFilter> CREATOR = new Creator();
    public final DealStatusFilter scope;
    public final Integer botId;
    public final Integer accountId;

    public DealsFilter(DealStatusFilter scope, Integer botId, Integer accountId) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.botId = botId;
        this.accountId = accountId;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static DealsFilter copy$default(DealsFilter dealsFilter, DealStatusFilter scope, Integer botId, Integer accountId, int mask, Object unused) {
        // Example: mask 6 (2 and 4) takes only scope from the arguments; botId and accountId come
        // from dealsFilter whatever was passed for them.
        if ((mask & 1) != 0) {
            scope = dealsFilter.scope;
        }
        if ((mask & 2) != 0) {
            botId = dealsFilter.botId;
        }
        if ((mask & 4) != 0) {
            accountId = dealsFilter.accountId;
        }
        return dealsFilter.copy(scope, botId, accountId);
    }

    public final DealsFilter copy(DealStatusFilter scope, Integer botId, Integer accountId) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new DealsFilter(scope, botId, accountId);
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final Integer getBotId() {
        return this.botId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final DealStatusFilter getScope() {
        return this.scope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealsFilter)) {
            return false;
        }
        DealsFilter dealsFilter = (DealsFilter) other;
        // Enum constants are singletons, so identity is enough for scope; the ids go through
        // areEqual, so two null ids match.
        if (this.scope != dealsFilter.scope) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botId, dealsFilter.botId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, dealsFilter.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold: with botId null and accountId 5 the result is (s*31 +
        // 0)*31 + 5, where s is the scope's hash. Enum hashes are identity-based, so the number
        // changes between runs and must not be stored.
        int hashCode = this.scope.hashCode() * 31;
        Integer botId = this.botId;
        int withBotId = (hashCode + (botId == null ? 0 : botId.hashCode())) * 31;
        Integer accountId = this.accountId;
        return withBotId + (accountId != null ? accountId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DealsFilter(scope=" + this.scope + ", botId=" + this.botId + ", accountId=" + this.accountId + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The scope travels by its constant name, which createFromParcel turns back with valueOf;
        // a name that DealStatusFilter no longer has makes reading throw.
        out.writeString(this.scope.name());
        Integer botId = this.botId;
        // Example: botId null and accountId 7 write the scope name, then 0, then 1 and 7.
        if (botId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(botId.intValue());
        }
        Integer accountId = this.accountId;
        if (accountId == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(accountId.intValue());
    }

    public static final class Creator implements Parcelable.Creator<DealsFilter> {
        @Override
        public final DealsFilter createFromParcel(Parcel parcel) {
            // Java evaluates the constructor arguments left to right, which keeps the reads in the
            // order writeToParcel wrote them: name, bot flag and value, account flag and value.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A leading 0 marks a null value
            return new DealsFilter(DealStatusFilter.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final DealsFilter[] newArray(int size) {
            return new DealsFilter[size];
        }
    }
}
