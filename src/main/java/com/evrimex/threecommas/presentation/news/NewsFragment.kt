/*
 * Shows a news list with category chips, toolbar search and pull-to-refresh, all driven by an MVI
 * feature. User actions become NewsUiEvent values pushed into uiEventRelay, which the binder maps
 * through NewsUiEventMapper into the feature. Feature state comes back through NewsViewStateMapper
 * into accept, which redraws search, chips, the refresh indicator and the list, in that order. A
 * separate stream of popup events from the feature is subscribed in onViewCreated, and only errors
 * there are shown, with a retry that sends Refresh. The order of setup matters: accept relies on
 * the inflated toolbar menu and the recycler adapter built in setupViews, so views are set up
 * before setupMediators binds the feature.
 */
package com.evrimex.threecommas.presentation.news

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffCallback
import adapter.Identifiable
import articles.ArticleDelegates.createArticleDelegate
import articles.ThreadDelegate.createThreadDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.FragmentNewsBinding
import com.evrimex.threecommas.di.NavigatorOuter
import com.evrimex.threecommas.di.scopes.screens.NewsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.controls.chip.Chip
import com.evrimex.threecommas.presentation.news.NewsFeature.NewsPopupEvent
import com.evrimex.threecommas.presentation.news.NewsMediator.Category
import com.evrimex.threecommas.presentation.news.NewsMediator.ChipViewModel
import com.evrimex.threecommas.presentation.news.NewsMediator.Event as NewsUiEvent
import com.evrimex.threecommas.presentation.news.NewsMediator.EventMapper as NewsUiEventMapper
import com.evrimex.threecommas.presentation.news.NewsMediator.ViewModel as NewsViewModel
import com.evrimex.threecommas.presentation.news.NewsMediator.ViewModelMapper as NewsViewStateMapper
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.evrimex.threecommas.presentation.utils.setSearchViewListener
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.jakewharton.rxrelay2.PublishRelay
import delegation.DelegationAdapter
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import app.recyclerview.addDebouncedThresholdListener
import app.recyclerview.findLastVisibleItemPosition2
import rx.ext.observeOnMain

