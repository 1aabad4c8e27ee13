/*
 * Shows the same feature's list inside a bottom sheet, with the same mappers, delegates and event
 * flow as the full-screen selector, and adds a title. The title block is inflated lazily into the
 * sheet's title container the first time renderTitle runs. onViewCreated swaps in a fresh lazy
 * holder before the bindings start, so the title always lands in the current view and never in one
 * that was destroyed. Each view model first sets the title and then the list items.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import app.zenrino.DcaBotTypeSelectorViewModel
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate as spaceDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.R
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.DcaBotTypeSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.badoo.mvicore.binder.using
import delegation.DelegationAdapter
import javax.inject.Inject

class DcaBotTypeSelectorSheetFragment :
    MviCoreOuterBottomSheetFragment<DcaBotTypeSelectorEvent, DcaBotTypeSelectorViewModel>() {

    @Inject
    lateinit var feature: DcaBotTypeSelectorFeature

    override val featureDisposable get() = feature

    override val featureScopeName: Any = DcaBotTypeSelectorFeatureScope::class.java

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    /**
     * Unlike the full-screen variant, the cast runs once and the result is cached for the life of
     * this fragment instance.
     */
    private val navData: DcaBotTypeSelectorNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as DcaBotTypeSelectorNavData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Lazy is made for each view, so a recreated view inflates its own title block
        // instead of reusing a binding that points at the old container.
        itemBindingLazy = newItemBindingLazy()
        setupViews()
        setupBinders()

        uiEventRelay.accept(DcaBotTypeSelectorEvent.ViewCreated(navData, savedInstanceState))
    }

    /**
     * The first access for each view inflates the title block and attaches it to
     * titleBlockContainer. That first access comes from renderTitle.
     */
    private var itemBindingLazy = newItemBindingLazy()

    /**
     * Inflating with attachToParent set to true adds the block to titleBlockContainer. Because it
     * is wrapped in a Lazy, repeated reads through one holder inflate only once.
     */
    private fun newItemBindingLazy() = lazy {
        BottomSheetTitleBlockBinding.inflate(
            layoutInflater,
            binding.includeFragmentBottomSheet.titleBlockContainer,
            true
        )
    }
    private val itemBinding: BottomSheetTitleBlockBinding get() = itemBindingLazy.value

    private fun setupViews() {
        showTitleStroke()
        setupRecycler()
    }

    private fun showTitleStroke() {
        binding.includeFragmentBottomSheet.bottomSheetTitleStroke.visibility = View.VISIBLE
    }

    private fun setupRecycler() {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.apply {
            setChangeAnimationsEnabled(false)

            // The tint uses background_secondary, and the rows below use background_tertiary so
            // they contrast with it.
            backgroundTintList = context.getColorStateListSafe(R.color.background_secondary)

            adapter = DelegationAdapter(
                DiffCallback<Identifiable>(),
                spaceDelegate(),
                createHeaderItemDelegate<DcaBotTypeSelectorEvent>(
                    viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent, {}
                ),
                createDelegate<DcaBotTypeSelectorEvent?>(dpToPx(16), R.color.background_tertiary) { event ->
                    // Items may emit no event; only forward real ones
                    if (event != null) uiEventRelay.accept(event)
                }
            )
        }
    }

    private fun setupBinders() {
        binder.bind(
            feature to this using DcaBotTypeSelectorViewStateMapper { id, args -> getString(id, *args) }
        )

        binder.bind(
            this to feature using DcaBotTypeSelectorEventMapper()
        )
    }

    private fun renderTitle(title: String) {
        // On the first render for a view, this access inflates and attaches the title block before
        // the text is set.
        itemBinding.title.setText(title)
    }

    private fun renderItems(list: List<Identifiable>) {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(list)
    }

    /**
     * The title is rendered before the items, so the title block exists as soon as the first view
     * model arrives.
     */
    override fun accept(viewModel: DcaBotTypeSelectorViewModel) {
        viewModel.run {
            renderTitle(title)
            renderItems(items)
        }
    }
}
