/*
 * Checks UserRepoImpl and UserPrefsRepoImpl against a StandIn shared by the class. Each test signs
 * in first, then loads the user from the network, changes its trading mode, signs in again, or
 * loses its token. A mode change is checked in three places: the store's record, the prefs and the
 * cached user. A token cleared on the store's side must come back as the app's
 * InvalidAuthTokenException.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.billing.DocumentFormat;
import app.repos.DataSource;

import auth.AuthInteractor;

import com.evrimex.threecommas.StandIn;

import commas.api.monolith.models.user.User;
import commas.api.network.exceptions.net.InvalidAuthTokenException;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Store;

/** The signed-in user: loaded from the platform, and switched from paper to real trading. */
@RunWith(AppTestRunner.class)
public class UserRepoImplTest {
    private static StandIn root;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Test
    public void loadsTheUserThenSwitchesItToRealTrading() {
        Store.User account = root.signIn();
        UserRepoImpl repo = root.get(UserRepoImpl.class);
        UserPrefsRepoImpl prefs = root.get(UserPrefsRepoImpl.class);

        // DataSource.NET asks the platform; a newly signed-in user starts in paper mode.
        User user = repo.user(DataSource.NET).blockingFirst();
        assertEquals(account.email, user.getEmail());
        assertEquals(DocumentFormat.PAPER, user.getCurrentMode());

        User switched = repo.changeUserMode(DocumentFormat.REAL).blockingGet();
        assertEquals(DocumentFormat.REAL, switched.getCurrentMode());
        // The switch must reach the platform: the store's record now holds the lower-case mode
        // string.
        assertEquals("real", account.mode);
        assertEquals(DocumentFormat.REAL, prefs.getCurrentMode());
        // Reading from the CACHE source must also give the switched user, so the change was
        // written to the cache as well.
        assertEquals(DocumentFormat.REAL, repo.user(DataSource.CACHE).blockingFirst().getCurrentMode());
    }

    @Test
    public void signingInAgainUpdatesTheCachedUser() {
        Store.User account = root.signIn();

        // The second sign-in finds the user's row and takes the update path, which stores its trading mode.
        root.get(AuthInteractor.class).signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS);
        // Still PAPER, because the update path stores the mode that the platform's record holds.
        assertEquals(DocumentFormat.PAPER, root.get(UserPrefsRepoImpl.class).getCurrentMode());
    }

    @Test
    public void aRevokedTokenIsTheAppsInvalidTokenError() {
        Store.User account = root.signIn();
        // Clearing the store's token makes the platform reject the session the client still holds.
        account.token = null;

        // The load has ten seconds to fail; if it succeeds, get(0) on the empty error list throws.
        Throwable error = root.get(UserRepoImpl.class).user(DataSource.NET).test()
                .awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error.toString(), error instanceof InvalidAuthTokenException);
    }
}
