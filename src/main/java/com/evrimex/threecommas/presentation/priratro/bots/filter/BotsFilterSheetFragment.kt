/*
 * Shows the bots filter as a bottom sheet. A child BotsFilterContentFragment fills its body, and
 * an MVI feature drives its title row and recycler. The binder feeds the feature's state to
 * accept() through BotsFilterStateMapper, and sends the fragment's UI events back to the feature
 * through BotsFilterEventMapper. onViewCreated builds the views, then the bindings, then sends
 * ViewCreated with the navigation data and saved state. It then listens to the feature's news so
 * it can rebuild the child content on Dismiss.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import daldevo.BotsFilterViewModel
import adapter.Identifiable
import com.badoo.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.BotsFilterFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import ui.binding.BottomSheetTitleBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BotsFilterSheetFragment : MviCoreOuterBottomSheetFragment<BotsFilterAction, BotsFilterViewModel>() {

    @Inject
    lateinit var feature: BotsFilterFeature

    private val scopeClass: Any = BotsFilterFeatureScope::class.java

    /**
     * Read on first use from the navigator's data for this fragment; the cast throws if that data
     * is missing or of another type.
     */
    private val navData: BotsFilterNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as BotsFilterNavData
    }

    /**
     * Inflated and attached to the title container on first access, so it must not be read before
     * the sheet's binding exists; later reads reuse the same views.
     */
    private val titleBlockBinding: BottomSheetTitleBinding by lazy {
        BottomSheetTitleBinding.inflate(layoutInflater, binding.includeFragmentBottomSheet.titleContainer, true)
    }

    /**
     * Wraps the feature's news source as an Observable so Rx operators can subscribe to it; the
     * one subscription is made in onViewCreated.
     */
    private val news: Observable<BotsFilterFeature.Notification> by lazy {
        Observable.wrap(feature.news)
    }

    override val featureDisposable get() = feature

    override val featureScopeName: Any get() = scopeClass

    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun onBackPressed(): Boolean {
        // Back is always consumed here. Closing goes through the feature as ApplyFilters (its Refresh
        // wish: out of the account selection, else closed) instead of the default back behaviour.
        uiEventRelay.accept(BotsFilterAction.ApplyFilters.INSTANCE)
        return true
    }

    override fun accept(viewModel: BotsFilterViewModel) {
        bindTitleBlock(viewModel.isExpand, viewModel.isDefaultVisible)
        bindItems(viewModel.items)
    }

    /**
     * isExpand switches the title row: true shows the account-selection title and hides the
     * positive button, and false shows the filter title with that button. The negative button
     * follows isDefaultVisible alone, so isExpand true with isDefaultVisible true still shows it.
     */
    private fun bindTitleBlock(isExpand: Boolean, isDefaultVisible: Boolean) {
        val titleText = getString(if (isExpand) R.string.search_select_account else R.string.deals_filter_title)
        titleBlockBinding.title.text = titleText
        titleBlockBinding.bottomSheetTitlePositiveButton.isVisible = !isExpand
        titleBlockBinding.bottomSheetTitleNegativeButton.isVisible = isDefaultVisible
    }

    private fun bindItems(items: List<Identifiable>) = with(binding.includeFragmentBottomSheet) {
        bottomSheetRecycler.setAdapterItems(items)
    }

    private fun setupBindings() {
        // The state mapper resolves string ids with format arguments through the fragment, so
        // view-model text comes from the app's resources.
        binder.bind(feature to this using BotsFilterStateMapper { id, args -> getString(id, *args) })
        binder.bind(this to feature using BotsFilterEventMapper())
    }

    private fun setupTitleBlock() = with(titleBlockBinding) {
        // The actions go by BotsFilterEventMapper's pairs: CloseFilters stores the defaults, Reset the filter chosen.
        bottomSheetTitleNegativeButton.text = getString(R.string.smart_trades_filters_set_defaults)
        bottomSheetTitleNegativeButton.bindClickEvent(BotsFilterAction.CloseFilters.INSTANCE)
        bottomSheetTitlePositiveButton.text = getString(R.string.smart_trades_filters_apply_button)
        bottomSheetTitlePositiveButton.bindClickEvent(BotsFilterAction.Reset.INSTANCE)
    }

    private fun setupViews() = with(binding.includeFragmentBottomSheet) {
        bottomSheetRecycler.isNestedScrollingEnabled = false
        replaceChildFragment(BotsFilterContentFragment(), R.id.bottom_sheet_fragment_container)
        setupBackButton()
        setupTitleBlock()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Bindings are made after setupViews, so accept() can only run once the title row and
        // recycler are set up.
        setupBindings()

        // Sent after setupBindings, so the fragment-to-feature binding is already in place when
        // the feature gets this first event.
        uiEventRelay.accept(BotsFilterAction.ViewCreated(navData, savedInstanceState))

        // Added to disposables, so this subscription is disposed together with the fragment's
        // other ones.
        news
            .subscribe { handleNews(it) }
            .addTo(disposables)
    }

    private fun setupBackButton() {
        binding.includeFragmentBottomSheet.bottomSheetBack.bindClickEvent(BotsFilterAction.ApplyFilters.INSTANCE)
    }

    private fun handleNews(news: BotsFilterFeature.Notification) {
        if (news is BotsFilterFeature.Notification.Dismiss) {
            // A fresh instance replaces the current child, so the content starts over from its
            // initial state; every other notification is ignored.
            replaceChildFragment(BotsFilterContentFragment())
        }
    }
}
