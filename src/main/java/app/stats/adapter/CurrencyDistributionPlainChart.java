/*
 * Immutable adapter item with a tag and four DistributionEntry slots, exposed only as public
 * fields with no getters. The id and the content check are delegated to Identifiable's default
 * helpers, given this item and its tag.
 */
package app.stats.adapter;

import java.util.Objects;

import adapter.Identifiable;
import items.DistributionEntry;

/**
 * The share of the three largest coins of the portfolio and of all the others; a missing entry
 * is null.
 */
public final class CurrencyDistributionPlainChart implements Identifiable {
    public final String tag;
    public final DistributionEntry first;
    public final DistributionEntry second;
    public final DistributionEntry third;
    public final DistributionEntry other;

    public CurrencyDistributionPlainChart(String tag, DistributionEntry first, DistributionEntry second, DistributionEntry third, DistributionEntry other) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.other = other;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable item) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, item);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CurrencyDistributionPlainChart)) {
            return false;
        }
        CurrencyDistributionPlainChart chart = (CurrencyDistributionPlainChart) o;
        // Slots compare by position with Objects.equals, so a null slot matches only a null slot,
        // and the same entries in a different order make two charts unequal.
        return Objects.equals(tag, chart.tag) && Objects.equals(first, chart.first) && Objects.equals(second, chart.second)
                && Objects.equals(third, chart.third) && Objects.equals(other, chart.other);
    }

    @Override
    public int hashCode() {
        // Objects.hash hashes null slots as 0, in step with equals.
        return Objects.hash(tag, first, second, third, other);
    }
}
