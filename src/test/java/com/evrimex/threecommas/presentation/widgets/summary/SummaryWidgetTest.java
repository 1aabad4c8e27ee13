package com.evrimex.threecommas.presentation.widgets.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The home-screen widget: placing it runs the refresh worker through WorkManager, which fills the
 * widget from the signed-in user's summary; a tap on the card opens the app.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = SummaryWidgetTest.ShadowWidgetHost.class)
public class SummaryWidgetTest {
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
    public void theRefreshFillsTheWidgetFromTheUsersSummaryAndATapOpensTheApp() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // On a device WorkManager's start-up provider initializes it; here its test executor runs the work at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Store.User user = server.store.newUser("widget@example.org", "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        // The launcher places the widget: the provider's onUpdate enqueues the fast update.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(SummaryWidgetProvider.class, R.layout.widget_summary);
        TextView firstCoin = null;
        for (int i = 0; i < 100 && (firstCoin == null || firstCoin.getText().length() == 0); i++) {
            settle();
            firstCoin = widgets.getViewFor(id).findViewById(R.id.title_1);
        }
        View widget = widgets.getViewFor(id);
        // The paper account every new user has: 10000 USDT, 0.5 BTC and 5 ETH, 55000 USD at the stand-in's prices.
        assertEquals("$55,000", text(widget, R.id.tvsPrice));
        assertEquals("USD", text(widget, R.id.bSelectorQuote));
        assertEquals(List.of("BTC", "ETH", "USDT"), List.of(text(widget, R.id.title_1), text(widget, R.id.title_2), text(widget, R.id.title_3)));
        assertEquals("55%", text(widget, R.id.subtitle_1));

        widget.findViewById(R.id.widget_card).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(StartupActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }

    /** A launcher's widget host: an update named by provider reaches each of its widgets, as on a device. */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }
}
