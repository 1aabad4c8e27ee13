package com.evrimex.threecommas.presentation.obviren;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.preview.SampleData;
import app.trade.TradeStrategy;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.TradesRepo;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import toothpick.Toothpick;
import trade.delegate.TradeItem;

/**
 * The trades tab: the user's active trades and, under history, the finished ones; a trade's details
 * close it at the market price or cancel it, after the confirmation popup; the sort sheet orders the list.
 */
@RunWith(AppTestRunner.class)
public class TradesTest {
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
    public void theTabListsActiveTradesAndHistoryTheFinishedOnes() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "trades@example.org");
        TradesRepo repo = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class);
        int active = repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        int finished = repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        repo.cancel(finished).blockingGet();

        View list = openTab(main);
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(String.valueOf(active))));

        list.findViewById(R.id.selectorHistory).performClick();
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(String.valueOf(finished))));
    }

    @Test
    public void theSortSheetTurnsTheOrderOfTheList() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "sort@example.org");
        TradesRepo repo = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class);
        String older = String.valueOf(repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId());
        Thread.sleep(1100); // the stand-in dates trades to the second
        String newer = String.valueOf(repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId());
        View list = openTab(main);
        until("shown: " + order(list), () -> order(list).equals(List.of(newer, older)));

        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_sort, 0);
        until("no sort sheet", () -> find(main, DalsaLinSheetFragment.class) != null
                && withText(find(main, DalsaLinSheetFragment.class).requireView(), main.getString(R.string.date_created)) != null);
        withText(find(main, DalsaLinSheetFragment.class).requireView(), main.getString(R.string.date_created)).performClick();
        SignedInMain.settle();
        find(main, DalsaLinSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_positive_button).performClick();

        until("shown: " + order(list), () -> order(list).equals(List.of(older, newer)));
    }

    @Test
    public void closeByMarketFromTheDetailsSellsThePosition() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "close@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.MARKET, null)).blockingGet().getId();

        actOnTheTrade(main, id, "Close", R.string.event_trade_force_close_clicked_title);

        until("status: " + status(id), () -> status(id).equals("panic_sold"));
    }

    @Test
    public void cancelFromTheDetailsCancelsAWaitingTrade() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "cancel@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();

        actOnTheTrade(main, id, "Cancel", R.string.event_trade_cancel_clicked_title);

        until("status: " + status(id), () -> status(id).equals("cancelled"));
    }

    /** Closes the popup that tells of the new trade, taps its row, the action in its details and the popup's confirmation. */
    private static void actOnTheTrade(SingleFragmentActivity main, int id, String action, int popupTitle) throws InterruptedException {
        String created = main.getString(R.string.event_trade_created_title);
        until("popup: " + SignedInMain.popupTitle(main), () -> created.contentEquals(SignedInMain.popupTitle(main)));
        find(main, EventsDialogFragment.class).requireView().findViewById(R.id.action_secondary).performClick();
        View list = openTab(main);
        until("shown: " + shown(list), () -> shown(list).contains(String.valueOf(id)));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(items(recycler).indexOf(items(recycler).stream()
                .filter(i -> i instanceof TradeItem<?> t && t.tag.equals(String.valueOf(id))).findFirst().get())).itemView.performClick();
        until("no details", () -> find(main, TradeDetailsContentFragment.class) != null
                && withText(find(main, TradeDetailsContentFragment.class).requireView(), action) != null);
        withText(find(main, TradeDetailsContentFragment.class).requireView(), action).performClick();
        String title = main.getString(popupTitle);
        until("popup: " + SignedInMain.popupTitle(main), () -> title.contentEquals(SignedInMain.popupTitle(main)));
        find(main, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary).performClick();
    }

    private static View openTab(SingleFragmentActivity main) throws InterruptedException {
        main.findViewById(R.id.action_trades).performClick();
        until("no trades screen", () -> find(main, TradesFragment.class) != null);
        return find(main, TradesFragment.class).requireView();
    }

    private static String status(int id) {
        return server.store.trades.get(id).json.getAsJsonObject("status").get("type").getAsString();
    }

    /** A buy of 0.01 BTC for USDT on the paper account of the user signed in last: at the market, or a limit far under the price. */
    private static Trade buyBtc(OrderType type, String limit) {
        int accountId = server.store.accounts(server.store.users.values().stream().reduce((a, b) -> b).get()).get(0).id;
        TradingAccount account = new TradingAccount(accountId, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        TradingPair pair = new TradingPair("USDT", "BTC", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
        TradeStep position = new TradeStep(null, null, null, false, false, null, null, null, null, null, null, new BigDecimal("0.01"), null, null,
                type, limit == null ? null : new BigDecimal(limit), null, 0, false, false, 1048575 - 2048 - 16384 - 32768, null);
        return SampleData.trade.copy(-1, TradeStrategy.SMART_TRADE, SampleData.trade.getStrategy(), pair, account, SampleData.trade.getFunds(),
                new Units(List.of(position), null, null, false, false, null), SampleData.stopLoss, SampleData.takeProfit, SampleData.trade.getCondition(),
                null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static List<Identifiable> items(RecyclerView recycler) {
        return ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
    }

    private static List<String> order(View list) {
        List<Identifiable> items = items(list.findViewById(R.id.recycler));
        return items == null ? List.of() : items.stream().filter(TradeItem.class::isInstance).map(i -> ((TradeItem<?>) i).tag).toList();
    }

    private static Set<String> shown(View list) {
        List<Identifiable> items = items(list.findViewById(R.id.recycler));
        return items == null ? Set.of() : items.stream().filter(TradeItem.class::isInstance).map(i -> ((TradeItem<?>) i).tag).collect(Collectors.toSet());
    }

    /** The clickable view holding the shown text, at any depth. */
    private static View withText(View view, String text) {
        if (view instanceof TextView t && t.isShown() && text.contentEquals(t.getText())) {
            View clickable = t;
            while (!clickable.isClickable() && clickable.getParent() instanceof View parent) {
                clickable = parent;
            }
            return clickable;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
