/*
 * Shows a bottom sheet listing currency actions, driven by an MVICore feature that is injected for
 * this screen's scope. Once the view exists, the sheet's bar is hidden and a delegation adapter is
 * set up. The binder then maps feature state to view state for accept, and list clicks to the
 * feature through the event mapper. A ViewCreated event with the navigation data and any saved
 * bundle starts the feature, and its news drives error and progress display.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector

import android.os.Bundle
import android.view.View

import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.CurrencyActionsSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled

import actions.CurrencyActionsSelectorViewState

import io.reactivex.Observable

import adapter.DiffCallback
import adapter.Identifiable

import app.listitems.InfoHeaderAdapters
import app.listitems.SpaceDelegates
import app.keyitems.BalanceItemAdapterDelegate
import delegates.ButtonsRowDelegate

import delegation.DelegationAdapter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import com.badoo.mvicore.binder.using

class CurrencyActionsSelectorSheetFragment :
    MviCoreOuterBottomSheetFragment<CurrencyActionsSelectorEvent,
            CurrencyActionsSelectorViewState>() {

    override val featureScopeName: Any =
        CurrencyActionsSelectorFeatureScope::class.java

    @Inject
    lateinit var feature: CurrencyActionsSelectorFeature

    /**
     * Resolved on first access only; the cast throws ClassCastException if the navigation data
     * attached to this fragment is of another type.
     */
    private val navDataLazy: CurrencyActionsSelectorNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as CurrencyActionsSelectorNavData
    }

    /**
     * Built once and reused, so every call to getNewsStream returns the same wrapped news
     * observable.
     */
    private val newsStreamLazy: Observable<CurrencyActionsSelectorFeature.News> by lazy {
        Observable.wrap(provideFeature().news)
    }

    override fun provideFeature() = feature

    private fun getNavData() = navDataLazy

    /**
     * Receives each view state the binder maps from feature state; the full item list replaces
     * what the recycler shows.
     */
    override fun accept(viewModel: CurrencyActionsSelectorViewState) {
        showActions(listItems = viewModel.items)
    }

    private fun showActions(listItems: List<Identifiable>) {
        binding.includeFragmentBottomSheet.bottomSheetRecycler
            .setAdapterItems(listItems)
    }

    private fun setupRecycler() {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setChangeAnimationsEnabled(false)
        // One delegate per list item kind. The header and button-row delegates push their clicks
        // into uiEventRelay, which the event binding forwards to the feature. Sizes are given in
        // dp and converted to pixels.
        binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter = DelegationAdapter(
            DiffCallback(),
            SpaceDelegates.createSpaceDelegate(),
            InfoHeaderAdapters.createAdapterDelegate<CurrencyActionsSelectorEvent>(dpToPx(4)) { uiEventRelay.accept(it) },
            BalanceItemAdapterDelegate.createAdapterDelegate(viewLifecycleOwner, dpToPx(21), dpToPx(19), R.color.transparent),
            ButtonsRowDelegate.createButtonsRowDelegate<CurrencyActionsSelectorEvent>(dpToPx(14), dpToPx(7), viewLifecycleOwner) { e ->
                uiEventRelay.accept(e)
            }
        )
    }

    private fun getNewsStream(): Observable<CurrencyActionsSelectorFeature.News> {
        return newsStreamLazy
    }

    private fun handleEffect(effect: CurrencyActionsSelectorFeature.News) {
        when (effect) {
            is CurrencyActionsSelectorFeature.News.ErrorNews -> {
                // Retrying resends SeeDetailsClicked through the same relay that user clicks use.
                showErrorWithRetry(effect.error) {
                    uiEventRelay.accept(CurrencyActionsSelectorEvent.SeeDetailsClicked.INSTANCE)
                }
            }

            is CurrencyActionsSelectorFeature.News.EmptyNews -> {
                setProgressVisible(visible = true)
            }

            else -> Unit
        }
    }

    private fun hideBottomSheetBar() {
        binding.includeFragmentBottomSheet.bottomSheetBar.visibility = View.GONE
    }

    fun setupViews() {
        hideBottomSheetBar()
        setupRecycler()
    }

    override fun saveState(bundle: Bundle) {
        provideFeature().saveState(bundle)
    }

    override fun bindResources() {
        // The state mapper gets a string lookup so it can format resource strings with arguments
        // while building view state.
        binder.bind(
            provideFeature() to this using
                    CurrencyActionsSelectorStateMapper { id, args -> getString(id, *args) }
        )
        binder.bind(
            this to provideFeature() using
                    CurrencyActionsSelectorEventMapper()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindResources()
        // Sent only after the bindings exist, so it reaches the feature through the event mapper;
        // savedInstanceState is null on a first creation.
        uiEventRelay.accept(
            CurrencyActionsSelectorEvent.ViewCreated(getNavData(), savedInstanceState)
        )
        // Added to subscriptions so this subscription is disposed along with the others kept
        // there.
        getNewsStream()
            .subscribe { this.handleEffect(it) }
            .addTo(subscriptions)
    }
}
