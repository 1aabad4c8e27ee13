package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import android.os.Parcelable
import bot.model.StopBotAction
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.bots.GridStopLoss
import com.evrimex.threecommas.models.trades.TradingAccount
import constants.DEFAULT_CURRENT_VALUE
import conversions.toDecimalFromDoubleAlias
import conversions.toDecimalFromIntAlias
import h1.b_2
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import numbers.multiplyBy
import numbers.normalize
import app.peldetia.EditMode

/**
 * Reducer for the grid terminal. It is parameterised over this feature's Wish, Action, Effect,
 * State and Event types.
 */
@GridBotFeatureScope
class PrisaRixFeature : b_2<
    PrisaRixFeature.Wish,
    PrisaRixFeature.Action,
    PrisaRixFeature.Effect,
    PrisaRixFeature.State,
    PrisaRixFeature.Event,
    > {

    companion object {

        /**
         * These are percentages of the available balance, not absolute amounts. They must stay
         * ascending, because the first preset that clears the minimum is the one picked.
         */
        val amountPresets: List<BigDecimal> = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10), BigDecimal(25), BigDecimal(50),
            BigDecimal(100), BigDecimal(125)
        )

        /**
         * The state is stored under the feature's canonical class name. A null bundle, or no entry
         * under that key, gives null.
         */
        fun restore(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
    }

    /**
     * Parcelable so it can travel inside the State that restore reads back from a Bundle.
     */
    @Parcelize
    data class SettingsState(
        val startPrice: BigDecimal,
        val totalAmount: BigDecimal,
        val baseRate: BigDecimal,
        val levelsCount: BigDecimal,
        val upperLevels: List<BigDecimal>,
        val upperSteps: List<BigDecimal>,
        val lowerLevels: List<BigDecimal>,
        val lowerSteps: List<BigDecimal>,
        val upperLevel: BigDecimal,
        val lowerLevel: BigDecimal,
        val upperStep: BigDecimal,
        val lowerStep: BigDecimal,
        val profit: BigDecimal,
    ) : Parcelable

    sealed class Event {
        object Submit : Event()
        class Failed(val ex: Throwable) : Event()
    }

    class Reducer(
        val validator: PrisaRixValidator,
        val resources: ResourcesProvider,
    ) : (State, Effect) -> State {

        // Moves the nearest grid bound to the gap-adjusted edge and flags whether the price sits closer to the top.
        fun normalizeRange(state: State): State {
            val max = BigDecimal.valueOf(Integer.MAX_VALUE.toLong())
            val preBottom = calculateGap(state)
            var topSteps = state.currentSettingsSteps.firstOrNull()
            var bottomSteps = state.currentSettingsLevels.lastOrNull()
            // Shifts the first step down by the gap. If there are no steps, it shifts the last
            // level up by the gap. If both are missing, it falls back to DEFAULT_CURRENT_VALUE.
            val top = topSteps?.subtract(preBottom) ?: (bottomSteps?.add(preBottom) ?: DEFAULT_CURRENT_VALUE)
            // The shifted value replaces only one bound: the top if it is above the current price,
            // otherwise the bottom.
            if (top > state.currentPrice) {
                topSteps = top
            } else {
                bottomSteps = top
            }

            val postTop = topSteps?.subtract(state.currentPrice) ?: max
            val postBottom =
                if (bottomSteps == null) max else state.currentPrice.subtract(bottomSteps)

            // True only when the top is strictly closer to the price than the bottom. If both
            // bounds are missing, both distances are max and the result is false.
            val isOverlay = postTop < postBottom
            // isReady chooses which settings copy is written; the other is left untouched.
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        lowerStep = topSteps ?: DEFAULT_CURRENT_VALUE,
                        profit = bottomSteps ?: DEFAULT_CURRENT_VALUE,
                        doesNotFitRange = isOverlay,
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        lowerStep = topSteps ?: DEFAULT_CURRENT_VALUE,
                        profit = bottomSteps ?: DEFAULT_CURRENT_VALUE,
                        doesNotFitRange = isOverlay,
                    )
                )
        }

        /**
         * Range limits are always applied. The total is recomputed from the limited state, and the
         * balance reset to zero, only when not isReady.
         */
        fun finalizeState(state: State): State {
            var current: State = applyRangeLimits(state)
            if (!state.isReady) {
                val total = calculateTotal(current)
                current = current.withTotal(total).withBalance(BigDecimal.ZERO)
            }
            return current
        }

        fun applyAiSettings(state: State, effect: Effect.AiSettings): State {
            val value: GridAISettings = effect.settings
            // In CREATE both settings sets take the AI prices and grid count; in EDIT the user's
            // values are kept.
            val aiSettings: SettingsState = when (state.editMode) {
                EditMode.CREATE -> state.aiSettings.copy(
                    startPrice = value.upperPrice,
                    totalAmount = value.lowerPrice,
                    baseRate = value.gridsCount.toDecimalFromIntAlias(),
                    levelsCount = value.gridsCount.toDecimalFromIntAlias(),
                )
                EditMode.EDIT -> state.aiSettings
            }
            val manualSettings: SettingsState = when (state.editMode) {
                EditMode.CREATE -> state.manualSettings.copy(
                    startPrice = value.upperPrice,
                    totalAmount = value.lowerPrice,
                    baseRate = value.gridsCount.toDecimalFromIntAlias(),
                    levelsCount = value.gridsCount.toDecimalFromIntAlias(),
                )
                EditMode.EDIT -> state.manualSettings
            }
            var current = state.copy(
                aiSettingsLoading = false,
                aiWarning = value.warning,
                aiSettings = aiSettings,
                manualSettings = manualSettings,
            )
            // Order lines are rebuilt after the AI values are merged.
            current = applyOrderLines(current)
            val startPrice: BigDecimal
            val totalAmount: BigDecimal
            val accountDeposit: BigDecimal
            val upperStopLoss: GridStopLoss
            val lowerStopLoss: GridStopLoss
            when (current.editMode) {
                EditMode.CREATE -> {
                    // Smallest preset share of the balance that exceeds the minimum amount, else the largest one.
                    totalAmount = amountPresets.firstOrNull {
                        // The comparison is strict, so a preset giving exactly the minimum is
                        // skipped. With balance 1000 and minimum 40, 1%, 2% and 3% give 10, 20 and
                        // 30, so 5% (50) is chosen.
                        percentOf(it, availableBalance(current)) > minAmount(current)
                    } ?: amountPresets.last()
                    accountDeposit = percentOf(totalAmount, availableBalance(current))
                    startPrice = calculateQuantity(current, accountDeposit)
                    // Both stop losses start inactive. They sit at 1.09× manualSettings.startPrice
                    // and 0.91× manualSettings.totalAmount; for 100 that is 109 and 91.
                    upperStopLoss = GridStopLoss(
                        isActive = false,
                        amount = current.manualSettings.startPrice.multiplyBy(1.09.toDecimalFromDoubleAlias()),
                        actions = StopBotAction.STOP_BOT,
                    )
                    lowerStopLoss = GridStopLoss(
                        isActive = false,
                        amount = current.manualSettings.totalAmount.multiplyBy(0.91.toDecimalFromDoubleAlias()),
                        actions = StopBotAction.STOP_BOT,
                    )
                }
                EditMode.EDIT -> {
                    // EDIT takes the quantity from the existing bot, rounded to the pair's amount
                    // precision, and sets the balance to zero.
                    startPrice = state.bot.settings.quantity.normalize(state.selectedPair.amountPrecision, false)
                    accountDeposit = calculateTotal(current, startPrice)
                    totalAmount = 0.toDecimalFromIntAlias()
                    upperStopLoss = state.bot.stopLosses.upper
                    lowerStopLoss = state.bot.stopLosses.lower
                }
            }
            // The AI and manual settings get the same upper and lower levels. The rates are
            // computed from the state that already holds the rebuilt order lines.
            current = current.copy(
                aiSettings = current.aiSettings.copy(
                    upperLevel = startPrice,
                    lowerLevel = accountDeposit,
                ),
                manualSettings = current.manualSettings.copy(
                    upperLevel = startPrice,
                    lowerLevel = accountDeposit,
                ),
                upperStopLoss = upperStopLoss,
                lowerStopLoss = lowerStopLoss,
                baseRate = calculatePercentageChange(current),
                quoteRate = calculatePercentGap(current),
            )
            // withDefaults runs after withBalance.
            return current.withBalance(totalAmount).withDefaults()
        }

        /**
         * Levels are combined with steps, and range with prices, before fees are applied. Only the
         * settings selected by isReady are updated.
         */
        fun applyRangeLimits(state: State): State {
            val levels = state.currentSettingsLevels + state.currentSettingsSteps
            val steps = state.currentSettingsRange + state.currentSettingsPrices
            val remainLevels = calculateAmountWithFee(state, amounts = levels)
            val remainSteps = calculateAmountWithFee(state, amounts = steps)
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps
                    )
                )
        }

        /**
         * Replaces the account whose id matches and clears the checking flag and error. If no id
         * matches, the list is unchanged but the account is still selected.
         */
        fun applyAccountUpdate(state: State, effect: Effect.AccountUpdate): State {
            val selected = effect.account
            val accounts: List<TradingAccount> = state.accounts.map { account: TradingAccount ->
                if (account.id == effect.account.id) effect.account else account
            }
            return state.copy(
                selectedAccount = selected,
                accounts = accounts,
                accountChecking = false,
                throwable = null
            )
        }

        fun applyOrderLines(state: State): State {
            // All four line keys must be present in this map, or the !! below throws
            // NullPointerException.
            val orderLines: Map<String, List<BigDecimal>> = buildOrderLines(state)
            var result = state.run {
                if (isReady) {
                    val aiSettings = aiSettings.copy(
                        upperLevels = orderLines["active_sell_lines"]!!,
                        upperSteps = orderLines["all_sell_lines"]!!,
                        lowerLevels = orderLines["active_buy_lines"]!!,
                        lowerSteps = orderLines["all_buy_lines"]!!
                    )
                    copy(aiSettings = aiSettings)
                } else {
                    val manualSettings = manualSettings.copy(
                        upperLevels = orderLines["active_sell_lines"]!!,
                        upperSteps = orderLines["all_sell_lines"]!!,
                        lowerLevels = orderLines["active_buy_lines"]!!,
                        lowerSteps = orderLines["all_buy_lines"]!!
                    )
                    copy(manualSettings = manualSettings)
                }
            }
            // Bound normalisation runs on the copy that holds the new lines, not on the input
            // state.
            result = normalizeRange(result)
            return result
        }

        /**
         * Adds totals and averages on top of the same fee-adjusted values that applyRangeLimits
         * computes.
         */
        fun applyPriceLimits(state: State): State {
            val levels = state.currentSettingsLevels + state.currentSettingsSteps
            val steps = state.currentSettingsRange + state.currentSettingsPrices
            val remainLevels = calculateAmountWithFee(state, amounts = levels)
            val remainSteps = calculateAmountWithFee(state, amounts = steps)
            val totalLevels = calculateSum(state, state.currentSettingsSteps)
            val totalSteps = calculateSum(state, state.currentSettingsPrices)
            val minLevels = calculateAverageAmount(state, amounts = state.currentSettingsLevels)
            val minSteps = calculateAverageAmount(state, amounts = state.currentSettingsRange)
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps,
                        minLevels = minLevels,
                        minSteps = minSteps,
                        totalLevels = totalLevels,
                        totalSteps = totalSteps,
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps,
                        minLevels = minLevels,
                        minSteps = minSteps,
                        totalLevels = totalLevels,
                        totalSteps = totalSteps,
                    )
                )
        }

        /**
         * Info for any account other than the selected one is dropped, and the details-loading
         * flag stays as it was.
         */
        fun applyTradingInfo(state: State, effect: Effect.TradingInfoChanged): State =
            if (effect.position.id == state.selectedAccount.id)
                state.copy(
                    markets = effect.markets,
                    tradingInfo = effect.tradingInfo,
                    portfolio = effect.portfolio,
                    accountDetailsLoading = false
                )
            else
                state

        fun withAccountError(state: State, effect: Effect.AccountError): State =
            state.copy(accountChecking = false, throwable = effect.throwable)

        fun withAccounts(state: State, effect: Effect.AccountsUpdate): State =
            state.copy(accounts = effect.accounts, accountsLoading = false)

        fun withCreateInProgress(state: State): State =
            state.copy(createInProgress = true, createError = null)

        fun withAction(state: State, effect: Effect.ActionChange): State =
            state.copy(action = effect.action)

        /**
         * percent is on a 0–100 scale. For example, 25 of 400 is 400 × 0.25 = 100, normalised to 8
         * decimal places by default.
         */
        fun percentOf(percent: BigDecimal, balance: BigDecimal, scale: Int = 8): BigDecimal =
            balance.multiply(percent.movePointLeft(2)).normalize(scale)

        /**
         * Starting a load clears the previous error, so a stale failure is not shown while
         * loading.
         */
        fun withAiSettingsLoading(state: State): State =
            state.copy(aiSettingsLoading = true, aiSettingsError = null)

        fun withAiSettingsError(state: State, effect: Effect.AiSettingsError): State =
            state.copy(aiSettingsLoading = false, aiSettingsError = effect.throwable)

        fun withAccountChecking(state: State): State =
            state.copy(accountChecking = true, throwable = null)

        fun withAccountDetailsError(state: State, effect: Effect.AccountDetailsError): State =
            state.copy(accountDetailsLoading = false, accountDetailsError = effect.throwable)

        fun withAccountDetailsLoading(state: State): State =
            state.copy(accountDetailsLoading = true, accountDetailsError = null)
    }
}
