package com.evrimex.threecommas.services.push;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evrimex.threecommas.StandInRootRule;

import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The push-token service, injected from the root scope, hands the token to the platform for the signed-in user. */
@RunWith(AppTestRunner.class)
public class TokenSenderTest {
    @Rule
    public final StandInRootRule root = new StandInRootRule();

    @Test
    public void sendsTheTokenForTheSignedInUser() {
        Store.User user = root.signIn();
        TokenSender sender = Robolectric.buildService(TokenSender.class).create().get();

        sender.getUserRepo().sendPushToken("fcm-token-1").subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals("fcm-token-1", user.androidToken);
    }

    @Test
    public void withNoTokenToBeHadTheWorkEndsWithoutSending() {
        Store.User user = root.signIn();
        TokenSender sender = Robolectric.buildService(TokenSender.class).create().get();

        // No Firebase project here: the token request fails, and the failure is only logged.
        sender.onHandleWork(new Intent());

        assertNull(user.androidToken);
    }
}
