package com.evrimex.threecommas.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static com.evrimex.threecommas.presentation.SignedInMain.find;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.repos.DataSource;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment;
import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment;
import com.evrimex.threecommas.presentation.news.last.NewsLastFragment;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The dashboard a signed-in user lands on (the main screen's first tab): the portfolio summary of the
 * user's accounts, one row a coin, the favourite coins, the latest news, the profit stats of each bot kind with
 * their start buttons, the reminders, and the welcome popup of the popup layer, shown on the first dashboard only.
 */
@RunWith(AppTestRunner.class)
public class DashboardScreenTest {
    /**
     * Shared by every test in the class. Tests change its store directly to set up users,
     * accounts, deals and coins, and read it back to compute expected values.
     */
    private static StandInServer server;

    // App.onCreate builds the API client, which reads standin.url, before each test: set it first.
    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, so no later test class in the same JVM picks up the
        // address of a stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theSummaryShowsTheTotalOfTheUsersAccounts() throws InterruptedException {
        Store.User user = signedIn("dash@example.org");
        // Switches the stored user to real mode before the screen opens. A user left untouched
        // sees the back-to-real reminder instead, as the last test relies on.
        user.mode = "real";
        Store.Account exchange = server.store.newAccount(user, "binance", "Binance");
        // Drops whatever balances newAccount seeded, so this exchange holds exactly 2500 of a
        // single coin.
        exchange.balances.clear();
        exchange.balances.put("USDT", new BigDecimal("2500"));
        // The expected total is summed from the store's own USD value of each of the user's
        // accounts. The test therefore does not hard-code the seeded paper account or any coin
        // price.
        BigDecimal total = server.store.accounts(user).stream().map(server.store::usdValue).reduce(BigDecimal.ZERO, BigDecimal::add);

        SingleFragmentActivity main = openMain();
        // Formats whole dollars with grouping commas, so a total of 57500 gives "$57,500".
        // intValueExact throws if the total has a fraction or exceeds the int range, which fails
        // the test here.
        String expected = String.format(Locale.US, "$%,d", total.intValueExact());
        TextView[] balance = new TextView[1];
        // Polls up to 50 rounds until the balance view exists and shows the expected text. Each
        // settle idles the main looper and sleeps 100 ms, so this is about five seconds. The view
        // is looked up again each round because it may not exist yet.
        for (int i = 0; i < 50 && (balance[0] == null || !expected.contentEquals(balance[0].getText())); i++) {
            settle();
            balance[0] = main.findViewById(R.id.text_balance);
        }
        // Checked on its own so a missing card fails with a message rather than a null pointer on
        // getText.
        assertNotNull("no balance card", balance[0]);
        assertEquals(expected, balance[0].getText().toString());
        // The summary stored on the way reads back as the one the server sends.
        AccountsRepo accounts = Toothpick.openScope(RootScope.class).getInstance(AccountsRepo.class);
        assertEquals(accounts.getAccount(DataSource.NET).blockingFirst(), accounts.getAccount(DataSource.CACHE).blockingFirst());

        // A tap on the card opens the summary's details, which has nothing to edit.
        Finger.tap(balance[0]);
        // Passes only when the details fragment exists, its view shows a "Summary" text and it
        // holds no edit action view. The fragment is looked up afresh in each clause of the
        // condition.
        until("an edit action on the summary", () -> find(main, AccountViewFragment.class) != null
                && withText(find(main, AccountViewFragment.class).requireView(), "Summary") != null
                && find(main, AccountViewFragment.class).requireView().findViewById(R.id.action_edit) == null);
    }

    @Test
    public void theBalanceChartAndItsChangeFollowThePricesOverEachInterval() throws InterruptedException {
        Store.User user = signedIn("chart@example.org");
        user.mode = "real";
        server.store.newAccount(user, "binance", "Binance");
        SingleFragmentActivity main = SignedInMain.greeted(openMain());
        // Waits until the summary block shows the 1d interval label, which the selector taps below
        // then change.
        until("no balance", () -> shows(main, SummaryFragment.class, "1d"));

        // A week's and 30 days' chart: the balances at each day's prices of the stand-in's paths, and their change.
        for (String interval : List.of("7d", "30d")) {
            // The interval options appear in a separate window, so the waits and taps that follow
            // look at the topmost entry of UserScreen.windows() rather than the activity.
            Finger.tap(find(main, SummaryFragment.class).requireView().findViewById(R.id.selector_interval));
            until("no " + interval, () -> UserScreen.windows().size() > 1 && withText(UserScreen.windows().get(UserScreen.windows().size() - 1), interval) != null);
            Finger.tap(withText(UserScreen.windows().get(UserScreen.windows().size() - 1), interval));
            LineChart chart = find(main, SummaryFragment.class).requireView().findViewById(R.id.line_chart);
            TextView change = find(main, SummaryFragment.class).requireView().findViewById(R.id.text_balance_change);
            // The chart and change views are looked up once, after the tap. The chart needs more
            // points than the interval's day count (over 7 for 7d, over 30 for 30d) and at least
            // two distinct Y values, so it is not flat. The change text needs a nonzero digit, so
            // a "0.00%" change fails.
            until("a flat chart or no change over " + interval, () -> chart.getData() != null && chart.getData().getEntryCount() > (interval.equals("7d") ? 7 : 30)
                    && chart.getData().getDataSets().get(0).getValues().stream().map(Entry::getY).distinct().count() > 1
                    && change.getText().toString().matches(".*[1-9].*"));
        }
    }

    @Test
    public void theAssetsShowEachCoinOnceWithItsAmountsOnAllAccountsAdded() throws InterruptedException {
        Store.User user = signedIn("assets@example.org");
        user.mode = "real";
        // The paper account's $55,000 (BTC 30,000, ETH 15,000, USDT 10,000) and two exchanges' $45,000 make $100,000.
        for (String[] balances : List.of(new String[]{"0.25", "0", "5000"}, new String[]{"0.25", "1", "7000"})) {
            Store.Account exchange = server.store.newAccount(user, "kraken", "Kraken");
            exchange.balances.put("BTC", new BigDecimal(balances[0]));
            exchange.balances.put("ETH", new BigDecimal(balances[1]));
            exchange.balances.put("USDT", new BigDecimal(balances[2]));
        }
        SingleFragmentActivity main = SignedInMain.greeted(openMain());
        // The third coin's 22% is the paper account's $10,000 plus the exchanges' 5000 + 7000. The
        // 0.5 and 1 of the first two coins on the exchanges make up the remaining $33,000 of the
        // $45,000. That gives 60% for the first coin and 18% for the second.
        until("no assets", () -> shows(main, SummaryFragment.class, "60%") && shows(main, SummaryFragment.class, "18%")
                && shows(main, SummaryFragment.class, "22%"));

        // Exactly one shown "BTC" text means the coin's amounts on all three accounts are merged
        // into one row rather than listed per account.
        assertEquals(1, count(find(main, SummaryFragment.class).requireView(), "BTC"));
    }

    @Test
    public void eachBotKindsStatsShowItsOwnProfit() throws InterruptedException {
        BotsUser user = new BotsUser(server, "kinds@example.org", "advanced");
        user.newBot("Steady", true);
        user.newGridBot("USDT_ETH", "2400", "3600");
        // The DCA bot's deal closed today with a profit; the grid bot made none.
        JsonObject deal = server.store.recs(server.store.deals, user.user).get(0).json;
        deal.addProperty("finished?", true);
        deal.addProperty("closed_at", server.store.now());
        deal.addProperty("usd_final_profit", new BigDecimal("41.75"));
        SingleFragmentActivity main = SignedInMain.greeted(openMain());
        // The "$0" text is the grid bot's profit, since only the DCA bot's deal has one.
        until("no grid bot stats", () -> shows(main, StatsFragment.class, main.getString(R.string.main_grid_bots))
                && shows(main, StatsFragment.class, "$0"));

        // Today's and the total profit, of the DCA bots alone.
        assertEquals(2, count(find(main, StatsFragment.class).requireView(), "+$41.75"));
        assertFalse("options bots shown", shows(main, StatsFragment.class, main.getString(R.string.options_bots)));
    }

    @Test
    public void theFirstDashboardWelcomesTheUserOnce() throws InterruptedException {
        signedIn("welcome@example.org");
        SingleFragmentActivity first = openMain();
        EventsDialogFragment popup = null;
        // Polls up to 50 rounds because the popup need not be added yet when setup returns.
        for (int i = 0; i < 50 && popup == null; i++) {
            settle();
            popup = popup(first);
        }
        assertNotNull("no welcome popup", popup);
        TextView title = popup.requireView().findViewById(R.id.event_title);
        assertEquals(first.getString(R.string.event_welcome_title), title.getText().toString());

        // The primary action should dismiss the popup. The loop allows it up to 20 rounds to
        // leave.
        Finger.tap(popup.requireView().findViewById(R.id.action_primary));
        for (int i = 0; i < 20 && popup(first) != null; i++) {
            settle();
        }
        assertNull("the popup stayed", popup(first));

        // A second main screen for the same signed-in user. Twenty full rounds of settling, about
        // two seconds, give a popup time to appear before asserting that none did.
        SingleFragmentActivity again = openMain();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertNull("welcomed twice", popup(again));
    }

    @Test
    public void thePreviewShowsTheUsersStarredCoins() throws InterruptedException {
        signedIn("stars@example.org");
        // Stars the coin through the app's own repositories, fetching its Currency from the market
        // data repository first. Each blockingGet makes its step finish before the screen opens.
        Toothpick.openScope(RootScope.class).getInstance(FavouriteCoinsRepo.class).changeCoinFavouriteState(
                Toothpick.openScope(RootScope.class).getInstance(MarketDataRepo.class).getCurrencies(List.of("USDT")).blockingGet().get(0)).blockingGet();
        Store.Coin tether = server.store.coins.get("USDT");
        // Replaces the store's coin with one identical except for a price of 1.02. The "$1.02" on
        // screen can then only come from the price fetched now, not a seeded one.
        server.store.coins.put("USDT", new Store.Coin("USDT", tether.id(), tether.name(), new BigDecimal("1.02"), tether.change24h(), tether.change7d(),
                tether.change30d(), tether.change1y(), tether.supply()));
        SingleFragmentActivity main = openMain();
        // Tether moved least today, so no mover card shows it: the favourite shows, with the proxy's price of now.
        until("no starred coin", () -> shows(main, CurrenciesPreviewFragment.class, tether.name()) && shows(main, CurrenciesPreviewFragment.class, "$1.02"));
    }

    @Test
    public void theNewsBlockShowsTheLatestNewsUnderItsHeading() throws InterruptedException {
        signedIn("latest@example.org");
        SingleFragmentActivity main = openMain();
        // The block must show the first news entry's first field and the news menu string as its
        // heading.
        until("no latest news under its heading", () -> shows(main, NewsLastFragment.class, server.store.news.get(0)[0])
                && shows(main, NewsLastFragment.class, main.getString(R.string.menu_news)));
    }

    @Test
    public void theDcaBotStatsStartButtonOpensTheBotTypeChoice() throws InterruptedException {
        new BotsUser(server, "stats@example.org", "advanced").newBot("Steady", true);
        SingleFragmentActivity main = openMain();
        String dcaBots = main.getString(R.string.main_dca_bots);
        until("no DCA bot stats", () -> shows(main, StatsFragment.class, dcaBots));

        // Climbs from the label's text view through its parents to the nearest one holding a
        // create view. The tap then hits the start button in the DCA row rather than in another
        // kind's row.
        View row = withText(find(main, StatsFragment.class).requireView(), dcaBots);
        while (row.findViewById(R.id.create) == null) {
            row = (View) row.getParent();
        }
        Finger.tap(row.findViewById(R.id.create));
        until("no bot type choice", () -> find(main, DcaBotTypeSelectorSheetFragment.class) != null);
    }

    @Test
    public void theStatsBlockShowsEachProfitOnceBesideItsLabel() throws InterruptedException {
        new BotsUser(server, "profits@example.org", "advanced").newBot("Steady", true);
        SingleFragmentActivity main = openMain();
        until("no profit labels", () -> shows(main, StatsFragment.class, "Today") && shows(main, StatsFragment.class, main.getString(R.string.total)));

        View block = find(main, StatsFragment.class).requireView();
        // The today-profit view must be shown while llStatsVertical stays hidden.
        assertTrue(block.findViewById(R.id.tvTodayProfitBtc).isShown());
        assertFalse("the values show twice", block.findViewById(R.id.llStatsVertical).isShown());
    }

    @Test
    public void theBackToRealReminderSwitchesAPaperUserToRealMode() throws InterruptedException {
        Store.User user = signedIn("paper@example.org");
        SingleFragmentActivity main = openMain();
        String reminder = main.getString(R.string.reminder_back_to_real_account);
        until("no reminder", () -> shows(main, RemindersFragment.class, reminder));

        ScreenDriver.tap(find(main, RemindersFragment.class).requireView(), reminder);
        // The user's mode in the server's store must turn real and the reminder must leave the
        // block. Both are checked in one wait, since either may lag.
        until("still paper", () -> user.mode.equals("real") && !shows(main, RemindersFragment.class, reminder));
    }

    /**
     * getView is checked first because requireView throws when the fragment has no view yet, and
     * this is called from polling waits.
     */
    private static boolean shows(SingleFragmentActivity main, Class<? extends Fragment> block, String text) {
        Fragment shown = find(main, block);
        return shown != null && shown.getView() != null && withText(shown.requireView(), text) != null;
    }

    /** How many shown texts under root read the text. */
    private static int count(View root, String text) {
        // Counts this view when it is a shown TextView whose text equals the given text exactly,
        // then adds the counts of each child of a ViewGroup. isShown also rules out views with a
        // hidden ancestor.
        int count = root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            count += count(((ViewGroup) root).getChildAt(i), text);
        }
        return count;
    }

    private static Store.User signedIn(String email) {
        Store.User user = server.store.newUser(email, "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        // Runs the sign-in on the io scheduler and blocks for up to 10 seconds. blockingAwait
        // returns false on timeout and rethrows an error, so a slow or failed sign-in fails the
        // test here.
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        return user;
    }

    // As the splash opens the main screen after a sign-in.
    private static SingleFragmentActivity openMain() {
        Intent main = new Screens.SingleFragmentScreen(new SingleFragmentNavData()).createIntent(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its fragments are attached when this returns.
        return Robolectric.buildActivity(SingleFragmentActivity.class, main).setup().get();
    }

    private static EventsDialogFragment popup(SingleFragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Skips a dialog that is being removed, so a dismissed popup counts as gone before the
            // fragment manager drops it.
            if (fragment instanceof EventsDialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (EventsDialogFragment) fragment;
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        // Runs tasks queued on the main looper, then sleeps so background work can post its
        // results for the next round.
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
