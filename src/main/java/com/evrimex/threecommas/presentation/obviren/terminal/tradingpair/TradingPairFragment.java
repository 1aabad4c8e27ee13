/*
 * Shows the trading-pair form as a RecyclerView list driven by TradingPairFeature. onViewCreated
 * first builds the list and its five adapter delegates, then binds both directions. Feature states
 * pass through TradingPairFormMapper into accept, which hands the items to the list. Actions
 * published on the fragment's UI event relay pass through TradingPairActionMapper into the
 * feature. Item views that raise actions all publish to that one relay.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.listitems.SpaceDelegates;
import app.obviren.tradingpair.FormViewState;
import app.seekbar.SelectorViaSearchDialogBinder;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.R;
import ui.binding.TerminalTickerBinding;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
@StabilityInferred(parameters = 0)
public final class TradingPairFragment extends MviCoreBindingFragment<TradingPairAction, FormViewState, TerminalTickerBinding> {
    /**
     * Injected feature; always read through getFeatureDisposable, which fails fast if injection
     * has not happened yet.
     */
    @Inject
    public TradingPairFeature feature;
    public int layoutRes = R.attr.background_secondary;

    public TradingPairFragment() {
        super(Inflater.INSTANCE);
    }

    /**
     * Static accessor the local classes below use to reach the base class's UI event relay; it
     * fetches the relay on each call.
     */
    public static final com.jakewharton.rxrelay2.PublishRelay getEventConsumer(TradingPairFragment tradingPairFragment) {
        return tradingPairFragment.getUiEventRelay();
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Returns the injected feature, or throws UninitializedPropertyAccessException while it is
     * still null; the trailing return null is never reached because that call always throws.
     */
    @Override
    public TradingPairFeature getFeatureDisposable() {
        TradingPairFeature tradingPairFeature = this.feature;
        if (tradingPairFeature != null) {
            return tradingPairFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    @Override
    public Object getFeatureScopeName() {
        return SmartTradeFeatureScope.class;
    }

    /**
     * Connects feature and fragment through the base binder; onViewCreated calls it after
     * setupViews so the list exists before the first state arrives.
     */
    public void bindFeatures() {
        // Resolves a string resource with format arguments for the form mapper; the untyped invoke
        // unboxes a Number to int, so a non-Number id throws ClassCastException.
        final class StringFormatter extends Lambda implements Function2 {
            public StringFormatter() {
                super(2);
            }

            public final String format(int resId, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                String string = TradingPairFragment.this.getString(resId, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }

            @Override
            public Object invoke(Object num, Object objArr) {
                return format(((Number) num).intValue(), (Object[]) objArr);
            }
        }
        // Gives the form mapper a readable message for an error, or null when there is no error,
        // so a null Throwable yields no message instead of failing.
        final class ErrorMessageMapper extends Lambda<String> implements Function1<Throwable, String> {
            public ErrorMessageMapper() {
                super(1);
            }

            @Override
            public final String invoke(Throwable e) {
                if (e != null) {
                    return TradingPairFragment.this.getErrorParser().getErrorMessage(e);
                }
                return null;
            }
        }
        // Feature to view: each state is turned into FormViewState by TradingPairFormMapper, using
        // the two helpers above, and delivered to accept.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new TradingPairFormMapper(new StringFormatter(), new ErrorMessageMapper())));
        // View to feature: actions emitted by this fragment are mapped to Wish values by
        // TradingPairActionMapper and fed to the feature.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new TradingPairActionMapper()));
    }

    public void setupViews() {
        setupRecycler();
    }

    /**
     * Builds a vertical list with fixed size and the change-animation helper called with false,
     * backed by an async differ adapter with five delegates.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView = ((TerminalTickerBinding) getBinding()).tickerList;
        Context requireContext = requireNonNullContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes skip relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecycler$lambda$0");
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // Used by the adapter's AsyncListDiffer, which diffs each new list on a background thread
        // before updating rows.
        DiffCallback diffCallback = new DiffCallback<>();
        // Exactly five slots, each filled below before the adapter is built; the adapter hands
        // each item to the first delegate in this order that accepts it.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] adapterDelegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[5];
        final class ErrorEventSender extends Lambda implements Function1 {
            public ErrorEventSender() {
                super(1);
            }

            public final void dispatch(TradingPairAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TradingPairFragment.getEventConsumer(TradingPairFragment.this).accept(it);
            }

            @Override
            public Object invoke(Object tradingPairAction) {
                dispatch((TradingPairAction) tradingPairAction);
                return Unit.INSTANCE;
            }
        }
        // Turns the error shown by the full-screen error item into text through the error parser;
        // unlike ErrorMessageMapper, it rejects a null Throwable.
        final class ErrorMessageFormatter extends Lambda<String> implements Function1<Throwable, String> {
            public ErrorMessageFormatter() {
                super(1);
            }

            @Override
            public final String invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TradingPairFragment.this.getErrorParser().getErrorMessage(it);
            }
        }
        adapterDelegates[0] = FullScreenErrorDelegates.createFullScreenErrorDelegate(new ErrorEventSender(), new ErrorMessageFormatter(), 0, 0, 12, null);
        adapterDelegates[1] = LoaderDelegate.createLoaderDelegate();
        adapterDelegates[2] = SpaceDelegates.createSpaceDelegate(0, 1, null);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The header delegate gets the view lifecycle owner, so its lifecycle ends with the view
        // rather than the fragment; its actions go straight to the relay through EventDispatcher.
        adapterDelegates[3] = ViewBindingsKt.createHeaderItemDelegate$default(lifecycleOwner, new EventDispatcher(getUiEventRelay()), 0, R.color.background_primary, null, 20, null);
        final class SelectorEventSender extends Lambda implements Function1 {
            public SelectorEventSender() {
                super(1);
            }

            public final void dispatch(TradingPairAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TradingPairFragment.getEventConsumer(TradingPairFragment.this).accept(it);
            }

            @Override
            public Object invoke(Object tradingPairAction) {
                dispatch((TradingPairAction) tradingPairAction);
                return Unit.INSTANCE;
            }
        }
        // The selector delegate gets the child fragment manager, so fragments it shows are
        // children of this one.
        adapterDelegates[4] = SelectorViaSearchDialogBinder.createAdapterDelegate$default(getChildFragmentManager(), new SelectorEventSender(), null, 0, 0, 28, null);
        recyclerView.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, adapterDelegates));
    }

    /**
     * Receives each FormViewState from the feature binding and replaces the list contents with its
     * items.
     */
    @Override
    public void accept(FormViewState viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        setItems(viewModel.getItems());
    }

    public final void setItems(List<? extends Identifiable> items) {
        RecyclerView recyclerView = ((TerminalTickerBinding) getBinding()).tickerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        ExtensionsKt.setAdapterItems(recyclerView, items);
    }

    /**
     * Order matters: the base class runs first, then the list is configured, then the bindings are
     * made, so the adapter exists before any state reaches accept.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindFeatures();
    }

    /**
     * Function reference to a relay's accept, used by the header delegate to push
     * TradingPairAction values into the UI event relay.
     */
    public static final class EventDispatcher extends FunctionReferenceImpl implements Function1 {
        public EventDispatcher(Object eventConsumer) {
            super(1, eventConsumer, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        }

        public final void dispatch(TradingPairAction p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
        }

        @Override
        public Object invoke(Object o) {
            dispatch((TradingPairAction) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared function reference to TerminalTickerBinding.inflate that the constructor passes to
     * the base class; the third argument is unboxed, so a null attach flag throws.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(3, TerminalTickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentTerminalTickerBinding;", 0);
        }

        public final TerminalTickerBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return TerminalTickerBinding.inflate(p0, p1, p2);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
        }
    }
}
