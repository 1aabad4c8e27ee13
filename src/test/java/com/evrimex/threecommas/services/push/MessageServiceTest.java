/*
 * Drives MessageService in two ways: directly, with RemoteMessage bundles built by data(), or
 * through the Play services broadcast. Each test then inspects what Robolectric's
 * NotificationManager shadow has recorded. onlyNotification requires exactly one posted
 * notification. openedBy signs a new user in, fires the notification's content intent, builds the
 * SingleFragmentActivity this starts, and polls until MainFragment's child fragments reach the
 * expected count. The StandInServer is shared by the class. The token test follows onNewToken to
 * the queued TokenSender job and runs that job by hand.
 */
package com.evrimex.threecommas.services.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsNavData;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsNavData;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsNavData;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.reps.TradesRepo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.observers.TestObserver;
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
 * opens the main screen on the tab the push routes to; each kind of data push takes its own route
 * (grid bot, smart trade, plain text, verification code, the payment partner's events, the messenger's pushes).
 * A new push token is sent to the platform.
 */
@RunWith(AppTestRunner.class)
public class MessageServiceTest {
    /**
     * One server for the class: the token test makes its own user in its store, and openedBy makes
     * a new one on each call.
     */
    private static StandInServer server;

    // App.onCreate builds the API client, which reads standin.url, before each test: set it first.
    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared when the class ends, so the property does not outlive the server whose address
        // it holds.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void aNotificationMessageIsShownAndItsTapOpensTheDashboard() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle message = new Bundle();
        // RemoteMessage looks for its notification part under the gcm.n. keys. Setting gcm.n.e
        // makes that part present, so the title and body arrive as a notification, not as data.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Deal closed");
        message.putString("gcm.n.body", "Your deal closed with profit");

        service.onMessageReceived(new RemoteMessage(message));

        Notification shown = onlyNotification();
        assertEquals("Deal closed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your deal closed with profit", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // One screen: a plain notification message routes to the dashboard tab with no sheet
        // opened over it.
        List<Fragment> opened = openedBy(shown, 1);
        assertEquals(1, opened.size());
        assertTrue(opened.get(0) instanceof DashboardFragment);
    }

    @Test
    public void aDcaBotPushThatPlayServicesDeliversIsShownAndItsTapOpensTheBotsSheet() throws Exception {
        // Play services hands a high-priority push to the app as this broadcast; the manifest's receiver starts the
        // push service, which the system then creates and hands the start.
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage sends the broadcast only to this app. The extras are the push's fields as
        // Play services delivers them: a sender, a message id, the text and the dca_bot payload.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtras(data("from", "1042", "google.message_id", "0:1", "text", "Bot started a deal", "dca_bot", "{\"dca_bot_id\": 5}")));
        // Other starts (the token's registration with Play services) are passed over.
        Intent start = null;
        // Polls for up to about five seconds, idling the main looper and sleeping between rounds.
        // Each round drains the started services until one is aimed at MessageService.
        for (int i = 0; i < 50 && start == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            for (Intent next = shadowOf(app).getNextStartedService(); next != null && start == null; next = shadowOf(app).getNextStartedService()) {
                // A start whose component is missing or belongs to another class is turned into
                // null, so the inner loop goes on to the next one.
                start = next.getComponent() != null && MessageService.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
        }
        assertNotNull("the push started no service", start);
        // Robolectric records service starts without running them. So the service is built with
        // the recorded intent, and startCommand hands that intent to it.
        Robolectric.buildService(MessageService.class, start).create().startCommand(0, 1);
        // The notification may be posted after startCommand returns, so this waits up to about
        // five seconds for it.
        for (int i = 0; i < 50 && shadowOf(notifications()).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
        }

        Notification shown = onlyNotification();
        assertEquals("Bot started a deal", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The bots tab, and over it the sheet of the bot the push names.
        List<Fragment> opened = openedBy(shown, 2);
        assertTrue(opened.get(0) instanceof BotsFragment);
        assertTrue(opened.get(1) instanceof DcaBotDetailsSheetFragment);
        // The sheet's navigation data must carry dca_bot_id from the push's JSON, which is 5.
        assertEquals(5, ((DcaBotDetailsNavData) AppNavigator.helpers.getNavigationDataFromFragment(opened.get(1))).getBotId());
    }

    @Test
    public void aDataPushWithoutTextShowsNothing() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle message = new Bundle();
        // A dca_bot payload with no text key: the route on its own does not produce a
        // notification.
        message.putString("dca_bot", "{\"dca_bot_id\": 5}");

        service.onMessageReceived(new RemoteMessage(message));

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aGridBotDataPushOpensTheGridBotsSheet() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data("text", "Grid bot sold", "grid_bot", "{\"grid_bot_id\": 8}")));
        // A later push leaves the first one's tap where it led.
        Notification first = onlyNotification();
        service.onMessageReceived(new RemoteMessage(data("text", "Bot started a deal", "dca_bot", "{\"dca_bot_id\": 5}")));

