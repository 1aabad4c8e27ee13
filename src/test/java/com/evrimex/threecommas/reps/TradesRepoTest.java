/*
 * One smart trade is sent through TradesRepo to the StandIn, and the test checks that it is the
 * only active trade listed. The trade is a copy of SampleData's trade. It carries the signed-in
 * user's first account from the store, a USDT/BTC pair and one limit buy position. The @Before
 * step signs in before each test, so every repo call has a session and the user's accounts can be
 * read from the store.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.StandIn;
import static org.junit.Assert.assertEquals;

import app.preview.SampleData;
import app.trade.TradeSortField;
import app.trade.TradeStatus;
import app.trade.TradeStrategy;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Store;

/** Smart trades: a trade sent from the terminal waits for its limit price and is listed as active. */
@RunWith(AppTestRunner.class)
public class TradesRepoTest {
    private static StandIn root;
    /**
     * Set by signIn before each test; its store record gives the id of the account the trade is
     * placed on.
     */
    private Store.User user;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Before
    public void signIn() {
        user = root.signIn();
    }

    @Test
    public void aCreatedSmartTradeIsListedAsActive() {
        TradesRepo repo = root.get(TradesRepo.class);
        // The account id has to be one the store holds for this user, so it is taken from the
        // user's first account.
        int accountId = root.server.store.accounts(user).get(0).id;
        TradingAccount account = new TradingAccount(accountId, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        // Only the two codes are set here; codeName(false) later joins them as USDT_BTC.
        TradingPair pair = new TradingPair("USDT", "BTC", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
        // A limit buy of 0.01 BTC at 1000, far under the price: amount, order type and order price set, the rest default.
        TradeStep position = new TradeStep(null, null, null, false, false, null, null, null, null, null, null, new BigDecimal("0.01"), null, null,
                OrderType.LIMIT, new BigDecimal("1000"), null, 0, false, false, 1048575 - 2048 - 16384 - 32768, null);
        // The copy takes id -1, the smart-trade strategy, this pair and account, and a Units
        // holding only the one position. It keeps the sample's funds, stop loss, take profit and
        // condition.
        Trade trade = SampleData.trade.copy(-1, TradeStrategy.SMART_TRADE, SampleData.trade.getStrategy(), pair, account, SampleData.trade.getFunds(),
                new Units(List.of(position), null, null, false, false, null), SampleData.stopLoss, SampleData.takeProfit, SampleData.trade.getCondition(),
                null, null, null, null);

        // Waits for the platform's reply; the id in that reply is the one the listing must
        // contain.
        Trade created = repo.createTrade(trade).blockingGet();

        // Asks for up to 10 active trades from offset 0, sorted by creation time. The created
        // trade must be the only one, because the limit price keeps it waiting.
        List<Trade> active = repo.getTrades(10, 0, TradeStatus.ACTIVE, null, null, TradeSortField.CREATED, true, null, null).blockingGet().getData();
        assertEquals(1, active.size());
        assertEquals(created.getId(), active.get(0).getId());
        assertEquals("USDT_BTC", active.get(0).getPair().codeName(false));
    }
}
