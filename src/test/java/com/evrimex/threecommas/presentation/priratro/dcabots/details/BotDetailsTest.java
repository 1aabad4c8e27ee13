/*
 * Drives the app's screens under Robolectric against a StandInServer shared by the whole class.
 * Each test signs up its own user through BotsUser and creates a bot whose deal the server's store
 * then holds. It opens the main screen and goes from the bot's row into the details sheet's deals
 * and events. The checks read ids and states from the store and compare them with text and views
 * in the shown fragments, waiting through SignedInMain.until while those fragments appear and fill
 * in. One test cancels the deal through the app's repository before any screen opens, so only the
 * deals history has it to show.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment;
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
 * deals tab's history its finished deal; the deals' sort button shows a sort and, once a sort is applied, its highlight.
 * A tall screen lays out the whole sheet.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BotDetailsTest {
    /**
     * Shared by every test of the class; each test keeps its data apart by signing up under a
     * different email.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The url is published only after the server is up, so nothing reads the property before
        // it points at a running server.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, the reverse of the start order.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theBotsRowOpensItsDetailsWithItsDeal() throws InterruptedException {
        BotsUser user = new BotsUser(server, "details@example.org");
        user.newBot("Steady", true);
        // The deal the new bot holds in the store; its id is part of the start message expected in
        // the logs tab.
        int dealId = server.store.recs(server.store.deals, user.user).get(0).id;
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        // openBotRow reports whether it found and opened the row, so a missing row fails here
        // rather than later inside a wait.
        assertTrue(BotsUser.openBotRow(host, "Steady"));

        BotsUser.tapInSheet(host, DcaBotDetailsSheetFragment.class, host.getString(R.string.bot_dca_deals_and_events));
        // Each wait checks that the fragment is shown before calling requireView, which throws
        // while a fragment has no view.
        SignedInMain.until("the deals tab shows no deal of the bot", () -> BotsUser.shown(host, DealsSingleDcaBotFragment.class) != null
                && BotsUser.withText(BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView(), "Steady") != null);
        // The expected line joins the deal's id with the pair, so for id 7 it reads Deal 7 was
        // started on USDT_BTC.
        SignedInMain.until("the logs tab shows no start of the deal", () -> BotsUser.shown(host, BotLogsFragment.class) != null
                && BotsUser.withText(BotsUser.shown(host, BotLogsFragment.class).requireView(), "Deal " + dealId + " was started on USDT_BTC") != null);
    }

    @Test
    public void aBotWithNoRunningDealShowsItsFinishedDealInItsDealsHistory() throws InterruptedException {
        BotsUser user = new BotsUser(server, "finished@example.org");
        user.newBot("Steady", true);
        long dealId = server.store.recs(server.store.deals, user.user).get(0).id;
        // The deal is cancelled through the app's DealsRepo from the root scope, and blockingGet
        // holds the test until the call ends, so the deal is already cancelled when the main
        // screen opens.
        Toothpick.openScope(RootScope.class).getInstance(DealsRepo.class).cancel(dealId).subscribeOn(Schedulers.io()).blockingGet();
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        assertTrue(BotsUser.openBotRow(host, "Steady"));

        BotsUser.tapInSheet(host, DcaBotDetailsSheetFragment.class, host.getString(R.string.bot_dca_deals_and_events));
        // The pager has room for the deals tab though it lists no running deal.
        SignedInMain.until("the deals tab has no room", () -> BotsUser.shown(host, DealsSingleDcaBotFragment.class) != null
                && BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.selectorHistory).getHeight() > 0);
        // The history selector switches the tab from running deals to finished ones, where the
        // cancelled deal is expected.
        Finger.tap(BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.selectorHistory));
        SignedInMain.until("the history shows no cancelled deal", () -> BotsUser.withText(BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView(), "CANCELLED") != null);
    }

    @Test
    public void theBotsDealsSortButtonShowsASortAndIsHighlightedOnceASortIsApplied() throws InterruptedException {
        new BotsUser(server, "sorted@example.org").newBot("Steady", true);
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        assertTrue(BotsUser.openBotRow(host, "Steady"));
        BotsUser.tapInSheet(host, DcaBotDetailsSheetFragment.class, host.getString(R.string.bot_dca_deals_and_events));
        SignedInMain.until("the deals tab has no sort button", () -> BotsUser.shown(host, DealsSingleDcaBotFragment.class) != null
                && BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.action_sort_frame).getHeight() > 0);
        View deals = BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView();
        // Before any sort is applied the icon is the plain ic_sort drawable; Robolectric's shadow
        // tells which resource the drawable was created from.
        assertEquals(R.drawable.ic_sort, shadowOf(((ImageView) deals.findViewById(R.id.action_sort)).getDrawable()).getCreatedFromResId());

        // Opens the sort sheet from the frame around the icon, then picks Date created and applies
        // it.
        Finger.tap(deals.findViewById(R.id.action_sort_frame));
        BotsUser.tapInSheet(host, DealsSortSheetFragment.class, "Date created");
        BotsUser.tapInSheet(host, DealsSortSheetFragment.class, "Apply");
        // The sort sheet took the bot's sheet's place: the bot's deals opened again are sorted.
        assertTrue(BotsUser.openBotRow(host, "Steady"));
        BotsUser.tapInSheet(host, DcaBotDetailsSheetFragment.class, host.getString(R.string.bot_dca_deals_and_events));
        // The highlight is read as the frame's background tint; the tint list is checked for null
        // before its default color is compared with dark_green.
        SignedInMain.until("the sort button is not highlighted", () -> BotsUser.shown(host, DealsSingleDcaBotFragment.class) != null
                && BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.action_sort_frame).getBackgroundTintList() != null
                && BotsUser.shown(host, DealsSingleDcaBotFragment.class).requireView().findViewById(R.id.action_sort_frame).getBackgroundTintList().getDefaultColor()
                        == host.getColor(R.color.dark_green));
    }
}
