/*
 * Renders a full-screen list whose items come from DcaBotTypeSelectorFeature, following the
 * MVICore pattern of its base fragment. onViewCreated sets up the toolbar and recycler, then makes
 * two bindings: one from the feature to this fragment through DcaBotTypeSelectorViewStateMapper,
 * and one from this fragment's UI events to the feature through DcaBotTypeSelectorEventMapper.
 * ViewCreated is sent last, because it reaches the feature only through the second binding. Each
 * view model the feature emits replaces the recycler's items.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector

import android.os.Bundle
import android.view.View
import adapter.DiffCallback
import adapter.Identifiable
import androidx.recyclerview.widget.LinearLayoutManager
import app.zenrino.DcaBotTypeSelectorViewModel
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate
import app.listitems.SpaceDelegates.createSpaceDelegate as spaceDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.R
import ui.binding.FragmentDcaBotTypeSelectorBinding
import com.evrimex.threecommas.di.scopes.screens.DcaBotTypeSelectorFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.badoo.mvicore.binder.using
import delegation.DelegationAdapter
import javax.inject.Inject

class DcaBotTypeSelectorFragment :
    MviCoreBindingFragment<DcaBotTypeSelectorEvent, DcaBotTypeSelectorViewModel, FragmentDcaBotTypeSelectorBinding>(
        FragmentDcaBotTypeSelectorBinding::inflate
    ) {

    @Inject
    lateinit var feature: DcaBotTypeSelectorFeature

    override val featureDisposable get() = feature

    override var layoutRes: Int = R.attr.background_primary

    override val featureScopeName: Any
        get() = DcaBotTypeSelectorFeatureScope::class.java

    /**
     * The feature writes its own state into the bundle, and a later ViewCreated event passes the
     * restored bundle back to it.
     */
    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    /**
     * This is a getter, so the navigation data is fetched and cast again on every read. If the
     * stored data is of another type, the cast throws ClassCastException.
     */
    private val navData: DcaBotTypeSelectorNavData
        get() = AppNavigator.helpers.getNavigationData(this) as DcaBotTypeSelectorNavData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBinders()

        uiEventRelay.accept(DcaBotTypeSelectorEvent.ViewCreated(navData, savedInstanceState))
    }

    private fun setupViews() {
        resetLayoutRes()
        setupToolbar()
        setupRecycler()
    }

    private fun resetLayoutRes() {
        layoutRes = R.attr.background_primary
    }

    private fun setupToolbar() {
        binding.appBar.isEnabled = false

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            // Closing sends an Idle event instead of navigating directly. The event reaches the
            // feature through the event binding, so it has no effect before setupBinders has run.
            setNavigationOnClickListener { uiEventRelay.accept(DcaBotTypeSelectorEvent.Idle.INSTANCE) }
        }
    }

    private fun setupRecycler() {
        binding.recycler.apply {
            setChangeAnimationsEnabled(false)
            layoutManager = LinearLayoutManager(context)

            // Three delegates are used: spacers, headers and chevron rows. Header and row clicks
            // are pushed into uiEventRelay, and each row gets 16dp converted to pixels along with
            // its background colour.
            adapter = DelegationAdapter(
                DiffCallback<Identifiable>(),
                spaceDelegate(),
                createHeaderItemDelegate<DcaBotTypeSelectorEvent>(
                    viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent, {}
                ),
                createDelegate<DcaBotTypeSelectorEvent?>(dpToPx(16), R.color.background_secondary) { event ->
                    // Items may emit no event; only forward real ones
                    if (event != null) uiEventRelay.accept(event)
                }
            )
        }
    }

    private fun setupBinders() {
        // The string lookup lets the mapper resolve resource ids with format arguments. For
        // example, an id and the arguments [3] become getString(id, 3).
        binder.bind(
            feature to this using DcaBotTypeSelectorViewStateMapper { id, args -> getString(id, *args) }
        )

        binder.bind(
            this to feature using DcaBotTypeSelectorEventMapper()
        )
    }

    private fun renderList(list: List<Identifiable>) {
        binding.recycler.setAdapterItems(list)
    }

    /**
     * The binder calls this with each new view model, and only its items are drawn.
     */
    override fun accept(viewModel: DcaBotTypeSelectorViewModel) {
        viewModel.run {
            renderList(items)
        }
    }
}
