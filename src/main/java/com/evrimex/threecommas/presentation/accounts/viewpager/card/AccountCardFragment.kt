/*
 * Renders one account card: logo, names, balance, position indicator, chart, loading shimmer and
 * an invalid-key layout. create stores the navigation data and two callbacks before the fragment
 * is shown. On view creation the chart is hidden, click listeners are set, events are bound to the
 * feature through AccountCardEventMapper and state comes back through AccountCardViewStateMapper,
 * which receives resolvers for strings, colors and drawables, and then ViewCreated is sent. Each
 * view model passed to accept updates the shimmer first, then the chart, then logo, texts,
 * position and visibility.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.badoo.binder.using
import com.bumptech.glide.Glide
import com.evrimex.threecommas.R
import ui.binding.FragmentAccountBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.hideChart
import com.evrimex.threecommas.presentation.utils.resolveColor
import account.card.ViewModel as AccountCardViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class AccountCardFragment :
  MviCoreBindingFragment<AccountCardEvent, AccountCardViewModel, FragmentAccountBinding>(
    FragmentAccountBinding::inflate,
  ) {

  private val scopeKey = AccountCardFragment::class.java

  @Inject lateinit var feature: AccountCardFeature
  override val featureScopeName: Any get() = scopeKey
  override val featureDisposable: AccountCardFeature get() = feature

  /**
   * Both callbacks are assigned only in create.
   */
  private var quoteCallback: ((String) -> Unit)? = null
  private var intervalCallback: ((String) -> Unit)? = null
  private var position = -1

  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    setupViews()
    bindStrings()
    // getNavData depends on create having stored AccountCardNavData on this fragment.
    uiEventRelay.accept(AccountCardEvent.ViewCreated(getNavData(), savedInstanceState))
  }

  private fun setupViews() {
    setupApiKeyClick()
    setupChart()
    setupBalanceClick()
  }

  private fun bindStrings() {
    binder.bind(this to feature using AccountCardEventMapper())
    binder.bind(
      feature to this using
        AccountCardViewStateMapper(
          { id -> getString(id) },
          { requireNonNullContext().resolveColor(it) },
          { requireNonNullContext().getDrawableCompat(it) },
        ),
    )
  }

  private fun setupApiKeyClick() {
    binding.contentLayout.setOnClickListener {
      this.uiEventRelay.accept(AccountCardEvent.ViewDestroyed.INSTANCE)
    }
  }

  private fun setupBalanceClick() {
    binding.updateApiKeyButton.setOnClickListener {
      this.uiEventRelay.accept(AccountCardEvent.ViewDestroyed.INSTANCE)
    }
  }

  /**
   * The chart starts hidden; bindChart later fills it with data from each view model.
   */
  private fun setupChart() {
    binding.chart.hideChart()
  }

  override fun accept(vm: AccountCardViewModel) {
    bindShimmer(vm)
    bindChart(vm)
    bindState(vm)
  }

  private fun bindState(vm: AccountCardViewModel) {
    bindLogo(vm)
    bindTexts(vm)
    bindPosition(vm)
    bindVisibility(vm)
  }

  private fun bindVisibility(vm: AccountCardViewModel) {
    with(binding) {
      // The balance view and the invalid-key layout are shown one at a time: exactly one is
      // visible for any value of apiKeyInvalid.
      balanceView.isVisible = !vm.apiKeyInvalid
      invalidApiKeyLayout.isVisible = vm.apiKeyInvalid
      excludedFromSummary.isVisible = vm.excludedFromBalanceVisible
      balanceView.bindData(vm.balanceData)
      updateApiKeyButton.isVisible = vm.isApiKeyUpdateRequired
    }
  }

  private fun bindChart(vm: AccountCardViewModel) {
    binding.chart.let {
      it.data = vm.chartData
      // Replacing data alone does not redraw the chart, so invalidate is called after it.
      it.invalidate()
    }
  }

  private fun bindLogo(vm: AccountCardViewModel) {
    with(vm.logo) {
      // Visibility comes from hasLogo; the when then binds either a drawable directly or a URL
      // through Glide.
      binding.marketLogo.isVisible = LogosKt.hasLogo(this)
      when (this) {
        is Logo.LogoDrawable -> LogosKt.bindLogoDrawable(this, binding.marketLogo)
        is Logo.LogoUrl -> binding.marketLogo.loadLogoUrl(this)
      }
    }
  }

  private fun bindShimmer(vm: AccountCardViewModel) {
    val isLoading = vm.isLoading
    binding.shimmer.root.isVisible = isLoading
    binding.balanceView.isVisible = !isLoading
    binding.headerGroup.isVisible = !isLoading
    binding.chart.isVisible = !isLoading
  }

  private fun bindPosition(vm: AccountCardViewModel) {
    with(vm) {
      // accountPosition is zero-based and shown one-based, e.g. position 2 of 5 accounts is
      // formatted with 3 and 5.
      getString(
        R.string.smart_trade_chars_indicator,
        accountPosition + 1,
        accountsTotal,
      ).let {
        // True when there are zero or one accounts; the indicator is then hidden, though its text
        // is still set.
        val visibility = (accountsTotal <= 1)
        binding.accountPosition.apply {
          this.isVisible = !visibility
          text = it
        }
      }
    }
  }

  private fun ImageView.loadLogoUrl(logo: Logo.LogoUrl) {
    // Glide is tied to this fragment's lifecycle, caches the transformed image on disk and crops
    // it to a circle.
    Glide
      .with(this@AccountCardFragment)
      .load(logo.url)
      .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
      .circleCrop()
      .into(this)
  }

  private fun bindTexts(vm: AccountCardViewModel) {
    binding.marketName.text = vm.marketName
    binding.accountName.text = vm.accountName
  }

  override fun saveState(bundle: Bundle) = feature.saveState(bundle)

  private fun getNavData(): AccountCardNavData =
    AppNavigator.helpers.getNavigationData(this) as AccountCardNavData

  override val layoutRes: Int get() = position

  companion object {
    fun create(
      navData: AccountCardNavData,
      sendQuoteEventToContainer: (String) -> Unit,
      sendIntervalEventToContainer: (String) -> Unit,
    ): AccountCardFragment =
      AccountCardFragment().apply {
        // Navigation data is stored here, before the fragment is attached, so that getNavData can
        // read it in onViewCreated.
        AppNavigator.helpers.setNavigationData(this, navData)
        quoteCallback = sendQuoteEventToContainer
        intervalCallback = sendIntervalEventToContainer
      }
  }
}
