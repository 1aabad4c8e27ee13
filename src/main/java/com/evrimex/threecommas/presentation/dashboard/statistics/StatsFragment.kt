/*
 * Displays statistics as one RecyclerView list driven by an MVICore feature. Once the view exists,
 * the adapter is built and the feature is bound in both directions through a state mapper and an
 * event mapper. Then a ViewCreated event carrying the saved bundle is pushed into uiEventRelay.
 * Each state the feature emits reaches accept, which hands its items to the adapter. Events from
 * the error and header rows travel back through the same relay.
 */
package com.evrimex.threecommas.presentation.dashboard.statistics

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DiffCallback
import adapter.Identifiable
import com.evrimex.threecommas.R
import ui.binding.FragmentStatsBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.reminders.inject.ViewState
import app.stats.adapter.StatsHeaderAdapterDelegates.createHeaderDelegate
import app.stats.adapter.StatsItemAdapterDelegates.createItemDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject
import app.listitems.ListItemDelegates.listItemDelegate
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsEvent
import com.badoo.mvicore.binder.using

internal class StatsFragment : MviCoreBindingFragment<StatisticsEvent, ViewState<Identifiable>, FragmentStatsBinding>(
    FragmentStatsBinding::inflate
) {

    @Inject lateinit var feature: StatisticsFeature

    override val featureDisposable get() = feature
    var tabIndex: Int = -1
    override val isScopeEnabled = false
    override val layoutRes: Int
        get() = tabIndex
    /**
     * This is read from the navigation data on every access, not cached.
     */
    override val featureScopeName: Any get() = navData.scope

    /**
     * The cast throws if the navigation data attached to this fragment is not a
     * SharedScopeNavData.
     */
    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    /**
     * Only the state's item list is rendered. The adapter's delegates choose a row type for each
     * item, so loader and error rows arrive as list items too.
     */
    override fun accept(viewModel: ViewState<Identifiable>) {
        renderItems(viewModel.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Binding happens after the recycler is set up and before ViewCreated is sent. This way
        // the state produced in response to that event finds both the binding and the adapter
        // ready.
        bindFeature()
        uiEventRelay.accept(StatisticsEvent.ViewCreated(savedInstanceState))
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    // Connects feature -> view (state) and view -> feature (UI events)
    private fun bindFeature() {
        binder.bind(feature to this using StatisticsStateMapper { getString(it) })
        binder.bind(this to feature using StatisticsEventMapper())
    }

    private fun initViews() {
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.statsRecycler.apply {
            setChangeAnimationsEnabled(false)
            // getDimension returns pixels as a float, and toInt truncates it, so 12.75 becomes 12.
            val spaceSmall = resources.getDimension(R.dimen.list_item_margin_horizontal).toInt()

            layoutManager = LinearLayoutManager(context)

            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                // delegates-base
                createLoaderDelegate(),
                createFullScreenErrorDelegate({ it: StatisticsEvent -> uiEventRelay.accept(it) }, { errorParser.getErrorMessage(it) }, 0),
                // delegates-list
                listItemDelegate(0, 0),
                // delegates-stats
                createItemDelegate(spaceSmall),
                createHeaderDelegate(spaceSmall) { it: StatisticsEvent -> uiEventRelay.accept(it) },
            )
        }
    }

    private fun renderItems(items: List<Identifiable>) {
        binding.statsRecycler.setAdapterItems(items)
    }
}
