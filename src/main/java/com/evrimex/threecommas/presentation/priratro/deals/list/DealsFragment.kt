/*
 * Shows the deals list screen and wires it to DealsFeature through MVICore bindings. Feature state
 * goes through DealsStateMapper into a DealsViewModel, which accept spreads over the toolbar
 * badges, the status selector, the refresh layout and the recycler. User actions from the toolbar,
 * selector, refresh layout and list delegates are pushed into uiEventRelay, and DealsEventMapper
 * turns them into feature input. Feature news is watched separately, and only error events are
 * acted on. The recycler's data observer is created in setupRecycler and must stay in dataObserver
 * until onDestroyView unregisters it.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deals2.DealStatusFilter
import app.listitems.SpaceDelegates
import app.recyclerview.addThresholdListener
import app.ui.fullscreen.EmptyStateDelegate
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import app.ui.fullscreen.MessageDelegate
import adapter.DiffCallback
import adapter.Identifiable
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.DealsBinding
import com.evrimex.threecommas.di.scopes.screens.DealsFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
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
import dealsadapter.DealAdapterDelegateFactory
import delegation.DelegationAdapter
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject
import app.deals.DealsViewModel

/**
 * The annotation opts the class into Material's experimental badge APIs, which the toolbar badges
 * use.
 */
