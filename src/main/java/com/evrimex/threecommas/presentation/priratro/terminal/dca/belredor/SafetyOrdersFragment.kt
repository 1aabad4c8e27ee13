/*
 * Shows the safety-order settings as one list and connects it to SafetyOrdersFeature in both
 * directions. Feature states pass through SafetyOrdersMapper into a FastConnectCardItem, whose
 * items fill the list in accept. Row callbacks push SafetyOrdersEvent values into uiEventRelay,
 * and toWish turns each into a feature wish. The recycler must be set up before the bindings are
 * made.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.inputs.edittext.InputBindingsKt
import app.inputs.edittext.InputIncDecDelegatesKt
import app.listitems.SpaceDelegates
import binding.ViewBindingsKt
import cards.FastConnectCardItem
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import delegation.DelegationAdapter
import javax.inject.Inject
import ui.binding.BotTerminalSafetyOrdersBinding

/**
 * The safety-orders page of the DCA terminal: SafetyOrdersMapper's rows in one list. What the rows send
 * (SafetyOrdersEvent) becomes a SafetyOrdersFeature wish through toWish.
 */
class SafetyOrdersFragment : MviCoreBindingFragment<SafetyOrdersEvent, FastConnectCardItem, BotTerminalSafetyOrdersBinding>(
    BotTerminalSafetyOrdersBinding::inflate
) {
    @Inject
    lateinit var feature: SafetyOrdersFeature

    /**
     * The view comes from BotTerminalSafetyOrdersBinding::inflate, passed to the constructor,
     * rather than from a layout resource.
     */
    override val layoutRes: Int get() = -1
    /**
     * This is the same scope class that annotates SafetyOrdersFeature.
     */
    override val featureScopeName: Any get() = DcaBotTerminalFeatureScope::class.java
    override val featureDisposable: SafetyOrdersFeature get() = feature

    /**
     * The feature writes its state under its canonical class name, and a later NavDataWish
     * carrying that bundle restores it in place of the navigation data.
     */
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first state arrives through accept.
        setupRecycler()
        // The mapper gets a string resolver that formats resources with arguments, so the row
        // labels are built from the fragment's resources.
        binder.bind(feature to this using SafetyOrdersMapper { res, args -> getString(res, *args) })
        // Any event that toWish maps to null produces no wish.
        binder.bind(this to feature using ::toWish)
        // The terminal (DcaBotTerminalFeature) sends every page its start wish with the navigation data.
    }

    /**
     * The else branch is needed because SafetyOrdersEvent is a plain abstract class. The two count
     * events keep only the integer part of their value, so 2.7 becomes 2.
     */
    private fun toWish(event: SafetyOrdersEvent): SafetyOrdersFeature.Wish? = when (event) {
        is SafetyOrdersEvent.VolumeChanged -> SafetyOrdersFeature.Wish.VolumeWish(event.value)
        is SafetyOrdersEvent.VolumeMultiplierChanged -> SafetyOrdersFeature.Wish.VolumeMultiplierWish(event.value)
        is SafetyOrdersEvent.CancelDialog -> SafetyOrdersFeature.Wish.StepPercentWish(event.value)
        is SafetyOrdersEvent.InitWithNavData -> SafetyOrdersFeature.Wish.StepPercentMultiplierWish(event.value)
        is SafetyOrdersEvent.PrevClicked -> SafetyOrdersFeature.Wish.MaxOrdersWish(event.value.toInt())
        is SafetyOrdersEvent.NextClicked -> SafetyOrdersFeature.Wish.MaxConcurrentOrdersWish(event.value.toInt())
        else -> null
    }

    private fun setupRecycler() {
        // This sends row events into the same relay that the binding above connects to the
        // feature.
        val onEvent: (SafetyOrdersEvent) -> Unit = { uiEventRelay.accept(it) }
        binding.list.apply {
            setChangeAnimationsEnabled(false)
            adapter = DelegationAdapter<Identifiable>(
                DiffCallback(),
                ViewBindingsKt.createHeaderItemDelegate(viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_primary) {},
                InputBindingsKt.createInputAdapterDelegate(disposables, dpToPx(16), R.color.background_secondary, onEvent),
                InputIncDecDelegatesKt.inputIncDecAdapterDelegate(disposables, dpToPx(16), R.color.background_secondary, onEvent),
                SpaceDelegates.createSpaceDelegate(R.color.background_primary)
            )
        }
    }

    override fun accept(viewModel: FastConnectCardItem) {
        // Each state replaces the whole item list, and DiffCallback decides which rows actually
        // change.
        binding.list.setAdapterItems(viewModel.items)
    }
}
