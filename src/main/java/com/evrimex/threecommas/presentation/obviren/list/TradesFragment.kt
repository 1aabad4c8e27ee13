/*
 * Shows the trades list screen and turns its taps, pulls and scrolls into TradesEvent values for a
 * TradesFeature, then draws each TradesViewState the feature sends back. onViewCreated builds the
 * toolbar, segmented selector, refresh layout, list and create button, binds feature and fragment
 * through the state and event mappers, sends ViewCreated with the navigation data, and subscribes
 * to the feature's news. Every list delegate and control pushes into the shared uiEventRelay,
 * while accept applies each state to the badges, selector, refresh indicator and adapter.
 */
package com.evrimex.threecommas.presentation.obviren.list

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffCallback
import adapter.Identifiable
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.NavigatorOuter
import com.evrimex.threecommas.di.scopes.screens.TradesFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton
import com.evrimex.threecommas.presentation.utils.setBadge
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.scrollToTopOnInsert
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.reps.EventsInteractor
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.badoo.mvicore.binder.using
import ui.binding.TradesFragmentBinding
import delegation.DelegationAdapter
import app.format.showFab
import app.ui.fullscreen.EmptyStateDelegate.createDelegate as createFullScreenActionDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import javax.inject.Inject
import app.keyitems.KeyItemAdaptersKt.createKeyRadioDelegate
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import app.recyclerview.addThresholdListener
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.trade.TradeStatus
import app.trades.inject.TradesViewState
import trade.delegate.TradeItemDelegateFactoryKt.createTradeItemDelegate

