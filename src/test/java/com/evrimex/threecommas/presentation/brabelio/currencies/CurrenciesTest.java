package com.evrimex.threecommas.presentation.brabelio.currencies;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.controls.TextViewShimmer;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import currencylist.CurrencyItem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** The currencies tab: the global market's cap, its coin list is the market-data proxy's coins, and search narrows it. */
@RunWith(AppTestRunner.class)
public class CurrenciesTest {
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
    public void theTabListsTheProxysCoins() throws InterruptedException {
        CurrenciesFragment list = openTab("list@example.org");

        until("coins shown: " + codes(list), () -> codes(list).equals(server.store.coins.keySet()));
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
        until("coins shown: " + codes(list), () -> codes(list).size() == server.store.coins.size());

        Toolbar toolbar = list.requireView().findViewById(R.id.toolbar_currencies);
        Finger.tap(toolbar.findViewById(R.id.search_currency));
        SimpleSearchView search = list.requireView().findViewById(R.id.currencies_search_view);
        ((EditText) search.getChildAt(0)).setText("ether");

        until("coins shown: " + codes(list), () -> codes(list).equals(Set.of("ETH", "USDT")));
    }

    private static CurrenciesFragment openTab(String email) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Finger.tap(main.findViewById(R.id.action_currencies));
        until("no currencies screen", () -> find(main, CurrenciesFragment.class) != null);
        return find(main, CurrenciesFragment.class);
    }

    private static String marketCap(CurrenciesFragment list) {
        TextViewShimmer cap = list.requireView().findViewById(R.id.tvMarketCapValue);
        return cap == null ? null : String.valueOf(cap.getText());
    }

    @SuppressWarnings("unchecked")
    static Set<String> codes(CurrenciesFragment list) {
        RecyclerView recycler = list.requireView().findViewById(R.id.currencies_list);
        List<Identifiable> items = ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
        return items.stream().filter(CurrencyItem.class::isInstance).map(i -> ((CurrencyItem<?>) i).code.toUpperCase())
                .collect(Collectors.toSet());
    }
}
