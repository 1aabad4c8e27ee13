package currenciespreviewstate

import adapter.Identifiable

/**
 * The favourite-coins preview: its rows (favourites, gainers and losers, their headers).
 */
data class CurrenciesPreviewViewState(val currencies: List<Identifiable>)
