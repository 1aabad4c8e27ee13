/*
 * Holds one immutable visibility flag with value semantics. Two instances are equal exactly when
 * their flags match, and the hash code follows the same flag.
 */
package app.solvizo;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PortfolioButtonState {
    public final boolean isVisible;

    public PortfolioButtonState(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public String toString() {
        return "PortfolioButton(isVisible=" + this.isVisible + ")";
    }

    @Override
    public int hashCode() {
        boolean visible = this.isVisible;
        // The result is 1 for true and 0 for false, so equal states always produce the same hash.
        return visible ? 1 : (visible ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PortfolioButtonState)) {
            return false;
        } else {
            PortfolioButtonState state = (PortfolioButtonState) other;
            // Only the flag is compared.
            return this.isVisible == state.isVisible;
        }
    }
}
