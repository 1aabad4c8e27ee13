package com.evrimex.threecommas.presentation.accounts.account_connection;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import app.preview.FieldValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The connection form is complete when the account has a name and every required field of the
 * market a value. Errors are keyed by field code, "name" for the name.
 */
@AccountTerminalFeatureScope
public final class AccountConnectionValidator extends FieldValidator {

    @Inject
    public AccountConnectionValidator(ResourcesProvider resProvider) {
        super(resProvider);
    }

    public final Map<String, List<String>> validate(AccountConnectionFeature.State state) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        checkHasText(errors, "name", state.getName(), R.string.trading_terminal_validation_no_value);
        for (Map.Entry<String, String> field : state.getRequiredValues().entrySet()) {
            checkHasText(errors, field.getKey(), field.getValue(), R.string.trading_terminal_validation_no_value);
        }
        return errors;
    }
}
