/*
 * Shows a bottom sheet where the user picks how deals are sorted. On view creation it builds the
 * title block and a delegating list adapter, binds the feature's output to this fragment and the
 * fragment's events to the feature, and then sends ViewCreated with the navigation data and any
 * saved Bundle. Each state from the feature toggles the set-defaults button and replaces the list
 * items. The buttons, the error row and the sort rows push their events back through the same
 * relay.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.syriro.DealsSortViewModel
import app.keyitems.KeySortItemDelegate
import app.listitems.SpaceDelegates
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DealsSortFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import adapter.DiffCallback
import adapter.Identifiable
import delegation.DelegationAdapter
import ui.binding.BottomSheetTitleBinding
import javax.inject.Inject

class DealsSortSheetFragment : MviCoreOuterBottomSheetFragment<DealsSortEvent, DealsSortViewModel>() {

//region init Feature, Navigation

    @Inject
    lateinit var feature: DealsSortFeature

    override val featureScopeName: Any = DealsSortFeatureScope::class.java

    override val featureDisposable get() = feature

    /**
     * Resolved once, on first use. The cast throws ClassCastException if the screen was opened
     * with any other navigation data type.
     */
    private val navData by lazy { AppNavigator.helpers.getNavigationData(this) as DealsSortNavData }

//endregion

//region init BottomSheetFragment block binding

    private val titleBlockBinding by lazy {
        // Inflated lazily and attached to the title container on first access, so the title views
        // are created once and reused by every later render.
        BottomSheetTitleBinding.inflate(layoutInflater, binding.includeFragmentBottomSheet.bottomSheetTitleContainer, true)
    }

//endregion

    override fun accept(viewModel: DealsSortViewModel) {
        // Each state both sets the negative button's visibility and replaces the whole item list.
        setNegativeButtonVisible(viewModel.defaultVisible)
        renderItems(viewModel.items)
    }

    private fun setNegativeButtonVisible(visible: Boolean) {
        titleBlockBinding.negativeButton.isVisible = visible
    }

    private fun subscribeMessages() {
        // Feature output reaches accept through ViewStateMapper, which is given a formatter that
        // resolves a string resource id with its arguments.
        binder.bind(feature to this using ViewStateMapper { id, args -> getString(id, *args) })
        // Events from this fragment reach the feature after conversion by SortEventMapper.
        binder.bind(this to feature using SortEventMapper())
    }

    private fun setupTitleBlock() = titleBlockBinding.apply {
        bottomSheetTitle.text = getString(R.string.deals_sort_title)
        negativeButton.apply {
            text = getString(R.string.smart_trades_filters_set_defaults)
            // The set-defaults button sends SortDismissed, and the apply button below sends
            // SortRequested.
            bindClickEvent(DealsSortEvent.SortDismissed.INSTANCE)
        }
        positiveButton.apply {
            text = getString(R.string.smart_trades_filters_apply_button)
            bindClickEvent(DealsSortEvent.SortRequested.INSTANCE)
        }
    }

    private fun setupViews() {
        setupTitleBlock()
        setupSortRecycler()
    }

    private fun setupSortRecycler() = binding.apply {
        includeFragmentBottomSheet.bottomSheetRecycler.apply {
            setChangeAnimationsEnabled(false)
            // Delegates handle a loader, a full-screen error whose events go back into
            // uiEventRelay with messages taken from errorParser, spacing rows, and sort rows whose
            // taps are also forwarded to uiEventRelay; both the error and sort delegates receive
            // dpToPx(14).
            adapter = DelegationAdapter(
                DiffCallback(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<DealsSortEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                    dpToPx(14)
                ),
                SpaceDelegates.createSpaceDelegate(),
                KeySortItemDelegate.createSortDelegate<DealsSortEvent>(dpToPx(14)) { uiEventRelay.accept(it) }
            )
        }
    }

    private fun renderItems(items: List<Identifiable>) {
        // The full list is passed each time, and the adapter's DiffCallback works out the changes.
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
    }

    override fun saveState(outState: Bundle) {
        // The feature owns the saved state; the fragment adds nothing of its own to the Bundle.
        feature.saveState(outState)
    }

//region BottomSheetLifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before binding so the first rendered state finds the title block and
        // adapter ready, and ViewCreated is sent last, once both bindings exist.
        setupViews()
        subscribeMessages()
        uiEventRelay.accept(DealsSortEvent.ViewCreated(navData, savedInstanceState))
    }

//endregion
}
