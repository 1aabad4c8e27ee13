package com.evrimex.threecommas.presentation.priratro.deals.details;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.preview.EditAction;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButton;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.base.ObviRenNavData;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/**
 * A deal's details, opened from its row in the deals list: cancel and close at market reach the server after the
 * popup's yes; add funds buys more through the funds dialog's units form; take profit and the maximum of
 * safety orders entered in their dialogs reach the deal.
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
    public void cancelAfterThePopupsYesCancelsTheDeal() throws InterruptedException {
        assertEquals("cancelled", afterPopup(tap(details("cancel@example.org"), R.string.smart_trades_cancel)));
    }

    @Test
    public void closeAfterThePopupsYesSellsTheDealAtMarket() throws InterruptedException {
        assertEquals("panic_sold", afterPopup(tap(details("close@example.org"), R.string.smart_trades_close)));
    }

    @Test
    public void addFundsThroughTheDialogsUnitsFormBuysMoreForTheDeal() throws InterruptedException {
        SingleFragmentActivity host = tap(details("funds@example.org"), R.string.smart_trades_add_funds);
        ChangeFundsDialogFragment dialog = null;
        UnitsFragment form = null;
        for (int i = 0; i < 50 && (form == null || !form.requireView().findViewById(R.id.units_input).isEnabled()); i++) {
            settle(1);
            dialog = BotsUser.shown(host, ChangeFundsDialogFragment.class);
            form = dialog == null ? null : BotsUser.shown(dialog.requireActivity(), UnitsFragment.class);
        }
        assertNotNull("no units form in the funds dialog", form);
        ObviRenNavData navData = (ObviRenNavData) AppNavigator.helpers.getNavigationData(dialog);
        assertEquals(EditAction.ADD_FUNDS, navData.getLaunchMode());
        BigDecimal bought = deal.json.get("bought_amount").getAsBigDecimal();

        ((EditText) form.requireView().findViewById(R.id.units_input)).setText("0.01");
        View submit = dialog.requireView().findViewById(R.id.submit_add_funds);
        for (int i = 0; i < 50 && !submit.isEnabled(); i++) {
            settle(1);
        }
        submit.performClick();
        for (int i = 0; i < 50 && deal.json.get("bought_amount").getAsBigDecimal().compareTo(bought) == 0; i++) {
            settle(1);
        }
        assertEquals(0, bought.add(new BigDecimal("0.01")).compareTo(deal.json.get("bought_amount").getAsBigDecimal()));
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
        input.findViewById(R.id.dlg_positive).performClick();
    }

    /** The deals list with the user's one running deal; its row opens the details. */
    private SingleFragmentActivity details(String email) throws InterruptedException {
        BotsUser user = new BotsUser(server, email);
        user.newBot("Steady", true);
        deal = server.store.recs(server.store.deals, user.user).get(0);

        SingleFragmentActivity host = BotsUser.open(new Screens.DealsScreen());
        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            settle(1);
            DealsFragment deals = BotsUser.shown(host, DealsFragment.class);
            RecyclerView recycler = deals == null ? null : deals.requireView().findViewById(R.id.recycler);
            row = recycler == null || recycler.getChildCount() == 0 || recycler.getChildAt(0).findViewById(R.id.deal_bot) == null ? null : recycler.getChildAt(0);
        }
        assertNotNull("no deal row", row);
        row.performClick();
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
        button.performClick();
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
        yes.performClick();
        for (int i = 0; i < 50 && !deal.json.get("finished?").getAsBoolean(); i++) {
            settle(1);
        }
        return deal.json.get("status").getAsString();
    }
}
