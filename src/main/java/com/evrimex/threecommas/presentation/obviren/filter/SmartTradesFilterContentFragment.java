/*
 * Renders the trades filter's item list in a bottom sheet and wires it to
 * SmartTradesFilterFeature. On view creation it first builds a RecyclerView whose delegates cover
 * loader, error, space, header, selector, key-item and menu rows. Then it binds feature state to
 * the view through SmartTradesFilterItemsMapper, and the view's actions back through
 * EventToActionMapper. Last, it sends a ViewCreated action with the saved bundle. The selector,
 * key-item, menu and error delegates forward their actions into the same UI event relay, so those
 * clicks take one path to the feature. Saving state is handed to the feature.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradesFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import ui.binding.FragmentBottomSheetContentBinding;

import delegates.NavigationalMenuDelegate;

import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import app.keyitems.KeyItemViews;

import binding.ViewBindingsKt;

import app.listitems.SpaceDelegates;

import app.seekbar.SpinnerItemDelegates;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pribetia.injection.SmartTradesFilterViewState;

/**
 * List content of the trades filter sheet. It names SmartTradesFilterFeatureScope and maps actions with
 * EventToActionMapper, the same as SmartTradesFilterSheetFragment.
 */
@StabilityInferred(parameters = 0)
public final class SmartTradesFilterContentFragment extends MviCoreBindingFragment<SmartTradesFilterAction, SmartTradesFilterViewState, FragmentBottomSheetContentBinding> {
    /**
     * Stays -1 and is returned by getLayoutRes. The view binding is built through
     * BindingInflater.INSTANCE, which the constructor passes to the super class.
     */
    public int layoutId = -1;
    /**
     * Must be injected before getFeatureDisposable runs, which throws while it is unset.
     */
    @Inject
    public SmartTradesFilterFeature feature;

    public SmartTradesFilterContentFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * Binds in two directions. Feature state reaches this fragment through
     * SmartTradesFilterItemsMapper, and SmartTradesFilterAction values go back to the feature as Wishes
     * through EventToActionMapper.
     */
    public void observeMessages() {
        // The mapper gets a lookup from a resource id and format arguments to text, so it builds
        // labels without holding a context itself. An id with args {3} fills the first placeholder
        // with 3.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new SmartTradesFilterItemsMapper(new Function2<Integer, Object[], String>() {
            @Override
            public String invoke(Integer id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // Arrays.copyOf spreads args into getString's varargs, so resource ids with
                // placeholders get formatted. A null args array is already rejected on the line
                // above.
                String string = requireNonNullContext().getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *args)");
                return string;
            }
        })));
        // The reverse binding: actions this fragment emits as a source pass through
        // EventToActionMapper into the feature.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToActionMapper()));
    }

    @Override
    public SmartTradesFilterFeature getFeatureDisposable() {
        SmartTradesFilterFeature smartTradesFilterFeature = this.feature;
        if (smartTradesFilterFeature != null) {
            return smartTradesFilterFeature;
        }
        // Throws UninitializedPropertyAccessException, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    public void setupViews() {
        setupRecycler();
    }

    public final void setupRecycler() {
        FragmentBottomSheetContentBinding fragmentBottomSheetContentBinding = (FragmentBottomSheetContentBinding) getBinding();
        RecyclerView recyclerView = fragmentBottomSheetContentBinding.recycler;
        // The layout manager needs the fragment's context; this runs from onViewCreated through
        // setupViews.
        Context context = requireNonNullContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecycler$lambda$1");
        // Change animations are off, so rebinding an item with new state does not play the change
        // animation.
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // Each delegate renders one item kind, and DiffCallback compares old and new lists. The
        // interactive delegates push SmartTradesFilterAction into the UI event relay, which ends in
        // EventToActionMapper.
        recyclerView.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(new DiffCallback(), new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(new Function1<SmartTradesFilterAction, Unit>() {
                    @Override
                    public Unit invoke(SmartTradesFilterAction it) {
                        // The Kotlin null check rejects a null action before it reaches the relay;
                        // the other forwarding lambdas below do the same.
                        Intrinsics.checkNotNullParameter(it, "it");
                        getUiEventRelay().accept(it);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, String>() {
                    @Override
                    public String invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Error rows show the message the error parser builds from the throwable.
                        return getErrorParser().getErrorMessage(it);
                    }
                }, ExtensionsKt.dpToPx(16), 0, 8, null),
                SpaceDelegates.createSpaceDelegate(0, 1, null),
                ViewBindingsKt.createHeaderItemDelegate$default(getViewLifecycleOwner(), new ViewModelAcceptor(getUiEventRelay()), 0, 0, (kotlin.jvm.functions.Function0) null, 28, null),
                SpinnerItemDelegates.createSelectorDelegate(new Function1<SmartTradesFilterAction, Unit>() {
                    @Override
                    public Unit invoke(SmartTradesFilterAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        getUiEventRelay().accept(it);
                        return Unit.INSTANCE;
                    }
                }, ExtensionsKt.dpToPx(16), R.color.background_tertiary),
                KeyItemViews.createDelegate(ExtensionsKt.dpToPx(16), new Function1<SmartTradesFilterAction, Unit>() {
                    @Override
                    public Unit invoke(SmartTradesFilterAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        getUiEventRelay().accept(it);
                        return Unit.INSTANCE;
                    }
                }),
                NavigationalMenuDelegate.createMenuDelegate$default(ExtensionsKt.dpToPx(16), 0, getViewLifecycleOwner(), 0, new Function1<SmartTradesFilterAction, Unit>() {
                    @Override
                    public Unit invoke(SmartTradesFilterAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        getUiEventRelay().accept(it);
                        return Unit.INSTANCE;
                    }
                }, 8, null)
        }));
    }

    @Override
    public void accept(SmartTradesFilterViewState viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Only the item list is rendered here; the title and buttons belong to the outer sheet.
        renderItems(viewModel.getItems());
    }

    @Override
    public boolean isScopeEnabled() {
        return false;
    }

    /**
     * setAdapterItems hands the new list to the adapter, and its DiffCallback works out which rows
     * changed.
     */
    public final void renderItems(List<? extends Identifiable> list) {
        RecyclerView contentRecycler = ((FragmentBottomSheetContentBinding) getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(contentRecycler, "binding.contentRecycler");
        ExtensionsKt.setAdapterItems(contentRecycler, list);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The order matters: views and both bindings exist before ViewCreated is sent, so the
        // feature's answer to it reaches a bound, ready list.
        setupViews();
        observeMessages();
        getUiEventRelay().accept(new SmartTradesFilterAction.ViewCreated(bundle));
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The feature writes its own state into the bundle being saved.
        getFeatureDisposable().saveState(bundle);
    }

    @Override
    public Object getFeatureScopeName() {
        return SmartTradesFilterFeatureScope.class;
    }
}
