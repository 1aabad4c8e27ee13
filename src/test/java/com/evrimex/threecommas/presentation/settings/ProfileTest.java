/*
 * Opens the signed-in app against a server started once for the class and drives its profile,
 * preferences and notification screens through Compose semantics nodes. Results are checked both
 * on the server's store and inside the app. profile() makes each test's user, opens the settings
 * tab and waits for the email to show. click() taps a text in whichever window draws it, and
 * started() reads the next activity the app asked to launch, skipping a permission request. The
 * log-out test goes on into a StartupActivity built from the intent it fired.
 */
package com.evrimex.threecommas.presentation.settings;

import static com.evrimex.threecommas.presentation.ScreenDriver.open;
import static com.evrimex.threecommas.presentation.ScreenDriver.signIn;
import static com.evrimex.threecommas.presentation.ScreenDriver.tap;
import static com.evrimex.threecommas.presentation.ScreenDriver.tapInRow;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment;
import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerNavData;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.coroutines.EmptyCoroutineContext;

import legal.LegalDocument;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The profile screen (Compose) and the screens it opens, as a signed-in user uses them: the user's data and
 * log-out; the preferences' primary currency and pair presentation, language and legal links; the push
 * notification switches and the banner shown while the system keeps the app's notifications off; the legal
 * pages the app ships, in its local viewer.
 */
@RunWith(AppTestRunner.class)
public class ProfileTest {
    private static StandInServer server;

    /**
     * An empty rule launches no activity of its own. It finds the Compose content of the
     * activities each test opens and supplies waitUntil and waitForIdle.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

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
    public void showsTheSignedInUserAndLogsOut() throws InterruptedException {
        SingleFragmentActivity main = profile("profile@example.org");
        Store.User account = server.store.userByEmail("profile@example.org");

        // The user's numeric id from the store must show as text. The three false flags ask for an
        // exact, case-sensitive match in the merged tree.
        FindersKt.onNodeWithText(compose, String.valueOf(account.id), false, false, false).assertExists(null);

        click(main, "Log out");
        // OK confirms the log-out dialog, which click() finds in its own window.
        click(main, "OK");
        // Log-out is awaited first on the server, where the user's token is cleared, then in the
        // app's AuthInteractor.
        compose.waitUntil(10_000, () -> account.token == null);
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        compose.waitUntil(10_000, () -> !auth.isLoggedIn().blockingGet());
        assertNull(account.token);
        assertFalse(auth.isLoggedIn().blockingGet());
        // Log-out ends by telling the home-screen widget to clear; it is delivered here, not in the next test.
        compose.waitUntil(10_000, () -> shadowOf(ApplicationProvider.<Application>getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(sent -> "com.evrimex.threecommas.widget.Clear".equals(sent.getAction())));
        compose.waitForIdle();

        // The start opens anew on a cleared task, so neither the signed-in screens nor a form filled before stay
        // beneath it: the sign-in form, empty. Back from it goes through the start again, which finds nobody signed in.
        assertTrue(main.isFinishing());
        Intent next = started(main);
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are masked out of the intent's flags, so other flags may also be set, but
        // neither of these two may be missing.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, next.getFlags() & newTask);
        // The start screen is built from the very intent that log-out fired.
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class, next).setup().get();
        until("no sign-in form", () -> form(start) instanceof AuthFragment);
        assertEquals("", ((EditText) start.findViewById(R.id.etEmail2)).getText().toString());
        assertEquals("", ((EditText) start.findViewById(R.id.password_input)).getText().toString());
        // The form is kept by reference so the check after Back can tell a new sign-in form from
        // the same one.
        Fragment first = form(start);
        start.onBackPressed();
        until("Back left no sign-in form", () -> form(start) instanceof AuthFragment && form(start) != first);
        // Every activity the start screen asked to launch is drained, and none may be the
        // signed-in host. An intent without a component counts as none.
        for (Intent opened = shadowOf(start).getNextStartedActivity(); opened != null; opened = shadowOf(start).getNextStartedActivity()) {
            assertNotEquals(SingleFragmentActivity.class.getName(), opened.getComponent() == null ? "" : opened.getComponent().getClassName());
        }
    }

    /**
     * The fragment in the start screen's container, or null while it has none.
     */
    private static Fragment form(StartupActivity start) {
        return start.getSupportFragmentManager().findFragmentById(R.id.startup_fragment_container);
    }

