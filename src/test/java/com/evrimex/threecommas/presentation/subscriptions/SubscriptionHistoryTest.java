/*
 * Drives the profile's subscription screens against a server that holds the user's data. One test
 * gives the user a plan through a payment session, sets the history record's dates, and checks
 * that the list shows the local calendar days under a Berlin default zone. The other marks the
 * user's paid plan as recurring, taps the auto-renewal switch by coordinates, confirms the popup,
 * and then waits for the server's user to hold the free plan with renewal off. Both tests poll
 * through the Compose rule or until until the screen catches up.
 */
package com.evrimex.threecommas.presentation.subscriptions;

import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.UserRepoImpl;

import java.time.Instant;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The profile's subscription rows: the history of the user's plans, and auto-renewal switched off to cancel a paid
 * plan, after which the profile shows the plan the server now holds.
 */
@RunWith(AppTestRunner.class)
public class SubscriptionHistoryTest {
    private static StandInServer server;

    /**
     * Captured when each test instance is built, before any test changes the default zone, so
     * restoreTheZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * The empty rule launches no activity of its own; its finders search the Compose content of
     * the activities the tests open.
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
    public void theHistoryListsThePlansTheUserTook() throws InterruptedException {
        SingleFragmentActivity activity = SignedInMain.open(server.store, "history@example.org");
        Store.User account = server.store.userByEmail("history@example.org");
        // The session runs through the app's repository and blockingGet waits for it; the test
        // then relies on the new record being the first entry of the user's history on the server.
        Toothpick.openScope(RootScope.class).getInstance(UserRepoImpl.class).createPaymentSession("free", "month", null).blockingGet();
        // The plan name as the server recorded it, which the history list must show.
        String taken = account.subscriptionHistory.get(0).get("subscription_name").getAsString();
        // A start in summer and an end in winter, each at 22:30 UTC: in Berlin the start is past midnight and the end
        // is not, whatever the offset today.
        account.subscriptionHistory.get(0).addProperty("date_start", Instant.parse("2026-07-15T22:30:00Z").getEpochSecond());
        account.subscriptionHistory.get(0).addProperty("date_end", Instant.parse("2026-12-15T22:30:00Z").getEpochSecond());
        // Set after the dates are written and before the profile opens, so the screens format them
        // in Berlin time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        Finger.tap(activity.findViewById(R.id.action_settings));
        // The user's e-mail on screen marks the profile as loaded.
        waitFor(account.email);

        Finger.tap(activity, compose, activity.getString(R.string.sub_history_title));

        until("the record is not listed", () -> activity.findViewById(R.id.recycler) != null && withText(activity.findViewById(R.id.recycler), taken) != null);
        // 22:30 UTC on July 15 is 00:30 on July 16 in Berlin's summer time (UTC+2); on December 15
        // it is 23:30 in winter time (UTC+1), so the same day.
        until("the dates are not the local days", () -> withText(activity.findViewById(R.id.recycler), "July 16 2026") != null
                && withText(activity.findViewById(R.id.recycler), "December 15 2026") != null);
    }

    @After
    public void restoreTheZone() {
        // Runs after every test, including a failed one, so a later test never inherits Berlin as
        // its default zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void switchingAutoRenewalOffCancelsThePaidPlan() throws InterruptedException {
        // A paid plan renewing through the web gateway, set on the stand-in by the test: billing here never pays.
        SingleFragmentActivity activity = SignedInMain.open(server.store, "renewal@example.org", "basic");
        Store.User account = server.store.userByEmail("renewal@example.org");
        // Changed on the server's user after the screen opened; the profile only shows it once it
        // loads the user from the server.
        account.recurrent = true;
        account.gateway = "paddle";
        Finger.tap(activity.findViewById(R.id.action_settings));
        waitFor(account.email);

        // The user taps the switch at the end of the row (drawn, with no semantics of its own).
        waitFor(activity.getString(R.string.settings_auto_renewal));
        // Brings the row on screen so the coordinates tapSwitchBeside computes fall inside the
        // visible view.
        ActionsKt.performScrollTo(SelectorsKt.onFirst(FindersKt.onAllNodesWithText(compose, activity.getString(R.string.settings_auto_renewal), false, false, false)));
        tapSwitchBeside(activity, activity.getString(R.string.settings_auto_renewal));
        String confirm = activity.getString(R.string.event_sub_cancel_clicked_title);
        // The popup is told apart by its title, which must equal the cancellation text.
        until("no confirmation", () -> confirm.contentEquals(SignedInMain.popupTitle(activity)));
        Finger.tap(SignedInMain.find(activity, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary));

        // Polls the server's record, not the screen: the cancel succeeded once the plan code there
        // is "free".
        until("the plan was not cancelled", () -> account.planCode.equals("free"));
        assertEquals(false, account.recurrent);
        // The profile shows the server's user again: the free plan, which has no auto-renewal.
        waitFor("Free");
        // Waits up to 10 seconds until no node with the auto-renewal text is left in the profile.
        compose.waitUntil(10_000, () -> FindersKt.onAllNodesWithText(compose, activity.getString(R.string.settings_auto_renewal), false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
    }

    /**
     * The switch has no node of its own, so the point is computed from the row's text and the view
     * size. x is the ComposeView's width less a 16dp margin and half the switch width: at density
     * 2 on a 720-pixel view with a 100-pixel switch, x = 720 − 32 − 50 = 638. y is the text's top
     * plus half the switch height.
     */
    private void tapSwitchBeside(SingleFragmentActivity activity, String text) {
        // Lets layout settle so the bounds read next are the final ones.
        compose.waitForIdle();
        // getBoundsInRoot is relative to the Compose root, which is why the touch goes to the
        // ComposeView rather than to the window.
        androidx.compose.ui.geometry.Rect bounds = SelectorsKt.onFirst(FindersKt.onAllNodesWithText(compose, text, false, false, false))
                .fetchSemanticsNode(null).getBoundsInRoot();
        View root = composeView(SignedInMain.find(activity, ProfileFragment.class).requireView());
        float density = activity.getResources().getDisplayMetrics().density;
        float x = root.getWidth() - 16 * density - activity.getResources().getDimension(R.dimen.switch_width) / 2;
        float y = bounds.getTop() + activity.getResources().getDimension(R.dimen.switch_height) / 2;
        Finger.touch(root, x, y);
        // Lets the touch be handled before the caller waits on the popup.
        compose.waitForIdle();
    }

    /**
     * Searches depth first in child order and returns the first ComposeView, or null when the tree
     * holds none.
     */
    private static View composeView(View view) {
        if (view instanceof ComposeView) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = composeView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitFor(String text) {
        // The three false flags ask for an exact, case-sensitive match in the merged tree; the
        // wait fails after 10,000 ms with no such node.
        compose.waitUntil(10_000, () -> !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty());
    }
}
