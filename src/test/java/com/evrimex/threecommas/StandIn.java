package com.evrimex.threecommas;

import auth.AuthInteractor;

import com.evrimex.threecommas.di.scopes.RootScope;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The stand-in back end for a test class, started in @BeforeClass: App.onCreate, which Robolectric
 * runs before each test, builds the API client from standin.url. Objects come from App's own root scope.
 */
public final class StandIn {
    public final StandInServer server;
    private int users;

    private StandIn(StandInServer server) {
        this.server = server;
    }

    public static StandIn start() throws IOException {
        StandIn standIn = new StandIn(StandInServer.start(0));
        System.setProperty("standin.url", standIn.server.url());
        return standIn;
    }

    public void stop() {
        System.clearProperty("standin.url");
        server.stop();
    }

    public <T> T get(Class<T> type) {
        return Toothpick.openScope(RootScope.class).getInstance(type);
    }

    /** A new user, signed in as the sign-in screen does it. */
    public Store.User signIn() {
        Store.User user = server.store.newUser("trader" + ++users + "@example.org", "longenough1");
        get(AuthInteractor.class).signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS);
        return user;
    }
}
