/*
 * Checks the transfer amount in a TransferFeature.State and returns the state with a freshly built
 * error map, so errors from an earlier run are replaced each time. Every message is stored under
 * the "address" key, which TransferStateMapper reads for the amount field. The checks run only
 * when transfer data is loaded and the amount passes the has-value check. Server errors for that
 * key are then merged in, the amount must be at least zero, and it must be at most the source
 * account's balance in the selected currency.
 */
package com.evrimex.threecommas.presentation.transactions.transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.FieldValidator;

import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.accounts.CurrencyBalance;
import com.evrimex.threecommas.models.accounts.TransferAccount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

@TransferFeatureScope
@StabilityInferred(parameters = 0)
public final class TransferValidator extends FieldValidator {
    public static final Companion Companion = new Companion(null);

    public final TransferFeature.State validate(TransferFeature.State state) {
        CurrencyBalance currencyBalance;
        Intrinsics.checkNotNullParameter(state, "state");
        // LinkedHashMap keeps the keys in insertion order.
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();
        BigDecimal amount = state.getAmount();
        // Short-circuits: without transfer data the has-value check is skipped and the map stays
        // empty. If that check returns false, the later checks are skipped and only the entries it
        // added remain.
        if (state.getTransferData() != null && FieldValidator.validateHasValue$default(this, linkedHashMap, "address", amount, 0, 4, null)) {
            addServerError(linkedHashMap, state.getErrorsFromServer(), "address", amount);
            BigDecimal bigDecimal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
            FieldValidator.validateGreaterThanOrEq$default(this, linkedHashMap, "address", amount, bigDecimal, 0, 8, null);
            BigDecimal availableBalance = null;
            TransferAccount accountFrom = state.getAccountFrom();

            if (accountFrom != null) {
                Iterable<CurrencyBalance> balances = accountFrom.getBalances();
                if (balances != null) {
                    // Linear search for the first balance whose currency code equals the selected
                    // currency; areEqual also counts two nulls as equal.
                    Iterator<CurrencyBalance> it = balances.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            currencyBalance = null;
                            break;
                        }
                        currencyBalance = it.next();
                        if (Intrinsics.areEqual(currencyBalance.getCurrencyCode(), state.getCurrency())) {
                            break;
                        }
                    }
                    CurrencyBalance matchingBalance = currencyBalance;
                    if (matchingBalance == null) {
                        availableBalance = null;
                    } else {
                        availableBalance = matchingBalance.getBalance();
                    }
                }
            }
            // availableBalance is null when there is no source account, it has no balance list, or
            // no balance matches the currency; the upper-bound check receives that null unchanged.
            FieldValidator.validateLowerThanOrEq$default(this, linkedHashMap, "address", amount, availableBalance, 0, 8, null);
        }
        return state.withErrors(linkedHashMap);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean hasAddressError(Map<String, ? extends List<String>> map) {
            Intrinsics.checkNotNullParameter(map, "errors");
            // Checks only that the key is present, so an entry holding an empty list still counts
            // as an error.
            return map.containsKey("address");
        }

        public final Map<String, BigDecimal> addressAmounts(TransferFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Returns a single-entry map pairing the "address" key with the current amount, the
            // same key the validation messages use.
            return MapsKt.mapOf(TuplesKt.to("address", state.getAmount()));
        }
    }

    @Inject
    public TransferValidator(ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resProvider");
    }
}
