/*
 * Feeds effect sequences through WithdrawFeature.Reducer and checks which field keys the resulting
 * errors map holds. Before each test, a reducer is built with the validator that the withdraw
 * screen's scope hands out. A base state is then formed by selecting a network and loading
 * withdraw data. Each test branches from that state through apply, and the screen scope is closed
 * after it. The StandInServer runs for the whole class, with its URL in standin.url.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope;
import com.evrimex.threecommas.models.accounts.Network;
import com.evrimex.threecommas.models.accounts.WithdrawData;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature.Effect;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature.State;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Pair;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import toothpick.Toothpick;

/**
 * The withdrawal form's rules, as the withdraw screen's reducer applies them with the validator its
 * scope hands out: the network's address pattern, its minimum, the available balance, the tag when
 * it is on, and a server's refusal that holds until the refused value changes.
 */
@RunWith(AppTestRunner.class)
public class WithdrawRulesTest {
    private static final String ADDRESS = "5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed";
    private static StandInServer server;
    /**
     * Both this and state are rebuilt before every test, so no test sees another's changes.
     */
    private WithdrawFeature.Reducer reducer;
    private State state;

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

    @Before
    public void openForm() {
        // The screen opens Root -> UI -> WithdrawFeatureScope, as MviCoreFragment does.
        reducer = new WithdrawFeature.Reducer(Toothpick.openScopes(RootScope.class, UIScope.class, WithdrawFeatureScope.class)
                .getInstance(WithdrawValidator.class));
        // The network's address pattern takes 20 to 64 letters and digits; among its values are
        // the amounts 0.001 and 0.01, and 0.001 is refused below as too small.
        Network eth = new Network("ETH", "Ethereum", null, "^[A-Za-z0-9]{20,64}$", true, true, true, null, null, null,
                new BigDecimal("0.001"), new BigDecimal("0.01"), null, null, null, null, false);
        // The loaded data sets a balance that 1.5 stays within and 2.5 exceeds.
        WithdrawData data = new WithdrawData(true, false, null, BigDecimal.ONE, BigDecimal.ONE, new BigDecimal("2"),
                new BigDecimal("2"), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
        // The network is selected before its data loads; every test applies its own effects on top
        // of this state.
        state = apply(new State(), new Effect.NetworkSelected(eth), new Effect.WithdrawDataLoaded(data));
    }

    @After
    public void closeScreenScope() {
        Toothpick.closeScope(WithdrawFeatureScope.class);
    }

    /**
     * Applies the effects in order, each one reducing the state the previous one produced; with no
     * effects it returns the given state.
     */
    private State apply(State from, Effect... effects) {
        for (Effect effect : effects) {
            from = reducer.invoke(from, effect);
        }
        return from;
    }

    @Test
    public void anAddressAndAnAmountWithinTheNetworkAndTheBalancePass() {
        // The address matches the pattern, and 1.5 is above the minimum and within the balance, so
        // no key is set.
        Map<String, ?> errors = apply(state, new Effect.AddressSet(ADDRESS), new Effect.AmountSet(new BigDecimal("1.5"))).getErrors();
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void theAddressPatternTheMinimumAndTheBalanceAreEachTheirFieldsError() {
        // too-short has 9 characters and a hyphen, outside the 20-to-64 pattern, so the address
        // gets one error.
        assertEquals(1, apply(state, new Effect.AddressSet("too-short"), new Effect.AmountSet(BigDecimal.ONE)).getErrors().get("address").size());
        // 0.001 is below the network's minimum, which makes it an amount error.
        assertEquals(1, apply(state, new Effect.AddressSet(ADDRESS), new Effect.AmountSet(new BigDecimal("0.001"))).getErrors().get("amount").size());
        // 2.5 exceeds the balance; the error falls on amount only, and the valid address stays
        // clear.
        State above = apply(state, new Effect.AddressSet(ADDRESS), new Effect.AmountSet(new BigDecimal("2.5")));
        assertEquals(above.getErrors().toString(), 1, above.getErrors().get("amount").size());
        assertFalse(above.getErrors().containsKey("address"));
    }

    @Test
    public void theTagIsRequiredOnlyWhileItIsOn() {
        State filled = apply(state, new Effect.AddressSet(ADDRESS), new Effect.AmountSet(BigDecimal.ONE));
        // Turning the tag on with no tag set makes it an error; turning it off again removes the
        // key.
        assertTrue(apply(filled, new Effect.AddressTagEnabled(true)).getErrors().containsKey("address_tag"));
        assertFalse(apply(filled, new Effect.AddressTagEnabled(true), new Effect.AddressTagEnabled(false)).getErrors().containsKey("address_tag"));
    }

    @Test
    public void aServerRefusalHoldsUntilTheRefusedValueChanges() {
        // The server's refusal carries its message and the address value it refused.
        State refused = apply(state, new Effect.AddressSet(ADDRESS), new Effect.AmountSet(BigDecimal.ONE),
                new Effect.ErrorsFromServer(Map.of("address", new Pair<>("is invalid", ADDRESS))));
        assertTrue(refused.getErrors().toString(), "is invalid".equalsIgnoreCase(refused.getErrors().get("address").get(0)));
        // Dropping the first character changes the address, which lifts the refusal; the 39
        // characters left still fit the pattern, so no other address error appears.
        assertFalse(apply(refused, new Effect.AddressSet(ADDRESS.substring(1))).getErrors().containsKey("address"));
    }
}
