package app.viewmodels

import adapter.Identifiable
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrencyViewModel

/** What the currency and network selector shows: the popular coins row and the list below it. */
class CurrenciesWithNetworksInfoSelectorState(
    val refreshing: Boolean,
    val popularCurrencies: List<CurrencyViewModel>,
    val otherTitleVisible: Boolean,
    val currencies: List<Identifiable>
)
