/*
 * Hosts the loose-account currency search. Typed queries, toolbar and back-key presses, list rows
 * and the portfolio button all become LooseAccountSearchEvent values on uiEventRelay, and
 * LooseAccountSearchEventMapper turns them into feature wishes. The feature's state comes back
 * through LooseAccountSearchStateMapper as a LooseAccountViewState, and accept renders its items
 * and the portfolio button's visibility. Typed text first goes through searchQueryRelay, where it
 * is filtered and debounced before it becomes a SearchInput event. Saved state goes out through
 * feature.saveState and comes back inside the ViewCreated event.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeyItemAdaptersKt.createKeyRadioDelegate
import app.solvizo.LooseAccountViewState
import app.recyclerview.addThresholdListener
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import com.evrimex.threecommas.R
import ui.binding.FragmentLooseAccountsSearchBinding
import com.evrimex.threecommas.di.scopes.screens.SearchCurrenciesFeatureScope
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.ferfalk.simplesearchview.SimpleSearchView
import io.reactivex.rxkotlin.addTo
import rx.ext.observeObservableOnMain
import com.badoo.mvicore.binder.using
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LooseAccountSearchFragment :
    MviCoreBindingFragment<LooseAccountSearchEvent, LooseAccountViewState, FragmentLooseAccountsSearchBinding>(
        FragmentLooseAccountsSearchBinding::inflate
    ) {
    @Inject
    lateinit var feature: LooseAccountSearchFeature

    /**
     * Holds raw query text from the search view; the subscription in setupSearchView is where its
     * values turn into SearchInput events.
     */
    private val searchQueryRelay = com.jakewharton.rxrelay2.PublishRelay.create<String>()

    override val featureDisposable: LooseAccountSearchFeature get() {
        return feature
    }

    override val featureScopeName: Any get() {
        return SearchCurrenciesFeatureScope::class.java
    }

    override fun accept(viewModel: LooseAccountViewState) {
        setItems(viewModel.items)
        setPortfolioVisible(viewModel.portfolioButton.isVisible)
    }

    /**
     * Always returns true, so the back key is always consumed here. With search open it only
     * closes the search; otherwise it sends BackClicked, which maps to CloseScreen.
     */
    override fun onBackPressed(): Boolean {
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
        } else {
            uiEventRelay.accept(LooseAccountSearchEvent.BackClicked.INSTANCE)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bindings are made before ViewCreated is sent, so that event goes out only after the
        // fragment's events are wired to the feature.
        setupBindings()
        setupViews()
        uiEventRelay.accept(
            LooseAccountSearchEvent.ViewCreated(
                readPortfolioArgument(),
                savedInstanceState
            )
        )
    }

    private fun setupBindings() {
        binder.bind(this to feature using LooseAccountSearchEventMapper())
        binder.bind(feature to this using LooseAccountSearchStateMapper())
    }

    private fun readPortfolioArgument(): PortfolioDto {
        // Throws if the navigation data is missing or is not a PortfolioDto.
        return AppNavigator.helpers.getNavigationData(this) as PortfolioDto
    }

    private fun setupViews() {
        resetLayoutResId()
        setupToolbar()
        setupSearchView()
        setupRecyclerView()
        setupPortfolioButton()
    }

    override fun saveState(bundle: Bundle) {
        // The feature writes its own state into the Bundle; it returns inside ViewCreated and is
        // mapped to InitFeature.
        feature.saveState(bundle)
    }

    private fun setupSearchView() {
        // Filtering runs before the 500 ms debounce, so a dropped one-character query does not
        // restart the wait. Typing b, t, c quickly sends just btc. Typing bt and then deleting
        // back to b still sends bt once the wait ends.
        searchQueryRelay.observeObservableOnMain()
            // Search only for an empty query or one of at least two characters
            .filter { searchText ->
                searchText.length >= 2 || searchText.isEmpty()
            }
            .debounce(500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { query ->
                uiEventRelay.accept(LooseAccountSearchEvent.SearchInput(query))
            }
            .addTo(disposables)

        binding.searchView.apply {
            setMenuItem(binding.toolbar.menu.findItem(R.id.action_search))

            // Each keystroke also scrolls the list back to the top before any search result
            // arrives. Clearing the text sends RefreshRequested straight to the feature without
            // the debounce, and it maps to LoadInitialCurrencies.
            setSearchQueryListener(
                onQueryTextSubmit = { activity?.hideKeyboard() },
                onQueryTextChange = {
                    searchQueryRelay.accept(it)
                    binding.recycler.scrollToPosition(0)
                },
                onQueryTextCleared = { uiEventRelay.accept(LooseAccountSearchEvent.RefreshRequested.INSTANCE) },
            )

            setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
                override fun onClosed() {
                    uiEventRelay.accept(LooseAccountSearchEvent.ReloadRequested.INSTANCE)
                }
                override fun onCloseAnimationEnd() = Unit
                override fun onShown() = Unit
                override fun onOpenAnimationEnd() = Unit
            })
        }
    }

    private fun setupToolbar() {
        binding.appBar.isEnabled = false
        with(binding.toolbar) {
            inflateMenu(R.menu.loose_accounts_search)
            setNavigationIcon(R.drawable.ic_chevron_left)
            // Unlike the back key, the toolbar arrow sends BackClicked even while search is open.
            setNavigationOnClickListener {
                uiEventRelay.accept(LooseAccountSearchEvent.BackClicked.INSTANCE)
            }
        }
    }

    private fun setupRecyclerView() = with(binding.recycler) {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        setChangeAnimationsEnabled(false)

        adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            DiffCallback<Identifiable>(),
            createFullScreenErrorDelegate<LooseAccountSearchEvent>(uiEventRelay::accept, errorParser::getErrorMessage),
            createLoaderDelegate(),
            createKeyRadioDelegate<LooseAccountSearchEvent>(
                dpToPx(16),
                dpToPx(16),
                dpToPx(16),
                R.color.background_secondary,
            ) { uiEvent ->
                activity?.hideKeyboard()
                // A row tap hides the keyboard first and then forwards the event the row carries.
                uiEventRelay.accept(uiEvent)
            }
        )
        // When the threshold listener fires it sends DismissRequested, which the event mapper
        // turns into LoadNextCurrencies.
        addThresholdListener(15) {
            uiEventRelay.accept(LooseAccountSearchEvent.DismissRequested.INSTANCE)
        }
    }

    private fun setupPortfolioButton() {
        with(binding.portfolioContainer) {
            text = getString(R.string.loose_accounts_search_next_button_title)
            setOnClickListener {
                // The button sends ClearSearchClicked, which the event mapper turns into Submit.
                uiEventRelay.accept(LooseAccountSearchEvent.ClearSearchClicked.INSTANCE)
            }
        }
    }

    private fun setItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    private fun setPortfolioVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space; the state mapper
        // asks for it only when the portfolio has coins.
        val visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.portfolioContainer.visibility = visibility
    }

    private fun setLayoutResId(layoutResId: Int) {
        this.layoutResId = layoutResId
    }

    private fun resetLayoutResId() {
        setLayoutResId(R.attr.background_primary)
    }

    private var layoutResId: Int = R.attr.background_primary

    override val layoutRes: Int
        get() = layoutResId
}
