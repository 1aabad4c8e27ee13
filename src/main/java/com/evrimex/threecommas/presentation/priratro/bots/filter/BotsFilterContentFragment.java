/*
 * Shows the bots filter as a list in a bottom-sheet binding and wires it to BotsFilterFeature
 * through MVICore binders. On view creation the recycler is built first, with an async-diffing
 * delegate adapter. Then bindFeature connects feature states, mapped by BotsFilterStateMapper, to
 * accept, which renders the item list. It also connects UI actions, mapped into wishes by
 * BotsFilterEventMapper, back to the feature. Every item delegate forwards user actions into the
 * one UI event relay from the base class, which is the source of that second connection. State
 * saving is handed to the feature.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyitems.KeyItemViews;
import app.listitems.SpaceDelegates;
import app.seekbar.SpinnerItemDelegates;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import adapter.DiffCallback;
import adapter.Identifiable;

import binding.ViewBindingsKt;

import daldevo.BotsFilterViewModel;

import com.evrimex.threecommas.di.scopes.screens.BotsFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import delegates.NavigationalMenuDelegate;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentBottomSheetContentBinding;

@StabilityInferred(parameters = 0)
public final class BotsFilterContentFragment extends MviCoreBindingFragment<BotsFilterAction, BotsFilterViewModel, FragmentBottomSheetContentBinding> {
    /**
     * The feature is set by field injection and read only through getFeatureDisposable. That
     * getter throws UninitializedPropertyAccessException if injection has not happened yet.
     */
    @Inject
    public BotsFilterFeature feature;
    public int themeResId = -1;

    /**
     * Passes the shared Inflater so the base class creates the view binding by calling
     * FragmentBottomSheetContentBinding.inflate.
     */
    public BotsFilterContentFragment() {
        super(Inflater.INSTANCE);
    }

    /**
     * Makes two bindings. Feature states flow to this fragment through the state mapper, ending in
     * accept. This fragment's actions flow to the feature through the event mapper. Both use the
     * binder from the base class.
     */
    public void bindFeature() {
        // Gives the state mapper a way to turn a string resource id and its format arguments into
        // text. It uses the fragment's context at the moment of the call.
        class StringResolver extends Lambda<String> implements Function2<Integer, Object[], String> {
            StringResolver() {
                super(2);
            }

            public final String resolve(int i, Object[] objArr) {
                Intrinsics.checkNotNullParameter(objArr, "args");
                // Copies the argument array so it can be passed to getString as varargs format
                // arguments, for example an id with two args fills two placeholders.
                String string = BotsFilterContentFragment.contextOf(BotsFilterContentFragment.this).getString(i, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *args)");
                return string;
            }

            @Override
            public String invoke(Integer num, Object[] objArr) {
                return resolve(num.intValue(), objArr);
            }
        }
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new BotsFilterStateMapper(new StringResolver())));
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new BotsFilterEventMapper()));
    }

    /**
     * Builds a vertical list with change animations off and an AsyncListDifferDelegationAdapter
     * that compares items with DiffCallback. The local classes below each pass user actions into
     * the UI event relay. bindFeature later connects that relay to the feature, so every item
     * interaction becomes a wish.
     */
    public final void setupRecycler() {
        // Used by the full-screen error delegate. Any action it emits goes to the event relay
        // unchanged.
        class ActionAcceptor extends Lambda<Unit> implements Function1<BotsFilterAction, Unit> {
            ActionAcceptor() {
                super(1);
            }

            public final void accept(BotsFilterAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsFilterContentFragment.eventConsumerOf(BotsFilterContentFragment.this).accept(it);
            }

            @Override
            public Unit invoke(BotsFilterAction botsFilterAction) {
                accept(botsFilterAction);
                return Unit.INSTANCE;
            }
        }
        // Supplies the error delegate with display text for a Throwable, using the base class
        // error parser.
        class ErrorTextMapper extends Lambda<String> implements Function1<Throwable, String> {
            ErrorTextMapper() {
                super(1);
            }

            public final String mapError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return BotsFilterContentFragment.this.getErrorParser().getErrorMessage(it);
            }

            @Override
            public String invoke(Throwable error) {
                return mapError(error);
            }
        }
        // Used by the navigational menu delegate. Each menu action goes to the event relay
        // unchanged.
        class FilterAcceptor extends Lambda<Unit> implements Function1<BotsFilterAction, Unit> {
            FilterAcceptor() {
                super(1);
            }

            public final void accept(BotsFilterAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsFilterContentFragment.eventConsumerOf(BotsFilterContentFragment.this).accept(it);
            }

            @Override
            public Unit invoke(BotsFilterAction botsFilterAction) {
                accept(botsFilterAction);
                return Unit.INSTANCE;
            }
        }
        // Used by the selector delegate. Each selection action goes to the event relay unchanged.
        class SpinnerAcceptor extends Lambda<Unit> implements Function1<BotsFilterAction, Unit> {
            SpinnerAcceptor() {
                super(1);
            }

            public final void accept(BotsFilterAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsFilterContentFragment.eventConsumerOf(BotsFilterContentFragment.this).accept(it);
            }

            @Override
            public Unit invoke(BotsFilterAction botsFilterAction) {
                accept(botsFilterAction);
                return Unit.INSTANCE;
            }
        }
        // Used by the key item delegate. Each action goes to the event relay unchanged.
        class KeyItemAcceptor extends Lambda<Unit> implements Function1<BotsFilterAction, Unit> {
            KeyItemAcceptor() {
                super(1);
            }

            public final void accept(BotsFilterAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsFilterContentFragment.eventConsumerOf(BotsFilterContentFragment.this).accept(it);
            }

            @Override
            public Unit invoke(BotsFilterAction botsFilterAction) {
                accept(botsFilterAction);
                return Unit.INSTANCE;
            }
        }
        RecyclerView recyclerView = ((FragmentBottomSheetContentBinding) getBinding()).recycler;
        Context ctx = requireNonNullContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecycler$lambda$1");
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        DiffCallback diffCallback = new DiffCallback();
        // Builds the delegates the adapter checks to pick a view type for each item. The header
        // delegate receives an EventAcceptor bound to the same relay, so every interactive row,
        // header included, feeds one event stream. Most rows use a 14 dp value from dpToPx.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] adapterDelegates = {LoaderDelegate.createLoaderDelegate(), FullScreenErrorDelegates.createFullScreenErrorDelegate(new ActionAcceptor(), new ErrorTextMapper(), ExtensionsKt.dpToPx(14), 0, 8, null), SpaceDelegates.createSpaceDelegate(0, 1, null), ViewBindingsKt.createHeaderItemDelegate$default(getViewLifecycleOwner(), new EventAcceptor(getUiEventRelay()), ExtensionsKt.dpToPx(14), 0, null, 24, null), NavigationalMenuDelegate.createMenuDelegate$default(ExtensionsKt.dpToPx(14), ExtensionsKt.dpToPx(0), getViewLifecycleOwner(), 0, new FilterAcceptor(), 8, null), SpinnerItemDelegates.createSelectorDelegate(new SpinnerAcceptor(), ExtensionsKt.dpToPx(14), com.evrimex.threecommas.R.color.background_tertiary), KeyItemViews.createDelegate(ExtensionsKt.dpToPx(14), new KeyItemAcceptor())};
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter delegationAdapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(diffCallback, adapterDelegates);
        recyclerView.setAdapter(delegationAdapter);
    }

    /**
     * Static accessor the local classes use to reach the fragment's required context.
     */
    public static final Context contextOf(BotsFilterContentFragment botsFilterContentFragment) {
        return botsFilterContentFragment.requireNonNullContext();
    }

    /**
     * Static accessor that returns the base class UI event relay. This is the single sink for
     * every action the list produces.
     */
    public static final com.jakewharton.rxrelay2.PublishRelay eventConsumerOf(BotsFilterContentFragment botsFilterContentFragment) {
        return botsFilterContentFragment.getUiEventRelay();
    }

    @Override
    public int getLayoutRes() {
        return this.themeResId;
    }

    @Override
    public boolean isScopeEnabled() {
        return false;
    }

    /**
     * setupViews runs before bindFeature, so the recycler already has its adapter when the first
     * view model reaches accept.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        bindFeature();
    }

    public void setupViews() {
        setupRecycler();
    }

    /**
     * Each new view model replaces the whole item list. Diffing is left to the adapter.
     */
    @Override
    public void accept(BotsFilterViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        renderItems(viewModel.getItems());
    }

    @Override
    public BotsFilterFeature getFeatureDisposable() {
        BotsFilterFeature botsFilterFeature = this.feature;
        if (botsFilterFeature != null) {
            return botsFilterFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    /**
     * Hands the items to the recycler through setAdapterItems. The adapter set in setupRecycler
     * then works out the changes against the previous list.
     */
    public final void renderItems(List<? extends Identifiable> list) {
        RecyclerView recyclerView = ((FragmentBottomSheetContentBinding) getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentRecycler");
        ExtensionsKt.setAdapterItems(recyclerView, list);
    }

    /**
     * The fragment itself saves nothing. Everything written to the bundle comes from the feature.
     */
    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        getFeatureDisposable().saveState(bundle);
    }

    /**
     * Returns the class object BotsFilterFeatureScope as this fragment's scope name.
     */
    @Override
    public Object getFeatureScopeName() {
        return BotsFilterFeatureScope.class;
    }
}
