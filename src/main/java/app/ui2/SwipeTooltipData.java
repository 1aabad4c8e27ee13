/*
 * An immutable pairing of tooltip text with the lifecycle owner the tooltip is shown for, with
 * value equality over both fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SwipeTooltipData {

    public final String tooltipText;
    public final LifecycleOwner lifecycleOwner;

    public SwipeTooltipData(String tooltipText, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(tooltipText, "tooltipText");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.tooltipText = tooltipText;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final String getTooltipText() {
        return tooltipText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeTooltipData)) {
            return false;
        }
        SwipeTooltipData swipeTooltipData = (SwipeTooltipData) other;
        if (!Intrinsics.areEqual(tooltipText, swipeTooltipData.tooltipText)) {
            return false;
        }
        // The owner is compared with its own equals, which is identity unless the owner's class
        // overrides it.
        return Intrinsics.areEqual(this.lifecycleOwner, swipeTooltipData.lifecycleOwner);
    }

    @Override
    public int hashCode() {
        // Both fields are checked non-null in the constructor, so neither is null here. For
        // example, a text hash of 7 and an owner hash of 3 give 7*31+3 = 220.
        return (this.tooltipText.hashCode() * 31) + this.lifecycleOwner.hashCode();
    }

    @Override
    public String toString() {
        return "SwipeTooltipData(tooltipText=" + this.tooltipText + ", lifecycleOwner=" + this.lifecycleOwner + ")";
    }
}
