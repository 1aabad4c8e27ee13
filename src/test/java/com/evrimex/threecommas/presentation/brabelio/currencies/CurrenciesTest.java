/*
 * Checks the currencies tab against a StandInServer that is started once for the class; the app
 * finds the server through the standin.url property. Tests sign in, open the tab with openTab, and
 * wait with until for the list's CurrencyItem rows to match the server's Store. These rows are
 * read from the AsyncListDifferDelegationAdapter. The checks cover the set of codes, the global
 * cap text, search results, and the order and change figures after the chips are picked. pick
 * drives a chip by tapping it and then tapping the choice in the newest window on screen.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.controls.TextViewShimmer;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import currencylist.CurrencyItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;

/** The currencies tab: the global market's cap, its coin list is the market-data proxy's coins, search narrows it, and its chips pick the order and the interval of the figures. */
@RunWith(AppTestRunner.class)
public class CurrenciesTest {
    /**
     * Shared by all tests in the class.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        // Set after start, as the address comes from the running server.
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before stopping, so a later class does not read this address.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theTabListsTheProxysCoins() throws InterruptedException {
        CurrenciesFragment list = openTab("list@example.org");

        // Compared as sets of upper-case codes, so neither the rows' order nor the case of their
        // codes counts.
        until("coins shown: " + codes(list), () -> codes(list).equals(server.store.coins.keySet()));
    }

    @Test
    public void aRealUsersTabOffersToAddCoinsToAPortfolio() throws InterruptedException {
        // The user is made directly in the store and set to real mode before signing in, unlike
        // the users openTab signs in.
        Store.User user = server.store.newUser("portfolio@example.org", "longenough1");
        user.mode = "real";
        SingleFragmentActivity main = SignedInMain.open(user);
        Finger.tap(main.findViewById(R.id.action_currencies));
        until("no currencies screen", () -> find(main, CurrenciesFragment.class) != null);

        // Above the coins, once scrolled to the top, the portfolio offers to add coins.
        RecyclerView coins = find(main, CurrenciesFragment.class).requireView().findViewById(R.id.currencies_list);
        // Each poll scrolls back to position 0, where the block sits above the coins, before
        // looking for its text.
        until("no portfolio block", () -> {
            coins.scrollToPosition(0);
            return ScreenDriver.withText(coins, "Add to portfolio") != null;
        });
    }

    @Test
    public void theGlobalMarketCapIsShownInTrillions() throws InterruptedException {
        CurrenciesFragment list = openTab("cap@example.org");

        // The seed coins' caps add up to 1.8254 trillion dollars.
        until("market cap: " + marketCap(list), () -> "1.83T".equals(marketCap(list)));
    }

    @Test
    public void searchNarrowsTheListToMatchingCoins() throws InterruptedException {
        CurrenciesFragment list = openTab("search@example.org");
        // All coins must be shown before searching, so the narrowed set is a change made by the
        // search.
        until("coins shown: " + codes(list), () -> codes(list).size() == server.store.coins.size());

        Toolbar toolbar = list.requireView().findViewById(R.id.toolbar_currencies);
        // The toolbar's search action opens the search view; its first child is taken as the text
        // field, and the list must react to the text set there.
        Finger.tap(toolbar.findViewById(R.id.search_currency));
        SimpleSearchView search = list.requireView().findViewById(R.id.currencies_search_view);
        ((EditText) search.getChildAt(0)).setText("ether");

        // Only ETH and USDT must remain for the text ether.
        until("coins shown: " + codes(list), () -> codes(list).equals(Set.of("ETH", "USDT")));
    }

    @Test
    public void theChipsPickTheListsOrderAndTheIntervalOfItsFigures() throws InterruptedException {
        CurrenciesFragment list = openTab("chips@example.org");
        until("coins shown: " + codes(list), () -> codes(list).size() == server.store.coins.size());

        pick(list, R.id.sorting_chip, "Price");
        // Each row shows a code and its change, not its price, so only the order of the codes here
        // reflects the price sort.
        until("by price: " + rows(list), () -> rows(list).equals(List.of("XRP -0.5", "USDT 0", "SOL 3.5", "BNB 0.8", "ETH -1.4", "BTC 2.1")));
        pick(list, R.id.sorting_chip, "Price change");
        // By change, the rows must run from the lowest change to the highest, from -1.4 up to 3.5.
        until("by change: " + rows(list), () -> rows(list).equals(List.of("ETH -1.4", "XRP -0.5", "USDT 0", "BNB 0.8", "BTC 2.1", "SOL 3.5")));

        // Each interval's figures are the coins' changes over it on the stand-in's price paths; sorting by change follows them.
        pick(list, R.id.interval_chip, "7 days");
        // Price change is picked again after each interval, and the rows are then compared with
        // byChange over that same interval.
        pick(list, R.id.sorting_chip, "Price change");
        until("over a week: " + rows(list), () -> rows(list).equals(byChange(Store.Coin::change7d)));
        pick(list, R.id.interval_chip, "30 days");
        pick(list, R.id.sorting_chip, "Price change");
        until("over 30 days: " + rows(list), () -> rows(list).equals(byChange(Store.Coin::change30d)));
        pick(list, R.id.interval_chip, "Day");
        pick(list, R.id.sorting_chip, "Price change");
        until("over a day: " + rows(list), () -> rows(list).equals(byChange(Store.Coin::change24h)));
        // After the last picks, the chips must read back Price change and Day.
        assertEquals("Price change Day", chipText(list, R.id.sorting_chip) + " " + chipText(list, R.id.interval_chip));
    }

    /** The coins' rows ordered by the change, each its code and change. */
    private static List<String> byChange(Function<Store.Coin, BigDecimal> change) {
        // Sorted ascending by the change, as the list is; stripTrailingZeros and toPlainString
        // write each change the same way rows does, so 2.10 becomes 2.1, 0.00 becomes 0 and 10
        // stays 10, not 1E+1.
        return server.store.coins.values().stream().sorted(Comparator.comparing(change))
                .map(c -> c.code() + " " + change.apply(c).stripTrailingZeros().toPlainString()).toList();
    }

