/*
 * StopLossMapper turns each StopLossFeature state into a list of rows, and accept hands those rows
 * to the single RecyclerView that is the binding root. Row events go into the UI event relay, and
 * toWish turns them into wishes. State saving is delegated to the feature.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.inputs.edittext.InputIncDecDelegatesKt
import app.inputs.edittext.InputSelectorBindings
import app.listitems.SpaceDelegates
import app.seekbar.SelectorViaDialogDelegates
import binding.ViewBindingsKt
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import delegation.DelegationAdapter
import javax.inject.Inject
import ui.binding.BotTerminalStopLossBinding

/**
 * The stop-loss page of the DCA terminal: StopLossMapper's rows in one list. What the rows send
 * (StopLossAction) becomes a StopLossFeature wish through toWish.
 */
class StopLossFragment : MviCoreBindingFragment<StopLossAction, StopLossViewState, BotTerminalStopLossBinding>(
    BotTerminalStopLossBinding::inflate
) {
    /**
     * This is the terminal-scoped StopLossFeature, shared with the terminal rather than owned by
     * this page.
     */
    @Inject
    lateinit var feature: StopLossFeature

    override val layoutRes: Int get() = -1
    override val featureScopeName: Any get() = DcaBotTerminalFeatureScope::class.java
    override val featureDisposable: StopLossFeature get() = feature

    /**
     * The feature writes its own state into the bundle, so the page keeps nothing of its own.
     */
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first state arrives through accept.
        setupRecycler()
        // Feature to view: StopLossMapper gets getString with the arguments spread, so its row
        // texts can be formatted.
        binder.bind(feature to this using StopLossMapper { res, args -> getString(res, *args) })
        // View to feature: each relayed StopLossAction goes through toWish.
        binder.bind(this to feature using ::toWish)
        // The terminal (DcaBotTerminalFeature) sends every page its start wish with the navigation data.
    }

    /**
     * Each handled action maps to exactly one wish, carrying its single value unchanged.
     */
    private fun toWish(event: StopLossAction): StopLossFeature.Wish? = when (event) {
        is StopLossAction.StopLossEnabledAction -> StopLossFeature.Wish.ToggleStopLoss(event.enabled)
        is StopLossAction.PercentChangedAction -> StopLossFeature.Wish.SetMaxDeviation(event.percent)
        is StopLossAction.StopLossTypeAction -> StopLossFeature.Wish.SetStopLossType(event.type)
        is StopLossAction.LinkClickedAction -> StopLossFeature.Wish.OpenLink(event.link)
        is StopLossAction.TimeoutEnabledAction -> StopLossFeature.Wish.ToggleTimeout(event.enabled)
        is StopLossAction.TimeoutChangedAction -> StopLossFeature.Wish.SetTimeout(event.value)
        is StopLossAction.TimeoutUnitAction -> StopLossFeature.Wish.SetTimeUnit(event.type)
        is StopLossAction.TrailingEnabledAction -> StopLossFeature.Wish.ToggleTrailing(event.enabled)
        else -> null
    }

    private fun setupRecycler() {
        // Every delegate reports through this one callback, so all row events share the relay
        // bound to toWish.
        val onEvent: (StopLossAction) -> Unit = { uiEventRelay.accept(it) }
        // The binding root is the list itself, so the adapter and the change-animation setting
        // apply to it directly.
        binding.root.apply {
            setChangeAnimationsEnabled(false)
            adapter = DelegationAdapter<Identifiable>(
                DiffCallback(),
                ViewBindingsKt.createHeaderItemDelegate(viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_primary) {},
                InputIncDecDelegatesKt.inputIncDecAdapterDelegate(disposables, dpToPx(16), R.color.background_secondary, onEvent),
                InputSelectorBindings.createDelegate(disposables, viewLifecycleOwner, eventSink = onEvent) {
                    // Runs from the input selector's callback to hide the soft keyboard.
                    activity?.hideKeyboard()
                },
                SelectorViaDialogDelegates.createSelectorViaDialogDelegate<StopLossAction, Any>(
                    viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_tertiary
                ),
                SpaceDelegates.createSpaceDelegate(R.color.background_primary)
            )
        }
    }

    /**
     * Each state replaces the whole row list, and the DiffCallback given to the adapter decides
     * which rows change.
     */
    override fun accept(viewModel: StopLossViewState) {
        binding.root.setAdapterItems(viewModel.items)
    }
}
