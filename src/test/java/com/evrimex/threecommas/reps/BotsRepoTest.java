package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.StandIn;
import static org.junit.Assert.assertEquals;

import app.bot.net.BotStatusFilter;
import app.bot.net.SortField;
import app.enums.AssetRole;
import app.enums.MeanType;
import app.market.net.MarginMode;
import app.preview.SampleData;

import com.evrimex.threecommas.models.bots.BaseOrdersRules;
import app.bot.net.BotKind;
import com.evrimex.threecommas.models.bots.BotTakeProfit;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.deals.Order;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Store;

/** DCA and grid bots: a bot the user creates is on the next page of bots the server lists. */
@RunWith(AppTestRunner.class)
public class BotsRepoTest {
    private static StandIn root;
    private Store.User user;
    private BotsRepo repo;
    private int accountId;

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
        repo = root.get(BotsRepo.class);
        // Read straight from the server's store, so the bot refers to an account the server holds
        // for this user.
        accountId = root.server.store.accounts(user).get(0).id;
    }

    /** A DCA bot as the bot terminal submits it: the defaults with a name, account, pair, base order and take profit. */
    static DcaBot dcaBot(String name, int accountId) {
        // The sample supplies every default. The lines below replace only the account, pair, base
        // order and take profit.
        DcaBot sample = SampleData.dcaBot;
        TradingAccount account = new TradingAccount(accountId, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        // The pair's first two values, USDT and BTC, are what the listed bot's codeName(false)
        // must join as "USDT_BTC".
        TradingPair pair = new TradingPair("USDT", "BTC", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
        // The base order amount is 100. Its currency type and order type are copied from the
        // sample's base order.
        BaseOrdersRules base = new BaseOrdersRules(new Order(new BigDecimal("100"), sample.getBaseOrdersRules().getOrder().getCurrencyType(),
                sample.getBaseOrdersRules().getOrder().getOrderType()), 1, null, List.of(), List.of());
        // The take profit becomes 1.5 with the flag argument false, keeping the sample's type,
        // currency type and trailing percentage.
        BotTakeProfit takeProfit = new BotTakeProfit(sample.getTakeProfit().getType(), new BigDecimal("1.5"), sample.getTakeProfit().getCurrencyType(),
                false, sample.getTakeProfit().getTrailingPercentage(), null);
        // The first copy argument is 0. The tests compare against the id in the bot the server
        // returns, not anything set here.
        return sample.copy(0, name, BotKind.SIMPLE, sample.getStrategy(), account, List.of(pair), base, sample.getSafetyOrdersRules(),
                sample.getStopLoss(), takeProfit, sample.getAdvancedSettings(), sample.getBotCondition(), List.of());
    }

    @Test
    public void aCreatedDcaBotIsListed() {
        // The bot the server returns holds the id the listing must match.
        DcaBot created = repo.createDcaBot(dcaBot("Steady", accountId)).blockingGet();

        // The first page of ten, all statuses, sorted by creation. A size of exactly one relies on
        // this test's user having no other bot.
        List<DcaBot> bots = repo.getDcaBots(10, 0, BotStatusFilter.ALL, null, null, SortField.CREATED, true, null).blockingGet().getData();
        assertEquals(1, bots.size());
        assertEquals(created.getId(), bots.get(0).getId());
        assertEquals("Steady", bots.get(0).getName());
        // codeName(false) joins the pair's two codes with an underscore.
        assertEquals("USDT_BTC", bots.get(0).getPairs().get(0).codeName(false));
    }

    @Test
    public void aCreatedGridBotIsListed() {
        // The pair is passed as one string here, in the same "USDT_BTC" form that the listed bot's
        // codeName(false) is checked against.
        GridBot created = repo.createManualGridBot("Range", accountId, "USDT_BTC", new BigDecimal("70000"), false, null, null,
                new BigDecimal("50000"), false, null, null, new BigDecimal("0.001"), 5, MarginMode.NOT_SPECIFIED, null, null, null, null,
                AssetRole.BASE, false, MeanType.ARITHMETIC).blockingGet();

        // The parameter order differs from getDcaBots: the sort field and its flag come right
        // after the status filter.
        List<GridBot> bots = repo.getGridBots(10, 0, BotStatusFilter.ALL, SortField.CREATED, true, null, null, null, null).blockingGet().getData();
        assertEquals(1, bots.size());
        assertEquals(created.getId(), bots.get(0).getId());
        assertEquals("Range", bots.get(0).getName());
        assertEquals("USDT_BTC", bots.get(0).getPair().codeName(false));
    }
}
