/*
 * Renders the DCA bots stats screen and feeds user actions back to the feature. Feature state
 * reaches accept through DcaBotsStatsMapper and sets the stat values, the list, and the visibility
 * of the error, content, stats, loader and header blocks. Pull-to-refresh, the error button, the
 * toolbar icon and the list delegates push events into the UI event relay, and
 * DcaBotsStatsEventMapper turns them into wishes. onViewCreated sets up the views, then the
 * bindings, then sends ViewCreated and subscribes to news so that loading errors are shown. The
 * feature is injected and must be set before bindings are made or state is saved.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.keyitems.KeyValueDottedWithLogoDelegate;
import app.listitems.SpaceDelegates;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.format.PriceFormatter;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import binding.ViewBindingsKt;

import stats.DcaBotsStatsViewState;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotsStatsFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.DcaBotsStatsBinding;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class DcaBotsStatsFragment extends MviCoreBindingFragment<DcaBotsStatsEvent, DcaBotsStatsViewState, DcaBotsStatsBinding> {
    /**
     * Runs for every state and sets all values and visibilities again from that state alone.
     */
    @Override
    public void accept(DcaBotsStatsViewState viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        bindStatsViews(viewModel.getPrimaryCoin(), viewModel.getReserved(), viewModel.getToday(), viewModel.getTotal(), viewModel.getUpnl());
        bindRecycler(viewModel.getItems());

        View errorBlock = ((DcaBotsStatsBinding) getBinding()).errorBlock;
        Intrinsics.checkNotNullExpressionValue(errorBlock, "binding.errorBlock");
        Throwable error = viewModel.getError();
        // The error block shows exactly when the state carries an
        // error.
        errorBlock.setVisibility(error != null ? View.VISIBLE : View.GONE);
        ((DcaBotsStatsBinding) getBinding()).errorText.setText(viewModel.getError() != null ? getErrorParser().getErrorMessage(viewModel.getError()) : null);

        // The pull-to-refresh spinner stops once the state is no longer refreshing and keeps
        // spinning while it is. This call also runs on non-refreshing states that follow no pull.
        if (viewModel.isRefreshing() == false) {
            ((DcaBotsStatsBinding) getBinding()).refresh.finishRefresh();
        }

        View contentBlock = ((DcaBotsStatsBinding) getBinding()).contentBlock;
        Intrinsics.checkNotNullExpressionValue(contentBlock, "binding.contentBlock");
        // The inverse of the error block: when there is an error the content is GONE, so only one
        // of the two shows.
        contentBlock.setVisibility(viewModel.getError() == null ? View.VISIBLE : View.GONE);

        View cycleStats = ((DcaBotsStatsBinding) getBinding()).generalStats;
        Intrinsics.checkNotNullExpressionValue(cycleStats, "binding.generalStats");
        // During the initial load (loading and not refreshing), the stats are INVISIBLE, which
        // keeps their space while the loader shows. During pull-to-refresh the old values stay on
        // screen.
        cycleStats.setVisibility(!viewModel.isLoading() || viewModel.isRefreshing() ? View.VISIBLE : View.INVISIBLE);

        View cycleStatsLoader = ((DcaBotsStatsBinding) getBinding()).generalStatsLoader;
        Intrinsics.checkNotNullExpressionValue(cycleStatsLoader, "binding.generalStatsLoader");
        // The loader is the complement of the stats block. For loading=true and refreshing=false
        // the stats are INVISIBLE and the loader is VISIBLE; for any other pair the loader is
        // GONE.
        cycleStatsLoader.setVisibility(!viewModel.isLoading() || viewModel.isRefreshing() ? View.GONE : View.VISIBLE);

        // Worked cases: loading=true with refreshing=false keeps the header VISIBLE whatever the
        // items are; loading=false with an empty list hides it; loading=false with items shows it.
        View profitHeader = ((DcaBotsStatsBinding) getBinding()).profitHeader;
        Intrinsics.checkNotNullExpressionValue(profitHeader, "binding.profitInCryptoHeader");
        // Hidden only once the initial load is over and there are no items
        profitHeader.setVisibility((!viewModel.isLoading() || viewModel.isRefreshing()) && viewModel.getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Values arrive in the order reserved, today, total, upnl, and all are formatted with the coin
     * in primaryCoin. The lifecycle is bound before each value is set.
     */
    public final void bindStatsViews(String primaryCoin, BigDecimal reserved, BigDecimal today, BigDecimal total, BigDecimal upnl) {
        ((DcaBotsStatsBinding) getBinding()).reservedStats.bindLifecycle(getViewLifecycleOwner());
        ((DcaBotsStatsBinding) getBinding()).reservedStats.setValue(PriceFormatter.formatAmount$default(reserved, false, 0, false, false, (char) 0, (char) 0, primaryCoin, false, 191, null));
        ((DcaBotsStatsBinding) getBinding()).todayStats.bindLifecycle(getViewLifecycleOwner());
        ((DcaBotsStatsBinding) getBinding()).todayStats.setValue(PriceFormatter.formatAmount$default(today, false, 0, false, false, (char) 0, (char) 0, primaryCoin, false, 191, null));
        ((DcaBotsStatsBinding) getBinding()).totalStats.bindLifecycle(getViewLifecycleOwner());
        ((DcaBotsStatsBinding) getBinding()).totalStats.setValue(PriceFormatter.formatAmount$default(total, false, 0, false, false, (char) 0, (char) 0, primaryCoin, false, 191, null));
        ((DcaBotsStatsBinding) getBinding()).upnlStats.bindLifecycle(getViewLifecycleOwner());
        ((DcaBotsStatsBinding) getBinding()).upnlStats.setValue(PriceFormatter.formatAmount$default(upnl, false, 0, false, false, (char) 0, (char) 0, primaryCoin, false, 191, null));
    }

    /**
     * Shows the list only when it has items, but the list is handed to the adapter whether it is
     * empty or not.
     */
    public final void bindRecycler(List<? extends Identifiable> items) {
        View recycler = ((DcaBotsStatsBinding) getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
        recycler.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView recycler2 = ((DcaBotsStatsBinding) getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(recycler2, "binding.recycler");
        ExtensionsKt.setAdapterItems(recycler2, items);
    }

    /**
     * Set by injection and read only through getFeatureDisposable, which throws if injection has
     * not run.
     */
    @Inject
    public DcaBotsStatsFeature feature;

    public int backgroundAttr = R.attr.background_secondary;

    public DcaBotsStatsFragment() {
        // The binding is created through BindingInflater's reference to
        // DcaBotsStatsBinding.inflate.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return backgroundAttr;
    }

    @Override
    public Object getFeatureScopeName() {
        return DcaBotsStatsFeatureScope.class;
    }

    /**
     * If the feature was never injected, the intrinsic call throws
     * UninitializedPropertyAccessException naming "feature", so the return null after it is never
     * reached.
     */
    @Override
    public DcaBotsStatsFeature getFeatureDisposable() {
        DcaBotsStatsFeature dcaBotsStatsFeature = feature;
        if (dcaBotsStatsFeature != null) {
            return dcaBotsStatsFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    /**
     * Makes two connections: the feature's output goes to this fragment through
     * DcaBotsStatsMapper, and this fragment's events go to the feature through
     * DcaBotsStatsEventMapper.
     */
    public void setupBindings() {
        // The mapper gets a string lookup that takes a resource id and an array of format
        // arguments. For id R and arguments [a, b] it returns getString(R, a, b), passing a copy
        // of the array as varargs.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new DcaBotsStatsMapper(new Function2() {
            @Override
            public Object invoke(final Object p0, Object p1) {
                final Object[] args = (Object[]) p1;
                Intrinsics.checkNotNullParameter(args, "args");
                return getString(((Number) p0).intValue(), Arrays.copyOf(args, args.length));
            }
        })));
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new DcaBotsStatsEventMapper()));
    }

    /**
     * Runs before setupBindings in onViewCreated, so the views are configured before any bound
     * state reaches accept.
     */
    public void setupViews() {
        setupToolbar();
        setupRefresh();
        setupErrorButton();
        setupRecycler();
    }

    /**
     * Uses a vertical LinearLayoutManager with change animations off, and an async-diffing
     * delegation adapter for full-screen errors, a loader, spacers, headers and key-value rows
     * with a logo.
     */
    public final void setupRecycler() {
        RecyclerView recycler = ((DcaBotsStatsBinding) getBinding()).recycler;
        Context context = requireNonNullContext();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        Intrinsics.checkNotNullExpressionValue(recycler, "setupRecycler$lambda$5");
        ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
        // Lets the full-screen error item push its events into the same relay as the rest of the
        // screen.
        Function1<DcaBotsStatsEvent, Unit> eventCallback = new Function1<DcaBotsStatsEvent, Unit>() {
            @Override
            public Unit invoke(DcaBotsStatsEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        };
        // Turns an error shown in the list into text, using the same error parser as the error
        // block.
        Function1<Throwable, String> errorMessage = new Function1<Throwable, String>() {
            @Override
            public String invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getErrorParser().getErrorMessage(it);
            }
        };
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        com.jakewharton.rxrelay2.PublishRelay<DcaBotsStatsEvent> consumer = getUiEventRelay();
        // Header items get a function reference to the relay's accept; like the lambda above, it
        // ends in the same relay.
        Function1 forwarder = new EventForwarder(consumer);
        recycler.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(new DiffCallback<>(), FullScreenErrorDelegates.createFullScreenErrorDelegate(eventCallback, errorMessage, 0, 0, 8, null), LoaderDelegate.createLoaderDelegate(), SpaceDelegates.createSpaceDelegate(0, 1, null), ViewBindingsKt.createHeaderItemDelegate$default(viewLifecycleOwner, forwarder, 0, 0, null, 24, null), KeyValueDottedWithLogoDelegate.createAdapterDelegate$default(getViewLifecycleOwner(), 0, 0, 4, null)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        setupViews();
        setupBindings();
        // Sent only after setupBindings has connected events to the feature; the saved bundle
        // rides along and the event mapper puts it into Wish.Init.
        getUiEventRelay().accept(new DcaBotsStatsEvent.ViewCreated(bundle));

        Observable<DcaBotsStatsFeature.News> stream = newsStream();
        final Function1<DcaBotsStatsFeature.News, Unit> newsHandler = new Function1<DcaBotsStatsFeature.News, Unit>() {
            @Override
            public Unit invoke(DcaBotsStatsFeature.News news) {
                DcaBotsStatsFragment fragment = DcaBotsStatsFragment.this;
                Intrinsics.checkNotNullExpressionValue(news, "it");
                fragment.handleFeatureEffect(news);
                return Unit.INSTANCE;
            }
        };
        // Each news item goes to handleFeatureEffect. The subscription is added to
        // getDisposables() so it is held with the fragment's other subscriptions.
        io.reactivex.disposables.Disposable subscription = stream.subscribe(news -> newsHandler.invoke(news));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat…ddTo(subscriptions)\n    }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }

    /**
     * Only LoadingError is acted on and any other news is ignored. Its retry sends Reset, which
     * the event mapper turns into Wish.Load.
     */
    public final void handleFeatureEffect(DcaBotsStatsFeature.News news) {
        if (news instanceof DcaBotsStatsFeature.News.LoadingError) {
            showErrorWithRetry(((DcaBotsStatsFeature.News.LoadingError) news).getError(), DcaBotsStatsEvent.Reset.INSTANCE);
        }
    }

    public final Observable<DcaBotsStatsFeature.News> newsStream() {
        // Observable.wrap adapts the feature's news source into an RxJava Observable so that it
        // can be subscribed with a lambda.
        Observable subject = Observable.wrap(getFeatureDisposable().getNews());
        Intrinsics.checkNotNullExpressionValue(subject, "wrap(feature.news)");
        return subject;
    }

    /**
     * The app bar is disabled and the navigation icon is a close cross whose tap goes to
     * onNavigationClicked.
     */
    public final void setupToolbar() {
        ((DcaBotsStatsBinding) getBinding()).appBar.setEnabled(false);

        Toolbar toolbar = ((DcaBotsStatsBinding) getBinding()).toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_cross);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNavigationClicked(DcaBotsStatsFragment.this, view);
            }
        });
    }

    public final void setupErrorButton() {
        Button buttonError = ((DcaBotsStatsBinding) getBinding()).errorButton;
        Intrinsics.checkNotNullExpressionValue(buttonError, "binding.buttonError");
        // A tap sends Reset, which is mapped to Wish.Load.
        bindClickEvent(buttonError, DcaBotsStatsEvent.Reset.INSTANCE);
    }

    public final void setupRefresh() {
        SmartRefreshLayout refresh = ((DcaBotsStatsBinding) getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
        // A pull sends Retry, which is also mapped to Wish.Load; accept stops the spinner once
        // refreshing ends.
        bindRefreshEvent(refresh, DcaBotsStatsEvent.Retry.INSTANCE);
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Saving is handed to the feature; this throws if the feature was never injected.
        getFeatureDisposable().saveState(bundle);
    }

    /**
     * Takes the fragment explicitly and pushes Refresh into its event relay; the event mapper
     * turns Refresh into Wish.Close.
     */
    public static final void onNavigationClicked(DcaBotsStatsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getUiEventRelay().accept(DcaBotsStatsEvent.Refresh.INSTANCE);
    }
}
