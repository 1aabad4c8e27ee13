/*
 * Tests the accounts validators directly, without opening screens. Each test opens the Toothpick
 * scope chain its screen would use and gets the validator from it. It feeds the validator states
 * built by hand or through a feature's Reducer and checks which field keys come back. Each test
 * closes only its feature scope in finally, leaving RootScope and UIScope open, so the next test
 * gets a fresh feature scope.
 */
package com.evrimex.threecommas.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.options.ApiKeyMode;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope;
import com.evrimex.threecommas.di.scopes.screens.AmountFeatureScope;
import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFeature;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionValidator;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountsValidator;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The accounts forms' rules, with the validators the screens' scopes hand out: a connection form
 * needs a name and every field the market requires (its optional ones may stay empty); an account's
 * new name may not be blank, and a name the server refused stays refused until it changes; a manual
 * portfolio's coin needs an amount above zero.
 */
@RunWith(AppTestRunner.class)
public class AccountFormsRulesTest {
    /**
     * Started once for the class, and shared by every test; only the connection test reaches it.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        // The server's URL is published in the standin.url system property before any test runs,
        // and cleared again in stopStandIn.
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theConnectionFormNeedsANameAndTheMarketsRequiredFields() {
        // Signs in before the repository is asked for markets; the list is fetched with
        // blockingGet on the test thread.
        UserScreen.signIn(server.store.newUser("rules@example.org", "longenough1"));
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, AccountTerminalFeatureScope.class);
        try {
            // The market as the back end describes it: its key and secret are required.
            ConnectableAccount binance = scope.getInstance(AccountsRepo.class).connectableAccounts2().blockingGet().stream()
                    .filter(m -> "binance".equals(m.getCode())).findFirst().orElseThrow();
            AccountConnectionValidator validator = scope.getInstance(AccountConnectionValidator.class);
            AccountConnectionFeature.Reducer reducer = new AccountConnectionFeature.Reducer();
            // The Started effect in CREATE mode, carrying the market, gives the reducer's opening
            // state; the remaining arguments are left null.
            AccountConnectionFeature.State opened = reducer.invoke(new AccountConnectionFeature.State(), new AccountConnectionFeature.Effect.Started(
                    new AccountConnectionNavData(ApiKeyMode.CREATE, binance, null, null, null), null));

            // The name starts as the market's; the keys are empty.
            assertEquals(List.of("api_key", "secret"), List.copyOf(validator.validate(opened).keySet()));
            // Two FieldChanged effects fill the key and then the secret; each invoke returns a new
            // state built from the one before.
            AccountConnectionFeature.State keyed = reducer.invoke(reducer.invoke(opened,
                    new AccountConnectionFeature.Effect.FieldChanged("api_key", "k")), new AccountConnectionFeature.Effect.FieldChanged("secret", "s"));
            assertTrue(validator.validate(keyed).isEmpty());
            // A name of a single space counts as blank, and with the keys filled it is the only
            // field reported.
            Map<String, List<String>> unnamed = validator.validate(reducer.invoke(keyed, new AccountConnectionFeature.Effect.NameChanged(" ")));
            assertEquals(List.of("name"), List.copyOf(unnamed.keySet()));
        } finally {
            Toothpick.closeScope(AccountTerminalFeatureScope.class);
        }
    }

    @Test
    public void aNewNameMayNotBeBlankAndARefusedOneStaysRefusedUntilItChanges() {
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, AccountSettingsFeatureScope.class);
        try {
            AccountSettingsValidator validator = scope.getInstance(AccountSettingsValidator.class);
            // State is built through copy with its arguments in order; the fifth is the name, here
            // "", and both error maps start empty.
            AccountSettingsFeature.State blank = new AccountSettingsFeature.State().copy(1, null, null, false, "", false,
                    Map.of(), Map.of(), false, false, null);
            assertTrue(validator.validate(blank).getInputErrors().containsKey("name"));

            // The eighth argument holds the server's errors: for name, a pair of its message and
            // the value it refused, "Taken".
            AccountSettingsFeature.State refused = blank.copy(1, null, null, false, "Taken", false, Map.of(),
                    Map.of("name", new Pair<>("has already been taken", "Taken")), false, false, null);
            // Exactly one error for name, the server's, while the name still equals the refused
            // value.
            assertEquals(1, validator.validate(refused).getInputErrors().get("name").size());
            AccountSettingsFeature.State changed = refused.copy(1, null, null, false, "Other", false, Map.of(),
                    refused.getErrorsFromServer(), false, false, null);
            // The server's error is carried over unchanged, but the name now differs from "Taken",
            // so no name error remains.
            assertFalse(validator.validate(changed).getInputErrors().containsKey("name"));
        } finally {
            Toothpick.closeScope(AccountSettingsFeatureScope.class);
        }
    }

    @Test
    public void aManualPortfolioCoinNeedsAnAmountAboveZero() {
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, AmountFeatureScope.class);
        try {
            LooseAccountAmountsValidator validator = scope.getInstance(LooseAccountAmountsValidator.class);
            // A cleared field gives the decimal inputs' empty value.
            assertTrue(validator.validate(DecimalConstants.emptyValue()).containsKey("amount"));
            assertTrue(validator.validate(BigDecimal.ZERO).containsKey("amount"));
            assertTrue(validator.validate(new BigDecimal("0.5")).isEmpty());
        } finally {
            Toothpick.closeScope(AmountFeatureScope.class);
        }
    }
}
