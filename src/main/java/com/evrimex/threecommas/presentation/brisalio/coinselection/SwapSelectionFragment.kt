/*
 * Shows a searchable list of coin items for a swap selection screen, driven by an MVICore feature.
 * On view creation it binds fragment events to the feature through EventToWish and feature state
 * back to the fragment through SwapSelectionStateMapper. It then builds the toolbar, search view
 * and list, and sends ViewCreated with the navigation arguments and saved state. Toolbar, search
 * and list input all goes into uiEventRelay, with search text first passing through a 300 ms
 * debounce. Each state passed to accept replaces the list's items.
 */
package com.evrimex.threecommas.presentation.brisalio.coinselection

import com.badoo.mvicore.binder.using
import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeyItemBindersKt.createKeyItemDelegate
import app.ui.fullscreen.LoaderDelegate
import com.evrimex.threecommas.R
import ui.binding.FragmentSelectionBinding
import com.evrimex.threecommas.di.scopes.screens.SwapSelectionFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinSelectionDto
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.evrimex.threecommas.presentation.utils.setSearchViewListener
import delegation.DelegationAdapter
import javax.inject.Inject
import viewstate.SwapSelectionState
import java.util.concurrent.TimeUnit

class SwapSelectionFragment : MviCoreBindingFragment<SwapSelectionAction, SwapSelectionState, FragmentSelectionBinding>(FragmentSelectionBinding::inflate) {

    @Inject lateinit var feature: SwapSelectionFeature

    override val featureScopeName: Any = SwapSelectionFeatureScope::class.java

    override val layoutRes = R.attr.background_primary

    /**
     * Collects raw search text so that bursts of keystrokes can be debounced before they reach the
     * feature.
     */
    private val searchSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    override val featureDisposable get() = feature

    /**
     * The feature writes its own state into the bundle, and the restored bundle comes back to it
     * inside ViewCreated.
     */
    override fun saveState(bundle: Bundle) {
        featureDisposable.saveState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Streams are bound before ViewCreated is sent, so that the event emitted below reaches
        // the feature through EventToWish.
        bindStreams()
        setupViews()
        uiEventRelay.accept(SwapSelectionAction.ViewCreated(getCoinSelectionArgs(), savedInstanceState))
    }

    override fun accept(viewModel: SwapSelectionState) = with(viewModel) {
        showCoins(items)
    }

    private fun bindStreams() = with(binder) {
        bind(
            (this@SwapSelectionFragment to featureDisposable) using EventToWish()
        )
        bind(
            (featureDisposable to this@SwapSelectionFragment) using SwapSelectionStateMapper()
        )
    }

    private fun setupViews() {
        setupToolbar()
        setupSearchView()
        setupRecyclerView()
    }

    private fun setupToolbar() = with(binding) {
        appBar.setEnabled(false)
        toolbar.run {
            inflateMenu(R.menu.loose_accounts_search)
            setNavigationIcon(com.evrimex.threecommas.R.drawable.ic_chevron_left)
            setNavigationOnClickListener {
                uiEventRelay.accept(SwapSelectionAction.OnBackPressed.INSTANCE)
            }
        }
    }

    /**
     * The cast throws if the navigation data is missing or is not a CoinSelectionDto.
     */
    private fun getCoinSelectionArgs(): CoinSelectionDto =
        AppNavigator.helpers.getNavigationData(this) as CoinSelectionDto

    private fun setupSearchView() = with(binding) {
        // For example, typing "b", "bt" and "btc" less than 300 ms apart sends only
        // SearchInput("btc"), 300 ms after the last key, on the main thread. The subscription is
        // held in disposables.
        searchSubject
            .debounce(300, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { uiEventRelay.accept(SwapSelectionAction.SearchInput(it)) }
            .addTo(disposables)

        searchView.run {
            val menuItem = binding.toolbar.menu.findItem(R.id.action_search)
            setMenuItem(menuItem)

            setSearchQueryListener(
                onQueryTextChange = { newText ->
                    searchSubject.accept(newText)
                    binding.recycler.scrollToPosition(0)
                },
                onQueryTextSubmit = {
                    uiEventRelay.accept(SwapSelectionAction.OnConfirmClicked.INSTANCE)
                }
            )

            // Closing the search hides the keyboard before the feature is told, so no keyboard
            // stays open over the list.
            setSearchViewListener(onSearchClosed = {
                activity?.hideKeyboard()
                uiEventRelay.accept(SwapSelectionAction.OnCloseClicked.INSTANCE)
            })
        }
    }

    private fun setupRecyclerView() = with(binding.recycler) {
        setHasFixedSize(true)
        setChangeAnimationsEnabled(false)
        // Rows are drawn either as a loader or as key items. Tapping a key item hides the keyboard
        // and sends that item's SwapSelectionAction unchanged to the feature.
        adapter = DelegationAdapter(
            DiffCallback(),
            LoaderDelegate.createLoaderDelegate(),
            createKeyItemDelegate<SwapSelectionAction> {
                activity?.hideKeyboard()
                uiEventRelay.accept(it)
            }
        )
    }

    private fun showCoins(items: List<Identifiable>) = with(binding.recycler) {
        setAdapterItems(items)
    }
}
