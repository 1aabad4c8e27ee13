package com.evrimex.threecommas.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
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
 * user's accounts, and the welcome popup of the popup layer, shown on the first dashboard only.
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
