/*
 * Drives the accounts list screen. Toolbar taps, the back press, the search box, the floating
 * button and list items push actions onto the base fragment's UI event relay, which the binder
 * connects to the feature through AccountsListEventMapper. Feature states come back through
 * AccountsListStateMapper into accept, which sets the sort and filter badges and hands items to
 * the recycler's async diff adapter. onViewCreated makes the bindings, builds the views, then
 * sends ViewCreated with the saved state. The dataObserver registered in setupRecycler is
 * unregistered in onDestroyView, and Rx subscriptions are collected in the base fragment's
 * disposables.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.R;
import ui.binding.AccountsListBinding;
import com.evrimex.threecommas.di.scopes.screens.AccountsListFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import accounts.SortFilterViewModel;
import account.adapter.AccountItemDelegate;
import adapter.DiffCallback;
import adapter.Identifiable;
import app.ui.fullscreen.EmptyStateDelegate;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import rx.ext.RxExtensionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class AccountsListFragment extends MviCoreBindingFragment<AccountsListAction, SortFilterViewModel, AccountsListBinding> {
    
    /**
     * Filled by injection; getFeature throws if it is read while still unset.
     */
    @Inject
    public AccountsListFeature feature;
    
    /**
     * The class object itself is the scope name returned by getFeatureScopeName.
     */
    public final Object featureScope = AccountsListFeatureScope.class;
    /**
     * Set in setupRecycler and read in onDestroyView; reading it before it is set throws.
     */
    public RecyclerView.AdapterDataObserver dataObserver;
    
    public int layoutRes = R.attr.background_primary;
    /**
     * Built lazily because a badge needs the fragment's context, which a fragment does not have
     * while it is being constructed. The first read happens in setupAppBar.
     */
    public final Lazy<BadgeDrawable> sortBadge = LazyKt.lazy(() -> {
        return createBadge();
    });
    /**
     * A second, independent badge instance for the filter menu item.
     */
    public final Lazy<BadgeDrawable> filterBadge = LazyKt.lazy(() -> {
        return createBadge();
    });
    /**
     * Receives every raw search text change; setupSearchView debounces this stream before anything
     * reaches the feature.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<String> searchQueries;
    
    public AccountsListFragment() {
        // Gives the base fragment the inflate reference it uses to build AccountsListBinding.
        super(InflaterFunction.INSTANCE);
        com.jakewharton.rxrelay2.PublishRelay<String> relay = com.jakewharton.rxrelay2.PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create<String>()");
        this.searchQueries = relay;
    }
    
    @Override
    public void accept(SortFilterViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        updateBadges(viewModel.getSortMarked(), viewModel.getFilterMarked());
        showItems(viewModel.getItems());
    }
    
    public final BadgeDrawable getSortBadge() {
        return (BadgeDrawable) this.sortBadge.getValue();
    }
    
    public final BadgeDrawable getFilterBadge() {
        return (BadgeDrawable) this.filterBadge.getValue();
    }
    
    public final BadgeDrawable createBadge() {
        BadgeDrawable badge = BadgeDrawable.create(requireNonNullContext());
        Intrinsics.checkNotNullExpressionValue(badge, "create(ctx)");
        badge.setBackgroundColor(ExtensionsKt.resolveColor(requireNonNullContext(), R.color.dark_green));
        return badge;
    }
    
    @Override
    public boolean onBackPressed() {
        if (getBinding().search.isSearchOpen()) {
            SimpleSearchView simpleSearchView = getBinding().search;
            Intrinsics.checkNotNullExpressionValue(simpleSearchView, "binding.search");
            simpleSearchView.closeSearch();
        } else {
            getUiEventRelay().accept(AccountsListAction.RefreshClicked.instance);
        }
        return true;
    }
    
    @Override
    public void onDestroyView() {
        // The observer is removed from the adapter before super.onDestroyView(). If no adapter is
        // set, nothing is unregistered.
        RecyclerView.Adapter<?> adapter = getBinding().recycler.getAdapter();
        if (adapter != null) {
            RecyclerView.AdapterDataObserver adapterDataObserver = this.dataObserver;
            if (adapterDataObserver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataObserver");
                adapterDataObserver = null;
            }
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Bindings are made first, then the views, and only then is ViewCreated pushed with the
        // saved state, after the fragment is already bound to the feature.
        super.onViewCreated(view, savedInstanceState);
        setupStateBinding();
        setupViews();
        getUiEventRelay().accept(new AccountsListAction.ViewCreated(getSavedState()));
        io.reactivex.Observable<AccountsListFeature.News> news = newsObservable();
        // News items go to NoOpNewsHandler, so they are received and ignored. The subscription is
        // disposed together with the fragment's other disposables.
        Function1<AccountsListFeature.News, Unit> newsHandler = NoOpNewsHandler.INSTANCE;
        io.reactivex.disposables.Disposable newsSubscription = news.subscribe(item -> newsHandler.invoke(item));
        Intrinsics.checkNotNullExpressionValue(newsSubscription, "news.subscribe { /*acceptNews*/ }");
        io.reactivex.rxkotlin.DisposableKt.addTo(newsSubscription, getDisposables());
    }
    
    public final void updateBadges(boolean isSortMarked, boolean isFilterMarked) {
        Toolbar toolbar = getBinding().toolbar;
        getSortBadge().setVisible(isSortMarked);
        getFilterBadge().setVisible(isFilterMarked);
    }
    
    /**
     * Inflates the toolbar menu, wires the close icon and the menu items to actions, and anchors
     * the two badges to their menu items.
     */
    public final void setupAppBar() {
        getBinding().appBar.setEnabled(false);
        Toolbar toolbar = getBinding().toolbar;
        toolbar.inflateMenu(R.menu.accounts_list);
        toolbar.setNavigationIcon(R.drawable.ic_close_cross);
        toolbar.setNavigationOnClickListener(v -> {
            // The close icon sends the same RefreshClicked as the back press.
            getUiEventRelay().accept(AccountsListAction.RefreshClicked.instance);
        });
        toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            // Filter sends BackClicked and sort sends ScreenClosed, which the event mapper turns
            // into OpenAccountsFilter and OpenAccountsSort. Any other menu item is consumed
            // without an action.
            if (itemId == R.id.action_filter) {
                getUiEventRelay().accept(AccountsListAction.BackClicked.instance);
            } else if (itemId == R.id.action_sort) {
                getUiEventRelay().accept(AccountsListAction.ScreenClosed.instance);
            }
            return true;
        });
        // Badges attach to menu item ids, so the menu has to be inflated above first.
        ExtensionsKt.setBadge(toolbar, getSortBadge(), true, R.id.action_sort);
        ExtensionsKt.setBadge(toolbar, getFilterBadge(), true, R.id.action_filter);
    }
    
    public void setupStateBinding() {
        // Fragment-to-feature connection: each action becomes an intent through
        // AccountsListEventMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeature()), new AccountsListEventMapper()));
        // Resolves string resources with format arguments for the state mapper
        Function2<Integer, Object[], String> stringResolver = (id, args) -> getString(id, Arrays.copyOf(args, args.length));
        // Feature-to-fragment connection: states pass through AccountsListStateMapper, which gets
        // string formatting and ErrorParser messages, and then arrive in accept.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeature(), this), new AccountsListStateMapper(stringResolver, new ErrorMessageFunction(getErrorParser()))));
    }
    
    public final void setupRecycler() {
        RecyclerView recycler = getBinding().recycler;
        Context ctx = requireNonNullContext();
        recycler.setLayoutManager(new LinearLayoutManager(ctx));
        recycler.setHasFixedSize(true);
        ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
        DiffCallback diffCallback = new DiffCallback();
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate loaderDelegate = LoaderDelegate.createLoaderDelegate();
        com.jakewharton.rxrelay2.PublishRelay<AccountsListAction> uiEventRelay = getUiEventRelay();
        // The error item gets EventRelay, which forwards to the UI relay, and ErrorMessageRef for
        // its message text.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate errorDelegate = FullScreenErrorDelegates.createFullScreenErrorDelegate(new EventRelay(uiEventRelay), new ErrorMessageRef(getErrorParser()), 0, 0, 12, null);
        // Forwards any action from the empty state item to the UI relay.
        Function1<AccountsListAction, Unit> onAction = it -> {
            getUiEventRelay().accept(it);
            return Unit.INSTANCE;
        };
        RecyclerView.AdapterDataObserver observer = null;
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate fullScreenDelegate = EmptyStateDelegate.createDelegate(onAction);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        com.jakewharton.rxrelay2.PublishRelay<AccountsListAction> uiEventRelay2 = getUiEventRelay();
        // For each item, delegates are checked in array order: loader, full-screen error, empty
        // state, then account rows, whose actions reach the relay through EventRelayBinding.
        // DiffCallback decides what changed each time a new list is submitted.
        recycler.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{loaderDelegate, errorDelegate, fullScreenDelegate, AccountItemDelegate.createAccountItemDelegate$default(viewLifecycleOwner, 0, 0, new EventRelayBinding(uiEventRelay2), 6, null)}));
        // Keep the list scrolled to the top when items are reordered
        this.dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                getBinding().recycler.scrollToPosition(0);
            }
        };
        // The observer is attached only if an adapter is present, which holds right after
        // setAdapter above.
        RecyclerView.Adapter<?> adapter = getBinding().recycler.getAdapter();
        if (adapter != null) {
            RecyclerView.AdapterDataObserver it = this.dataObserver;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataObserver");
            } else {
                observer = it;
            }
            adapter.registerAdapterDataObserver(observer);
        }
    }
    
    public final void setupSearchView() {
        // Queries are observed on the main thread and pass through debounce with 200 ms on the AndroidSchedulers.mainThread()
        // scheduler before each becomes a SearchInput action.
        io.reactivex.Observable debouncedQueries = RxExtensionsKt.observeObservableOnMain(this.searchQueries).debounce(200L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Example: typing b, bt, btc with under 200 ms between keys yields a single
        // SearchInput("btc"), sent 200 ms after the last key.
        Function1<String, Unit> onQuery = it -> {
            com.jakewharton.rxrelay2.PublishRelay<AccountsListAction> eventConsumer = getUiEventRelay();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            eventConsumer.accept(new AccountsListAction.SearchInput(it));
            return Unit.INSTANCE;
        };
        // Added to the base fragment's disposables so the search stream is disposed with them.
        io.reactivex.disposables.Disposable searchSubscription = debouncedQueries.subscribe(o -> onQuery.invoke((String) o));
        Intrinsics.checkNotNullExpressionValue(searchSubscription, "private fun setupSearchV…        }\n        )\n    }");
        io.reactivex.rxkotlin.DisposableKt.addTo(searchSubscription, getDisposables());
        SimpleSearchView search = getBinding().search;
        // The search view opens from the toolbar's search item, found in the menu that setupAppBar
        // inflated.
        MenuItem findItem = getBinding().toolbar.getMenu().findItem(R.id.action_search);
        Intrinsics.checkNotNullExpressionValue(findItem, "binding.toolbar.menu.findItem(R.id.action_search)");
        search.setMenuItem(findItem);
        SimpleSearchView search2 = getBinding().search;
        Intrinsics.checkNotNullExpressionValue(search2, "binding.search");
        // Submitting only hides the keyboard; the query already reached the relay through text
        // changes.
        Function1<String, Unit> onSubmit = it -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ExtensionsKt.hideKeyboard(activity);
            }
            return Unit.INSTANCE;
        };
        // Each change goes into the relay before the debounce, and the list jumps to the top at
        // once, before filtered items arrive.
        Function1<String, Unit> onTextChanged = newText -> {
            searchQueries.accept(newText);
            getBinding().recycler.scrollToPosition(0);
            return Unit.INSTANCE;
        };
        ExtensionsKt.setSearchQueryListener(search2, onSubmit, onTextChanged, com.evrimex.threecommas.presentation.utils.QueryClearedNoOpAction.INSTANCE);
    }
    
    public void setupViews() {
        setupAppBar();
        // Must run after setupAppBar. Otherwise findItem returns null for R.id.action_search and
        // the not-null check throws.
        setupSearchView();
        setupRecycler();
        setupFab();
    }
    
    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }
    
    @Override
    public Object getFeatureScopeName() {
        return this.featureScope;
    }
    
    @Override
    public io.reactivex.disposables.Disposable getFeatureDisposable() {
        return getFeature();
    }

    /**
     * Throws if injection has not filled the field yet.
     */
    public AccountsListFeature getFeature() {
        AccountsListFeature accountsListFeature = this.feature;
        if (accountsListFeature != null) {
            return accountsListFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }
    
    public final io.reactivex.Observable<AccountsListFeature.News> newsObservable() {
        // The feature's news is wrapped as an Observable through Observable.wrap so it can be subscribed to here.
        io.reactivex.Observable<AccountsListFeature.News> wrap = io.reactivex.Observable.wrap(getFeature().getNews());
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(feature.news)");
        return wrap;
    }
    
    public final void showItems(List<? extends Identifiable> items) {
        // The adapter's async differ compares the new list using DiffCallback. Reordered items
        // trigger dataObserver, which scrolls to the top.
        RecyclerView recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
        ExtensionsKt.setAdapterItems(recycler, items);
    }
    
    public final void setupFab() {
        // Clicks send AddAccountClicked, which the event mapper turns into
        // OpenConnectableAccounts.
        FloatingActionButton fabCreate = getBinding().createButton;
        Intrinsics.checkNotNullExpressionValue(fabCreate, "binding.fabCreate");
        bindClickEvent(fabCreate, AccountsListAction.AddAccountClicked.instance);
    }
}
