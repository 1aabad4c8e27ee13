/*
 * Checks a coin's details screen end to end against a StandInServer that is started once for the
 * class; the app finds the server's address through the standin.url system property. Each test
 * signs in with SignedInMain.open on the server's store and reaches the details through openCoin.
 * It then polls with until, because the screen loads its data asynchronously, and compares views,
 * charts or the screen's feature state with figures the server's Store computes. The helpers reach
 * rows the same way: they read the items of an AsyncListDifferDelegationAdapter, take the first
 * that matches a predicate, scroll it into view and tap its bound view with Finger.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.brirorix.MarketTickerItem;
import app.listitems.InfoHeaderItem;
import app.ui.buttons.CardItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.market_data.CandleOhlc;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.controls.TextViewShimmer;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.SelectorEvent;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import currencylist.CurrencyItem;
import delegates.ButtonsRowFixedItem;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * A coin's details, opened from the currencies tab: its price, stats and chart; the star that keeps it
 * among the favourites; a market of the coin that offers to trade it on the user's account; the
 * candle chart of a chosen interval; all the markets of the coin; Trade's choice of trade types; the red
 * circle that says Close and closes them.
 */
@RunWith(AppTestRunner.class)
public class CoinDetailsTest {
    /**
     * Shared by every test in the class, and each test passes a different email to
     * SignedInMain.open.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The property is set only after start, since the address comes from the running server,
        // and it must be in place before any test opens the app.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, so a later test class does not read this class's
        // address.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void detailsShowThePriceStatsAndChart() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "details@example.org");
        CurrencyViewFragment details = openCoin(main, "ETH");
        View view = details.requireView();

        // The stats arrive after the screen opens, and an empty market-cap text means they haven't
        // arrived yet, so the checks below wait on it first.
        until("no stats", () -> text(view, R.id.tvsMarketCapValue).length() > 0);
        assertEquals("ETH", text(view, R.id.tvCodeTitle));
        // A day's volume is the stand-in's hundredth of the cap: 3.6 billion dollars for ETH.
        assertTrue(text(view, R.id.tvsCurrencyVolumeValue), text(view, R.id.tvsCurrencyVolumeValue).replaceAll("[^0-9]", "").startsWith("36"));
        // Commas are dropped, so a price shown with a thousands separator, such as 3,000.12, still
        // contains 3000.
        assertTrue(text(view, R.id.tvsPrice), text(view, R.id.tvsPrice).replace(",", "").contains("3000"));
        // The line chart has no data until its prices load; both the data and at least one entry
        // are needed before firstPrice can read entry 0.
        until("no chart", () -> ((LineChart) view.findViewById(R.id.lineChart)).getData() != null
                && ((LineChart) view.findViewById(R.id.lineChart)).getData().getEntryCount() > 0);

        // Each range's chart starts at the price its span ago on the coin's price path.
        Store.Coin eth = server.store.coins.get("ETH");
        // The default range is a day, so the first point must lie within 1 of the store's price
        // one DAY back.
        assertEquals(server.store.usdAgo(eth, Store.DAY).floatValue(), firstPrice(view), 1);
        interval(view, main.getString(R.string.currency_interval_30_days));
        // Polled because the new range loads asynchronously; the price in the failure message is
        // read once, as the wait begins, not on each poll.
        until("30 days from " + firstPrice(view), () -> Math.abs(firstPrice(view) - server.store.usdAgo(eth, 30 * Store.DAY).floatValue()) < 1);
    }

    @Test
    public void theHourChartDrawsTheLastHour() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "hour@example.org");
        View view = openCoin(main, "ETH").requireView();
        LineChart chart = view.findViewById(R.id.lineChart);
        Store.Coin eth = server.store.coins.get("ETH");
        // Waits for the day chart's own first price, not just any data, so the hour check below
        // compares a chart that was loaded after the switch; the tolerance here is 0.5.
        until("no day chart", () -> chart.getData() != null && chart.getData().getEntryCount() > 0
                && Math.abs(firstPrice(view) - server.store.usdAgo(eth, Store.DAY).floatValue()) < 0.5);

        // Store.DAY / 24 is one hour, so the hour chart's first point must be the price an hour
        // back.
        interval(view, main.getString(R.string.currency_interval_hour));
        until("no hour chart", () -> chart.getData() != null && chart.getData().getEntryCount() > 0
                && Math.abs(firstPrice(view) - server.store.usdAgo(eth, Store.DAY / 24).floatValue()) < 0.5);
    }

    @Test
    public void theStarKeepsTheCoinAmongTheFavouritesOfTheList() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "star@example.org");
        View star = openCoin(main, "SOL").requireView().findViewById(R.id.ivFavourite);
        // The favourites are read from the repo held by the root Toothpick scope, not from
        // anything on the screen.
        FavouriteCoinsRepo favourites = Toothpick.openScope(RootScope.class).getInstance(FavouriteCoinsRepo.class);

        Finger.tap(star);
        // getFavourites is subscribed on the io scheduler and awaited with blockingGet; the stored
        // codes must be exactly the list SOL, so a duplicate or a leftover coin keeps the wait
        // failing.
        until("not stored", () -> favourites.getFavourites().subscribeOn(Schedulers.io()).blockingGet().stream().map(Currency::getCode).toList().equals(List.of("SOL")));

        // Back leaves the details for the currencies list.
        main.getOnBackPressedDispatcher().onBackPressed();
        // find returns null until the list is back, so it is checked first; the SOL row must then
        // have its inFavourites flag on.
        until("not a favourite in the list", () -> find(main, CurrenciesFragment.class) != null && item(find(main, CurrenciesFragment.class).requireView(), R.id.currencies_list,
                i -> i instanceof CurrencyItem<?> c && c.code.equalsIgnoreCase("SOL") && c.inFavourites) != null);

        // A second tap of the star, on a freshly opened details screen, must leave the stored list
        // empty.
        Finger.tap(openCoin(main, "SOL").requireView().findViewById(R.id.ivFavourite));
        until("still stored", () -> favourites.getFavourites().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void aMarketOfTheCoinOffersToTradeItOnTheUsersAccount() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "market@example.org");
        View details = openCoin(main, "BTC").requireView();
        // The markets load after the screen does; once one MarketTickerItem exists, the first is
        // tapped.
        until("no markets", () -> item(details, R.id.rvTickers, MarketTickerItem.class::isInstance) != null);

        click(details, R.id.rvTickers, MarketTickerItem.class::isInstance);

        // The tap must open the bottom sheet for choosing what to do with the market.
        until("no account selector", () -> find(main, TickerActionsSelectorSheetFragment.class) != null);
        View sheet = find(main, TickerActionsSelectorSheetFragment.class).requireView();
        // One ButtonsRowFixedItem in the sheet must hold a button whose event is
        // SelectorEvent.CreateTrade.
        until("no create-trade action", () -> item(sheet, R.id.bottom_sheet_recycler, i -> i instanceof ButtonsRowFixedItem<?> row
                && row.buttonsParams.stream().map(CardItem::getEvent).anyMatch(SelectorEvent.CreateTrade.class::isInstance)) != null);
        // The sheet's header item must name the pair, so its primary start text must contain BTC.
        InfoHeaderItem<?> pair = (InfoHeaderItem<?>) item(sheet, R.id.bottom_sheet_recycler, InfoHeaderItem.class::isInstance);
        assertTrue(pair.primaryStartText, pair.primaryStartText.contains("BTC"));
    }

    @Test
    public void theCandleChartShowsTheCandlesOfTheChosenInterval() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "candles@example.org");
        CurrencyViewFragment details = openCoin(main, "ETH");
        View view = details.requireView();
        CandleStickChart chart = view.findViewById(R.id.candleChart);

        // This switches the details from the line chart to the candle chart.
        Finger.tap(view.findViewById(R.id.ivCandleType));
        until("no candles", () -> chart.isShown() && chart.getData() != null && chart.getData().getEntryCount() > 0);
        // At the default day range the first and last candles are less than two days apart once
        // rounded by daysSpanned.
        assertTrue("a day's candles", daysSpanned(details) < 2);

        interval(view, main.getString(R.string.currency_interval_30_days));
        // Waits until the candles span exactly 30 days, which shows the reload for the new range
        // has reached the feature state.
        until("candles of " + daysSpanned(details) + " days", () -> daysSpanned(details) == 30 && chart.getData() != null && chart.getData().getEntryCount() > 0);
        List<CandleOhlc> candles = details.feature.getState().getCandleChartData();
        // The first candle's close must lie within 1 of the store's price 30 days back.
        assertEquals(server.store.usdAgo(server.store.coins.get("ETH"), 30 * Store.DAY).floatValue(), candles.get(0).getClose(), 1);
    }

    @Test
    public void viewAllListsTheMarketsOfTheCoin() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "tickers@example.org");
        // View all must open a screen listing the coin's markets.
        Finger.tap(openCoin(main, "SOL").requireView().findViewById(R.id.tvMarketPairsViewAll));

        until("no market tickers", () -> find(main, MarketTickersFragment.class) != null
                && item(find(main, MarketTickersFragment.class).requireView(), R.id.rvMarketTickers, MarketTickerItem.class::isInstance) != null);
        // Each store market becomes its name, a space and SOL; the list's MarketTickerItem rows,
        // written as exchange name and base code, must match these in the same order and number.
        @SuppressWarnings("unchecked")
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) ((RecyclerView) find(main, MarketTickersFragment.class)
                .requireView().findViewById(R.id.rvMarketTickers)).getAdapter()).getItems();
        assertEquals(server.store.markets.stream().map(m -> m.name() + " SOL").toList(), items.stream()
                .filter(MarketTickerItem.class::isInstance).map(i -> ((MarketTickerItem<?>) i).exchangeName + " " + ((MarketTickerItem<?>) i).baseCode).toList());
    }

    @Test
    public void tradeOffersTheTypesOfTradeForTheCoin() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "trade-coin@example.org");
        // The Trade button must open the sheet for choosing a trade type.
        Finger.tap(openCoin(main, "ETH").requireView().findViewById(R.id.trade));

        until("no trade types", () -> find(main, TradeTypeSelectorSheetFragment.class) != null);
    }

    @Test
    public void theRedCircleSaysCloseAndClosesTheDetails() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "close@example.org");
        Toolbar toolbar = openCoin(main, "ETH").requireView().findViewById(R.id.toolbar);
        // The toolbar's navigation button must be described as Close.
        assertEquals("Close", String.valueOf(toolbar.getNavigationContentDescription()));

        ArrayList<View> close = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION makes findViewsWithText match content descriptions
        // rather than shown text, which is how the navigation button is found here.
        toolbar.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match is tapped; if no view carries that description, the list is empty and
        // get throws.
        Finger.tap(close.get(0));
        // Closing must remove the details fragment and show the currencies list again.
        until("the details stay", () -> find(main, CurrencyViewFragment.class) == null && find(main, CurrenciesFragment.class).isVisible());
    }

    /** Taps the chart's interval of the text. */
    private static void interval(View view, String text) {
        // Every child of the container is taken as a TextView; each child whose text equals the
        // given text is tapped, and none is tapped if nothing matches, which leaves the caller's
        // wait to fail.
        ViewGroup intervals = view.findViewById(R.id.llViewContainer);
        for (int i = 0; i < intervals.getChildCount(); i++) {
            if (text.contentEquals(((TextView) intervals.getChildAt(i)).getText())) {
                Finger.tap(intervals.getChildAt(i));
            }
        }
    }

