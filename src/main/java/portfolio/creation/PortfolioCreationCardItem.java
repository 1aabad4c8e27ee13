/*
 * Immutable list item for the portfolio creation card, carrying a tag and the event that the
 * card's button hands to onClick. The event may be null, while the tag must not be. equals and
 * hashCode cover both fields, and the id comes from the tag alone through Identifiable's buildTag.
 */
package portfolio.creation;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PortfolioCreationCardItem<UiEvent> implements Identifiable {

    /**
     * Not null-checked, unlike tag; equals and hashCode both accept null.
     */
    public final UiEvent event;

    public final String tag;

    /**
     * Only tag is checked, so a null tag throws here.
     */
    public PortfolioCreationCardItem(UiEvent event, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.event = event;
        this.tag = tag;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public <T extends Identifiable> String idWith(T item, String key) {
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortfolioCreationCardItem)) {
            return false;
        }
        PortfolioCreationCardItem portfolioCreationCardItem = (PortfolioCreationCardItem) obj;
        // Events are compared with areEqual, so two null events count as equal.
        if (!Intrinsics.areEqual(this.event, portfolioCreationCardItem.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, portfolioCreationCardItem.tag);
    }

    @Override
    public String getId() {
        // Only the tag is used as the key, so cards with different events but the same tag share
        // an id.
        return idWith(this, this.tag);
    }

    @Override
    public int hashCode() {
        // Hash is event hash * 31 + tag hash, with a null event counted as 0; event null and tag
        // "a" give 0 * 31 + 97 = 97.
        return this.tag.hashCode() + ((this.event == null ? 0 : this.event.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "PortfolioCreationCardItem(event=" + this.event + ", tag=" + this.tag + ")";
    }
}
