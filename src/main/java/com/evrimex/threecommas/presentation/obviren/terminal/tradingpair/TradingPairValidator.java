/*
 * Adds field errors to the trading-pair form State. Server errors for the account and pair fields
 * are collected first. Then a selection equal to the SampleData placeholder replaces that field's
 * messages with a single "nothing selected" string.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.FieldValidator;
import app.preview.SampleData;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class TradingPairValidator extends FieldValidator {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Kept to format the placeholder messages; the same provider is also passed to FieldValidator.
     */
    public final ResourcesProvider resProvider;

    @Inject
    public TradingPairValidator(ResourcesProvider resProvider) {
        super(resProvider);
        Intrinsics.checkNotNullParameter(resProvider, "resProvider");
        this.resProvider = resProvider;
    }

    public final TradingPairFeature.State validate(TradingPairFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // LinkedHashMap keeps insertion order, so account errors come before pair errors.
        Map map = new LinkedHashMap();
        addServerError(map, state.getErrorsFromServer(), "account", state.getSelectedAccount());
        addServerError(map, state.getErrorsFromServer(), "pair", state.getSelectedPair());
        // put replaces any server errors already stored under "account", so for the placeholder
        // account only the no-account message remains; the pair check below works the same way.
        if (Intrinsics.areEqual(state.getSelectedAccount(), SampleData.getTradingAccount())) {
            map.put("account", CollectionsKt.listOf(this.resProvider.getFormattedString(R.string.no_account_selected)));
        }
        if (Intrinsics.areEqual(state.getSelectedPair(), SampleData.getTradingPair())) {
            map.put("pair", CollectionsKt.listOf(this.resProvider.getFormattedString(R.string.no_pair_selected)));
        }
        // Mask 1572863 has every bit from 0 to 20 set except bit 19, the map's position, so the
        // copy replaces only the error map and keeps every other field of state.
        return TradingPairFeature.State.copy$default(state, null, null, null, 0, false, null, null, false, null, false, null, null, null, null, null, null, null, null, false, map, null, 1572863, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean hasErrors(Map<String, ? extends List<String>> errors) {
            Intrinsics.checkNotNullParameter(errors, "errors");
            return false;
        }
    }
}
