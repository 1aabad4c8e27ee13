/*
 * Drives an account's details screen through the real UI under Robolectric. Each test signs in a
 * fresh user with its own email, seeds an account in the StandIn server's store, and reaches the
 * details through UserScreen.accountsList. One server is started for the whole class, and its
 * store is shared by every test. Loading is asynchronous, so checks poll with UserScreen.until,
 * which runs the main looper in 100 ms steps. Assertions read chart data, adapter items, store
 * state or started intents, not only the drawn text.
 */
package com.evrimex.threecommas.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;

import app.portfolio2.PortfolioItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.StandIn;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import delegation.DelegationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.Store;

/** An account's details screen, opened from the accounts list, and what it starts, against the stand-in. */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(AppTestRunner.class)
public class AccountDetailsTest {
    /**
     * Set once in startStandIn and stopped in stopStandIn, so every test in the class talks to the
     * same running instance.
     */
    private static StandIn standIn;
    /**
     * The server of standIn, kept for direct access to its store of users, accounts and balances,
     * which tests both seed and read back.
     */
    private static StandInServer server;

    /**
     * An empty Compose rule with no activity of its own; UserScreen.accountsList passes it to
     * Finger to tap Compose text on the main screen's settings.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandIn.start();
        server = standIn.server;
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /** A real-mode user with one exchange account: from the main screen, its details opened from the profile's accounts list. */
    private UserScreen details(Store.Account[] holder, String email) throws InterruptedException {
        // The user is made and signed in by SignedInMain.open, and the main screen is opened
        // first; only then are the mode and the account set in the store, and the accounts list
        // opened afterwards is what must show the account.
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Store.User user = server.store.userByEmail(email);
        user.mode = "real";
        // holder is a one-element out-parameter: the helper returns the screen, and the created
        // account reaches the caller through holder[0].
        holder[0] = server.store.newAccount(user, "binance", "Binance main");
        UserScreen screen = UserScreen.accountsList(main, compose);
        // waitFor gives up after about 50 settles and returns null, so a missing row fails here
        // with a clear message rather than in tap.
        View row = screen.waitFor("Binance main");
        assertNotNull("the account is not listed", row);
        UserScreen.tap(row);
        assertTrue("no details screen", UserScreen.until(() -> screen.shown() instanceof AccountViewFragment));
        return screen;
    }

    @Test
    public void theDetailsShowTheAccountsCoinsAndTheirPieChart() throws InterruptedException {
        Store.Account[] account = new Store.Account[1];
        UserScreen screen = details(account, "details@example.org");

        // The coins by value, largest first; the list scrolls, so its rows are read from its adapter.
        RecyclerView coins = screen.activity.findViewById(R.id.list_assets);
        // The list is rebuilt from scratch on every poll, so a partial earlier load never lingers;
        // only PortfolioItem entries are counted, and the match is exact, in that order.
        List<String> codes = new ArrayList<>();
        assertTrue(codes.toString(), UserScreen.until(() -> {
            codes.clear();
            ((DelegationAdapter<?>) coins.getAdapter()).getItems().stream()
                    .filter(item -> item instanceof PortfolioItem).forEach(item -> codes.add(((PortfolioItem<?>) item).getCode()));
            return codes.equals(List.of("BTC", "ETH", "USDT"));
        }));
        PieChart pie = screen.activity.findViewById(R.id.piechart_assets);
        // Three slices, one per coin, once the chart has data at all.
        assertTrue(UserScreen.until(() -> pie.getData() != null && pie.getData().getEntryCount() == 3));
        // The switch marks Assets, whose chart shows, its word centred; a tap on Balance moves the mark and shows the balance chart.
        TextView assets = screen.activity.findViewById(R.id.selector_piechart);
        View balance = screen.activity.findViewById(R.id.selector_linechart);
        // getLineLeft(0) > 0 means the label's first line starts right of the TextView's left
        // edge, which is how the test tells that the word is centred.
        assertTrue(assets.isSelected() && assets.getLayout().getLineLeft(0) > 0);
        Finger.tap(balance);
        // The mark must move both ways and the line chart's container must become shown, all
        // within one poll.
        assertTrue(UserScreen.until(() -> balance.isSelected() && !assets.isSelected() && screen.activity.findViewById(R.id.container_linechart).isShown()));
        // texts reads only inside the shown fragment's view; get(0) throws if no name is shown
        // there.
        assertEquals("Binance main", screen.texts(R.id.text_name).get(0));
        // An account with balances shows no empty-balances message, key warning or error with them.
        assertTrue(screen.texts(R.id.empty_balance_msg_desc).toString(), screen.texts(R.id.empty_balance_msg_desc).isEmpty());
        assertFalse(screen.activity.findViewById(R.id.itemUpdateApiKeys).isShown());
        assertFalse(screen.activity.findViewById(R.id.button_error).isShown());
    }

