package com.evrimex.threecommas.presentation.startup.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;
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
        Store.User account = server.store.newUser("away@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        assertTrue(Toothpick.openScope(RootScope.class).getInstance(PasscodeInteractor.class).enablePasscode("1390")
                .blockingAwait(10, TimeUnit.SECONDS));
        LockInteractor lock = Toothpick.openScope(RootScope.class).getInstance(LockInteractor.class);

        // From the launcher to the main screen, as the system runs the two activities.
        ActivityController<StartupActivity> start = Robolectric.buildActivity(StartupActivity.class).setup();
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            settle();
            opened = nextScreen(start.get());
        }
        assertNotNull("the launcher opened no main screen", opened);
        start.pause();
        ActivityController<SingleFragmentActivity> main = Robolectric.buildActivity(SingleFragmentActivity.class, opened).setup();
        start.stop();

        ActivityController<SingleFragmentActivity> passcode = awayFor(main, lock, 420);
        assertNotNull("no passcode asked", passcode);
        SignedInMain.until("no keypad", () -> passcode.get().findViewById(R.id.button_1) != null);
        assertNotNull(ScreenDriver.withText(passcode.get().getWindow().getDecorView(), passcode.get().getString(R.string.log_out)));

        // Away again while it asks: the same lock is not asked for twice.
        assertNull(awayFor(passcode, lock, 420));
        assertNull(nextScreen(main.get()));

        type(passcode.get(), "1390");
        SignedInMain.until("the passcode screen stayed open", passcode.get()::isFinishing);
        assertFalse(lock.isLocked());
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

    /**
     * The app goes to the background from this screen (the process's lifecycle marks it once no activity has been
     * resumed for a while) and comes back to it this many seconds later; returns the passcode screen it opened, or null.
     */
    private static ActivityController<SingleFragmentActivity> awayFor(ActivityController<SingleFragmentActivity> screen,
            LockInteractor lock, long seconds) throws InterruptedException {
        screen.pause().stop();
        SignedInMain.until("not in the background", () -> lock.backgroundedAt != null);
        lock.backgroundedAt -= seconds;
        screen.start().resume();
        Intent asked = null;
        for (int i = 0; i < 20 && asked == null; i++) {
            settle();
            asked = nextScreen(screen.get());
        }
        if (asked == null) {
            return null;
        }
        screen.pause();
        ActivityController<SingleFragmentActivity> opened = Robolectric.buildActivity(SingleFragmentActivity.class, asked).setup();
        screen.stop();
        return opened;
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
