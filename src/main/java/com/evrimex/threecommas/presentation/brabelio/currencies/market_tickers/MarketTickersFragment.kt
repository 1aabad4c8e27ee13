/*
 * Screen that shows market tickers in a pull-to-refresh list, driven by MarketTickersFeature
 * through the MVICore binder. The fragment sends UI events through uiEventRelay, and EventMapper
 * turns them into feature input. StateMapper turns feature state into TickersState, using string
 * resources and errorParser for messages. Each state updates the refresh indicator and the list.
 * Views and bindings are set up in onViewCreated before the ViewCreated event is sent, and the
 * feature handles saving state.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers

import com.badoo.mvicore.binder.using
import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.brirorix.MarketTickerDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.ui.fullscreen.EmptyStateDelegate
import app.ui.fullscreen.LoaderDelegate
import adapter.DiffCallback
import adapter.Identifiable
import com.evrimex.threecommas.R
import ui.binding.MarketTickersBinding
import com.evrimex.threecommas.di.scopes.screens.MarketTickersFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import delegates.RoundedButtonDelegate
import io.reactivex.Observable
import javax.inject.Inject
import tickers.TickersState

class MarketTickersFragment : MviCoreBindingFragment<
    MarketTickersEvent,
    TickersState,
    MarketTickersBinding
>(MarketTickersBinding::inflate) {

    override var layoutRes: Int = R.attr.background_secondary

    @Inject
    lateinit var feature: MarketTickersFeature
    override val featureDisposable get() = feature

    // Reads the navigation data on first access. It throws ClassCastException if the data is not a
    // MarketTickersNavData.
    val navData: MarketTickersNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as MarketTickersNavData
    }

    val newsObservable: Observable<MarketTickersFeature.Event>
        get() = Observable.wrap(feature.news)

    override val featureScopeName get() = MarketTickersFeatureScope::class.java

    // Each state both stops any finished refresh and replaces the list contents. The list is
    // diffed asynchronously by the adapter.
    override fun accept(viewModel: TickersState) {
        updateRefreshState(viewModel.isLoading)
        renderItems(viewModel.items)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener(::onCloseClicked)
        }
    }

    // Binds in both directions: mapped feature output comes to this fragment, and this fragment's
    // UI events go to the feature.
    private fun setupErrorHandling() {
        binder.bind(
            (feature to this) using StateMapper({ id, args -> getString(id, *args) }, { errorParser.getErrorMessage(it) }),
        )
        binder.bind((this to feature) using EventMapper())
    }

    private fun setupRecycler() {
        binding.tickersList.layoutManager = LinearLayoutManager(requireNonNullContext())
        binding.tickersList.setChangeAnimationsEnabled(false)
        binding.tickersList.setHasFixedSize(true)
        // Every row delegate that can be clicked sends its events into uiEventRelay, so they reach
        // the feature through EventMapper. Items are matched by DiffCallback, and change
        // animations are off to avoid flicker on updates.
        binding.tickersList.adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            DiffCallback(),
            createSpaceDelegate(),
            LoaderDelegate.createLoaderDelegate(),
            EmptyStateDelegate.createDelegate(uiEventRelay::accept),
            MarketTickerDelegate.createMarketTickerDelegate(uiEventRelay::accept),
            RoundedButtonDelegate.createRoundedButtonDelegate(uiEventRelay::accept),
        )
    }

    // Views and bindings must exist before ViewCreated is sent, so the first state finds a ready
    // list. The news subscription is disposed with subscriptions.
    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
        setupErrorHandling()
        uiEventRelay.accept(MarketTickersEvent.ViewCreated(navData, bundle))
        newsObservable
            .subscribe { renderNews(it) }
            .addTo(subscriptions)
    }

    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupRecycler()
    }

    // Only stops the spinner once loading ends. Starting the spinner is left to the refresh
    // gesture.
    private fun updateRefreshState(isRefreshing: Boolean) {
        if (!isRefreshing) binding.refreshLayout.finishRefresh()
    }

    // Back is always consumed here and sends the same NextClicked event as the close button, so
    // the feature decides how to leave.
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(MarketTickersEvent.NextClicked.INSTANCE)
        return true
    }

    // A pull-to-refresh gesture sends CancelDialog to the feature.
    private fun setupRefresh() {
        binding.refreshLayout.bindRefreshEvent(MarketTickersEvent.CancelDialog.INSTANCE)
    }

    override fun saveState(bundle: Bundle) {
        featureDisposable.saveState(bundle)
    }

    private fun renderNews(news: MarketTickersFeature.Event) {
        // This screen doesn't react to news.
    }

    private fun renderItems(items: List<Identifiable>) {
        binding.tickersList.setAdapterItems(items)
    }

    // Hides the keyboard first, so it does not stay open after the screen leaves.
    private fun onCloseClicked(view: View) {
        activity?.hideKeyboard()
        uiEventRelay.accept(MarketTickersEvent.NextClicked.INSTANCE)
    }
}
