package com.evrimex.threecommas.services.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexNavData;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The push receiver: a notification message and a data push each show a notification, and tapping it
 * opens the main screen on the tab the push routes to.
 */
@RunWith(AppTestRunner.class)
public class MessageServiceTest {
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
    public void aNotificationMessageIsShownAndItsTapOpensTheDashboard() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Deal closed");
        message.putString("gcm.n.body", "Your deal closed with profit");

        service.onMessageReceived(new RemoteMessage(message));

        Notification shown = onlyNotification();
        assertEquals("Deal closed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your deal closed with profit", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<Fragment> opened = openedBy(shown);
        assertEquals(1, opened.size());
        assertTrue(opened.get(0) instanceof DashboardFragment);
    }

    @Test
    public void aDcaBotDataPushIsShownAndItsTapOpensTheBotsTab() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle message = new Bundle();
        message.putString("text", "Bot started a deal");
        message.putString("dca_bot", "{\"dca_bot_id\": 5}");

        service.onMessageReceived(new RemoteMessage(message));

        Notification shown = onlyNotification();
        assertEquals("Bot started a deal", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The bots tab, and over it the sheet of the bot the push names.
        List<Fragment> opened = openedBy(shown);
        assertTrue(opened.get(0) instanceof BotsFragment);
        assertTrue(opened.get(1) instanceof PritaBexSheetFragment);
        assertEquals(5, ((PritaBexNavData) AppNavigator.helpers.getNavigationDataFromFragment(opened.get(1))).getBotId());
    }

    @Test
    public void aDataPushWithoutTextShowsNothing() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle message = new Bundle();
        message.putString("dca_bot", "{\"dca_bot_id\": 5}");

        service.onMessageReceived(new RemoteMessage(message));

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification onlyNotification() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Taps the notification as a signed-in user and returns what the main screen shows. */
    private static List<Fragment> openedBy(Notification notification) throws Exception {
        Store.User user = server.store.newUser("push" + server.store.nextId() + "@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        Application app = ApplicationProvider.getApplicationContext();

        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), opened.getComponent().getClassName());
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, opened).setup().get();
        List<Fragment> shown = List.of();
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container);
            shown = main instanceof MainFragment ? main.getChildFragmentManager().getFragments() : List.of();
        }
        ShadowLooper.idleMainLooper();
        return ((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container)).getChildFragmentManager().getFragments();
    }
}