    @Test
    public void thePrimaryCurrencyChosenInPreferencesReachesThePlatform() throws InterruptedException {
        SingleFragmentActivity main = profile("currency@example.org");
        Store.User account = server.store.userByEmail("currency@example.org");

        click(main, "Preferences");
        click(main, "Primary currency");
        click(main, "EUR");

        // The choice is awaited on the server's user record, and then the screen must show EUR
        // too.
        compose.waitUntil(10_000, () -> account.currency.equals("EUR"));
        assertEquals("EUR", account.currency);
        waitFor("EUR");
    }

    @Test
    public void switchingANotificationOffIsSentToThePlatform() throws InterruptedException {
        SingleFragmentActivity activity = profile("push@example.org");
        Store.User account = server.store.userByEmail("push@example.org");
        click(activity, "Preferences");
        click(activity, "Notification settings");

        View root = activity.findViewById(R.id.single_fragment_container);
        until("no deal-finished switch", () -> withText(root, "DCA bot deal finished") != null);
        tapInRow(root, "DCA bot deal finished", R.id.switchButton);

        // The tapped switch turns off on the server under its deal_finisheds key, while
        // grid_bot_enabled stays true.
        until("the switch was not sent", () -> !account.notifications.get("deal_finisheds"));
        assertEquals(Boolean.TRUE, account.notifications.get("grid_bot_enabled"));
    }

    @Test
    public void thePairPresentationChosenInPreferencesIsKept() throws InterruptedException {
        SingleFragmentActivity main = profile("pairs@example.org");
        // The preferences repository is read from the root Toothpick scope while the screen runs.
        UserPrefsRepoImpl prefs = Toothpick.openScope(RootScope.class).getInstance(UserPrefsRepoImpl.class);
        click(main, "Preferences");

        click(main, "Pair presentation");
        click(main, "Quote/base (USDT/BTC)");

        // Choosing quote/base clears the original-pair flag.
        compose.waitUntil(10_000, () -> !prefs.isOriginalPairRepresentation());
        assertFalse(prefs.isOriginalPairRepresentation());
    }

    @Test
    public void theLanguageRowOpensThisAppsLanguagePageAndTheScreenComesBackAfterTheChange() throws InterruptedException {
        SingleFragmentActivity preferences = profile("language@example.org");
        click(preferences, preferences.getString(R.string.settings_preferences));

        click(preferences, preferences.getString(R.string.language));
        // The row does not change the language inside the app. It asks the system for this app's
        // locale page, addressed by a package: URI.
        Intent asked = started(preferences);
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, asked.getAction());
        assertEquals("package:" + preferences.getPackageName(), asked.getDataString());

