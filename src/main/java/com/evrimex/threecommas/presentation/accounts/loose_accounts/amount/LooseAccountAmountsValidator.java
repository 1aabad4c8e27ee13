package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import app.preview.FieldValidator;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An amount of a coin in a manual portfolio must be given and above zero. Errors are keyed
 * "amount".
 */
public final class LooseAccountAmountsValidator extends FieldValidator {

    public LooseAccountAmountsValidator(ResourcesProvider resProvider) {
        super(resProvider);
    }

    public final Map<String, List<String>> validate(BigDecimal amount) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (checkHasDecimal(errors, "amount", amount, R.string.trading_terminal_validation_no_value)) {
            checkGreaterThan(errors, "amount", amount, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq);
        }
        return errors;
    }
}
