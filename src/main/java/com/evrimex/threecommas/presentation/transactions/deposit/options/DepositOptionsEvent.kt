/*
 * User actions from the deposit options sheet and its list, each mapped one-to-one to a
 * DepositOptionsFeature.Wish by EventToActionMapper.
 */
package com.evrimex.threecommas.presentation.transactions.deposit.options

import android.os.Bundle

sealed class DepositOptionsEvent {
    class ViewCreated(val navData: DepositOptionsNavData, val savedState: Bundle?) : DepositOptionsEvent()
    object CryptoDepositSelected : DepositOptionsEvent()
    object CardDepositSelected : DepositOptionsEvent()
    class CurrencyToBuySelected(val code: String) : DepositOptionsEvent()
    object Close : DepositOptionsEvent()
}