    private static float firstPrice(View view) {
        // Reads the y value of the first entry of the first data set, the price at the start of
        // the shown range; the chart must already have data.
        return ((LineChart) view.findViewById(R.id.lineChart)).getData().getDataSets().get(0).getEntryForIndex(0).getY();
    }

    /** The days from the first candle the screen loaded to the last. */
    private static long daysSpanned(CurrencyViewFragment details) {
        List<CandleOhlc> candles = details.feature.getState().getCandleChartData();
        // -1 means no candles yet. Otherwise the hours between the first and last candle are
        // divided by 24 and rounded: 720 hours give 30, and 23 hours give 0.96, which rounds to 1.
        return candles == null || candles.isEmpty() ? -1
                : Math.round(Duration.between(candles.get(0).getDate(), candles.get(candles.size() - 1).getDate()).toHours() / 24.0);
    }

    /** Opens the currencies tab and taps the coin's row. */
    private static CurrencyViewFragment openCoin(SingleFragmentActivity main, String code) throws InterruptedException {
        // Starts from the bottom navigation's currencies action, then waits for the list screen to
        // exist before reading it.
        Finger.tap(main.findViewById(R.id.action_currencies));
        until("no currencies screen", () -> find(main, CurrenciesFragment.class) != null);
        View list = find(main, CurrenciesFragment.class).requireView();
        // The code is matched ignoring case, so ETH also finds a row whose code is eth.
        Predicate<Identifiable> row = i -> i instanceof CurrencyItem<?> c && c.code.equalsIgnoreCase(code);
        until("no " + code + " row", () -> item(list, R.id.currencies_list, row) != null);
        click(list, R.id.currencies_list, row);
        until("no details", () -> find(main, CurrencyViewFragment.class) != null);
        return find(main, CurrencyViewFragment.class);
    }