@ExperimentalBadgeUtils
class TradesFragment :
    MviCoreBindingFragment<
            TradesEvent,
            TradesViewState,
            TradesFragmentBinding
            >(
        TradesFragmentBinding::inflate
    ) {
    // The outer navigator is made current each time the fragment becomes visible again, in
    // onHiddenChanged.
    @Inject
    @NavigatorOuter
    lateinit var navigatorOuter: Navigator

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var feature: TradesFeature
    override val featureDisposable get() = feature
    @Inject
    lateinit var eventsInteractor: EventsInteractor

    override var layoutRes = R.attr.background_secondary
    // Returned by scrollToTopOnInsert in setupRecycler and kept only so onDestroyView can
    // unregister it from the same adapter.
    private lateinit var dataObserver: RecyclerView.AdapterDataObserver

    override val featureScopeName: Any
        get() = TradesFeatureScope::class.java

    // Lazy, so the context is read on first use in setupAppBar rather than at construction.
    private val sortBadge by lazy { createBadgeDrawable() }
    private val filterBadge by lazy { createBadgeDrawable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches off automatic screen tracking for this fragment.
        screenAnalyticsHandler.tracking = false
    }

    override fun onDestroyView() {
        // The adapter and this observer are both set in setupRecycler, so a non-null adapter means
        // dataObserver is initialized.
        binding.recycler.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being shown again and resuming both report TradesOpened, so the event can be sent more
        // than once for one visit.
        if (!hidden) {
            eventsInteractor.dispatchEvent(AppEvent.TradesOpened.INSTANCE)
            navigatorHolder.setNavigator(navigatorOuter)
        }
    }

    override fun onResume() {
        super.onResume()
        eventsInteractor.dispatchEvent(AppEvent.TradesOpened.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and bindings are set up before ViewCreated is sent, so the feature's first state
        // and events reach ready controls.
        setupViews()
        setupErrorHandling()
        uiEventRelay.accept(TradesEvent.ViewCreated(navData, savedInstanceState))
        newsStream.subscribe(::handleFeatureEvent).addTo(disposables)
    }

    // Each state is applied in full: badges, selected scope, refresh indicator, then list items.
    override fun accept(viewModel: TradesViewState) {
        with(viewModel) {
            updateActions(sortMarked, filterMarked)
            updateSelector(selectedScope)
            updateRefresh(isRefreshing)
            renderList(items)
        }
    }

    private fun setupViews() {
        setupAppBar()
        setupSelector()
        setupRefresh()
        setupRecycler()
        setupFab()
    }

    private fun setupSelector() {
        binding.selector.children.forEach { view ->
            (view as SegmentedControlButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            // The callback maps option 0 to ACTIVE and any other option to FINISHED, and shows the
            // create button again on every change.
            binding.selector.setOnSelectedOptionChangeCallback {
                binding.fabCreate.showFab()
                val status =
                    if (it == 0) TradeStatus.ACTIVE
                    else TradeStatus.FINISHED
                uiEventRelay.accept(TradesEvent.ScopeSelected(status))
            }
        }
    }

    private fun setupAppBar() {
        // Disables the app bar layout itself; the toolbar menu inside it is still wired below.
        binding.appBar.isEnabled = false
        with(binding.toolbar) {
            inflateMenu(R.menu.trades)
            setOnMenuItemClickListener(::onToolbarItemClick)
            // Badges start attached to the sort and filter items; updateActions only toggles their
            // visibility.
            setBadge(sortBadge, true, R.id.action_sort)
            setBadge(filterBadge, true, R.id.action_filter)
        }
    }

    private fun onToolbarItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> uiEventRelay.accept(TradesEvent.Dismissed.INSTANCE)
            R.id.action_filter -> uiEventRelay.accept(TradesEvent.OpenFilters.INSTANCE)
        }
        // Every menu click is reported as handled, including ids not matched above.
        return true
    }

    private fun setupErrorHandling() {
        with(binder) {
            bind(
                feature to this@TradesFragment using TradesStateMapper(
                    { id, args -> getString(id, *args) },
                    { errorParser.getErrorMessage(it) }
                )
            )
            // UI events flow back from the fragment to the feature through TradesEventMapper.
            bind(this@TradesFragment to feature using TradesEventMapper())
        }
    }

    private fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)
            // DiffCallback compares items through Identifiable; each delegate draws one item kind
            // and forwards its events to uiEventRelay.
            adapter = DelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createFullScreenErrorDelegate<TradesEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                    dpToPx(16)
                ),
                createSpaceDelegate(),
                createMessageDelegate(),
                createFullScreenActionDelegate<TradesEvent> {
                    uiEventRelay.accept(it)
                },
                createKeyRadioDelegate<TradesEvent>(dpToPx(16), dpToPx(10), 0, R.color.background_primary) {
                    uiEventRelay.accept(it)
                },
                createTradeItemDelegate<TradesEvent>(dpToPx(16), dpToPx(8), disposables) { uiEventRelay.accept(it) },
            )
            // When scrolling reaches the threshold of 15 passed here, Refreshed is sent to the
            // feature.
            addThresholdListener(15) {
                uiEventRelay.accept(TradesEvent.Refreshed.INSTANCE)
            }
            dataObserver = scrollToTopOnInsert()
        }
    }

    private fun setupRefresh() {
        // Pull-to-refresh sends ForceRefresh, the same event used as the retry action for refresh
        // errors.
        binding.refresh.bindRefreshEvent(TradesEvent.ForceRefresh.INSTANCE)
    }

    private fun setupFab() {
        binding.fabCreate.bindClickEvent(TradesEvent.CreateTradeClicked.INSTANCE)
    }

    private fun createBadgeDrawable() = BadgeDrawable.create(requireNonNullContext()).apply {
        setBackgroundColor(requireNonNullContext().resolveColor(R.color.dark_green))
    }

    // Null when no navigation data is attached or it is not a TradesNavData.
    private val navData
        get() = AppNavigator.helpers.getNavigationData(this) as? TradesNavData

    private val newsStream
        get() = Observable.wrap(feature.news)

    // Only refresh errors are shown, with a retry that sends ForceRefresh; other errors are
    // ignored here.
    private fun handleFeatureEvent(event: TradesFeature.Error) {
        when (event) {
            is TradesFeature.Error.RefreshingError -> showErrorWithRetry(
                event.ex,
                TradesEvent.ForceRefresh.INSTANCE
            )
            else -> Unit
        }
    }

    private fun updateActions(sortMarked: Boolean, filterMarked: Boolean) {
        with(binding.toolbar) {
            sortBadge.isVisible = sortMarked
            filterBadge.isVisible = filterMarked
        }
    }

    // Selects the option whose index equals the enum ordinal, so the selector order must match the
    // TradeStatus declaration order.
    private fun updateSelector(scope: TradeStatus) =
        binding.selector.setSelectedOption(
            scope.ordinal,
            true
        )


    private fun updateRefresh(isRefreshing: Boolean) {
        // The indicator is only stopped here; a true value leaves it as the pull gesture set it.
        if (isRefreshing.not()) binding.refresh.finishRefresh()
    }

    private fun renderList(items: List<Identifiable>) =
        with(binding.recycler) {
            // Items go to the DelegationAdapter, whose DiffCallback works out the changes.
            setAdapterItems(items)
        }
}
