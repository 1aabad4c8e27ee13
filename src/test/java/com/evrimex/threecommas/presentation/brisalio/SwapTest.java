/*
 * Tests the swap screen in two ways. payingMoreThanTheBalanceIsRefused builds the Toothpick scope
 * chain, installs the swap modules into it, and calls the SwapValidator directly on a State made
 * by buyBtcPaying. The other tests open the screen through the currencies tab, a coin's details
 * and its convert button. They then drive the rvSwap list, whose SwapCoinSelection items are told
 * apart by the tags YouPayBlock and YouGetBlock, and check the result in the StandInServer's
 * store. Rows are scrolled into view, and the main looper is idled, before their view holders are
 * read.
 */
package com.evrimex.threecommas.presentation.brisalio;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.keyitems.KeyBalanceItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.models.trades.StrategyPriceType;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import currencylist.CurrencyItem;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import swap.SwapCoinSelection;
import swap.SwapModulesKt;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The swap screen, opened from a coin's details (convert): coins picked in the coin picker one after another (XRP,
 * then SOL for ETH) stay picked; a cleared amount leaves both fields empty; ETH swapped for BTC reaches the account. Its
 * validator, taken from the scope the screen opens with its modules installed: paying more than the
 * balance of the paid coin is refused; an amount within it and the pair's limits passes.
 */
@RunWith(AppTestRunner.class)
public class SwapTest {
    /**
     * Shared by all tests, started once for the class.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        // Published after start; the app reads its server address from this property.
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, so a later class does not see it.
        System.clearProperty("standin.url");
        server.stop();
    }

    /**
     * Builds a state that holds only the BTC/USDT pair, a balance of 20 USDT, USDT as the paid
     * coin and BTC as the got coin. The paid amount is the argument and the got amount is that
     * divided by 100: 50 gives 0.5, and 10 gives 0.1.
     */
    private static SwapFeature.State buyBtcPaying(String usdt) {
        // BTC/USDT: buying BTC pays USDT; 20 USDT is available.
        TradingPair pair = new TradingPair("USDT", "BTC", "Bitcoin", new BigDecimal("100"), new BigDecimal("100"),
                new BigDecimal("100"), "USDT", StrategyPriceType.values()[0], new BigDecimal("0.01"), new BigDecimal("1000000"),
                new BigDecimal("0.01"), new BigDecimal("0.001"), new BigDecimal("1000"), new BigDecimal("0.001"),
                new BigDecimal("1"), null);
        return SwapFeature.State.copy$default(new SwapFeature.State(), null, null, false, null, false, null,
                Collections.singletonList(pair), Map.of("USDT", new BigDecimal("20")), null, "USDT", "BTC",
                new BigDecimal(usdt), new BigDecimal(usdt).divide(new BigDecimal("100")), false, null, null,
                ~(64 | 128 | 512 | 1024 | 2048 | 4096) & 0xffff, null);
    }

