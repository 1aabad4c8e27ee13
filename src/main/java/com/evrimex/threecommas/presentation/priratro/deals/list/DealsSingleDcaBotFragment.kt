/*
 * Shows the deals of one DCA bot as a pull-to-refresh list with an active/finished selector, and
 * links it to a DealsFeature through an MVICore binder. Feature state passes through
 * DealsStateMapper into a DealsViewModel, which accept draws. UI events pushed into uiEventRelay
 * reach the feature through DealsEventMapper. The feature's news stream is watched on its own so
 * that error events can offer a retry. onViewCreated builds the views before binding and sends
 * ViewCreated only after binding, so the first mapped state lands on widgets that are already set
 * up.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deals.DealsViewModel
import app.deals2.DealStatusFilter
import app.recyclerview.addThresholdListener
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.scrollToTopOnInsert
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setBackgroundTint
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.reps.EventsInteractor
import com.google.android.material.badge.ExperimentalBadgeUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import adapter.DiffCallback
import adapter.Identifiable
import delegation.DelegationAdapter
import dealsadapter.DealAdapterDelegateFactory
import app.listitems.SpaceDelegates
import app.ui.fullscreen.EmptyStateDelegate
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import app.ui.fullscreen.MessageDelegate
import ui.binding.FragmentDealsSingleDcaBotBinding
import javax.inject.Inject

@ExperimentalBadgeUtils
class DealsSingleDcaBotFragment : MviCoreBindingFragment<DealsEvent, DealsViewModel, FragmentDealsSingleDcaBotBinding>(
    FragmentDealsSingleDcaBotBinding::inflate
) {

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    @Inject
    lateinit var feature: DealsFeature

    private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver

    private var scrollPosition = -1
    override val layoutRes: Int
        get() = scrollPosition

    override val featureDisposable get() = feature

    /**
     * Redraws every part from the given view model on each call, in a fixed order: sort highlight,
     * selected tab, refresh indicator, then list items.
     */
    override fun accept(viewModel: DealsViewModel) {
        setSortFrameHighlight(viewModel.isSortMarked)
        selectSortOption(viewModel.selectedScope)
        finishRefreshing(viewModel.isRefreshing)
        renderItems(viewModel.items)
    }

    private fun setupSortButton() = binding.apply {
        appBar.isEnabled = false
        actionSortFrame.bindClickEvent(DealsEvent.BackPressed.INSTANCE)
    }

    /**
     * A hide sends nothing. Showing the fragment again sends DealsOpened, which onViewCreated
     * sends for the first display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            eventsInteractor.dispatchEvent(AppEvent.DealsOpened.INSTANCE)
        }
    }

    override val featureScopeName: Any
        get() = navData.scope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeMessages()
        // Hands the navigation payload and any saved state to the feature. It is sent after
        // subscribeMessages has bound this fragment to the feature.
        uiEventRelay.accept(DealsEvent.ViewCreated(navData.data, savedInstanceState))
        observeNews()
            .subscribe { handleFeatureEvent(it) }
            .addTo(disposables)
        eventsInteractor.dispatchEvent(AppEvent.DealsOpened.INSTANCE)
    }

    private fun subscribeMessages() {
        // Link from the feature to this view: state becomes a DealsViewModel, with strings
        // resolved through getString and errors through errorParser.
        val loopback = feature to this
        val mapper = DealsStateMapper(
            { id, args -> getString(id, *args) },
            { error -> errorParser.getErrorMessage(error) }
        )
        binder.bind(loopback using mapper)
        // Link from this view to the feature: UI events are translated by DealsEventMapper.
        val loopback1 = this to feature
        binder.bind(loopback1 using DealsEventMapper())
    }

    private fun setupRecycler() = binding.recycler.let { recycler ->
        recycler.layoutManager = LinearLayoutManager(requireNonNullContext())
        recycler.setHasFixedSize(true)
        recycler.setChangeAnimationsEnabled(false)
        // The adapter draws each item with a delegate: loader, full-screen error, spacer, message,
        // empty state or deal card. The error, empty-state and deal delegates push their events
        // back into uiEventRelay.
        recycler.adapter = DelegationAdapter(
            DiffCallback(),
            LoaderDelegate.createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate<DealsEvent>(
                { uiEventRelay.accept(it) },
                { errorParser.getErrorMessage(it) },
                dpToPx(14)
            ),
            SpaceDelegates.createSpaceDelegate(),
            MessageDelegate.createMessageDelegate(),
            EmptyStateDelegate.createDelegate<DealsEvent> { uiEventRelay.accept(it) },
            DealAdapterDelegateFactory.createWithDefaults<DealsEvent>(
                dpToPx(14),
                dpToPx(8),
                disposables
            ) { uiEventRelay.accept(it) }
        )
        // Asks for the next page once the list nears its end
        recycler.addThresholdListener(15) { uiEventRelay.accept(DealsEvent.ListOpened.INSTANCE) }
        adapterDataObserver = recycler.scrollToTopOnInsert()
    }

    private fun setupSortTabs() = binding.selector.apply {
        setOnSelectedOptionChangeCallback { index ->
            val scope = if (index == 0) DealStatusFilter.ACTIVE else DealStatusFilter.FINISHED
            uiEventRelay.accept(DealsEvent.ScopeSelected(scope))
        }
    }

    private fun setupViews() {
        setupSortButton()
        setupSortTabs()
        setupRefresh()
        setupRecycler()
    }

//region Handle State, News and Effects

    private fun handleFeatureEvent(event: DealsFeature.Event) {
        // Only ErrorEvent news is handled. Its retry sends FilterApplied, the same event that
        // pull-to-refresh sends in setupRefresh.
        if (event is DealsFeature.Event.ErrorEvent) {
            showErrorWithRetry(event.error, DealsEvent.FilterApplied.INSTANCE)
        }
    }

    /**
     * Observable.wrap turns the news source into an Observable, so that it can be subscribed here
     * and its subscription added to disposables.
     */
    private fun observeNews(): Observable<DealsFeature.Event> = Observable.wrap(feature.news)

//endregion

    private fun renderItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    private fun finishRefreshing(isRefreshing: Boolean) {
        // Only stops the refresh indicator. A true value does nothing here.
        if (!isRefreshing) {
            binding.refresh.finishRefresh()
        }
    }

    private fun selectSortOption(status: DealStatusFilter) {
        // The enum ordinal is used as the tab index, the reverse of the index mapping in
        // setupSortTabs. The two agree only while ACTIVE and FINISHED keep ordinals that match the
        // tab order.
        binding.selector.setSelectedOption(status.ordinal, true)
    }

    private fun setSortFrameHighlight(highlighted: Boolean) {
        // A marked sort shows a dark green tint, and an unmarked sort shows the secondary
        // background color.
        binding.actionSortFrame.setBackgroundTint(if (highlighted) R.color.dark_green else R.color.background_secondary)
    }

    private fun setupRefresh() {
        binding.refresh.bindRefreshEvent(DealsEvent.FilterApplied.INSTANCE)
    }

    /**
     * Read anew on each access. The cast throws if the navigation data is missing or of another
     * type.
     */
    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData
}
