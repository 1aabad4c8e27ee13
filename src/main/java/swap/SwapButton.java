/*
 * Immutable list item for one swap button: a tag that drives its adapter id, the rate text shown
 * on it, and an optional event of the caller's type that is emitted on tap. Equality and hashing
 * cover all three fields. Id building and content comparison are handed to the Identifiable
 * default helpers.
 */
package swap;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SwapButton<UiEvent> implements Identifiable {
    public final UiEvent clickEvent;
    public final String rateText;
    public final String tag;

    public SwapButton(String tag, String rateText, UiEvent clickEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(rateText, "rateText");
        this.tag = tag;
        this.rateText = rateText;
        // Unlike tag and rateText, clickEvent is not null-checked, so it may be null; equals and
        // hashCode both allow for that.
        this.clickEvent = clickEvent;
    }

    public final UiEvent getClickEvent() {
        return this.clickEvent;
    }

    public final String getRateText() {
        return this.rateText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwapButton)) {
            return false;
        }
        SwapButton swapButton = (SwapButton) o;
        return Intrinsics.areEqual(this.tag, swapButton.tag) && Intrinsics.areEqual(this.rateText, swapButton.rateText) && Intrinsics.areEqual(this.clickEvent, swapButton.clickEvent);
    }

    @Override
    public int hashCode() {
        // The hash is (tag*31 + rateText)*31 plus the event's hash, and a null event adds 0, so
        // two buttons with the same tag and rate and no event hash alike.
        int result = ((this.tag.hashCode() * 31) + this.rateText.hashCode()) * 31;
        UiEvent clickEvent = this.clickEvent;
        return result + (clickEvent == null ? 0 : clickEvent.hashCode());
    }

    @Override
    public String toString() {
        return "SwapButton(tag=" + this.tag + ", rateText=" + this.rateText + ", clickEvent=" + this.clickEvent + ")";
    }

    @Override
    public String getId() {
        // Only the tag feeds the id, so a new rate keeps the same id while equals still reports a
        // change.
        return stableId(this, this.tag);
    }

    public <T extends Identifiable> String stableId(T item, String key) {
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }
}
