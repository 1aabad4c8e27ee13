/*
 * Drives the signed-in main screen under Robolectric against a server started for this class, and
 * checks which fragments are added, hidden, swapped or removed as the user taps and presses back.
 * Before each test a fresh user signs in, the activity is built and the dashboard awaited. Helpers
 * find each screen in the main fragment's child manager by its class name used as a tag, and
 * waitFor polls by idling the main looper and sleeping. Tests that reach the accounts list seed
 * one empty and one funded account, so each sort order gives a known list.
 */
package com.evrimex.threecommas.presentation.base.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The navigators as SingleFragmentActivity joins them: the main screen's tabs (Replace), a screen
 * opened forward and left with back, a bottom sheet that swaps its content, a sheet over a screen
 * two deep that leaves only itself, and the main screen asked for from a screen over it.
 */
@RunWith(AppTestRunner.class)
public class NavigatorTest {
    /**
     * Shared by every test in the class; its URL is published under the standin.url property from
     * the first test to the last.
     */
    private static StandInServer server;
    private static int users;
    /**
     * The four instance fields are set afresh in openTheMainScreen before each test.
     */
    private Store.User user;
    private SingleFragmentActivity activity;
    private MainFragment main;

    /**
     * Handed to Finger.tap in openAccountsFromTheProfile to reach the profile's connected
     * exchanges entry by its text.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        // Set only once the server runs, and cleared before it stops.
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    @Before
    public void openTheMainScreen() throws InterruptedException {
        user = server.store.newUser("nav" + (++users) + "@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        // blockingAwait returns false after ten seconds without completion, so a stalled sign-in
        // fails here instead of hanging the test.
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        // setup takes the activity through create, start and resume, so the signed-in user's main
        // fragment is already in the single container.
        activity = Robolectric.buildActivity(SingleFragmentActivity.class).setup().get();
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container);
        // Tab taps in the tests need the dashboard visible first.
        waitFor(() -> shown(Screens.DashboardScreen.class) != null);
    }

    @Test
    public void tabsReplaceTheRootScreenAndKeepTheOthers() throws InterruptedException {
        Fragment dashboard = shown(Screens.DashboardScreen.class);
        selectTab(R.id.action_trades);
        Fragment trades = shown(Screens.TradesScreen.class);
        assertNotNull(trades);
        // Switching tabs hides the old root screen; it is not removed.
        assertTrue(dashboard.isHidden());

        selectTab(R.id.action_dashboard);
        // The same instance comes back, proving the tab reused its hidden fragment instead of
        // building a new one.
        assertSame(dashboard, shown(Screens.DashboardScreen.class));
        assertTrue(trades.isHidden());
        // The dashboard shown again hands the holder the activity's navigator: tabs still switch
        // inside the main screen, which stays in the activity's container.
        selectTab(R.id.action_trades);
        assertSame(trades, shown(Screens.TradesScreen.class));
        assertTrue(dashboard.isHidden());
        assertSame(main, activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container));
    }

    @Test
    public void aScreenOpenedForwardIsLeftWithBack() throws InterruptedException {
        selectTab(R.id.action_bots);
        Finger.tap(shown(Screens.BotsScreen.class).requireView().findViewById(R.id.action_stats));
        waitFor(() -> shown(Screens.DcaBotsStatsScreen.class) != null);
        // Opening forward pushes exactly one entry onto the main fragment's child back stack.
        assertEquals(1, main.getChildFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        waitFor(() -> shown(Screens.BotsScreen.class) != null);
        // Back removes the stats screen from the child manager, not just hides it.
        assertNull(child(Screens.DcaBotsStatsScreen.class));
        assertEquals(0, main.getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theFilterSheetOpensOverTheTradesAndSwapsItsContent() throws InterruptedException {
        selectTab(R.id.action_trades);
        Finger.tap(shown(Screens.TradesScreen.class).requireView().findViewById(R.id.action_filter));
        waitFor(() -> shown(Screens.SmartTradesFilterScreen.class) != null);
        Fragment sheet = shown(Screens.SmartTradesFilterScreen.class);
        assertTrue(sheet instanceof MviCoreOuterBottomSheetFragment);
        // The sheet is added over the trades screen, which stays visible beneath it.
        assertTrue(shown(Screens.TradesScreen.class).isVisible());

        // The account selector row opens the account list: the sheet swaps its content fragment
        // (replaceChildFragment, with the first content's root as the shared element).
        FragmentManager content = sheet.getChildFragmentManager();
        // Takes the sheet's content as the first fragment of its child manager, so the swap check
        // below relies on the content sitting at index zero.
        Fragment filters = content.getFragments().get(0);
        View selector = row((RecyclerView) filters.requireView(), activity.getString(R.string.no_account_selected));
        Finger.tap(selector.findViewById(R.id.spinner_item_bkg));
        // Compares identity: the swap has finished once index zero holds a different fragment
        // instance.
        waitFor(() -> content.getFragments().get(0) != filters);
        Fragment accounts = content.getFragments().get(0);
        assertNotSame(filters, accounts);
        // The account list counts as loaded only once a row reading Paper Account has been laid
        // out.
        waitFor(() -> row((RecyclerView) accounts.requireView(), "Paper Account") != null);

        activity.onBackPressed();
        // A single back dismisses the whole sheet rather than returning to the filters content.
        waitFor(() -> child(Screens.SmartTradesFilterScreen.class) == null);
        assertTrue(shown(Screens.TradesScreen.class).isVisible());
    }

    // Tall screens, so that the lists lay out all their rows.
    @Config(qualifiers = "w360dp-h2400dp")
    @Test
    public void theSortSheetOverTheAccountsOpenedFromTheProfileAppliesToTheListLeftOpen() throws InterruptedException {
        openAccountsFromTheProfile();
        Finger.tap(shown(Screens.AccountsListScreen.class).requireView().findViewById(R.id.action_sort));
        waitFor(() -> shown(Screens.AccountsSortScreen.class) != null);
        // The sheet is added over the list, which stays beneath it.
        assertTrue(shown(Screens.AccountsListScreen.class).isVisible());
        View sheet = shown(Screens.AccountsSortScreen.class).requireView();
        ScreenDriver.tap(sheet, "Balance");
        // Lets the Balance choice take effect before Apply reads it.
        settle();
        ScreenDriver.tap(sheet, "Apply");

        // The empty account comes last once sorted by balance.
        waitFor(() -> child(Screens.AccountsSortScreen.class) == null && accounts().equals(List.of("Zulu", "Alpha")));
        // The list left open beneath the sheet is the one that re-sorted.
        assertTrue(shown(Screens.AccountsListScreen.class).isVisible());
    }

    @Config(qualifiers = "w360dp-h2400dp")
    @Test
    public void removingTheAccountShownInItsSettingsReturnsToTheOneMainScreen() throws InterruptedException {
        Store.Account alpha = openAccountsFromTheProfile();
        ScreenDriver.tap(shown(Screens.AccountsListScreen.class).requireView(), "Alpha");
        waitFor(() -> shown(Screens.AccountDetailsScreen.class) != null);
        View details = shown(Screens.AccountDetailsScreen.class).requireView();
        waitFor(() -> details.findViewById(R.id.action_edit) != null);
        Finger.tap(details.findViewById(R.id.action_edit));
        waitFor(() -> shown(Screens.AccountSettingsScreen.class) != null
                && ScreenDriver.withText(shown(Screens.AccountSettingsScreen.class).requireView(), "Remove account") != null);
        // The Remove account text is awaited first, since the settings may still be loading when
        // they are shown.
        ScreenDriver.tap(shown(Screens.AccountSettingsScreen.class).requireView(), "Remove account");
        waitFor(() -> confirmation() != null);
        // The popup lives in the activity's fragment manager, not the main fragment's, so it is
        // reached through confirmation().
        ScreenDriver.tap(confirmation(), "Remove");

        waitFor(() -> !server.store.accounts.containsKey(alpha.id) && shown(Screens.DashboardScreen.class) != null);
        // After removal no second main screen is nested in the child manager, the back stack is
        // empty, and the activity's container still holds the original main fragment.
        assertNull(child(Screens.MainScreen.class));
        assertEquals(0, main.getChildFragmentManager().getBackStackEntryCount());
        assertSame(main, activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container));
    }

    /** Dashboard, its profile, then the profile's connected exchanges of a real-mode user with an empty and a funded account; the empty one. */
    private Store.Account openAccountsFromTheProfile() throws InterruptedException {
        // Set on the server's own user object, so the profile offers the connected exchanges.
        user.mode = "real";
        Store.Account alpha = server.store.newAccount(user, "kraken", "Alpha");
        // Emptying Alpha's balances gives the two orders the sort tests check: by name Alpha then
        // Zulu, by balance Zulu then Alpha.
        alpha.balances.clear();
        server.store.newAccount(user, "binance", "Zulu");
        Finger.tap(shown(Screens.DashboardScreen.class).requireView().findViewById(R.id.action_settings));
        Finger.tap(activity, compose, activity.getString(R.string.settings_connected_exchanges));
        // Waiting for the name order confirms both seeded accounts are listed before a test goes
        // on.
        waitFor(() -> shown(Screens.AccountsListScreen.class) != null && accounts().equals(List.of("Alpha", "Zulu")));
        return alpha;
    }

