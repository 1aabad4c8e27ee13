/*
 * Shows the pairs screen as one RecyclerView list driven by the pairs feature. Once the view
 * exists, setupRecycler installs a diffing adapter with eight item delegates whose callbacks push
 * actions into the UI event relay. observeStreams then binds feature state to this fragment
 * through ValidationViewStateMapper, and this fragment's actions to the feature through
 * EventToActionMapper. Each view model arriving in accept replaces the list items via renderItems.
 * An adapter observer forces a re-layout on inserts and is detached in onDestroyView.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import ui.binding.FragmentBotTerminalPairsBinding;

import delegates.ButtonsRowDelegate;

import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.ui.fullscreen.WarningDelegate;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceDelegates;

import ui.pairs.PairDelegate;

import app.seekbar.SelectorViaSearchDialogBinder;

import app.dca.pairs.PairsScreenViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
@StabilityInferred(parameters = 0)
public final class PairsFragment extends MviCoreBindingFragment<PairsAction, PairsScreenViewModel, FragmentBotTerminalPairsBinding> {
    public int lastPosition = -1;
    // Re-lays out the list whenever new items are inserted.
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Needed because the recycler has a fixed size, so inserts alone would not make it
            // measure and lay out again.
            super.onItemRangeInserted(positionStart, itemCount);
            ((FragmentBotTerminalPairsBinding) getBinding()).pairsRecycler.requestLayout();
        }
    };
    /**
     * Set by injection and read only through getFeatureDisposable.
     */
    @Inject
    public PairsFeature feature;
    @Inject
    public UserPrefsRepoImpl prefsRepo;

    public PairsFragment() {
        // Hands the base class the reference to FragmentBotTerminalPairsBinding.inflate;
        // getBinding is cast to that binding type throughout.
        super(Inflater.INSTANCE);
    }

    @Override
    public PairsFeature getFeatureDisposable() {
        PairsFeature pairsFeature = this.feature;
        if (pairsFeature != null) {
            return pairsFeature;
        }
        // Throws when injection has not yet set feature, so calls must come after injection; the
        // return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    @Override
    public int getLayoutRes() {
        return this.lastPosition;
    }

    @Override
    public Object getFeatureScopeName() {
        // Names the scope class the injected objects come from; PairsValidator carries the same
        // scope annotation.
        return DcaBotTerminalFeatureScope.class;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is installed before the feature is bound, so the first view model that
        // accept renders finds the recycler ready.
        setupContent();
        observeStreams();
    }

    public void setupContent() {
        setupRecycler();
    }

    public void observeStreams() {
        // Feature to fragment: each state is mapped by ValidationViewStateMapper into a view model
        // with its items part filled, which then reaches accept.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new ValidationViewStateMapper(new Function2<Integer, Object[], String>() {
            @Override
            public String invoke(Integer id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // The format arguments are copied into a fresh array before getString spreads
                // them.
                String string = PairsFragment.this.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }
        }, new Function1<Throwable, String>() {
            @Override
            public String invoke(Throwable e) {
                // A null throwable yields a null message instead of a call to the error parser.
                return e != null ? PairsFragment.this.getErrorParser().getErrorMessage(e) : null;
            }
        })));
        // Fragment to feature: actions emitted by this fragment become wishes through
        // EventToActionMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToActionMapper()));
    }

    public final void setupRecycler() {
        RecyclerView recyclerView = ((FragmentBotTerminalPairsBinding) getBinding()).pairsRecycler;
        Context requireNonNullContext = requireNonNullContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireNonNullContext));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecycler$lambda$2");
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // With a fixed size, adapter changes do not re-measure the recycler; adapterObserver makes
        // up for this on inserts.
        recyclerView.setHasFixedSize(true);
        DiffCallback diffCallback = new DiffCallback<>();
        // Eight delegates, one per item kind; the whole array goes to the adapter, which picks one
        // delegate per item.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] adapterDelegate2Arr = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[8];
        adapterDelegate2Arr[0] = LoaderDelegate.createLoaderDelegate();
        // Mask 8 sets bit 3, so the 0 before it takes its default while the click handler, the
        // error text function and the 16dp value are used.
        adapterDelegate2Arr[1] = FullScreenErrorDelegates.createFullScreenErrorDelegate(new Function1<PairsAction, Unit>() {
            @Override
            public Unit invoke(PairsAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PairsFragment.this.getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, String>() {
            @Override
            public String invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return PairsFragment.this.getErrorParser().getErrorMessage(it);
            }
        }, ExtensionsKt.dpToPx(16), 0, 8, null);
        // Mask 1 sets bit 0, so the single 0 argument takes its default.
        adapterDelegate2Arr[2] = SpaceDelegates.createSpaceDelegate$default(0, 1, null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Wraps the relay as a function reference so header item actions go straight into it.
        Function1 function1 = new EventReference(getUiEventRelay());
        int i = 0;
        int i2 = com.evrimex.threecommas.R.color.background_primary;
        // Mask 20 is bits 2 and 4, so i (0) and the null take their defaults; the lifecycle owner,
        // the relay reference and background_primary are used.
        adapterDelegate2Arr[3] = ViewBindingsKt.createHeaderItemDelegate$default(viewLifecycleOwner, function1, i, i2, null, 20, null);
        // Mask 28 is bits 2, 3 and 4, so the null and both i arguments take their defaults; only
        // the child fragment manager and the handler are used.
        adapterDelegate2Arr[4] = SelectorViaSearchDialogBinder.createAdapterDelegate$default(getChildFragmentManager(), new Function1<PairsAction, Unit>() {
            @Override
            public Unit invoke(PairsAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PairsFragment.this.getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        }, null, i, i, 28, null);
        // Mask 1 sets bit 0, so the leading 0 takes its default, while the background colour
        // and the click handler are used as given.
        adapterDelegate2Arr[5] = PairDelegate.createPairDelegate$default(0, com.evrimex.threecommas.R.color.background_primary, new Function1<PairsAction, Unit>() {
            @Override
            public Unit invoke(PairsAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PairsFragment.this.getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // Mask 3 sets bits 0 and 1, so both leading arguments take their defaults.
        adapterDelegate2Arr[6] = WarningDelegate.createWarningDelegate$default(0, null, 3, null);
        int dpToPx = ExtensionsKt.dpToPx(16);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Mask 2 sets bit 1, so the 0 takes its default; the 16dp value, the lifecycle owner and
        // the handler are used.
        adapterDelegate2Arr[7] = ButtonsRowDelegate.createButtonsRowDelegate$default(dpToPx, 0, viewLifecycleOwner2, new Function1<PairsAction, Unit>() {
            @Override
            public Unit invoke(PairsAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PairsFragment.this.getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        }, 2, null);
        // The async differ compares each new list with the old one through DiffCallback off the
        // main thread and dispatches only the changes.
        RecyclerView.Adapter delegationAdapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, adapterDelegate2Arr);
        // Registered here and unregistered in onDestroyView, so each view's adapter carries the
        // observer only while that view exists.
        delegationAdapter.registerAdapterDataObserver(this.adapterObserver);
        recyclerView.setAdapter(delegationAdapter);
    }

    @Override
    public void onDestroyView() {
        RecyclerView.Adapter adapter = ((FragmentBotTerminalPairsBinding) getBinding()).pairsRecycler.getAdapter();
        if (adapter != null) {
            // Detached before super.onDestroyView, while getBinding still reaches the recycler, so
            // later inserts no longer call into this view's binding.
            adapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
        super.onDestroyView();
    }

    public final void renderItems(List<? extends Identifiable> list) {
        RecyclerView recyclerView = ((FragmentBotTerminalPairsBinding) getBinding()).pairsRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.pairsRecycler");
        ExtensionsKt.setAdapterItems(recyclerView, list);
    }

    @Override
    public void accept(PairsScreenViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // A view model without the items part is ignored, and the list keeps its last items.
        if (viewModel.getViewModelForPairsScreen() == null) {
            return;
        }
        renderItems(viewModel.getViewModelForPairsScreen().getItems());
    }

    /**
     * Same function reference as the top-level PairsFragment$EventReference; the new
     * EventReference in setupRecycler resolves to this nested copy.
     */
    public static final class EventReference extends FunctionReferenceImpl implements Function1 {
        public EventReference(Object receiver) {
            super(1, receiver, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        }

        public final void invoke(PairsAction p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
        }

        @Override
        public Object invoke(Object p0) {
            invoke((PairsAction) p0);
            return Unit.INSTANCE;
        }
    }

    /**
     * The constructor's Inflater.INSTANCE resolves to this nested copy, which matches the
     * top-level PairsFragment$Inflater.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(3, FragmentBotTerminalPairsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBotTerminalPairsBinding;", 0);
        }

        public final FragmentBotTerminalPairsBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentBotTerminalPairsBinding.inflate(p0, parent, attachToParent);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            return inflateBinding((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
        }
    }
}
