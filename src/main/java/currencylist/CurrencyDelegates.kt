/*
 * Binds CurrencyItem rows through an adapter delegate. The click listener is set once when the
 * holder is made and reads item at tap time, so it sends the event of whichever row is bound then.
 * bind fills the texts and colours for each item.
 */
package currencylist

import adapter.Identifiable
import app.format.PriceFormatter
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.binding.ListItemCurrencyBinding
import java.util.Locale

/**
 * A coin's row: logo, name, code, price and change, green when up and red when down. A tap sends the
 * row's click event.
 */
fun currencyDelegate(onMoreActionsClicked: (CurrenciesEvent) -> Unit): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<CurrencyItem<CurrenciesEvent>, Identifiable, ListItemCurrencyBinding>(
        { inflater, parent -> ListItemCurrencyBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onMoreActionsClicked(item.clickEvent) }
        bind {
            binding.logo.bindLogo(item.logoUrl, item.code)
            binding.currencyName.text = item.name
            // Locale.ROOT keeps the result the same on every device, with no locale rules such as
            // the Turkish dotted and dotless i.
            binding.currencyCode.text = item.code.uppercase(Locale.ROOT)
            binding.currencyPriceUsd.text = item.price
            binding.currencyChangePercent.text = PriceFormatter.formatPercent(item.changePercent, true, 2, false)
            binding.currencyChange.text = PriceFormatter.formatAmount(item.change, true, 8, true, false, ',', '.', item.priceCurrency, false)
            // A negative changePercent picks the theme's red and zero or positive picks dark
            // green. Both change texts take that one colour, resolved from the theme attribute.
            val color = context.obtainStyledAttributes(intArrayOf(if (item.changePercent.signum() < 0) R.attr.red else R.attr.dark_green))
            binding.currencyChangePercent.setTextColor(color.getColor(0, 0))
            binding.currencyChange.setTextColor(color.getColor(0, 0))
            // The TypedArray must be recycled once its colour is read, because it is taken from a
            // shared pool.
            color.recycle()
        }
    }
