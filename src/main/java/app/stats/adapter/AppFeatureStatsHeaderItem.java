/*
 * List item for a stats section header, holding the bot type it covers, an optional active/total
 * count and an optional click event of caller-chosen type UiEvent. The tag and bot type are
 * required; the count and event may be null, and equals, hashCode and toString all tolerate that.
 * The id is built from the tag through Identifiable's default buildTag, and content comparison is
 * left to Identifiable's default hasSameContentAs. HeaderClickBinder reads these fields to fill a
 * header row and hides the create button when the event is null.
 */
package app.stats.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.billing.BotType;

import commas.api.monolith.models.user.ActiveTotalCount;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppFeatureStatsHeaderItem<UiEvent> implements Identifiable {
    public final BotType appFeature;
    public final ActiveTotalCount count;
    public final UiEvent createClicked;
    public final String tag;

    public AppFeatureStatsHeaderItem(String tag, BotType appFeature, ActiveTotalCount activeTotalCount, UiEvent createClicked) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(appFeature, "appFeature");
        this.tag = tag;
        this.appFeature = appFeature;
        // The count may be null; when bound, that hides the dot and clears the count text.
        this.count = activeTotalCount;
        this.createClicked = createClicked;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String buildId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFeatureStatsHeaderItem)) {
            return false;
        }
        AppFeatureStatsHeaderItem appFeatureStatsHeaderItem = (AppFeatureStatsHeaderItem) obj;
        // Compares all four fields, so two headers with the same tag and type but different counts
        // are unequal.
        return Intrinsics.areEqual(this.tag, appFeatureStatsHeaderItem.tag) && this.appFeature == appFeatureStatsHeaderItem.appFeature && Intrinsics.areEqual(this.count, appFeatureStatsHeaderItem.count) && Intrinsics.areEqual(this.createClicked, appFeatureStatsHeaderItem.createClicked);
    }

    public final BotType getAppFeature() {
        return this.appFeature;
    }

    public final ActiveTotalCount getCount() {
        return this.count;
    }

    public final UiEvent getCreateClicked() {
        return this.createClicked;
    }

    @Override
    public String getId() {
        return buildId(this, this.tag);
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.tag.hashCode() * 31) + this.appFeature.hashCode()) * 31;
        ActiveTotalCount activeTotalCount = this.count;
        int eventHash = 0;
        // A null count or event adds 0. For example, a header with neither hashes to ((tag*31 +
        // type)*31)*31 in wrapping int arithmetic.
        int result = (hashCode + (activeTotalCount == null ? 0 : activeTotalCount.hashCode())) * 31;
        UiEvent uiEvent = this.createClicked;
        if (uiEvent != null) {
            eventHash = uiEvent.hashCode();
        }
        return result + eventHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppFeatureStatsHeaderItem(tag=");
        sb.append(this.tag);
        sb.append(", appFeature=");
        sb.append(this.appFeature);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", createClicked=");
        sb.append(this.createClicked);
        sb.append(")");
        return sb.toString();
    }
}
