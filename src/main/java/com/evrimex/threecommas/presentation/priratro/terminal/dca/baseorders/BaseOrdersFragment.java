/*
 * Shows the base-orders step of the DCA bot terminal as one vertical recycler list of mixed rows:
 * loader, error, headers, selectors, seekbars, inputs, warnings and button rows. Feature state
 * passes through BaseOrdersItemsMapper into list items, which accept binds into the adapter. Row
 * actions go through onEvent into the UI event relay, and BaseOrdersEventMapper carries them back
 * to the feature. onViewCreated builds the recycler before wiring these streams, so the adapter is
 * in place before any state is bound.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.R;
import ui.binding.BotTerminalBaseOrdersBinding;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.dca.baseorders.BaseOrdersState;

import app.inputs.edittext.InputBindingsKt;
import app.inputs.edittext.InputButtonsBinder;
import app.inputs.edittext.InputIncDecDelegatesKt;
import app.inputs.edittext.InputSelectorBindings;

import app.listitems.SpaceDelegates;

import app.seekbar.SegmentedSelectorDelegates;
import app.seekbar.SeekbarBindingKt;
import app.seekbar.SelectorViaDialogDelegates;

import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.ui.fullscreen.WarningDelegate;

import delegates.ButtonsRowDelegate;

import delegation.DelegationAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import binder.ComposeFactory;

@StabilityInferred(parameters = 0)
public final class BaseOrdersFragment extends MviCoreBindingFragment<BaseOrdersEvent, BaseOrdersState, BotTerminalBaseOrdersBinding> {

    /**
     * Must be injected before onViewCreated runs, since observeEvents reaches the feature only
     * through getFeatureDisposable, which returns this field.
     */
    @Inject public BaseOrdersFeature feature;

    public BaseOrdersFragment() {
        // The base class uses this inflater to create the binding that getBinding returns in
        // setupRecycler and bindBaseOrders.
        super(BotTerminalBaseOrdersBinding::inflate);
    }

    /** Every row hands its user actions to the screen's event relay. */
    public final Function1<BaseOrdersEvent, Unit> onEvent = event -> {
        getUiEventRelay().accept(event);
        return Unit.INSTANCE;
    };

    public final void setupRecycler() {
        RecyclerView recycler = getBinding().recycler;
        recycler.setLayoutManager(new LinearLayoutManager(requireNonNullContext()));
        // Each new state replaces adapter items, so change animations are turned off to redraw
        // updated rows without the change cross-fade.
        ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
        // Tells the list that item changes do not change its own size, so it can skip a full
        // relayout on each update.
        recycler.setHasFixedSize(true);
        // Each delegate renders one item type, and DiffCallback compares old and new lists when
        // items are replaced. Every delegate that shows a control gets onEvent, so all row actions
        // reach the feature through one relay.
        recycler.setAdapter(
            new DelegationAdapter<>(
                new DiffCallback<>(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(
                    onEvent,
                    it -> getErrorParser().getErrorMessage(it),
                    ExtensionsKt.dpToPx(16),
                    0,
                    8,
                    null
                ),
                SpaceDelegates.createSpaceDelegate(R.color.background_primary),
                ViewBindingsKt.createHeaderItemDelegate$default(
                    getViewLifecycleOwner(),
                    onEvent,
                    0,
                    R.color.background_primary,
                    null,
                    20,
                    null
                ),
                SelectorViaDialogDelegates.createSelectorViaDialogDelegateWithDefaults(
                    getViewLifecycleOwner(), onEvent, 0, 0, 12, null
                ),
                SegmentedSelectorDelegates.createSegmentedDelegateWithDefaults$default(
                    ExtensionsKt.dpToPx(16), 0, ExtensionsKt.dpToPxFloat(3), R.color.segmented_button_color, R.color.background_secondary, onEvent, 2, null
                ),
                SeekbarBindingKt.seekbarDelegateWithDefaults(
                    ExtensionsKt.dpToPx(16), 0, onEvent, 2, null
                ),
                InputBindingsKt.createInputAdapterDelegateDefaults$default(
                    getDisposables(), 0, 0, onEvent, 6, null
                ),
                InputSelectorBindings.createSelectorDelegateWithDefaults(
                    getDisposables(),
                    getViewLifecycleOwner(),
                    0,
                    0,
                    onEvent,
                    () -> {
                        // Runs when the selector row asks to hide the keyboard. getActivity is
                        // null while the fragment is detached, and then nothing is hidden.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ExtensionsKt.hideKeyboard(activity);
                        }
                        return Unit.INSTANCE;
                    },
                    12,
                    null
                ),
                InputIncDecDelegatesKt.inputIncDecAdapterDelegate$default(
                    getDisposables(), 0, 0, onEvent, 6, null
                ),
                InputButtonsBinder.inputAdapterDelegate$default(
                    getDisposables(), 0, 0, 0, onEvent, 14, null
                ),
                WarningDelegate.createWarningDelegate$default(0, null, 3, null),
                ButtonsRowDelegate.createButtonsRowDelegate$default(
                    ExtensionsKt.dpToPx(16),
                    0,
                    getViewLifecycleOwner(),
                    onEvent,
                    2,
                    null
                )
            )
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        observeEvents();
    }

    public void setupViews() {
        setupRecycler();
    }

    public void observeEvents() {
        // Feature output goes to this view, view events go to the feature
        getDisposables().add(
            ComposeFactory.compose(
                TuplesKt.to(getFeatureDisposable(), this),
                new BaseOrdersItemsMapper((id, args) -> getString(id, Arrays.copyOf(args, args.length)))
            )
        );

        // Sends this fragment's UI events, mapped by BaseOrdersEventMapper, into the feature. This
        // is the reverse of the binding above.
        getDisposables().add(
            ComposeFactory.compose(
                TuplesKt.to(this, getFeatureDisposable()),
                new BaseOrdersEventMapper()
            )
        );
    }

    @Override
    public void accept(BaseOrdersState viewModel) {
        // Only the item list from the state reaches the view. Any other state fields are not read
        // here.
        bindBaseOrders(viewModel.getItems());
    }

    public final void bindBaseOrders(List<? extends Identifiable> list) {
        RecyclerView recyclerView = getBinding().recycler;

        // Hands the full list to the recycler's adapter. Rows are rebuilt from whatever the mapper
        // produced for this state.
        ExtensionsKt.setAdapterItems(recyclerView, list);
    }

    @Override
    public int getLayoutRes() {
        return this.selectedIndex;
    }

    public int selectedIndex = -1;

    @Override
    public BaseOrdersFeature getFeatureDisposable() {
        return feature;
    }

    @Override
    public Object getFeatureScopeName() {
        // The scope class itself serves as the scope name, which ties the feature's injection
        // scope to the DCA bot terminal screens.
        return DcaBotTerminalFeatureScope.class;
    }
}
