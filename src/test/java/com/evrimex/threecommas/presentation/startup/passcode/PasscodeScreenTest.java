package com.evrimex.threecommas.presentation.startup.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import passcode.PasscodeMode;
import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * A signed-in user sets a passcode (typed twice); the next start asks for it and lets the user in, and so does
 * the main screen when the app comes back from the background after the allowed time.
 */
@RunWith(AppTestRunner.class)
public class PasscodeScreenTest {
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
    public void aPasscodeSetTwiceIsAskedForAtTheNextStart() throws InterruptedException {
        Store.User account = server.store.newUser("pin@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        // As the preferences' passcode switch opens it.
        Intent create = new Screens.SingleFragmentScreen(new SingleFragmentNavData(
                new Screens.PassCodeScreen(new PasscodeNavData(PasscodeMode.CREATE_PASSCODE))))
                .createIntent(org.robolectric.RuntimeEnvironment.getApplication());
        SingleFragmentActivity settings = Robolectric.buildActivity(SingleFragmentActivity.class, create).setup().get();
        type(settings, "2580");
        type(settings, "2580");
        for (int i = 0; i < 100 && !settings.isFinishing(); i++) {
            settle();
        }
        assertTrue("the passcode screen stayed open", settings.isFinishing());

        // A cold start finds the app locked once a passcode is set (LockInteractor); this process stays up.
        Toothpick.openScope(RootScope.class).getInstance(LockInteractor.class).setLocked(true);
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int i = 0; i < 100 && start.findViewById(R.id.button_2) == null; i++) {
            settle();
        }
        type(start, "2580");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = shadowOf(start).getNextStartedActivity();
        }
        assertNotNull("the passcode let nobody in", next);
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLockOnTheReturnFromTheBackgroundAsksForThePasscodeOverTheMainScreen() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "away@example.org");
        assertTrue(Toothpick.openScope(RootScope.class).getInstance(PasscodeInteractor.class).enablePasscode("1390")
                .blockingAwait(10, TimeUnit.SECONDS));
        LockInteractor lock = Toothpick.openScope(RootScope.class).getInstance(LockInteractor.class);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        try {
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            awayFor(process, lock, 420);
            Intent asked = null;
            for (int i = 0; i < 100 && asked == null; i++) {
                settle();
                asked = nextScreen(main);
            }
            assertNotNull("no passcode asked", asked);
            SingleFragmentActivity passcode = Robolectric.buildActivity(SingleFragmentActivity.class, asked).setup().get();
            SignedInMain.until("no keypad", () -> passcode.findViewById(R.id.button_1) != null);
            assertNotNull(ScreenDriver.withText(passcode.getWindow().getDecorView(), passcode.getString(R.string.log_out)));

            // Away again while it asks: the same lock is not asked for twice.
            awayFor(process, lock, 420);
            settle();
            assertNull(nextScreen(main));
            assertNull(nextScreen(passcode));

            type(passcode, "1390");
            SignedInMain.until("the passcode screen stayed open", passcode::isFinishing);
            assertFalse(lock.isLocked());
        } finally {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** The next SingleFragmentActivity this activity started, or null; other starts (a permission request) are passed over. */
    private static Intent nextScreen(Activity activity) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && SingleFragmentActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The app goes to the background and comes back this many seconds later (App observes the process). */
    private static void awayFor(LifecycleRegistry process, LockInteractor lock, long seconds) {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lock.backgroundedAt -= seconds;
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** Taps the keys that show the digits, as a user types. */
    private static void type(Activity screen, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            ScreenDriver.tap(screen.getWindow().getDecorView(), String.valueOf(digit));
            settle();
        }
    }

    // The dots' animations run on the main looper's clock.
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(Duration.ofMillis(400).toMillis(), TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
