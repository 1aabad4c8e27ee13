/*
 * Bottom sheet that shows trade sort options through an MVI feature. Feature states are mapped by
 * SortViewStateMapper into TradesSortState and rendered by accept. View events go through
 * uiEventRelay and EventToWishMapper back to the feature. onViewCreated builds the title block and
 * recycler first, then binds, and only then sends the ViewCreated event with the navigation data
 * and the saved state.
 */
package com.evrimex.threecommas.presentation.obviren.sort

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import adapter.DiffCallback
import adapter.Identifiable
import delegation.DelegationAdapter
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.keyitems.KeySortItemDelegate.createSortDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.dalsalin.TradesSortState
import com.badoo.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.TradesSortFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import javax.inject.Inject
import ui.binding.BottomSheetTitleBinding

internal class TradesSortSheetFragment : MviCoreOuterBottomSheetFragment<SortEvent, TradesSortState>() {

    override val featureScopeName: Any = TradesSortFeatureScope::class.java

    @Inject
    lateinit var feature: TradesSortFeature

    /**
     * Read and cast on first access. The cast throws if the navigation data has any other type.
     */
    val navData: TradesSortNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as TradesSortNavData
    }

    /**
     * Inflated into the title block container and attached to it on first access, which happens in
     * setupTitleBlock.
     */
    val titleBlockBinding: BottomSheetTitleBinding by lazy {
        BottomSheetTitleBinding.inflate(
            layoutInflater,
            binding.includeFragmentBottomSheet.titleBlock,
            true
        )
    }

    override val featureDisposable: TradesSortFeature get() = feature

    /**
     * defaultVisible drives the negative button, and items replace the whole recycler content.
     */
    override fun accept(viewModel: TradesSortState) {
        setNegativeButtonVisible(viewModel.defaultVisible)
        setRecyclerItems(viewModel.items)
    }

    fun setNegativeButtonVisible(visible: Boolean) {
        titleBlockBinding.bottomSheetTitleNegativeButton.isVisible = visible
    }

    // Feature state is mapped to the view model, view events are mapped to feature wishes
    private fun bindStringResources() {
        // The mapper resolves resources with getString, spreading the argument array into format
        // arguments.
        binder.bind(feature to this using SortViewStateMapper { id, args -> getString(id, *args) })

        binder
            .bind(this to feature using EventToWishMapper())
    }

    fun setupTitleBlock() {
        titleBlockBinding.title.text = getString(R.string.deals_sort_title)
        titleBlockBinding.bottomSheetTitleNegativeButton.apply {
            text = getString(R.string.smart_trades_filters_set_defaults)
            // The negative button emits SortEvent.Closed and the positive button emits
            // SortEvent.Opened.
            bindClickEvent(SortEvent.Closed.instance)
        }
        titleBlockBinding.positiveButton.apply {
            text = getString(R.string.smart_trades_filters_apply_button)
            bindClickEvent(SortEvent.Opened.instance)
        }
    }

    private fun setupRecycler() {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.apply {
            setChangeAnimationsEnabled(false)

            val diffCallback = DiffCallback<Identifiable>()

            // The error delegate and the sort delegate both push their events into uiEventRelay,
            // so those taps reach the feature through the same binding.
            val listDelegates = arrayOf(
                createLoaderDelegate(),
                createFullScreenErrorDelegate<SortEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                    dpToPx(14)
                ),
                createSpaceDelegate(),
                createSortDelegate<SortEvent>(dpToPx(14), { uiEventRelay.accept(it) })
            )

            adapter = DelegationAdapter(diffCallback, *listDelegates)
        }
    }

    private fun setupViews() {
        setupTitleBlock()
        setupRecycler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Binding comes after setupViews, so states delivered on bind render into an adapter and
        // title block that already exist.
        bindStringResources()

        // Sent after binding so that the feature receives it through EventToWishMapper.
        uiEventRelay.accept(SortEvent.ViewCreated(navData, savedInstanceState))
    }

    fun setRecyclerItems(items: List<Identifiable>) {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
    }

    /**
     * The feature writes its own state into the bundle.
     */
    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }
}
