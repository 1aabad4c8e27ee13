package com.evrimex.threecommas.presentation.priratro.deals.details;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButton;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;
import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/**
 * A deal's details, opened from its row in the deals list: cancel and close at market reach the server after the
 * popup's yes, and the cancelled deal leaves the list's active deals for its history; add funds, from the bots tab's
 * deals, buys more through the funds dialog's units form and leaves the details open with the server's figures; take
 * profit and the maximum of safety orders entered in their dialogs reach the deal.
 */
@RunWith(AppTestRunner.class)
public class DealDetailsTest {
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

    private Store.Rec deal;

    @Test
    public void cancelAfterThePopupsYesCancelsTheDealWhichMovesFromTheActiveDealsToTheHistory() throws InterruptedException {
        SingleFragmentActivity host = details("cancel@example.org");
        assertEquals("cancelled", afterPopup(tap(host, R.string.smart_trades_cancel)));

        // The popup's Close, then the sheet's back: the list under them.
        closeThePopup(host);
        SignedInMain.until("the popup stays", () -> BotsUser.shown(host, EventsDialogFragment.class) == null);
        Finger.tap(BotsUser.shown(host, DealDetailsSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_back));
        SignedInMain.until("the active deals still list the deal", () -> BotsUser.shown(host, DealDetailsSheetFragment.class) == null
                && BotsUser.withText(BotsUser.shown(host, DealsFragment.class).requireView(), host.getString(R.string.deals_filter_not_contains_message)) != null);
        Finger.tap(BotsUser.shown(host, DealsFragment.class).requireView().findViewById(R.id.selectorHistory));
        SignedInMain.until("the history lists no cancelled deal", () -> BotsUser.withText(BotsUser.shown(host, DealsFragment.class).requireView(), "Steady") != null
                && BotsUser.withText(BotsUser.shown(host, DealsFragment.class).requireView(), "CANCELLED") != null);
    }

