/*
 * Shows the logs of one bot in a pull-to-refresh list, wired to BotLogsFeature in both directions
 * through the binder. Feature state passes through BotLogsStateMapper into a BotLogsViewModel, and
 * accept turns that model into list rows and refresh status. UI events go back to the feature
 * through BotLogsEventMapper. One-off news from the feature is subscribed to separately, so an
 * error news item raises a retry prompt without becoming part of the state. onViewCreated sets up
 * the views before binding, so the recycler already has its adapter when the first view model
 * arrives.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import adapter.DiffCallback
import adapter.Identifiable
import app.galmevo.BotLogsViewModel
import ui.binding.FragmentBotLogsBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject
import ui.logs.LogAdapterFactory.logItemDelegate

internal class BotLogsFragment :
    MviCoreBindingFragment<BotLogsEvent, BotLogsViewModel, FragmentBotLogsBinding>(
        BotLogsBindingInflater
    ) {

    @Inject
    lateinit var feature: BotLogsFeature

    override val featureDisposable get() = feature

    override val layoutRes: Int = -1

    private fun bindFeatureEvents() {
        // Feature state flows to this view through BotLogsStateMapper, which yields the view model
        // that accept consumes.
        binder.bind(feature to this using BotLogsStateMapper())
        // UI events pushed into uiEventRelay flow to the feature after BotLogsEventMapper maps
        // them into feature input.
        binder.bind(this to feature using BotLogsEventMapper())
    }

    private fun setupRecycler() {
        binding.botLogsRecycler.apply {
            // Change animations are off, so rows that the differ updates in place are redrawn
            // without RecyclerView's default cross-fade.
            setChangeAnimationsEnabled(false)
            layoutManager = LinearLayoutManager(requireNonNullContext())
            // One adapter serves every state: it picks a delegate by item type, so the loader,
            // full-screen error, message and log rows built by BotLogsStateMapper can share one
            // list.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createFullScreenErrorDelegate(
                    { uiEvent: BotLogsEvent -> uiEventRelay.accept(uiEvent) },
                    { error: Throwable -> errorParser.getErrorMessage(error) }
                ),
                createMessageDelegate(),
                logItemDelegate()
            )
        }
    }

    private fun setupViews() {
        setupPullRefresh()
        setupRecycler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindFeatureEvents()
        // The first event carries the bot's navigation data and the saved bundle; the cast throws
        // ClassCastException if the screen was opened with any other data type.
        uiEventRelay.accept(BotLogsEvent.ViewCreated(navData.data as BotLogsNavData, savedInstanceState))
        // News is kept out of the state, so an error is shown once, when it is emitted; the
        // subscription is added to disposables.
        newsStream().subscribe(::dispatchFeatureState).addTo(disposables)
    }

    private fun dispatchFeatureState(state: BotLogsFeature.BotLogsNews) {
        when (state) {
            is BotLogsFeature.BotLogsNews.BotLogsErrorNews -> showErrorWithRetry(state.ex) {
                // Retrying sends the same RefreshRequested event as the error row in the list.
                uiEventRelay.accept(BotLogsEvent.RefreshRequested.INSTANCE)
            }
        }
    }

    override fun accept(viewModel: BotLogsViewModel) {
        updateRefreshing(viewModel.isRefreshing)
        showLogs(viewModel.items)
    }

    /**
     * The feature scope is keyed by the scope held in the navigation data rather than by a fixed
     * class.
     */
    override val featureScopeName: Any
        get() = navData.scope

    /**
     * Observable.wrap adapts the feature's news source to an RxJava Observable without adding
     * operators.
     */
    private fun newsStream() = Observable.wrap(feature.news)

    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    /**
     * Saved state belongs to the feature; the same bundle reaches it again through the ViewCreated
     * event.
     */
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    private fun showLogs(logs: List<Identifiable>) {
        binding.botLogsRecycler.setAdapterItems(logs)
    }

    private fun updateRefreshing(isRefreshing: Boolean) {
        // Only finishing is forwarded: when isRefreshing is true nothing is called, so this method
        // never starts the spinner itself.
        if (isRefreshing.not()) {
            binding.botLogsPullRefresh.finishRefresh()
        }
    }

    private fun setupPullRefresh() {
        binding.botLogsPullRefresh.bindRefreshEvent(BotLogsEvent.NavigationClicked.INSTANCE)
    }

    /**
     * Singleton inflater passed to the base class constructor, so the base class can create the
     * view binding.
     */
    private object BotLogsBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentBotLogsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ) = FragmentBotLogsBinding.inflate(inflater, container, attachToParent)
    }
}
