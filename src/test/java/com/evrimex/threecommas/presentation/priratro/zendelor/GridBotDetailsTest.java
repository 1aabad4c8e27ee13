package com.evrimex.threecommas.presentation.priratro.zendelor;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * A grid bot's row on the bots tab's grid page opens its details sheet, which shows the bot's pair, range and grids
 * as the server holds them; its stop button, after the popup's yes, stops the bot on the server, and the delete
 * button the stopped bot then offers removes it. The range shows with the decimals the bot was made with.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GridBotDetailsTest {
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
    public void theRowOpensTheDetailsWhoseButtonsStopAndDeleteTheBot() throws InterruptedException {
        BotsUser user = new BotsUser(server, "gridsheet@example.org", "advanced");
        int id = user.newGridBot("USDT_BTC", "50000", "70000");
        JsonObject bot = server.store.gridBots.get(id).json;
        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));

        View sheet = details(main, "USDT_BTC");
        assertNotNull("no range", BotsUser.withText(sheet, "50 000 – 70 000"));
        assertNotNull("no grids", BotsUser.withText(sheet, "5"));

        yes(main, R.string.bot_stop, "GridBotDisableClicked");
        until("the bot still runs on the server", () -> !bot.get("is_enabled").getAsBoolean());
        yes(main, R.string.bot_action_delete, "GridBotDeleteClicked");
        until("the bot is still on the server", () -> !server.store.gridBots.containsKey(id));
    }

    @Test
    public void theRangeShowsWithTheDecimalsTheBotWasMadeWith() throws InterruptedException {
        new BotsUser(server, "gridrange@example.org", "advanced").newGridBot("BTC_ETH", "0.0315", "0.0408");
        SingleFragmentActivity main = SignedInMain.greeted(BotsUser.open(new Screens.MainScreen(null)));

        assertNotNull("no range as made", BotsUser.withText(details(main, "BTC_ETH"), "0.0315 – 0.0408"));
    }

    /** The details sheet of the bot named Range, opened from its row on the bots tab's grid page once it shows the pair. */
    private static View details(SingleFragmentActivity main, String pair) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.action_bots));
        until("no bots tab", () -> find(main, BotsFragment.class) != null);
        View tab = find(main, BotsFragment.class).requireView();
        Finger.tap(tab.findViewById(R.id.selectorGrid));
        // The saved filters, replayed at the start, may leave the page loading: the user pulls it to refresh.
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh)).autoRefresh();
        tap(() -> tab.findViewById(R.id.recycler), "Range");
        until("no details", () -> find(main, GridBotDetailsSheetFragment.class) != null
                && BotsUser.withText(find(main, GridBotDetailsSheetFragment.class).requireView(), pair) != null);
        return find(main, GridBotDetailsSheetFragment.class).requireView();
    }

    /** Taps the sheet's button with this label, then the yes of the popup it brings up (tagged with its event). */
    private static void yes(SingleFragmentActivity main, int label, String event) throws InterruptedException {
        tap(() -> find(main, GridBotDetailsSheetFragment.class).requireView(), main.getString(label));
        until("no popup " + event, () -> popup(main, event) != null && popup(main, event).requireView().findViewById(R.id.action_primary).hasOnClickListeners());
        Finger.tap(popup(main, event).requireView().findViewById(R.id.action_primary));
    }

    /** Taps the text under the root once it shows at rest. */
    private static void tap(Supplier<View> root, String text) throws InterruptedException {
        until("no " + text, () -> BotsUser.withText(root.get(), text) != null && !BotsUser.refreshing(BotsUser.withText(root.get(), text)));
        Finger.tap(BotsUser.withText(root.get(), text));
    }

    private static Fragment popup(SingleFragmentActivity main, String event) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventsDialogFragment && f.getView() != null && String.valueOf(f.getTag()).contains(event)).findFirst().orElse(null);
    }
}
