/*
 * Hosts the subscription history list. It builds the toolbar, pull-to-refresh and recycler views,
 * then wires the injected feature in both directions through the base class's binder. Feature
 * states pass through SubscriptionHistoryStateMapper into accept, which renders the item list and
 * stops the refresh spinner. Events pushed into the UI event relay by clicks, scrolling and
 * refresh pass through SubscriptionHistoryEventMapper back to the feature. onViewCreated fixes the
 * order: views first, then bindings, then a ViewCreated event with the saved Bundle, then a
 * subscription to the feature's one-off labels, which show an error with a retry action.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SubscriptionHistoryFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.SubscriptionHistoryBinding;

import app.ui.fullscreen.EmptyStateDelegate;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceDelegates;

import app.recyclerview.RecyclerViewScrollKt;

import subscriptionhistory.SubRecordAdapterDelegatesKt;
import subscriptionhistory.SubscriptionHistoryState;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class SubscriptionHistoryFragment extends MviCoreBindingFragment<SubscriptionHistoryEvent, SubscriptionHistoryState, SubscriptionHistoryBinding> {

    /**
     * Set by dependency injection. If it is read while still null, getFeatureDisposable throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public SubscriptionHistoryFeature feature;
    public int backgroundAttr = R.attr.background_primary;

    /**
     * Hands the base fragment the function that inflates SubscriptionHistoryBinding for
     * this screen.
     */
    public SubscriptionHistoryFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return backgroundAttr;
    }

    @Override
    public SubscriptionHistoryFeature getFeatureDisposable() {
        SubscriptionHistoryFeature feature = this.feature;
        if (feature != null) {
            return feature;
        }
        // This call throws, so the return null that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    @Override
    public Object getFeatureScopeName() {
        // Identifies this screen's dependency scope by the SubscriptionHistoryFeatureScope class
        // object.
        return SubscriptionHistoryFeatureScope.class;
    }

    public void setupViews() {
        // Each setup step reads getBinding(), so this must run after the binding exists.
        // onViewCreated calls it after super.onViewCreated.
        setupToolbar();
        setupRefresh();
        setupRecycler();
    }

    public void bindFeatureStates() {
        // Formats a string resource with arguments through the fragment's getString, so the state
        // mapper can resolve text without holding a Context.
        Function2<Integer, Object[], String> resToStr = new Function2<Integer, Object[], String>() {
            public final String invoke(int i, Object[] objArr) {
                String string = SubscriptionHistoryFragment.this.getString(i, Arrays.copyOf(objArr, objArr.length));
                return string;
            }

            @Override
            public String invoke(Integer num, Object[] objArr) {
                return invoke(num.intValue(), objArr);
            }
        };
        Function1<Throwable, String> errorMessage = new Function1<Throwable, String>() {
            @Override
            public String invoke(Throwable th) {
                return SubscriptionHistoryFragment.this.getErrorParser().getErrorMessage(th);
            }
        };
        // First connection runs from feature to fragment: each State is mapped to a
        // SubscriptionHistoryState before accept receives it.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new SubscriptionHistoryStateMapper(resToStr, errorMessage)));
        // Second connection runs from fragment to feature, so anything accepted by the UI event
        // relay becomes a Wish.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new SubscriptionHistoryEventMapper()));
    }

    public final void setupToolbar() {
        SubscriptionHistoryBinding binding = (SubscriptionHistoryBinding) getBinding();
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_cross);
        final SubscriptionHistoryFragment subscriptionHistoryFragment = this;
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(subscriptionHistoryFragment, view));
    }

    public static final void onNavigationClick(SubscriptionHistoryFragment subscriptionHistoryFragment, View view) {
        // Emits CloseClicked, which the event mapper turns into the Close wish.
        subscriptionHistoryFragment.getUiEventRelay().accept(SubscriptionHistoryEvent.CloseClicked.INSTANCE);
    }

    public final void setupRefresh() {
        SmartRefreshLayout smartRefreshLayout = ((SubscriptionHistoryBinding) getBinding()).refresh;
        // Binds the pull-to-refresh layout to the Refresh event through the base class helper.
        // Refresh maps to LoadPage(true, true).
        bindRefreshEvent(smartRefreshLayout, SubscriptionHistoryEvent.Refresh.INSTANCE);
    }

    public final void setupRecycler() {
        SubscriptionHistoryBinding binding = (SubscriptionHistoryBinding) getBinding();
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireNonNullContext()));
        recyclerView.setHasFixedSize(true);
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // The adapter diffs new lists with DiffCallback through AsyncListDiffer. It renders five
        // item kinds: full-screen error, loader, space, subscription record and empty state. The
        // error, record and empty-state delegates each get a callback that pushes the item's
        // attached event, such as Retry, CancelSubClicked or BankCardClicked, into the UI event
        // relay. The error delegate also receives 16 dp converted to pixels.
        recyclerView.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(new DiffCallback<>(), FullScreenErrorDelegates.createFullScreenErrorDelegate(new Function1<SubscriptionHistoryEvent, Unit>() {
            @Override
            public Unit invoke(SubscriptionHistoryEvent subscriptionHistoryEvent) {
                SubscriptionHistoryFragment.this.getUiEventRelay().accept(subscriptionHistoryEvent);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, String>() {
            @Override
            public String invoke(Throwable th) {
                return SubscriptionHistoryFragment.this.getErrorParser().getErrorMessage(th);
            }
        }, ExtensionsKt.dpToPx(16), 0, 8, null), LoaderDelegate.createLoaderDelegate(), SpaceDelegates.createSpaceDelegate(0, 1, null), SubRecordAdapterDelegatesKt.subRecordAdapterDelegate(new Function1<SubscriptionHistoryEvent, Unit>() {
            @Override
            public Unit invoke(SubscriptionHistoryEvent subscriptionHistoryEvent) {
                SubscriptionHistoryFragment.this.getUiEventRelay().accept(subscriptionHistoryEvent);
                return Unit.INSTANCE;
            }
        }), EmptyStateDelegate.createDelegate(new Function1<SubscriptionHistoryEvent, Unit>() {
            @Override
            public Unit invoke(SubscriptionHistoryEvent subscriptionHistoryEvent) {
                SubscriptionHistoryFragment.this.getUiEventRelay().accept(subscriptionHistoryEvent);
                return Unit.INSTANCE;
            }
        })));
        // Requests the next page when the list is scrolled near its end
        RecyclerViewScrollKt.addThresholdListener(recyclerView, 15, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SubscriptionHistoryFragment.this.getUiEventRelay().accept(SubscriptionHistoryEvent.LoadMore.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void accept(SubscriptionHistoryState subscriptionHistoryState) {
        // Refresh state is applied before the items. The spinner is stopped only once the state
        // says refreshing has ended.
        finishRefreshing(subscriptionHistoryState.isRefreshing());
        showItems(subscriptionHistoryState.getItems());
    }

    public final void showItems(List<? extends Identifiable> list) {
        RecyclerView recyclerView = ((SubscriptionHistoryBinding) getBinding()).recycler;
        // Replaces the adapter's items with the mapped list. Since buildItems produces it, the
        // list always starts and ends with a spacer.
        ExtensionsKt.setAdapterItems(recyclerView, list);
    }

    public final void finishRefreshing(boolean z) {
        // A true value leaves the spinner untouched. This method never starts a refresh; it only
        // ends one.
        if (!z) {
            ((SubscriptionHistoryBinding) getBinding()).refresh.finishRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bindings are connected before ViewCreated is accepted, so the event mapper is already
        // attached to the relay when the saved Bundle goes out as a Restore wish.
        setupViews();
        bindFeatureStates();
        getUiEventRelay().accept(new SubscriptionHistoryEvent.ViewCreated(bundle));
        Observable<SubscriptionHistoryFeature.Label> news = observeNews();
        final Function1<SubscriptionHistoryFeature.Label, Unit> function1 = new Function1<SubscriptionHistoryFeature.Label, Unit>() {
            @Override
            public Unit invoke(SubscriptionHistoryFeature.Label label) {
                SubscriptionHistoryFragment.this.handleFeatureEvent(label);
                return Unit.INSTANCE;
            }
        };
        // Labels are one-off news from the feature. The subscription is added to the base class's
        // disposables so that it is disposed along with them.
        io.reactivex.disposables.Disposable disposable = news.subscribe(obj -> dispatchNews(function1, obj));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    public static final void dispatchNews(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final Observable<SubscriptionHistoryFeature.Label> observeNews() {
        // Wraps the feature's news source as an RxJava Observable so it can be subscribed to here.
        Observable<SubscriptionHistoryFeature.Label> news = Observable.wrap(getFeatureDisposable().getNews());
        return news;
    }

    public final void handleFeatureEvent(SubscriptionHistoryFeature.Label label) {
        // Only ErrorLabel is handled; any other label is ignored. The error is shown with Retry as
        // its action, which maps to LoadPage(false, true).
        if (label instanceof SubscriptionHistoryFeature.Label.ErrorLabel) {
            showErrorWithRetry(((SubscriptionHistoryFeature.Label.ErrorLabel) label).getError(), SubscriptionHistoryEvent.Retry.INSTANCE);
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        // Saving is delegated to the feature. The Bundle it fills is what onViewCreated later
        // receives and sends back through ViewCreated and the Restore wish.
        getFeatureDisposable().saveState(bundle);
    }
}
