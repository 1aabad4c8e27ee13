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
import app.galmevo.GalmeVoViewModel
import ui.binding.FragmentGalmeVoBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject
import ui.logs.LogAdapterFactory.logItemDelegate

/**
 * Shows a bot's logs. Feature state reaches accept through GalmeVoStateMapper, and UI events reach
 * the feature through GalmeVoEventMapper.
 */
internal class GalmeVoFragment :
    MviCoreBindingFragment<GalmeVoEvent, GalmeVoViewModel, FragmentGalmeVoBinding>(
        GalmeVoBindingInflater
    ) {

    @Inject
    lateinit var feature: GalmeVoFeature

    override val featureDisposable get() = feature

    /**
     * The view comes from GalmeVoBindingInflater, passed to the base class, so no layout resource
     * is given.
     */
    override val layoutRes: Int = -1

    private fun bindFeatureEvents() {
        binder.bind(feature to this using GalmeVoStateMapper())
        binder.bind(this to feature using GalmeVoEventMapper())
    }

    private fun setupRecycler() {
        binding.galmeVoRecycler.apply {
            // With change animations off, rebinding an item with the same identity after a state
            // update does not animate.
            setChangeAnimationsEnabled(false)
            layoutManager = LinearLayoutManager(requireNonNullContext())
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createFullScreenErrorDelegate(
                    { uiEvent: GalmeVoEvent -> uiEventRelay.accept(uiEvent) },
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
        // The recycler and both bindings are set up before ViewCreated is sent, so the first state
        // produced in response has somewhere to go.
        setupViews()
        bindFeatureEvents()
        // navData.data must be a GalmeVoNavData, or this cast throws ClassCastException.
        uiEventRelay.accept(GalmeVoEvent.ViewCreated(navData.data as GalmeVoNavData, savedInstanceState))
        newsStream().subscribe(::dispatchFeatureState).addTo(disposables)
    }

    private fun dispatchFeatureState(state: GalmeVoFeature.GalmeVoNews) {
        when (state) {
            is GalmeVoFeature.GalmeVoNews.GalmeVoErrorNews -> showErrorWithRetry(state.ex) {
                uiEventRelay.accept(GalmeVoEvent.RefreshRequested.INSTANCE)
            }
        }
    }

    override fun accept(viewModel: GalmeVoViewModel) {
        updateRefreshing(viewModel.isRefreshing)
        showLogs(viewModel.items)
    }

    override val featureScopeName: Any
        get() = navData.scope

    private fun newsStream() = Observable.wrap(feature.news)

    /**
     * Throws ClassCastException if this fragment was opened with navigation data of another type.
     */
    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    private fun showLogs(logs: List<Identifiable>) {
        binding.galmeVoRecycler.setAdapterItems(logs)
    }

    private fun updateRefreshing(isRefreshing: Boolean) {
        // A true value changes nothing here. The indicator is only touched once refreshing has
        // finished.
        if (isRefreshing.not()) {
            binding.galmeVoPullRefresh.finishRefresh()
        }
    }

    private fun setupPullRefresh() {
        binding.galmeVoPullRefresh.bindRefreshEvent(GalmeVoEvent.NavigationClicked.INSTANCE)
    }

    private object GalmeVoBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalmeVoBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ) = FragmentGalmeVoBinding.inflate(inflater, container, attachToParent)
    }
}
