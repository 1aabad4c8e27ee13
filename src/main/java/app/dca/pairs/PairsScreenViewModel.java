/*
 * Immutable holder of two nullable screen states, one for the pairs screen and one for the pairs
 * selector, with value equality over both. The no-argument constructor goes through the mask
 * constructor, so both parts start as null.
 */
package app.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PairsScreenViewModel {

    public final PairsScreenState viewModelForPairsScreen;
    public final PairsSelectorState viewModelForPairsSelectorScreen;

    public PairsScreenViewModel(PairsScreenState viewModelForPairsScreen,
                                PairsSelectorState viewModelForPairsSelectorScreen) {
        // Neither argument is null-checked, and equals, hashCode and toString all accept null
        // parts.
        this.viewModelForPairsScreen = viewModelForPairsScreen;
        this.viewModelForPairsSelectorScreen = viewModelForPairsSelectorScreen;
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public PairsScreenViewModel(PairsScreenState viewModelForPairsScreen,
                                PairsSelectorState viewModelForPairsSelectorScreen,
                                int mask,
                                DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the first argument and sets only the second to null.
        this((mask & 1) != 0 ? null : viewModelForPairsScreen,
                (mask & 2) != 0 ? null : viewModelForPairsSelectorScreen);
    }

    public PairsScreenViewModel() {
        // Mask 3 sets bits 1 and 2, so both arguments become null whatever is passed; here they
        // are null anyway.
        this(null, null, 3, null);
    }

    public final PairsScreenState getViewModelForPairsScreen() {
        return this.viewModelForPairsScreen;
    }

    public final PairsSelectorState getViewModelForPairsSelectorScreen() {
        return this.viewModelForPairsSelectorScreen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairsScreenViewModel)) {
            return false;
        }
        PairsScreenViewModel other = (PairsScreenViewModel) o;
        if (!Intrinsics.areEqual(viewModelForPairsScreen, other.viewModelForPairsScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewModelForPairsSelectorScreen, other.viewModelForPairsSelectorScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = viewModelForPairsScreen == null ? 0 : viewModelForPairsScreen.hashCode();
        // Null parts hash to 0, so the empty holder from the no-argument constructor hashes to 0
        // and equals any other empty holder.
        return result * 31 + (viewModelForPairsSelectorScreen != null ? viewModelForPairsSelectorScreen.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Printed under the label ViewModel, not the class name.
        return "ViewModel(viewModelForPairsScreen=" + viewModelForPairsScreen
                + ", viewModelForPairsSelectorScreen=" + viewModelForPairsSelectorScreen + ")";
    }

}
