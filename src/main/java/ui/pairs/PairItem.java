/*
 * Holds the data for one pair row: a tag for the list id, base and quote texts, a logo URL, the
 * selected flag, and the event sent when the row's checkbox is tapped. PairBinder reads every
 * field except tag on each bind. Equality and hashing cover all six fields, so a change to any of
 * them, including selected, makes the item unequal to its previous version.
 */
package ui.pairs;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PairItem<UiEvent> implements Identifiable {

    public final String tag;

    public final String base;

    public final String quote;

    /**
     * The constructor only rejects null here, so a blank URL is accepted.
     */
    public final String logoUrl;
    public final boolean selected;

    /**
     * May be null, since the constructor does not check it; equals and hashCode handle null, and
     * the checkbox listeners pass it to onCheck as it is.
     */
    public final UiEvent event;

    public PairItem(
            String tag,
            String base,
            String quote,
            String logoUrl,
            boolean selected,
            UiEvent event
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");

        this.tag = tag;
        this.base = base;
        this.quote = quote;
        this.logoUrl = logoUrl;
        this.selected = selected;
        this.event = event;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getBase() {
        return this.base;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getQuote() {
        return this.quote;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public <T extends Identifiable> String buildTag(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        // The item and its tag are handed to Identifiable's default buildTag, which produces the
        // id.
        return buildTag(this, this.tag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairItem)) {
            return false;
        }

        PairItem<?> otherPairItem = (PairItem) o;

        if (!Intrinsics.areEqual(this.tag, otherPairItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, otherPairItem.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, otherPairItem.quote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, otherPairItem.logoUrl)) {
            return false;
        }
        if (this.selected != otherPairItem.selected) {
            return false;
        }

        if (!Intrinsics.areEqual(this.event, otherPairItem.event)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.tag.hashCode();
        result = 31 * result + this.base.hashCode();
        result = 31 * result + this.quote.hashCode();
        result = 31 * result + this.logoUrl.hashCode();
        // selected adds 1 or 0, and a null event adds 0, which matches the null-tolerant
        // Intrinsics.areEqual used in equals.
        result = 31 * result + (this.selected ? 1 : 0);
        result = 31 * result + (this.event == null ? 0 : this.event.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PairItem("
                + "tag=" + this.tag + ", "
                + "base=" + this.base + ", "
                + "quote=" + this.quote + ", "
                + "logoUrl=" + this.logoUrl + ", "
                + "selected=" + this.selected + ", "
                + "event=" + this.event
                + ")";
    }
}
