package com.evrimex.threecommas.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.news.NewsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import deeplink.DeepLinkTarget;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;
import x3.DeepLink;

/**
 * A deep link's path picks its target and its query becomes the link's parameters, handed on once;
 * the launcher activity takes the link and the main screen opens on its target.
 */
@RunWith(AppTestRunner.class)
public class DeepLinkerTest {
    /**
     * One server serves every test in the class and its store is not reset between tests, so each
     * test makes its user under its own e-mail.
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
        // Clearing the property keeps test classes that run later from reading the URL of this
        // stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void mapsAUriToItsTargetOnce() {
        // openScopes opens UIScope as a child of RootScope, so DeepLinker can also draw on the
        // root's bindings.
        DeepLinker linker = Toothpick.openScopes(RootScope.class, UIScope.class).getInstance(DeepLinker.class);

        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/trades/view?id=42&account_id=7")));
        DeepLink link = linker.takePendingLink();
        assertEquals(DeepLinkTarget.TRADE_VIEW, link.getRoute());
        // The query becomes the link's parameters: id=42 and account_id=7 turn into a map of two
        // string entries.
        assertEquals(Map.of("id", "42", "account_id", "7"), link.getParams());
        // Taking the link clears it, so a second take gives null.
        assertNull(linker.takePendingLink());

        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/fast-connect/binance")));
        // Only the leading path has to match: the extra "binance" segment still leads to
        // FAST_CONNECT.
        assertEquals(DeepLinkTarget.FAST_CONNECT, linker.takePendingLink().getRoute());
        // An unknown path leaves nothing pending.
        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/nowhere")));
        assertNull(linker.takePendingLink());
    }

    @Test
    public void aNewsLinkOpenedFromOutsideShowsTheNewsTab() throws InterruptedException {
        SingleFragmentActivity main = openFromOutside(server.store.newUser("link@example.org", "longenough1"), "cryptotrader://app/news");
        Fragment tab = null;
        // tab stays null until MainFragment is shown. The loop runs at most 50 rounds of settle,
        // each sleeping 100 ms, so at least about 5 s before the assert fails.
        for (int i = 0; i < 50 && !(tab instanceof NewsFragment); i++) {
            settle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container);
            tab = shown instanceof MainFragment ? shown.getChildFragmentManager().findFragmentById(R.id.main_fragment_container) : null;
        }
        // On failure, the message names the last fragment seen in the tab container.
        assertTrue("shown: " + tab, tab instanceof NewsFragment);
    }

    @Test
    public void anAccountLinkOpenedFromOutsideShowsTheAccountOverTheMainScreen() throws InterruptedException {
        Store.User user = server.store.newUser("account-link@example.org", "longenough1");
        user.mode = "real";
        Store.Account account = server.store.newAccount(user, "kraken", "Linked savings");
        // The id the store gave the account goes into the link's query, so the account view has an
        // account to open.
        SingleFragmentActivity main = openFromOutside(user, "cryptotrader://app/accounts/view?id=" + account.id);
        Fragment shown = null;
        for (int i = 0; i < 50 && !(shown instanceof AccountViewFragment); i++) {
            settle();
            shown = main.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container) instanceof MainFragment
                    ? main.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container).getChildFragmentManager().findFragmentById(R.id.main_fragment_container) : null;
        }
        assertTrue("shown: " + shown, shown instanceof AccountViewFragment);
        // Over the one main screen and its first tab, which back returns to.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.single_fragment_container).count());
        main.onBackPressed();
        // This loop reads the child container with no MainFragment check, so it depends on the
        // single container still holding MainFragment after back.
        for (int i = 0; i < 50 && !(shown instanceof DashboardFragment); i++) {
            settle();
            shown = main.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container).getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        }
        assertTrue("shown: " + shown, shown instanceof DashboardFragment);
    }

    /** The user signed in, the link handed to the launcher activity, and the activity the splash opens for it. */
    private static SingleFragmentActivity openFromOutside(Store.User user, String uri) throws InterruptedException {
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        // blockingAwait returns false if the 10 s run out, which fails the test here rather than
        // in a later step.
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        // setup takes the activity through create, start and resume, with the link as its intent.
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            settle();
            // Each call removes the next recorded started intent, so the loop stops at the first
            // activity the splash opens.
            next = shadowOf(start).getNextStartedActivity();
        }
        assertNotNull("the splash opened no activity", next);
        // Building the activity from the splash's own intent passes on whatever the splash put
        // into it.
        return Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
    }

    private static void settle() throws InterruptedException {
        // Idling runs the tasks queued on the main looper. The sleep gives io threads time to post
        // their results, which the next round then runs.
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
