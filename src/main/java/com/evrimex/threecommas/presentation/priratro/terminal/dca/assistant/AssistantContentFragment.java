/*
 * Fragment that shows the assistant's content as a list of mixed rows inside a bottom sheet.
 * bindActions makes two connections through the base binder. Feature state goes through
 * AssistantRenderer into a TitledItemsViewModel, which reaches accept and has its items pushed
 * into the recycler. Events from this fragment go through AssistantEventMapper back to the
 * injected AssistantFeature. Row callbacks for segmented selector changes and error-row clicks
 * push AssistantEvents into getUiEvents. The adapter has to exist before view models arrive, so
 * onViewCreated sets up views before binding.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.cells.KeyTableAdapter;
import app.cells.ValueTableDelegatesKt;
import app.keyitems.KeyValueDottedWithLogoDelegate;
import app.listitems.ListItemDelegates;
import app.listitems.SpaceDelegates;
import app.seekbar.SegmentedSelectorDelegates;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import assistant.TitledItemsViewModel;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentBottomSheetContentBinding;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class AssistantContentFragment extends MviCoreBindingFragment<AssistantEvent, TitledItemsViewModel, FragmentBottomSheetContentBinding> {
  /**
   * Filled in by injection. getFeatureDisposable throws while it is still null.
   */
  @Inject
  public AssistantFeature feature;
  public int position = -1;

  public final void setupRecycler() {
    RecyclerView recycler = getBinding().recycler;
    final Context ctx = requireNonNullContext();
    recycler.setLayoutManager(new LinearLayoutManager(ctx));
    Intrinsics.checkNotNullExpressionValue(recycler, "setupRecycler$lambda$1");
    // Change animations are turned off, so rows the differ reports as changed are redrawn without
    // a change animation.
    ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
    // Used by the async differ to work out which rows were added, removed or changed between
    // successive item lists.
    final DiffCallback diffCallback = new DiffCallback<>();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // Each delegate renders one kind of row: loader, full-screen error, spacer, segmented
    // selector, dotted key-value with logo, list item, key table and value table. Items passed to
    // showItems need a delegate here that accepts them.
    recycler.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] {
            LoaderDelegate.createLoaderDelegate(), 
            FullScreenErrorDelegates.createFullScreenErrorDelegate(new ClickSink(), new ErrorMessageMapper(), ExtensionsKt.dpToPx(16), 0, 8, null), 
            SpaceDelegates.createSpaceDelegate(0, 1, null), 
            SegmentedSelectorDelegates.createSegmentedDelegate(
              ExtensionsKt.dpToPx(16), 
              ExtensionsKt.dpToPx(10), 
              ExtensionsKt.dpToPxFloat(3), 
              R.color.background_secondary, 
              R.color.background_primary, new ChangeSink()), 
            KeyValueDottedWithLogoDelegate.createAdapterDelegate$default(
              viewLifecycleOwner, 
              0, 0, 6, null), 
            ListItemDelegates.listItemDelegate(ExtensionsKt.dpToPx(12), ExtensionsKt.dpToPx(14)), 
            KeyTableAdapter.createDelegate$default(0, 0, 3, null), 
            ValueTableDelegatesKt.createValueTableDelegate$default(0, 0, 3, null)
          }));
  }

  @Override
  public int getLayoutRes() {
    return this.position;
  }

  @Override
  public Object getFeatureScopeName() {
    return DcaBotTerminalFeatureScope.class;
  }

  @Override
  public AssistantFeature getFeatureDisposable() {
    AssistantFeature feature = this.feature;
    if (feature != null) {
      return feature;
    }
    // The Kotlin helper throws here, so the return null after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("feature");
    return null;
  }

  @Override
  public void accept(TitledItemsViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    // Only the items are used. The title in the same view model is shown by the enclosing sheet,
    // not here.
    showItems(viewModel.getItems());
  }

  @Override
  public boolean isScopeEnabled() {
    return false;
  }

  public final void showItems(List<? extends Identifiable> items) {
    RecyclerView contentRecycler = getBinding().recycler;
    Intrinsics.checkNotNullExpressionValue(contentRecycler, "binding.contentRecycler");
    ExtensionsKt.setAdapterItems(contentRecycler, items);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // setupViews has to come before bindActions, so the recycler has its adapter before the
    // bindings start delivering view models to accept.
    setupViews();
    bindActions();
  }

  @Override
  public void saveState(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Saving state is handed entirely to the feature. The fragment puts nothing of its own into
    // the bundle.
    getFeatureDisposable().saveState(bundle);
  }

  public AssistantContentFragment() {
    // BindingInflater lets the base class inflate FragmentBottomSheetContentBinding for this
    // fragment.
    super(BindingInflater.INSTANCE);
  }

  public void setupViews() {
    setupRecycler();
  }

  public void bindActions() {
    // First connection, from feature to fragment. The renderer gets a function that turns a string
    // resource id and format arguments into text through Context.getString.
    getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new AssistantRenderer(new Function2<Integer, Object[], String>() {
        @Override
        public String invoke(Integer id, Object[] args) {
          Intrinsics.checkNotNullParameter(args, "args");
          Context ctx = AssistantContentFragment.this.requireNonNullContext();
          // Passes a copy of the arguments as the varargs array for getString.
          String text = ctx.getString(id, Arrays.copyOf(args, args.length));
          Intrinsics.checkNotNullExpressionValue(text, "ctx.getString(id, *args)");
          return text;
        }
      })));
    // Second connection, from fragment to feature. AssistantEventMapper sits between the
    // fragment's events and the feature's input.
    getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new AssistantEventMapper()));
  }

  /**
   * Forwards a segmented selector change into the fragment's UI event stream, unchanged.
   */
  private final class ChangeSink extends Lambda<Unit> implements Function1<AssistantEvent, Unit> {
    public ChangeSink() {
      super(1);
    }

    public final void dispatch(AssistantEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AssistantContentFragment.this.getUiEvents().accept(it);
    }

    @Override
    public Unit invoke(AssistantEvent p01) {
      this.dispatch(p01);
      return Unit.INSTANCE;
    }
  }

  /**
   * Forwards the same way as ChangeSink but is handed to the full-screen error row.
   */
  private final class ClickSink extends Lambda<Unit> implements Function1<AssistantEvent, Unit> {
    public ClickSink() {
      super(1);
    }

    public final void dispatch(AssistantEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AssistantContentFragment.this.getUiEvents().accept(it);
    }

    @Override
    public Unit invoke(AssistantEvent p01) {
      this.dispatch(p01);
      return Unit.INSTANCE;
    }
  }

  // Turns an error into the message shown by the full-screen error item
  private final class ErrorMessageMapper extends Lambda<String> implements Function1<Throwable, String> {
    public ErrorMessageMapper() {
      super(1);
    }

    @Override
    public final String invoke(Throwable it) {
      // The message text comes from the base class's error parser, so its wording is decided
      // there.
      return AssistantContentFragment.this.getErrorParser().getErrorMessage(it);
    }
  }
}
