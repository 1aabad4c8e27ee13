/*
 * Keeps the leverage options whose type is anything other than MarginMode.NOT_SPECIFIED, in their
 * original order; an empty input gives an empty list.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

import com.evrimex.threecommas.models.accounts.LeverageData
import app.market.net.MarginMode

object SpecifiedLeverageFilter : (List<LeverageData>) -> List<LeverageData> {

    override fun invoke(options: List<LeverageData>) =
        options.filter { it.type != MarginMode.NOT_SPECIFIED }
}
