/*
 * Shows a bottom sheet of ticker actions on the same MVICore pattern: ActionsStateMapper turns
 * feature state into view state for accept, and EventToActionMapper carries UI events to the
 * feature. The list adapter has delegates for spacing, an info header and button rows. An adapter
 * data observer expands the sheet whenever rows are inserted. onViewCreated sets up views before
 * binding, then emits ViewCreated with the navigation data, then subscribes to the feature's
 * Outcome news for error and loading display.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrimex.threecommas.di.scopes.screens.TickerActionsSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.google.android.material.bottomsheet.BottomSheetBehavior

import actions.CurrencyActionsSelectorViewState

import io.reactivex.Observable

import adapter.DiffCallback
import adapter.Identifiable

import app.listitems.InfoHeaderAdapters
import app.listitems.SpaceDelegates
import delegates.ButtonsRowDelegate

import delegation.DelegationAdapter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import com.badoo.mvicore.binder.using

class TickerActionsSelectorSheetFragment :
    MviCoreOuterBottomSheetFragment<SelectorEvent, CurrencyActionsSelectorViewState>() {

    override val featureScopeName: Any =
        TickerActionsSelectorFeatureScope::class.java

    @Inject
    lateinit var feature: TickerActionsSelectorFeature

    /**
     * Cast lazily on first use; a navigation payload of another type throws ClassCastException.
     */
    private val navDataLazy: TickerActionsSelectorNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as TickerActionsSelectorNavData
    }

    /**
     * Wrapped once; getNewsStream keeps returning this instance.
     */
    private val newsStreamLazy: Observable<TickerActionsSelectorFeature.Outcome> by lazy {
        Observable.wrap(provideFeature().news)
    }

    override fun provideFeature() = feature

    private fun getNavData() = navDataLazy

    override fun accept(viewModel: CurrencyActionsSelectorViewState) {
        showActions(listItems = viewModel.items)
    }

    private fun showActions(listItems: List<Identifiable>) {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(listItems)
    }

    // Expands the sheet as soon as items are added to the list
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {

        // Only insertions trigger expansion, such as rows added to an empty list; changes and
        // removals leave the sheet state alone. When behavior is null, the assignment is skipped.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupRecycler() {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setChangeAnimationsEnabled(false)
        // Clicks from header and button-row items go into uiEventRelay, from which the event
        // binding passes them to the feature. Paddings are given in dp and converted to pixels.
        val adapter = DelegationAdapter(
            DiffCallback(),
            SpaceDelegates.createSpaceDelegate(),
            InfoHeaderAdapters.createAdapterDelegate<SelectorEvent>(dpToPx(4)) { uiEventRelay.accept(it) },
            ButtonsRowDelegate.createButtonsRowDelegate<SelectorEvent>(dpToPx(14), dpToPx(7), viewLifecycleOwner) { e ->
                uiEventRelay.accept(e)
            }
        )
        // Registered before the adapter is attached, so the first items delivered through accept
        // already trigger expansion.
        adapter.registerAdapterDataObserver(dataObserver)
        binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter = adapter
    }

    override fun onDestroyView() {
        // The observer field lives as long as the fragment, while a new adapter is created for
        // each view. It is therefore detached from this view's adapter before the base class tears
        // the view down.
        binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    private fun getNewsStream(): Observable<TickerActionsSelectorFeature.Outcome> {
        return newsStreamLazy
    }

    private fun handleEffect(effect: TickerActionsSelectorFeature.Outcome) {
        when (effect) {
            is TickerActionsSelectorFeature.Outcome.ShowError -> {
                // Retrying sends ConnectExchange through the relay, as if the user had chosen that
                // action.
                showErrorWithRetry(effect.ex) {
                    uiEventRelay.accept(SelectorEvent.ConnectExchange.INSTANCE)
                }
            }

            is TickerActionsSelectorFeature.Outcome.ShowLoading -> {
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
        // Feature state reaches accept through the mapper, which uses getString to format
        // resources with arguments.
        binder.bind(
            provideFeature() to this using
                    ActionsStateMapper { id, args -> getString(id, *args) }
        )
        binder.bind(
            this to provideFeature() using
                    EventToActionMapper()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindResources()
        // Emitted after bindResources so the event mapper is already bound; a null bundle means a
        // fresh start rather than a restore.
        uiEventRelay.accept(
            SelectorEvent.ViewCreated(getNavData(), savedInstanceState)
        )
        // Added to subscriptions so this subscription is disposed along with the others kept
        // there.
        getNewsStream()
            .subscribe { this.handleEffect(it) }
            .addTo(subscriptions)
    }
}
