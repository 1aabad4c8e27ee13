/*
 * Immutable state of the loose accounts screen: its list rows, the portfolio button, a loading
 * flag and an error. Equality and hash cover all four fields, so two states built from equal
 * values compare equal.
 */
package app.solvizo;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LooseAccountViewState {
    public final List<Identifiable> items;
    public final PortfolioButtonState portfolioButton;
    public final boolean loading;
    public final Throwable error;

    public LooseAccountViewState(List<? extends Identifiable> items, PortfolioButtonState portfolioButton, boolean loading, Throwable error) {
        // The unchecked cast only changes the element type the field reads as; the list is stored
        // as given and is not copied.
        this.items = (List<Identifiable>) items;
        this.portfolioButton = portfolioButton;
        this.loading = loading;
        this.error = error;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final PortfolioButtonState getPortfolioButton() {
        return this.portfolioButton;
    }

    @Override
    public String toString() {
        return "ViewModel(items=" + this.items + ", portfolioButton=" + this.portfolioButton + ", isLoading=" + this.loading + ", error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        // items and portfolioButton are used here without a null check, so a state built with
        // either of them null throws when hashed; error may be null and then adds 0.
        int result = this.items.hashCode();
        result = (result * 31 + this.portfolioButton.hashCode()) * 31;
        int loadingHash = this.loading ? 1 : 0;
        // This adds 1 when loading is true and 0 when it is false. For true, loadingHash is 1 and
        // the ternary gives 1; for false, it gives loadingHash itself, 0.
        result += loadingHash != 0 ? 1 : loadingHash;
        result *= 31;
        Throwable error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LooseAccountViewState)) {
            return false;
        } else {
            LooseAccountViewState state = (LooseAccountViewState) other;
            // Fields are compared in the same order they are hashed in. areEqual treats two nulls
            // as equal, which matters for error.
            if (!Intrinsics.areEqual(this.items, state.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portfolioButton, state.portfolioButton)) {
                return false;
            } else if (this.loading != state.loading) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, state.error);
            }
        }
    }
}
