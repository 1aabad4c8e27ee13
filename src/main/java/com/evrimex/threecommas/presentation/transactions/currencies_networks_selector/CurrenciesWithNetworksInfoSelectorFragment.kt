/*
 * Runs a screen for choosing a currency, with a grid of up to six popular coins above a searchable
 * list of radio rows, all driven by an MVICore feature. In onViewCreated the views are set up,
 * feature states are bound to this fragment through a state mapper, and fragment events are bound
 * to the feature through an event mapper. Only then is ViewCreated pushed to uiEventRelay and the
 * news stream subscribed. Each new state arrives in accept, which renders the refresh indicator,
 * coin grid, "other" title and list from that one state. Typed search text is debounced before it
 * becomes a SearchInput event, and loading-error news is shown with a Retry event.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector

import com.badoo.mvicore.binder.using
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeyItemAdaptersKt
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import app.listitems.SpaceDelegates
import app.viewmodels.CurrenciesWithNetworksInfoSelectorState
import com.evrimex.threecommas.R
import ui.binding.CoinBinding
import ui.binding.FragmentCurrenciesNetworksSelectorBinding
import com.evrimex.threecommas.di.scopes.screens.CurrenciesWithNetworksInfoSelectorFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.evrimex.threecommas.presentation.utils.setSearchViewListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.evrimex.threecommas.reps.EventsInteractor

class CurrenciesWithNetworksInfoSelectorFragment :
    MviCoreBindingFragment<CurrenciesWithNetworksInfoSelectorEvent, CurrenciesWithNetworksInfoSelectorState, FragmentCurrenciesNetworksSelectorBinding>(FragmentCurrenciesNetworksSelectorBinding::inflate) {
    //region ======================= DI =============================================================

    @Inject
    lateinit var feature: CurrenciesWithNetworksInfoSelectorFeature
    /**
     * The injected feature serves as featureDisposable; because feature is lateinit, reading this
     * before injection throws UninitializedPropertyAccessException.
     */
    override val featureDisposable get() = feature
    @Inject
    lateinit var eventsInteractor: EventsInteractor

    //endregion

    @get:AttrRes
    override val layoutRes: Int
        get() = themeAttrRes

    /**
     * Returned by layoutRes in place of a layout id. Its only writer is setThemeAttr, which is
     * only called with background_primary, so the value stays at its initial attribute.
     */
    @AttrRes
    private var themeAttrRes = R.attr.background_primary

    /**
     * A PublishRelay neither replays nor terminates, so text typed before setupSearch subscribes
     * is dropped; setupSearch subscribes before it attaches the query listener.
     */
    private val searchSubject: PublishRelay<String> = PublishRelay.create()

    //region ======================= Lifecycle ======================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // The mappers are bound before ViewCreated is emitted, so the event mapper is already
        // connected when that first event is pushed.
        setupStringProviders()

        // Produce initial event
        uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.ViewCreated(navData, savedInstanceState))

        // subscribe for feature news
        featureNewsStream.subscribe { handleFeatureEvent(it) }.addTo(disposables)
    }

    /**
     * Always reports back as handled. The first press only closes an open search, and a later
     * press sends Dismissed.
     */
    override fun onBackPressed(): Boolean {
        if (binding.search.isSearchOpen) {
            binding.search.closeSearch()
        } else {
            uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.Dismissed.INSTANCE)
        }
        return true
    }

    //endregion

    //region ======================= View setup =====================================================

    override fun saveState(bundle: Bundle) {
        // Persisting state is left entirely to the feature.
        feature.saveState(bundle)
    }

    private fun setupViews() {
        resetThemeAttr()
        setupToolbar()
        setupRefresh()
        setupRecycler()
    }

    private fun resetThemeAttr() {
        setThemeAttr(R.attr.background_primary)
    }

    private fun setThemeAttr(@AttrRes attrRes: Int) {
        themeAttrRes = attrRes
    }

    private fun setupToolbar() {
        binding.appBar.isEnabled = false

        with(binding.toolbar) {
            inflateMenu(R.menu.currencies_networks_selector)

            setNavigationIcon(R.drawable.ic_close_cross)
            // The keyboard is hidden before Dismissed is sent, so it does not remain over whatever
            // follows.
            setNavigationOnClickListener {
                activity?.hideKeyboard()
                uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.Dismissed.INSTANCE)
            }
        }

        setupSearch()
    }

    private fun setupRefresh() {
        binding.refresh.bindRefreshEvent(CurrenciesWithNetworksInfoSelectorEvent.Back.INSTANCE)
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)

            // Rows are diffed off the main thread with DiffCallback. Error rows send their retry
            // events through uiEventRelay and take their text from errorParser, and radio-row
            // clicks are forwarded to uiEventRelay as well.
            adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
                DiffCallback(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<CurrenciesWithNetworksInfoSelectorEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) }
                ),
                LoaderDelegate.createLoaderDelegate(),
                SpaceDelegates.createSpaceDelegate(),
                KeyItemAdaptersKt.createKeyRadioDelegate<CurrenciesWithNetworksInfoSelectorEvent>(
                    dpToPx(20), dpToPx(10), 0, R.color.background_primary
                ) { uiEventRelay.accept(it) }
            )
        }
    }

    /**
     * Emits SearchInput only after 200 ms with no new text. For example, "b", "bt" and "btc" typed
     * 100 ms apart produce a single SearchInput("btc") 200 ms after the last key. Delivery happens
     * on the main thread.
     */
    private fun setupSearch() {
        // debounce queries
        searchSubject
            .debounce(200L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.SearchInput(it)) }
            .addTo(disposables)

        with(binding.search) {
            setMenuItem(binding.toolbar.menu.findItem(R.id.search_action))
            // Opening and closing the search both send an empty SearchInput directly, without the
            // debounce, so the list is reset to the unfiltered query at once. Opening also
            // dispatches an app event carrying the exchange name.
            setSearchViewListener(
                onSearchShown = {
                    eventsInteractor.dispatchEvent(AppEvent.DepositCurrenciesSearchOpened(navData.exchangeName))
                    uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.SearchInput(""))
                },
                onSearchClosed = {
                    uiEventRelay.accept(CurrenciesWithNetworksInfoSelectorEvent.SearchInput(""))
                }
            )
            setSearchQueryListener(
                onQueryTextSubmit = { activity?.hideKeyboard() },
                onQueryTextChange = { query ->
                    searchSubject.accept(query)

                    if (binding.recycler.isVisible) {
                        // Each text change jumps back to the first row so that filtered results
                        // begin at the top. This is skipped while the list is hidden.
                        binding.recycler.scrollToPosition(0)
                    }
                }
            )
        }
    }

    private fun setupStringProviders() {
        // The state mapper gets a resolver built on getString, so it can format resource strings
        // with arguments.
        binder.bind(
            (feature to this) using CurrenciesWithNetworksInfoSelectorStateMapper { resId, args -> getString(resId, *args) }
        )

        binder.bind(
            (this to feature) using CurrenciesWithNetworksInfoSelectorEventMapper()
        )
    }

    private fun bindCoinSlot(coinBinding: CoinBinding, currencyViewModel: CurrencyViewModel?, refreshing: Boolean) {
        // A loader shows only in a slot with no coin while refreshing. A null slot has its
        // image, text and click event cleared.
        coinBinding.coinLoader.isVisible = refreshing && currencyViewModel == null

        if (currencyViewModel == null) {
            coinBinding.coinImg.setImageDrawable(null)
            coinBinding.coinTxt.text = null
            coinBinding.root.setOnClickListener(null)
        }

        // A present coin loads its logo from logoUrl and shows its code, and tapping the slot
        // sends that coin's own event.
        currencyViewModel?.let {
            coinBinding.coinImg.loadImage(it.logoUrl)
            coinBinding.coinTxt.text = it.code
            coinBinding.root.bindClickEvent(it.event)
        }
    }

    //endregion

    //region ======================= Rendering ======================================================

    private fun bindPopularCoins(coins: List<CurrencyViewModel>, refreshing: Boolean) {
        // The block stays visible while refreshing even with no coins, so empty slots can show
        // loaders. It is hidden when no coins remain after refresh or whenever search is open.
        binding.popularCoinsBlock.isGone = (coins.isEmpty() && !refreshing) || binding.search.isSearchOpen

        // There are six fixed slots. Coins past the sixth are not shown, and missing ones give
        // null slots. For example, three coins while refreshing fill slots 1 to 3, and slots 4 to
        // 6 show loaders.
        bindCoinSlot(binding.coin1, coins.getOrNull(0), refreshing)
        bindCoinSlot(binding.coin2, coins.getOrNull(1), refreshing)
        bindCoinSlot(binding.coin3, coins.getOrNull(2), refreshing)
        bindCoinSlot(binding.coin4, coins.getOrNull(3), refreshing)
        bindCoinSlot(binding.coin5, coins.getOrNull(4), refreshing)
        bindCoinSlot(binding.coin6, coins.getOrNull(5), refreshing)
    }

    private fun bindCurrencyList(list: List<Identifiable>) {
        binding.recycler.setAdapterItems(list)
    }

    private fun updateRefreshState(refreshing: Boolean) {
        // This only stops the refresh indicator when loading ends; nothing here starts it.
        if (!refreshing) {
            binding.refresh.finishRefresh()
        }
    }

    private fun bindOtherTitle(otherTitleVisible: Boolean) {
        // Hidden during search, even when the state asks for it.
        binding.titleOther.isVisible = otherTitleVisible && !binding.search.isSearchOpen
    }

    override fun accept(state: CurrenciesWithNetworksInfoSelectorState) {
        // Every state redraws all four parts. The coin grid and the title also depend on the
        // search view's current open state.
        updateRefreshState(state.refreshing)

        bindPopularCoins(state.popularCurrencies, state.refreshing)
        bindOtherTitle(state.otherTitleVisible)
        bindCurrencyList(state.currencies)
    }

    //endregion

    //region ======================= Events =========================================================

    private fun handleFeatureEvent(news: CurrenciesWithNetworksInfoSelectorFeature.FeatureNews) {
        // FeatureNews has a single case handled here, which shows the error with a Retry event.
        when (news) {
            is CurrenciesWithNetworksInfoSelectorFeature.FeatureNews.NetworksLoadingErrorNews -> {
                showErrorWithRetry(news.error, CurrenciesWithNetworksInfoSelectorEvent.Retry.INSTANCE)
            }
        }
    }

    //endregion

    //region ======================= Helpers & overrides ============================================

    override val featureScopeName: Any
        get() = CurrenciesWithNetworksInfoSelectorFeatureScope::class.java

    //endregion

    //region ======================= Helpers ========================================================

    private val navData: CurrenciesWithNetworksInfoSelectorNavData
        get() = AppNavigator.helpers.getNavigationData(this) as CurrenciesWithNetworksInfoSelectorNavData

    /**
     * Observable.wrap adapts the feature's news source to an Observable so it can be subscribed
     * and added to disposables.
     */
    private val featureNewsStream: Observable<CurrenciesWithNetworksInfoSelectorFeature.FeatureNews>
        get() = Observable.wrap(feature.news)

    //endregion
}
