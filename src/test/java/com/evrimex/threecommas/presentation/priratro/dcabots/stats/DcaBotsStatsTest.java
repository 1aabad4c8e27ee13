/*
 * Checks the DCA bots statistics screen against the profit the StandInServer computes. The test
 * gives a user a bot and raises the BTC price in the server's store by a tenth. It then sells the
 * bot's deals through the app's BotsRepo and reads the deal's final profit back from the store.
 * The statistics screen is opened on its own, and today's profit, the total profit and the coin's
 * profit row are compared with that figure.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.BotsRepo;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The DCA bots' statistics show the profit the server computes from the user's closed deals: a deal opened by the
 * bot and sold after its coin rose a tenth, today's and the total profit, and the profit rows by coin. A tall
 * screen lays out the whole list.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DcaBotsStatsTest {
    /**
     * Used by the class's one test, started before it and stopped after it.
     */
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

    @Test
    public void theStatsShowTheProfitOfTheClosedDeal() throws InterruptedException {
        BotsUser user = new BotsUser(server, "stats@example.org");
        int botId = user.newBot("Steady", true).getId();
        Store.Coin btc = server.store.coins.get("BTC");
        // The coin is rebuilt with only its usd price changed: a price of 20000 becomes 22000, and
        // every other field is copied from the old record.
        server.store.coins.put("BTC", new Store.Coin(btc.code(), btc.id(), btc.name(), btc.usd().multiply(new BigDecimal("1.1")), btc.change24h(), btc.change7d(),
                btc.change30d(), btc.change1y(), btc.supply()));
        // blockingAwait holds the test until the sale completes, so the deal is closed and its
        // profit set before the store is read.
        Toothpick.openScope(RootScope.class).getInstance(BotsRepo.class).panicSellAllDeals(botId).subscribeOn(Schedulers.io()).blockingAwait();
        BigDecimal profit = server.store.recs(server.store.deals, user.user).get(0).json.get("usd_final_profit").getAsBigDecimal();

        SingleFragmentActivity host = BotsUser.open(Screens.DcaBotsStatsScreen.INSTANCE);
        // Today's and the total profit in the display currency; the coin's row under both headers.
        RecyclerView rows = null;
        // Up to 50 rounds of settle, stopping once the list shows the Total header; rows stays
        // null while the fragment is not shown.
        for (int i = 0; i < 50 && (rows == null || BotsUser.withText(rows, host.getString(R.string.total)) == null); i++) {
            settle(1);
            DcaBotsStatsFragment stats = BotsUser.shown(host, DcaBotsStatsFragment.class);
            rows = stats == null ? null : stats.requireView().findViewById(R.id.recycler);
        }
        assertNotNull("no total profit by coin", BotsUser.withText(rows, host.getString(R.string.total)));
        // Trailing zeros are dropped, so a profit of 12.50 is expected as $12.5.
        String usd = "$" + profit.stripTrailingZeros().toPlainString();
        assertEquals(usd, ((TextView) host.findViewById(R.id.stats_today)).getText().toString());
        assertEquals(usd, ((TextView) host.findViewById(R.id.stats_total)).getText().toString());
        // The coin's row shows the profit converted to BTC by the store, with a leading plus sign.
        assertNotNull(BotsUser.withText(rows, "+" + server.store.toBtc(profit).toPlainString() + " BTC"));
    }
}
