package com.evrimex.threecommas.presentation.startup.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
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

/** A signed-in user sets a passcode (typed twice); the next start asks for it and lets the user in. */
@RunWith(AppTestRunner.class)
public class PasscodeScreenTest {
    private static final int[] KEYS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};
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

    private static void type(Activity screen, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            screen.findViewById(KEYS[digit - '0']).performClick();
            settle();
        }
    }

    // The dots' animations run on the main looper's clock.
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(Duration.ofMillis(400).toMillis(), TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
