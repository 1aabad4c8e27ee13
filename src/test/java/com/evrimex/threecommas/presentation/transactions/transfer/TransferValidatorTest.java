/*
 * Runs the transfer validator on a hand-built State whose from-account holds 100 USDT and whose
 * to-account holds nothing, then reads the errors both directly and through TransferStateMapper.
 * The validator comes from the transfer screen's scope, which the test opens and which is closed
 * after each test, so a later test gets a new one. The StandInServer runs for the whole class,
 * with its URL in standin.url.
 */
package com.evrimex.threecommas.presentation.transactions.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope;
import com.evrimex.threecommas.models.accounts.CurrencyBalance;
import com.evrimex.threecommas.models.accounts.TransferAccount;
import com.evrimex.threecommas.models.accounts.TransferData;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The transfer amount, checked by the TransferValidator the transfer screen's scope hands out:
 * an amount within the from-account's balance passes; one above it is an error under "address",
 * the key TransferStateMapper shows on the amount field.
 */
@RunWith(AppTestRunner.class)
public class TransferValidatorTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @After
    public void closeScreenScope() {
        // Only the screen scope is closed; the root and UI scopes stay open.
        Toothpick.closeScope(TransferFeatureScope.class);
    }

    /**
     * Builds a State at the given amount; everything except the amount is the same in every call.
     */
    private static TransferFeature.State state(String amount) {
        // The from-account holds 100 USDT, the limit the amounts below are measured against.
        TransferAccount from = new TransferAccount(1, "binance", "Binance",
                Collections.singletonList(new CurrencyBalance("USDT", new BigDecimal("100"))));
        TransferAccount to = new TransferAccount(2, "binance_futures", "Futures", Collections.emptyList());
        TransferData data = new TransferData(Collections.singletonList("USDT"), java.util.Arrays.asList(from, to));
        return new TransferFeature.State(data, false, null, from, to, "USDT", new BigDecimal(amount),
                BigDecimal.TEN, false, Collections.emptyMap(), Collections.emptyMap());
    }

    @Test
    public void anAmountAboveTheBalanceIsAnErrorTheAmountFieldShows() {
        // The screen opens Root -> UI -> TransferFeatureScope, as MviCoreFragment does.
        Scope screen = Toothpick.openScopes(RootScope.class, UIScope.class, TransferFeatureScope.class);
        TransferValidator validator = screen.getInstance(TransferValidator.class);
        TransferStateMapper mapper = new TransferStateMapper(); // as TransferFragment binds it

        // 100 equals the balance exactly and passes, so the limit is inclusive.
        TransferFeature.State within = validator.validate(state("100"));
        assertTrue(within.getErrors().toString(), within.getErrors().isEmpty());
        assertNull(mapper.getFieldError(within, "address"));

        // 100.5 is 0.5 over the balance: one error under address and none under amount.
        TransferFeature.State above = validator.validate(state("100.5"));
        assertTrue(TransferValidator.Companion.hasAddressError(above.getErrors()));
        assertEquals(1, above.getErrors().get("address").size());
        assertNotNull(mapper.getFieldError(above, "address"));
        assertFalse(above.getErrors().containsKey("amount"));
    }
}
