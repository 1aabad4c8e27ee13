/*
 * Checks two validators of the smart-trade terminal against page states built by hand rather than
 * through the UI. Each state starts from the default `State` and passes through `copy`, which
 * swaps in only the few values a rule needs. `validateStep` and `validate` return errors keyed by
 * field, so each test looks up one key and checks the start of the first message. Both validators
 * get their `ResourcesProvider` from the app's root Toothpick scope.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.trade.TradeStrategy;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import market.MarketType;

import org.junit.Test;
import org.junit.runner.RunWith;

import toothpick.Toothpick;

/**
 * The smart-trade terminal's rules: a stop loss sits on the losing side of the entry price (under it
 * for a trade that buys, over it for a cover that sells), and a trade spends no more than the balance.
 */
@RunWith(AppTestRunner.class)
public class TerminalRulesTest {
    /**
     * The key under which the stop-loss validator files its errors about the stop's trigger price;
     * `get` gives null when that field passed.
     */
    private static final String STOP_PRICE = "stop_loss_price_condition";

    @Test
    public void aStopLossMustSitOnTheLosingSideOfTheEntryPrice() {
        StopLossValidator validator = new StopLossValidator(resources());

        // A stop at 110 on a buying trade entered at 100 is on the winning side, so the price key
        // must carry a message; the list itself goes into the assertion text to show what came
        // back.
        List<String> overABuy = validator.validateStep(stopLoss(TradeStrategy.SMART_TRADE), stop("110")).get(STOP_PRICE);
        assertTrue(String.valueOf(overABuy), overABuy != null && overABuy.get(0).startsWith("The stop loss is above the price"));
        // At 90 the buy's stop sits under the entry of 100, and an empty map means no field failed
        // at all, not just the price.
        assertEquals(Map.of(), validator.validateStep(stopLoss(TradeStrategy.SMART_TRADE), stop("90")));

        // For SMART_COVER the sides flip: the same 90 under an entry of 100 is now the wrong side.
        List<String> underACover = validator.validateStep(stopLoss(TradeStrategy.SMART_COVER), stop("90")).get(STOP_PRICE);
        assertTrue(String.valueOf(underACover), underACover != null && underACover.get(0).startsWith("The stop loss is below the price"));
    }

    @Test
    public void aTradeSpendsNoMoreThanTheBalance() {
        UnitsValidator validator = new UnitsValidator(resources());

        // A total of 500 against a balance of 100 must be refused, and the message starts with the
        // balance, 100.
        List<String> total = validator.validate(units("500")).getErrors().get("total");
        assertTrue(String.valueOf(total), total != null && total.get(0).startsWith("Insufficient funds: 100"));
        // At 50, within the balance of 100, only the absence of the total key is checked, so other
        // fields may still report errors.
        Map<String, List<String>> within = validator.validate(units("50")).getErrors();
        assertTrue(String.valueOf(within), !within.containsKey("total"));
    }

    private static ResourcesProvider resources() {
        return Toothpick.openScope(RootScope.class).getInstance(ResourcesProvider.class);
    }

    /** The terminal's stop-loss page of a trade entered at 100, stop loss on, not trailing. */
    private static StopLossFeature.State stopLoss(TradeStrategy type) {
        StopLossFeature.State d = new StopLossFeature.State();
        // Every argument repeats the default's own getter except four: the strategy, stop loss on
        // (true), trailing off (false) and the entry price 100. `copy` takes its arguments by
        // position, so a shifted argument would set a different field without any error.
        return d.copy(d.getLaunchMode(), type, d.getTradeStepsType(), d.getTradeStatusCode(), d.getCurrentAccId(), d.getCurrentPair(),
                d.getCurrentPrice(), true, d.getStepsEnabled(), d.getStepsOrderType(), d.getSteps(), false, d.getLoadedTradeParamsApplied(),
                d.getTimeoutEnabled(), d.getTimeoutSeconds(), new BigDecimal("100"), d.getUnitsAmount(), d.getUnitsTrailingEnabled(),
                d.getBreakevenEnabled(), d.getTpEnabled(), d.getTpSplit(), d.getErrors(), d.getErrorsFromServer());
    }

    /** An editable stop step triggering at the given price. */
    private static TradeStep stop(String price) {
        return new TradeStep(null, null, null, true, false, null, null, null, null, new BigDecimal(price), null, null, null, null, null, null,
                null, 0, false, false, 1048575 - 512, null);
    }

    /** The units page of a new smart trade on a spot account holding 100 of the quote, spending the given total. */
    private static UnitsFeature.State units(String total) {
        UnitsFeature.State d = new UnitsFeature.State();
        BigDecimal balance = new BigDecimal("100");
        // The balance of 100 fills two positions and the total fills two others, so either field
        // the validator reads holds the same value. The spot market and SMART_TRADE pin down the
        // kind of trade being checked.
        return d.copy(d.getLaunchMode(), TradeStrategy.SMART_TRADE, MarketType.SPOT, d.getSelectedMarket(), d.getSelectedAccId(),
                d.getSelectedPair(), balance, balance, new BigDecimal("1"), d.getAmountPercent(), d.getLeverage(), d.getLeverageDataState(),
                new BigDecimal(total), d.getPositionOrderType(), d.getPositionPriceType(), d.getCondOrderType(), d.getCondOrderPrice(),
                d.getAverageEnterPrice(), new BigDecimal(total), d.getTotalPercent(), d.getMarketOrderAllowed(), d.getCondOrderAllowed(),
                d.getTrailingEnabled(), d.getTrailingPercent(), true, d.getLoadedTradeApplied(), d.getErrors(), d.getErrorsFromServer());
    }
}
