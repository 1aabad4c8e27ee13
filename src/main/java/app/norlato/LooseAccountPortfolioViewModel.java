/*
 * Immutable state for the loose account portfolio screen: the list rows and the state of the
 * portfolio button, compared by value. The constructor rejects null for either argument, so
 * equals, hashCode and toString can use both fields without null checks.
 */
package app.norlato;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import app.solvizo.PortfolioButtonState;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LooseAccountPortfolioViewModel {

    public final List<Identifiable> items;
    public final PortfolioButtonState portfolioButton;

    public LooseAccountPortfolioViewModel(List<? extends Identifiable> items, PortfolioButtonState portfolioButton) {
        // Kotlin's checkNotNullParameter throws an exception naming the parameter when it receives
        // null, before any field is assigned.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(portfolioButton, "portfolioButton");
        // The raw cast only retypes the reference; the same list object the caller passed is
        // stored.
        this.items = (List) items;
        this.portfolioButton = portfolioButton;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final PortfolioButtonState getPortfolioButton() {
        return this.portfolioButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LooseAccountPortfolioViewModel)) {
            return false;
        }
        LooseAccountPortfolioViewModel other = (LooseAccountPortfolioViewModel) o;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portfolioButton, other.portfolioButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the items hash times 31 plus the button hash. For example, an empty list
        // (hash 1) and a button hashing to 5 give 1*31 + 5 = 36.
        return (this.items.hashCode() * 31) + this.portfolioButton.hashCode();
    }

    @Override
    public String toString() {
        return "ViewModel(items=" + this.items + ", portfolioButton=" + this.portfolioButton + ")";
    }
}
