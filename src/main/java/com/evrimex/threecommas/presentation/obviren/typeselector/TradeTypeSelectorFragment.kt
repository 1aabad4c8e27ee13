/*
 * Shows the trade type list full-screen and drives it from the injected TradeTypeSelectorFeature.
 * onViewCreated first sets up the toolbar and the recycler. It then binds the feature's state to
 * this fragment through ViewStateMapper, and this fragment's events back to the feature through
 * EventMapper. ViewCreated is sent only after that wiring, so the feature's first reply already
 * has a listener. Each emitted state reaches accept, and its items go to an
 * AsyncListDifferDelegationAdapter that diffs them off the main thread. The close button and taps
 * on items all feed uiEventRelay, the one path from the view back to the feature.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.typeselector.di.TypeSelectorViewModel
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.badoo.binder.using
import com.evrimex.threecommas.R
import ui.binding.TradeTypeSelectorFragmentBinding
import com.evrimex.threecommas.di.scopes.screens.TradeTypeSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TradeTypeSelectorFragment : MviCoreBindingFragment<Event, TypeSelectorViewModel, TradeTypeSelectorFragmentBinding>(TradeTypeSelectorFragmentBinding::inflate) {

    @Inject lateinit var feature: TradeTypeSelectorFeature

    override val featureDisposable get() = feature
    override var layoutRes: Int = R.attr.background_primary

    override val featureScopeName: Any get() = TradeTypeSelectorFeatureScope::class.java

    /**
     * The navigation data is looked up and cast again on every access. Data of any other type
     * throws ClassCastException.
     */
    private val navData: TradeTypeSelectorNavData
        get() = AppNavigator.helpers.getNavigationData(this) as TradeTypeSelectorNavData

    private fun setupToolbar() = with(binding) {
        appBarTradeTypeSelector.isEnabled = false
        with(toolbarTradeTypeSelector) {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                // The keyboard is hidden before Close is sent, so it does not stay on screen after
                // the fragment goes away.
                activity?.hideKeyboard()
                uiEventRelay.accept(Event.Close.INSTANCE)
            }
        }
    }

    private fun bindResources() {
        // The lambda resolves string resources with format arguments, so ViewStateMapper builds
        // display text through this fragment's resources.
        binder.bind(feature to this using ViewStateMapper { id, args -> getString(id, *args) })
        binder.bind(this to feature using EventMapper())
    }

    private fun setupTradeTypes() {
        binding.tradeTypes.layoutManager = LinearLayoutManager(requireNonNullContext())
        // The header delegate gets an empty trailing lambda, so that callback does nothing. Item
        // rows emit nullable events, and a null one is dropped rather than sent to the relay.
        binding.tradeTypes.adapter = AsyncListDifferDelegationAdapter<Identifiable>(
            DiffCallback(),
            createSpaceDelegate(),
            createHeaderItemDelegate<Event>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent, {}),
            createDelegate<Event?>(dpToPx(14), R.color.background_primary) { event -> if (event != null) uiEventRelay.accept(event) }
        )
    }

    /**
     * layoutRes is a var, so every view setup puts it back to background_primary.
     */
    private fun resetThemeAttr() {
        layoutRes = R.attr.background_primary
    }

    /**
     * Only the items are used from each state. This screen shows no title from the view model.
     */
    override fun accept(viewModel: TypeSelectorViewModel) = showTradeTypes(viewModel.items)

    private fun showTradeTypes(items: List<Identifiable>) {
        binding.tradeTypes.setAdapterItems(items)
    }

    private fun setupViews() {
        resetThemeAttr()
        setupToolbar()
        setupTradeTypes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must exist before bindResources, because the first state can arrive as soon as the
        // binder connects.
        setupViews()
        bindResources()
        // This passes the base class's savedState, while the sheet variant passes
        // savedInstanceState straight through.
        uiEventRelay.accept(Event.ViewCreated(navData, savedState))
    }

    override fun saveState(bundle: Bundle) {
        // The feature writes its own state into the bundle. The fragment stores nothing itself.
        feature.saveState(bundle)
    }
}
