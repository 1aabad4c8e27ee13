/*
 * Exercises the bots tab's all-deals list under Robolectric against a StandInServer shared by the
 * class. Each test gives a fresh user two bots, Steady and Swift, signs in, opens the bots tab and
 * taps the all-deals card. Then it reads the bot name off each row's deal_bot view. Two tests
 * rewrite the deals' created_at in the store so that the order is known, with Steady's deal the
 * older. firstRow waits for an expected first row, and botsOfRows scrolls one row on per call.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;

/**
 * The bots tab's all-deals card opens the list of the user's DCA deals, one row for each bot's running deal; its sort
 * sheet's Apply leaves the list open in the new order; its filter sheet's bot field lists the bots, and the bot chosen
 * there narrows the list to its deal.
 */
@RunWith(AppTestRunner.class)
public class DealsListTest {
    /**
     * One server for all three tests; users with different emails keep their bots apart.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, so the property never names a stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theAllDealsCardListsTheDealsOfEveryBot() throws InterruptedException {
        BotsUser user = new BotsUser(server, "deals@example.org");
        user.newBot("Steady", true);
        user.newBot("Swift", true);

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        // Each settle(5) lets the screen finish before the next step, since shown is used here
        // without a null check before requireView.
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        settle(5);
        Finger.tap(BotsUser.shown(main, BotsFragment.class).requireView().findViewById(R.id.allDealsCard));
        // A TreeSet gathers names over many calls, because each call scrolls one row on and sees
        // only the rows then laid out, so the two bots can turn up in different rounds.
        Set<String> bots = new TreeSet<>();
        for (int i = 0; i < 50 && bots.size() < 2; i++) {
            settle(1);
            bots.addAll(botsOfRows(main));
        }
        // Set equality compares elements only, so the TreeSet matches Set.of whatever its order.
        assertEquals(Set.of("Steady", "Swift"), bots);
    }

    @Test
    public void theSortSheetsApplyOverTheAllDealsListKeepsTheListInItsNewOrder() throws InterruptedException {
        BotsUser user = new BotsUser(server, "dealsort@example.org");
        user.newBot("Steady", true);
        user.newBot("Swift", true);
        // Steady's deal is the older one.
        for (Store.Rec deal : server.store.recs(server.store.deals, user.user)) {
            // Writes straight into the store's deal json: Steady's deal is dated January and
            // Swift's February, which makes Swift's deal the newer.
            deal.json.addProperty("created_at", "Steady".equals(deal.json.get("bot_name").getAsString()) ? "2024-01-01T00:00:00.000Z" : "2024-02-01T00:00:00.000Z");
        }

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        settle(5);
        Finger.tap(BotsUser.shown(main, BotsFragment.class).requireView().findViewById(R.id.allDealsCard));
        // Newest first, then the date sort tapped again turns the order round.
        assertEquals("Swift", firstRow(main, "Swift"));
        Finger.tap(BotsUser.shown(main, DealsFragment.class).requireView().findViewById(R.id.action_sort));
        View sheet = null;
        for (int i = 0; i < 50 && sheet == null; i++) {
            settle(1);
            DealsSortSheetFragment sort = BotsUser.shown(main, DealsSortSheetFragment.class);
            // The sheet counts as found only once its Date created option is on it.
            sheet = sort == null || BotsUser.withText(sort.requireView(), "Date created") == null ? null : sort.requireView();
        }
        assertTrue(BotsUser.tap(sheet, "Date created"));
        settle(2);
        assertTrue(BotsUser.tap(sheet, "Apply"));

        // Steady, the older deal, now leads, and the sort sheet has closed while the list stays
        // open.
        assertEquals("Steady", firstRow(main, "Steady"));
        assertNull(BotsUser.shown(main, DealsSortSheetFragment.class));
    }

    @Test
    public void theFilterSheetsBotFieldOffersTheBotsAndApplyLeavesTheChosenBotsDeal() throws InterruptedException {
        BotsUser user = new BotsUser(server, "dealfilter@example.org");
        user.newBot("Steady", true);
        user.newBot("Swift", true);
        // Steady's deal is the older one: the list shows Swift's first.
        for (Store.Rec deal : server.store.recs(server.store.deals, user.user)) {
            deal.json.addProperty("created_at", "Steady".equals(deal.json.get("bot_name").getAsString()) ? "2024-01-01T00:00:00.000Z" : "2024-02-01T00:00:00.000Z");
        }

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        settle(5);
        Finger.tap(BotsUser.shown(main, BotsFragment.class).requireView().findViewById(R.id.allDealsCard));
        assertEquals("Swift", firstRow(main, "Swift"));
        Finger.tap(BotsUser.shown(main, DealsFragment.class).requireView().findViewById(R.id.action_filter));
        View field = null;
        for (int i = 0; i < 50 && field == null; i++) {
            settle(1);
            DealsFilterSheetFragment filter = BotsUser.shown(main, DealsFilterSheetFragment.class);
            // The search stops at the view holding the No bot selected text, which sits inside the
            // field and is not the field itself.
            field = filter == null ? null : BotsUser.withText(filter.requireView(), "No bot selected");
        }
        // The bot field's frame takes the tap and lists the bots in the sheet.
        while (field.getId() != R.id.spinner_item_bkg) {
            // Climbs from that text view through its parents to the view with id spinner_item_bkg,
            // the frame that takes the tap.
            field = (View) field.getParent();
        }
        Finger.tap(field);
        boolean chosen = false;
        for (int i = 0; i < 50 && !chosen; i++) {
            settle(1);
            // tap returns false while Swift is not yet listed in the sheet, so the loop tries
            // again, up to 50 times.
            chosen = BotsUser.tap(BotsUser.shown(main, DealsFilterSheetFragment.class).requireView(), "Swift");
        }
        assertTrue("no bots offered", chosen);
        boolean applied = false;
        for (int i = 0; i < 50 && !applied; i++) {
            settle(1);
            applied = BotsUser.tap(BotsUser.shown(main, DealsFilterSheetFragment.class).requireView(), "Apply");
        }
        assertTrue("no Apply", applied);

        // Scrolled on past Swift's deal, the list shows no other.
        Set<String> bots = Set.of();
        // bots is replaced on each round, so a round that scrolls onto any other bot's row fails
        // the equality and the loop goes on.
        for (int i = 0; i < 50 && !bots.equals(Set.of("Swift")); i++) {
            settle(1);
            bots = botsOfRows(main);
        }
        assertEquals(Set.of("Swift"), bots);
    }

    /** The bot of the deals list's first row, once it is the one expected or after about five seconds. */
    private static String firstRow(SingleFragmentActivity main, String expected) throws InterruptedException {
        String bot = null;
        // The loop ends on the expected bot or after 50 rounds; the last name read is returned
        // either way, even null, so the caller's assertEquals shows what was actually there.
        for (int i = 0; i < 50 && !expected.equals(bot); i++) {
            settle(1);
            DealsFragment deals = BotsUser.shown(main, DealsFragment.class);
            RecyclerView recycler = deals == null ? null : deals.requireView().findViewById(R.id.recycler);
            // A missing fragment, recycler, child or deal_bot view leaves row null, and the round
            // goes on.
            TextView row = recycler == null || recycler.getChildCount() == 0 ? null : recycler.getChildAt(0).findViewById(R.id.deal_bot);
            bot = row == null ? null : row.getText().toString();
        }
        return bot;
    }

    /**
     * Scrolls the list by one row's height, then reads the bot names of the rows laid out; each
     * call builds a new set.
     */
    private static Set<String> botsOfRows(SingleFragmentActivity main) {
        Set<String> bots = new TreeSet<>();
        DealsFragment deals = BotsUser.shown(main, DealsFragment.class);
        RecyclerView recycler = deals == null ? null : deals.requireView().findViewById(R.id.recycler);
        if (recycler != null && recycler.getChildCount() > 0) {
            // One row at a time fits the screen: the user scrolls on to the next.
            recycler.scrollBy(0, recycler.getChildAt(0).getHeight());
        }
        // The null check in the loop condition returns an empty set when the list is not shown.
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            TextView bot = recycler.getChildAt(i).findViewById(R.id.deal_bot);
            if (bot != null) {
                bots.add(bot.getText().toString());
            }
        }
        return bots;
    }
}
