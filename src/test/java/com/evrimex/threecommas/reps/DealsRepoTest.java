package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.StandIn;
import static org.junit.Assert.assertEquals;

import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;

import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.trades.OrderType;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Store;

/** Deals: a started bot's deal is listed, and funds added to it are bought into it. */
@RunWith(AppTestRunner.class)
public class DealsRepoTest {
    private static StandIn root;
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
    public void listsTheStartedBotsDealAndAddsFundsToIt() {
        BotsRepo bots = root.get(BotsRepo.class);
        DealsRepo deals = root.get(DealsRepo.class);
        int accountId = root.server.store.accounts(user).get(0).id;
        DcaBot bot = bots.createDcaBot(BotsRepoTest.dcaBot("Steady", accountId)).blockingGet();
        // Started before the deals are listed. The test expects exactly one active deal, belonging
        // to this bot.
        bots.startDcaBot(bot.getId()).blockingGet();

        List<Deal> active = deals.getDeals2(10, 0, null, null, DealStatusFilter.ACTIVE, DealSortField.CREATED, true, null, null)
                .blockingGet().getData();
        assertEquals(1, active.size());
        Deal deal = active.get(0);
        // The deal is tied to the bot through its bot info id.
        assertEquals(bot.getId(), deal.getBotInfo().getId());

        // Read from the listed deal before any funds are added, as the baseline.
        BigDecimal before = deal.getFunds().getReservedBaseCoin();
        Deal funded = deals.addFunds4(deal.getId(), new BigDecimal("0.001"), null, OrderType.MARKET).blockingGet();
        // Whatever the baseline is, the funded deal must reserve exactly 0.001 more. compareTo
        // ignores scale, so 0.0030 and 0.003 count as equal.
        assertEquals(0, before.add(new BigDecimal("0.001")).compareTo(funded.getFunds().getReservedBaseCoin()));
    }
}
