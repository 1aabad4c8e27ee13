/*
 * Shows the bots sort options as a bottom sheet with a fixed title row and a recycler of loader,
 * error, spacer and sort-key rows. The binder feeds BotsSortFeature's state to accept() through
 * BotsSortViewStateMapper and turns UI events into wishes through EventToWishMapper. onViewCreated
 * sets up the title and recycler, then the bindings, then sends ViewCreated with the navigation
 * data and saved state. Unlike the filter sheet, it subscribes to no news and does not override
 * onBackPressed.
 */
package com.evrimex.threecommas.presentation.priratro.bots.sort

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeySortItemDelegate.createSortDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import galnotra.BotsSortViewModel
import com.badoo.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.BotsSortFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ui.binding.BottomSheetTitleBinding
import javax.inject.Inject

class BotsSortSheetFragment : MviCoreOuterBottomSheetFragment<SortEvent, BotsSortViewModel>() {

    @Inject
    lateinit var feature: BotsSortFeature

    private val scopeClass: Any = BotsSortFeatureScope::class.java

    private val titleBlockBinding: BottomSheetTitleBinding by lazy {
        BottomSheetTitleBinding.inflate(layoutInflater, binding.includeFragmentBottomSheet.titleContainer, true)
    }

    /**
     * Read on first use; the cast throws if the navigation data is missing or not a
     * BotsSortNavData.
     */
    private val navData: BotsSortNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as BotsSortNavData
    }

    override val featureDisposable get() = feature

    override val featureScopeName: Any get() = scopeClass

    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    /**
     * Each state updates only the negative button's visibility and the list; the title text set in
     * setupTitleBlock never changes.
     */
    override fun accept(viewModel: BotsSortViewModel) {
        setNegativeButtonVisible(viewModel.defaultVisible)
        setItems(viewModel.items)
    }

    private fun setNegativeButtonVisible(isDefaultVisible: Boolean) = with(titleBlockBinding) {
        bottomSheetTitleNegativeButton.isVisible = isDefaultVisible
    }

    private fun setupBindings() {
        binder.bind(feature to this using BotsSortViewStateMapper { id, args -> getString(id, *args) })
        binder.bind(this to feature using EventToWishMapper())
    }

    private fun setupTitleBlock() = with(titleBlockBinding) {
        title.text = getString(R.string.deals_sort_title)
        bottomSheetTitleNegativeButton.text = getString(R.string.smart_trades_filters_set_defaults)
        // The negative button sends Closed and the positive button sends Opened; EventToWishMapper
        // decides which wish each one becomes.
        bottomSheetTitleNegativeButton.bindClickEvent(SortEvent.Closed.INSTANCE)
        bottomSheetTitlePositiveButton.text = getString(R.string.smart_trades_filters_apply_button)
        bottomSheetTitlePositiveButton.bindClickEvent(SortEvent.Opened.INSTANCE)
    }

    private fun setupViews() {
        setupTitleBlock()
        setupRecycler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBindings()

        // Sent after setupBindings, so the fragment-to-feature binding exists when the feature
        // receives the navigation data and any saved state.
        uiEventRelay.accept(SortEvent.ViewCreated(navData, savedInstanceState))
    }

    private fun setupRecycler() {
        // Error rows send their events into uiEventRelay and get their text from errorParser; the
        // sort delegate gets the same dpToPx(14) value.
        val errorDelegate = createFullScreenErrorDelegate<SortEvent>(
            { uiEventRelay.accept(it) },
            { errorParser.getErrorMessage(it) },
            dpToPx(14)
        )
        binding.includeFragmentBottomSheet.bottomSheetRecycler.apply {
            // Change animations are turned off, so rows whose content changes are updated without
            // the change animation.
            setChangeAnimationsEnabled(false)
            // The differ compares each new list with DiffCallback off the main thread and applies
            // only the changes. Each row is drawn by whichever of the four delegates accepts its
            // item.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                errorDelegate,
                createSpaceDelegate(),
                createSortDelegate<SortEvent>(dpToPx(14)) { uiEventRelay.accept(it) }
            )
        }
    }

    private fun setItems(items: List<Identifiable>) {
        // Only accept() calls this, and the binder starts calling accept() after setupViews has
        // installed the adapter in onViewCreated.
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
    }
}
