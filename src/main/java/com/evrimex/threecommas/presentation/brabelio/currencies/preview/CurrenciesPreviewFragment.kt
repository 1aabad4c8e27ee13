/*
 * Shows a preview list of currencies driven by a CurrenciesPreviewFeature, with its scope object
 * taken from SharedScopeNavData. On view creation it builds the recycler and binds feature state
 * to the view through CurrenciesPreviewStateMapper. It also binds view events to the feature
 * through CurrenciesPreviewEventMapper, then sends ViewCreated with any saved state, which becomes
 * RestoreFromBundle. Each new view state replaces the adapter's items.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.preview

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binding.BlockHeaderDelegates.blockHeaderDelegate
import com.badoo.binder.using
import com.evrimex.threecommas.R
import ui.binding.CurrenciesPreviewBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import currenciespreviewstate.CurrenciesPreviewViewState
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate as createFullscreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import javax.inject.Inject
import listitems.createRecyclerListDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
class CurrenciesPreviewFragment : MviCoreBindingFragment<CurrenciesPreviewEvent, CurrenciesPreviewViewState, CurrenciesPreviewBinding>(CurrenciesPreviewInflater) {

    @Inject
    lateinit var feature: CurrenciesPreviewFeature

    override val isScopeEnabled = false

    override val layoutRes: Int
        get() = theme

    override val featureDisposable get() = feature

    // The scope is shared with the parent screen through the navigation data.
    override val featureScopeName: Any get() = navData.scope

    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    var theme: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // ViewCreated is sent only after both bindings exist, so the restore wish reaches the
        // feature.
        bindResources()
        uiEventRelay.accept(CurrenciesPreviewEvent.ViewCreated(savedInstanceState))
    }

    private fun setupViews() {
        setupRecycler()
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            setChangeAnimationsEnabled(false)

            layoutManager = LinearLayoutManager(requireContext())

            // Each delegate renders its own kind of item. Clicks from the error and block-header
            // delegates go back into uiEventRelay, and the recycler-list delegate receives the
            // relay itself. Error rows use the horizontal list-item margin, truncated from a float
            // dimension to an int.
            adapter = AsyncListDifferDelegationAdapter(
                    DiffCallback(),
                    createLoaderDelegate(),
                    createSpaceDelegate(),
                    createFullscreenErrorDelegate(
                            { uiEvent: CurrenciesPreviewEvent -> uiEventRelay.accept(uiEvent) },
                            { error: Throwable -> errorParser.getErrorMessage(error) },
                            resources.getDimension(R.dimen.list_item_margin_horizontal).toInt()
                    ),
                    createRecyclerListDelegate(
                            uiEventRelay,
                            errorParser,
                            dpToPx(10)
                    ),
                    blockHeaderDelegate(dpToPx(10)) { uiEvent: CurrenciesPreviewEvent -> uiEventRelay.accept(uiEvent) }
            )
        }
    }

    private fun bindResources() {
        // The mapper gets string and dimension lookups as lambdas that call the fragment's
        // getString and resources, so the fragment must be attached whenever the mapper maps a
        // state.
        binder.bind(featureDisposable to this using CurrenciesPreviewStateMapper(
                { getString(it) },
                { resources.getDimension(it).toInt() }
        ))
        binder.bind(this to featureDisposable using CurrenciesPreviewEventMapper())
    }

    override fun accept(viewState: CurrenciesPreviewViewState) {
        // Only the currency list is read from the view state.
        showCurrencies(viewState.currencies)
    }

    private fun showCurrencies(currencies: List<Identifiable>) {
        binding.recyclerView.setAdapterItems(currencies)
    }
}
