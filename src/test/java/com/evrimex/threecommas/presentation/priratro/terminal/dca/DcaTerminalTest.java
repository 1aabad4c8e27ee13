package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * The bots tab's create button, through the bot type sheet (simple long), opens the DCA terminal; its pairs page
 * loads the account's trading pairs from the server and its add-pair button opens the pair selector listing them;
 * the pair ticked there comes back to the pairs page, which lets the user on to the next page.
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
        new BotsUser(server, "terminal@example.org", "advanced");
        SingleFragmentActivity host = BotsUser.open(new Screens.MainScreen(null));
        settle(5);
        host.findViewById(R.id.action_bots).performClick();
        settle(5);
        BotsUser.shown(host, BotsFragment.class).requireView().findViewById(R.id.fabCreate).performClick();
        RecyclerView types = null;
        for (int i = 0; i < 50 && types == null; i++) {
            settle(1);
            types = host.findViewById(R.id.bottom_sheet_recycler);
        }
        assertNotNull("no bot type sheet", types);
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        settle(2);
        assertTrue(BotsUser.tap(types, host.getString(R.string.bot_type_simple_long)));

        boolean added = false;
        for (int i = 0; i < 50 && !added; i++) {
            settle(1);
            PairsFragment pairs = BotsUser.shown(host, PairsFragment.class);
            added = pairs != null && BotsUser.tap(pairs.requireView(), host.getString(R.string.bot_add_pair));
        }
        assertTrue("no add pair button on the pairs page", added);

        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            settle(1);
            PairsSelectorFragment selector = BotsUser.shown(host, PairsSelectorFragment.class);
            RecyclerView list = selector == null ? null : selector.requireView().findViewById(R.id.pairs_selector_recycler_pairs);
            row = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        }
        assertNotNull("the pair selector lists no pair", row);
        TextView market = BotsUser.shown(host, PairsSelectorFragment.class).requireView()
                .findViewById(R.id.pairs_selector_recycler_top).findViewById(R.id.spinner_item_txt);
        assertEquals(market.getText().toString(), ((TextView) row.findViewById(R.id.list_item_pair_quote)).getText().toString());

        // Ticking the pair and closing the selector puts it on the pairs page and opens the next page.
        String base = ((TextView) row.findViewById(R.id.list_item_pair_base)).getText().toString();
        row.findViewById(R.id.list_item_pair_check_box_layout).performClick();
        settle(2);
        BotsUser.shown(host, PairsSelectorFragment.class).onBackPressed();
        View next = null;
        for (int i = 0; i < 50 && (next == null || !next.isEnabled()); i++) {
            settle(1);
            BelnoVexFragment terminal = BotsUser.shown(host, BelnoVexFragment.class);
            next = terminal == null ? null : terminal.requireView().findViewById(R.id.next_button);
        }
        assertTrue("the next page stays closed", next.isEnabled());
        assertNotNull("the pairs page shows no " + base, BotsUser.withText(BotsUser.shown(host, PairsFragment.class).requireView(), base));
    }
}
