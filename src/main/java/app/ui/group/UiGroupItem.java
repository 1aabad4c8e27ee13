/*
 * Abstract base for identifiable list items that carry a mutable UiGroupConfig.
 * GroupPositions.assignPositions overwrites that config through setConfig. Content comparison and
 * change descriptions delegate to Identifiable's default implementations.
 */
package app.ui.group;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public abstract class UiGroupItem implements Identifiable{
    public UiGroupConfig config;


    public UiGroupConfig getConfig() {
        return config;
    }

    public void setConfig(UiGroupConfig uiGroupConfig){
        // Null is rejected here as in the constructor, so config stays non-null for the item's
        // whole life.
        Intrinsics.checkNotNullParameter(uiGroupConfig, "<set-?>");
        config = uiGroupConfig;
    }

    public UiGroupItem(UiGroupConfig uiGroupConfig){
        Intrinsics.checkNotNullParameter(uiGroupConfig, "uiGroupConfig");
        config = uiGroupConfig;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String describeChange(T other, String text) {
        return Identifiable.DefaultImpls.buildTag(this, other, text);
    }
}
