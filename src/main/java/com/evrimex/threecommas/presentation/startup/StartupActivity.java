/*
 * Hosts the startup screen and forwards its lifecycle to StartupFeature through MVICore binding.
 * onCreate binds the activity's UI events to the feature via StartupEventMapper and subscribes to
 * popup events so each is shown in a dialog. On resume, if the fragment container is empty, the
 * activity sends the navigation data from its intent so the feature routes to a screen. A back
 * press sends an init event that makes the feature finish the router. Deep links are handled from
 * the launching intent on start and from each new intent.
 */
package com.evrimex.threecommas.presentation.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.BaseContextWrappingDelegate;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.StartupFeatureScope;
import com.evrimex.threecommas.helpers.DeepLinker;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.base.MviCoreActivity;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.events.EventsNavData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.crowdin.platform.Crowdin;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

import rx.ext.RxExtensionsKt;

import app.startup.StabilityMarker;

/**
 * Field injection fills the three public fields, so they are null until the injector runs.
 */
@StabilityInferred(parameters = 0)
public final class StartupActivity extends MviCoreActivity<StartupEvent, StabilityMarker> {
    @Inject
    public DeepLinker deepLinker;
    @Inject
    public EventsInteractor eventsInteractor;
    @Inject
    public StartupFeature feature;
    /**
     * Holds the back callback registered in the last onResume, so the next call can remove it
     * before adding a new one.
     */
    private OnBackPressedCallback backCallback;

    public StartupActivity() {
        super();
    }

    /**
     * Static bridge that the anonymous back callback uses to reach the activity's UI event relay.
     */
    public static final com.jakewharton.rxrelay2.PublishRelay uiEventsOf(StartupActivity startupActivity) {
        return startupActivity.getUiEvents();
    }

    @Override
    public void accept(StabilityMarker viewModel) {
        // The startup screen has nothing to render from the view model.
    }

    public final DeepLinker getDeepLinker() {
        return this.deepLinker;
    }

    /**
     * Returns a new BaseContextWrappingDelegate around the default delegate on each call.
     */
    @Override
    public BaseContextWrappingDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        return new BaseContextWrappingDelegate(delegate);
    }

    public final EventsInteractor getEventsInteractor() {
        return this.eventsInteractor;
    }

    /**
     * Exposes the injected feature through the base class's getDisposable hook.
     */
    @Override
    public StartupFeature getDisposable() {
        return this.feature;
    }

    /**
     * Names the dependency scope by its class object.
     */
    @Override
    public Object getScopeName() {
        return StartupFeatureScope.class;
    }

    /**
     * Static helper that lets the Rx lambda below call a Kotlin Function1.
     */
    public static final void invokeConsumer(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public final void bindViewModel() {
        // Connects this activity, as the source of StartupEvents, to the feature, with
        // StartupEventMapper turning each event into a StartupResult the feature accepts.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getDisposable()), new StartupEventMapper()));
    }

    @Override
    public void attachBaseContext(Context context) {
        // Crowdin wraps the context before the activity attaches it, so resources resolved later
        // go through the wrapped context.
        super.attachBaseContext(Crowdin.wrapContext(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set and the binding made before subscribing, so the container exists and
        // events can reach the feature.
        setContentView(R.layout.activity_startup);
        bindViewModel();
        // Popup events are observed on the main thread, where fragment transactions have to run.
        Observable observableOnMain = RxExtensionsKt.observeObservableOnMain(getEventsInteractor().getPopupEvents());
        // Every popup event is shown in its own dialog, tagged with the event.
        final Function1 function1 = new Function1<AppEvent, Unit>() {
            @Override
            public Unit invoke(AppEvent event) {
                EventsDialogFragment fragment = new EventsDialogFragment();
                FragmentActivity activity = StartupActivity.this;
                AppNavigator.helpers.setNavigationData(fragment, new EventsNavData(event));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The event's toString serves as the fragment tag, so events with distinct text
                // get distinct tags.
                ExtensionsKt.showSafely(fragment, supportFragmentManager, event.toString());
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = observableOnMain.subscribe(obj -> StartupActivity.invokeConsumer(function1, obj));
        // The subscription joins the activity's disposables so it is released along with them.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links in a new intent are handled at once; getIntent is not updated here.
        getDeepLinker().handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the navigation data stored in the launch intent; it is absent when the activity
        // was started without it.
        SingleFragmentNavData singleFragmentNavData = (SingleFragmentNavData) AppNavigator.helpers.getNavigationDataFromIntent(getIntent());
        if (singleFragmentNavData == null) {
            // Falls back to navigation data with default values; mask 6 tells the Kotlin default
            // constructor to use defaults for the second and third parameters.
            singleFragmentNavData = new SingleFragmentNavData(null, null, null, 6, null);
        }
        // Routing starts only while no fragment is shown in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.startup_fragment_container) == null) {
            getUiEvents().accept(new StartupEvent.StartupEventScreenIsEmpty(singleFragmentNavData));
        }
        // Each back press sends StartupEventInit, which the mapper turns into EmptyStartupResult
        // and the feature answers by finishing the router.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                StartupActivity.uiEventsOf(StartupActivity.this).accept(StartupEvent.StartupEventInit.INSTANCE);
            }
        };
        // onResume runs on every return to the screen, so the previous callback is removed to keep
        // only one registered.
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = onBackPressedCallback;
        // Registered with this activity as lifecycle owner, so the dispatcher also drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handles deep links from the current intent each time the activity starts.
        getDeepLinker().handleIntent(getIntent());
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        super.startActivity(intent, bundle);
        // Every activity launched from here fades in, with no exit animation for this one.
        overridePendingTransition(R.anim.fade_in, 0);
    }
}
