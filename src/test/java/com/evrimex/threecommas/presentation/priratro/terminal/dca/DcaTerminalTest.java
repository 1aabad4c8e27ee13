package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment;

import com.google.gson.JsonObject;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * The bots tab's create button, through the bot type sheet (simple long), opens the DCA terminal; its pairs page
 * loads the account's trading pairs from the server and its add-pair button opens the pair selector listing them;
 * the pair ticked there comes back to the pairs page, which lets the user on to the next page. There a base order
 * size and a deal start condition, picked on its sheet, make the page valid: the sheet's Confirm returns to the
 * terminal with the condition listed; a safety order size and a take profit target lead to the last page.
 * There Create with no name is refused and the refusal shown; renamed in its name dialog, opened by a tap on the
 * name in the toolbar, the bot is sent by Create and the server holds it as entered. Back from the pair selector
 * leaves the selector alone.
 * A bot's Edit in its details opens the terminal with the bot's settings; a changed take profit is saved.
 * A composite bot's pairs load their leverage with no error popup.
 * A tall screen lays out the whole pages.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DcaTerminalTest {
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
    public void createOpensTheTerminalWhosePairSelectorListsTheAccountsPairs() throws InterruptedException {
        BotsUser user = new BotsUser(server, "terminal@example.org", "advanced");
        SingleFragmentActivity host = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        openTerminal(host);
        openPairSelector(host);

        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            settle(1);
            PairsSelectorFragment selector = BotsUser.shown(host, PairsSelectorFragment.class);
            RecyclerView list = selector == null ? null : selector.requireView().findViewById(R.id.pairs_selector_recycler_pairs);
            row = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        }
        assertNotNull("the pair selector lists no pair", row);
        String market = ((TextView) BotsUser.shown(host, PairsSelectorFragment.class).requireView()
                .findViewById(R.id.pairs_selector_recycler_top).findViewById(R.id.spinner_item_txt)).getText().toString();
        assertEquals(market, ((TextView) row.findViewById(R.id.list_item_pair_quote)).getText().toString());

        // Ticking the pair and closing the selector puts it on the pairs page and opens the next page.
        String base = ((TextView) row.findViewById(R.id.list_item_pair_base)).getText().toString();
        Finger.tap(row.findViewById(R.id.list_item_pair_check_box_layout));
        settle(2);
        BotsUser.shown(host, PairsSelectorFragment.class).onBackPressed();
        View next = null;
        for (int i = 0; i < 50 && (next == null || !next.isEnabled()); i++) {
            settle(1);
            DcaBotTerminalFragment terminal = BotsUser.shown(host, DcaBotTerminalFragment.class);
            next = terminal == null ? null : terminal.requireView().findViewById(R.id.next_button);
        }
        assertTrue("the next page stays closed", next.isEnabled());
        View pairRow = BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), base);
        assertNotNull("the pairs page shows no " + base, pairRow);
        while (!(pairRow.getParent() instanceof RecyclerView)) pairRow = (View) pairRow.getParent();
        assertEquals("the pair's row lost its background", host.getColor(R.color.background_primary),
                pairRow.getBackgroundTintList().getDefaultColor());

        // Base orders: a size within the paper balance and a deal start condition picked on its sheet.
        page(BotsUser.shown(host, DcaBotTerminalFragment.class).requireView());
        View baseOrders = BotsUser.shown(host, BaseOrdersFragment.class).requireView();
        inputUnder(baseOrders, host.getString(R.string.bot_base_orders_size)).setText("0.01");
        settle(3);
        assertTrue(BotsUser.tap(baseOrders, host.getString(R.string.add_condition)));
        View sheet = null;
        for (int i = 0; i < 50 && sheet == null; i++) {
            settle(1);
            DealStartConditionContentFragment content = BotsUser.shown(host, DealStartConditionContentFragment.class);
            RecyclerView list = content == null ? null : (RecyclerView) content.requireView();
            sheet = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        }
        assertNotNull("no deal start condition sheet", sheet);
        // The selector row's framed field takes the tap and lists the conditions in a popup.
        Finger.tap(((ViewGroup) sheet).getChildAt(0));
        settle(3);
        assertTrue("no condition offered", BotsUser.tapInPopup("Open new trade asap"));
        settle(3);
        Finger.tap(BotsUser.shown(host, DealStartConditionSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_positive_button));
        settle(10);
        assertNotNull("the terminal is closed", BotsUser.shown(host, DcaBotTerminalFragment.class));
        assertNotNull(BotsUser.withText(BotsUser.shown(host, BaseOrdersFragment.class).requireView(), "Open new trade asap"));

        // Safety orders, stop loss (as it stands), take profit, then the last page with Create.
        View terminal = BotsUser.shown(host, DcaBotTerminalFragment.class).requireView();
        page(terminal);
        inputUnder(BotsUser.shown(host, SafetyOrdersFragment.class).requireView(), host.getString(R.string.safety_order_size)).setText("1.5");
        settle(3);
        page(terminal);
        page(terminal);
        inputUnder(BotsUser.shown(host, TakeProfitFragment.class).requireView(), host.getString(R.string.bot_take_profit_target)).setText("2.5");
        settle(3);
        page(terminal);
        assertTrue("create stays closed", terminal.findViewById(R.id.done_button).isEnabled());

        // The first terminal's tutorial is read through.
        for (int i = 0; i < 5 && BotsUser.shown(host, TutorialsDialogFragment.class) != null; i++) {
            Finger.tap(BotsUser.shown(host, TutorialsDialogFragment.class).requireView().findViewById(R.id.button_next));
            settle(3);
        }
        // Created with no name, the bot is refused, and the refusal shows.
        Finger.tap(terminal.findViewById(R.id.done_button));
        SignedInMain.until("no refusal shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.event_description) != null);
        assertEquals("Invalid parameters", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.event_description)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.action_primary));
        assertTrue(server.store.recs(server.store.bots, user.user).isEmpty());

        // The bot's name, renamed in its dialog (a tap on the name in the toolbar), and Create send the bot as entered.
        Finger.tap(terminal.findViewById(R.id.bot_name));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((CustomInputLayout) rename.findViewById(R.id.input_layout)).getEditText().setText("Ladder");
        Finger.tap(rename.findViewById(R.id.dlg_positive));
        settle(3);
        Finger.tap(terminal.findViewById(R.id.done_button));
        for (int i = 0; i < 50 && server.store.recs(server.store.bots, user.user).isEmpty(); i++) {
            settle(1);
        }
        JsonObject bot = server.store.recs(server.store.bots, user.user).get(0).json;
        assertEquals("Ladder", bot.get("name").getAsString());
        assertEquals(market + "_" + base, bot.getAsJsonArray("pairs").get(0).getAsString());
        assertEquals("long", bot.get("strategy").getAsString());
        assertEquals(0, new BigDecimal("0.01").compareTo(bot.get("base_order_volume").getAsBigDecimal()));
        assertEquals(0, new BigDecimal("1.5").compareTo(bot.get("safety_order_volume").getAsBigDecimal()));
        assertEquals(0, new BigDecimal("2.5").compareTo(bot.get("take_profit").getAsBigDecimal()));
    }

    @Test
    public void backFromThePairSelectorLeavesTheSelectorForTheTerminal() throws InterruptedException {
        new BotsUser(server, "osprey@example.org", "advanced");
        // The main screen's window has the focus, as the window shown on a device has.
        Intent intent = new Screens.SingleFragmentScreen(new SingleFragmentNavData(new Screens.MainScreen(null)))
                .createIntent(ApplicationProvider.getApplicationContext());
        SingleFragmentActivity host = SignedInMain.greeted(Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().windowFocusChanged(true).get());
        openTerminal(host);
        // The terminal's tutorial shows first, as a dialog that Back closes.
        SignedInMain.until("no tutorial", () -> SignedInMain.find(host, TutorialsDialogFragment.class) != null
                && SignedInMain.find(host, TutorialsDialogFragment.class).getDialog() != null);
        back(SignedInMain.find(host, TutorialsDialogFragment.class).requireDialog());
        SignedInMain.until("the tutorial stays", () -> SignedInMain.find(host, TutorialsDialogFragment.class) == null);
        // Back goes to the selector on top, whichever of the two listens first: the order falls anew with each selector.
        for (int round = 0; round < 8; round++) {
            openPairSelector(host);
            back(host);
            SignedInMain.until("the selector stays", () -> BotsUser.shown(host, PairsSelectorFragment.class) == null);
            assertNotNull(BotsUser.shown(host, PairsFragment.class));
            assertTrue("asked to discard the changes", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theBotsEditInItsDetailsSavesTheChangedTakeProfit() throws InterruptedException {
        BotsUser user = new BotsUser(server, "editor@example.org", "advanced");
        int id = user.newBot("Steady", false).getId();
        SingleFragmentActivity host = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        assertTrue(BotsUser.openBotRow(host, "Steady"));
        BotsUser.tapInSheet(host, DcaBotDetailsSheetFragment.class, host.getString(R.string.bot_action_edit));
        View next = null;
        for (int i = 0; i < 50 && (next == null || !next.isEnabled()); i++) {
            settle(1);
            DcaBotTerminalFragment terminal = BotsUser.shown(host, DcaBotTerminalFragment.class);
            next = terminal == null ? null : terminal.requireView().findViewById(R.id.next_button);
        }
        View terminal = BotsUser.shown(host, DcaBotTerminalFragment.class).requireView();
        for (int i = 0; i < 4; i++) {
            page(terminal);
        }
        inputUnder(BotsUser.shown(host, TakeProfitFragment.class).requireView(), host.getString(R.string.bot_take_profit_target)).setText("3");
        settle(3);
        page(terminal);
        assertTrue("save stays closed", terminal.findViewById(R.id.done_button).isEnabled());
        Finger.tap(terminal.findViewById(R.id.done_button));
        JsonObject bot = server.store.bots.get(id).json;
        for (int i = 0; i < 50 && bot.get("take_profit").getAsBigDecimal().compareTo(new BigDecimal("3")) != 0; i++) {
            settle(1);
        }
        assertEquals(0, new BigDecimal("3").compareTo(bot.get("take_profit").getAsBigDecimal()));
        assertEquals("Steady", bot.get("name").getAsString());
        assertEquals("USDT_BTC", bot.getAsJsonArray("pairs").get(0).getAsString());
        assertEquals("nonstop", bot.getAsJsonArray("strategy_list").get(0).getAsJsonObject().get("strategy").getAsString());
    }

    @Test
    public void aCompositeBotsPairsLoadTheirLeverageWithNoErrorPopup() throws InterruptedException {
        new BotsUser(server, "composite@example.org", "advanced");
        SingleFragmentActivity host = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        Finger.tap(host.findViewById(R.id.action_bots));
        SignedInMain.until("no bots tab", () -> BotsUser.shown(host, BotsFragment.class) != null);
        Finger.tap(BotsUser.shown(host, BotsFragment.class).requireView().findViewById(R.id.fabCreate));
        SignedInMain.until("no composite bot type", () -> host.findViewById(R.id.bottom_sheet_recycler) != null
                && scrolledTo(host.findViewById(R.id.bottom_sheet_recycler), host.getString(R.string.bot_type_comp_short)) != null);
        Finger.tap(scrolledTo(host.findViewById(R.id.bottom_sheet_recycler), host.getString(R.string.bot_type_comp_short)));
        SignedInMain.until("no add pairs button", () -> BotsUser.shown(host, PairsFragment.class) != null
                && BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), host.getString(R.string.bot_add_pairs)) != null);
        Finger.tap(BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), host.getString(R.string.bot_add_pairs)));

        // Two pairs of the short bot's market, Solana against two coins, make a composite bot: the app asks the leverage
        // of the coin they share.
        // The market field takes taps once the account's pairs are loaded; until then a loader stands in its place.
        SignedInMain.until("no market", () -> BotsUser.shown(host, PairsSelectorFragment.class) != null
                && ((RecyclerView) BotsUser.shown(host, PairsSelectorFragment.class).requireView().findViewById(R.id.pairs_selector_recycler_top)).getChildCount() > 1
                && ((RecyclerView) BotsUser.shown(host, PairsSelectorFragment.class).requireView().findViewById(R.id.pairs_selector_recycler_top)).getChildAt(1).hasOnClickListeners());
        PairsSelectorFragment selector = BotsUser.shown(host, PairsSelectorFragment.class);
        SignedInMain.chooseInSearchDialog(selector, ((RecyclerView) selector.requireView().findViewById(R.id.pairs_selector_recycler_top)).getChildAt(1), "SOL");
        RecyclerView list = selector.requireView().findViewById(R.id.pairs_selector_recycler_pairs);
        SignedInMain.until("fewer than two pairs listed", () -> list.getChildCount() > 1);
        for (int i = 0; i < 2; i++) {
            Finger.tap(list.getChildAt(i).findViewById(R.id.list_item_pair_check_box_layout));
            settle(2);
        }
        selector.onBackPressed();
        SignedInMain.until("the next page stays closed", () -> BotsUser.shown(host, DcaBotTerminalFragment.class) != null
                && BotsUser.shown(host, DcaBotTerminalFragment.class).requireView().findViewById(R.id.next_button).isEnabled());
        Finger.tap(BotsUser.shown(host, DcaBotTerminalFragment.class).requireView().findViewById(R.id.next_button));
        SignedInMain.until("no base orders page", () -> BotsUser.shown(host, BaseOrdersFragment.class) != null);
        settle(20);
        assertEquals("", SignedInMain.popupTitle(host).toString());
    }

    /** The row of the list that shows the text, once the list is scrolled to it, or null. */
    private static View scrolledTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = BotsUser.withText(list, text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The bots tab's create button, then a simple long bot in the type sheet: the terminal on its pairs page. */
    private static void openTerminal(SingleFragmentActivity host) throws InterruptedException {
        settle(5);
        Finger.tap(host.findViewById(R.id.action_bots));
        settle(5);
        Finger.tap(BotsUser.shown(host, BotsFragment.class).requireView().findViewById(R.id.fabCreate));
        SignedInMain.until("no bot type sheet", () -> host.findViewById(R.id.bottom_sheet_recycler) != null);
        RecyclerView types = host.findViewById(R.id.bottom_sheet_recycler);
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        settle(2);
        Finger.tap(BotsUser.withText(types, host.getString(R.string.bot_type_simple_long)));
    }

    /** The pairs page's add pair button: the pair selector. */
    private static void openPairSelector(SingleFragmentActivity host) throws InterruptedException {
        String add = host.getString(R.string.bot_add_pair);
        SignedInMain.until("no add pair button on the pairs page", () -> BotsUser.shown(host, PairsFragment.class) != null
                && BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), add) != null);
        Finger.tap(BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), add));
        SignedInMain.until("no pair selector", () -> BotsUser.shown(host, PairsSelectorFragment.class) != null);
    }

    /** The Back key pressed on this window. */
    private static void back(Window.Callback window) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Goes on to the terminal's next page, which must be open. */
    private static void page(View terminal) throws InterruptedException {
        View next = terminal.findViewById(R.id.next_button);
        assertTrue("the next page stays closed", next.isEnabled());
        Finger.tap(next);
        // The pager turns to the page as its frames are drawn.
        ViewPager pager = terminal.findViewById(R.id.bot_terminal_view_pager);
        SignedInMain.until("the next page stays out of sight", () -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        settle(5);
    }

    /** The input that follows the given header text under root. */
    private static EditText inputUnder(View root, String header) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(root));
        boolean seen = false;
        while (!views.isEmpty()) {
            View view = views.pollFirst();
            seen |= view instanceof TextView && header.contentEquals(((TextView) view).getText());
            if (seen && view instanceof EditText) {
                return (EditText) view;
            }
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                views.addFirst(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no input under " + header);
    }
}
