/*
 * Signs a Store user in through AuthInteractor, then runs the app's activities under Robolectric
 * while flags in the server's Store decide the answer to the version check. The first test starts
 * the main screen and sets forceUpdate. It then cycles the activity through background and
 * foreground and searches the whole fragment tree for a resumed ForceUpdateFragment. The second
 * test sets appDeprecated alone, follows StartupActivity into the main screen and accepts the
 * offered update. Between steps, settle idles the main looper and sleeps, which gives background
 * work time to land.
 */
package com.evrimex.threecommas.presentation.update_required;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * When the platform says this version must be updated, the main screen gives way, at its next start,
 * to the update screen, with no bottom tabs over it, which back does not leave; an older version is offered the update.
 */
@RunWith(AppTestRunner.class)
public class ForceUpdateTest {
    private static StandInServer server;

    // App.onCreate builds the API client, which reads standin.url, before each test: set it first.
    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared so that no later test class is left pointing at a stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void aForcedUpdateLeavesOnlyTheUpdateScreen() throws InterruptedException {
        Store.User user = server.store.newUser("old@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        // Sign-in runs on the io scheduler and blocks up to 10 seconds; blockingAwait returns
        // false on a timeout, which the assertion turns into a failure.
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        Intent main = new Screens.SingleFragmentScreen(new SingleFragmentNavData()).createIntent(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume.
        ActivityController<SingleFragmentActivity> controller = Robolectric.buildActivity(SingleFragmentActivity.class, main).setup();
        SingleFragmentActivity activity = controller.get();
        // Twenty settle rounds, about two seconds, let the first start finish before the flag
        // changes.
        for (int i = 0; i < 20; i++) {
            settle();
        }

        // The platform retires this version while the app is in the background; the check runs on every start.
        server.store.forceUpdate = true;
        // Pausing and stopping, then starting and resuming, is the trip to the background and back
        // that makes the check run again.
        controller.pause().stop().start().resume();
        // Polls up to 50 rounds and stops as soon as a resumed update screen turns up.
        for (int i = 0; i < 50 && shown(activity.getSupportFragmentManager()) == null; i++) {
            settle();
        }
        assertNotNull("no update screen", shown(activity.getSupportFragmentManager()));
        View tabs = activity.findViewById(R.id.bottom_navigation);
        // The tabs may be gone or merely hidden; either passes.
        assertTrue("the bottom tabs stay over the update screen", tabs == null || !tabs.isShown());

        // Back goes through the dispatcher; the update screen must stay, and the activity must not
        // finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNotNull("back left the update screen", shown(activity.getSupportFragmentManager()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOlderVersionIsOfferedTheUpdateWhichOpensTheAppsOwnStorePage() throws InterruptedException {
        Store.User user = server.store.newUser("older@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        // Deprecated but not forced, so the app offers the update rather than blocking.
        server.store.appDeprecated = true;
        server.store.forceUpdate = false;

        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent main = null;
        // StartupActivity is polled until it starts the next activity, whose intent then opens the
        // main screen.
        for (int i = 0; i < 50 && main == null; i++) {
            settle();
            main = shadowOf(start).getNextStartedActivity();
        }
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, main).setup().get();
        // Waits up to 50 rounds for an AlertDialog, the update offer.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            settle();
        }
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must carry the update action's text before it is tapped.
        assertEquals(activity.getString(R.string.update_required_dialog_action), offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Finger.tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();

        // The tap must start a view intent to the store page of this very package, built from
        // getPackageName so it follows the app id.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    private static void settle() throws InterruptedException {
        // Runs the tasks queued on the main looper, then sleeps 100 milliseconds so work on other
        // threads can post its results for the next round.
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }

    // The update screen, wherever the router placed it (the main screen's content while that is open).
    private static ForceUpdateFragment shown(FragmentManager fragments) {
        // Depth first: a fragment counts only if it is a resumed ForceUpdateFragment; otherwise
        // its child fragments are searched, and null comes back when nothing in the tree matches.
        for (Fragment fragment : fragments.getFragments()) {
            ForceUpdateFragment found = fragment instanceof ForceUpdateFragment && fragment.isResumed()
                    ? (ForceUpdateFragment) fragment : shown(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
