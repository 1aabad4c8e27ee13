package com.evrimex.threecommas.services.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** The push-token service, injected from the root scope, hands the token to the platform for the signed-in user. */
@RunWith(AppTestRunner.class)
public class TokenSenderTest {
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

    private static Store.User signIn(String email) {
        Store.User user = server.store.newUser(email, "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        return user;
    }

    @Test
    public void sendsTheTokenForTheSignedInUser() {
        Store.User user = signIn("token@example.org");
        TokenSender sender = Robolectric.buildService(TokenSender.class).create().get();

        sender.getUserRepo().sendPushToken("fcm-token-1").subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals("fcm-token-1", user.androidToken);
    }

    @Test
    public void withNoTokenToBeHadTheWorkEndsWithoutSending() {
        Store.User user = signIn("notoken@example.org");
        TokenSender sender = Robolectric.buildService(TokenSender.class).create().get();

        // No Firebase project here: the token request fails, and the failure is only logged.
        sender.onHandleWork(new Intent());

        assertNull(user.androidToken);
    }
}
