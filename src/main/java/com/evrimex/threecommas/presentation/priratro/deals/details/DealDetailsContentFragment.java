/*
 * Shows deal details as a list on a bottom sheet content view, wired with MviCore. The injected
 * DealDetailsFeature's state is mapped to DealDetailsViewModel and rendered into a RecyclerView,
 * while UI events from the relay are mapped to feature wishes. onViewCreated builds the recycler
 * first and only then binds both directions. The adapter delegates and the menu delegate push
 * their clicks into the same UI event relay. An adapter observer reports item insertions back to
 * the feature and is removed again in onDestroyView.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.di.scopes.screens.DealDetailsFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.dealdetails.DealDetailsViewModel;

import app.cells.CellDelegates;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.ui.fullscreen.MessageDelegate;
import app.ui.fullscreen.WarningDelegate;

import kotlin.Unit;
import kotlin.TuplesKt;

import ui.binding.FragmentBottomSheetContentBinding;

import app.listitems.InfoHeaderAdapters;
import app.listitems.ListItemDelegates;
import app.listitems.SpaceDelegates;

import adapter.DiffCallback;
import adapter.Identifiable;

import ui.logs.LogAdapterFactory;

import adapters.items.ExpandItemDelegates;

import com.badoo.mvicore.binder.ConnectionKt;

import delegates.NavigationalMenuDelegate;

@StabilityInferred(parameters = 0)
public final class DealDetailsContentFragment extends MviCoreBindingFragment<EventsAction, DealDetailsViewModel, FragmentBottomSheetContentBinding> {

   @Inject
   public DealDetailsFeature feature;
   public int selectedIndex = -1;
   // Notifies the feature whenever new rows are inserted into the list
   public final RecyclerView.AdapterDataObserver itemInsertObserver = new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
         super.onItemRangeInserted(positionStart, itemCount);
         // DealDetailsEventMapper turns ResetClicked into Wish.Reset, so each range insertion,
         // including the first non-empty list, sends a reset wish to the feature.
         consumerOf(DealDetailsContentFragment.this).accept(EventsAction.ResetClicked.INSTANCE);
      }
   };

   public DealDetailsContentFragment() {
      super(BindingInflater.INSTANCE);
   }

   @Override
   public boolean isScopeEnabled() {
      return false;
   }

   @Override
   public int getLayoutRes() {
      return this.selectedIndex;
   }

   public void initViews() {
      this.setupRecycler();
   }

   public void registerDelegates() {
      // Feature state reaches this fragment through DealDetailsMapper, whose string callback
      // resolves resources with getString and the given format arguments; accept then renders the
      // result.
      this.getBinder().bind(
            ConnectionKt.using(
                  TuplesKt.to(this.getFeatureDisposable(), this),
                  new DealDetailsMapper((resId, args) -> {
                     Intrinsics.checkNotNullParameter(args, "args");
                     String string = this.getString(resId, Arrays.copyOf(args, args.length));
                     Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                     return string;
                  })
            )
      );

      // This is the reverse link: events this fragment emits pass through DealDetailsEventMapper
      // and enter the feature as wishes.
      this.getBinder().bind(
            ConnectionKt.using(
                  TuplesKt.to(this, this.getFeatureDisposable()),
                  new DealDetailsEventMapper()
            )
      );
   }

   @Override
   public void accept(DealDetailsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // Only the view model's items are used here.
      this.renderItems(viewModel.getItems());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // setupRecycler runs before the bindings, so the adapter is in place when the first view
      // model is accepted.
      this.initViews();
      this.registerDelegates();
   }

   @Override
   public void saveState(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      this.getFeatureDisposable().saveState(bundle);
   }

   @Override
   public Object getFeatureScopeName() {
      return DealDetailsFeatureScope.class;
   }

   @Override
   public DealDetailsFeature getFeatureDisposable() {
      // Reading feature before injection has set it throws UninitializedPropertyAccessException;
      // the null return after that call is never reached.
      DealDetailsFeature feature = this.feature;
      if (feature != null) {
         return feature;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("feature");
         return null;
      }
   }

   public final void setupRecycler() {
      RecyclerView recycler = ((FragmentBottomSheetContentBinding) this.getBinding()).recycler;
      Context context = this.requireNonNullContext();
      recycler.setLayoutManager(new LinearLayoutManager(context));
      Intrinsics.checkNotNullExpressionValue(recycler, "setupRecycler$lambda$2");
      ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
      // The adapter's AsyncListDiffer uses this callback to diff each new list on a background
      // thread.
      DiffCallback diffCallback = new DiffCallback<>();
      // The order in this array sets each delegate's view type in the delegates manager.
      com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[11];
      // Clicks from these delegates are cast to EventsAction. A delegate emitting any other
      // type fails with ClassCastException.
      delegates[0] = InfoHeaderAdapters.createAdapterDelegate(ExtensionsKt.dpToPx(7), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            consumerOf(this).accept((EventsAction) it);
            return Unit.INSTANCE;
         }
      );

      delegates[1] = WarningDelegate.createWarningDelegate$default(ExtensionsKt.dpToPx(14), null, 2, null);
      delegates[2] = CellDelegates.createCellDelegate(0, 0, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            consumerOf(this).accept((EventsAction) it);
            return Unit.INSTANCE;
         });

      delegates[3] = ListItemDelegates.listItemDelegate$default(0, 0, 3, null);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      com.jakewharton.rxrelay2.PublishRelay<EventsAction> eventRelay = this.getUiEventRelay();
      // The menu delegate gets an EventDispatcher around the same UI event relay, so its events
      // reach the feature the same way as the other click callbacks. It receives the view
      // lifecycle owner, not the fragment's own.
      delegates[4] = NavigationalMenuDelegate.createMenuDelegate$default(0, 0, viewLifecycleOwner, 0, new EventDispatcher(eventRelay), 11, null);

      delegates[5] = SpaceDelegates.createSpaceDelegate$default(0, 1, null);
      delegates[6] = LoaderDelegate.createLoaderDelegate();
      delegates[7] = FullScreenErrorDelegates.createFullScreenErrorDelegate(
         it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            consumerOf(this).accept((EventsAction) it);
            return Unit.INSTANCE;
         },
         it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Error rows get their text by passing the throwable to the error parser.
            return this.getErrorParser().getErrorMessage((Throwable) it);
         }, 0, 0, 12, null
      );

      delegates[8] = MessageDelegate.createMessageDelegate();
      delegates[9] = LogAdapterFactory.logItemDelegate();
      delegates[10] = ExpandItemDelegates.createExpandItemDelegate(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            consumerOf(this).accept((EventsAction) it);
            return Unit.INSTANCE;
         }
      );

      RecyclerView.Adapter adapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, delegates);
      // Registered on each view creation; onDestroyView unregisters it, because the adapter would
      // otherwise keep holding this observer, and through it the fragment.
      adapter.registerAdapterDataObserver(this.itemInsertObserver);
      recycler.setAdapter(adapter);
   }

   public final void renderItems(List<? extends Identifiable> items) {
      RecyclerView recycler = ((FragmentBottomSheetContentBinding) this.getBinding()).recycler;
      Intrinsics.checkNotNullExpressionValue(recycler, "binding.contentRecycler");
      ExtensionsKt.setAdapterItems(recycler, items);
   }

   @Override
   public void onDestroyView() {
      // Unregistering runs before super.onDestroyView, while the binding is still used to reach
      // the adapter.
      RecyclerView.Adapter adapter = ((FragmentBottomSheetContentBinding) this.getBinding()).recycler.getAdapter();
      if (adapter != null) {
         adapter.unregisterAdapterDataObserver(this.itemInsertObserver);
      }

      super.onDestroyView();
   }

   /**
    * Returns the fragment's UI event relay. Every click lambda in setupRecycler and the insert
    * observer push their events through it.
    */
   public static final com.jakewharton.rxrelay2.PublishRelay<EventsAction> consumerOf(DealDetailsContentFragment fragment) {
      return fragment.getUiEventRelay();
   }
}
