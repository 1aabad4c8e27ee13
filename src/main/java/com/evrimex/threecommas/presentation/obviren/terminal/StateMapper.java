/*
 * Derives the terminal view model from the feature state. invoke reads the per-page validation
 * map, which is keyed by tab ordinal, and works out how many leading pages are valid and whether
 * the current page is valid. It then asks isSubmitEnabled for the submit flag. Both methods only
 * read the state, so one instance can map every state emission.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.preview.EditAction;

import obviren.inject.TerminalTab;
import obviren.inject.TerminalViewModel;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class StateMapper implements Function1<SmartTradeFeature.State, TerminalViewModel> {
    /**
     * Returns false while the progress bar shows. Otherwise the rule depends on launch mode and
     * trade type, and under the EDIT and simple-trade rules a page missing from the map counts as
     * invalid.
     */
    public final boolean isSubmitEnabled(SmartTradeFeature.State state) {
        if (!state.isProgressBar()) {
            boolean pairAndUnitsValid = false;
            if (state.getLaunchMode() != EditAction.EDIT) {
                if (state.getTradeType().isSimpleTrade()) {
                    // Simple trades only need the pair and units tabs to be valid
                    Boolean bool = state.getPagesValidation().get(Integer.valueOf(TerminalTab.PAIR.ordinal()));
                    if (bool != null ? bool.booleanValue() : false) {
                        Boolean bool2 = state.getPagesValidation().get(Integer.valueOf(TerminalTab.UNITS.ordinal()));
                        if (bool2 != null ? bool2.booleanValue() : false) {
                            pairAndUnitsValid = true;
                        }
                    }
                    return pairAndUnitsValid;
                } else {
                    // Pages absent from the map are not checked here, so an empty map enables
                    // submit. For example, {0=true, 2=true} enables submit even with no entry for
                    // page 1, while any single false entry disables it.
                    return !state.getPagesValidation().containsValue(Boolean.FALSE);
                }
            } else {
                // In edit mode only the units tab has to be valid
                Boolean bool4 = state.getPagesValidation().get(Integer.valueOf(TerminalTab.UNITS.ordinal()));
                return bool4 != null ? bool4.booleanValue() : false;
            }
        }
        return false;
    }

    @Override
    public TerminalViewModel invoke(SmartTradeFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Map<Integer, Boolean> validationState = state.getPagesValidation();
        int size = validationState.size();
        // Index of the last page in the leading run of valid pages, -1 if the first page is not valid
        int lastCommonValidPage = -1;
        // Example: {0=true, 1=true, 2=false, 3=true} stops at page 2 and leaves 1. A missing key
        // reads as null and also ends the run, and on a fully valid map the size bound stops the
        // loop.
        for (int page = 0; page < size && Intrinsics.areEqual(validationState.get(page), Boolean.TRUE); page++) {
            lastCommonValidPage = page;
        }
        Boolean currentPageValid = state.getPagesValidation().get(Integer.valueOf(state.getCurrentPagePos()));
        // lastCommonValidPage + 1 is the count of leading valid pages: 2 in the example above and
        // 0 when page 0 is invalid. A current page with no entry in the map reads as not valid.
        return new TerminalViewModel(state.getCurrentPagePos(), lastCommonValidPage + 1, currentPageValid != null ? currentPageValid.booleanValue() : false, isSubmitEnabled(state), state.isProgressBar(), state.getProgressText(), state.getTradingPairFeatureError());
    }
}
