/*
 * Turns coin-picker screen events into feature wishes, one wish per event: view creation becomes
 * Init with the navigation data and saved bundle, a coin tap becomes SelectCoin with its code, and
 * typed text becomes SearchInput.
 */
package com.evrimex.threecommas.presentation.brisalio.coinselection;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventToWish implements Function1<SwapSelectionAction, SwapSelectionFeature.Wish> {
    public SwapSelectionFeature.Wish invoke(SwapSelectionAction swapSelectionAction) {
        Intrinsics.checkNotNullParameter(swapSelectionAction, "event");
        if (swapSelectionAction instanceof SwapSelectionAction.ViewCreated) {
            SwapSelectionAction.ViewCreated viewCreated = (SwapSelectionAction.ViewCreated) swapSelectionAction;
            return new SwapSelectionFeature.Wish.Init(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (swapSelectionAction instanceof SwapSelectionAction.OnCoinClicked) {
            return new SwapSelectionFeature.Wish.SelectCoin(((SwapSelectionAction.OnCoinClicked) swapSelectionAction).getCode());
        } else {
            // Only the back press maps to Close, which steps back to the swap screen.
            if (swapSelectionAction instanceof SwapSelectionAction.OnBackPressed) {
                return SwapSelectionFeature.Wish.Close.INSTANCE;
            }
            if (swapSelectionAction instanceof SwapSelectionAction.SearchInput) {
                return new SwapSelectionFeature.Wish.SearchInput(((SwapSelectionAction.SearchInput) swapSelectionAction).getSearchInput());
            }
            if (swapSelectionAction instanceof SwapSelectionAction.OnConfirmClicked) {
                // Confirm and the close button do not leave the screen; both clear the search by
                // sending an empty SearchInput, which the feature stores as empty search text.
                return new SwapSelectionFeature.Wish.SearchInput("");
            }
            if (swapSelectionAction instanceof SwapSelectionAction.OnCloseClicked) {
                return new SwapSelectionFeature.Wish.SearchInput("");
            }
            // Any other event type ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
