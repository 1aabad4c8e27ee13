/*
 * Shows the deal start condition list in a RecyclerView and wires it both ways to
 * DealStartConditionFeature. Feature states pass through DealStartConditionViewMapper into a view
 * model whose items reach accept. Each row delegate pushes its events into uiEventRelay, and the
 * second binding forwards them through DealStartConditionEventMapper to the feature. The adapter
 * is built in onViewCreated before either binding, so the first view model always finds one in
 * place.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import app.inputs.edittext.InputBindingsKt
import app.listitems.SpaceDelegates
import app.quatefen.DealStartConditionViewModel
import app.seekbar.SelectorViaDialogDelegates
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ui.binding.FragmentBottomSheetContentBinding

/**
 * The list of DealStartConditionSheetFragment: the condition selector and one row per parameter
 * of the picked condition. It shares the feature of the sheet (DcaBotTerminalFeatureScope).
 */
class DealStartConditionContentFragment :
    MviCoreBindingFragment<DealStartConditionEvent, DealStartConditionViewModel, FragmentBottomSheetContentBinding>(
        FragmentBottomSheetContentBinding::inflate
    ) {

    /**
     * Must be injected before featureDisposable is first read, because reading an unset lateinit
     * throws.
     */
    @Inject
    lateinit var feature: DealStartConditionFeature

    override val featureDisposable: DealStartConditionFeature get() = feature
    override val featureScopeName: Any = DcaBotTerminalFeatureScope::class.java
    override val isScopeEnabled: Boolean = false
    override val layoutRes: Int = R.attr.background_secondary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // The lambda spreads the args array into getString, giving the same (resource id, args)
        // shape that SafetyOrdersMapper takes as its formatter.
        binder.bind(featureDisposable to this using DealStartConditionViewMapper { id, args -> getString(id, *args) })
        binder.bind(this to featureDisposable using DealStartConditionEventMapper())
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.setChangeAnimationsEnabled(false)
        // Every item type in viewModel.items needs one of these delegates, because
        // adapterdelegates4 throws for an item that no delegate accepts. Lists are diffed off the
        // main thread using DiffCallback.
        binding.recycler.adapter = AsyncListDifferDelegationAdapter(
            DiffCallback(),
            LoaderDelegate.createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate<DealStartConditionEvent>(
                { uiEventRelay.accept(it) }, { errorParser.getErrorMessage(it) }, dpToPx(16)
            ),
            SpaceDelegates.createSpaceDelegate(),
            createHeaderItemDelegate<DealStartConditionEvent>(
                viewLifecycleOwner, { uiEventRelay.accept(it) }, dpToPx(16), R.color.background_secondary, {}
            ),
            SelectorViaDialogDelegates.createSelectorViaDialogDelegate<DealStartConditionEvent, Any>(
                viewLifecycleOwner, { uiEventRelay.accept(it) }, dpToPx(16), R.color.background_secondary
            ),
            InputBindingsKt.createInputAdapterDelegate<DealStartConditionEvent>(
                disposables, dpToPx(16), R.color.background_secondary
            ) { uiEventRelay.accept(it) }
        )
    }

    /**
     * Called for each mapped view model. The whole list is handed over, and the differ works out
     * which rows changed.
     */
    override fun accept(viewModel: DealStartConditionViewModel) {
        binding.recycler.setAdapterItems(viewModel.items)
    }
}