    @Test
    public void theBalanceChartAndItsChangeFollowThePrices() throws InterruptedException {
        // The holder is thrown away, since this test checks only what the screen draws.
        UserScreen screen = details(new Store.Account[1], "balance-chart@example.org");
        Finger.tap(screen.activity.findViewById(R.id.selector_linechart));
        LineChart chart = screen.activity.findViewById(R.id.chart_balances);
        TextView change = screen.activity.findViewById(R.id.text_balance_change);

        // The balances at each day's prices of the stand-in's paths, and their change.
        assertTrue("a flat chart or no change", UserScreen.until(() -> chart.isShown() && chart.getData() != null
                && chart.getData().getDataSets().get(0).getValues().stream().map(Entry::getY).distinct().count() > 1
                && change.getText().toString().matches(".*[1-9].*")));

        // The interval button opens its menu; 30d draws the month's balances.
        Button interval = screen.activity.findViewById(R.id.selector_interval);
        // The first point of the default interval is kept to compare with after the switch; the
        // 30d chart must start at a different balance.
        Entry first = chart.getData().getDataSets().get(0).getEntryForIndex(0);
        Finger.tap(interval);
        // The menu opens as a new window, so the check waits for more than one root and looks for
        // 30d only in the last, the newest one.
        assertTrue("no interval menu", UserScreen.until(() -> UserScreen.windows().size() > 1
                && ScreenDriver.withText(UserScreen.windows().get(UserScreen.windows().size() - 1), "30d") != null));
        Finger.tap(ScreenDriver.withText(UserScreen.windows().get(UserScreen.windows().size() - 1), "30d"));
        // Both the button's label and the chart's first Y must change before the test passes.
        assertTrue("the chart stays", UserScreen.until(() -> "30d".contentEquals(interval.getText()) && chart.getData() != null
                && chart.getData().getDataSets().get(0).getEntryForIndex(0).getY() != first.getY()));
    }

    @Test
    public void aBitcoinUsersBalanceChangeIsReckonedFromTheChartsFirstBalanceInBitcoin() throws InterruptedException {
        // Built by hand rather than through details, so the currency can be set to BTC before
        // SignedInMain.open(user) signs the user in.
        Store.User user = server.store.newUser("btc-change@example.org", "longenough1");
        user.currency = "BTC";
        user.mode = "real";
        server.store.newAccount(user, "binance", "Binance main");
        UserScreen screen = UserScreen.accountsList(SignedInMain.open(user), compose);
        UserScreen.tap(screen.waitFor("Binance main"));
        assertTrue("no details screen", UserScreen.until(() -> screen.shown() instanceof AccountViewFragment));
        Finger.tap(screen.activity.findViewById(R.id.selector_linechart));
        LineChart chart = screen.activity.findViewById(R.id.chart_balances);
        TextView percent = screen.activity.findViewById(R.id.tvsPriceChangePercent);
        assertTrue("no chart or no change", UserScreen.until(() -> chart.isShown() && chart.getData() != null
                && percent.getText().toString().matches(".*[1-9].*")));

        // The balance and the chart's first point are both in bitcoin: the change is the one between them.
        double first = chart.getData().getDataSets().get(0).getEntryForIndex(0).getY();
        double balance = number(screen.texts(R.id.text_balance).get(0));
        // For example, a first point of 0.5 and a balance of 0.52 give (0.52 − 0.5) / 0.5 × 100 =
        // 4.0; a label reading +4.00% parses to 4.0 and passes within 0.05.
        assertEquals(percent.getText().toString(), (balance - first) / first * 100, number(percent.getText().toString()), 0.05);
    }

