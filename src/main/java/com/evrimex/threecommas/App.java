/*
 * Bootstraps the process-wide Application object. onCreate runs a fixed sequence: bootstrap,
 * theme, environment and security setup; Toothpick configured without reflection; injection of the
 * @Inject fields from the root scope; then third-party SDKs that read their keys from the injected
 * AppConfig. Injected fields are read only through getters that throw while injection has not
 * happened, so every step that uses them must follow the injectTo call. Afterwards it publishes
 * the application context in static fields and sends a one-time install event. It also wires
 * listeners: AppsFlyer attribution data goes into AppsFlyerRepo, process foreground and background
 * changes drive LockInteractor, and undeliverable RxJava errors go to the logger and the events
 * interactor.
 */
package com.evrimex.threecommas;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.CommonDiKt;
import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.reps.AppsFlyerRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;
import com.clevertap.android.sdk.CleverTapAPI;
import com.crowdin.platform.Crowdin;
import com.crowdin.platform.CrowdinConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.segment.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import tls.TlsSetup;

import io.intercom.android.sdk.Intercom;
import io.reactivex.exceptions.UndeliverableException;

import app.analytics.Logger;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import app.ui2.LottieLoadingHeader;
import provider.ProviderSetup;
import bootstrap.Bootstrap;
import toothpick.Scope;
import toothpick.Toothpick;
import auth.AuthInteractor;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.di.ServiceContainer;
import app.presentation.factory.FactoryResolver;
import app.presentation.factory.FragmentFactory2;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;
import state.StateManager;
import io.reactivex.plugins.RxJavaPlugins;
import environment.Environment;
import security.SecurityInstaller;
import crypto.CryptoSetup;
import network.NetworkSetup;
import toothpick.configuration.Configuration;
import com.segment.analytics.Options;
@StabilityInferred(parameters = 0)
public final class App extends Application {

    /**
     * Assigned once in onCreate, after all SDK setup; null before that, so callers needing a value
     * should use Companion.requireAppContext, which throws instead of returning null. Volatile so
     * other threads see the assignment.
     */
    public static volatile Context appContext;
    /**
     * Built from appContext right after it is assigned, and stays null until onCreate reaches that
     * point.
     */
    public static volatile ServiceContainer appHelper;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    @Inject
    public AppsFlyerRepo appsFlyerRepo;
    @Inject
    public AuthInteractor authInteractor;
    @Inject
    public AppConfig conf;
    @Inject
    public Logger eventTracker;
    @Inject
    public EventsInteractor eventsInteractor;
    @Inject
    public LockInteractor lockInteractor;
    @Inject
    public UpdateDetector updateDetector;
    @Inject
    public UserPrefsRepoImpl userPrefsRepoImpl;
    /**
     * Fires AppInstalled only while the first-open flag is set; the flag is cleared before
     * dispatching, so later launches skip the event. It reads two injected fields, which is why
     * onCreate calls it after injection.
     */
    public final void sendInstallEvent() {
        if (this.getUserPrefsRepo().isAppFirstOpen()) {
            this.getUserPrefsRepo().setAppFirstOpen(false);
            this.getEventsInteractor().dispatchEvent(AppEvent.AppInstalled.DEFAULT);
        }
    }

    public final void initAppsFlyer() {
        // Both success callbacks forward attribution data to AppsFlyerRepo; the two failure
        // callbacks leave the repo untouched.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> conversionData) {
                        Map<String, String> attributes;
                        if (conversionData != null) {
                            // Values are turned into strings with toString and key order is kept;
                            // mapCapacity presizes the map, e.g. 6 entries give capacity 9 (6 /
                            // 0.75 + 1), so filling it does not rehash.
                            attributes = new LinkedHashMap<>(MapsKt.mapCapacity(conversionData.size()));
                            for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                                attributes.put(entry.getKey(), entry.getValue().toString());
                            }
                        } else {
                            // A null payload becomes an empty map, so putAttributes is never
                            // handed null; the same rule applies in onAppOpenAttribution.
                            attributes = MapsKt.emptyMap();
                        }