        // The first notification's tap must still lead to grid bot 8, not to the DCA bot named by
        // the later push.
        List<Fragment> opened = openedBy(first, 2);
        assertTrue(opened.get(0) instanceof BotsFragment);
        assertTrue(opened.get(1) instanceof GridBotDetailsSheetFragment);
        assertEquals(8, ((GridBotDetailsNavData) AppNavigator.helpers.getNavigationDataFromFragment(opened.get(1))).botId);
    }

    @Test
    public void aSmartTradeDataPushReportsTheTradeAndItsTapOpensTheTradesTab() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        // Subscribed before the push arrives, so the trade id it reports is not missed.
        TestObserver<Integer> updates = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).tradeUpdates().test();

        service.onMessageReceived(new RemoteMessage(data("text", "Trade closed", "smart_trade", "{\"smart_trade_id\": 12}")));

        // assertValue needs exactly one value: 12, the smart_trade_id from the payload.
        updates.assertValue(12);
        // The trades tab, and over it the sheet of the trade the push names.
        List<Fragment> opened = openedBy(onlyNotification(), 2);
        assertTrue(opened.get(0) instanceof TradesFragment);
        assertTrue(opened.get(1) instanceof TradeDetailsSheetFragment);
        assertEquals(12, ((TradeDetailsNavData) AppNavigator.helpers.getNavigationDataFromFragment(opened.get(1))).getTradeId());
    }

    @Test
    public void aTextPushWithTitleAndBodyShowsBoth() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        // With title and body keys present, they become the notification's title and text, and the
        // text key is not shown.
        service.onMessageReceived(new RemoteMessage(data("text", "News", "title", "Weekly digest", "body", "Markets moved")));

        Notification shown = onlyNotification();
        assertEquals("Weekly digest", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Markets moved", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aVerificationCodePushShowsOnlyItsText() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        // The verification_code key takes precedence over title and body: the text becomes the
        // title and no body text is set.
        service.onMessageReceived(new RemoteMessage(data("text", "Your code is 123456", "title", "Code", "body", "ignored",
                "verification_code", "{\"id\": 3}")));

        Notification shown = onlyNotification();
        assertEquals("Your code is 123456", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void aWertOrderCompletePushOffersItsTransaction() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        // The text here is empty but present, unlike the text-less push that shows nothing. The
        // payment partner's event builds its own title from the order.
        service.onMessageReceived(new RemoteMessage(data("text", "", "wert_notification",
                "{\"type\": \"order_complete\", \"order\": {\"base\": \"eth\", \"base_amount\": 0.5, \"transaction_id\": \"tx-1\"}}")));

        Notification shown = onlyNotification();
        Context context = ApplicationProvider.getApplicationContext();
        // The title joins base_amount with the upper-cased base: 0.5 and eth give 0.5 ETH.
        assertEquals(context.getString(R.string.wert_order_complete_title, "0.5 ETH"), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(context.getString(R.string.deposit_view_transaction), shown.actions[0].title.toString());
        // The action's PendingIntent keeps the intent it wraps. That intent's data is the link the
        // action opens, and it ends in the base and the transaction id.
        Uri link = shadowOf(shown.actions[0].actionIntent).getSavedIntent().getData();
        assertTrue(link.toString(), link.getPath().endsWith("/wert/transactions/eth/tx-1"));
    }

    @Test
    public void aWertVerifyFailedPushOffersTheWertAccount() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        // verify_failed carries only its type, with no order, so the action points at the account
        // page rather than at a transaction.
        service.onMessageReceived(new RemoteMessage(data("text", "", "wert_notification", "{\"type\": \"verify_failed\"}")));

        Notification shown = onlyNotification();
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getString(R.string.wert_verify_failed_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(context.getString(R.string.deposit_open_wert_account), shown.actions[0].title.toString());
        Uri link = shadowOf(shown.actions[0].actionIntent).getSavedIntent().getData();
        assertTrue(link.toString(), link.getPath().endsWith("/wert/account"));
    }

    @Test
    public void aMessengerPushIsHandedOnAndShowsNothing() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        // The receiver key names the messenger, so the push is handed to it and no notification is
        // posted.
        service.onMessageReceived(new RemoteMessage(data("receiver", "intercom", "text", "New reply")));

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsSentToThePlatformForTheSignedInUser() throws Exception {
        // A signed-in user gives the sent token somewhere to land: androidToken on this store
        // user, which the final check reads.
        Store.User user = server.store.newUser("token@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        MessageService service = Robolectric.buildService(MessageService.class).create().get();

        service.onNewToken("refreshed");

        // The token job is queued for TokenSender, which the system runs off the main thread; it asks
        // Firebase Messaging for the token and sends it.
        JobScheduler jobs = ApplicationProvider.<Application>getApplicationContext().getSystemService(JobScheduler.class);
        // The first pending job has to be the token job handled by TokenSender.
        assertEquals(TokenSender.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        TokenSender sender = Robolectric.buildService(TokenSender.class).create().get();
        // The job runs on its own thread, so this thread can keep idling the main looper. It waits
        // up to about five seconds for the store user to show a token.
        new Thread(() -> sender.onHandleWork(new Intent())).start();
        for (int i = 0; i < 50 && user.androidToken == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // The token sent is the one Firebase Messaging reports, not the string passed to
        // onNewToken.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), user.androidToken);
    }

    /**
     * Pairs up the arguments: each even index is a key and the one after it is that key's value.
     * For example, text then News stores text=News, so callers pass an even count.
     */
    private static Bundle data(String... keysAndValues) {
        Bundle message = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) message.putString(keysAndValues[i], keysAndValues[i + 1]);
        return message;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Fails unless exactly one notification was posted, which also catches a duplicate post.
     */
    private static Notification onlyNotification() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Taps the notification as a signed-in user and returns what the main screen shows once it shows that many screens. */
    private static List<Fragment> openedBy(Notification notification, int screens) throws Exception {
        // A new user for each tap; the store's next id keeps the address different on repeated
        // calls.
        Store.User user = server.store.newUser("push" + server.store.nextId() + "@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        Application app = ApplicationProvider.getApplicationContext();

        // Firing the PendingIntent only records the activity start under Robolectric, so the
        // started intent is read back and built into a real activity.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), opened.getComponent().getClassName());
        // setup() takes the activity through its lifecycle to resumed, so its fragments get
        // attached.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, opened).setup().get();
        List<Fragment> shown = List.of();
        // Routing can finish after setup. This polls for up to about five seconds until
        // MainFragment holds the requested number of children; any other fragment in the container
        // counts as none.
        for (int i = 0; i < 50 && shown.size() < screens; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container);
            shown = main instanceof MainFragment ? main.getChildFragmentManager().getFragments() : List.of();
        }
        // One more idle lets pending fragment transactions settle before the final read. The cast
        // fails if the container still holds no MainFragment.
        ShadowLooper.idleMainLooper();
        return ((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container)).getChildFragmentManager().getFragments();
    }
}
