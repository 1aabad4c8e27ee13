/*
 * Shows a horizontal list of news previews and connects it to NewsLastFeature through the MVICore
 * binder. Feature state is mapped by NewsLastStateMapper into accept and rendered into a
 * delegation adapter. Events from the list delegates and from the "see all" button go through
 * uiEventRelay and are mapped by EventToWishMapper into feature wishes. On view creation the list
 * is set up, the bindings are made, and then ViewCreated is sent with the saved state. Insertions
 * at the top of the list scroll it back to the start, and scrolling reports an app-wide event.
 */
package com.evrimex.threecommas.presentation.news.last

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffCallback
import adapter.Identifiable
import app.recyclerview.addItemScrolledListener
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui2.RecyclerDividerKt.addDivider
import articles.NewsPreviewDelegate.createNewsPreviewDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.reps.EventsInteractor
import delegates.NavigationalLastItemDelegate.createNavigationalDelegate
import delegation.DelegationAdapter
import news.NewsLastViewState
import ui.binding.NewsLastFragmentBinding
import javax.inject.Inject

class NewsLastFragment : MviCoreBindingFragment<NewsLastEvent, NewsLastViewState, NewsLastFragmentBinding>(NewsLastFragmentBinding::inflate) {

    @Inject
    lateinit var feature: NewsLastFeature

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    override val isScopeEnabled = false

    override val layoutRes: Int = -1

    override val featureDisposable: NewsLastFeature
        get() = feature

    /**
     * The feature scope is the scope carried in this screen's navigation data.
     */
    override val featureScopeName: Any
        get() = navData.scope

    /**
     * The `as` cast throws ClassCastException if the navigation data is not SharedScopeNavData.
     */
    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    /**
     * Scrolls only when items are inserted starting at index 0. For example, prepending 2 items
     * gives positionStart 0 and scrolls, while appending at index 5 leaves the scroll position
     * alone.
     */
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) {
                binding.newsLastList.scrollToPosition(0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeFeature()
        // This is sent after observeFeature, so the binding from this fragment to the feature
        // already exists when the event is emitted.
        uiEventRelay.accept(NewsLastEvent.ViewCreated(savedState))
    }

    override fun accept(viewModel: NewsLastViewState) {
        renderNews(viewModel.items)
    }

    private fun observeFeature() {
        val stateMapper = NewsLastStateMapper()
        binder.bind(feature to this using stateMapper)

        val eventMapper = EventToWishMapper()
        binder.bind(this to feature using eventMapper)
    }

    private fun setupViews() {
        setupRecycler()
        bindClickListeners()
    }

    private fun renderNews(newList: List<Identifiable>) {
        binding.newsLastList.setAdapterItems(newList)
    }

    private fun setupRecycler() = with(binding.newsLastList) {
        setChangeAnimationsEnabled(false)
        layoutManager = LinearLayoutManager(requireNonNullContext(), LinearLayoutManager.HORIZONTAL, false)
        // Every delegate except the loader forwards its events into uiEventRelay. The error
        // delegate turns throwables into text through errorParser.
        val delegationAdapter = DelegationAdapter(
            DiffCallback(),
            createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate(
                { uiEvent: NewsLastEvent -> uiEventRelay.accept(uiEvent) },
                { error: Throwable -> errorParser.getErrorMessage(error) },
                0
            ),
            createNewsPreviewDelegate { it: NewsLastEvent -> uiEventRelay.accept(it) },
            createNavigationalDelegate { it: NewsLastEvent -> uiEventRelay.accept(it) }
        )
        // This is paired with the unregister call in onDestroyView.
        delegationAdapter.registerAdapterDataObserver(scrollObserver)
        // If the drawable resolves to null, no divider is added.
        requireNonNullContext().getDrawableCompat(R.drawable.divider_horizontal_8dp)?.let {
            addDivider(this, it, resources.getDimension(R.dimen.cardview_padding_horizontal).toInt())
        }
        // The same singleton event is dispatched on each scroll callback. Any deduplication is
        // left to EventsInteractor.
        addItemScrolledListener { eventsInteractor.dispatchEvent(AppEvent.LastNewsScrolledOnSession.INSTANCE) }
        adapter = delegationAdapter
    }

    override fun onDestroyView() {
        // If the list has no adapter, the safe call skips the unregister.
        binding.newsLastList.adapter?.unregisterAdapterDataObserver(scrollObserver)
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        with(binding) {
            newsLastSeeAll.setOnClickListener { uiEventRelay.accept(NewsLastEvent.MoreClicked.INSTANCE) }
        }
    }
}
