/*
 * Holds one feature toggle and its group layout config as a read-only row for the header delegate
 * in FeatureToggleAdapterKt. Equality and hashing cover both the toggle and the config, while the
 * row id is built from the toggle's key.
 */
package featuretoggle.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import commas.feature_toggle.api.FeatureToggle;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FeatureToggleHeaderItem extends UiGroupItem {

    public final FeatureToggle toggle;
    /**
     * Can be replaced after construction through setConfig, and because equals and hashCode use
     * it, replacing it changes how the item compares.
     */
    public UiGroupConfig uiGroupConfig;

    public FeatureToggleHeaderItem(FeatureToggle featureToggle, UiGroupConfig uiGroupConfig) {
        super(uiGroupConfig);
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(uiGroupConfig, "uiGroupConfig");
        this.toggle = featureToggle;
        this.uiGroupConfig = uiGroupConfig;
    }

    @Override
    public UiGroupConfig getConfig() {
        return uiGroupConfig;
    }

    @Override
    public void setConfig(UiGroupConfig uiGroupConfig) {
        Intrinsics.checkNotNullParameter(uiGroupConfig, "<set-?>");
        this.uiGroupConfig = uiGroupConfig;
    }

    public final FeatureToggle getToggle() {
        return this.toggle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureToggleHeaderItem)) {
            return false;
        }
        FeatureToggleHeaderItem featureToggleHeaderItem = (FeatureToggleHeaderItem) other;
        if (!Intrinsics.areEqual(this.toggle, featureToggleHeaderItem.toggle)) {
            return false;
        }
        if (!Intrinsics.areEqual(getConfig(), featureToggleHeaderItem.getConfig())) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return describeChange(this, this.toggle.getKey());
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, toggle first: the toggle's hash times
        // 31, plus the config's hash.
        return (this.toggle.hashCode() * 31) + getConfig().hashCode();
    }

    @Override
    public String toString() {
        return "FeatureToggleHeaderItem(featureToggle=" + this.toggle + ", uiGroupConfig=" + getConfig() + ')';
    }
}
