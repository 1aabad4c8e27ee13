package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import com.evrimex.threecommas.models.bots.DealStartCondition
import commas.api.monolith.presentation.base.nav.NavigationData
import kotlinx.parcelize.Parcelize

/** The deal start condition to edit, or none to add a new one. */
@Parcelize
data class DealStartConditionNavData(val condition: DealStartCondition? = null) : NavigationData