class NewsFragment :
    MviCoreBindingFragment<
        NewsUiEvent, NewsViewModel, FragmentNewsBinding>(FragmentNewsBinding::inflate) {

    /**
     * The injected feature also serves as featureDisposable, which is how the base class gets hold
     * of it.
     */
    @Inject
    lateinit var feature: NewsFeature
    override val featureDisposable get() = feature
    @Inject lateinit var navigatorHolder: NavigatorHolder

    /**
     * Handed to navigatorHolder each time the fragment becomes visible again in onHiddenChanged.
     */
    @NavigatorOuter @Inject lateinit var navigatorOuter: Navigator

    override val layoutRes = R.attr.background_secondary

    /**
     * When items are inserted above the last visible row, the list jumps to the first inserted
     * item. For example, with row 8 last visible and 3 items inserted at 0, it scrolls to 0.
     * Inserts at or after the last visible row, as when a page is appended at the end, leave the
     * scroll position alone.
     */
    private val scrollObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart < binding.newsRecycler.findLastVisibleItemPosition2()) {
                    binding.newsRecycler.scrollToPosition(positionStart)
                }
            }
        }

    /**
     * Raw query text from the search view, debounced in setupSearchView before it becomes
     * SearchInput events.
     */
    private val searchSubject = PublishRelay.create<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen analytics tracking is switched off for this screen.
        screenAnalyticsHandler.setTracking(false)
    }

    override fun onDestroyView() {
        // The observer is registered on the adapter in setupRecycler and reads
        // binding.newsRecycler, so it is detached before the view is torn down.
        binding.newsRecycler.adapter?.unregisterAdapterDataObserver(scrollObserver)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Sent on both hiding and showing. Only showing re-attaches navigatorOuter to the holder,
        // so navigation goes to it while this screen is visible.
        uiEventRelay.accept(NewsUiEvent.SourcesChanged.INSTANCE)
        if (!hidden) {
            navigatorHolder.setNavigator(navigatorOuter)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupMediators()
        // Emitted only after setupMediators, so the binding from this fragment's events to the
        // feature is already in place.
        uiEventRelay.accept(NewsUiEvent.ViewCreated(savedInstanceState))
        featureNewsStream
            .subscribe(::handleFeatureState)
            .addTo(disposables)
    }

    /* --- feature --- */

    override val featureScopeName = NewsFeatureScope::class.java

    /**
     * Each access wraps feature.news in a new Observable. onViewCreated subscribes once per view.
     */
    private val featureNewsStream: Observable<NewsPopupEvent> get() =
        Observable.wrap(feature.news)

    private fun setupViews() {
        setupToolbar()
        setupSearchView()
        setupPullRefresh()
        setupRecycler()
    }

    private fun setupToolbar() {
        binding.newsAppBar.isEnabled = false
        with (binding.newsToolbar) {
            inflateMenu(R.menu.news)
            // Only action_prefs sends an event. Every item click returns true, marking it handled,
            // action_search included.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.action_prefs) {
                    uiEventRelay.accept(NewsUiEvent.SourcesClicked.INSTANCE)
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun setupSearchView() {
        // A 200 ms debounce on the main thread means typing "btc" quickly yields one
        // SearchInput("btc") 200 ms after the last keystroke. The scroll to the top in
        // onQueryTextChange happens on every change, without waiting.
        searchSubject.observeOnMain()
            .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { uiEventRelay.accept(NewsUiEvent.SearchInput(it)) }
            .addTo(disposables)
        with (binding.newsSearchView) {
            // Links the search view to the action_search menu item, which updateSearchState later
            // enables or disables.
            setMenuItem(binding.newsToolbar.menu.findItem(R.id.action_search))
            setSearchViewListener(
                onSearchShown = { uiEventRelay.accept(NewsUiEvent.SearchOn.INSTANCE) },
                onSearchClosed = { uiEventRelay.accept(NewsUiEvent.SearchOff.INSTANCE) }
            )
            setSearchQueryListener(
                onQueryTextSubmit = {
                    activity?.hideKeyboard()
                },
                onQueryTextChange = {
                    searchSubject.accept(it)
                    binding.newsRecycler.scrollToPosition(0)
                }
            )
        }
    }

    private fun setupPullRefresh() {
        // The pull gesture sends Refresh. The indicator is stopped only by updateRefreshState,
        // once state reports no refresh in progress.
        binding.newsPullRefresh.bindRefreshEvent(NewsUiEvent.Refresh.INSTANCE)
    }

    private fun setupRecycler() {
        with (binding.newsRecycler) {
            setChangeAnimationsEnabled(false)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Items are diffed with DiffCallback and drawn by the first delegate that matches:
            // loader, full-screen error, message, thread or article. The error delegate forwards
            // its retry events straight to the relay and gets its text from errorParser.
            adapter = DelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createFullScreenErrorDelegate<NewsUiEvent>(
                    { uiEvent ->
                        uiEventRelay.accept(uiEvent)
                    },
                    { error ->
                        errorParser.getErrorMessage(error)
                    }
                ),
                createMessageDelegate(),
                createThreadDelegate<NewsUiEvent> {
                    // The thread delegate may hand back null, which is dropped rather than sent.
                    it?.let(uiEventRelay::accept)
                },
                createArticleDelegate<NewsUiEvent> { uiEvent ->
                    uiEventRelay.accept(uiEvent)
                }
            ).apply {
                // Lets scrollObserver see inserts made by setAdapterItems.
                registerAdapterDataObserver(scrollObserver)
            }
            // Requests the next page once the list is scrolled close to its end
            addDebouncedThresholdListener(10, disposables) {
                uiEventRelay.accept(NewsUiEvent.LoadMore.INSTANCE)
            }
        }
    }

    private fun setupMediators() {
        // Feature state flows to accept as a view model built by NewsViewStateMapper, which
        // resolves string resources through getString. The fragment's own events flow to the
        // feature through NewsUiEventMapper.
        binder.bind(feature to this using NewsViewStateMapper { getString(it) })
        binder.bind(this to feature using NewsUiEventMapper())
    }

    override fun onBackPressed(): Boolean {
        // An open search consumes the back press by closing. Only when search is closed does the
        // base class decide.
        return if (binding.newsSearchView.isSearchOpen) {
            binding.newsSearchView.closeSearch()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Selecting a category closes any open search, because queryCleared is true whenever
     * selectedCategory is non-null.
     */
    override fun accept(state: NewsViewModel) {
        updateSearchState(
            queryCleared = state.selectedCategory != null,
            enabled = state.searchEnabled
        )
        renderCategories(
            categories = state.chips,
            activeCategory = state.selectedCategory,
            enabled = state.chipsEnabled
        )
        updateRefreshState(isRefreshing = state.isRefreshing)
        renderNewsItems(
            list = state.items
        )
    }

    private fun renderCategories(
        categories: List<ChipViewModel>,
        activeCategory: Category?,
        enabled: Boolean
    ) {
        // The first call builds the chip row. Later calls only restyle the existing chips, looking
        // them up by index, so later states must carry the categories in the same order and at
        // least as many as the first.
        if (binding.newsChips.childCount == 0) {
            HorizontalScrollView(requireNonNullContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                isHorizontalScrollBarEnabled = false
                // A horizontal padding of 14 dp with clipToPadding off lets chips scroll through
                // the padding to the screen edges.
                setPadding(
                    dpToPx(14),
                    0,
                    dpToPx(14),
                    0,
                )
                clipToPadding = false
                addView(
                    LinearLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val last = categories.lastIndex
                        categories.forEachIndexed { i, chipModel ->
                            val bgColor = if (chipModel.category == activeCategory) {
                                R.attr.dark_green
                            } else {
                                R.attr.background_secondary
                            }
                            addView(FrameLayout(requireNonNullContext()).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Every chip except the last gets a 4 dp right margin. With 3
                                    // categories, chips 0 and 1 get the gap and chip 2 does not.
                                    if (last != i) {
                                        setMargins(0, 0, dpToPx(4), 0)
                                    }
                                }
                                addView(Chip(context).apply {
                                    // The tag holds the chip's category, which later renders read
                                    // back to compare against the active one.
                                    tag = chipModel.category
                                    setTextColor(requireNonNullContext().resolveColor(R.attr.label_primary))
                                    setChipBackgroundColor(requireNonNullContext().resolveColor(bgColor))
                                    chipText = chipModel.category.name
                                    // This first listener always sends the chip's own event. The
                                    // first later render replaces it with the toggling listener
                                    // below.
                                    setOnClickListener {
                                        uiEventRelay.accept(chipModel.uiEvent)
                                        binding.newsRecycler.scrollToPosition(0)
                                    }
                                    this.isEnabled = enabled
                                    // Disabled chips are drawn at half opacity.
                                    alpha = if (enabled) 1f else 0.5f
                                    applyStyle()
                                })
                            })
                        }
                    }
                )
            }.also { scrollView ->
                binding.newsChips.removeAllViews()
                binding.newsChips.addView(scrollView)
            }
        } else {
            (binding.newsChips.getChildAt(0) as HorizontalScrollView)
                .let { scrollView ->
                    (scrollView.getChildAt(0) as LinearLayout).also { linearLayout ->
                        categories.forEachIndexed { i, chipModel ->
                            with ((linearLayout.getChildAt(i) as FrameLayout).getChildAt(0) as Chip) {
                                // The comparison uses the category stored in the tag at build
                                // time, not chipModel.category from the new state.
                                val bgColor = if ((tag as Category) == activeCategory) {
                                    R.attr.dark_green
                                } else {
                                    R.attr.background_secondary
                                }
                                setChipBackgroundColor(requireNonNullContext().resolveColor(bgColor))
                                // Clicking the active category again clears the selection
                                setOnClickListener {
                                    // The listener captures activeCategory from this render and is
                                    // replaced on every state. With category A active, clicking A
                                    // sends CategoryClicked(null) and clicking B sends B's own
                                    // event.
                                    val event = if (chipModel.category != activeCategory) {
                                        chipModel.uiEvent
                                    } else {
                                        NewsUiEvent.CategoryClicked(null)
                                    }
                                    uiEventRelay.accept(event)
                                    binding.newsRecycler.scrollToPosition(0)
                                }
                                this.isEnabled = enabled
                                alpha = if (enabled) 1f else 0.5f
                                applyStyle()
                            }
                        }
                    }
                }
        }
    }

    private fun updateSearchState(
        queryCleared: Boolean,
        enabled: Boolean
    ) {
        // Search is closed here only when a category is selected. It is never opened here.
        if (queryCleared) {
            binding.newsSearchView.closeSearch()
        }
        binding.newsToolbar.menu.findItem(R.id.action_search).let { searchItem ->
            searchItem.isEnabled = enabled
            // The icon tint follows the enabled flag: primary when enabled, secondary when
            // disabled.
            searchItem.icon?.setTint(
                requireNonNullContext().resolveColor(
                    if (enabled) R.attr.label_primary else R.attr.label_secondary
                )
            )
        }
        binding.newsSearchView.isEnabled = enabled
    }

    private fun updateRefreshState(isRefreshing: Boolean) {
        // A true isRefreshing changes nothing here, because state only ever finishes the indicator
        // and never starts it.
        if (!isRefreshing) {
            binding.newsPullRefresh.finishRefresh()
        }
    }

    private fun renderNewsItems(list: List<Identifiable>) = binding.newsRecycler.setAdapterItems(list)

    private fun handleFeatureState(event: NewsPopupEvent) {
        when (event) {
            is NewsPopupEvent.PopupError -> {
                showErrorWithRetry(event.error, NewsUiEvent.Refresh.INSTANCE)
            }
            else -> Unit
        }
    }
}
