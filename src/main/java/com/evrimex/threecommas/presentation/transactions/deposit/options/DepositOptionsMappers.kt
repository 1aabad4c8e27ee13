/*
 * Holds the three mappings between the deposit sheet and its feature: events to wishes, state to
 * the sheet's title and readiness, and state to list rows.
 */
package com.evrimex.threecommas.presentation.transactions.deposit.options

import adapter.Identifiable
import adapter.UiTextKt
import adapters.items.ActionItem
import app.keyitems.KeyChevronWithIconItem
import app.ui.fullscreen.ErrorItem
import app.ui.fullscreen.LoaderItem
import app.ui.fullscreen.LoaderType
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt

/** What the deposit options sheet shows around its content: the title, and whether it is idle. */
class DepositOptionsViewModel(val title: String, val isReady: Boolean)

/**
 * Each event maps to exactly one wish. ViewCreated also carries the saved bundle, which Init uses
 * to restore the state.
 */
class EventToActionMapper : (DepositOptionsEvent) -> DepositOptionsFeature.Wish {
    override fun invoke(event: DepositOptionsEvent): DepositOptionsFeature.Wish = when (event) {
        is DepositOptionsEvent.ViewCreated -> DepositOptionsFeature.Wish.Init(event.navData, event.savedState)
        is DepositOptionsEvent.CryptoDepositSelected -> DepositOptionsFeature.Wish.OpenCryptoDeposit
        is DepositOptionsEvent.CardDepositSelected -> DepositOptionsFeature.Wish.OpenCardDeposit
        is DepositOptionsEvent.CurrencyToBuySelected -> DepositOptionsFeature.Wish.Buy(event.code)
        is DepositOptionsEvent.Close -> DepositOptionsFeature.Wish.Close
    }
}

/**
 * The title switches once card deposit is chosen. isReady is false during any loading, whether of
 * the coin list or of a deposit address.
 */
class ViewModelMapper(
    private val resToStr: (Int, Array<Any>) -> String
) : (DepositOptionsFeature.State) -> DepositOptionsViewModel {
    override fun invoke(state: DepositOptionsFeature.State) = DepositOptionsViewModel(
        resToStr(if (state.cardDeposit) R.string.deposit_options_card_title else R.string.deposit_options_title, emptyArray()),
        !state.loading
    )
}

/**
 * The options first: a crypto deposit and buying by card. Once buying by card is chosen, the coins
 * of the account that can be bought, or a loader or error row while they load.
 */
class ContentMapper : (DepositOptionsFeature.State) -> List<Identifiable> {
    /**
     * The cases are checked in order. Options come first, and after that an error beats the
     * loader. The loader shows only while no coins are present, so an address request (loading
     * set, coins present) keeps the coin list on screen.
     */
    override fun invoke(state: DepositOptionsFeature.State): List<Identifiable> = when {
        !state.cardDeposit -> listOf(
            ActionItem("crypto_deposit", R.string.deposit_options_crypto, R.drawable.ic_wallet, DepositOptionsEvent.CryptoDepositSelected),
            ActionItem("card_deposit", R.string.deposit_options_card, R.drawable.ic_bank_card, DepositOptionsEvent.CardDepositSelected)
        )
        // Retrying sends CardDepositSelected, which leads to OpenCardDeposit, then
        // CardDepositShown, then the post-processor's LoadCurrencies, so the list is requested
        // again.
        state.error != null -> listOf(ErrorItem<DepositOptionsEvent>(state.error, DepositOptionsEvent.CardDepositSelected, null, 4, null))
        state.loading && state.currencies.isEmpty() -> List(LOADER_ROWS) { LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null) }
        else -> state.currencies.map {
            // The currency code serves both as the row's identity and as the code sent with
            // CurrencyToBuySelected when the row is tapped.
            KeyChevronWithIconItem<DepositOptionsEvent>(
                it.currencyCode, false, UiTextKt.literalText(it.currencyName), it.currencyCode,
                LogosKt.urlLogo(it.logoUrl.orEmpty()), null, null, null,
                DepositOptionsEvent.CurrencyToBuySelected(it.currencyCode), 226, null
            )
        }
    }

    private companion object {
        /**
         * The number of placeholder rows shown while the first coin list loads.
         */
        const val LOADER_ROWS = 6
    }
}
