/*
 * Drives GridTerminalFeature's reducer directly, with no screen, by folding effects into a State
 * and reading the errors, levels, amounts and proposal it derives. The helpers build every form
 * the same way. loaded() puts one account, its balances and PAIR into an empty State. manual()
 * then switches to manual mode and types the range, and reduce() applies the effects in order. The
 * Done test passes such a state to GridTerminalItemFactory, so the validator's error keys and the
 * factory's button state are checked together.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.bots.GridAISettings;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature.Effect;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature.State;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import toothpick.Toothpick;

/**
 * The grid bot terminal's rules, as its reducer folds the screen's effects and validates each form: a manual range
 * runs from a lower to a higher price over at least the minimum of grids; its buy orders and step follow the range;
 * the AI proposal fills the form and takes the smallest preset share of the balance that buys its orders; Done opens
 * only for a form without blocking errors.
 */
@RunWith(AppTestRunner.class)
public class GridTerminalRulesTest {
    /**
     * The one pair the loaded form offers. Its 60000 price lies above every level of the manual
     * range 50000 to 58000, and the tests expect those levels to give buy orders only and no sell
     * orders.
     */
    private static final TradingPair PAIR = new TradingPair("USDT", "BTC", null, dec("60000"), dec("60000"), dec("60000"), null, null, dec("60"),
            dec("60000000"), dec("0.01"), dec("0.0001"), dec("100000"), dec("0.0001"), dec("1"), null, 64 | 128 | 32768, null);

    /**
     * One reducer per test instance. Its validator takes the ResourcesProvider held by the root
     * Toothpick scope, so that scope must provide one when the test class is built.
     */
    private final GridTerminalFeature.Reducer reducer = new GridTerminalFeature.Reducer(
            new GridTerminalValidator(Toothpick.openScope(RootScope.class).getInstance(ResourcesProvider.class)));

    @Test
    public void aManualRangeRunsFromALowerToAHigherPriceOverAtLeastTheMinimumOfGrids() {
        State valid = manual("58000", "50000", 5, "0.001");
        for (String field : List.of("upper_price", "lower_price", "grids_quantity", "quantity_per_grid")) {
            assertFalse(field + " in " + valid.getErrors(), valid.getErrors().containsKey(field));
        }

        // Raising the lower price to 59000, above the 58000 upper one, flags both ends, not just
        // the edited field.
        State inverted = reducer.invoke(valid, new Effect.LowerPriceChanged(dec("59000")));
        assertTrue(String.valueOf(inverted.getErrors()), inverted.getErrors().containsKey("lower_price") && inverted.getErrors().containsKey("upper_price"));
        // Two grids fall below the minimum the validator keeps, while five pass.
        State fewGrids = reducer.invoke(valid, new Effect.GridsQuantityChanged(dec("2")));
        assertTrue(String.valueOf(fewGrids.getErrors()), fewGrids.getErrors().containsKey("grids_quantity"));
    }

    @Test
    public void theManualGridsBuyOrdersAndStepFollowItsRange() {
        State state = manual("58000", "50000", 5, "0.001");

        // Five levels split 50000 to 58000 into four steps of (58000 - 50000) / 4 = 2000, with
        // both ends included. stripTrailingZeros then toPlainString prints each one as 50000
        // rather than 5E+4, whatever its scale.
        assertEquals(List.of("50000", "52000", "54000", "56000", "58000"), state.getLevels().stream().map(l -> l.stripTrailingZeros().toPlainString()).toList());
        // compareTo ignores scale, so 270 equals 270.000. Buying 0.001 at each of the five levels
        // costs 50 + 52 + 54 + 56 + 58 = 270 USDT.
        assertEquals(0, dec("270").compareTo(state.getBuyOrdersAmount()));
        assertEquals(0, BigDecimal.ZERO.compareTo(state.getSellOrdersAmount()));
        assertEquals(0, dec("3.45").compareTo(state.getMinGridWidth()));
    }

    @Test
    public void theAiProposalFillsTheFormAndTakesTheSmallestShareThatBuysItsOrders() {
        State proposed = reducer.invoke(loaded(), new Effect.AiSettingsLoaded(new GridAISettings(10, dec("0.001"), dec("54000"), dec("66000"), true, null)));

        assertEquals("54000 66000 10 0.001", proposed.getLowerPrice() + " " + proposed.getUpperPrice() + " " + proposed.getGridsQuantity() + " " + proposed.getQuantityPerGrid());
        // The expected share is 5 percent of the 10000 USDT balance, which gives the 500 checked
        // next.
        assertEquals(0, dec("5").compareTo(proposed.getAmountPercent()));
        assertEquals(0, dec("500").compareTo(proposed.getAmount()));

        // Picking a preset replaces the share: 25 percent of 10000 is 2500.
        State quarter = reducer.invoke(proposed, new Effect.AmountPercentSelected(dec("25")));
        assertEquals(0, dec("2500").compareTo(quarter.getAmount()));
    }

    @Test
    public void doneOpensOnlyForAFormWithoutBlockingErrors() {
        // The screen's error texts come from a parser that takes no null error.
        GridTerminalItemFactory factory = new GridTerminalItemFactory((id, args) -> RuntimeEnvironment.getApplication().getString(id, args),
                error -> Objects.requireNonNull(error).toString());
        State valid = manual("58000", "50000", 5, "0.001");

        // The same valid manual form enables Done; the inverted range from the first test disables
        // it.
        assertTrue(String.valueOf(valid.getErrors()), factory.invoke(valid).getDoneButtonEnabled());
        assertFalse(factory.invoke(reducer.invoke(valid, new Effect.LowerPriceChanged(dec("59000")))).getDoneButtonEnabled());
    }

    /** The form on an account holding 10000 USDT and 0.5 BTC with USDT_BTC selected at 60000. */
    private State loaded() {
        TradingAccount account = new TradingAccount(1, "Paper", null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        return reduce(new State(), new Effect.AccountsLoaded(List.of(account)),
                new Effect.TradingDataLoaded(account, new TradingInfo(Map.of("USDT", dec("10000"), "BTC", dec("0.5")), List.of(PAIR)), List.of(),
                        List.of(new Market("USDT", null))),
                new Effect.PairSelected(PAIR));
    }

    /** The loaded form in manual mode with this range, grid count and quantity per grid. */
    private State manual(String upper, String lower, int grids, String quantity) {
        return reduce(loaded(), new Effect.CreationModeChanged(false), new Effect.UpperPriceChanged(dec(upper)),
                new Effect.LowerPriceChanged(dec(lower)), new Effect.GridsQuantityChanged(BigDecimal.valueOf(grids)),
                new Effect.QuantityPerGridChanged(dec(quantity)));
    }

    /**
     * Applies the effects in the given order, each to the state the previous one produced. With no
     * effects it returns the input state unchanged.
     */
    private State reduce(State state, Effect... effects) {
        for (Effect effect : effects) {
            state = reducer.invoke(state, effect);
        }
        return state;
    }

    /**
     * Built from strings so each value keeps exactly the digits written, such as 0.001, with no
     * binary rounding.
     */
    private static BigDecimal dec(String value) {
        return new BigDecimal(value);
    }
}
