/*
 * Renders the deals filter as a list inside a bottom sheet, connected to DealsFilterFeature
 * through an MVICore binder. DealsFilterUiMapper turns feature state into a FilterViewModel,
 * taking localized strings from this fragment's context, and accept pushes the resulting items
 * into the recycler. Events raised by rows go back to the feature through uiEventRelay and
 * FilterEventMapper. The adapter mixes loader, error, spacing, header, selector and key rows,
 * whose callbacks all feed uiEventRelay. Views are set up before the binder connects, so the
 * adapter exists when the first model arrives.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jalreren.FilterViewModel;
import app.keyitems.KeyItemViews;
import app.listitems.SpaceDelegates;
import app.recyclerview.RecyclerViewScrollKt;
import app.seekbar.SpinnerItemDelegates;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import adapter.DiffCallback;
import adapter.Identifiable;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DealsFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class DealsFilterContentFragment extends MviCoreBindingFragment<DealsFilterEvent, FilterViewModel, FragmentBottomSheetContentBinding> {
    @Inject
    public DealsFilterFeature feature;
    public int layoutId = -1;

    @Override
    public boolean isScopeEnabled() {
        // Scoping is turned off for this fragment, although getFeatureScopeName still names
        // DealsFilterFeatureScope.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    public DealsFilterContentFragment() {
        // ContentBindingInflater is cast to the raw three-argument function type the base
        // constructor takes.
        super((Function3)ContentBindingInflater.INSTANCE);
    }

    @Override
    public void accept(FilterViewModel model) {
        Intrinsics.checkNotNullParameter(model, "viewModel");
        this.showItems(model.getItems());
    }

    @Override
    public Object getFeatureScopeName() {
        return DealsFilterFeatureScope.class;
    }

    public void observeFeature() {
        // First connection: feature state goes to this view, mapped by DealsFilterUiMapper. The
        // mapper is given a formatter that resolves a string resource id with format arguments
        // against the current context.
        this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this.getFeatureDisposable(), this), new DealsFilterUiMapper((Function2)(new Function2() {
            public final String format(int id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // The argument array is copied and spread into getString's varargs, so the
                // arguments fill the resource's placeholders in order.
                String string = DealsFilterContentFragment.this.requireNonNullContext().getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *args)");
                return string;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                // The resource id arrives as an Object through the generic interface, so it is
                // unboxed via Number before formatting.
                return this.format(((Number)p1).intValue(), (Object[])p2);
            }
        }))));
        // Second connection: UI events go from this fragment to the feature, mapped by
        // FilterEventMapper.
        this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this, this.getFeatureDisposable()), new FilterEventMapper()));
    }

    public final void setupRecycler() {
        RecyclerView recyclerView = ((FragmentBottomSheetContentBinding)this.getBinding()).recycler;
        Context context = this.requireNonNullContext();
        // Layout manager, change animations and adapter are all set here, before observeFeature
        // binds in onViewCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // The adapter picks a delegate per item type, so one list can mix loader, full-screen
        // error, space, header, selector and key rows; 14dp converted to pixels is passed to the
        // error, selector and key delegates.
        recyclerView.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(new DiffCallback(), new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{LoaderDelegate.createLoaderDelegate(), FullScreenErrorDelegates.createFullScreenErrorDelegate((Function1)(new Function1() {
            // Each row callback in this adapter does the same thing: it hands the row's event to
            // uiEventRelay, from where the binder passes it to the feature.
            public final void forward(DealsFilterEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DealsFilterContentFragment.this.getUiEventRelay().accept(it);
            }

            @Override
            public Object invoke(Object p1) {
                this.forward((DealsFilterEvent)p1);
                return Unit.INSTANCE;
            }
        }), (Function1)(new Function1<Throwable, String>() {
            @Override
            public final String invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return DealsFilterContentFragment.this.getErrorParser().getErrorMessage(it);
            }
        }), ExtensionsKt.dpToPx(14), 0, 8, (Object)null), SpaceDelegates.createSpaceDelegate(0, 1, (Object)null), ViewBindingsKt.createHeaderItemDelegate$default((LifecycleOwner)DealsFilterContentFragment.this.getViewLifecycleOwner(), (Function1)(new EventAcceptReference(DealsFilterContentFragment.this.getUiEventRelay())), 0, 0, (Function0)null, 28, (Object)null), SpinnerItemDelegates.createSelectorDelegate((Function1)(new Function1() {
            public final void forward(DealsFilterEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DealsFilterContentFragment.this.getUiEventRelay().accept(it);
            }

            @Override
            public Object invoke(Object p1) {
                this.forward((DealsFilterEvent)p1);
                return Unit.INSTANCE;
            }
        }), ExtensionsKt.dpToPx(14), R.color.background_tertiary), KeyItemViews.createDelegate(ExtensionsKt.dpToPx(14), (Function1)(new Function1() {
            public final void forward(DealsFilterEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DealsFilterContentFragment.this.getUiEventRelay().accept(it);
            }

            @Override
            public Object invoke(Object p1) {
                this.forward((DealsFilterEvent)p1);
                return Unit.INSTANCE;
            }
        }))}));
        // Crossing the scroll threshold given as 15 sends RetryRequested to the feature.
        RecyclerViewScrollKt.addThresholdListener(recyclerView, 15, (Function0)(new Function0() {
            public final void handleRetry() {
                DealsFilterContentFragment.this.getUiEventRelay().accept(DealsFilterEvent.RetryRequested.INSTANCE);
            }

            @Override
            public Object invoke() {
                this.handleRetry();
                return Unit.INSTANCE;
            }

        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        this.observeFeature();
    }

    public void setupViews() {
        this.setupRecycler();
    }

    @Override
    public DealsFilterFeature getFeatureDisposable() {
        // Mirrors a Kotlin lateinit: reading before injection throws
        // UninitializedPropertyAccessException, so the return null after it is never reached.
        DealsFilterFeature dealsFilterFeature = this.feature;
        if (dealsFilterFeature != null) {
            return dealsFilterFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    public final void showItems(List<? extends Identifiable> items) {
        RecyclerView recyclerView = ((FragmentBottomSheetContentBinding)this.getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentRecycler");
        ExtensionsKt.setAdapterItems(recyclerView, (List)items);
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The feature saves its own state, reached through the same accessor, which throws if
        // injection has not happened.
        this.getFeatureDisposable().saveState(bundle);
    }
}
