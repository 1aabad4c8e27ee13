package com.evrimex.threecommas.presentation.brisalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.models.trades.StrategyPriceType;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import swap.SwapModulesKt;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The swap screen's validator, taken from the scope the screen opens with its modules installed:
 * paying more than the balance of the paid coin is refused; an amount within it and the pair's
 * limits passes.
 */
@RunWith(AppTestRunner.class)
public class SwapTest {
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

    private static SwapFeature.State buyBtcPaying(String usdt) {
        // BTC/USDT: buying BTC pays USDT; 20 USDT is available.
        TradingPair pair = new TradingPair("USDT", "BTC", "Bitcoin", new BigDecimal("100"), new BigDecimal("100"),
                new BigDecimal("100"), "USDT", StrategyPriceType.values()[0], new BigDecimal("0.01"), new BigDecimal("1000000"),
                new BigDecimal("0.01"), new BigDecimal("0.001"), new BigDecimal("1000"), new BigDecimal("0.001"),
                new BigDecimal("1"), null);
        return SwapFeature.State.copy$default(new SwapFeature.State(), null, null, false, null, false, null,
                Collections.singletonList(pair), Map.of("USDT", new BigDecimal("20")), null, "USDT", "BTC",
                new BigDecimal(usdt), new BigDecimal(usdt).divide(new BigDecimal("100")), false, null, null,
                ~(64 | 128 | 512 | 1024 | 2048 | 4096) & 0xffff, null);
    }

    @Test
    public void payingMoreThanTheBalanceIsRefused() {
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, SwapFeatureScope.class, "SwapTest");
        SwapModulesKt.installSwap(scope);
        SwapValidator validator = scope.getInstance(SwapValidator.class);
        try {
            Map<String, List<String>> refused = validator.validate(buyBtcPaying("50")).getValidationErrors();
            assertEquals(refused.toString(), 1, refused.get("you pay").size());
            assertTrue(refused.toString(), refused.get("you pay").get(0).startsWith("Insufficient funds: 20"));
            assertFalse(refused.toString(), refused.containsKey("you get"));

            Map<String, List<String>> passed = validator.validate(buyBtcPaying("10")).getValidationErrors();
            assertTrue(passed.toString(), passed.isEmpty());
        } finally {
            Toothpick.closeScope("SwapTest");
        }
    }
}
