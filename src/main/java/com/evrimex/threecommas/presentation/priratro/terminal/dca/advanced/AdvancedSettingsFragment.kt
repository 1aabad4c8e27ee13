/*
 * Shows the DCA terminal's advanced settings as one recycler list and sends edits back to the
 * feature. Feature states pass through AdvancedSettingsMapper, which resolves strings through the
 * fragment, and become a ListItem whose items accept puts on the recycler. Each row delegate
 * pushes its AdvancedEvent into uiEventRelay. The second binding reads that relay and turns events
 * into wishes with toWish. Only the feature's state is written to the bundle.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.inputs.edittext.InputBindingsKt
import app.inputs.edittext.InputSelectorBindings
import app.listitems.SpaceDelegates
import app.priratro.dca.ListItem
import binding.ViewBindingsKt
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.accounts.account_connection.createInputImageButtonDelegate
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import delegation.DelegationAdapter
import javax.inject.Inject
import ui.binding.BotTerminalAdvancedSettingsBinding

/**
 * The advanced-settings page of the DCA terminal: AdvancedSettingsMapper's rows in one list. What
 * the rows send (AdvancedEvent) becomes an AdvancedSettingsFeature wish through toWish.
 */
class AdvancedSettingsFragment : MviCoreBindingFragment<AdvancedEvent, ListItem, BotTerminalAdvancedSettingsBinding>(
    BotTerminalAdvancedSettingsBinding::inflate
) {
    /**
     * The same instance is bound in both directions in onViewCreated, written out by saveState and
     * returned as featureDisposable.
     */
    @Inject
    lateinit var feature: AdvancedSettingsFeature

    override val layoutRes: Int get() = -1
    override val featureScopeName: Any get() = DcaBotTerminalFeatureScope::class.java
    override val featureDisposable: AdvancedSettingsFeature get() = feature

    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first state arrives through accept.
        setupRecycler()
        // State to view: getString with spread args resolves each resource id and its format
        // arguments for the mapper.
        binder.bind(feature to this using AdvancedSettingsMapper { res, args -> getString(res, *args) })
        // View to feature: when toWish gives null for an event, no wish is sent, because the
        // binder drops null results.
        binder.bind(this to feature using ::toWish)
        // The terminal (DcaBotTerminalFeature) sends every page its start wish with the navigation data.
    }

    /**
     * Each edited value maps to its matching entry wish, and each unit choice maps to its unit
     * wish. Any other event falls to else and yields null.
     */
    private fun toWish(event: AdvancedEvent): AdvancedSettingsFeature.Wish? = when (event) {
        is AdvancedEvent.LinkClicked -> AdvancedSettingsFeature.Wish.LinkSelected(event.link)
        is AdvancedEvent.MinDailyVolumeChanged -> AdvancedSettingsFeature.Wish.MinDailyVolumeEntered(event.volume)
        is AdvancedEvent.MinPriceChanged -> AdvancedSettingsFeature.Wish.MinPriceEntered(event.price)
        is AdvancedEvent.MaxPriceChanged -> AdvancedSettingsFeature.Wish.MaxPriceEntered(event.price)
        // The field shows "not specified" for no limit as 0, so an emptied field (0) clears it.
        is AdvancedEvent.DealsBeforeDisableChanged ->
            AdvancedSettingsFeature.Wish.DealsBeforeDisableEntered(event.number.toInt().takeIf { it != 0 })
        is AdvancedEvent.CloseDealsTimeoutEnabled -> AdvancedSettingsFeature.Wish.CloseDealsTimeoutToggled(event.enabled)
        is AdvancedEvent.CloseDealsTimeoutChanged -> AdvancedSettingsFeature.Wish.CloseDealsTimeoutEntered(event.duration)
        is AdvancedEvent.CloseDealsTimeoutUnitSelected -> AdvancedSettingsFeature.Wish.CloseDealsTimeoutUnitSelected(event.unit)
        is AdvancedEvent.DelayStartChanged -> AdvancedSettingsFeature.Wish.DelayStartEntered(event.duration)
        is AdvancedEvent.DelayStartUnitSelected -> AdvancedSettingsFeature.Wish.DelayStartUnitSelected(event.unit)
        is AdvancedEvent.DelayBetweenChanged -> AdvancedSettingsFeature.Wish.DelayBetweenEntered(event.duration)
        is AdvancedEvent.DelayBetweenUnitSelected -> AdvancedSettingsFeature.Wish.DelayBetweenUnitSelected(event.unit)
        else -> null
    }

    private fun setupRecycler() {
        // Every delegate below shares this sink, so all row events reach the relay that the
        // binding to the feature reads.
        val onEvent: (AdvancedEvent) -> Unit = { uiEventRelay.accept(it) }
        binding.recyclerView.apply {
            // Items are replaced on each state, so rows whose content changes are rebound without
            // the change animation.
            setChangeAnimationsEnabled(false)
            // The adapter is built over Identifiable items with a DiffCallback. Its delegates
            // render headers, inputs, inputs with an image button, selectors and spacers. The
            // first three take 16 dp converted to pixels, and the input delegates are tied to the
            // fragment's disposables.
            adapter = DelegationAdapter<Identifiable>(
                DiffCallback(),
                ViewBindingsKt.createHeaderItemDelegate(viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_primary) {},
                InputBindingsKt.createInputAdapterDelegate(disposables, dpToPx(16), R.color.background_secondary, onEvent),
                createInputImageButtonDelegate(disposables, dpToPx(16), onEvent),
                InputSelectorBindings.createDelegate(disposables, viewLifecycleOwner, eventSink = onEvent) {
                    // activity is null once the fragment is detached, and in that case the
                    // keyboard is left alone.
                    activity?.hideKeyboard()
                },
                SpaceDelegates.createSpaceDelegate(R.color.background_primary)
            )
        }
    }

    override fun accept(viewModel: ListItem) {
        // Only the items list of the view model is used, and it replaces what the recycler shows.
        binding.recyclerView.setAdapterItems(viewModel.items)
    }
}
