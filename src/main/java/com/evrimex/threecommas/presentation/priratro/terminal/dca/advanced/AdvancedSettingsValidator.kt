package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced

import app.preview.FieldValidator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature.State
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The advanced settings rules, keyed by the fields of create_bot: no negative prices, volume or
 * delays, a price range whose top is above its bottom when both are set, a positive close timeout
 * when it is on, and what the server last refused for the same value.
 */
@DcaBotTerminalFeatureScope
class AdvancedSettingsValidator @Inject constructor(resources: ResourcesProvider) : FieldValidator(resources) {

    fun validate(state: State): State {
        val errors = LinkedHashMap<String, List<String>>()
        checkerFor(state).forEach { (field, value) -> addServerError(errors, state.errorsFromServer, field, value) }
        listOf(
            MIN_VOLUME to state.minDailyVolume,
            MIN_PRICE to state.minPrice,
            MAX_PRICE to state.maxPrice,
            START_DELAY to state.delayStart,
            COOLDOWN to state.delayBetween
        ).forEach { (field, value) ->
            checkGreaterThanOrEq(errors, field, value, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than)
        }
        if (state.minPrice.signum() > 0 && state.maxPrice.signum() > 0) {
            checkGreaterThan(errors, MAX_PRICE, state.maxPrice, state.minPrice, R.string.trading_terminal_validation_lower_than_or_eq)
        }
        state.dealsBeforeDisable?.let {
            checkGreaterThanInt(errors, DEALS_BEFORE_DISABLE, it, 0, R.string.trading_terminal_validation_lower_than_or_eq)
        }
        if (state.closeDealsTimeoutEnabled) {
            checkGreaterThan(errors, CLOSE_TIMEOUT, state.closeDealsTimeout, BigDecimal.ZERO, R.string.trading_terminal_validation_lower_than_or_eq)
        }
        return state.copy(errors = errors)
    }

    companion object {
        private const val MIN_VOLUME = "min_volume_btc_24h"
        private const val MIN_PRICE = "min_price"
        private const val MAX_PRICE = "max_price"
        private const val START_DELAY = "deal_start_delay_seconds"
        private const val COOLDOWN = "cooldown"
        private const val DEALS_BEFORE_DISABLE = "disable_after_deals_count"
        private const val CLOSE_TIMEOUT = "close_deals_timeout"

        /** True when the errors hold one of the advanced-settings fields. */
        @JvmStatic
        fun hasErrors(errors: Map<String, List<String>>): Boolean =
            listOf(MIN_VOLUME, MIN_PRICE, MAX_PRICE, START_DELAY, COOLDOWN, DEALS_BEFORE_DISABLE, CLOSE_TIMEOUT).any { it in errors }

        /** The values sent for the advanced settings, under the server's field names. */
        @JvmStatic
        fun checkerFor(state: State): Map<String, Any> = buildMap {
            put(MIN_VOLUME, state.minDailyVolume)
            put(MIN_PRICE, state.minPrice)
            put(MAX_PRICE, state.maxPrice)
            put(START_DELAY, state.delayStart)
            put(COOLDOWN, state.delayBetween)
            state.dealsBeforeDisable?.let { put(DEALS_BEFORE_DISABLE, it) }
            put(CLOSE_TIMEOUT, state.closeDealsTimeout)
        }
    }
}
