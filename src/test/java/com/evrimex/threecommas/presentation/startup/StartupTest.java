/*
 * Boots the app's start path in Robolectric against a local server and checks where the launcher
 * activity leads: the sign-in form on a fresh install, the main screen with its five tabs for a
 * user already signed in, and the terms dialog for a user who has not accepted them. Tests wait by
 * repeating settle(), which runs the main looper's queued work and then sleeps 100 ms so
 * background work can post back. Each loop stops after 50 rounds. shown() reads the fragment in
 * the startup container.
 */
package com.evrimex.threecommas.presentation.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** The start as Android runs it: App (the manifest's Application), then the launcher activity and its splash. */
@RunWith(AppTestRunner.class)
public class StartupTest {
    /**
     * Shared by every test and started once, so each test creates its own e-mail in the store.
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
        // Cleared before the server stops, so nothing run later reads a stopped server's URL.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void aFreshInstallGoesFromTheSplashToSignIn() throws InterruptedException {
        // setup() takes the activity through create, start and resume. The loop then stops at the
        // sign-in fragment or after 50 rounds, and the assertion message names whatever fragment
        // was shown instead.
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int i = 0; i < 50 && !(shown(activity) instanceof AuthFragment); i++) {
            settle();
        }
        assertTrue("shown: " + shown(activity), shown(activity) instanceof AuthFragment);
    }

    @Test
    public void aSignedInUserWithoutPasscodeReachesTheMainScreenWithItsTabs() throws InterruptedException {
        Store.User account = server.store.newUser("start@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        // Signs in through the app's own interactor on the io scheduler, so the stored session
        // exists before the launcher starts. A timeout after 10 seconds makes blockingAwait return
        // false, which fails the assertion.
        assertTrue(auth.signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            settle();
            // Robolectric records the started activity instead of launching it. The result is null
            // until the splash has moved on.
            next = shadowOf(start).getNextStartedActivity();
        }
        assertNotNull("the splash opened no activity", next);
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent, so the main activity gets whatever extras the splash put
        // in it.
        SingleFragmentActivity main = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        settle();
        // The five bottom tabs. A missing tab is named in the message by its resource entry name.
        for (int tab : new int[] {R.id.action_dashboard, R.id.action_news, R.id.action_currencies, R.id.action_trades, R.id.action_bots}) {
            View item = main.findViewById(tab);
            assertNotNull("no tab " + main.getResources().getResourceEntryName(tab), item);
        }
    }

    @Test
    public void aUserWhoHasNotAcceptedTheTermsIsAskedAndTheAcceptanceReachesTheServer() throws InterruptedException {
        Store.User user = server.store.newUser("terms@example.org", "longenough1");
        // Set before the main screen opens, so the app learns from the server that the terms are
        // still unaccepted.
        user.agreementsAccepted = false;
        SignedInMain.open(user);

        // The main screen's welcome popup came over it and was closed.
        Dialog[] asked = new Dialog[1];
        // Takes the first AlertDialog that is still showing among all the dialogs shown. The array
        // holds it because the lambda cannot assign a local variable.
        SignedInMain.until("no agreement dialog", () -> (asked[0] = ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof AlertDialog && shown.isShowing()).findFirst().orElse(null)) != null);
        AlertDialog dialog = (AlertDialog) asked[0];
        // The title is compared with literal text, not with a string resource.
        assertEquals("Terms of Use", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The tap only counts once the server's flag has changed.
        SignedInMain.until("the acceptance was not sent", () -> user.agreementsAccepted);
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }

    private static Fragment shown(StartupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.startup_fragment_container);
    }
}
