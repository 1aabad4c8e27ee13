package com.evrimex.threecommas.presentation.priratro.deals.details;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.preview.EditAction;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.base.ObviRenNavData;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;

/**
 * A deal's details, opened from its row in the deals list: cancel and close at market reach the server after the
 * popup's yes; add funds opens the funds dialog for the deal.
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
    public void addFundsOpensTheFundsDialogOfTheDeal() throws InterruptedException {
        SingleFragmentActivity host = tap(details("funds@example.org"), R.string.smart_trades_add_funds);
        ChangeFundsDialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            settle(1);
            dialog = BotsUser.shown(host, ChangeFundsDialogFragment.class);
        }
        assertNotNull("no funds dialog", dialog);
        ObviRenNavData navData = (ObviRenNavData) AppNavigator.helpers.getNavigationData(dialog);
        assertEquals(EditAction.ADD_FUNDS, navData.getLaunchMode());
        assertEquals(Long.valueOf(deal.id), navData.getDealId());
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
