package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;

import com.evrimex.threecommas.StandIn;
import com.evrimex.threecommas.models.market_data.Currency;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Store;

/** The coin list of the currencies tab, read from the market-data proxy through MarketDataRepo. */
@RunWith(AppTestRunner.class)
public class MarketDataRepoTest {
    private static StandIn root;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Test
    public void listsEveryCoinByMarketCapWithItsRank() {
        // values().get(0) checks only the first emission.
        List<Currency> coins = root.get(MarketDataRepo.class).getCurrenciesNetOrCache("USD")
                .test().awaitDone(20, TimeUnit.SECONDS).assertNoErrors().values().get(0);

        // Market cap is the USD price times the supply, largest first. For example, a price of 2
        // with a supply of 100 (200) ranks before a price of 50 with a supply of 3 (150).
        List<Store.Coin> expected = root.server.store.coins.values().stream()
                .sorted(Comparator.comparing((Store.Coin c) -> c.usd().multiply(c.supply())).reversed()).toList();
        assertEquals(expected.size(), coins.size());
        for (int i = 0; i < coins.size(); i++) {
            assertEquals(expected.get(i).code(), coins.get(i).getCode());
            assertEquals(expected.get(i).name(), coins.get(i).getName());
            // Ranks start at 1 and follow the sorted order.
            assertEquals(i + 1, coins.get(i).getRank());
            // compareTo ignores scale, so a price with extra trailing zeros still matches.
            assertEquals(0, expected.get(i).usd().compareTo(coins.get(i).getPrice().getAmount()));
        }
    }

    @Test
    public void aCoinTheProxyDoesNotKnowGetsTheGenericIcon() {
        String url = root.get(MarketDataRepo.class).getCurrencyLogoUrl("NOPE").blockingGet();

        // A code unknown to the proxy still gets the server's icon path, with the code appended.
        assertEquals(root.server.url() + "currency/icon/NOPE", url);
    }
}