    /**
     * Keeps only digits, the point and the minus sign, so "+4.00%" becomes 4.00; a text with no
     * digits leaves an empty string, which parseDouble rejects with NumberFormatException.
     */
    private static double number(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.\\-]", ""));
    }

    @Test
    public void aCoinOfTheAccountOpensItsActionsSheetAndThenItsDetails() throws InterruptedException {
        Store.Account[] account = new Store.Account[1];
        UserScreen screen = details(account, "actions@example.org");
        // The view found is the coin's code text; the tap reaches its row through the nearest
        // clickable parent.
        View bitcoin = screen.waitFor("BTC");
        assertNotNull("no Bitcoin row", bitcoin);
        UserScreen.tap(bitcoin);

        View seeDetails = screen.waitFor("See details");
        assertNotNull("no actions sheet", seeDetails);
        // The sheet must also offer trading, since this user's account trades.
        assertNotNull("no trade action for an account that trades", screen.waitFor("Create trade"));
        UserScreen.tap(seeDetails);

        assertTrue(UserScreen.until(() -> screen.shown() instanceof CurrencyViewFragment));
    }

    @Test
    public void sellingAllToBitcoinAsksFirstThenLeavesOnlyBitcoin() throws InterruptedException {
        Store.Account[] account = new Store.Account[1];
        UserScreen screen = details(account, "sellall@example.org");
        // The sell-all button appears only once the account's balances have loaded.
        assertTrue("no sell-all actions", UserScreen.until(() -> screen.activity.findViewById(R.id.sell_all_to_btc).isShown()));
        Finger.tap(screen.activity.findViewById(R.id.sell_all_to_btc));

        View confirm = screen.waitFor("Confirm");
        assertNotNull("no confirmation", confirm);
        // Still three balances while the confirmation shows: the first tap only asked.
        assertEquals(3, account[0].balances.size());
        UserScreen.tap(confirm);

        // The stand-in changes the balances on its own thread, holding its store.
        assertTrue(UserScreen.until(() -> {
            // The server changes balances on its own thread while holding the store, so the read
            // takes the same lock to see a whole update.
            synchronized (server.store) {
                return account[0].balances.keySet().equals(Set.of("BTC"));
            }
        }));
    }

    @Test
    public void theSettingsOfTheDetailsSendNewApiKeys() throws InterruptedException {
        Store.Account[] account = new Store.Account[1];
        UserScreen screen = details(account, "keys@example.org");
        // The toolbar is taken from the shown fragment's own view; its edit action is polled for,
        // because the menu may not be built yet.
        Toolbar toolbar = screen.shown().requireView().findViewById(R.id.toolbar);
        assertTrue("no edit action", UserScreen.until(() -> toolbar.findViewById(R.id.action_edit) != null));
        Finger.tap(toolbar.findViewById(R.id.action_edit));

        View update = screen.waitFor("Update API keys");
        assertNotNull("no settings", update);
        UserScreen.tap(update);
        // Waits for both the Done button and at least two text fields in the topmost window.
        assertTrue("no key form", UserScreen.until(() -> screen.activity.findViewById(R.id.bDone) != null && screen.fields().size() >= 2));

        // The form ends with the market's API key and secret.
        List<EditText> fields = screen.fields();
        // Only the last two fields are set, key then secret; the fields before them vary with the
        // form.
        fields.get(fields.size() - 2).setText("renewed-key");
        fields.get(fields.size() - 1).setText("renewed-secret");
        // settle runs the main looper's posted work after setText, before Done is tapped.
        UserScreen.settle();
        Finger.tap(screen.activity.findViewById(R.id.bDone));

        // The stand-in takes the secret only if it decrypts with the key it handed out.
        assertTrue(String.valueOf(account[0].apiKey), UserScreen.until(() -> "renewed-key".equals(account[0].apiKey)));
    }

    @Test
    public void buyingByCardOpensThePaymentPageForTheAccountsDepositAddress() throws InterruptedException {
        Store.Account[] account = new Store.Account[1];
        UserScreen screen = details(account, "card@example.org");
        // The main screen has loaded the profile, which says that the user may pay by card.
        assertTrue("no deposit action", UserScreen.until(() -> screen.activity.findViewById(R.id.deposit_small_button).isShown()));
        Finger.tap(screen.activity.findViewById(R.id.deposit_small_button));

        View card = screen.waitFor("Buy crypto with card");
        assertNotNull("no deposit options", card);
        UserScreen.tap(card);
        View ethereum = screen.waitFor("Ethereum");
        assertNotNull("no coins to buy", ethereum);
        // Drains the activities started so far, such as the notification permission request, so
        // the next started activity read below is the payment page.
        UserScreen.passStartedActivities(screen.activity);
        UserScreen.tap(ethereum);

        // The expected address is fetched through the app's own AccountsRepo for ETH on its ETH
        // network, blocking on the test thread.
        String address = standIn.get(AccountsRepo.class)
                .depositData(account[0].id, "ETH", "ETH").blockingGet().getAddress();
        Intent[] started = new Intent[1];
        // started is a one-element array so the lambda can hand the intent out; the poll stops at
        // the first started activity.
        assertTrue("no page opened", UserScreen.until(() -> (started[0] = shadowOf(screen.activity).getNextStartedActivity()) != null));
        Uri page = started[0].getData();
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The page is opened with ACTION_VIEW, its path ends in the buy route, and its query
        // carries the coin and the deposit address.
        assertTrue(page.toString(), page.getPath().endsWith("/wert/buy"));
        assertEquals("ETH", page.getQueryParameter("coin"));
        assertEquals(address, page.getQueryParameter("address"));
    }
}
