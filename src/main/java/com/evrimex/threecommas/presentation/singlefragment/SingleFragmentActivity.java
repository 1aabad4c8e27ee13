/*
 * Hosts one fragment container and connects it to SingleFragmentFeature in an MVI loop. Lifecycle
 * callbacks, back and up presses, new intents, activity results and dialog buttons become
 * SingleFragmentEvent values on the UI event stream. Binder mappings carry them to the feature and
 * bring its state back. One-off feature news is observed lazily and turned into dialogs, while
 * popup events from EventsInteractor each open an events dialog. The injected getters throw if
 * read before injection, and all subscriptions are added to the shared disposables.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.BaseContextWrappingDelegate;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import binder.ComposeFactory;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.helpers.RatingHelper;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.MviCoreActivity;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.events.EventsNavData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.crowdin.platform.Crowdin;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import injection.DataViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.ext.RxExtensionsKt;

@StabilityInferred(parameters = 0)
public final class SingleFragmentActivity extends MviCoreActivity<SingleFragmentEvent, DataViewModel> {
    
    /**
     * The class object serves as the scope name, so every instance of this activity reports the
     * same scope.
     */
    public final Object screenTag;
    /**
     * Lazy, so getFeature is first called when getNews is read in onCreate, not during
     * construction before the fields are injected.
     */
    public final Lazy<Observable<SingleFragmentFeature.ViewEvent>> news$delegate;
    
    @Inject
    public SingleFragmentFeature feature;
    
    @Inject
    public RatingHelper ratingHelper;
    
    @Inject
    public EventsInteractor eventsInteractor;
    
    public SingleFragmentActivity() {
        super();
        this.screenTag = SingleFragmentActivity.class;
        this.news$delegate = LazyKt.lazy(new Function0<Observable<SingleFragmentFeature.ViewEvent>>() {
            @Override
            public Observable<SingleFragmentFeature.ViewEvent> invoke() {
                return Observable.wrap(getFeature().getNews());
            }
        });
    }
    
    @Override
    public Object getScopeName() {
        return screenTag;
    }
    
    /**
     * View model updates are accepted and ignored. This screen reacts only to feature news.
     */
    @Override
    public void accept(DataViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }
    
    /**
     * The injected feature doubles as this activity's disposable.
     */
    @Override
    public SingleFragmentFeature getDisposable() {
        return getFeature();
    }

    public SingleFragmentFeature getFeature() {
        SingleFragmentFeature feature = this.feature;
        if (feature != null) {
            return feature;
        }
        // Mirrors Kotlin lateinit: reading the field before injection throws
        // UninitializedPropertyAccessException. The return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }
    
    public final Observable<SingleFragmentFeature.ViewEvent> getNews() {
        Object value = news$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-news>(...)");
        return (Observable<SingleFragmentFeature.ViewEvent>) value;
    }
    
    public final RatingHelper getRatingHelper() {
        RatingHelper ratingHelper = this.ratingHelper;
        if (ratingHelper != null) {
            return ratingHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ratingHelper");
        return null;
    }
    
    public final EventsInteractor getEventsInteractor() {
        EventsInteractor eventsInteractor = this.eventsInteractor;
        if (eventsInteractor != null) {
            return eventsInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventsInteractor");
        return null;
    }
    
    @Override
    public BaseContextWrappingDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        Intrinsics.checkNotNullExpressionValue(delegate, "super.getDelegate()");
        return new BaseContextWrappingDelegate(delegate);
    }
    
    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Wraps the base context with the Crowdin SDK so that string resources resolved by this
        // activity go through it.
        super.attachBaseContext(Crowdin.wrapContext(newBase));
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated exactly like the system back button and sends the same
        // BackPressedEvent. Returning true marks the up action as handled.
        getUiEvents().accept(SingleFragmentEvent.BackPressedEvent.INSTANCE);
        return true;
    }
    
    // UI events go to the feature; feature state comes back to this activity
    public final void setupFeatureBindings() {
        getBinder().bind(ComposeFactory.bind(
            TuplesKt.to(this, getFeature()),
            new SingleFragmentEventMapper()
        ));
        getBinder().bind(ComposeFactory.bind(
            TuplesKt.to(getFeature(), this),
            new SingleFragmentStateMapper()
        ));
    }
    
    public final void setupPopupEvents() {
        Observable observable = RxExtensionsKt.observeObservableOnMain(getEventsInteractor().getPopupEvents2());
        Function1<AppEvent, Unit> showEvent = new Function1<AppEvent, Unit>() {
            @Override
            public Unit invoke(AppEvent it) {
                // Each popup event opens a new EventsDialogFragment that carries the event as its
                // nav data. The fragment is tagged with the event's toString, so the tag varies
                // with the event's contents.
                EventsDialogFragment fragment = new EventsDialogFragment();
                AppNavigator.NavHelpers navHelpers = AppNavigator.helpers;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                navHelpers.setNavigationData(fragment, new EventsNavData(it));
                FragmentManager supportFragmentManager = SingleFragmentActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ExtensionsKt.showSafely(fragment, supportFragmentManager, it.toString());
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = observable.subscribe(o -> passPopupEvent(showEvent, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "private fun setupPopupEv\u2026ddTo(subscriptions)\n    }");
        // Adding the subscription to the shared disposables ends it together with the activity's
        // other subscriptions.
        DisposableKt.addTo(subscribe, getDisposables());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The setup below reads injected fields and the binder, so it must come after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // This layout provides the container that hasFragmentInContainer looks up.
        setContentView(R.layout.single_fragment_container);
        setupFeatureBindings();
        setupPopupEvents();
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started and is removed on destroy.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getUiEvents().accept(SingleFragmentEvent.BackPressedEvent.INSTANCE);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        // Runs on every onCreate, including a recreation after a configuration change, so one
        // visible launch can count more than once.
        getRatingHelper().incrementLaunchCount();
        Observable<SingleFragmentFeature.ViewEvent> news = getNews();
        Function1<SingleFragmentFeature.ViewEvent, Unit> handleNews = new Function1<SingleFragmentFeature.ViewEvent, Unit>() {
            @Override
            public Unit invoke(SingleFragmentFeature.ViewEvent it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                SingleFragmentActivity.this.handleEffect(it);
                return Unit.INSTANCE;
            }
        };
        // Each news item goes to handleEffect. The subscription lives in the shared disposables.
        Disposable subscribe = news.subscribe(o -> passNews(handleNews, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onCreate(sa\u2026ddTo(subscriptions)\n    }");
        DisposableKt.addTo(subscribe, getDisposables());
    }
    
    @Override
    public void onDestroy() {
        getUiEvents().accept(SingleFragmentEvent.OnCreateEvent.INSTANCE);
        super.onDestroy();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent does not replace getIntent, so this event reads nav data from the new
        // intent while onStart keeps reading the original one.
        getUiEvents().accept(new SingleFragmentEvent.OnNewIntentEvent(hasFragmentInContainer(), extractNavData(intent)));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume. Completion is a no-op, and any error is
        // swallowed by IgnoreErrorHandler.
        Disposable subscribe = getRatingHelper().showPopupIfAvailable(this)
            .subscribe(() -> onRatingPopupDone(), error -> passRatingError(IgnoreErrorHandler.INSTANCE, error));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ratingHelper.showPopupIf\u2026       .subscribe({}, {})");
        DisposableKt.addTo(subscribe, getDisposables());
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Reports whether the container already holds a fragment, as it can after recreation,
        // together with the nav data of the launching intent.
        getUiEvents().accept(new SingleFragmentEvent.OnStartEvent(hasFragmentInContainer(), extractNavData(getIntent())));
        getUiEvents().accept(SingleFragmentEvent.OnStopEvent.INSTANCE);
        getUiEvents().accept(SingleFragmentEvent.OnDestroyEvent.INSTANCE);
    }
    
    /**
     * ShowAgreementDialog carries data, so it is matched by type. CloseAgreementDialog is a
     * singleton, so it is matched by equality. Any other news value does nothing.
     */
    public final void handleEffect(SingleFragmentFeature.ViewEvent news) {
        if (news instanceof SingleFragmentFeature.ViewEvent.ShowAgreementDialog) {
            showAgreementDialog((SingleFragmentFeature.ViewEvent.ShowAgreementDialog) news);
        } else if (Intrinsics.areEqual(news, SingleFragmentFeature.ViewEvent.CloseAgreementDialog.INSTANCE)) {
            showUpdateRequiredDialog();
        }
    }
    
    public final void showUpdateRequiredDialog() {
        // onCancel, cancelable and the negative button keep their defaults (none, true, Cancel).
        getDialogs().showDialogWithResources(
            this,
            R.string.update_required_dialog_message,
            R.string.update_required_dialog_title,
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    SingleFragmentActivity.this.getUiEvents().accept(SingleFragmentEvent.RateAppEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            },
            null,
            true,
            R.string.update_required_dialog_action,
            null
        );
    }
    
    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons. Each
     * button sends an event carrying the dialog's agreement type.
     */
    public final void showAgreementDialog(SingleFragmentFeature.ViewEvent.ShowAgreementDialog news) {
        SingleFragmentActivity activity = this;
        new AlertDialog.Builder(this)
            .setTitle(news.getTitle())
            .setMessage(news.getMessage())
            .setPositiveButton(R.string.agreement_dialog_accept_action,
                (dialog, which) -> sendAgreementTypeSelected(activity, news, dialog, which))
            .setNegativeButton(R.string.agreement_dialog_read_action,
                (dialog, which) -> sendAgreementAccepted(activity, news, dialog, which))
            .setCancelable(false)
            .show();
    }
    
    /**
     * Forwards the value to the given function. A null function makes the check throw.
     * passRatingError and passPopupEvent below work the same way.
     */
    public static final void passNews(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }
    
    // Nothing to do when the rating popup flow completes
    public static final void onRatingPopupDone() {
    }
    
    public static final void passRatingError(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }
    
    public static final void passPopupEvent(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }
    
    /**
     * The dialog and which arguments are unused. Only the agreement type from the shown news
     * travels on.
     */
    public static final void sendAgreementTypeSelected(SingleFragmentActivity this$0, SingleFragmentFeature.ViewEvent.ShowAgreementDialog $news, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($news, "$news");
        this$0.getUiEvents().accept(new SingleFragmentEvent.AgreementTypeSelectedEvent($news.getAgreementType()));
    }
    
    public static final void sendAgreementAccepted(SingleFragmentActivity this$0, SingleFragmentFeature.ViewEvent.ShowAgreementDialog $news, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($news, "$news");
        this$0.getUiEvents().accept(new SingleFragmentEvent.AgreementAcceptedEvent($news.getAgreementType()));
    }
    
    public final SingleFragmentNavData extractNavData(Intent intent) {
        // A null intent yields null nav data. If the intent carries navigation data of another
        // type, the cast throws ClassCastException.
        return intent != null ? (SingleFragmentNavData) AppNavigator.helpers.getNavigationDataFromIntent(intent) : null;
    }
    
    public final boolean hasFragmentInContainer() {
        // True when a fragment currently occupies the container, for example one restored after
        // recreation.
        return getSupportFragmentManager().findFragmentById(R.id.single_fragment_container) != null;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unchanged, including a null data intent, after the base class
        // has handled it.
        getUiEvents().accept(new SingleFragmentEvent.ActivityResultEvent(requestCode, resultCode, data));
    }
    
}