    @Test
    public void payingMoreThanTheBalanceIsRefused() {
        // Opens the chain from the root scope down to a scope named SwapTest, so the swap bindings
        // installed next sit in a scope that this test alone closes.
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, SwapFeatureScope.class, "SwapTest");
        SwapModulesKt.installSwap(scope);
        SwapValidator validator = scope.getInstance(SwapValidator.class);
        try {
            // Paying 50 with 20 available must yield exactly one error under you pay, starting
            // with the balance of 20, and no errors under you get.
            Map<String, List<String>> refused = validator.validate(buyBtcPaying("50")).getValidationErrors();
            assertEquals(refused.toString(), 1, refused.get("you pay").size());
            assertTrue(refused.toString(), refused.get("you pay").get(0).startsWith("Insufficient funds: 20"));
            assertFalse(refused.toString(), refused.containsKey("you get"));

            // 10 lies within the balance and must pass with no errors at all.
            Map<String, List<String>> passed = validator.validate(buyBtcPaying("10")).getValidationErrors();
            assertTrue(passed.toString(), passed.isEmpty());
        } finally {
            // Closed in finally, so a failing assertion does not leave the named scope open for
            // later tests.
            Toothpick.closeScope("SwapTest");
        }
    }

    @Test
    public void coinsPickedInARowStayPickedOnTheSwapScreen() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "picker@example.org");
        SwapFragment swap = openSwapOf(main, "ETH");
        // The screen opened from ETH must start with BTC as the coin to get; the loop waits for
        // that before picking.
        until("to get: " + block(swap, "YouGetBlock").getCoinCode(), () -> "BTC".equals(block(swap, "YouGetBlock").getCoinCode()));

        // Each pick reaches the swap screen, the second as the first.
        for (String code : new String[] {"XRP", "SOL"}) {
            // The You get row's coin area must open the coin picker.
            Finger.tap(row(swap, "YouGetBlock").findViewById(R.id.coin_clickable_area));
            until("no coin picker", () -> find(main, SwapSelectionFragment.class) != null && find(main, SwapSelectionFragment.class).getView() != null);
            RecyclerView coins = find(main, SwapSelectionFragment.class).requireView().findViewById(R.id.recycler);
            // Picker rows are KeyBalanceItems; the code is matched against keySecondary exactly,
            // case included.
            Predicate<Identifiable> coin = i -> i instanceof KeyBalanceItem<?> k && code.equals(k.keySecondary);
            until("coins: " + items(coins), () -> indexOf(coins, coin) >= 0);
            // Taps the first row with that code, found again after the wait.
            tapRow(coins, indexOf(coins, coin));

            // The picker closes alone, and the swap screen keeps the coin picked.
            until("the swap screen does not get " + code, () -> find(main, SwapSelectionFragment.class) == null
                    && swap.getView() != null && block(swap, "YouGetBlock") != null && code.equals(block(swap, "YouGetBlock").getCoinCode()));
        }
        // Ten more settles let any late work run; the pick must still be SOL afterwards, not an
        // earlier coin.
        for (int i = 0; i < 10; i++) {
            SignedInMain.settle();
        }
        assertEquals("SOL", block(swap, "YouGetBlock").getCoinCode());
    }

    @Test
    public void ethSwappedForBtcReachesTheAccount() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "swap@example.org");
        // The user's first account, read straight from the store so that its balances can be
        // checked after the swap.
        Store.Account account = server.store.accounts(server.store.userByEmail("swap@example.org")).get(0);
        SwapFragment swap = openSwapOf(main, "ETH");
        until("to get: " + block(swap, "YouGetBlock").getCoinCode(), () -> "BTC".equals(block(swap, "YouGetBlock").getCoinCode()));

        until("no you-pay row", () -> row(swap, "YouPayBlock") != null);
        // The You pay row is scrolled into view by row before its input is taken.
        EditText pay = row(swap, "YouPayBlock").findViewById(R.id.input);
        pay.setText("0.4");
        // Paying 0.4 ETH must fill in the got amount.
        until("nothing to get", () -> row(swap, "YouGetBlock") != null && input(swap, "YouGetBlock").length() > 0);
        // A cleared amount leaves both fields empty, with no -1 written back.
        pay.setText("");
        until("you get not emptied", () -> input(swap, "YouGetBlock").isEmpty());
        // Ten settles give any late update the chance to write a value back before both fields are
        // read.
        for (int i = 0; i < 10; i++) {
            SignedInMain.settle();
        }
        assertEquals("", input(swap, "YouPayBlock"));
        assertEquals("", input(swap, "YouGetBlock"));

        // The amount is entered again, this time for the swap itself.
        pay.setText("0.4");
        View send = swap.requireView().findViewById(R.id.bSwap);
        // The failure message is built once, from the got block's error as the wait starts.
        until("swap not enabled, you get: " + block(swap, "YouGetBlock").getError(), send::isEnabled);
        Finger.tap(send);

        // Balances are compared with compareTo, so a different scale, such as 4.60, still equals
        // 4.6.
        until("balances not changed", () -> account.balances.get("ETH").compareTo(new BigDecimal("4.6")) == 0
                && account.balances.get("BTC").compareTo(new BigDecimal("0.52")) == 0);
    }

    /** Opens the currencies tab, the coin's details and their convert button; the swap screen. */
    private static SwapFragment openSwapOf(SingleFragmentActivity main, String code) throws InterruptedException {
        // Follows a user's path: the currencies tab, the coin's row, its details, then convert.
        Finger.tap(main.findViewById(R.id.action_currencies));
        until("no currencies screen", () -> find(main, CurrenciesFragment.class) != null);
        RecyclerView coins = find(main, CurrenciesFragment.class).requireView().findViewById(R.id.currencies_list);
        until("no " + code + " row", () -> indexOf(coins, i -> i instanceof CurrencyItem<?> c && c.code.equalsIgnoreCase(code)) >= 0);
        tapRow(coins, indexOf(coins, i -> i instanceof CurrencyItem<?> c && c.code.equalsIgnoreCase(code)));
        until("no details", () -> find(main, CurrencyViewFragment.class) != null);
        Finger.tap(find(main, CurrencyViewFragment.class).requireView().findViewById(R.id.convert));
        // Waits for the swap screen's view and its You get block, so callers can read the block at
        // once.
        until("no swap screen", () -> find(main, SwapFragment.class) != null && find(main, SwapFragment.class).getView() != null
                && block(find(main, SwapFragment.class), "YouGetBlock") != null);
        return find(main, SwapFragment.class);
    }

    private static SwapCoinSelection<?> block(SwapFragment swap, String tag) {
        RecyclerView blocks = swap.requireView().findViewById(R.id.rvSwap);
        int index = indexOf(blocks, i -> i instanceof SwapCoinSelection<?> b && b.tag.equals(tag));
        // Reads the block's item from the adapter, which needs no row on screen; null if no item
        // has the tag.
        return index < 0 ? null : (SwapCoinSelection<?>) items(blocks).get(index);
    }

    /** The block's row, scrolled into view. */
    private static View row(SwapFragment swap, String tag) {
        RecyclerView blocks = swap.requireView().findViewById(R.id.rvSwap);
        int index = indexOf(blocks, i -> i instanceof SwapCoinSelection<?> b && b.tag.equals(tag));
        // Scrolls to the block, then idles the main looper so the row can be laid out before its
        // view holder is looked up; null if it still isn't bound.
        blocks.scrollToPosition(index);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = blocks.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    private static String input(SwapFragment swap, String tag) {
        // The text of the block's input field; the row must be bound, since row returns null
        // otherwise.
        return ((EditText) row(swap, tag).findViewById(R.id.input)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // Scrolls to the position and waits until a view holder is bound there before tapping it.
        list.scrollToPosition(position);
        until("row not shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        Finger.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int indexOf(RecyclerView list, Predicate<Identifiable> which) {
        List<Identifiable> items = items(list);
        // Null items, as before the adapter has any, give -1 just like no match.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (which.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static List<Identifiable> items(RecyclerView list) {
        // Null when the adapter is missing or is not an AsyncListDifferDelegationAdapter; a null
        // adapter fails instanceof, so no cast is tried.
        return list.getAdapter() instanceof AsyncListDifferDelegationAdapter<?> adapter ? ((AsyncListDifferDelegationAdapter<Identifiable>) adapter).getItems() : null;
    }
}