                        App.this.getAppsFlyerRepo().putAttributes(attributes);
                    }

                    @Override
                    public void onConversionDataFail(String error) {
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> conversionData) {
                        Map<String, String> attributes = conversionData == null ? MapsKt.emptyMap() : conversionData;

                        App.this.getAppsFlyerRepo().putAttributes(attributes);
                    }

                    @Override
                    public void onAttributionFailure(String error) {
                    }
                };
        // init registers the listener and start begins tracking; both use the same key from
        // AppConfig, so this step only works after injection.
        AppsFlyerLib.getInstance().init(this.getAppConfig().getApiKey(), conversionListener, (Context) this);
        AppsFlyerLib.getInstance().start((Context) this, this.getAppConfig().getApiKey());
    }

    public final void initAnalytics() {
        // Silences CleverTap logging, then installs a process-wide Segment client keyed by the app
        // secret, with its own logging off, that records lifecycle events and screen views
        // automatically.
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF);
        Analytics.setSingletonInstance(new Analytics.Builder(this.getApplicationContext(),
                this.getAppConfig().getAppSecret()).logLevel(Analytics.LogLevel.NONE).defaultOptions(new Options()).trackApplicationLifecycleEvents().recordScreenViews()
                .build());
    }

    @Override
    public void onCreate() {
        Bootstrap.init(this);
        super.onCreate();
        // From API 29 the app follows the system dark-theme setting (AppCompat
        // MODE_NIGHT_FOLLOW_SYSTEM, -1); older versions are forced into dark mode (MODE_NIGHT_YES,
        // 2).
        if (Build.VERSION.SDK_INT >= 29) {
            AppCompatDelegate.setDefaultNightMode(-1);
        } else {
            AppCompatDelegate.setDefaultNightMode(2);
        }

        Environment.setup(this.getApplicationContext());
        this.initPlaceholder();
        this.registerStateHandler();
        this.initSecurityProviders();
        this.initServices();
        // Opens the root scope, binds it to this Application and fills the @Inject fields. Every
        // call from initCrowdin onward reads those fields and would throw if moved above this
        // point, while the steps before it use none of them.
        Scope scope = Toothpick.openScope(RootScope.class);
        Intrinsics.checkNotNullExpressionValue(scope, "openScope(RootScope::class.java)");
        ToothpickExtKt.injectTo(CommonDiKt.asRoot(scope, this), (Object) this);
        this.initCrowdin();
        this.initIntercom();
        this.initAppsFlyer();
        this.registerErrorHandler();
        this.createWidgetChannel();
        this.registerLifecycleObserver();
        this.initAuth();
        this.setupRefreshHeader();
        this.initAnalytics();
        // appContext is assigned only after all SDK setup, so code running inside the init calls
        // above cannot rely on requireAppContext. appHelper is built after the assignment because
        // requireAppContext would otherwise throw.
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        appContext = applicationContext;
        appHelper = new ServiceContainer(Companion.requireAppContext());
        this.sendInstallEvent();
        // The callback ignores both version numbers it receives and restarts the app through
        // StateManager; when it fires is decided by UpdateDetector.
        this.getUpdateDetector().check(false, (Function2) (new Function2() {
            public final void apply(Integer versionCode, int currentBuildNumber) {
                StateManager.restart(App.this);
            }

            @Override
            public Object invoke(Object versionCode, Object currentBuildNumber) {
                this.apply((Integer) versionCode, ((Number) currentBuildNumber).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public final void initCrowdin() {
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

        Crowdin.init(applicationContext, new CrowdinConfig.Builder().withDistributionHash(this.getAppConfig().getApiSecret()).withSourceLanguage(this.getAppConfig().getDefaultLanguage()).build());
    }

    public final void initIntercom() {
        Intercom.Companion companion = Intercom.Companion;
        // Initialises Intercom with two values from AppConfig, makes in-app messages visible, then
        // lets the client handle any pending push message.
        companion.initialize((Application) this, this.getAppConfig().getSdkVersionTag(), this.getAppConfig().getSdkCode());
        companion.setLogLevel(8);
        Intercom intercom = companion.client();
        intercom.setInAppMessageVisibility(Intercom.Visibility.VISIBLE);
        intercom.handlePushMessage();
    }

    public final void createWidgetChannel() {
        // Notification channels exist only from API 26, so nothing is created below that. The
        // channel uses importance 0 (IMPORTANCE_NONE). Android keeps one channel per id, so
        // running this on each launch does not duplicate it. If the system service is not a
        // NotificationManager, the step is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            String title = this.getString(R.string.widget_channel_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.widget_channel_title)");
            NotificationChannel channel = new NotificationChannel("com.evrimex.threecommas.widget_channel_id", title, 0);
            Object systemService = this.getSystemService("notification");
            NotificationManager mgr = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
            if (mgr != null) {
                mgr.createNotificationChannel(channel);
            }
        }

    }

    public final void initSecurityProviders() {
        // Five installers run in order; a GeneralSecurityException from one skips the ones after
        // it, and startup continues either way.
        try {
            SecurityInstaller.install();
            ProviderSetup.setup();
            CryptoSetup.install();
            TlsSetup.setup();
            NetworkSetup.setup();
        } catch (GeneralSecurityException e) {
            // registration failures are ignored
        }
    }

    public final void initServices() {
        // With reflection disabled, Toothpick finds factories and member injectors only through
        // the two root registries set next. This must run before onCreate opens the root scope, or
        // injection has nothing to resolve with.
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new FactoryResolver());
        MemberInjectorRegistryLocator.setRootRegistry(new FragmentFactory2());
    }

    public final AppsFlyerRepo getAppsFlyerRepo() {
        AppsFlyerRepo repo = this.appsFlyerRepo;
        if (repo == null)
            Intrinsics.throwUninitializedPropertyAccessException("appsFlyerRepo");

        return repo;
    }

    public final AuthInteractor getAuthInteractor() {
        AuthInteractor interactor = this.authInteractor;
        if (interactor == null)
            Intrinsics.throwUninitializedPropertyAccessException("authInteractor");

        return interactor;
    }

    public final AppConfig getAppConfig() {
        AppConfig config = this.conf;
        if (config == null)
            Intrinsics.throwUninitializedPropertyAccessException("conf");

        return config;
    }

    public final Logger getEventTracker() {
        Logger tracker = this.eventTracker;
        if (tracker == null)
            Intrinsics.throwUninitializedPropertyAccessException("eventTracker");

        return tracker;
    }

    public final EventsInteractor getEventsInteractor() {
        EventsInteractor interactor = this.eventsInteractor;
        if (interactor == null)
            Intrinsics.throwUninitializedPropertyAccessException("eventsInteractor");

        return interactor;
    }

    public final LockInteractor getLockInteractor() {
        LockInteractor interactor = this.lockInteractor;
        if (interactor == null)
            Intrinsics.throwUninitializedPropertyAccessException("lockInteractor");

        return interactor;
    }

    public final UpdateDetector getUpdateDetector() {
        UpdateDetector detector = this.updateDetector;
        if (detector == null)
            Intrinsics.throwUninitializedPropertyAccessException("updateDetector");

        return detector;
    }

    public final UserPrefsRepoImpl getUserPrefsRepo() {
        UserPrefsRepoImpl repo = this.userPrefsRepoImpl;
        if (repo == null)
            Intrinsics.throwUninitializedPropertyAccessException("userPrefsRepoImpl");
        return repo;
    }

    public final void registerStateHandler() {
        // Hands StateManager a StateRestorer so state of StatefulComponent targets can be saved
        // and restored; it needs no injected fields, so it can run before injection.
        StateManager.register(this, new StateRestorer());
    }

    public final void initPlaceholder() {
    }

    public final void initAuth() {
        // Reads authInteractor, so it is only valid after injection.
        this.getAuthInteractor().init();
    }

    public final void setupRefreshHeader() {
        // Every SmartRefreshLayout created without its own header gets a LottieLoadingHeader built
        // by createRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> App.createRefreshHeader(context, layout));
    }

    public final void registerLifecycleObserver() {
        // Observes the whole process, not single activities. On pause, when the app leaves the
        // foreground, it marks the lock as backgrounded; on start, when the app returns, it asks
        // LockInteractor to lock if the timeout has passed. The other callbacks only run the
        // defaults.
        DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onPause(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onPause(owner);
                App.this.getLockInteractor().markBackgrounded();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onStart(owner);
                App.this.getLockInteractor().lockIfTimedOut();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        };
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public final void registerErrorHandler() {
        // Only UndeliverableException is logged and dispatched as an AppEvent.Error; any other
        // throwable reaching this handler is dropped without being rethrown. The Object overload
        // unwraps the Kotlin Function1 call into the typed one.
        Function1 handler = new Function1() {
            @Override
            public Object invoke(Object throwable) {
                this.invoke((Throwable) throwable);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                if (e instanceof UndeliverableException) {
                    App.this.getEventTracker().logThrowable(e);
                    App.this.getEventsInteractor().dispatchEvent(new AppEvent.Error(e));
                }

            }
        };
        // Replaces RxJava's global error handler for the whole process; the lambda adapts the
        // Function1 to RxJava's consumer through invokeConsumer.
        RxJavaPlugins.setErrorHandler(error -> App.invokeConsumer(handler, error));
    }

    /**
     * Bridge used as RxJava's consumer: it checks the handler is non-null and passes the value
     * through unchanged.
     */
    public static final void invokeConsumer(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * The context must be non-null; the layout argument is null-checked and otherwise ignored.
     */
    public static final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layout, "<anonymous parameter 1>");
        return new LottieLoadingHeader(context);
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static final class Companion {
        /**
         * Returns appContext, or throws UninitializedPropertyAccessException when onCreate has not
         * assigned it yet; the null return after the throw is never reached.
         */
        public final Context requireAppContext() {
            Context context = getAppContext();
            if (context != null) {
                return context;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                return null;
            }
        }

    }
}
