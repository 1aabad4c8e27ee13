package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.accounts.CurrencyNetworks

object SupportedNetworksFilter : (List<CurrencyNetworks>) -> List<CurrencyNetworks> {
    /**
     * Keeps only currencies open for withdrawal, in their original order, so an empty input gives an
     * empty list.
     */
    override fun invoke(list: List<CurrencyNetworks>): List<CurrencyNetworks> = list.filter { it.isWithdrawEnabled }
}
