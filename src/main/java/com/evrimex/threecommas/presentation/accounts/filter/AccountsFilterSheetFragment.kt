/*
 * Shows the accounts filter as a bottom sheet driven by an MVICore feature. bindMessages maps
 * feature states into view models that arrive in accept, and maps this fragment's UI actions back
 * into wishes for the feature. onViewCreated first builds the content fragment and title block,
 * then binds, then sends a ViewCreated action carrying the navigation data and saved state. Each
 * view model sets the title, the visibility of the title buttons, and whether the content fragment
 * is recreated.
 */
package com.evrimex.threecommas.presentation.accounts.filter

import app.accounts.filter.AccountsFilterViewModel
import android.os.Bundle
import android.view.View
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.AccountsFilterFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import adapter.Identifiable
import ui.binding.BottomSheetTitleBinding

class AccountsFilterSheetFragment : MviCoreOuterBottomSheetFragment<AccountsFilterAction, AccountsFilterViewModel>() {

    @Inject
    lateinit var feature: AccountsFilterFeature
    override val featureDisposable get() = feature
    /**
     * Stays null until the first view model arrives, so the first render only records the count
     * and never replaces the content.
     */
    private var lastItemCount: Int? = null

    override val featureScopeName: Any = AccountsFilterFeatureScope::class.java

    /**
     * The cast throws if the navigator supplies a different data type; being lazy, it is first
     * resolved when ViewCreated is sent.
     */
    private val navData: AccountsFilterNavData by lazy { AppNavigator.helpers.getNavigationData(this) as AccountsFilterNavData }

    fun applyState(state: AccountsFilterFeature.NoEvent) {
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    override fun accept(viewModel: AccountsFilterViewModel) {
        updateTitleButtons(
            resetEnabled = viewModel.isExpand(),
            applyEnabled = viewModel.isDefaultVisible()
        )
        updateItemCount(
            items = viewModel.getItems()
        )
    }

    // Recreates the content when the number of items changes after the first render
    fun updateItemCount(items: List<Identifiable>) {
        val newItemCount = items.size
        val currentItemCount = lastItemCount
        // Example: counts 5, 5, 3 record 5, then do nothing, then record 3 and swap in a new
        // content fragment.
        if (currentItemCount == null) {
            lastItemCount = newItemCount
        } else if (currentItemCount != newItemCount) {
            lastItemCount = newItemCount
            replaceChildFragment(AccountsFilterContentFragment())
        }
    }

    fun updateTitleButtons(
        resetEnabled: Boolean,
        applyEnabled: Boolean
    ) {
        // The title resource depends only on resetEnabled; the negative button's visibility
        // depends only on applyEnabled.
        val titleResId = if (resetEnabled) R.string.search_select_account else R.string.deals_filter_title
        titleBlockBinding.bottomSheetTitle.text = getString(titleResId)

        titleBlockBinding.positiveButton.visibility = if (resetEnabled) View.GONE else View.VISIBLE
        titleBlockBinding.negativeButton.visibility = if (applyEnabled) View.VISIBLE else View.GONE
    }

    fun bindMessages() {
        // States are mapped with a resolver that formats a string resource id with its arguments;
        // the second binding turns UI actions into wishes.
        binder.bind(
            feature to this using AccountsFilterViewStateMapper { id, args ->
                getString(id, *args)
            }
        )
        binder.bind(
            this to feature using UiEventToWishMapper()
        )
    }

    fun setupTitleBlock() {
        with(titleBlockBinding.negativeButton) {
            text = getString(R.string.smart_trades_filters_set_defaults)
            // The negative button sends Retry on click and the positive button sends Reset.
            bindClickEvent(AccountsFilterAction.Retry.INSTANCE)
        }

        with(titleBlockBinding.positiveButton) {
            text = getString(R.string.smart_trades_filters_apply_button)
            bindClickEvent(AccountsFilterAction.Reset.INSTANCE)
        }
    }

    override fun setupContent() {
        binding.bottomSheet.recyclerView.isNestedScrollingEnabled = false
        replaceChildFragment(AccountsFilterContentFragment(), R.id.bottom_sheet_fragment_container)

        setupBackButton()
        setupTitleBlock()
    }

    /**
     * bindMessages runs before ViewCreated is pushed, so the fragment-to-feature binding exists
     * when that action is emitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        bindMessages()
        uiEventRelay.accept(AccountsFilterAction.ViewCreated(navData, savedInstanceState))

        // The subscription is added to subscriptions so it is disposed along with them.
        news.subscribe { applyState(it) }.addTo(subscriptions)
    }

    private fun setupBackButton() {
        binding.bottomSheet.closeButton.bindClickEvent(AccountsFilterAction.Refresh.INSTANCE)
    }

    private val news: Observable<AccountsFilterFeature.NoEvent> by lazy { Observable.wrap(feature.news) }

    /**
     * Sends the same Refresh action as the close button and returns true to consume the back
     * press.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(AccountsFilterAction.Refresh.INSTANCE)
        return true
    }

    /**
     * Inflated on first access and attached straight into the header container; setupTitleBlock
     * triggers this during setupContent.
     */
    private val titleBlockBinding: BottomSheetTitleBinding by lazy {
        BottomSheetTitleBinding.inflate(layoutInflater, binding.bottomSheet.headerContainer, true)
    }
}
