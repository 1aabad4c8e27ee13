/*
 * Shows a searchable, sortable list of currencies. It sends user actions to a feature and draws
 * each state the feature returns. setupBindings maps feature states into accept() and this
 * fragment's UI events back into the feature. A separate news stream triggers one-off effects: an
 * error with retry, a snackbar, a scripted swipe tutorial on the first currency row, or a scroll
 * to the top. Item changes in the adapter are counted through an observer and a debounced relay,
 * which turns bursts of list changes into a single RefreshRequested event. onViewCreated calls
 * things in order: views first, then bindings, then news, and finally the ViewCreated event.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.DiffCallback
import adapter.Identifiable
import app.format.addEndCallback
import app.format.addStartCallback
import binding.ViewBindingsKt.createHeaderItemDelegate
import app.carousel.CarouselDelegates.createCarouselDelegate
import app.candles.ChartRange
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.NavigatorOuter
import com.evrimex.threecommas.di.scopes.screens.CurrenciesFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getColorCompat
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.evrimex.threecommas.presentation.utils.setSearchViewListener
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.jakewharton.rxrelay2.PublishRelay
import brabelio.currencies.CurrenciesState
import brabelio.currencies.SortParameter
import currencylist.CurrencyItem
import currencylist.currencyDelegate
import ui.binding.CryptocurrenciesFragmentBinding
import app.listitems.ButtonWithImageAdapters.createAdapterDelegate as buttonWithImageDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate as fullScreenErrorDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorItemDelegate as fullScreenErrorItemDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate as loaderDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.listitems.createLoadingDelegate
import market.info.GlobalMarketInfoAdapter.createDelegate as globalMarketInfoDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate as spaceDelegate
import rx.ext.observeOnMain
import rx.ext.subscribeOnIo
import app.ui2.SwipeTooltipData
import app.ui2.TooltipShowOnEndAction
import app.ui2.attachSwipeHelper
import app.ui2.createSwipeAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

@Suppress("TooManyFunctions")
class CurrenciesFragment : MviCoreBindingFragment<
    CurrenciesEvent,
    CurrenciesState,
    CryptocurrenciesFragmentBinding,
    >(CryptocurrenciesFragmentBinding::inflate) {

    /**
     * Injected before onViewCreated runs; it takes part in both bindings and supplies the news
     * stream.
     */
    @Inject lateinit var feature: CurrenciesFeature

    /**
     * Hands the injected feature to the base class as its disposable.
     */
    override val featureDisposable get() = feature
    @Inject lateinit var navigatorHolder: NavigatorHolder
    @Inject @NavigatorOuter lateinit var navigatorOuter: Navigator

    /**
     * Overrides the base class's layoutRes with a theme attribute id.
     */
    override var layoutRes: Int = R.attr.background_secondary
    /**
     * Carries raw search text on every keystroke; setupSearchView debounces it before it becomes a
     * SearchInput event.
     */
    private val searchQueryRelay = PublishRelay.create<String>()

    /**
     * Only the arrival time of each value matters; the value is always true and is ignored
     * downstream.
     */
    private val refreshRelay = PublishRelay.create<Boolean>()
    /**
     * Every change, range change, move or removal in the adapter emits into refreshRelay.
     * Insertions are not overridden, so an insert on its own does not request a refresh.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            requestRefresh()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            requestRefresh()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            requestRefresh()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            requestRefresh()
        }
    }

    /**
     * Gives the base class the Java class of CurrenciesFeatureScope as this screen's scope name.
     */
    override val featureScopeName: Any
        get() = CurrenciesFeatureScope::class.java

    private fun requestRefresh() = refreshRelay.accept(true)

    /**
     * Receives each view model produced by CurrenciesStateMapper. The items are set before the
     * loading flag, so the list already holds the new data when the pull-to-refresh indicator is
     * finished.
     */
    override fun accept(viewModel: CurrenciesState) {
        setCurrencies(viewModel.items)
        setLoadingState(viewModel.isLoading)
        setSortChip(viewModel.sortParameter, viewModel.isSortDirectionUp)
        setIntervalChip(viewModel.interval)
    }

    private fun setIntervalChip(range: ChartRange) {
        binding.intervalChip.run {
            setChipText(getIntervalLabel(range))
            refresh()
        }
    }

    /**
     * This is a when expression with no else branch, so every ChartRange value needs a case. The
     * interval dialog reuses this function to build its labels.
     */
    private fun getIntervalLabel(range: ChartRange): String = when (range) {
        ChartRange.D1 -> getString(R.string.currency_interval_day)
        ChartRange.D7 -> getString(R.string.currency_interval_7_days)
        ChartRange.D30 -> getString(R.string.currency_interval_30_days)
        ChartRange.Y1 -> getString(R.string.currency_interval_365_days)
    }

    private fun setSortChip(
        sortParameter: SortParameter,
        isSortDirectionUp: Boolean,
    ) {
        binding.sortingChip.run {
            setChipText(getSortLabel(sortParameter))
            // The checked flag is only ever cleared here, never set. When the chip is checked and
            // the state says the sort runs upward, the chip is unchecked before refresh.
            if (isChipChecked && isSortDirectionUp) {
                isChecked = false
            }
            refresh()
        }
    }

    /**
     * Exhaustive over SortParameter, like getIntervalLabel; the sort dialog shows these labels in
     * the order given by SortParameter.allValues().
     */
    private fun getSortLabel(sortParameter: SortParameter): String = when (sortParameter) {
        SortParameter.RANK -> getString(R.string.currency_rank)
        SortParameter.PRICE -> getString(R.string.currency_price)
        SortParameter.PRICE_CHANGE -> getString(R.string.currency_price_change)
    }

    /**
     * setupRecycler runs before setupClickListeners, because the scroll listener casts the layout
     * manager that setupRecycler installs.
     */
    private fun setupViews() {
        setupToolbar()
        setupSearchView()
        setupRecycler()
        setupRefresh()
        setupClickListeners()
    }

    private fun setupBindings() {
        // The three lambdas let the mapper resolve formatted strings, colours and error text
        // through this fragment's context without holding the context itself.
        binder.bind(
            feature to this using CurrenciesStateMapper(
                { id, args -> getString(id, *args) },
                { id -> requireContext().getColorCompat(id) },
                { throwable -> errorParser.getErrorMessage(throwable) },
            ),
        )
        binder.bind(this to feature using CurrencyEventMapper())
    }

    /**
     * Handles one-off news from the feature. These effects are not part of state, so they do not
     * replay when the view model changes.
     */
    private fun acceptNews(event: CurrenciesFeature.ScreenEvent) {
        when (event) {
            is CurrenciesFeature.ScreenEvent.ShowLoadingError -> {
                // The retry action sends the same RetryClicked event as pull-to-refresh.
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(CurrenciesEvent.RetryClicked.INSTANCE)
                }
            }

            is CurrenciesFeature.ScreenEvent.CoinRemoved -> {
                val message = resources.getString(R.string.currency_removed_from_fav, event.coinName)
                showSnackBar(message, R.drawable.ic_accepted)
            }

            is CurrenciesFeature.ScreenEvent.ShowTutorialAnimation -> {
                // Waits one second so the list can lay out its rows first. Because the
                // subscription is added to disposables, disposing them before the timer fires
                // cancels the tutorial.
                Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOnIo()
                    .observeOnMain()
                    .subscribe {
                        with(binding) {
                            @Suppress("UNCHECKED_CAST")
                            val listItems = (currenciesList.adapter as AsyncListDifferDelegationAdapter<Identifiable>).items
                            val tooltipData = SwipeTooltipData(
                                getString(R.string.currencies_favourites_swipe_to_remove_tooltip_text),
                                this@CurrenciesFragment.viewLifecycleOwner,
                            )

                            // indexOfFirst gives -1 when no currency row exists; takeIf turns that
                            // into null, and the tutorial is skipped.
                            val scrollPositionForOpenAnimation = listItems.indexOfFirst { delegate ->
                                delegate is CurrencyItem<*>
                            }
                                .takeIf { it != -1 }
                                ?: return@subscribe
                            // Returns null when the row at that position is not laid out, for
                            // example when it is scrolled off screen; the tutorial is then
                            // skipped.
                            val scrollVH = currenciesList.findViewHolderForAdapterPosition(scrollPositionForOpenAnimation) ?: return@subscribe
                            val holderItemView = scrollVH.itemView ?: return@subscribe
                            // Example: a row 1080 px wide and 160 px high with top 400 gives a
                            // touch point of x 540 and y 480.
                            val x = holderItemView.width / 2f
                            // The events go to the list, so y is the row's middle in the list's own coordinates.
                            val y = holderItemView.top + holderItemView.height / 2f
                            // Serves as the down time of every event in this gesture, so the later
                            // move and up events belong to the same touch sequence.
                            val downTime = SystemClock.uptimeMillis()

                            // Starts a simulated touch on the first currency row to hint at swipe-to-remove
                            val touchEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)

                            currenciesList.dispatchTouchEvent(touchEvent)

                            // The row is dragged 200 px to the left over 1500 ms.
                            val distancePx = 200
                            // The forward and return swipes last 1500 ms each, so the whole hint
                            // takes about 3 seconds before the finger is lifted.
                            val duration = 1500L

                            // The tooltip shows for as long as the drag lasts. The way back uses
                            // the same distance, timing and touch point.
                            createSwipeAnimator(currenciesList, distancePx, ItemTouchHelper.START, duration, downTime, x, y, true)
                                .addStartCallback(TooltipShowOnEndAction(tooltipData, holderItemView, duration))
                                .addEndCallback {
                                    // The row slides back the same way, then the gesture is let go.
                                    createSwipeAnimator(currenciesList, distancePx, ItemTouchHelper.START, duration, downTime, x, y, false)
                                        .addEndCallback {
                                            // The up event keeps the original downTime but takes
                                            // the current time as its event time. This ends the
                                            // gesture opened by the ACTION_DOWN above, so the row
                                            // is released rather than left mid-drag.
                                            currenciesList.dispatchTouchEvent(
                                                MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0)
                                            )
                                        }
                                        .start()
                                }
                                .start()
                        }
                    }
                    .addTo(disposables)
            }

            is CurrenciesFeature.ScreenEvent.PortfoliosUpdated -> binding.currenciesList.smoothScrollToPosition(0)
        }
    }

    private fun setupToolbar() {
        // Disables the app bar; the toolbar below still gets the menu that holds the search item.
        binding.appBarCryptocurrencies.isEnabled = false
        with(binding.toolbarCurrencies) {
            inflateMenu(R.menu.cryptocurrencies)
        }
    }

    private fun setCurrencies(items: List<Identifiable>) {
        // Any change or removal that later reaches the adapter's observer also schedules a
        // RefreshRequested through refreshRelay.
        binding.currenciesList.setAdapterItems(items)
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Only ends the pull-to-refresh animation; it is never started here, because the user's
        // pull gesture starts it.
        if (!isLoading) binding.currenciesRefresh.finishRefresh()
    }

    private fun setupClickListeners() {
        with(binding) {
            fabScrollUp.setOnClickListener { currenciesList.smoothScrollToPosition(0) }
            sortingChip.setOnClickListener {
                val parameters = SortParameter.allValues()
                // The labels are built from the same parameters list, so the index the dialog
                // returns maps straight back to parameters[it].
                dialogs.showListDialog(requireContext(), getString(R.string.currency_sort_title), parameters.map(::getSortLabel).toTypedArray()) {
                    uiEventRelay.accept(CurrenciesEvent.SortParameterChanged(parameters[it]))
                }
            }
            intervalChip.setOnClickListener {
                val ranges = ChartRange.getAll()
                // As with sorting, index i in the dialog is ranges[i].
                dialogs.showListDialog(requireContext(), getString(R.string.currency_interval_title), ranges.map(::getIntervalLabel).toTypedArray()) {
                    uiEventRelay.accept(CurrenciesEvent.IntervalChanged(ranges[it]))
                }
            }

            // Safe only after setupRecycler has assigned the LinearLayoutManager, which setupViews
            // guarantees by its call order.
            val manager = binding.currenciesList.layoutManager as LinearLayoutManager
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scroll-up button shows once the first visible row is past position 0;
                    // for example, position 3 shows it and position 0 hides it.
                    fabScrollUp.isVisible = manager.findFirstVisibleItemPosition() > 0
                }
            }
            currenciesList.addOnScrollListener(scrollListener)
        }
    }

    private fun setupRecycler() {
        with(binding.currenciesList) {
            setHasFixedSize(true)
            setChangeAnimationsEnabled(true)
            layoutManager = LinearLayoutManager(requireNonNullContext())

            // Delegates receive view types in the order they are listed, starting at 0, so
            // currencyDelegate must stay first for configureSwipe's view type 0 to target currency
            // rows.
            val delegationAdapter = AsyncListDifferDelegationAdapter(
                DiffCallback<Identifiable>(),
                currencyDelegate(onMoreActionsClicked = { event -> uiEventRelay.accept(event) }),
                spaceDelegate(),

                loaderDelegate(),

                fullScreenErrorDelegate<CurrenciesEvent>(
                    { event -> uiEventRelay.accept(event) },
                    { throwable -> errorParser.getErrorMessage(throwable) },
                    0,
                ),
                fullScreenErrorItemDelegate<CurrenciesEvent> { event -> uiEventRelay.accept(event) },

                createHeaderItemDelegate<CurrenciesEvent>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(32), R.color.transparent) {},

                buttonWithImageDelegate<CurrenciesEvent>(dpToPx(16), uiEventRelay::accept),

                createLoadingDelegate<CurrenciesEvent>(onActionClicked = uiEventRelay::accept),

                globalMarketInfoDelegate(dpToPx(14)),

                createCarouselDelegate<CurrenciesEvent>(dpToPx(14), dpToPx(0), uiEventRelay::accept, true, R.dimen.currencies_carousel_item_space),
            )

            // The observer is registered on this adapter instance and unregistered from it in
            // onDestroyView.
            adapter = delegationAdapter.apply {
                registerAdapterDataObserver(adapterObserver)
            }

            // Swipe goes left (removing, not adding) on the currency rows, the first view type. A
            // completed swipe sends the row item's own swipeEvent.
            configureSwipe(this, false, 0)
        }

        // Starts the debounced refresh pipeline only after the adapter and its observer are in
        // place.
        setupRenderSubscription()
    }

    /**
     * Adding is never allowed, so with isRightSwipe false a swipe can only remove.
     */
    private fun configureSwipe(view: RecyclerView, isRightSwipe: Boolean, viewType: Int): RecyclerView =
        view.attachSwipeHelper(
            isRightSwipe,
            viewType,
            onSwiped = { holder: AdapterDelegateViewBindingViewHolder<CurrencyItem<CurrenciesEvent>, ViewBinding> ->
                uiEventRelay.accept(holder.item.swipeEvent)
            },
            addingAllowed = { false },
            // Only a favourite can be swiped away.
            removingAllowed = { holder -> holder.item.inFavourites },
        )

    /**
     * debounce waits until refreshRelay has been quiet for one second. For example, changes at 0
     * s, 0.3 s and 0.8 s produce a single RefreshRequested at about 1.8 s. The event is sent on
     * the main thread.
     */
    private fun setupRenderSubscription() {
        refreshRelay
            .debounce(1, TimeUnit.SECONDS, Schedulers.io())
            .subscribeOnIo()
            .observeOnMain()
            .subscribe {
                uiEventRelay.accept(CurrenciesEvent.RefreshRequested.INSTANCE)
            }
            .addTo(disposables)
    }

    private fun setupSearchView() {
        // Debounced on the main thread at 200 ms: typing three characters with gaps under 200 ms
        // sends only the final query.
        searchQueryRelay
            .observeOnMain()
            .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { query -> uiEventRelay.accept(CurrenciesEvent.SearchInput(query)) }
            .addTo(disposables)

        with(binding.currenciesSearchView) {
            // Links the search view to the toolbar's search item, which setupToolbar has already
            // inflated; setupViews calls setupToolbar first.
            setMenuItem(binding.toolbarCurrencies.menu.findItem(R.id.search_currency))
            setSearchQueryListener(
                onQueryTextSubmit = { activity?.hideKeyboard() },
                onQueryTextChange = { query -> searchQueryRelay.accept(query) },
            )
            // Opening search jumps to the top without animation, so the filtered results are seen
            // from the start.
            setSearchViewListener(onSearchShown = { binding.currenciesList.scrollToPosition(0) })
        }
    }

    private fun setupRefresh() {
        // Pulling down sends RetryClicked, the same event as the error screen's retry. The
        // indicator is later stopped by setLoadingState.
        binding.currenciesRefresh.setOnRefreshListener {
            uiEventRelay.accept(CurrenciesEvent.RetryClicked.INSTANCE)
        }
    }

    /**
     * Wraps the feature's news source as an Observable so it can be subscribed to with
     * addTo(disposables).
     */
    private fun getNewsStream(): Observable<CurrenciesFeature.ScreenEvent> = Observable.wrap(feature.news)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off screen tracking for this fragment through the base class's
        // screenAnalyticsHandler.
        screenAnalyticsHandler.setTracking(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBindings()
        // News is subscribed only after the bindings exist, so effects that touch the list find
        // the adapter installed.
        getNewsStream().subscribe { acceptNews(it) }.addTo(disposables)
        // Sent last, once the bindings and the news subscription are ready to handle what the
        // feature does in response.
        uiEventRelay.accept(CurrenciesEvent.ViewCreated(savedInstanceState))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When this fragment is shown again, navigation commands go back to the outer navigator.
        if (!hidden) navigatorHolder.setNavigator(navigatorOuter)
    }

    override fun onDestroyView() {
        // Unregistered while the adapter is still attached; clearing the adapter afterwards stops
        // the list from keeping it, and no later change can push into refreshRelay.
        binding.currenciesList.adapter?.unregisterAdapterDataObserver(adapterObserver)
        binding.currenciesList.adapter = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        with(binding.currenciesSearchView) {
            // Back closes an open search and reports it as handled; otherwise the base class
            // decides.
            return if (isSearchOpen) {
                closeSearch()
                true
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        private const val animationDurationFrameIntervalMs = 16
    }
}
