/*
 * Passes a list of currency networks into a CurrencyNetworksLoaded effect as is. It does no
 * filtering here, so an empty list still produces the effect.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.accounts.CurrencyNetworks

object NetworksListMapper : (List<CurrencyNetworks>) -> WithdrawFeature.Effect {
    override fun invoke(_currencyNetworks: List<CurrencyNetworks>): WithdrawFeature.Effect {
        return WithdrawFeature.Effect.CurrencyNetworksLoaded(_currencyNetworks)
    }
}
