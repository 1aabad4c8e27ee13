/*
 * Renders the trade details screen as one RecyclerView list and connects it to an MVICore feature
 * in both directions. After the view is created, the recycler gets a delegation adapter whose item
 * delegates push user actions into the fragment's UI event relay. registerEffects then binds
 * feature output through TradeDetailsMapper into accept, which replaces the list items, and binds
 * this fragment's events through TradeDetailsEventMapper back to the feature. The injected feature
 * also handles saved-state writes, and if injection has not happened, the first use of the feature
 * throws.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.TradeDetailsFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import binding.ViewBindingsKt;

import app.cells.CellDelegates;

import app.seekbar.SegmentedSelectorDelegates;

import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.ui.fullscreen.WarningDelegate;

import app.listitems.InfoHeaderAdapters;
import app.listitems.ListItemDelegates;
import app.listitems.SpaceDelegates;

import app.orders.ui.NoteAdapterDelegates;
import app.orders.ui.OrderAdaptersKt;

import adapter.DiffCallback;
import adapter.Identifiable;

import delegates.NavigationalMenuDelegate;

import ui.binding.FragmentBottomSheetContentBinding;

import app.tradedetails.di.TradeDetailsViewModel;

import com.badoo.mvicore.binder.ConnectionKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class TradeDetailsContentFragment extends MviCoreBindingFragment<TradeDetailsEvent, TradeDetailsViewModel, FragmentBottomSheetContentBinding> {

	/**
	 * Set by dependency injection. Inside this class it is read only through getFeatureDisposable,
	 * which throws while it is still null.
	 */
	@Inject
	public TradeDetailsFeature feature;

	/**
	 * Returned as-is by getLayoutRes. -1 is its starting value, and this class never changes it.
	 */
	public int layoutResId = -1;

	/**
	 * Hands the shared inflater to the base class, which uses it to produce the
	 * FragmentBottomSheetContentBinding that getBinding returns.
	 */
	public TradeDetailsContentFragment() {
		super(Inflater.INSTANCE);
	}

	@Override
	public boolean isScopeEnabled() {
		return false;
	}

	@Override
	public int getLayoutRes() {
		return layoutResId;
	}

	@Override
	public Object getFeatureScopeName() {
		return TradeDetailsFeatureScope.class;
	}

	/**
	 * Only the view model's item list is used, and the full list is handed to renderItems on every
	 * call.
	 */
	@Override
	public void accept(TradeDetailsViewModel viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		List<Identifiable> items = viewModel.getItems();
		renderItems(items);
	}

	@Override
	public TradeDetailsFeature getFeatureDisposable() {
		TradeDetailsFeature tradeDetailsFeature = this.feature;
		if (tradeDetailsFeature != null) {
			return tradeDetailsFeature;
		}
		// The Kotlin intrinsic always throws UninitializedPropertyAccessException, so the return
		// null below is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("feature");
		return null;
	}

	/**
	 * accept is the only caller in this class. It reads the recycler from the binding, so the view
	 * must already be inflated.
	 */
	public final void renderItems(List<? extends Identifiable> items) {
		RecyclerView recyclerView = getBinding().recycler;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentRecycler");
		ExtensionsKt.setAdapterItems(recyclerView, items);
	}

	/**
	 * Saving is left entirely to the feature, so this fails with
	 * UninitializedPropertyAccessException if it runs before injection.
	 */
	@Override
	public void saveState(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		getFeatureDisposable().saveState(bundle);
	}

	public void initViews() {
		setupRecycler();
	}

	/**
	 * Builds a vertical list (LinearLayoutManager's default orientation) with change animations
	 * off, then installs an AsyncListDifferDelegationAdapter that compares items with
	 * DiffCallback. Each delegate handles one item kind this screen can show.
	 */
	public final void setupRecycler() {
		RecyclerView recyclerView = getBinding().recycler;
		Context context = requireNonNullContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
		ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);

        recyclerView.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
                new DiffCallback(),
				InfoHeaderAdapters.createAdapterDelegate(ExtensionsKt.dpToPx(7), new Function1() {
					// Every item listener in this adapter repeats this body: reject null, then
					// push the event into the fragment's UI event relay. registerEffects' second
					// binding maps events from there onto the feature.
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}),
				SegmentedSelectorDelegates.createSegmentedDelegateWithDefaults$default(0, 0, 0.0F, R.color.background_secondary, R.color.background_primary, new Function1() {
					// In the enclosing segmented-selector call, mask 7 sets bits 0 to 2 of the
					// $default variant. So the first three arguments (0, 0, 0.0F) fall back to the
					// function's defaults, while both colour resources and this listener are used
					// as given.
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}, 7, null),
				OrderAdaptersKt.createOrderAdapterDelegate(new Function1() {
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}, new Function1() {
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}),
				ViewBindingsKt.createHeaderItemDelegate$default(getViewLifecycleOwner(), new StateAcceptor(getUiEventRelay()), 0, 0, null, 28, null),
				CellDelegates.createCellDelegate(0, 0, new Function1() {
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}),
				NoteAdapterDelegates.noteAdapterDelegate(new Function1() {
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}),
				ListItemDelegates.listItemDelegate$default(0, 0, 3, null),
				NavigationalMenuDelegate.createMenuDelegate$default(0, 0, getViewLifecycleOwner(), 0, new Function1() {
					// The enclosing menu call passes mask 11, binary 1011, which sets bits 0, 1
					// and 3. The two leading zeros and the fourth argument take defaults; the view
					// lifecycle owner and this listener are used as given.
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}, 11, null),
				WarningDelegate.createWarningDelegate$default(ExtensionsKt.dpToPx(14), null, 2, null),
				LoaderDelegate.createLoaderDelegate(),
				FullScreenErrorDelegates.createFullScreenErrorDelegate(new Function1() {
					public final void handle(TradeDetailsEvent tradeDetailsEvent) {
						Intrinsics.checkNotNullParameter(tradeDetailsEvent, "it");
						eventSinkOf(TradeDetailsContentFragment.this).accept(tradeDetailsEvent);
					}

					@Override
					public Object invoke(Object obj) {
						handle((TradeDetailsEvent) obj);
						return Unit.INSTANCE;
					}
				}, new Function1<Throwable, String>() {
					// Turns a failure shown by the full-screen error item into text through the
					// base class's error parser.
					@Override
					public final String invoke(Throwable it) {
						Intrinsics.checkNotNullParameter(it, "it");
						return getErrorParser().getErrorMessage(it);
					}
				}, 0, 0, 12, null),
				SpaceDelegates.createSpaceDelegate(0, 1, null)));
	}

	/**
	 * The recycler and its adapter are set up before registerEffects binds the feature, so any
	 * state delivered as soon as the binding is made finds the adapter in place.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		initViews();
		registerEffects();
	}

	public void registerEffects() {
		// TradeDetailsMapper is given a formatter that resolves a string resource id plus format
		// arguments against this fragment's context.
		getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new TradeDetailsMapper(new Function2() {
			public final String format(int id, Object[] args) {
				Intrinsics.checkNotNullParameter(args, "args");
				// The arguments are copied into a new array, which getString receives as its
				// format arguments.
				String resolve = contextOf(TradeDetailsContentFragment.this).getString(id, Arrays.copyOf(args, args.length));
				Intrinsics.checkNotNullExpressionValue(resolve, "ctx.getString(id, *args)");
				return resolve;
			}

			@Override
			public Object invoke(Object id, Object args) {
				return format(((Number) id).intValue(), (Object[]) args);
			}
		})));
		// The pair is reversed from the first binding: here the fragment is the event source and
		// the feature is the consumer.
		getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new TradeDetailsEventMapper()));
	}

	// Static accessors used by the listener classes above.
	public static final Context contextOf(TradeDetailsContentFragment fragment) {
		return fragment.requireNonNullContext();
	}

	/**
	 * Every item listener above pushes through this accessor, while the header delegate reaches
	 * the same relay directly through StateAcceptor.
	 */
	public static final com.jakewharton.rxrelay2.PublishRelay eventSinkOf(TradeDetailsContentFragment fragment) {
		return fragment.getUiEventRelay();
	}
}
