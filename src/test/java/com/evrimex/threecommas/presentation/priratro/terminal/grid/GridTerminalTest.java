/*
 * Runs the grid bot terminal end to end inside the app against a server started for the class,
 * whose store records each bot the app creates. terminal() walks from the main screen's bots tab
 * to the terminal. Each later step finds a form row through position(), which reads the list
 * adapter's items by type and id prefix. row() then scrolls that row into view so its bound view
 * can be tapped or typed into. Every wait goes through until(), which polls a condition, so each
 * step runs only once the screen can take it.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.settle;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.inputs.edittext.InputItem;
import app.keyitems.KeyValueItem;
import app.seekbar.SectionedSelectorItem;
import app.seekbar.SelectorViaSearchDialogItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.google.gson.JsonObject;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/**
 * The bots tab's grid page: its create button opens the grid bot terminal; the market and pair picked in its search
 * dialogs, the manual mode's range and grid count and the options page's quantity per grid make the bot that Done
 * creates on the server. The AI proposal's range shows with the pair's price precision.
 */
@RunWith(AppTestRunner.class)
public class GridTerminalTest {
    /**
     * One server serves the whole class; each test signs a different user into its store.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Its URL is published through the standin.url property before any test opens the app, and
        // removed once every test has run.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theTerminalCreatesTheManualGridBotAsEntered() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "grid@example.org", "advanced");
        GridTerminalFragment terminal = terminal(main);
        choose(terminal, "market", "USDT");
        choose(terminal, "pair", "BTC/USDT");
        // The manual option is found by its string resource text inside the creation-mode selector
        // row.
        Finger.tap(BotsUser.withText(row(terminal, "creation_mode", SectionedSelectorItem.class), main.getString(R.string.grid_terminal_manual)));
        // The range and grid rows appear only once the manual form shows, so typing waits for the
        // upper_price row.
        until("no manual form", () -> position(terminal, "upper_price", InputItem.class) >= 0);
        type(terminal, "upper_price", "58000");
        type(terminal, "lower_price", "50000");
        type(terminal, "grids_quantity", "5");
        // Quantity per grid lives on the options page, reached through this row. The first
        // ImageButton in the toolbar is tapped afterwards to come back to the general page.
        Finger.tap(row(terminal, "options", KeyValueItem.class));
        until("no options page", () -> position(terminal, "quantity_per_grid", InputItem.class) >= 0);
        type(terminal, "quantity_per_grid", "0.001");
        Finger.tap(first(terminal.requireView().findViewById(R.id.toolbar), v -> v instanceof ImageButton));
        until("no general page", () -> position(terminal, "upper_price", InputItem.class) >= 0);
        View done = terminal.requireView().findViewById(R.id.bDone);
        // Done opens once the typed form has no blocking errors, so the tap waits for it.
        until("done stays closed", done::isEnabled);
        Finger.tap(done);

        // Creation is checked on the server: exactly one bot must reach its store.
        until("no grid bot on the server", () -> server.store.gridBots.size() == 1);
        JsonObject bot = server.store.gridBots.values().iterator().next().json;
        // All six fields are joined into one string, so a mismatch shows every value at once. The
        // pair picked as BTC/USDT is stored as USDT_BTC, and the lower price comes before the
        // upper.
        assertEquals("USDT_BTC manual 50000 58000 5 0.001", bot.get("pair").getAsString() + " " + bot.get("strategy_type").getAsString() + " "
                + bot.get("lower_price").getAsBigDecimal().toPlainString() + " " + bot.get("upper_price").getAsBigDecimal().toPlainString() + " "
                + bot.get("grids_quantity").getAsInt() + " " + bot.get("quantity_per_grid").getAsBigDecimal().toPlainString());
    }

    @Test
    public void theAiProposalsRangeShowsWithThePairsPricePrecision() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "gridai@example.org", "advanced");
        GridTerminalFragment terminal = terminal(main);
        choose(terminal, "market", "ETH");
        choose(terminal, "pair", "BNB/ETH");

        // The proposal's range is 10 % either side of 1/6 ETH, which the server sends with all its digits.
        RecyclerView list = terminal.requireView().findViewById(R.id.rvPrisaRix);
        // One sixth is 0.1666..., so 10 percent either side gives 0.15 and 0.18333..., shown with
        // eight decimals.
        String range = "0.15000000-0.18333333 ETH";
        until("no range " + range, () -> {
            // The list binds only the rows near the screen, so each poll scrolls to the last item
            // before looking for the text.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return BotsUser.withText(list, range) != null;
        });
    }

    /** The grid bot terminal, opened by the create button of the bots tab's grid page. */
    private static GridTerminalFragment terminal(SingleFragmentActivity main) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.action_bots));
        until("no bots tab", () -> find(main, BotsFragment.class) != null);
        View tab = find(main, BotsFragment.class).requireView();
        Finger.tap(tab.findViewById(R.id.selectorGrid));
        settle();
        Finger.tap(tab.findViewById(R.id.fabCreate));
        // The terminal counts as open only when its fragment exists and its form already holds the
        // pair selector row.
        until("no grid terminal", () -> find(main, GridTerminalFragment.class) != null && position(find(main, GridTerminalFragment.class), "pair", SelectorViaSearchDialogItem.class) >= 0);
        return find(main, GridTerminalFragment.class);
    }

    /** The form's row of the item with this tag and type, scrolled into view. */
    private static View row(GridTerminalFragment terminal, String tag, Class<?> type) throws InterruptedException {
        RecyclerView list = terminal.requireView().findViewById(R.id.rvPrisaRix);
        // A one-element array lets the polling lambda hand the found position back out.
        int[] position = {-1};
        until("row " + tag + " not shown", () -> {
            position[0] = position(terminal, tag, type);
            if (position[0] < 0) {
                return false;
            }
            list.scrollToPosition(position[0]);
            // Scrolling may bind the row only on a later pass, so the poll repeats until a view
            // holder exists at that position.
            return list.findViewHolderForAdapterPosition(position[0]) != null;
        });
        return list.findViewHolderForAdapterPosition(position[0]).itemView;
    }

    private static void type(GridTerminalFragment terminal, String tag, String text) throws InterruptedException {
        // The text goes to the first EditText inside the row, found depth-first.
        EditText field = (EditText) first(row(terminal, tag, InputItem.class), v -> v instanceof EditText);
        field.requestFocus();
        field.setText(text);
        settle();
        settle();
    }

    /** Opens the selector of this tag and taps the option of this name in its search dialog. */
    private static void choose(GridTerminalFragment terminal, String tag, String option) throws InterruptedException {
        SignedInMain.chooseInSearchDialog(terminal, row(terminal, tag, SelectorViaSearchDialogItem.class), option);
    }

    @SuppressWarnings("unchecked")
    private static int position(GridTerminalFragment terminal, String tag, Class<?> type) {
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) ((RecyclerView) terminal.requireView().findViewById(R.id.rvPrisaRix)).getAdapter()).getItems();
        // The adapter's item list may be null before the first list is submitted; the loop treats
        // that as no items.
        for (int i = 0; items != null && i < items.size(); i++) {
            Identifiable item = items.get(i);
            // The id must start with the tag plus an underscore, so the tag pair matches an id
            // such as pair_x but not pairs_x. The first match in list order wins, and -1 means
            // none.
            if (type.isInstance(item) && item.getId().startsWith(tag + "_")) {
                return i;
            }
        }
        return -1;
    }

    private static View first(View view, Predicate<View> match) {
        // Searches depth-first, testing the view before its children, and returns the first match
        // in child order, or null when none matches.
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = first(group.getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
