/*
 * Checks the safety-order form and returns a copy of the state whose error map holds every problem
 * found. Each value is read once through errorFields and checked against what the server last
 * refused for it. Local rules then run on the same keys. These keys are the ones
 * SafetyOrdersMapper passes to getHelpMessage, so an error filed here shows under the matching
 * field.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor

import app.bot.net.ValueUnit
import app.preview.FieldValidator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature.State
import java.math.BigDecimal
import javax.inject.Inject
import com.evrimex.threecommas.helpers.ResourcesProvider

/**
 * The safety-order rules, keyed by the fields of create_bot: the order volume in the chosen unit at
 * least the pair's minimum, positive scales and step, no more active orders than orders, and what
 * the server last refused for the same value.
 */
@DcaBotTerminalFeatureScope
class SafetyOrdersValidator @Inject constructor(resources: ResourcesProvider) : FieldValidator(resources) {

    /**
     * Server errors are added first and the local checks after, all into one LinkedHashMap, so its
     * key order follows the calls below.
     */
    fun validate(state: State): State {
        val errors = LinkedHashMap<String, List<String>>()
        val fields = errorFields(state)
        fields.forEach { (field, value) -> addServerError(errors, state.errorsFromServer, field, value) }
        // getValue cannot fail here, because errorFields always puts VOLUME. The cast holds
        // because every order volume getter yields a BigDecimal.
        val volume = fields.getValue(VOLUME) as BigDecimal
        // The minimum is compared only when checkHasDecimal returns true, so an empty volume is
        // never also tested against the minimum.
        if (checkHasDecimal(errors, VOLUME, volume, R.string.trading_terminal_validation_no_value)) {
            checkGreaterThanOrEq(errors, VOLUME, volume, minVolume(state), R.string.trading_terminal_validation_lower_than)
        }
        checkGreaterThan(errors, VOLUME_SCALE, state.orderVolumeMultiplier, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
        checkGreaterThan(errors, STEP, state.stepPercent, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
        checkGreaterThan(errors, STEP_SCALE, state.stepPercentMultiplier, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
        // Any error goes under the active orders key only. Example: 5 active orders with 3 max
        // orders fails, while 3 and 3 pass.
        checkLowerThanOrEq(errors, MAX_ACTIVE_ORDERS, BigDecimal(state.maxConcurrentOrders), BigDecimal(state.maxOrders), R.string.trading_terminal_validation_greater_than)
        // The new map replaces the old one whole, so errors from an earlier run never linger.
        return state.copy(errors = errors)
    }

    /**
     * Uses the same unit split as errorFields, so the volume and its minimum share a unit. QUOTE
     * and any other unit fall to the quote minimum.
     */
    private fun minVolume(state: State): BigDecimal = when (state.currencyType) {
        ValueUnit.BASE -> state.minTotalBase
        ValueUnit.PERCENT -> state.minTotalPercent
        else -> state.minTotalQuote
    }

    companion object {
        private const val VOLUME = "safety_order_volume"
        private const val VOLUME_SCALE = "martingale_volume_coefficient"
        private const val STEP = "safety_order_step_percentage"
        private const val STEP_SCALE = "martingale_step_coefficient"
        private const val MAX_ORDERS = "max_safety_orders"
        private const val MAX_ACTIVE_ORDERS = "active_safety_orders_count"

        /** True when the errors hold one of the safety-order fields. */
        @JvmStatic
        fun hasErrors(errors: Map<String, List<String>>): Boolean =
            listOf(VOLUME, VOLUME_SCALE, STEP, STEP_SCALE, MAX_ORDERS, MAX_ACTIVE_ORDERS).any { it in errors }

        /** The values sent for the safety orders, under the server's field names. */
        @JvmStatic
        fun errorFields(state: State): Map<String, Any> = mapOf(
            VOLUME to when (state.currencyType) {
                ValueUnit.BASE -> state.orderVolumeBase
                ValueUnit.PERCENT -> state.orderVolumePercent
                else -> state.orderVolumeQuote
            },
            VOLUME_SCALE to state.orderVolumeMultiplier,
            STEP to state.stepPercent,
            STEP_SCALE to state.stepPercentMultiplier,
            MAX_ORDERS to state.maxOrders,
            MAX_ACTIVE_ORDERS to state.maxConcurrentOrders
        )
    }
}
