package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import app.peldetia.EditMode
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.InvalidApiKeyException
import java.math.BigDecimal

/**
 * Grid terminal feature: actions, events, effects, state and one-off news for the grid bot screen.
 */
@GridBotFeatureScope
class PrisaRixFeature : h1.b_2<
    PrisaRixFeature.Action,
    PrisaRixFeature.Event,
    PrisaRixFeature.Effect,
    PrisaRixFeature.State,
    PrisaRixFeature.News> {

    /**
     * One-off notifications that are not kept in State.
     */
    sealed class News {

        object Dismissed : News()

        class Failed(val ex: Throwable) : News()
    }

    // Turns finished effects into follow-up actions.
    class EffectHandler(
        private val resources: ResourcesProvider
    ) : Function3<Event, Effect, State, Event?> {

        /**
         * Maps a finished effect to at most one follow-up event. Null, including for every effect
         * not listed, means nothing follows.
         */
        override fun invoke(action: Event, effect: Effect, state: State): Event? {

            return when (effect) {

                is Effect.Started -> Event.Dispatch(Action.Retry)
                is Effect.AccountsLoaded -> fromAccounts(effect, state)
                is Effect.PairsLoaded -> fromPairs(effect, state)
                is Effect.PairSelected -> Event.PairChanged(pair = effect.pair.id)
                is Effect.Refreshed -> Event.Dispatch(Action.Refresh)
                is Effect.LeverageLoaded -> fromLeverage(effect, state)
                is Effect.SettingsLoaded -> fromSettings(state)
                is Effect.Applied -> Event.Dispatch(Action.Back)
                is Effect.Closed -> Event.Dispatch(Action.Clear)
                is Effect.DismissRequested -> Event.Dispatch(Action.Dismiss)
                is Effect.ResetRequested -> Event.Dispatch(Action.Reset)
                else -> null
            }
        }

        fun fromPairs(effect: Effect.PairsLoaded, state: State): Event {

            // When not creating, the bot's saved pair must be among the loaded pairs, or an error
            // is raised. When creating, the first loaded pair is used, and an empty list gives a
            // different error.
            return if (state.mode != EditMode.CREATE) {

                val pair = effect.result.pairs.find {
                    it.matchesPair(state.bot.pair)
                }

                pair?.let {
                    pairToEvent(pair = pair, state = state)
                } ?: Event.Error(
                    cause = MessageException(resources.getFormattedString(R.string.grid_terminal_no_price))
                )
            } else {
                val pair = effect.result.pairs.firstOrNull()

                pair?.let {
                    pairToEvent(pair = pair, state = state)
                } ?: Event.Error(
                    cause = MessageException(resources.getFormattedString(R.string.grid_terminal_no_prices))
                )
            }
        }

        fun fromAccounts(effect: Effect.AccountsLoaded, state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // When not creating, an account missing from the loaded list is reported as an
                // invalid API key, together with the bot's stored account.
                val account = effect.accounts.find {
                    it.id == state.bot.account.id
                }

                if (account != null) {
                    Event.Dispatch(
                        Action.SetAccount(
                            account = account
                        )
                    )
                } else {
                    Event.AccountError(
                        cause = InvalidApiKeyException(),
                        account = state.bot.account
                    )
                }
            } else {
                // When creating with no accounts loaded, no event is sent and no error is raised.
                val account = effect.accounts.firstOrNull()

                if (account != null) {
                    Event.Dispatch(
                        action = Action.SetAccount(
                            account = account
                        )
                    )
                } else {
                    null
                }
            }
        }

        fun fromLeverage(effect: Effect.LeverageLoaded, state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // Only margin modes are compared. The bot's saved leverage value is kept, and if
                // no loaded entry has the bot's margin mode, nothing is dispatched.
                val leverage = effect.leverages.map {
                    it.marginMode
                }.find {
                    it == state.bot.marginMode
                }

                leverage?.let {
                    Event.Dispatch(Action.SetLeverage(leverage, state.bot.leverage))
                }
            } else {
                val leverage = effect.leverage

                Event.Dispatch(

                    action = Action.SetLeverage(
                        leverage.marginMode,
                        leverage.value
                    )
                )
            }
        }

        fun fromSettings(state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // Searches filteredPairs, not all pairs, so a pair hidden by the filter is not
                // selected and yields null.
                val pair = state.filteredPairs.find {
                    it.matchesPair(state.bot.pair)
                }

                pair?.let {
                    Event.Dispatch(
                        action = Action.SelectPair(
                            pair = pair
                        )
                    )
                }
            } else {

                state.filteredPairs.firstOrNull()?.let { pair ->
                    Event.Dispatch(Action.SelectPair(pair))
                }
            }
        }

        fun pairToEvent(pair: TradingPair, state: State): Event {

            val symbol = pair.quoteCoin
            // The logo URL is null when no market has the quote coin's code. The market is still
            // selected.
            val url = state.markets.find { it.code == pair.quoteCoin }?.logoUrl

            return Event.Dispatch(Action.SelectMarket(Market(symbol, url)))
        }
    }

    class Reducer(
        private val validator: PrisaRixValidator,
        private val resources: ResourcesProvider
    ) : (State, Effect) -> State {

        fun setLeverageValue(state: State, effect: Effect.LeverageValueChanged): State {

            val leverage = state.selectedLeverage.copy(
                value = effect.value
            )

            return refreshLeverage(state.copy(selectedLeverage = leverage))
        }

        fun applyLeverage(state: State, effect: Effect.LeverageChanged): State {

            val leverage = state.leverageData.firstOrNull {
                it.marginMode == effect.type
            }

            // Fallback order: the value carried by the effect, then the loaded entry's value, then
            // its default, then the shared default.
            val data = effect.value ?: leverage?.value ?: leverage?.defaultValue ?: defaultLeverageValue

            val selectedLeverage = state.selectedLeverage

            val value = data.format(0, true)

            val modifiedLeverage =
                selectedLeverage.withLeverage(
                    effect.type,
                    value
                )

            return refreshLeverage(state.copy(selectedLeverage = modifiedLeverage))
        }

        fun setLeverageData(state: State, effect: Effect.LeverageLoaded): State {

            return state.copy(
                leverageData = effect.leverages,
                isLoading = false
            )
        }

        fun setAccountError(state: State, effect: Effect.AccountErrorChanged): State {

            return state.copy(
                isLoading = false,
                accountError = effect.value
            )
        }

        fun resetAmount(state: State, effect: Effect.Reloaded): State {

            // Order matters: the max is set first, then sell info and the range check run on it,
            // and the percentages are computed from the checked state.
            val withMaxAmount = state.withMaxAmount(effect.value)

            val applyTradingSellInfo = applyTradingSellInfo(withMaxAmount)

            val applyRangeCheck = applyRangeCheck(applyTradingSellInfo)

            return applyRangeCheck.copy(
                formattedPercentageChange = calculatePercentageChange(applyRangeCheck),
                formattedPercentGap = calculatePercentGap(applyRangeCheck)
            )
        }

        fun updateTrailing(state: State, effect: Effect.TrailingChanged): State {

            // Example: takeProfit 110, currentPrice 100, upperPrice 105 gives gap 10 and diff -5.
            // recharge is true because diff is negative, and gap < diff is false.
            val gap = state.takeProfit - state.currentPrice

            val diff = state.currentPrice - state.upperPrice

            val negGap = gap.signum() < 0

            val recharge = diff.signum() < 0

            val hasRecharge = negGap || recharge

            // True when the stored trailing flag disagrees with the new value gap < diff.
            val isTrailing = state.isTrailingEnabled != (gap < diff)

            val withTrailingInfo = state.copy(trailingInfo = effect.value)

            // Ready state takes the default amount. Otherwise the formatted balance is used.
            val withSettingsAmount = applySettingsAmount(
                withTrailingInfo,
                if (state.isReady) {
                    withTrailingInfo.defaultAmount()
                } else {
                    withTrailingInfo.formattedBalance
                }
            )

            val withTrailingFlag = withSettingsAmount.withTrailingFlag(gap < diff)

            // Sell info and the range check are only recomputed when the trailing flag changes or
            // one of the differences is negative. Otherwise the amount and flag are written
            // without checks.
            return when (isTrailing || hasRecharge) {
                true -> applyRangeCheck(applyTradingSellInfo(withTrailingFlag))
                false -> withTrailingFlag
            }
        }

        /**
         * Like the other with* helpers, this writes only aiSettings when isReady and only
         * manualSettings otherwise. The other settings object is left as it was.
         */
        fun State.withMaxAmount(value: BigDecimal): State {

            val aiSettings = if (isReady) {

                aiSettings.copy(
                    max = value
                )
            }
            else {
                aiSettings
            }

            val manualSettings = if (isReady) {
                manualSettings
            }
            else {
                manualSettings.copy(
                    max = value
                )
            }

            return copy(
                aiSettings = aiSettings,
                manualSettings = manualSettings
            )
        }

        fun State.withAmount(value: BigDecimal): State {

            val aiSettings = if (isReady) {

                aiSettings.copy(
                    amount = value
                )
            }
            else {
                aiSettings
            }

            val manualSettings = if (isReady) {
                manualSettings
            }
            else {
                manualSettings.copy(
                    amount = value
                )
            }

            return copy(
                aiSettings = aiSettings,
                manualSettings = manualSettings,
            )
        }

        fun State.withMinAmount(value: BigDecimal): State {

            val aiSettings = if (isReady) {

                aiSettings.copy(
                    min = value
                )
            }
            else {
                aiSettings
            }

            val manualSettings =if (isReady) {
                manualSettings
            }
            else {
                manualSettings.copy(
                    min = value
                )
            }

            return copy(
                aiSettings = aiSettings,
                manualSettings = manualSettings
            )
        }

        fun State.withPriceStep(value: BigDecimal): State {

            val aiSettings = if (isReady) {
                aiSettings.copy(
                    step = value
                )
            }
            else {
                aiSettings
            }

            val manualSettings = if (isReady) {
                manualSettings
            }
            else {
                manualSettings.copy(
                    step = value
                )
            }

            return copy(
                aiSettings = aiSettings,
                manualSettings = manualSettings
            )
        }

        fun State.withTrailingFlag(isSelected: Boolean): State {

            val aiSettings = if (isReady) {

                aiSettings.copy(
                    trailing = isSelected
                )
            }
            else {
                aiSettings
            }

            val manualSettings = if (isReady) {
                manualSettings
            }
            else {
                manualSettings.copy(
                    trailing = isSelected
                )
            }

            return copy(
                aiSettings = aiSettings,
                manualSettings = manualSettings
            )
        }

        fun changeAmount(state: State, effect: Effect.AmountChanged): State {

            return refreshTotals(applyTradingSellInfo(state.withAmount(effect.value)))
        }

        fun changeMinAmount(state: State, effect: Effect.MinAmountChanged): State {

            // The min gap is calculated from the state before the new min amount is applied.
            val updated = applyRangeCheck(
                applySettingsAmount(
                    state.withMinAmount(effect.value),
                    calculateMinGap(state, effect.value)
                )
            )

            // The step is zeroed after the range check, so the check still sees the previous step.
            return updated.withPriceStep(BigDecimal.ZERO)
        }

        fun changeStep(state: State, effect: Effect.StepChanged): State {

            // The min amount is derived from the new step against balanceQuote. Both are written
            // before the range check runs.
            val minAmount = scaledValue(effect.value, state.balanceQuote)

            return applyRangeCheck(
                applySettingsAmount(
                    state.withPriceStep(effect.value).withMinAmount(minAmount),
                    calculateMinGap(state, minAmount)
                )
            )
        }

        fun changeFlag(state: State, effect: Effect.FlagChanged): State {

            // Both percentage texts depend on the flag, so they are recomputed from the updated
            // state.
            val updated = state.copy(flag = effect.value)

            return updated.copy(
                formattedPercentageChange = calculatePercentageChange(updated),
                formattedPercentGap = calculatePercentGap(updated)
            )
        }
    }

    companion object {

        val amountPresets = listOf(
            BigDecimal(1),
            BigDecimal(2),
            BigDecimal(3),
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
            BigDecimal(125)
        )

        val defaultValues: List<BigDecimal>
            get() = defaultValueList

        val limitValues: List<BigDecimal>
            get() = limitValueList

        fun fromBundle(bundle: Bundle?): State? {
            // Keyed by the class's canonical name. A null bundle or a missing entry gives null.
            return bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
        }
    }

}