    @Test
    public void closeAfterThePopupsYesSellsTheDealAtMarketWhoseResultCardShowsNoCoinLogoForTheMarket() throws InterruptedException {
        SingleFragmentActivity host = details("close@example.org");
        assertEquals("panic_sold", afterPopup(tap(host, R.string.smart_trades_close)));

        // The popup's Close, then the finished deal's share icon: the card's market place takes the account's market logo,
        // which the stand-in's accounts have none of, and not the coin's logo a second time.
        closeThePopup(host);
        SignedInMain.until("no share icon", () -> BotsUser.shown(host, EventsDialogFragment.class) == null && host.getString(R.string.share).contentEquals(
                BotsUser.shown(host, DealDetailsSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_action).getContentDescription()));
        Finger.tap(BotsUser.shown(host, DealDetailsSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_action_layout));
        SignedInMain.until("no result card", () -> SignedInMain.find(host, SharingDialogFragment.class) != null && SignedInMain.find(host, SharingDialogFragment.class)
                .getView() != null && SignedInMain.find(host, SharingDialogFragment.class).requireView().findViewById(R.id.button_share).hasOnClickListeners());
        View card = SignedInMain.find(host, SharingDialogFragment.class).requireView();
        assertEquals(View.VISIBLE, card.findViewById(R.id.pair_img).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.market_img).getVisibility());
    }

    /** Taps the result popup's Close once it shows it. */
    private static void closeThePopup(SingleFragmentActivity host) throws InterruptedException {
        SignedInMain.until("no Close in the popup", () -> BotsUser.shown(host, EventsDialogFragment.class) != null && host.getString(R.string.event_close)
                .contentEquals(((TextView) BotsUser.shown(host, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary)).getText()));
        Finger.tap(BotsUser.shown(host, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary));
    }

    // A tall screen, so that the bot's details lay out its deals.
    @Config(qualifiers = "h1600dp")
    @Test
    public void addFundsThroughTheDialogFromTheBotsTabBuysMoreForTheDealWhoseDetailsStay() throws InterruptedException {
        BotsUser user = new BotsUser(server, "kestrel@example.org");
        user.newBot("Sol steady", true, "SOL");
        deal = server.store.recs(server.store.deals, user.user).get(0);
        BigDecimal bought = deal.json.get("bought_amount").getAsBigDecimal();
        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));

        // The bots tab's row of the bot, the deal's row among its details' deals, then the deal's details' add funds.
        Finger.tap(main.findViewById(R.id.action_bots));
        tapIn(main, BotsFragment.class, "Sol steady");
        tapIn(main, DcaBotDetailsSheetFragment.class, main.getString(R.string.bot_dca_deals_and_events));
        tapIn(main, DealsSingleDcaBotFragment.class, "Sol steady");
        tapIn(main, DealDetailsContentFragment.class, main.getString(R.string.smart_trades_add_funds));

        SignedInMain.until("no units form in the funds dialog", () -> SignedInMain.find(main, UnitsFragment.class) != null
                && SignedInMain.find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input).isEnabled());
        ((EditText) SignedInMain.find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input)).setText("0.3");
        View submit = SignedInMain.find(main, ChangeFundsDialogFragment.class).requireView().findViewById(R.id.submit_add_funds);
        SignedInMain.until("submit not enabled", submit::isEnabled);
        Finger.tap(submit);

        SignedInMain.until("bought: " + deal.json.get("bought_amount"), () -> bought.add(new BigDecimal("0.3")).compareTo(deal.json.get("bought_amount").getAsBigDecimal()) == 0);
        // Only the dialog closes: the deal's details stay.
        SignedInMain.until("the dialog stays", () -> SignedInMain.find(main, ChangeFundsDialogFragment.class) == null);
        SignedInMain.settle();
        assertTrue(SignedInMain.find(main, DealDetailsSheetFragment.class) != null && SignedInMain.find(main, DealDetailsSheetFragment.class).isVisible());
        // They show the deal as the server returned it: the coins now held and one manual safety order.
        String held = deal.json.get("bought_amount").getAsBigDecimal().stripTrailingZeros().toPlainString();
        SignedInMain.until("the details show the deal as it was", () -> held.equals(valueBeside(main, "Reserved, SOL"))
                && "1".equals(valueBeside(main, "Completed manual safety orders")));
    }

    /** The value beside the label in the details' table. */
    private static String valueBeside(SingleFragmentActivity main, String label) {
        View key = BotsUser.withText(SignedInMain.find(main, DealDetailsContentFragment.class).requireView(), label);
        return key == null ? null : ((TextView) ((ViewGroup) key.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void aNewTakeProfitEnteredInItsDialogReachesTheDeal() throws InterruptedException {
        enter(details("tp@example.org"), R.string.bot_target_profit, "3.5");
        for (int i = 0; i < 50 && deal.json.get("take_profit").getAsBigDecimal().compareTo(new BigDecimal("3.5")) != 0; i++) {
            settle(1);
        }
        assertEquals(0, new BigDecimal("3.5").compareTo(deal.json.get("take_profit").getAsBigDecimal()));
    }

    @Test
    public void aNewMaximumOfSafetyOrdersEnteredInItsDialogReachesTheDeal() throws InterruptedException {
        enter(details("so@example.org"), R.string.deals_max_safety_orders, "9");
        for (int i = 0; i < 50 && deal.json.get("max_safety_orders").getAsInt() != 9; i++) {
            settle(1);
        }
        assertEquals(9, deal.json.get("max_safety_orders").getAsInt());
    }

    /** Waits for the text in the shown screen of this type, at rest, then taps it. */
    private static void tapIn(SingleFragmentActivity main, Class<? extends Fragment> screen, String text) throws InterruptedException {
        SignedInMain.until("no " + text, () -> SignedInMain.find(main, screen) != null && BotsUser.withText(SignedInMain.find(main, screen).requireView(), text) != null
                && !BotsUser.refreshing(BotsUser.withText(SignedInMain.find(main, screen).requireView(), text)));
        Finger.tap(BotsUser.withText(SignedInMain.find(main, screen).requireView(), text));
    }

    /** Taps the details' row with the given label and enters the value in the dialog it opens. */
    private static void enter(SingleFragmentActivity host, int label, String value) throws InterruptedException {
        boolean tapped = false;
        for (int i = 0; i < 50 && !tapped; i++) {
            settle(1);
            DealDetailsContentFragment content = BotsUser.shown(host, DealDetailsContentFragment.class);
            tapped = content != null && BotsUser.tap(content.requireView(), host.getString(label));
        }
        assertTrue("no row " + host.getString(label), tapped);
        settle(2);
        Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull("no input dialog", input);
        ((CustomInputLayoutButton) input.findViewById(R.id.input_layout)).editText.setText(value);
        Finger.tap(input.findViewById(R.id.dlg_positive));
    }

    /** The deals list with the user's one running deal, opened by the bots tab's all-deals card; its row opens the details. */
    private SingleFragmentActivity details(String email) throws InterruptedException {
        BotsUser user = new BotsUser(server, email);
        user.newBot("Steady", true);
        deal = server.store.recs(server.store.deals, user.user).get(0);

        SingleFragmentActivity host = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));
        Finger.tap(host.findViewById(R.id.action_bots));
        SignedInMain.until("no bots tab", () -> SignedInMain.find(host, BotsFragment.class) != null);
        Finger.tap(SignedInMain.find(host, BotsFragment.class).requireView().findViewById(R.id.allDealsCard));
        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            settle(1);
            DealsFragment deals = BotsUser.shown(host, DealsFragment.class);
            RecyclerView recycler = deals == null ? null : deals.requireView().findViewById(R.id.recycler);
            row = recycler == null || recycler.getChildCount() == 0 || recycler.getChildAt(0).findViewById(R.id.deal_bot) == null || BotsUser.refreshing(recycler)
                    ? null : recycler.getChildAt(0);
        }
        assertNotNull("no deal row", row);
        Finger.tap(row);
        return host;
    }

    /** Taps the details' button with the given label. */
    private static SingleFragmentActivity tap(SingleFragmentActivity host, int label) throws InterruptedException {
        View button = null;
        for (int i = 0; i < 50 && button == null; i++) {
            settle(1);
            DealDetailsContentFragment content = BotsUser.shown(host, DealDetailsContentFragment.class);
            button = content == null ? null : BotsUser.withText(content.requireView(), host.getString(label));
        }
        assertNotNull("no button " + host.getString(label), button);
        Finger.tap(button);
        return host;
    }

    /** Taps the popup's yes: the deal's status on the server once it has finished. */
    private String afterPopup(SingleFragmentActivity host) throws InterruptedException {
        View yes = null;
        for (int i = 0; i < 50 && yes == null; i++) {
            settle(1);
            EventsDialogFragment popup = BotsUser.shown(host, EventsDialogFragment.class);
            yes = popup == null ? null : popup.requireView().findViewById(R.id.action_primary);
            yes = yes != null && yes.hasOnClickListeners() ? yes : null;
        }
        assertNotNull("no popup", yes);
        Finger.tap(yes);
        for (int i = 0; i < 50 && !deal.json.get("finished?").getAsBoolean(); i++) {
            settle(1);
        }
        return deal.json.get("status").getAsString();
    }
}
