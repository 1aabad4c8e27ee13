package com.evrimex.threecommas.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.interactors.PrefStringStore;
import app.repos.DataSource;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.network.exceptions.net.ServerException;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import standin.Store;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Signing in with e-mail and password through the AuthInteractor that App's root scope hands out:
 * the user and its token are stored; a wrong password is the server's error and stores nothing.
 */
@RunWith(AppTestRunner.class)
public class AuthInteractorTest {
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
    public void signInStoresTheUserAndItsToken() {
        Store.User account = server.store.newUser("signin@example.org", "longenough1");
        Scope root = Toothpick.openScope(RootScope.class);
        AuthInteractor auth = root.getInstance(AuthInteractor.class);
        assertFalse(auth.isLoggedIn().blockingGet());

        // The screens subscribe on io: the user is stored in the database.
        assertTrue(auth.signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        assertTrue(auth.isLoggedIn().blockingGet());
        assertEquals(account.token, root.getInstance(PrefStringStore.class).observeValue().blockingGet());
        assertEquals(account.email, root.getInstance(UserRepoImpl.class).user(DataSource.CACHE).blockingFirst().getEmail());

        // Signing out clears the token: none is read back.
        assertTrue(auth.removeUser().blockingAwait(10, TimeUnit.SECONDS));
        assertNull(root.getInstance(PrefStringStore.class).observeValue().blockingGet());
    }

    @Test
    public void aWrongPasswordIsTheServersErrorAndStoresNothing() {
        Store.User account = server.store.newUser("wrong@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);

        Throwable error = auth.signIn(account.email, "not-the-password").subscribeOn(Schedulers.io()).test()
                .awaitDone(10, TimeUnit.SECONDS).errors().get(0);

        assertTrue(error.toString(), error instanceof ServerException);
        assertEquals(1, account.failedSignIns);
        assertFalse(auth.isLoggedIn().blockingGet());
    }
}
