/*
 * Adapter delegates for two dashboard rows. The balance card hands its whole binding to the view's
 * bindData. The distribution chart shows up to three coin slots and an "other" entry, and each is
 * hidden when its entry is null. The bindEntry helper hides or fills one text view from one entry.
 */
package dashboard

import adapter.Identifiable
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.stats.adapter.BalanceWithSelectorsItem
import app.stats.adapter.CurrencyDistributionPlainChart
import com.evrimex.threecommas.presentation.controls.CoinLogoTitleSubtitleView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import items.DistributionEntry
import ui.binding.BalanceSelectorsItemBinding
import ui.binding.ListItemPlainChartBinding

/**
 * The summary balance card with its quote and interval selectors; a choice sends the selector's
 * event, a tap on the card calls onCardClick.
 */
fun <UiEvent> createBalanceWithSelectorsDelegate(
    startMargin: Int,
    lifecycleOwner: LifecycleOwner,
    onSeparateChanged: (UiEvent) -> Unit,
    onCardClick: () -> Unit
): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<BalanceWithSelectorsItem<UiEvent>, Identifiable, BalanceSelectorsItemBinding>(
        { inflater, parent -> BalanceSelectorsItemBinding.inflate(inflater, parent, false) }
    ) {
        // The margin, lifecycle owner and both callbacks are passed again on every bind; the
        // view's own bindData uses them.
        bind { binding.balance.bindData(item, startMargin, lifecycleOwner, onSeparateChanged, onCardClick) }
    }

/**
 * The share of the three largest coins and of the others; a tap calls onCurrencyClick.
 */
fun createCurrencyDistributionDelegate(onCurrencyClick: () -> Unit): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<CurrencyDistributionPlainChart, Identifiable, ListItemPlainChartBinding>(
        { inflater, parent -> ListItemPlainChartBinding.inflate(inflater, parent, false) }
    ) {
        // The listener is set once per holder rather than in bind, so rebinding adds none; it
        // passes no item data to onCurrencyClick.
        binding.container.setOnClickListener { onCurrencyClick() }
        bind {
            // A null entry hides both the logo and the text. The logo is bound only when its entry
            // is non-null, so a hidden logo keeps whatever it last showed.
            binding.firstCoin.isVisible = item.first != null
            binding.secondCoin.isVisible = item.second != null
            binding.thirdCoin.isVisible = item.third != null
            item.first?.let { binding.firstCoin.bindLogo(it.logoUrl, it.letter) }
            item.second?.let { binding.secondCoin.bindLogo(it.logoUrl, it.letter) }
            item.third?.let { binding.thirdCoin.bindLogo(it.logoUrl, it.letter) }
            binding.firstCoinText.bindEntry(item.first)
            binding.secondCoinText.bindEntry(item.second)
            binding.thirdCoinText.bindEntry(item.third)
            // "other" has no logo slot, so only its text view is shown or hidden.
            binding.otherCoins.bindEntry(item.other)
        }
    }

/**
 * For a non-null entry the view is shown and filled with logo, letter, code and percent. For null
 * it is only hidden and keeps its old values.
 */
private fun CoinLogoTitleSubtitleView.bindEntry(entry: DistributionEntry?) {
    isVisible = entry != null
    entry?.let { bind(it.logoUrl, it.letter, it.code, it.percent) }
}
