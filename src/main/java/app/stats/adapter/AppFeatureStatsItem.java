/*
 * List item carrying one bot type's profit figures under a tag. The tag and bot type are required.
 * The profit may be null, and in that case StatsItemAdapterDelegates.bindProfitValues blanks all
 * eight profit views. The id comes from the tag via Identifiable's default buildTag, content
 * comparison uses Identifiable's default hasSameContentAs, and equality and hashing cover all
 * three fields.
 */
package app.stats.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.billing.BotType;

import commas.api.monolith.models.user.UserProfit;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppFeatureStatsItem implements Identifiable {
    public final BotType appFeature;
    public final UserProfit profit;
    public final String tag;

    public AppFeatureStatsItem(String tag, BotType appFeature, UserProfit userProfit) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(appFeature, "appFeature");
        this.tag = tag;
        this.appFeature = appFeature;
        this.profit = userProfit;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * StatsItemBinder reads this on every bind; null is a valid value.
     */
    public final UserProfit getProfit() {
        return this.profit;
    }

    public <T extends Identifiable> String buildId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFeatureStatsItem)) {
            return false;
        }
        AppFeatureStatsItem appFeatureStatsItem = (AppFeatureStatsItem) obj;
        // The bot type is an enum compared by identity; the tag and profit go through null-safe
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.tag, appFeatureStatsItem.tag) && this.appFeature == appFeatureStatsItem.appFeature && Intrinsics.areEqual(this.profit, appFeatureStatsItem.profit);
    }

    @Override
    public String getId() {
        return buildId(this, this.tag);
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.tag.hashCode() * 31) + this.appFeature.hashCode()) * 31;
        UserProfit userProfit = this.profit;
        // A null profit adds 0, so such an item hashes to (tag*31 + type)*31 with int wraparound.
        return hashCode + (userProfit == null ? 0 : userProfit.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppFeatureStatsItem(tag=");
        sb.append(this.tag);
        sb.append(", appFeature=");
        sb.append(this.appFeature);
        sb.append(", profit=");
        sb.append(this.profit);
        sb.append(")");
        return sb.toString();
    }
}