    /** The account names the accounts list shows, in order. */
    private List<String> accounts() {
        List<String> names = new ArrayList<>();
        // Only laid-out rows are read, which is why the tests using this run on a tall screen.
        RecyclerView list = shown(Screens.AccountsListScreen.class).requireView().findViewById(R.id.recycler);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.account_name);
            // Children without an account name view are skipped instead of failing.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The removal's confirmation popup, or null. */
    private View confirmation() {
        // Picks the first events dialog whose view shows Remove, ignoring any other dialogs the
        // activity holds.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventsDialogFragment && f.getView() != null && ScreenDriver.withText(f.getView(), "Remove") != null)
                .map(Fragment::getView).findFirst().orElse(null);
    }

    private void selectTab(int item) throws InterruptedException {
        // The tab is found by its menu id inside the main fragment's bottom navigation, then
        // settle lets the fragment transaction run.
        Finger.tap(main.requireView().findViewById(R.id.bottom_navigation).findViewById(item));
        settle();
    }

    private Fragment child(Class<?> screen) {
        // Every screen is tagged with its class's name, so a lookup by class finds it whether
        // shown or hidden.
        return main.getChildFragmentManager().findFragmentByTag(screen.getName());
    }

    private Fragment shown(Class<?> screen) {
        Fragment fragment = child(screen);
        // Hidden tab fragments count as not shown, so tests can tell the current tab from those
        // kept behind it.
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    /** The list row that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched; a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        // contentEquals compares the characters whatever CharSequence type the view holds, so
        // styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth first, so a text anywhere inside the row counts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of settle, about five seconds of sleeping, before giving up.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
        }
        // Checks once more after the loop, so the assertion reflects the state at the last round.
        assertTrue(done.getAsBoolean());
    }

    private static void settle() throws InterruptedException {
        // Runs the tasks queued on the main thread, then sleeps so that work on other threads,
        // such as server replies and io-scheduler jobs, can progress before the next check.
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
