/*
 * Builds a real UserPrefsRepoImpl on Robolectric's application context after installing the
 * in-memory key store and the crypto set-up. The io scheduler is swapped for trampoline, so the Rx
 * work of the preferences runs on the test thread. Time spent in the background is simulated by
 * writing LockInteractor's backgroundedAt field directly, as epoch seconds.
 */
package com.evrimex.threecommas.interactors;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evrimex.threecommas.TestKeyStore;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import crypto.CryptoSetup;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.OffsetDateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provider.ProviderSetup;

/**
 * The passcode lock: a passcode locks the app at a cold start and after six minutes in the
 * background, and the token it seals opens only with that passcode.
 */
@RunWith(AppTestRunner.class)
public class LockInteractorTest {
    private UserPrefsRepoImpl prefs;

    @Before
    public void setUp() throws Exception {
        // The start's crypto set-up (App.onCreate), which the encrypted preferences need.
        TestKeyStore.install();
        ProviderSetup.setup();
        CryptoSetup.install();
        // With trampoline, io work runs at once on the calling thread; tearDown resets the plugins
        // so later tests get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        prefs = new UserPrefsRepoImpl(ApplicationProvider.getApplicationContext());
        prefs.setLastSelectedAccountId(7);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void locksOnlyWithAPasscodeAndAfterSixMinutesAway() {
        LockInteractor unlocked = new LockInteractor(prefs);
        // 400 s away is more than six minutes, yet with no passcode saved nothing locks.
        unlocked.backgroundedAt = OffsetDateTime.now().toEpochSecond() - 400;
        unlocked.lockIfTimedOut();
        assertFalse("no passcode, no lock", unlocked.isLocked());

        prefs.saveTokenWithPin("token-1", "1234");
        // A new interactor made after a passcode is saved stands for a cold start.
        LockInteractor lock = new LockInteractor(prefs);
        assertTrue("a cold start with a passcode is locked", lock.isLocked());
        lock.setLocked(false);
        // The subscription starts after the unlock. assertValue(true) at the end then proves that
        // only the final lock was emitted: no false on subscribe and nothing from the 100 s case.
        TestObserver<Boolean> locks = lock.observeLocked().test();

        // 100 s is under six minutes (360 s), so the lock stays off.
        lock.backgroundedAt = OffsetDateTime.now().toEpochSecond() - 100;
        lock.lockIfTimedOut();
        assertFalse(lock.isLocked());

        lock.markBackgrounded();
        // markBackgrounded stamps the current time; moving it back 360 s makes the gap at least
        // six minutes, which locks.
        lock.backgroundedAt -= 360;
        lock.lockIfTimedOut();
        assertTrue(lock.isLocked());
        locks.assertValue(true);
    }

    @Test
    public void theSealedTokenOpensOnlyWithItsPasscode() {
        prefs.saveTokenWithPin("token-1", "1234");
        assertTrue(prefs.isPinEnabled());
        assertEquals("token-1", prefs.getTokenByPin("1234"));
        // A wrong passcode gives an empty string, neither null nor an exception.
        assertEquals("", prefs.getTokenByPin("4321"));

        prefs.clearPinData();
        assertFalse(prefs.isPinEnabled());
    }
}
