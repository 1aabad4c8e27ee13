package com.evrimex.threecommas.presentation.priratro.bots;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/**
 * The bots tab of the main screen lists the user's DCA bots; a row's switch enables the bot on the server; the
 * filter sheet's Apply narrows the list to the scope chosen; the grid page shows each grid bot's width.
 */
@RunWith(AppTestRunner.class)
public class BotsTabTest {
    /**
     * Shared by all three tests; the distinct emails keep their users and bots apart inside the
     * one store.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the server take any free port; its address goes into the standin.url
        // property, which is cleared again after the class.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theBotsTabListsTheBotAndItsSwitchEnablesIt() throws InterruptedException {
        // The bot is created stopped, so after the switch is tapped, the server's is_enabled can
        // only be true through that tap.
        DcaBot bot = new BotsUser(server, "bots@example.org").newBot("Steady", false);

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        // Five rounds of 100 ms looper time plus a 100 ms sleep, about half a second for the
        // greeting screen to finish.
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        View row = null;
        // Up to 50 rounds, while the row is missing or a pull-to-refresh around it still moves: a
        // moving refresh takes the touch for itself, so the switch tap would be lost.
        for (int i = 0; i < 50 && (row == null || BotsUser.refreshing(row)); i++) {
            settle(1);
            row = rowNamed(main, "Steady");
        }
        assertNotNull("no row of the bot", row);

        Finger.tap(row.findViewById(R.id.switch_button));
        // Success is read from the server's store rather than the switch's look, so the test
        // proves the request arrived.
        for (int i = 0; i < 50 && !enabled(bot); i++) {
            settle(1);
        }
        assertTrue("the bot was not enabled", enabled(bot));
    }

    @Test
    public void theFilterSheetsApplyOfTheStoppedScopeLeavesOnlyTheStoppedBotListed() throws InterruptedException {
        BotsUser user = new BotsUser(server, "stopped@example.org");
        // One started bot and one stopped bot, so the Stopped scope should keep exactly one of
        // them.
        user.newBot("Running", true);
        user.newBot("Sleeping", false);

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        // The list must have loaded before the menu is opened, or the filter would apply to a list
        // that later reloads.
        for (int i = 0; i < 50 && rowNamed(main, "Running") == null; i++) {
            settle(1);
        }
        // The narrow screen's toolbar keeps the filter in its overflow menu.
        ArrayList<View> more = new ArrayList<>();
        // The overflow button is found by the content description from appcompat's own string,
        // since it carries no id of this app.
        BotsUser.shown(main, BotsFragment.class).requireView().findViewById(R.id.toolbar).findViewsWithText(more,
                main.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Finger.tap(more.get(0));
        assertTrue("no filter in the menu", BotsUser.tapInPopup(main.getString(R.string.menu_filter)));
        // Waits both for the sheet and for its Stopped option, because the sheet can be shown
        // before its items arrive.
        SignedInMain.until("no filter sheet", () -> BotsUser.shown(main, BotsFilterSheetFragment.class) != null
                && BotsUser.withText(BotsUser.shown(main, BotsFilterSheetFragment.class).requireView(), "Stopped") != null);
        View sheet = BotsUser.shown(main, BotsFilterSheetFragment.class).requireView();
        assertTrue(BotsUser.tap(sheet, "Stopped"));
        // Lets the choice of scope settle before Apply, so the state applied includes it.
        settle(2);
        assertTrue(BotsUser.tap(sheet, "Apply"));

        // Polls until Running leaves the list, at most 50 rounds; the two assertions below then
        // hold the final state.
        for (int i = 0; i < 50 && rowNamed(main, "Running") != null; i++) {
            settle(1);
        }
        assertNull(rowNamed(main, "Running"));
        assertNotNull(rowNamed(main, "Sleeping"));
    }

    @Test
    public void theGridPageShowsEachBotsGridWidthFromItsStep() throws InterruptedException {
        // The advanced plan is needed because the free plan's paper account creates no bots.
        BotsUser user = new BotsUser(server, "widths@example.org", "advanced");
        // Five grids: steps of 5000 and of 0.002325, against each range's ends.
        user.newGridBot("USDT_BTC", "50000", "70000");
        user.newGridBot("BTC_ETH", "0.0315", "0.0408");

        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        settle(5);
        Finger.tap(main.findViewById(R.id.action_bots));
        SignedInMain.until("no bots tab", () -> BotsUser.shown(main, BotsFragment.class) != null);
        View tab = BotsUser.shown(main, BotsFragment.class).requireView();
        // Switches the tab from its DCA list to the grid page.
        Finger.tap(tab.findViewById(R.id.selectorGrid));
        // The saved filters, replayed at the start, may leave the page loading: the user pulls it to refresh.
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh)).autoRefresh();

        // The set must match exactly, so both chips must be shown and no others. (70000 − 50000)/4
        // = 5000, and the texts agree with 5000/70000 ≈ 7.14% and 5000/55000 ≈ 9.09%. Likewise
        // (0.0408 − 0.0315)/4 = 0.002325, with 0.002325/0.0408 ≈ 5.7% and 0.002325/0.033825 ≈
        // 6.87%.
        SignedInMain.until("no widths of both bots", () -> widths(tab).equals(Set.of("+7.14% / −9.09% grid width", "+5.7% / −6.87% grid width")));
    }

    /**
     * Reads only the rows currently attached to the recycler, so rows scrolled out of view are not
     * counted; the set also folds two equal texts into one.
     */
    private static Set<String> widths(View tab) {
        RecyclerView recycler = tab.findViewById(R.id.recycler);
        Set<String> widths = new HashSet<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView width = recycler.getChildAt(i).findViewById(R.id.grid_width_chip_txt);
            if (width != null) {
                widths.add(String.valueOf(width.getText()));
            }
        }
        return widths;
    }

    private static boolean enabled(DcaBot bot) {
        return server.store.bots.get(bot.getId()).json.get("is_enabled").getAsBoolean();
    }

    /**
     * Searches only the bound child views of the tab's list for an exact bot_name match, returning
     * the row's root view so callers can find the switch in it; null while the tab or list is
     * absent.
     */
    private static View rowNamed(SingleFragmentActivity main, String name) {
        BotsFragment tab = BotsUser.shown(main, BotsFragment.class);
        RecyclerView recycler = tab == null ? null : tab.requireView().findViewById(R.id.recycler);
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            TextView text = recycler.getChildAt(i).findViewById(R.id.bot_name);
            if (text != null && name.contentEquals(text.getText())) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }
}