    /** Taps the chip, then the choice in the list it opens. */
    private static void pick(CurrenciesFragment list, int chip, String choice) throws InterruptedException {
        // The chip shows its choices in a window of its own; the wait needs more than one window,
        // with the choice present in the newest one.
        Finger.tap(list.requireView().findViewById(chip));
        until("no choice " + choice, () -> UserScreen.windows().size() > 1 && ScreenDriver.withText(last(), choice) != null);
        Finger.tap(ScreenDriver.withText(last(), choice));
    }

    private static View last() {
        // The newest window on screen, which is the last in UserScreen.windows().
        return UserScreen.windows().get(UserScreen.windows().size() - 1);
    }

    private static String chipText(CurrenciesFragment list, int chip) {
        return String.valueOf(((TextView) list.requireView().findViewById(chip)).getText());
    }

    private static CurrenciesFragment openTab(String email) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Finger.tap(main.findViewById(R.id.action_currencies));
        until("no currencies screen", () -> find(main, CurrenciesFragment.class) != null);
        return find(main, CurrenciesFragment.class);
    }

    private static String marketCap(CurrenciesFragment list) {
        TextViewShimmer cap = list.requireView().findViewById(R.id.tvMarketCapValue);
        // Null when the tab's view has no cap view; otherwise its text, such as 1.83T.
        return cap == null ? null : String.valueOf(cap.getText());
    }

    static Set<String> codes(CurrenciesFragment list) {
        // Upper-cased and collected into a set, so two rows with the same code count once.
        return coins(list).stream().map(c -> c.code.toUpperCase()).collect(Collectors.toSet());
    }

    /** The coins' rows in order, each its code and change. */
    private static List<String> rows(CurrenciesFragment list) {
        // Kept in list order, unlike codes, so the sorting tests can check order.
        return coins(list).stream().map(c -> c.code.toUpperCase() + " " + c.changePercent.stripTrailingZeros().toPlainString()).toList();
    }

    @SuppressWarnings("unchecked")
    private static List<CurrencyItem<?>> coins(CurrenciesFragment list) {
        RecyclerView recycler = list.requireView().findViewById(R.id.currencies_list);
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
        // Only CurrencyItem rows are kept; any other kind of item in the list is dropped.
        return items.stream().filter(CurrencyItem.class::isInstance).map(i -> (CurrencyItem<?>) i).collect(Collectors.toList());
    }
}
