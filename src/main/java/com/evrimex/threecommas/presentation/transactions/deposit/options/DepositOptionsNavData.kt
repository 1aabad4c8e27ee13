package com.evrimex.threecommas.presentation.transactions.deposit.options

import commas.api.monolith.presentation.base.nav.NavigationData
import kotlinx.parcelize.Parcelize

/** The exchange account the deposit options are offered for. */
@Parcelize
class DepositOptionsNavData(val accountId: Int, val exchangeName: String) : NavigationData
