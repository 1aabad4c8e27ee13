/*
 * Builds the DCA terminal's view state from the feature state. Name, current page, complexity mode
 * and loading errors are copied across, and flags for deal presence, page validity, navigation
 * reach, errors and edit access are derived from the per-page validation map. invoke calls
 * lastEnabledPage to find the furthest page the user can reach and hasError to set the error flag.
 * Both read only the state and map they are given, so the mapper keeps nothing between calls.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.modes.BotOrDeal;
import app.modes.DifficultyLevel;
import app.modes.EditMode;

import app.dca.terminal.DcaBotTerminalPage;
import app.dca.terminal.DcaBotTerminalViewState;

@StabilityInferred(parameters = 0)
public final class StateToUiMapper implements Function1<DcaBotTerminalFeature.State, DcaBotTerminalViewState> {

    /**
     * Finds the last page in the unbroken run of valid pages from the first one, or null when the
     * first page is invalid or the map is empty. For a deal, only pairs, safety orders, stop loss
     * and take profit count, and in easy mode only pairs and base orders; the map is rebuilt in
     * that fixed order, and a missing entry for any of those pages throws from checkNotNull. In
     * other cases the given map's own iteration order decides.
     */
    public final DcaBotTerminalPage lastEnabledPage(DcaBotTerminalFeature.State state, Map<DcaBotTerminalPage, Boolean> map) {
        if (state.getTradingObject() == BotOrDeal.DEAL) {
            Boolean pairs = map.get(DcaBotTerminalPage.PAIRS);
            Intrinsics.checkNotNull(pairs);
            Boolean safetyOrders = map.get(DcaBotTerminalPage.SAFETY_ORDERS);
            Intrinsics.checkNotNull(safetyOrders);
            Boolean stopLoss = map.get(DcaBotTerminalPage.STOP_LOSS);
            Intrinsics.checkNotNull(stopLoss);
            Boolean takeProfit = map.get(DcaBotTerminalPage.TAKE_PROFIT);
            Intrinsics.checkNotNull(takeProfit);
            map = MapsKt.mapOf(TuplesKt.to(DcaBotTerminalPage.PAIRS, pairs), TuplesKt.to(DcaBotTerminalPage.SAFETY_ORDERS, safetyOrders), TuplesKt.to(DcaBotTerminalPage.STOP_LOSS, stopLoss), TuplesKt.to(DcaBotTerminalPage.TAKE_PROFIT, takeProfit));
        } else if (state.getComplexityMode() == DifficultyLevel.EASY) {
            Boolean pairs = map.get(DcaBotTerminalPage.PAIRS);
            Intrinsics.checkNotNull(pairs);
            Boolean baseOrders = map.get(DcaBotTerminalPage.BASE_ORDERS);
            Intrinsics.checkNotNull(baseOrders);
            map = MapsKt.mapOf(TuplesKt.to(DcaBotTerminalPage.PAIRS, pairs), TuplesKt.to(DcaBotTerminalPage.BASE_ORDERS, baseOrders));
        }
        // Walk the pages in order and stop at the first one that is not valid
        DcaBotTerminalPage lastEnabledPage = null;
        for (Map.Entry<DcaBotTerminalPage, Boolean> entry : map.entrySet()) {
            DcaBotTerminalPage page = entry.getKey();
            if (!entry.getValue().booleanValue()) {
                break;
            }
            // Example: a deal with pairs true, safety orders true and stop loss false gives
            // SAFETY_ORDERS, and the take-profit flag is never read.
            lastEnabledPage = page;
        }
        return lastEnabledPage;
    }

    public final boolean hasError(DcaBotTerminalFeature.State state) {
        Boolean pairs = state.getPagesValidation().get(DcaBotTerminalPage.PAIRS);
        // && binds tighter than ||, so a trading-data error counts only when pairs is missing or
        // invalid, while a bot or deal loading error always counts. Example: pairs valid with only
        // a trading-data error gives false.
        return (pairs != null ? !pairs.booleanValue() : true) && state.getErrorLoadingTradingData() != null || state.getBotLoadingError() != null || state.getDealLoadingError() != null;
    }

    @Override
    public DcaBotTerminalViewState invoke(DcaBotTerminalFeature.State state) {
        boolean dealExists;
        boolean advancedPairsValid;
        boolean editAvailable;
        boolean pagesValid;
        Intrinsics.checkNotNullParameter(state, "state");
        String name = state.getBotOperated().getName();
        Long dealId = Long.valueOf(state.getDealOperated().getId());
        // -1 marks a deal that does not exist yet
        dealExists = dealId.longValue() != -1L;
        if (!dealExists) {
            // The view receives null rather than -1 when there is no deal.
            dealId = null;
        }
        Long l = dealId;
        DcaBotTerminalPage currentPage = state.getCurrentPage();
        boolean isAdvanced = state.getComplexityMode() == DifficultyLevel.ADVANCED;
        DcaBotTerminalPage lastEnabledPage = lastEnabledPage(state, state.getPagesValidation());
        Boolean currentValidation = state.getPagesValidation().get(state.getCurrentPage());
        // A current page with no validation entry shows as invalid.
        boolean currentPageValid = currentValidation != null ? currentValidation.booleanValue() : false;
        if (state.getComplexityMode() == DifficultyLevel.ADVANCED) {
            // Advanced mode needs every recorded page to be valid, so an empty map counts as valid
            // here.
            pagesValid = !state.getPagesValidation().containsValue(Boolean.FALSE);
        } else {
            // Other modes check only pairs and base orders, and a missing entry for either one
            // counts as invalid.
            Boolean pairs = state.getPagesValidation().get(DcaBotTerminalPage.PAIRS);
            if (pairs != null ? !pairs.booleanValue() : true) {
                pagesValid = false;
            } else {
                Boolean baseOrders = state.getPagesValidation().get(DcaBotTerminalPage.BASE_ORDERS);
                pagesValid = !(baseOrders != null ? !baseOrders.booleanValue() : true);
            }
        }
        boolean isProgressBar = state.isProgressBar();
        boolean isAssistantValid = state.isAssistantValid();
        if (state.getComplexityMode() == DifficultyLevel.ADVANCED) {
            Boolean advancedPairs = state.getPagesValidation().get(DcaBotTerminalPage.PAIRS);
            // advancedPairsValid is true only in advanced mode with pairs present and valid; every
            // other case falls through to the second return.
            if (advancedPairs != null ? advancedPairs.booleanValue() : false) {
                advancedPairsValid = true;
                boolean hasError = hasError(state);
                // Edit is offered only when the screen was launched in edit mode and either the
                // bot supports the easy form or the mode is easy. In this branch the mode is
                // advanced, so form support alone decides.
                if (state.getLaunchMode() == EditMode.EDIT && (state.getBotOperated().getBotCondition().isEasyFormSupported() || state.getComplexityMode() == DifficultyLevel.EASY)) {
                    editAvailable = true;
                } else {
                    editAvailable = false;
                }
                return new DcaBotTerminalViewState(name, l, currentPage, lastEnabledPage, isAdvanced, currentPageValid, pagesValid, isProgressBar, advancedPairsValid, isAssistantValid, hasError, editAvailable, state.getComplexityMode(), state.getBotLoadingError(), state.getDealLoadingError());
            }
        }
        advancedPairsValid = false;
        boolean hasError = hasError(state);
        if (state.getLaunchMode() == EditMode.EDIT && (state.getBotOperated().getBotCondition().isEasyFormSupported() || state.getComplexityMode() == DifficultyLevel.EASY)) {
            editAvailable = true;
        } else {
            editAvailable = false;
        }
        // Matches the advanced return in every field except advancedPairsValid, which is false
        // here.
        return new DcaBotTerminalViewState(name, l, currentPage, lastEnabledPage, isAdvanced, currentPageValid, pagesValid, isProgressBar, advancedPairsValid, isAssistantValid, hasError, editAvailable, state.getComplexityMode(), state.getBotLoadingError(), state.getDealLoadingError());
    }
}
