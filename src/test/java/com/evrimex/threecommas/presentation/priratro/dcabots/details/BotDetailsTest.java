package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.DealsRepo;

import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import toothpick.Toothpick;

/**
 * A DCA bot's row in the bots tab opens its details; expanding its deals and events shows the bot's running deal
 * in the deals tab and the deal's start in the logs tab, both as the server holds them, and with no deal running, the
 * deals tab's history its finished deal. A tall screen lays out the whole sheet.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BotDetailsTest {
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
    public void theBotsRowOpensItsDetailsWithItsDeal() throws InterruptedException {
        BotsUser user = new BotsUser(server, "details@example.org");
        user.newBot("Steady", true);
        int dealId = server.store.recs(server.store.deals, user.user).get(0).id;
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        assertTrue(BotsUser.openBotRow(host, "Steady"));

        boolean expanded = false;
        View deal = null;
        View log = null;
        for (int i = 0; i < 50 && (deal == null || log == null); i++) {
            settle(1);
            PritaBexSheetFragment sheet = BotsUser.shown(host, PritaBexSheetFragment.class);
            if (sheet != null && !expanded) {
                expanded = BotsUser.tap(sheet.requireView(), host.getString(R.string.bot_dca_deals_and_events));
            }
            DealsSingleDcaBotFragment deals = BotsUser.shown(host, DealsSingleDcaBotFragment.class);
            GalmeVoFragment logs = BotsUser.shown(host, GalmeVoFragment.class);
            deal = deals == null ? null : BotsUser.withText(deals.requireView(), "Steady");
            log = logs == null ? null : BotsUser.withText(logs.requireView(), "Deal " + dealId + " was started on USDT_BTC");
        }
        assertNotNull("the deals tab shows no deal of the bot", deal);
        assertNotNull("the logs tab shows no start of the deal", log);
    }

    @Test
    public void aBotWithNoRunningDealShowsItsFinishedDealInItsDealsHistory() throws InterruptedException {
        BotsUser user = new BotsUser(server, "finished@example.org");
        user.newBot("Steady", true);
        long dealId = server.store.recs(server.store.deals, user.user).get(0).id;
        Toothpick.openScope(RootScope.class).getInstance(DealsRepo.class).cancel(dealId).subscribeOn(Schedulers.io()).blockingGet();
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        assertTrue(BotsUser.openBotRow(host, "Steady"));

        String dealsAndEvents = host.getString(R.string.bot_dca_deals_and_events);
        SignedInMain.until("no deals and events", () -> BotsUser.shown(host, PritaBexSheetFragment.class) != null
                && BotsUser.withText(BotsUser.shown(host, PritaBexSheetFragment.class).requireView(), dealsAndEvents) != null);
        Finger.tap(BotsUser.withText(BotsUser.shown(host, PritaBexSheetFragment.class).requireView(), dealsAndEvents));
        // The pager has room for the deals tab though it lists no running deal.
        SignedInMain.until("the deals tab has no room", () -> BotsUser.shown(host, DealsSingleDcaBotFragment.class) != null
                && BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.selectorHistory).getHeight() > 0);
        Finger.tap(BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.selectorHistory));
        SignedInMain.until("the history shows no cancelled deal", () -> BotsUser.withText(BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView(), "CANCELLED") != null);
    }
}
