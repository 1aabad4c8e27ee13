package com.evrimex.threecommas.presentation.obviren.terminal;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.settle;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapter.Identifiable;

import app.seekbar.SelectorViaSearchDialogItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.google.gson.JsonObject;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import trade.delegate.TradeItem;

/**
 * The smart trade terminal, opened from the trades tab's create button and the trade type selector:
 * the pair chosen in its search dialogs, the order type tapped on its chips, the price and units, the stop loss and the take profit
 * typed in, and the trade created with them, listed once among the active trades of the tab it returns to.
 */
@RunWith(AppTestRunner.class)
public class CreateTradeTest {
    /**
     * The store starts with no trades in this class, which is what the size check at 562 relies
     * on.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The property points the app at this class's server until it is cleared in stopStandIn.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theTerminalCreatesTheSmartTradeAsEntered() throws InterruptedException {
        // The free plan's paper account may create no trades.
        SingleFragmentActivity main = SignedInMain.open(server.store, "create@example.org", "basic");
        Finger.tap(main.findViewById(R.id.action_trades));
        until("no trades screen", () -> find(main, TradesFragment.class) != null);
        // The create button opens the type selector sheet rather than the terminal itself.
        Finger.tap(find(main, TradesFragment.class).requireView().findViewById(R.id.fabCreate));
        String smartTrade = main.getString(R.string.trade_type_st);
        until("no type selector", () -> find(main, TradeTypeSelectorSheetFragment.class) != null
                && withText(find(main, TradeTypeSelectorSheetFragment.class).requireView(), smartTrade) != null);
        Finger.tap(withText(find(main, TradeTypeSelectorSheetFragment.class).requireView(), smartTrade));
        // The terminal is ready once its pair page lists the pair selector.
        until("no terminal", () -> find(main, TradingPairFragment.class) != null && selector(find(main, TradingPairFragment.class), "pair") >= 0);

        TradingPairFragment pair = find(main, TradingPairFragment.class);
        // The market comes first, then the pair, given by the name the stored trade carries at
        // 564.
        choose(pair, "market", "USDT");
        choose(pair, "pair", "USDT_BTC");
        Finger.tap(main.findViewById(R.id.next_button));
        // The order type's chips: a market order takes no price; back to a limit order, the price is asked for again.
        View units = find(main, UnitsFragment.class).requireView();
        // The pager turns to the page as its frames are drawn.
        ViewPager pages = main.findViewById(R.id.terminal_view_pager);
        // computeScroll is called on every poll to move the pager's scroller forward. The chip
        // counts as reached once any part of it is visible on screen.
        until("no order types", () -> {
            pages.computeScroll();
            return units.findViewById(R.id.chip_position_market).getGlobalVisibleRect(new Rect());
        });
        Finger.tap(units.findViewById(R.id.chip_position_market));
        // A market order disables the price field, and a limit order enables it again.
        until("a market order with a price", () -> !units.findViewById(R.id.position_price_input).isEnabled());
        Finger.tap(units.findViewById(R.id.chip_position_limit));
        until("a limit order with no price", () -> units.findViewById(R.id.position_price_input).isEnabled());
        type(find(main, UnitsFragment.class), R.id.position_price_input, "50000");
        // A total typed as a quarter of the paper account's 10000 USDT: the total's percent button steps it on to a half.
        type(find(main, UnitsFragment.class), R.id.total_input, "2500");
        Finger.tap(units.findViewById(R.id.total_percent_button));
        EditText total = units.findViewById(R.id.total_input);
        // The length check keeps an empty field away from the BigDecimal constructor. compareTo
        // accepts 5000 written with any scale.
        until("total " + total.getText(), () -> total.length() > 0 && new BigDecimal(total.getText().toString()).compareTo(new BigDecimal("5000")) == 0);
        type(find(main, UnitsFragment.class), R.id.units_input, "0.01");
        // The pages follow in the order units, stop loss, take profit; done then creates the
        // trade.
        Finger.tap(main.findViewById(R.id.next_button));
        type(find(main, StopLossFragment.class), R.id.cond_price_input, "45000");
        Finger.tap(main.findViewById(R.id.next_button));
        type(find(main, TakeProfitFragment.class), R.id.cond_price_input, "55000");
        Finger.tap(main.findViewById(R.id.done_button));

        // The terminal closes after done, which returns the user to the trades tab.
        until("terminal still open", () -> find(main, SmartTradeFragment.class) == null);
        assertEquals(1, server.store.trades.size());
        JsonObject trade = server.store.trades.values().iterator().next().json;
        assertEquals("USDT_BTC", trade.get("pair").getAsString());
        JsonObject position = trade.getAsJsonObject("position");
        // Prices and units are compared as strings, so the app must send them exactly as 50000 and
        // 0.01, without trailing zeros.
        assertEquals("limit 50000 0.01", position.get("order_type").getAsString() + " " + value(position, "price") + " " + value(position, "units"));
        assertEquals("45000", value(trade.getAsJsonObject("stop_loss").getAsJsonObject("conditional"), "price"));
        // The take profit's price is read from its first step.
        assertEquals("55000", value(trade.getAsJsonObject("take_profit").getAsJsonArray("steps").get(0).getAsJsonObject(), "price"));

        String id = trade.get("id").getAsString();
        RecyclerView list = find(main, TradesFragment.class).requireView().findViewById(R.id.recycler);
        until("not listed: " + listed(list), () -> listed(list).contains(id));
        // Twenty settles give later refreshes time to add a duplicate row before the list is
        // checked again.
        for (int i = 0; i < 20; i++) {
            settle();
        }
        // The new trade is listed exactly once among the active trades.
        assertEquals(List.of(id), listed(list));
        Finger.tap(find(main, TradesFragment.class).requireView().findViewById(R.id.selectorHistory));
        // An active trade must not also appear in history.
        until("history: " + listed(list), () -> listed(list).isEmpty());
    }

    /** The ids of the trades the list shows, in order. */
    @SuppressWarnings("unchecked")
    private static List<String> listed(RecyclerView list) {
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) list.getAdapter()).getItems();
        // A null item list, before the adapter's first update, reads as empty.
        return items == null ? List.of() : items.stream().filter(TradeItem.class::isInstance).map(i -> ((TradeItem<?>) i).tag).toList();
    }

    /**
     * Unlike the helper in the trades test, this returns the TextView itself, not a clickable
     * ancestor.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView t && t.isShown() && text.contentEquals(t.getText())) {
            return t;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = withText(group.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String value(JsonObject parent, String name) {
        return parent.getAsJsonObject(name).get("value").getAsString();
    }

    private static void type(Fragment page, int id, String text) throws InterruptedException {
        EditText field = page.requireView().findViewById(id);
        // The field is focused before its text is set, and settle then lets the page react to the
        // new value.
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Opens the pair page's selector of this tag and taps the option of this name in its search dialog. */
    private static void choose(Fragment page, String tag, String option) throws InterruptedException {
        // The pair page's root view is the RecyclerView of its selectors.
        RecyclerView list = (RecyclerView) page.requireView();
        // The one-element array lets the polling lambda store the position found.
        int[] position = {-1};
        // Each poll finds the selector again, since the list can change while it loads, then
        // scrolls to it. The poll ends once a view holder is bound at that position.
        until("selector not shown", () -> {
            position[0] = selector(page, tag);
            if (position[0] < 0) {
                return false;
            }
            list.scrollToPosition(position[0]);
            return list.findViewHolderForAdapterPosition(position[0]) != null;
        });
        // The tap lands on the bound row's view, which opens the selector's search dialog.
        SignedInMain.chooseInSearchDialog(page, list.findViewHolderForAdapterPosition(position[0]).itemView, option);
    }

    @SuppressWarnings("unchecked")
    private static int selector(Fragment page, String tag) {
        // This returns the first selector item whose tag matches, or -1 when there is none or no
        // items have arrived yet.
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) ((RecyclerView) page.requireView()).getAdapter()).getItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof SelectorViaSearchDialogItem<?, ?> s && s.tag.equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
