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

import app.candles.ChartRange;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The home-screen widget: placing it runs the refresh worker through WorkManager, which fills the
 * widget from the signed-in user's summary; a tap on the card opens the app, a tap on the amount reloads
 * it, and taps on the quote and the interval switch what it shows.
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
    public void theRefreshFillsTheWidgetFromTheUsersSummaryATapOpensTheAppAndAnAmountTapReloads() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        View widget = placedWidget("widget@example.org");
        // The paper account every new user has: 10000 USDT, 0.5 BTC and 5 ETH, 55000 USD at the stand-in's prices.
        assertEquals("$55,000", text(widget, R.id.tvsPrice));
        assertEquals("USD", text(widget, R.id.bSelectorQuote));
        assertEquals(List.of("BTC", "ETH", "USDT"), List.of(text(widget, R.id.title_1), text(widget, R.id.title_2), text(widget, R.id.title_3)));
        assertEquals("55%", text(widget, R.id.subtitle_1));

        widget.findViewById(R.id.widget_card).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(StartupActivity.class.getName(), opened.getComponent().getClassName());

        // A tap on the amount reloads it: 1000 USDT more shows as $56,000.
        server.store.accounts(server.store.userByEmail("widget@example.org")).get(0).balances.put("USDT", new BigDecimal("11000"));
        widget.findViewById(R.id.tvsPrice).performClick();
        shownAfter(R.id.tvsPrice, "$56,000");
    }

    @Test
    public void aQuoteTapShowsTheBalanceInTheNextQuote() throws InterruptedException {
        View widget = placedWidget("quote@example.org");

        widget.findViewById(R.id.bSelectorQuote).performClick();

        // The same 55000 USD at the stand-in's 60000 USD a bitcoin.
        widget = shownAfter(R.id.bSelectorQuote, "BTC");
        assertEquals("\u20bf0.91666667", text(widget, R.id.tvsPrice));
    }

    @Test
    public void anIntervalTapShowsTheNextInterval() throws InterruptedException {
        View widget = placedWidget("interval@example.org");
        assertEquals(ChartRange.D1.getCode(), text(widget, R.id.selector_interval));

        widget.findViewById(R.id.selector_interval).performClick();

        widget = shownAfter(R.id.selector_interval, ChartRange.D7.getCode());
        assertEquals("USD", text(widget, R.id.bSelectorQuote));
    }

    private int widgetId;

    /** Signs a user in and places the widget: the provider's onUpdate enqueues the fast update, which fills it. */
    private View placedWidget(String email) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // On a device WorkManager's start-up provider initializes it; here its test executor runs the work at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Store.User user = server.store.newUser(email, "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        // Robolectric makes the manifest's receivers once, before App.onCreate has set up injection; a device
        // makes one per broadcast after it. The taps' broadcasts reach that early one: inject it as a device's would be.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver instanceof SummaryWidgetProvider) {
                Toothpick.inject(receiver.broadcastReceiver, Toothpick.openScope(RootScope.class));
            }
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = widgets.createWidget(SummaryWidgetProvider.class, R.layout.widget_summary);
        TextView firstCoin = null;
        for (int i = 0; i < 100 && (firstCoin == null || firstCoin.getText().length() == 0); i++) {
            settle();
            firstCoin = widgets.getViewFor(widgetId).findViewById(R.id.title_1);
        }
        return widgets.getViewFor(widgetId);
    }

    /** The widget once the view with the given id shows the text. */
    private View shownAfter(int id, String shown) throws InterruptedException {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()));
        for (int i = 0; i < 100 && !shown.equals(text(widgets.getViewFor(widgetId), id)); i++) {
            settle();
        }
        assertEquals(shown, text(widgets.getViewFor(widgetId), id));
        return widgets.getViewFor(widgetId);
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
