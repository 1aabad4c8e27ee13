/*
 * Shows the dashboard screen. On view creation it places four child screens into their wrapper
 * containers, links the feature's state to this view and this view's events to the feature, and
 * subscribes to the feature's one-off news. The toolbar settings item, swipe-to-refresh and retry
 * after an error each turn into events pushed through uiEventRelay, which the event mapper passes
 * on to the feature. State only drives the refresh indicator. Child screens get this screen's
 * scope key so they can share its feature.
 */
package com.evrimex.threecommas.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.iterator
import com.badoo.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.NavigatorOuter
import com.evrimex.threecommas.di.scopes.screens.DashboardFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment
import com.evrimex.threecommas.presentation.main.MainFragment
import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment
import com.evrimex.threecommas.presentation.news.last.NewsLastFragment
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import presentation.dashboard.DashboardViewState
import ui.binding.DashboardFragmentBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import javax.inject.Inject

class DashboardFragment : MviCoreBindingFragment<DashboardEvent, DashboardViewState, DashboardFragmentBinding>(DashboardInflater) {

    @Inject
    lateinit var feature: DashboardFeature

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    @field:NavigatorOuter
    lateinit var navigatorOuter: Navigator

    override val layoutRes: Int
        get() = theme

    override val featureDisposable: DashboardFeature
        get() = feature

    /**
     * The key is the scope annotation's Class object, which is Serializable, so the casts in the
     * open methods below succeed.
     */
    override val featureScopeName: Any get() = DashboardFeatureScope::class.java

    /** A main screen replaced by another leaves this scope and its feature to the successor's dashboard. */
    override val isScopeEnabled: Boolean
        get() = (parentFragment as? MainFragment)?.isScopeEnabled ?: true

    var theme: Int = R.attr.background_secondary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off tracking in the base class's screen analytics handler for this fragment.
        screenAnalyticsHandler.setTracking(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only on show and hide transactions, so the outer navigator is
        // installed again each time the screen comes back into view.
        if (!hidden) {
            navigatorHolder.setNavigator(navigatorOuter)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, not only the first one.
        uiEventRelay.accept(DashboardEvent.ItemClicked.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
        // Added to disposables so the subscription ends when they are cleared.
        newsObservable.subscribe { dispatchEffect(it) }.addTo(disposables)

        // Sent only after observeState has linked the relay to the feature.
        uiEventRelay.accept(DashboardEvent.ViewCreated(savedInstanceState))
        uiEventRelay.accept(DashboardEvent.RefreshClicked.INSTANCE)
        uiEventRelay.accept(DashboardEvent.LogoutClicked.INSTANCE)
    }

    private fun dispatchEffect(news: DashboardFeature.News) {
        // A failure shows an error whose retry sends RefreshClicked again. A denied permission is
        // requested again with request code 0.
        when (news) {
            is DashboardFeature.News.NewsFailure -> showError(news.error)
            is DashboardFeature.News.NewsPermissionDenied -> requestPermissions(arrayOf(news.permission), 0)
        }
    }

    private fun setupViews() {
        setupToolbar()
        setupSwipeRefresh()

        // Each child goes into its own wrapper container from the layout, and all of them receive
        // the same scope key.
        openSummary()
        openStats()
        openCurrenciesPreview()
        openLastNews()
    }

    // Child screens share this screen's feature scope.
    private fun openCurrenciesPreview() {
        replaceChildFragment(CurrenciesPreviewFragment(), R.id.currencies_preview_fragment_wrapper, SharedScopeNavData(featureScopeName as Serializable, null))
    }

    private fun openLastNews() {
        replaceChildFragment(NewsLastFragment(), R.id.last_news_fragment_wrapper, SharedScopeNavData(featureScopeName as Serializable, null))
    }

    private fun openStats() {
        replaceChildFragment(StatsFragment(), R.id.stats_fragment_wrapper, SharedScopeNavData(featureScopeName as Serializable, null))
    }

    private fun openSummary() {
        replaceChildFragment(SummaryFragment(), R.id.summary_fragment_wrapper, SharedScopeNavData(featureScopeName as Serializable, null))
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)

        binding.appBarDashboard.isEnabled = false

        binding.dashboardToolbar.apply {
            inflateMenu(R.menu.main_action)

            // Each inflated menu item that has an icon is tinted with the color resolved from the
            // label_primary theme attribute.
            for (menuItem in menu) {
                menuItem.icon?.setTint(requireContext().resolveColor(R.attr.label_primary))
            }

            setOnMenuItemClickListener {
                // Only the settings item sends an event. Returning true marks every click as
                // handled, including clicks on other items.
                if (it.itemId == R.id.action_settings) {
                    uiEventRelay.accept(DashboardEvent.ProfileClicked.INSTANCE)
                }
                true
            }
        }
    }

    private fun observeState() {
        // The first binding maps feature state through DashboardStateMapper into accept. The
        // second maps this fragment's UI events into the feature.
        binder.bind(featureDisposable to this using DashboardStateMapper())
        binder.bind(this to featureDisposable using DashboardEventMapper())
    }

    override fun accept(viewState: DashboardViewState) {
        updateLoading(viewState.isLoaderVisible)
    }

    /**
     * Each access wraps the feature's news source in a new Observable.
     */
    private val newsObservable: Observable<DashboardFeature.News>
        get() = Observable.wrap(feature.news)

    private fun updateLoading(isVisible: Boolean) {
        // Only the end of loading is handled. The refresh animation stops once the loader is no
        // longer visible, and the swipe gesture itself starts it.
        if (!isVisible) {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun setupSwipeRefresh() {
        // Pulling to refresh sends the same event as the retry action in showError.
        binding.refreshLayout.setOnRefreshListener {
            uiEventRelay.accept(DashboardEvent.RefreshClicked.INSTANCE)
        }
    }

    private fun showError(error: Throwable) {
        showErrorWithRetry(error) {
            uiEventRelay.accept(DashboardEvent.RefreshClicked.INSTANCE)
        }
    }
}