    @SuppressWarnings("unchecked")
    private static Identifiable item(View root, int listId, Predicate<Identifiable> which) {
        RecyclerView recycler = root.findViewById(listId);
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
        // Returns the first item that passes the predicate, or null when the adapter has no items
        // yet or none passes; the adapter must be an AsyncListDifferDelegationAdapter, or the cast
        // fails.
        return items == null ? null : items.stream().filter(which).findFirst().orElse(null);
    }

    /** Taps the shown row of the item. */
    private static void click(View root, int listId, Predicate<Identifiable> which) throws InterruptedException {
        RecyclerView recycler = root.findViewById(listId);
        // A one-element array, because the lambda below cannot assign a local; it keeps the
        // position found by the last poll.
        int[] position = {-1};
        until("row not shown", () -> {
            // The item is looked up again on each poll, because the list may still be changing,
            // and its position with it.
            Identifiable target = item(root, listId, which);
            @SuppressWarnings("unchecked")
            List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
            position[0] = target == null ? -1 : items.indexOf(target);
            if (position[0] < 0) {
                return false;
            }
            // Scrolling asks for the row to be laid out; the poll passes only once a view holder
            // is bound at that position.
            recycler.scrollToPosition(position[0]);
            return recycler.findViewHolderForAdapterPosition(position[0]) != null;
        });
        // Taps the bound row, then settles so that the tap's effects run before the caller goes
        // on.
        Finger.tap(recycler.findViewHolderForAdapterPosition(position[0]).itemView);
        SignedInMain.settle();
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A TextViewShimmer is read through its own getText; any other view is cast to TextView.
        return String.valueOf(view instanceof TextViewShimmer shimmer ? shimmer.getText() : ((TextView) view).getText());
    }
}
