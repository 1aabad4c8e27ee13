/*
 * Checks the withdraw form and returns a copy of the state whose errors map is rebuilt from
 * scratch on each call. Checks run only when withdraw data and a network are both present;
 * otherwise the returned state has an empty errors map, dropping any earlier errors. For each
 * field, a value-present check gates the server error and the further rules: an address pattern,
 * then minimum, available balance, maximum and step for the amount, with the address tag checked
 * only when enabled. The Companion lists the same three field keys for error lookup and current
 * values.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.preview.FieldValidator;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;

import numbers.NumberFormatter;

import kotlin.collections.MapsKt;

import kotlin.text.Regex;

@WithdrawFeatureScope
@StabilityInferred(parameters = 0)
public final class WithdrawValidator extends FieldValidator {
    /**
     * Fraction digits allowed for an amount when the selected network has no withdraw step;
     * ViewStateMapper uses it for the form's amount scale.
     */
    public static final int DEFAULT_SCALE = 8;
    public static final Companion Companion = new Companion(null);
    public final ResourcesProvider resourcesProvider;

    @Inject
    public WithdrawValidator(ResourcesProvider resProvider) {
        super(resProvider);
        Intrinsics.checkNotNullParameter(resProvider, "resProvider");
        this.resourcesProvider = resProvider;
    }

    public final WithdrawFeature.State validate(WithdrawFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Insertion order keeps errors in the order checked: address, address tag, then amount.
        Map errors = new LinkedHashMap();
        if (state.getWithdrawData() != null && state.getSelectedNetwork() != null) {
            // The server error and the pattern check run only when this call returns true for the
            // address.
            if (validateHasValue$default(this, errors, "address", state.getAddress(), 0, 4, null)) {
                addServerError(errors, state.getErrorsFromServer(), "address", state.getAddress());
                String addressRegEx = state.getSelectedNetwork().getAddressRegex();
                if (addressRegEx != null) {
                    // Regex.matches requires the whole address to match the pattern, not just a
                    // part of it.
                    addError(errors, new Regex(addressRegEx).matches(state.getAddress()), "address", this.resourcesProvider.getFormattedString(R.string.incorrect_address));
                }
            }
            // The tag is not checked at all while it is disabled.
            if (state.getAddressTagEnabled() && validateHasValue$default(this, errors, "address_tag", state.getAddressTag(), 0, 4, null)) {
                addServerError(errors, state.getErrorsFromServer(), "address_tag", state.getAddressTag());
            }
            if (validateHasValue$default(this, errors, "amount", state.getAmount(), 0, 4, null)) {
                addServerError(errors, state.getErrorsFromServer(), "amount", state.getAmount());
                BigDecimal withdrawMin = state.getSelectedNetwork().getWithdrawMin();
                // A missing minimum becomes zero, so only the gated value check limits small
                // amounts.
                if (withdrawMin == null) {
                    withdrawMin = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(withdrawMin, "selectedNetwork.withdrawMin ?: BigDecimal.ZERO");
                validateGreaterThanOrEq$default(this, errors, "amount", state.getAmount(), withdrawMin, 0, 8, null);
                // Withdraw data is non-null here because of the outer condition.
                checkLowerThanOrEq(errors, "amount", state.getAmount(), state.getWithdrawData().getAvailableBalance(), R.string.trading_terminal_validation_insufficient_funds);
                // A maximum of 0 or below is passed as null, so the amount then has no upper
                // network limit beyond the balance check.
                BigDecimal withdrawMax = state.getSelectedNetwork().getWithdrawMax();
                // The maximum only applies when it is set to a usable value
                validateLowerThanOrEqOrNull$default(this, errors, "amount", state.getAmount(), (withdrawMax != null && NumberFormatter.isPositive(withdrawMax)) ? withdrawMax : null, 0, 8, null);
                validateStepOrNull$default(this, errors, "amount", state.getAmount(), state.getSelectedNetwork().getWithdrawStep(), 0, 8, null);
            }
        }
        // Only errors is replaced, and every other field keeps its value.
        return state.withErrors(errors);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * True if any of the three field keys is present, whatever its message list holds; other
         * keys are ignored.
         */
        public final boolean hasFieldErrors(Map<String, ? extends List<String>> errors) {
            Intrinsics.checkNotNullParameter(errors, "errors");
            return errors.containsKey("address") || errors.containsKey("address_tag") || errors.containsKey("amount");
        }

        public final Map<String, Object> fieldValues(WithdrawFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Keys match those used in the errors map, so values and errors can be paired by
            // field.
            return MapsKt.mapOf(TuplesKt.to("address", state.getAddress()), TuplesKt.to("address_tag", state.getAddressTag()), TuplesKt.to("amount", state.getAmount()));
        }
    }
}
