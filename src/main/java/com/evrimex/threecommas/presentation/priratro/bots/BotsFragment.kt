/*
 * Shows a switchable list of DCA and grid bots, with toolbar sort and filter badges,
 * pull-to-refresh, an all-deals card and a create button. Through the MVICore binder, BotsFeature
 * state is mapped into BotsViewState and passed to accept(), which redraws every part of the
 * screen. User actions go into uiEventRelay, and EventToActionMapper turns them into feature
 * actions. One-off feature news, such as refresh errors, arrives on a separate stream. Views must
 * be built in onViewCreated before the bindings start, because accept() uses the menu items,
 * badges and adapter that are created there.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffCallback
import adapter.Identifiable
import bot.model.BotType
import app.priratro.gridbot.DcaBotAdapterDelegateFactory
import app.priratro.gridbot.GridBotDelegates
import com.evrimex.threecommas.R
import ui.binding.BotsFragmentBinding
import com.evrimex.threecommas.di.NavigatorOuter
import com.evrimex.threecommas.di.scopes.screens.BotsFeatureScope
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
import com.evrimex.threecommas.presentation.utils.setMarginBottom
import com.evrimex.threecommas.reps.EventsInteractor
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.fullscreen.EmptyStateDelegate.createDelegate as createFullScreenActionDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.recyclerview.addThresholdListener
import bots.screen.BotsViewState
import utils.ConversionUtilsKt.requireEnumByOrdinal
import app.format.showFab
import com.badoo.mvicore.binder.using
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * The badge drawables are attached to toolbar menu items through setBadge, which is why the class
 * carries the experimental-badge opt-in annotation.
 */
