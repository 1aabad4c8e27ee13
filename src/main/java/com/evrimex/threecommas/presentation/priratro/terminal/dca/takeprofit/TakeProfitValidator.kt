package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit

import app.preview.FieldValidator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.State
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The take profit rules of the DCA terminal, keyed by the fields of create_bot: a positive target,
 * a positive trailing deviation below the target when trailing is on, and what the server last
 * refused for the same value.
 */
@DcaBotTerminalFeatureScope
class TakeProfitValidator @Inject constructor(resources: ResourcesProvider) : FieldValidator(resources) {

    fun validate(state: State): State {
        val errors = LinkedHashMap<String, List<String>>()
        serverFieldKeys(state).forEach { (field, value) -> addServerError(errors, state.errorsFromServer, field, value) }
        val target = state.targetProfit
        if (checkHasDecimal(errors, TAKE_PROFIT, target, R.string.trading_terminal_validation_no_value)) {
            checkGreaterThan(errors, TAKE_PROFIT, target!!, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
        }
        if (state.trailingEnabled) {
            if (checkGreaterThan(errors, TRAILING, state.trailingPercent, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq) && target != null) {
                checkLowerThan(errors, TRAILING, state.trailingPercent, target, R.string.trading_terminal_validation_greater_than_or_eq)
            }
        }
        return state.copy(errors = errors)
    }

    companion object {
        private const val TAKE_PROFIT = "take_profit"
        private const val TRAILING = "trailing_deviation"

        /** True when the errors hold one of the take-profit fields. */
        @JvmStatic
        fun hasErrors(errors: Map<String, List<String>>): Boolean =
            listOf(TAKE_PROFIT, TRAILING).any { it in errors }

        /** The values sent for the take profit, under the server's field names. */
        @JvmStatic
        fun serverFieldKeys(state: State): Map<String, Any> = buildMap {
            state.targetProfit?.let { put(TAKE_PROFIT, it) }
            if (state.trailingEnabled) put(TRAILING, state.trailingPercent)
        }
    }
}
