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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFragment;
import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;
import com.evrimex.threecommas.presentation.news.last.NewsLastFragment;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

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
 * user's accounts, the favourite coins, the latest news, the profit stats with their start buttons, the
 * reminders, and the welcome popup of the popup layer, shown on the first dashboard only.
 */
@RunWith(AppTestRunner.class)
public class DashboardScreenTest {
    private static StandInServer server;

    // App.onCreate builds the API client, which reads standin.url, before each test: set it first.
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
    public void theSummaryShowsTheTotalOfTheUsersAccounts() throws InterruptedException {
        Store.User user = signedIn("dash@example.org");
        user.mode = "real";
        Store.Account exchange = server.store.newAccount(user, "binance", "Binance");
        exchange.balances.clear();
        exchange.balances.put("USDT", new BigDecimal("2500"));
        BigDecimal total = server.store.accounts(user).stream().map(server.store::usdValue).reduce(BigDecimal.ZERO, BigDecimal::add);

        SingleFragmentActivity main = openMain();
        String expected = String.format(Locale.US, "$%,d", total.intValueExact());
        TextView[] balance = new TextView[1];
        for (int i = 0; i < 50 && (balance[0] == null || !expected.contentEquals(balance[0].getText())); i++) {
            settle();
            balance[0] = main.findViewById(R.id.text_balance);
        }
        assertNotNull("no balance card", balance[0]);
        assertEquals(expected, balance[0].getText().toString());
    }

    @Test
    public void theFirstDashboardWelcomesTheUserOnce() throws InterruptedException {
        signedIn("welcome@example.org");
        SingleFragmentActivity first = openMain();
        EventsDialogFragment popup = null;
        for (int i = 0; i < 50 && popup == null; i++) {
            settle();
            popup = popup(first);
        }
        assertNotNull("no welcome popup", popup);
        TextView title = popup.requireView().findViewById(R.id.event_title);
        assertEquals(first.getString(R.string.event_welcome_title), title.getText().toString());

        popup.requireView().findViewById(R.id.action_primary).performClick();
        for (int i = 0; i < 20 && popup(first) != null; i++) {
            settle();
        }
        assertNull("the popup stayed", popup(first));

        SingleFragmentActivity again = openMain();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertNull("welcomed twice", popup(again));
    }

    @Test
    public void thePreviewShowsTheUsersStarredCoins() throws InterruptedException {
        signedIn("stars@example.org");
        Toothpick.openScope(RootScope.class).getInstance(FavouriteCoinsRepo.class).changeCoinFavouriteState(
                Toothpick.openScope(RootScope.class).getInstance(MarketDataRepo.class).getCurrencies(List.of("USDT")).blockingGet().get(0)).blockingGet();
        Store.Coin tether = server.store.coins.get("USDT");
        server.store.coins.put("USDT", new Store.Coin("USDT", tether.id(), tether.name(), new BigDecimal("1.02"), tether.change24h(), tether.supply()));
        SingleFragmentActivity main = openMain();
        // Tether moved least today, so no mover card shows it: the favourite shows, with the proxy's price of now.
        until("no starred coin", () -> shows(main, CalroRelFragment.class, tether.name()) && shows(main, CalroRelFragment.class, "$1.02"));
    }

    @Test
    public void theNewsBlockShowsTheLatestNews() throws InterruptedException {
        signedIn("latest@example.org");
        SingleFragmentActivity main = openMain();
        until("no latest news", () -> shows(main, NewsLastFragment.class, server.store.news.get(0)[0]));
    }

    @Test
    public void theDcaBotStatsStartButtonOpensTheBotTypeChoice() throws InterruptedException {
        new BotsUser(server, "stats@example.org", "advanced").newBot("Steady", true);
        SingleFragmentActivity main = openMain();
        String dcaBots = main.getString(R.string.main_dca_bots);
        until("no DCA bot stats", () -> shows(main, StatsFragment.class, dcaBots));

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
        until("still paper", () -> user.mode.equals("real") && !shows(main, RemindersFragment.class, reminder));
    }

    private static boolean shows(SingleFragmentActivity main, Class<? extends Fragment> block, String text) {
        Fragment shown = find(main, block);
        return shown != null && shown.getView() != null && withText(shown.requireView(), text) != null;
    }

    private static Store.User signedIn(String email) {
        Store.User user = server.store.newUser(email, "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        return user;
    }

    // As the splash opens the main screen after a sign-in.
    private static SingleFragmentActivity openMain() {
        Intent main = new Screens.SingleFragmentScreen(new SingleFragmentNavData()).createIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(SingleFragmentActivity.class, main).setup().get();
    }

    private static EventsDialogFragment popup(SingleFragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventsDialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (EventsDialogFragment) fragment;
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