@ExperimentalBadgeUtils
class BotsFragment :
    MviCoreBindingFragment<BotsEvent, BotsViewState, BotsFragmentBinding>(BotsFragmentBinding::inflate) {

    @Inject
    lateinit var feature: BotsFeature

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    @NavigatorOuter
    lateinit var navigatorOuter: Navigator

    /**
     * Both badges are created lazily on first use, which is in setupAppBar, because building them
     * needs a context and resolves a theme color.
     */
    private val sortBadge: BadgeDrawable by lazy { createBadge() }
    private val filterBadge: BadgeDrawable by lazy { createBadge() }
    /**
     * Assigned only in setupRecycler; onDestroyView reads it, so the recycler must have been set
     * up before the view is torn down, or the lateinit access throws.
     */
    private lateinit var dataObserver: RecyclerView.AdapterDataObserver

    override val layoutRes: Int = R.attr.background_secondary

    private fun initViews() {
        setupAppBar()
        setupSelector()
        setupRefresh()
        setupAllDealsCard()
        setupRecycler()
        setupCreateButton()
    }

    /**
     * Runs for each mapped state and redraws every section on every call, so each render helper
     * must be idempotent.
     */
    override fun accept(viewModel: BotsViewState) {
        updateMenu(viewModel.statsIconVisible, viewModel.sortMarked, viewModel.filterMarked)
        renderSelectedTab(viewModel.selectedBotType)
        renderRefreshing(viewModel.isRefreshing)
        renderAllDealsCard(viewModel.navigationToDealsAvailable)
        renderRecycler(viewModel.items)
    }

    override val featureScopeName: Any
        get() = BotsFeatureScope::class.java

    override val featureDisposable get() = feature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenAnalyticsHandler.setTracking(false)
    }

    /**
     * Unregisters the scroll-to-top observer from this view's adapter before the base class tears
     * the view down; the safe call skips the case where no adapter was set.
     */
    override fun onDestroyView() {
        binding.recycler.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    /**
     * For show and hide transactions the view is not recreated, so becoming visible again re-sends
     * BotsOpened and reattaches the outer navigator to the holder.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            eventsInteractor.dispatchEvent(AppEvent.BotsOpened.instance)
            navigatorHolder.setNavigator(navigatorOuter)
        }
    }

    /**
     * The order matters: views and the adapter exist before the binder starts delivering state,
     * and ViewCreated is sent only after the view-to-feature binding is in place, so the feature
     * receives it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupErrorHandling()
        newsObservable().subscribe { handleEvent(it) }.addTo(disposables)
        uiEventRelay.accept(BotsEvent.ViewCreated(AppNavigator.helpers.getNavigationData(this), savedInstanceState))
        eventsInteractor.dispatchEvent(AppEvent.BotsOpened.instance)
    }

    /**
     * The card is collapsed by giving it zero height and zero bottom margin rather than changing
     * its visibility; visible means WRAP_CONTENT plus a 16dp margin.
     */
    private fun renderAllDealsCard(isVisible: Boolean) {
        val card = binding.allDealsCardBlock
        val params = card.layoutParams
        params.height = if (isVisible) WRAP_CONTENT else 0
        card.setMarginBottom(if (isVisible) dpToPx(16) else 0)
        card.layoutParams = params
    }

    /**
     * The stats item stays in the menu when disabled but is tinted transparent, so it looks absent
     * while keeping the layout of the other icons.
     */
    private fun updateMenu(
        isStatsIconEnabled: Boolean,
        isSortMarked: Boolean,
        isFilterMarked: Boolean
    ) {
        val toolbar = binding.toolbar
        sortBadge.isVisible = isSortMarked
        filterBadge.isVisible = isFilterMarked
        with(toolbar.menu.findItem(R.id.action_stats)) {
            val isEnabled = isStatsIconEnabled
            this.isEnabled = isEnabled
            val colorRes = if (isEnabled) R.color.label_primary else R.color.transparent
            icon?.setTint(requireNonNullContext().resolveColor(colorRes))
        }
    }

    /**
     * Each menu item maps to a fixed BotsEvent: stats sends Refresh, sort sends FilterOpened and
     * filter sends ScreenShown. Every click is reported as consumed, including unknown ids.
     */
    private fun setupAppBar() {
        binding.appBar.isEnabled = false
        with(binding.toolbar) {
            inflateMenu(R.menu.bots)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_stats -> uiEventRelay.accept(BotsEvent.Refresh.INSTANCE)
                    R.id.action_sort -> uiEventRelay.accept(BotsEvent.FilterOpened.INSTANCE)
                    R.id.action_filter -> uiEventRelay.accept(BotsEvent.ScreenShown.INSTANCE)
                }
                return@setOnMenuItemClickListener true
            }
            setBadge(sortBadge, true, R.id.action_sort)
            setBadge(filterBadge, true, R.id.action_filter)
        }
    }

    private fun setupErrorHandling() {
        // Feature state goes to the view, view events go back to the feature
        binder.bind(
            feature to this using
                BotsViewStateMapper({ id, args -> getString(id, *args) }) { errorParser.getErrorMessage(it) }
        )

        binder.bind(this to feature using EventToActionMapper())
    }

    /**
     * Wraps the feature's news source as an RxJava Observable, so it can be subscribed in
     * onViewCreated and disposed with the other subscriptions.
     */
    private fun newsObservable() = Observable.wrap(feature.news)

    private fun renderRecycler(list: List<Identifiable>) {
        binding.recycler.setAdapterItems(list)
    }

    /**
     * Only stopping is rendered here; the spinner starts from the user's pull gesture, so a true
     * value leaves it as it is.
     */
    private fun renderRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            binding.refresh.finishRefresh()
        }
    }

    /**
     * The BotType ordinal is used as the option index, so the selector's buttons must appear in
     * the same order as the enum constants.
     */
    private fun renderSelectedTab(selectedBotType: BotType) {
        binding.selector.setSelectedOption(selectedBotType.ordinal, true)
    }

    /**
     * A fixed size and disabled change animations keep diff updates from flashing rows. The
     * adapter chooses a delegate per Identifiable item type, and the bot card delegates get 14dp
     * paddings and share the fragment's disposables.
     */
    private fun setupRecycler() = with(binding.recycler) {
        layoutManager = LinearLayoutManager(requireNonNullContext())
        setHasFixedSize(true)
        setChangeAnimationsEnabled(false)
        adapter = AsyncListDifferDelegationAdapter(
            DiffCallback(),
            createLoaderDelegate(),
            createFullScreenErrorDelegate<BotsEvent>(
                { uiEventRelay.accept(it) }, { errorParser.getErrorMessage(it) }, dpToPx(14)
            ),
            createSpaceDelegate(),
            createMessageDelegate(),
            createFullScreenActionDelegate<BotsEvent> { uiEventRelay.accept(it) },
            DcaBotAdapterDelegateFactory.createDelegate<BotsEvent>(
                dpToPx(14), dpToPx(14), disposables) { uiEventRelay.accept(it) },
            GridBotDelegates.createGridBotDelegate<BotsEvent>(
                dpToPx(14), dpToPx(14), disposables) { uiEventRelay.accept(it) },
        )

        // Requests the next page when the list is scrolled close to its end
        addThresholdListener(15) { uiEventRelay.accept(BotsEvent.FilterClosed.INSTANCE) }
        // Keeps the observer returned by the helper so onDestroyView can unregister it.
        dataObserver = scrollToTopOnInsert()
    }

    /**
     * Every child is cast to SegmentedControlButton, so any other child view would throw. A
     * selection shows the FAB and turns the index back into a BotType by ordinal, the inverse of
     * renderSelectedTab.
     */
    private fun setupSelector() = with(binding.selector) {
        binding.selector.children.forEach { view ->
            (view as SegmentedControlButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        setOnSelectedOptionChangeCallback { index ->
            binding.fabCreate.showFab()
            val type = requireEnumByOrdinal(BotType::class, index)
            uiEventRelay.accept(BotsEvent.BotTypeSelected(type))
        }
    }

    /**
     * Both badges share this factory, so the sort and filter markers look the same.
     */
    private fun createBadge() =
        BadgeDrawable.create(requireNonNullContext()).apply {
            backgroundColor = requireNonNullContext().resolveColor(R.color.dark_green)
        }

    /**
     * A pull gesture emits FiltersApplied, the same event that the refresh-error retry sends.
     */
    private fun setupRefresh() {
        binding.refresh.bindRefreshEvent(BotsEvent.FiltersApplied.INSTANCE)
    }

    private fun setupCreateButton() {
        binding.fabCreate.bindClickEvent(BotsEvent.CreateBotClicked.INSTANCE)
    }

    private fun setupAllDealsCard() {
        binding.allDealsCard.bindClickEvent(BotsEvent.Dismissed.INSTANCE)
    }

    /**
     * Only RefreshingError is handled; its retry action re-sends FiltersApplied. Any other news
     * event is ignored.
     */
    private fun handleEvent(event: BotsFeature.Event) {
        when (event) {
            is BotsFeature.Event.RefreshingError -> showErrorWithRetry(
                event.ex,
                BotsEvent.FiltersApplied.INSTANCE
            )
        }
    }
}
