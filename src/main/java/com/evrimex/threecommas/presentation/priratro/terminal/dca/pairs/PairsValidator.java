/*
 * Checks a pairs feature state and returns a copy whose last field holds a map from field key to
 * error messages, empty when nothing fails. The key "account" is set when the selected account
 * equals SampleData's trading account. "pairs" is set when no committed pair exists in EASY or
 * ADVANCED mode, and "trading_info" when no pairs are available.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.preview.FieldValidator;
import app.preview.SampleData;

@DcaBotTerminalFeatureScope
@StabilityInferred(parameters = 0)
public final class PairsValidator extends FieldValidator {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_COUNT = 8;
    public final ResourcesProvider resourcesProvider;

    @Inject
    public PairsValidator(ResourcesProvider resProvider) {
        super(resProvider);
        Intrinsics.checkNotNullParameter(resProvider, "resProvider");
        this.resourcesProvider = resProvider;
    }

    public final PairsFeature.State validate(PairsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // LinkedHashMap keeps insertion order, so the errors always come out as account, pairs,
        // trading_info.
        Map mutableMapOf = new LinkedHashMap();
        // An account equal to SampleData's trading account counts as none selected.
        if (Intrinsics.areEqual(state.getSelectedAccount(), SampleData.getTradingAccount())) {
            mutableMapOf.put("account", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(com.evrimex.threecommas.R.string.no_account_selected)));
        }
        switch (state.getComplexityMode()) {
            case EASY:
                // Same check as ADVANCED but with a message about currencies; any other mode adds
                // no pairs error.
                if (state.getSelectedPairsCommitted().isEmpty()) {
                    mutableMapOf.put("pairs", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(com.evrimex.threecommas.R.string.no_currency_selected)));
                    break;
                }
                break;
            case ADVANCED:
                // Tests the committed selection, not selectedPairs.
                if (state.getSelectedPairsCommitted().isEmpty()) {
                    mutableMapOf.put("pairs", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(com.evrimex.threecommas.R.string.no_pair_selected)));
                    break;
                }
                break;
            default:
                break;
        }
        if (state.getAvailablePairs().isEmpty()) {
            mutableMapOf.put("trading_info", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(com.evrimex.threecommas.R.string.no_trading_info_not_loaded)));
        }
        // Mask 33554431 is 2^25 − 1, setting bits 0 to 24, so the first 25 arguments keep the
        // state's values and only the 26th, the error map, is replaced; errors from an earlier run
        // are dropped.
        return PairsFeature.State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null, null, null, null, false, 0, null, null, null, null, null, null, null, mutableMapOf, 33554431, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
