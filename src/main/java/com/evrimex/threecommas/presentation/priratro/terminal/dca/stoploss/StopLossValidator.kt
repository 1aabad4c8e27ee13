package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss

import app.preview.FieldValidator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature.State
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The stop loss rules of the DCA terminal, checked only while the stop loss is on: a percentage
 * beyond the deepest safety order (soMaxDeviation) and below 100, a positive timeout when it is on,
 * and what the server last refused for the same value.
 */
@DcaBotTerminalFeatureScope
class StopLossValidator @Inject constructor(resources: ResourcesProvider) : FieldValidator(resources) {

    fun validate(state: State): State {
        val errors = LinkedHashMap<String, List<String>>()
        if (state.stopLossEnabled) {
            validationFields(state).forEach { (field, value) -> addServerError(errors, state.errorsFromServer, field, value) }
            if (checkGreaterThan(errors, PERCENT, state.condPercent, state.soMaxDeviation, R.string.trading_terminal_validation_lower_than_or_eq)) {
                checkLowerThan(errors, PERCENT, state.condPercent, BigDecimal(100), R.string.trading_terminal_validation_greater_than_or_eq)
            }
            if (state.timeoutEnabled) {
                checkGreaterThan(errors, TIMEOUT, state.timeout, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
            }
        }
        return state.copy(errors = errors)
    }

    companion object {
        private const val PERCENT = "stop_loss_percentage"
        private const val TIMEOUT = "stop_loss_timeout_in_seconds"

        /** True when the errors hold one of the stop-loss fields. */
        @JvmStatic
        fun hasErrors(errors: Map<String, List<String>>): Boolean =
            listOf(PERCENT, TIMEOUT).any { it in errors }

        /** The values sent for the stop loss, under the server's field names. */
        @JvmStatic
        fun validationFields(state: State): Map<String, Any> = buildMap {
            put(PERCENT, state.condPercent)
            if (state.timeoutEnabled) put(TIMEOUT, state.timeout)
        }
    }
}
