/*
 * Shows the trade type list in a bottom sheet, wired to TradeTypeSelectorFeature the same way as
 * the full-screen fragment, but it also shows a title taken from each state. onViewCreated swaps
 * in a fresh title lazy, then shows the title stroke and styles the recycler. Next it binds
 * feature and fragment in both directions through the binder. Last, it sends ViewCreated with the
 * navigation data and savedInstanceState. Every view lookup casts the base binding to
 * FragmentForBottomSheetBinding, so any other layout throws ClassCastException at the first
 * access.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import adapter.DiffCallback
import adapter.Identifiable
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.typeselector.di.TypeSelectorViewModel
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.badoo.binder.using
import com.evrimex.threecommas.R
import binding.FragmentForBottomSheetBinding
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.TradeTypeSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TradeTypeSelectorSheetFragment : MviCoreOuterBottomSheetFragment<Event, TypeSelectorViewModel>() {

    @Inject lateinit var feature: TradeTypeSelectorFeature

    override val featureDisposable get() = feature
    override val featureScopeName: Any = TradeTypeSelectorFeatureScope::class.java

    /**
     * The navigation data is cast once on first access and then cached for the fragment instance.
     * It therefore survives view recreation, unlike the getter in the full-screen fragment.
     */
    private val navData: TradeTypeSelectorNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as TradeTypeSelectorNavData
    }

    /**
     * The title block is inflated into the title container on the first showTitle call of each
     * view and reused afterwards, so it is attached only once. The base binding must be a
     * FragmentForBottomSheetBinding.
     */
    private var sheetBindingLazy = newSheetBindingLazy()

    /**
     * Creating the lazy does not touch layoutInflater or binding. Both are read only when the
     * title is first shown, by which point the view and the container exist.
     */
    private fun newSheetBindingLazy() = lazy {
        BottomSheetTitleBlockBinding.inflate(
            layoutInflater,
            (binding as FragmentForBottomSheetBinding).includeFragmentBottomSheet.bottomSheetTitleContainer,
            true
        )
    }
    /**
     * Reading this property forces the inflation, and every read after that returns the same
     * block.
     */
    private val sheetBinding get() = sheetBindingLazy.value

    private fun setupRecycler() = with(binding as FragmentForBottomSheetBinding) {
        with(includeFragmentBottomSheet.bottomSheetRecycler) {
            setChangeAnimationsEnabled(false)
            // The sheet tints the recycler with background_secondary, and its item rows use
            // background_tertiary, where the full-screen list uses background_primary.
            backgroundTintList = context.getColorStateListSafe(R.color.background_secondary)
            adapter = AsyncListDifferDelegationAdapter<Identifiable>(
                DiffCallback(),
                createSpaceDelegate(),
                createHeaderItemDelegate<Event>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent, {}),
                createDelegate<Event?>(dpToPx(14), R.color.background_tertiary) { event -> if (event != null) uiEventRelay.accept(event) }
            )
        }
    }

    /**
     * The title is set before the items. On the first state of each view, this call also inflates
     * the title block.
     */
    override fun accept(viewModel: TypeSelectorViewModel) = with(viewModel) {
        showTitle(title)
        showTradeTypes(items)
    }

    override fun bindResources() {
        binder.bind(feature to this using ViewStateMapper { id, args -> getString(id, *args) })
        binder.bind(this to feature using EventMapper())
    }

    private fun showTradeTypes(items: List<Identifiable>) =
        with(binding as FragmentForBottomSheetBinding) {
            includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
        }

    private fun showTitleStroke() = with(binding as FragmentForBottomSheetBinding) {
        // The stroke under the title is shown on every view setup, whatever the state holds.
        includeFragmentBottomSheet.bottomSheetTitleStroke.isVisible = true
    }

    private fun showTitle(value: String) {
        sheetBinding.title.text = value
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    override fun setupSheetViews() {
        showTitleStroke()
        setupRecycler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a new lazy. Without it, a recreated view would keep writing the title
        // into the block attached to the destroyed view, and no title would appear in the new one.
        sheetBindingLazy = newSheetBindingLazy()
        setupSheetViews()
        bindResources()
        // This is sent after the binder wiring, so the feature's response reaches accept.
        uiEventRelay.accept(Event.ViewCreated(navData, savedInstanceState))
    }
}
