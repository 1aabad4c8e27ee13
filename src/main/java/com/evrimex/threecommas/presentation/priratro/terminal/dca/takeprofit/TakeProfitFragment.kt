/*
 * Shows the DCA terminal's take-profit form as one list and turns the user's edits into feature
 * wishes. On view creation the adapter is built first, and then two bindings are made. In one,
 * feature states pass through TakeProfitItemsMapper to accept, which hands the rows to the
 * adapter. In the other, row actions pushed into uiEventRelay pass through toWish to the feature.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.inputs.edittext.InputIncDecDelegatesKt
import app.listitems.SpaceDelegates
import app.seekbar.SelectorViaDialogDelegates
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
import ui.binding.BotTerminalTakeProfitBinding

/**
 * The take-profit page of the DCA terminal: TakeProfitItemsMapper's rows in one list. What the rows
 * send (TakeProfitAction) becomes a TakeProfitFeature wish through toWish.
 */
class TakeProfitFragment : MviCoreBindingFragment<TakeProfitAction, FastConnectCardItem, BotTerminalTakeProfitBinding>(
    BotTerminalTakeProfitBinding::inflate
) {
    @Inject
    lateinit var feature: TakeProfitFeature

    /**
     * No layout id is given here; the view is inflated through the binding factory passed to the
     * superclass.
     */
    override val layoutRes: Int get() = -1
    /**
     * This is the same scope class that annotates the validators of this terminal.
     */
    override val featureScopeName: Any get() = DcaBotTerminalFeatureScope::class.java
    override val featureDisposable: TakeProfitFeature get() = feature

    /**
     * The form's state is written into the bundle by the feature, not by the fragment.
     */
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first state arrives through accept.
        setupRecycler()
        // The mapper resolves string ids with format arguments through the fragment's getString.
        binder.bind(feature to this using TakeProfitItemsMapper { res, args -> getString(res, *args) })
        // Actions that toWish maps to null never reach the feature.
        binder.bind(this to feature using ::toWish)
        // The terminal (DcaBotTerminalFeature) sends every page its start wish with the navigation data.
    }

    /**
     * Five action kinds map one to one onto wishes, each carrying its payload unchanged. Any other
     * action gives null.
     */
    private fun toWish(event: TakeProfitAction): TakeProfitFeature.TakeProfitWish? = when (event) {
        is TakeProfitAction.TargetProfitChangedAction -> TakeProfitFeature.TakeProfitWish.TargetProfitWish(event.percent)
        is TakeProfitAction.CurrencyChangedAction -> TakeProfitFeature.TakeProfitWish.CurrencyWish(event.currencyType)
        is TakeProfitAction.TypeChangedAction -> TakeProfitFeature.TakeProfitWish.TakeProfitTypeWish(event.type)
        is TakeProfitAction.TrailingPercentChangedAction -> TakeProfitFeature.TakeProfitWish.TrailingPercentWish(event.percent)
        is TakeProfitAction.TrailingEnabledAction -> TakeProfitFeature.TakeProfitWish.TrailingToggleWish(event.enabled)
        else -> null
    }

    private fun setupRecycler() {
        // Every delegate below shares this one callback, so all row actions arrive through the
        // same relay.
        val onEvent: (TakeProfitAction) -> Unit = { uiEventRelay.accept(it) }
        binding.recyclerView.apply {
            // Change animations are off, so a row rebound with new values updates in place.
            setChangeAnimationsEnabled(false)
            // Each item from the mapper has to match one of these four delegates: header,
            // increment/decrement input, dialog selector or spacer.
            adapter = DelegationAdapter<Identifiable>(
                DiffCallback(),
                ViewBindingsKt.createHeaderItemDelegate(viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_primary) {},
                InputIncDecDelegatesKt.inputIncDecAdapterDelegate(disposables, dpToPx(16), R.color.background_secondary, onEvent),
                SelectorViaDialogDelegates.createSelectorViaDialogDelegate<TakeProfitAction, Any>(
                    viewLifecycleOwner, onEvent, dpToPx(16), R.color.background_tertiary
                ),
                SpaceDelegates.createSpaceDelegate(R.color.background_primary)
            )
        }
    }

    override fun accept(viewModel: FastConnectCardItem) {
        // Runs for each mapped state, and each time it hands over the full item list.
        binding.recyclerView.setAdapterItems(viewModel.items)
    }
}
