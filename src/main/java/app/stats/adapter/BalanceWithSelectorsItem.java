/*
 * Immutable adapter item holding a tag, a Balance and two Selector values, with getters for every
 * field except tag. The id and the content check are delegated to Identifiable's default helpers,
 * given this item and its tag.
 */
package app.stats.adapter;

import java.util.Objects;

import adapter.Identifiable;
import app.balance.Balance;

/**
 * The summary balance card: the balance with its change, a quote currency selector and an
 * interval selector.
 */
public final class BalanceWithSelectorsItem<UiEvent> implements Identifiable {
    public final String tag;
    public final Balance balance;
    public final Selector<UiEvent> selectorQuote;
    public final Selector<UiEvent> selectorInterval;

    public BalanceWithSelectorsItem(String tag, Balance balance, Selector<UiEvent> selectorQuote, Selector<UiEvent> selectorInterval) {
        this.tag = tag;
        this.balance = balance;
        this.selectorQuote = selectorQuote;
        this.selectorInterval = selectorInterval;
    }

    public final Balance getBalance() {
        return balance;
    }

    public final Selector<UiEvent> getSelectorQuote() {
        return selectorQuote;
    }

    public final Selector<UiEvent> getSelectorInterval() {
        return selectorInterval;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BalanceWithSelectorsItem)) {
            return false;
        }
        BalanceWithSelectorsItem<?> item = (BalanceWithSelectorsItem<?>) other;
        // Selector.equals ignores each selector's event function, so two items whose selectors
        // differ only in that mapping compare equal; the erased UiEvent type is not compared
        // either.
        return Objects.equals(tag, item.tag) && Objects.equals(balance, item.balance)
                && Objects.equals(selectorQuote, item.selectorQuote) && Objects.equals(selectorInterval, item.selectorInterval);
    }

    @Override
    public int hashCode() {
        // Same four fields as equals; null fields hash as 0, so a missing balance still hashes.
        return Objects.hash(tag, balance, selectorQuote, selectorInterval);
    }
}
