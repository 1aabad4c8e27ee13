/*
 * Shows a bottom sheet for choosing how accounts are sorted, driven by an MVI feature. On view
 * creation it builds the title block and list, binds the feature's state to this fragment through
 * AccountsSortStateMapper and this fragment's UI events back to the feature through
 * EventToWishMapper, then sends ViewCreated with the navigation data and any saved bundle. Each
 * view model passed to accept toggles the reset button and replaces the list items, and saving
 * state is left to the feature.
 */
package com.evrimex.threecommas.presentation.accounts.sort

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.badoo.binder.using
import com.evrimex.threecommas.R
import ui.binding.BottomSheetTitleBinding
import com.evrimex.threecommas.di.scopes.screens.AccountsSortFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import accounts.sort.di.AccountsSortViewModel
import app.keyitems.KeySortItemDelegate
import app.listitems.SpaceDelegates
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import adapter.DiffCallback
import adapter.Identifiable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class AccountsSortSheetFragment :
  MviCoreOuterBottomSheetFragment<AccountsSortEvent, AccountsSortViewModel>() {

  /**
   * Class object returned as featureScopeName, so the scope key stays the same for every instance
   * of this fragment.
   */
  private val scopeKey = AccountsSortFeatureScope::class.java

  @Inject lateinit var feature: AccountsSortFeature
  override val featureScopeName: Any get() = scopeKey
  override val featureDisposable: AccountsSortFeature get() = feature

  /**
   * Lazy, so the navigation data is read on first use in onViewCreated; the as cast throws if the
   * stored data is not an AccountsSortNavData.
   */
  private val navData by lazy { AppNavigator.helpers.getNavigationData(this) as AccountsSortNavData }
  /**
   * Inflating with attachToParent true puts the title into headerContainer; being lazy, this
   * happens once, on first access in setupTitleBlock.
   */
  private val titleBinding by lazy {
    BottomSheetTitleBinding.inflate(
      layoutInflater,
      binding.bottomSheet.headerContainer,
      true,
    )
  }

  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    setupViews()
    bindResources()
    // Sent last, after bindResources, so the event reaches the feature through the
    // EventToWishMapper binding.
    uiEventRelay.accept(AccountsSortEvent.ViewCreated(navData, savedInstanceState))
  }

  override fun bindResources() {
    // The mapper gets a resolver that formats a string resource with its arguments through
    // getString.
    binder.bind(
      feature to this using AccountsSortStateMapper { id, args -> getString(id, *args) },
    )
    binder.bind(this to feature using EventToWishMapper())
  }

  private fun setupViews() {
    setupTitleBlock()
    setupRecycler()
  }

  private fun setNegativeButtonVisible(visible: Boolean) {
    titleBinding.negativeButton.isVisible = visible
  }

  private fun setupTitleBlock() {
    titleBinding.bottomSheetTitle.text = getString(R.string.deals_sort_title)
    titleBinding.negativeButton.let {
      it.text = getString(R.string.smart_trades_filters_set_defaults)
      // The reset button sends Refreshed; accept shows or hides it from defaultVisible.
      it.bindClickEvent(AccountsSortEvent.Refreshed.instance)
    }
    titleBinding.positiveButton.let {
      it.text = getString(R.string.smart_trades_filters_apply_button)
      // The apply button sends Dismissed.
      it.bindClickEvent(AccountsSortEvent.Dismissed.instance)
    }
  }

  private fun setupRecycler() {
    binding.bottomSheet.recyclerView.apply {
      setChangeAnimationsEnabled(false)
      // The adapter diffs Identifiable items and renders loaders, full-screen errors (events go to
      // uiEventRelay, messages come from errorParser, 14dp), spacers and sort rows whose clicks
      // also go to uiEventRelay.
      this.adapter =
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
          DiffCallback<Identifiable>(),
          LoaderDelegate.createLoaderDelegate(),
          FullScreenErrorDelegates.createFullScreenErrorDelegate<AccountsSortEvent>(
            { uiEventRelay.accept(it) },
            { errorParser.getErrorMessage(it) },
            dpToPx(14),
          ),
          SpaceDelegates.createSpaceDelegate(),
          KeySortItemDelegate.createSortDelegate<AccountsSortEvent>(dpToPx(14)) { uiEventRelay.accept(it) },
        )
    }
  }

  // Back closes the sheet, as MviCoreOuterBottomSheetFragment does.
  override fun onBackPressed(): Boolean = super.onBackPressed()

  override fun saveState(bundle: Bundle) = feature.saveState(bundle)

  override fun accept(vm: AccountsSortViewModel) {
    with(vm) {
      setNegativeButtonVisible(defaultVisible)
      binding.bottomSheet.recyclerView.setAdapterItems(items)
    }
  }
}