@ExperimentalBadgeUtils
class DealsFragment : MviCoreBindingFragment<DealsEvent, DealsViewModel, DealsBinding>(
    DealsBinding::inflate,
) {

    override val layoutRes: Int get() = backgroundAttr

    // Falls back to the default deals scope when no shared scope was passed in.
    override val featureScopeName: Any get() = navData?.scope ?: DealsFeatureScope::class.java

    /**
     * The same feature is the state source and event sink bound in bindMessages, and the object
     * handed back through featureDisposable.
     */
    @Inject
    lateinit var feature: DealsFeature

    override val featureDisposable get() = feature

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    /**
     * Assigned only in setupRecycler, so onDestroyView depends on onViewCreated having run first;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dataObserver: RecyclerView.AdapterDataObserver

    /**
     * Evaluated on each access; it is null when the navigation data is absent or is not a
     * SharedScopeNavData.
     */
    private val navData get() = AppNavigator.helpers.getNavigationData(this) as? SharedScopeNavData
    /**
     * Each access wraps feature.news anew; onViewCreated subscribes once and ties the subscription
     * to disposables.
     */
    private val newsObservable get() = Observable.wrap(feature.news)

    private val backgroundAttr: Int = R.attr.background_secondary

    /**
     * Lazy because the badge needs a context, so it is first built in setupAppBar, and the same
     * instance is reused whenever the view is recreated.
     */
    private val sortBadge by lazy { createBadge() }
    private val filterBadge by lazy { createBadge() }

    /**
     * Views and bindings are set up before ViewCreated is sent, so the adapter, badges and
     * dataObserver already exist when state starts arriving.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindMessages()

        // Passes the shared navigation payload, or null without one, together with the saved state
        // so the feature can restore itself.
        uiEventRelay.accept(DealsEvent.ViewCreated(navData?.data, savedInstanceState))
        newsObservable.subscribe { handleFeatureEvent(it) }.addTo(disposables)

        // Sent on every view creation, and again from onHiddenChanged each time a hidden fragment
        // becomes visible.
        eventsInteractor.dispatchEvent(AppEvent.DealsOpened.INSTANCE)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Dispatched only when the fragment is being shown again.
        if (!hidden) eventsInteractor.dispatchEvent(AppEvent.DealsOpened.INSTANCE)
    }

    override fun onDestroyView() {
        // The safe call skips unregistering when no adapter is attached.
        binding.recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    private fun setupViews() {
        setupAppBar()
        setupSelector()
        setupRefresh()
        setupRecycler()
    }

    private fun setupAppBar() {
        binding.appBar.setEnabled(false)
        binding.toolbar.apply {
            inflateMenu(R.menu.deals)
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener { uiEventRelay.accept(DealsEvent.ScreenClosed.INSTANCE) }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_sort -> uiEventRelay.accept(DealsEvent.BackPressed.INSTANCE)
                    R.id.action_filter -> uiEventRelay.accept(DealsEvent.EmptyStateClicked.INSTANCE)
                }
                // Returning true marks every menu click as handled, including ids that match
                // neither branch.
                true
            }
            setBadge(sortBadge, true, R.id.action_sort)
            setBadge(filterBadge, true, R.id.action_filter)
        }
    }

    private fun setupSelector() {
        binding.segmentedControl.apply {
            // Every child must be a SegmentedControlButton, or the cast throws ClassCastException.
            // Position 0 maps to ACTIVE and any other position maps to FINISHED.
            children.forEach {
                (it as SegmentedControlButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setOnSelectedOptionChangeCallback { position ->
                    val filter = when (position) {
                        0 -> DealStatusFilter.ACTIVE
                        else -> DealStatusFilter.FINISHED
                    }
                    uiEventRelay.accept(DealsEvent.ScopeSelected(filter))
                }
            }
        }
    }

    private fun setupRefresh() {
        // A pull-to-refresh sends FilterApplied. The same event is used as the retry in
        // handleFeatureEvent.
        binding.refreshLayout.bindRefreshEvent(DealsEvent.FilterApplied.INSTANCE)
    }

    private fun bindMessages() {
        // The state mapper gets a string-resource resolver and the error parser, so it can build
        // display text from the feature state.
        binder.bind(
            feature to this using DealsStateMapper(
                { id, args -> getString(id, *args) },
                { errorParser.getErrorMessage(it) }))
        binder.bind(this to feature using DealsEventMapper())
    }

    private fun handleFeatureEvent(event: DealsFeature.Event) {
        // Any other news type is ignored.
        if (event is DealsFeature.Event.ErrorEvent) {
            showErrorWithRetry(event.error, DealsEvent.FilterApplied.INSTANCE)
        }
    }

    /**
     * Called with each view model the binder produces from feature state.
     */
    override fun accept(viewModel: DealsViewModel) {
        with(viewModel) {
            updateButtons(isSortMarked, isFilterMarked)
            selectTab(selectedScope)
            finishRefreshIfNeeded(isRefreshing)
            renderDeals(items)
        }
    }

    private fun finishRefreshIfNeeded(refreshing: Boolean) {
        // The refresh spinner stays visible for as long as the model reports isRefreshing.
        if (!refreshing) binding.refreshLayout.finishRefresh()
    }

    private fun renderDeals(items: List<Identifiable>) {
        binding.recyclerView.setAdapterItems(items)
    }

    private fun selectTab(selectedScope: DealStatusFilter) {
        // The enum ordinal is used as the segment position, so ACTIVE at ordinal 0 matches the
        // mapping of position 0 in setupSelector.
        binding.segmentedControl.setSelectedOption(selectedScope.ordinal, true)
    }

    private fun updateButtons(sortMarked: Boolean, filterMarked: Boolean) {
        binding.toolbar.apply {
            sortBadge.isVisible = sortMarked
            filterBadge.isVisible = filterMarked
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            setHasFixedSize(true)
            // Change animations are turned off, so items updated in place do not animate when new
            // states arrive.
            setChangeAnimationsEnabled(false)
            // DiffCallback compares the Identifiable items. Each delegate renders one kind of
            // item: loader, error, spacer, message, empty state or deal. The error, empty-state
            // and deal delegates forward their clicks into uiEventRelay.
            adapter = DelegationAdapter(
                DiffCallback(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<DealsEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                    dpToPx(14),
                ),
                SpaceDelegates.createSpaceDelegate(),
                MessageDelegate.createMessageDelegate(),
                EmptyStateDelegate.createDelegate<DealsEvent> { uiEventRelay.accept(it) },
                DealAdapterDelegateFactory.createWithDefaults<DealsEvent>(
                    dpToPx(14),
                    dpToPx(8),
                    disposables,
                ) { uiEventRelay.accept(it) }
            )
            // When this listener fires, the list asks the feature for more through ListOpened.
            addThresholdListener(15) {
                uiEventRelay.accept(DealsEvent.ListOpened.INSTANCE)
            }
            // The observer returned by scrollToTopOnInsert is kept so onDestroyView can unregister
            // it.
            dataObserver = scrollToTopOnInsert()
        }
    }

    private fun createBadge(): BadgeDrawable {
        return BadgeDrawable.create(requireNonNullContext()).apply {
            // The color is resolved through the context's resolveColor helper.
            backgroundColor = requireNonNullContext().resolveColor(R.color.dark_green)
        }
    }
}