        // The system applies the language chosen there by recreating the activity (the app has its default strings only).
        RuntimeEnvironment.setQualifiers("de");
        preferences.recreate();
        // The recreated screen must show its notification settings row again.
        waitFor(preferences.getString(R.string.notifications_settings));
    }

    @Test
    public void aLegalLinkOpensItsPageInTheBrowser() throws InterruptedException {
        SingleFragmentActivity preferences = profile("legal@example.org");
        click(preferences, preferences.getString(R.string.settings_preferences));

        click(preferences, preferences.getString(R.string.settings_legal_info));
        click(preferences, preferences.getString(R.string.settings_terms));

        Intent asked = started(preferences);
        assertEquals(Intent.ACTION_VIEW, asked.getAction());
        // The terms link is the web address from AppConfig with terms appended, opened by a VIEW
        // intent.
        assertEquals(AppConfig.WEB_URL + "terms", asked.getDataString());
    }

    // Nothing in the program opens the local viewer yet: it is hosted with its navigation data as the app's screens are.
    @Test
    public void theLocalViewerShowsEachLegalPageTheAppShips() throws InterruptedException {
        signIn(server, "pages@example.org");
        SingleFragmentActivity host = open(Screens.PreferencesScreen.INSTANCE);
        // Each document replaces the previous viewer in the same container, so the WebView checked
        // is always the new one.
        for (LegalDocument document : LegalDocument.allDocuments()) {
            LocalHtmlViewerFragment viewer = new LocalHtmlViewerFragment();
            AppNavigator.helpers.setNavigationData(viewer, new LocalHtmlViewerNavData(document, R.string.settings_terms));
            // commitNow runs the transaction at once, so the viewer's view exists on the next
            // line.
            host.getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_container, viewer).commitNow();

            WebView page = viewer.requireView().findViewById(R.id.web);
            // The shadow records the last loadDataWithBaseURL call. The page counts as loaded once
            // such a call is made, and its HTML must hold an h1 heading.
            until("no page " + document, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
            assertTrue(document.fileName, shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>"));
        }
    }

    @Test
    public void theBannerShownWhileTheSystemMutesTheAppOpensItsNotificationSettings() throws InterruptedException {
        // The system's notifications are switched off before the screen opens, so the banner is
        // there from the start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SingleFragmentActivity notifications = profile("muted@example.org");
        click(notifications, notifications.getString(R.string.settings_preferences));
        click(notifications, notifications.getString(R.string.notifications_settings));

        View root = notifications.findViewById(R.id.single_fragment_container);
        String action = notifications.getString(R.string.notifications_settings_banner_action);
        until("no banner", () -> withText(root, action) != null);
        tap(root, action);

        Intent asked = started(notifications);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, asked.getAction());
        // The system page is addressed by the app's package in its EXTRA_APP_PACKAGE extra.
        assertEquals(notifications.getPackageName(), asked.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    private static Intent started(SingleFragmentActivity activity) throws InterruptedException {
        // The dashboard's notification permission request may stand first among the started activities.
        until("nothing was opened", () -> {
            // peek leaves the intent in the queue and only a permission request is taken off, so
            // the poll returns true for the first other intent.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                shadowOf(activity).getNextStartedActivity();
            }
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // This call consumes the intent, so a later started() sees the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void waitFor(String text) {
        // Waits up to 10 seconds for at least one node with exactly this text, in any window. The
        // false argument makes fetchSemanticsNodes return an empty list rather than fail while no
        // Compose root exists yet.
        compose.waitUntil(10_000, () -> !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty());
    }

    /** The profile, opened from the main screen of a new user. */
    private SingleFragmentActivity profile(String email) throws InterruptedException {
        // The main screen of a user the store knows by this email, as server.store.userByEmail
        // reads it back in the tests.
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Finger.tap(main.findViewById(R.id.action_settings));
        // The email shows once the profile has loaded its user.
        waitFor(email);
        return main;
    }

    /** Taps the text where it shows: in the dialog over the screen (a window of its own), else on the screen. */
    private void click(SingleFragmentActivity activity, String text) {
        waitFor(text);
        // A node counts as in a dialog when its Compose root is a shown View whose window root is
        // not the activity's decor view.
        SemanticsNode inDialog = FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").stream()
                .filter(n -> n.getRoot() instanceof View root && root.isShown() && root.getRootView() != activity.getWindow().getDecorView())
                .findFirst().orElse(null);
        // With no such node, the text is tapped on the activity's own screen.
        if (inDialog == null) {
            Finger.tap(activity, compose, text);
            return;
        }
        Rect at = inDialog.getBoundsInWindow();
        // The tap lands at the node's centre in its own window, sent to that window's root view
        // rather than the activity. For example, bounds from 100 to 300 across give x = 200.
        Finger.touch(((View) inDialog.getRoot()).getRootView(), (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        compose.waitForIdle();
    }
}
