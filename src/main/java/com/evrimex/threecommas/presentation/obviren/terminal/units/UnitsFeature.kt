/*
 * Holds the units part of a smart-trade order form as one immutable, Parcelable State: amount,
 * price, total, their percentages of a balance, leverage, order and price types, and trailing.
 * Every Wish is wrapped in Action.Refresh and handed to the Actor. The Actor turns it into
 * Effects, mostly one directly, but some by cycling presets, reading a saved Bundle, or loading
 * leverage data from AccountsRepo. The Reducer folds each Effect into a new State, deriving amount
 * from total or total from amount according to which balance funds the trade, and passes the
 * result through UnitsValidator. DelayPreProcess and NewsPublisher each take an action, effect and
 * state; the first may return a leverage-reload action and the second a UnitsChanged news item.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

import android.os.Bundle
import android.os.Parcelable

import market.MarketType

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.PriceType
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import com.evrimex.threecommas.reps.AccountsRepo

import commas.api.network.exceptions.net.ServerException

import numbers.divideBy
import numbers.isNotZero
import numbers.multiplyBy
import decimals.roundValue

import decimals.DecimalConstants

import app.preview.EditAction
import app.preview.SampleData
import app.preview.StrategyStore

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import app.market.net.MarginMode

import numbers.decimal

import rx.ext.RxExtensionsKt

import app.trade.TradeStrategy

/**
 * Wiring for the store: the initial State is State(), and the wish mapper wraps every Wish in
 * Action.Refresh, so the Actor's outer when has a single branch. DelayPreProcess and NewsPublisher
 * are created once here and hold mutable fields, so their remembered values last as long as this
 * feature instance.
 */
@SmartTradeFeatureScope
class UnitsFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    validator: UnitsValidator
) : StrategyStore<UnitsFeature.Wish, UnitsFeature.Action, UnitsFeature.Effect, UnitsFeature.State, UnitsFeature.News>(
    State(),
    null,
    { wish: Wish -> Action.Refresh(wish) },
    Actor(accountsRepo),
    Reducer(validator),
    DelayPreProcess(),
    NewsPublisher()
) {

    // Chosen by balanceSource(). BALANCE_QUOTE_COIN treats the balance as money to spend, so
    // totalPercent is tracked and amount is derived from total. BALANCE_BASE_COIN treats it as
    // units to sell, so amountPercent is tracked and total is derived from amount. With NOTHING,
    // neither percent is recomputed.
    enum class BalanceSource { BALANCE_BASE_COIN, BALANCE_QUOTE_COIN, NOTHING }

    // balanceForComputation feeds every percent calculation and balanceForDisplay is only stored.
    // The default percents of 10 match a value in AmountPercentages. selectedAccId -1 means no
    // account has been chosen yet. loadedTradeApplied makes applyTrade copy a trade in only once.
    // When averageEnterPrice is non-null, NewsPublisher reports it in place of the form price.
    @Parcelize
    data class State(
        val launchMode: EditAction = EditAction.CREATE,
        val tradeType: TradeStrategy = TradeStrategy.UNKNOWN,
        val marketType: MarketType = MarketType.UNKNOWN,
        val selectedMarket: String = "",
        val selectedAccId: Int = -1,
        val selectedPair: TradingPair = SampleData.getTradingPair(),
        val balanceForComputation: BigDecimal = DecimalConstants.empty(),
        val balanceForDisplay: BigDecimal = DecimalConstants.empty(),
        val amount: BigDecimal = DecimalConstants.empty(),
        val amountPercent: BigDecimal = BigDecimal.TEN,
        val leverage: Leverage = Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE),
        val leverageDataState: LeverageDataState = LeverageDataState(),
        val price: BigDecimal = DecimalConstants.empty(),
        val positionOrderType: OrderType = OrderType.LIMIT,
        val positionPriceType: PriceType = PriceType.BID,
        val condOrderType: OrderType = OrderType.LIMIT,
        val condOrderPrice: BigDecimal = DecimalConstants.empty(),
        val averageEnterPrice: BigDecimal? = null,
        val totalVolume: BigDecimal = DecimalConstants.empty(),
        val totalPercent: BigDecimal = BigDecimal.TEN,
        val marketOrderAllowed: Boolean = false,
        val condOrderAllowed: Boolean = false,
        val trailingEnabled: Boolean = false,
        val trailingPercent: BigDecimal = BigDecimal.ONE,
        val isEditable: Boolean = false,
        val loadedTradeApplied: Boolean = false,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable

    // Filled by the leverage load. isLoading is true from LeveragesLoading until LeveragesLoaded
    // or ToggleError arrives. leverageTypeEditable comes only from a loaded trade.
    @Parcelize
    data class LeverageDataState(
        val options: List<LeverageData> = emptyList(),
        val currentLeverages: List<Leverage> = emptyList(),
        val leverageTypeEditable: Boolean = true,
        val isLoading: Boolean = false,
        val error: Throwable? = null
    ) : Parcelable

    // Inputs to the feature. The Next* objects carry no value because the Actor computes the next
    // one from the current state.
    sealed class Wish {
        class ApplyTrade(val trade: Trade) : Wish()
        class SetConditionOrder(val enabled: Boolean) : Wish()
        class Init(val data: SmartTradeNavData, val bundle: Bundle?) : Wish()
        object LoadLeverageOptions : Wish()
        object NextAmountPercent : Wish()
        object NextPriceType : Wish()
        object NextTotalPercent : Wish()
        class DiscardServerErrors(val ex: ServerException) : Wish()
        class SetAmount(val amount: BigDecimal) : Wish()
        class SetCondOrderPrice(val price: BigDecimal) : Wish()
        class SetCondOrderType(val orderType: OrderType) : Wish()
        class SetLeverage(val leverage: BigDecimal) : Wish()
        class ApplyLeverageType(val type: MarginMode) : Wish()
        class SetPrice(val price: BigDecimal) : Wish()
        class SetPositionOrderType(val orderType: OrderType) : Wish()
        class SetTotal(val total: BigDecimal) : Wish()
        class SetTrailingPercent(val percent: BigDecimal) : Wish()
        class SetTradingAccount(val account: TradingAccount) : Wish()
        class SelectPairAndAccount(
            val accountId: Int,
            val pair: TradingPair,
            val balancesForDisplayAndComputation: Pair<BigDecimal, BigDecimal>
        ) : Wish()
    }

    // The only action; it carries the original Wish through to the Actor.
    sealed class Action {
        class Refresh(val wish: Wish) : Action()
    }

    // toSingle wraps an effect in an Observable that emits exactly that one item. The Actor builds
    // most of its results this way.
    sealed class Effect {
        fun toSingle(): Observable<Effect> = Observable.just<Effect>(this)

        /**
         * Carries an account rather than a pair; the reducer reads only its market type and label.
         */
        class TradingPairLoaded(val account: TradingAccount) : Effect()
        class AmountChanged(val amount: BigDecimal) : Effect()
        class ChangePercent(val percent: BigDecimal) : Effect()
        class CondOrderPriceChanged(val price: BigDecimal) : Effect()
        class CondOrderTypeChanged(val orderType: OrderType) : Effect()
        class LeveragesLoaded(val options: List<LeverageData>, val currentLeverages: List<Leverage>) : Effect()
        object LeveragesLoading : Effect()
        /**
         * Sets the leverage error and clears isLoading, leaving whatever options are already in
         * the state.
         */
        class ToggleError(val error: Throwable) : Effect()
        class ToggleLeverageType(val type: MarginMode) : Effect()
        class ChangeLeverage(val leverage: BigDecimal) : Effect()
        class TradeLoaded(val trade: Trade) : Effect()
        class PairAndAccountIdSelected(
            val accountId: Int,
            val pair: TradingPair,
            val balancesForDisplayAndComputation: Pair<BigDecimal, BigDecimal>
        ) : Effect()
        class PositionOrderType(val orderType: OrderType) : Effect()
        class PriceChanged(val price: BigDecimal) : Effect()
        class SetupPriceType(val priceType: PriceType) : Effect()
        class Errors(val errors: Map<String, Pair<String, Any>>) : Effect()
        /**
         * StateRestored carries navigation data for a fresh start, while Restored carries a
         * complete saved State that replaces the current one.
         */
        class StateRestored(val data: SmartTradeNavData) : Effect()
        class Restored(val state: State) : Effect()
        class TotalPercent(val percent: BigDecimal) : Effect()
        class TotalChanged(val total: BigDecimal) : Effect()
        class ToggleConditionOrder(val enabled: Boolean) : Effect()
        class TrailingPercentChanged(val percent: BigDecimal) : Effect()
    }

    // Output for other parts of the screen. UnitsChanged is built only by NewsPublisher.
    sealed class News {
        class UnitsChanged(val amount: BigDecimal, val price: BigDecimal, val trailingEnabled: Boolean) : News()
    }

    // Maps a Refresh action to effects using the state current at dispatch. Only
    // LoadLeverageOptions does I/O and can emit more than one effect; every other branch emits
    // exactly one.
    class Actor(private val accountsRepo: AccountsRepo) : (State, Action) -> Observable<out Effect> {
        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
            is Action.Refresh -> when (val wish = action.wish) {
                is Wish.Init -> restoreState(wish.data, wish.bundle)
                is Wish.ApplyTrade -> Effect.TradeLoaded(wish.trade).toSingle()
                is Wish.SetPrice -> Effect.PriceChanged(wish.price).toSingle()
                is Wish.SetPositionOrderType -> Effect.PositionOrderType(wish.orderType).toSingle()
                // Reads the current price type from state, unlike the percent cycles, which
                // receive only the current percent.
                Wish.NextPriceType -> nextPriceType(state)
                is Wish.SetCondOrderType -> Effect.CondOrderTypeChanged(wish.orderType).toSingle()
                is Wish.SetCondOrderPrice -> Effect.CondOrderPriceChanged(wish.price).toSingle()
                is Wish.SetAmount -> Effect.AmountChanged(wish.amount).toSingle()
                Wish.NextAmountPercent -> nextAmountPercent(state.amountPercent)
                is Wish.SetTotal -> Effect.TotalChanged(wish.total).toSingle()
                Wish.NextTotalPercent -> nextTotalPercent(state.totalPercent)
                is Wish.SetConditionOrder -> Effect.ToggleConditionOrder(wish.enabled).toSingle()
                is Wish.SetTrailingPercent -> Effect.TrailingPercentChanged(wish.percent).toSingle()
                is Wish.SetTradingAccount -> Effect.TradingPairLoaded(wish.account).toSingle()
                is Wish.SelectPairAndAccount -> Effect.PairAndAccountIdSelected(
                    wish.accountId,
                    wish.pair,
                    wish.balancesForDisplayAndComputation
                ).toSingle()
                // Uses selectedAccId and selectedPair as they are when the wish is handled, so the
                // pair and account must be selected before this runs.
                Wish.LoadLeverageOptions -> loadLeverage(state)
                is Wish.ApplyLeverageType -> Effect.ToggleLeverageType(wish.type).toSingle()
                is Wish.SetLeverage -> Effect.ChangeLeverage(wish.leverage).toSingle()
                is Wish.DiscardServerErrors -> Effect.Errors(
                    wish.ex.parseServerValidation(UnitsValidator.Companion().collectValidatedValues(state))
                ).toSingle()
            }
        }

        // Takes the next preset above the current percent, wrapping around to the first one
        private fun nextAmountPercent(percent: BigDecimal): Observable<Effect> {
            // Example: 25 gives 50, 100 gives 5, and a typed value such as 30 that is not a preset
            // gives 50. The search relies on AmountPercentages being in ascending order.
            val next = UnitsFeature.AmountPercentages.firstOrNull { it > percent } ?: UnitsFeature.AmountPercentages[0]
            return Effect.ChangePercent(next).toSingle()
        }

        /**
         * Cycles BID to ASK to LAST and back to BID. The when must stay exhaustive over PriceType,
         * so adding a price type stops this from compiling until a branch is added.
         */
        private fun nextPriceType(state: State): Observable<Effect> {
            val next = when (state.positionPriceType) {
                PriceType.BID -> PriceType.ASK
                PriceType.ASK -> PriceType.LAST
                PriceType.LAST -> PriceType.BID
            }
            return Effect.SetupPriceType(next).toSingle()
        }

        /**
         * Shares the ascending AmountPercentages list with the amount cycle. Example: totalPercent
         * 7 gives 10, and 100 wraps to 5.
         */
        private fun nextTotalPercent(percent: BigDecimal): Observable<Effect> {
            val next = UnitsFeature.AmountPercentages.firstOrNull { it > percent } ?: UnitsFeature.AmountPercentages[0]
            return Effect.TotalPercent(next).toSingle()
        }

        /**
         * A State found in the bundle wins and replaces everything, including launchMode and
         * tradeType. With a null bundle or no saved entry, only the navigation data is applied.
         */
        private fun restoreState(data: SmartTradeNavData, bundle: Bundle?): Observable<Effect> {
            return readState(bundle)?.let { Effect.Restored(it).toSingle() }
                ?: Effect.StateRestored(data).toSingle()
        }

        private fun loadLeverage(state: State): Observable<Effect> {
            // Example: base ABC and quote XYZ give the symbol ABC_XYZ, which is passed to both
            // repo calls.
            val symbol = "${state.selectedPair.baseCoin}_${state.selectedPair.quoteCoin}"
            // Fetches options first, then current leverages for the same account and symbol. A
            // failure of the inner call becomes ToggleError inside flatMap, and a failure of the
            // outer call is caught by the last onErrorReturn, so failures arrive as items rather
            // than ending the stream with an error. startWith makes LeveragesLoading the first
            // emission, so the reducer clears old lists before the results arrive.
            return accountsRepo.leverageOptions2(state.selectedAccId, symbol)
                .map { it }
                .toObservable()
                .flatMap<Effect> { options: List<LeverageData> ->
                    accountsRepo.currentLeverages2(state.selectedAccId, symbol)
                        .toObservable()
                        .map<Effect> { currentLeverages -> Effect.LeveragesLoaded(options, currentLeverages) }
                        .onErrorReturn { Effect.ToggleError(it) }
                }
                .onErrorReturn { Effect.ToggleError(it) }
                .startWith(Effect.LeveragesLoading)
                .let { RxExtensionsKt.observeOnUi(it) }
        }
    }

    // Pure state transitions, one private function per effect. All share the helpers near the end
    // of the class to keep amount, total and the percents consistent.
    class Reducer(private val validator: UnitsValidator) : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            val newState = when (effect) {
                is Effect.StateRestored -> applyNavData(state, effect.data)
                is Effect.Restored -> effect.state
                is Effect.TradeLoaded -> applyTrade(state, effect.trade)
                is Effect.PositionOrderType -> applyPositionOrderType(state, effect.orderType)
                is Effect.PriceChanged -> applyPositionPrice(state, effect.price)
                is Effect.SetupPriceType -> applyPriceType(state, effect.priceType)
                is Effect.CondOrderTypeChanged -> applyOrderType(state, effect.orderType)
                is Effect.CondOrderPriceChanged -> applyPrice(state, effect.price)
                is Effect.AmountChanged -> applyAmount(state, effect.amount)
                is Effect.ChangePercent -> applyPercent(state, effect.percent)
                is Effect.TotalChanged -> applyTotal(state, effect.total)
                is Effect.TotalPercent -> applyTotalPercent(state, effect.percent)
                is Effect.ToggleConditionOrder -> applyConditionalToggle(state, effect.enabled)
                is Effect.TrailingPercentChanged -> applyTrailingPercent(state, effect.percent)
                is Effect.TradingPairLoaded -> applyTradingAccount(state, effect.account)
                is Effect.Errors -> state.copy(errorsFromServer = effect.errors)
                is Effect.PairAndAccountIdSelected -> applyAccountPair(
                    state,
                    effect.accountId,
                    effect.pair,
                    effect.balancesForDisplayAndComputation
                )
                Effect.LeveragesLoading -> applyLoading(state)
                is Effect.LeveragesLoaded -> applyLeverages(state, effect)
                is Effect.ToggleError -> applyError(state, effect.error)
                is Effect.ToggleLeverageType -> applyLeverageType(state, effect.type)
                is Effect.ChangeLeverage -> calcLeverage(state, effect.leverage)
            }
            // Validation runs after every effect, so errors always describe the state just
            // produced; the validator's result is what this reducer returns.
            return validator.validate(newState)
        }

        /**
         * Example: balance 1000 with value 5 gives volume 5000. A totalVolume of 500 gives 500 /
         * 5000 = 0.1, moved two places to 10, so totalPercent becomes 10.00. A value of zero still
         * stores 0 as the leverage but uses 1 for the volume. On other market types the state is
         * returned unchanged, including the leverage.
         */
        private fun calcLeverage(state: State, value: BigDecimal): State {
            val multiplier = value.takeIf { it.isNotZero() } ?: BigDecimal.ONE
            val volume = state.balanceForComputation.multiplyBy(multiplier)
            return if (state.marketType == MarketType.FUTURES) {
                // recalculate total percent for the leveraged balance
                val totalPercent = state.totalVolume
                    .divideBy(volume)
                    .movePointRight(2)
                    .roundValue(2)
                state.copy(
                    leverage = state.leverage.copy(state.leverage.type, value),
                    totalPercent = totalPercent
                )
            } else {
                state
            }
        }

        private fun applyLeverageType(state: State, type: MarginMode): State {
            // A default is looked up only while the value equals DecimalConstants.empty(); BigDecimal equals
            // is scale-sensitive. Otherwise the current value carries over to the new type. Lookup
            // order: current leverage of that type, first listed option value, option value, then
            // 1.
            val leverageValue = if (state.leverage.value == DecimalConstants.empty()) {
                // try to load current setup
                val current = state.leverageDataState.currentLeverages
                    .firstOrNull { it.type == type }
                    ?.value
                // Only the first option entry of the requested type is consulted.
                val data = state.leverageDataState.options
                    .firstOrNull { it.type == type }
                current ?: data?.fixValues?.firstOrNull() ?: data?.minValue ?: 1.decimal
            } else {
                state.leverage.value
            }
            // The type is always replaced, even when the value carries over unchanged.
            return state.copy(
                leverage = state.leverage.copy(type, leverageValue)
            )
        }

        /**
         * If the repo returned any current leverage, the first one is adopted with its own type
         * and value. Otherwise CROSS is used: for example, CROSS fixValues of 3 and 5 give
         * Leverage(CROSS, 3), and with no CROSS option it falls back to 1. Either way the state's
         * previous leverage is replaced.
         */
        private fun applyLeverages(state: State, effect: Effect.LeveragesLoaded): State {
            val leverage = effect.currentLeverages.getOrElse(0) {
                val cross = effect.options.firstOrNull { option ->
                    option.type == MarginMode.CROSS
                }
                Leverage(MarginMode.CROSS, cross?.fixValues?.firstOrNull() ?: cross?.minValue ?: 1.decimal)
            }
            return state.copy(
                leverage = leverage,
                leverageDataState = state.leverageDataState.copy(
                    options = effect.options,
                    currentLeverages = effect.currentLeverages,
                    isLoading = false,
                    error = null
                )
            )
        }

        /**
         * Empties both lists so options from a previous pair or account do not remain while the
         * new ones load. The leverage value itself is kept.
         */
        private fun applyLoading(state: State): State {
            return state.copy(
                leverageDataState = state.leverageDataState.copy(
                    options = emptyList(),
                    currentLeverages = emptyList(),
                    isLoading = true,
                    error = null
                )
            )
        }

        /**
         * isLoading is cleared so the load counts as finished.
         */
        private fun applyError(state: State, error: Throwable): State {
            return state.copy(
                leverageDataState = state.leverageDataState.copy(
                    isLoading = false,
                    error = error
                )
            )
        }

        /**
         * Precondition: the trade must have at least one step, because first() throws on an empty
         * list, even on the already-applied path.
         */
        private fun applyTrade(state: State, trade: Trade): State {
            val step = trade.units.steps.first()
            // A trade is copied in only once per state. Later TradeLoaded effects only recompute
            // isEditable from the first step.
            return if (!state.loadedTradeApplied) {
                when (state.launchMode) {
                    // When adding or reducing funds, only leverage, leverage editability and order
                    // type are taken from the trade. Pair, account, amount, price and total stay
                    // as they were, and a missing order type defaults to MARKET here, not LIMIT.
                    EditAction.ADD_FUNDS, EditAction.REDUCE_FUNDS -> {
                        val leverage = trade.units.leverage ?: state.leverage
                        val leverageDataState = state.leverageDataState.copy(
                            leverageTypeEditable = trade.units.leverageTypeEditable
                        )
                        val orderType = trade.units.steps.firstOrNull()?.orderType ?: OrderType.MARKET
                        state.copy(
                            leverage = leverage,
                            leverageDataState = leverageDataState,
                            positionOrderType = orderType,
                            loadedTradeApplied = true
                        )
                    }
                    else -> {
                        // Missing step values become zero rather than keeping the state's values,
                        // and each value is rounded to the pair's own scale.
                        val amount = step.amount?.roundValue(trade.pair.unitsScale) ?: BigDecimal.ZERO
                        val positionPrice = step.orderPrice?.roundValue(trade.pair.priceScale) ?: BigDecimal.ZERO
                        val conditionalPrice =
                            step.condPrice?.roundValue(trade.pair.priceScale) ?: BigDecimal.ZERO
                        // Example: a CONDITIONAL step with amount 2, condPrice 30 and orderPrice
                        // 31, and no total on the trade, gives 2 × 30 = 60, rounded to totalScale.
                        val significantPrice =
                            if (step.orderType == OrderType.CONDITIONAL) conditionalPrice else positionPrice
                        // A total sent with the trade wins. Otherwise it is computed at the
                        // conditional price for conditional steps and the position price for
                        // others. Either way it is rounded to totalScale.
                        val totalVolume = (trade.units.total
                            ?: calcPositionAmount(state, significantPrice, amount, trade.pair.totalScale))
                            .roundValue(trade.pair.totalScale)
                        // Missing trailingPercent becomes 0, not the default 1, and a missing
                        // price type becomes ASK. In CREATE the form is always editable; otherwise
                        // the first step's editable flag decides.
                        state.copy(
                            selectedAccId = trade.account.id,
                            selectedPair = trade.pair,
                            amount = amount,
                            leverage = trade.units.leverage ?: state.leverage,
                            leverageDataState = state.leverageDataState.copy(
                                leverageTypeEditable = trade.units.leverageTypeEditable
                            ),
                            price = positionPrice,
                            positionOrderType = step.orderType ?: OrderType.LIMIT,
                            positionPriceType = step.priceType ?: PriceType.ASK,
                            condOrderType = step.conditionalOrderType ?: OrderType.LIMIT,
                            condOrderPrice = conditionalPrice,
                            averageEnterPrice = trade.funds.averageOrderPrice,
                            totalVolume = totalVolume,
                            trailingEnabled = trade.units.trailingEnabled,
                            trailingPercent = trade.units.trailingPercent ?: BigDecimal.ZERO,
                            isEditable = (state.launchMode == EditAction.CREATE) || step.editable,
                            loadedTradeApplied = true
                        )
                    }
                }
            } else {
                // Keeps the form's editability in step with the first step each time the trade
                // arrives again.
                state.copy(
                    isEditable = (state.launchMode == EditAction.CREATE) || step.editable
                )
            }
        }

        /**
         * In CREATE, ADD_FUNDS and REDUCE_FUNDS, re-selecting the pair that matchesPair accepts on
         * the same account only refreshes prices. Under a CONDITIONAL order, just the pair object
         * is swapped. A different pair or account resets the form from the new balances. In EDIT
         * only the pair object is swapped and nothing is recomputed. The when covers every
         * EditAction value and has no else, so a new value must be handled before this compiles.
         */
        private fun applyAccountPair(
            state: State,
            accountId: Int,
            pair: TradingPair,
            balances: Pair<BigDecimal, BigDecimal>
        ): State {
            return when (state.launchMode) {
                EditAction.ADD_FUNDS, EditAction.REDUCE_FUNDS, EditAction.CREATE -> {
                    if (state.selectedPair.matchesPair(pair) && state.selectedAccId == accountId) {
                        if (state.positionOrderType != OrderType.CONDITIONAL) applyPair(state, pair) else state.copy(
                            selectedPair = pair
                        )
                    } else {
                        applyPairWithBalances(state, accountId, pair, balances)
                    }
                }
                EditAction.EDIT -> state.copy(
                    selectedPair = pair
                )
            }
        }

        /**
         * A null label is stored as an empty string.
         */
        private fun applyTradingAccount(state: State, account: TradingAccount): State {
            return state.copy(
                marketType = account.marketType,
                selectedMarket = account.label ?: "",
                // A TradingAccount does not say which order types its exchange takes, so all are offered.
                marketOrderAllowed = true,
                condOrderAllowed = true
            )
        }

        // balances: first is for display, second is for computation
        private fun applyPairWithBalances(
            state: State,
            id: Int,
            pair: TradingPair,
            balances: Pair<BigDecimal, BigDecimal>
        ): State {
            val balance = balances.second
            val minAmount = pair.minUnits ?: BigDecimal.ONE
            val minTotal = pair.minTotal ?: BigDecimal.ZERO
            // Creating a trade starts unleveraged; other modes keep the leverage already in state.
            val leverage = if (state.launchMode == EditAction.CREATE) {
                Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE)
            } else {
                state.leverage
            }
            var totalVolume = BigDecimal.ZERO
            var amount = BigDecimal.ZERO
            var amountPercent = BigDecimal.TEN
            var totalPercent = BigDecimal.TEN
            // Picks the smallest preset that clears the pair minimum total. Example for BASE_COIN:
            // balance 2, bid 10, minTotal 1, no leverage: 5% gives 0.1 × 10 = 1, not above 1,
            // while 10% gives 2, so amountPercent is 10 and amount is 0.2. If no preset qualifies,
            // 100 is used.
            when (balanceSource(state)) {
                BalanceSource.BALANCE_BASE_COIN -> {
                    amountPercent = AmountPercentages.firstOrNull { percent ->
                        calcAmountFromPercent(state, percent, pair.totalScale, balance)
                            .multiplyBy(pair.bid) > minTotal
                    } ?: AmountPercentages.last()
                    amount = calcAmountFromPercent(state, amountPercent, pair.unitsScale, balance)
                    totalVolume = calcPositionAmount(state, pair.bid, amount, pair.totalScale)
                }
                // Example: balance 100 and minTotal 10: 5% gives 5 and 10% gives exactly 10,
                // neither above 10, so 25% is chosen with total 25 and amount 25 / bid.
                BalanceSource.BALANCE_QUOTE_COIN -> {
                    totalPercent = AmountPercentages.firstOrNull { percent ->
                        calcAmountFromPercent(state, percent, pair.totalScale, balance) > minTotal
                    } ?: AmountPercentages.last()
                    totalVolume = calcAmountFromPercent(state, totalPercent, pair.totalScale, balance)
                    amount = totalForAmount(state, pair.bid, totalVolume, pair.unitsScale)
                }
                // With no balance to measure against, the amount starts at the pair minimum, or 1
                // when unset, and both percents stay at 10.
                BalanceSource.NOTHING -> {
                    totalVolume = calcPositionAmount(state, pair.bid, minAmount, pair.totalScale)
                    amount = minAmount
                }
            }
            // Resets the order to a LIMIT order at the bid, with the conditional price also at the
            // bid and trailing off at 1%. condOrderType is left as it was.
            return state.copy(
                selectedAccId = id,
                selectedPair = pair,
                balanceForComputation = balances.second,
                balanceForDisplay = balances.first,
                amount = amount,
                amountPercent = amountPercent,
                leverage = leverage,
                price = pair.bid,
                positionOrderType = OrderType.LIMIT,
                positionPriceType = PriceType.BID,
                condOrderPrice = pair.bid,
                totalVolume = totalVolume,
                totalPercent = totalPercent,
                trailingEnabled = false,
                trailingPercent = BigDecimal.ONE
            )
        }

        /**
         * The price follows the new quote only while it still equals the old pair's quote of the
         * selected type. Example: on BID with old bid 100, price 100 and new bid 101, the price
         * becomes 101; a typed price of 95 stays 95.
         */
        private fun applyPair(state: State, pair: TradingPair): State {
            val price = when (state.positionPriceType) {
                PriceType.BID -> if (state.selectedPair.bid == state.price) pair.bid else state.price
                PriceType.ASK -> if (state.selectedPair.ask == state.price) pair.ask else state.price
                PriceType.LAST -> if (state.selectedPair.last == state.price) pair.last else state.price
            }
            // Dependent values are rescaled only when the tracked percent is a preset. contains
            // uses BigDecimal.equals, which compares scale too, so 10 and 10.0 do not match.
            val totalPercentIsPreset = AmountPercentages.contains(state.totalPercent)
            val amountPercentIsPreset = AmountPercentages.contains(state.amountPercent)
            var amount = state.amount
            var totalVolume = state.totalVolume
            when (balanceSource(state)) {
                BalanceSource.BALANCE_BASE_COIN -> {
                    if (amountPercentIsPreset) {
                        totalVolume = calcPositionAmount(state, price, state.amount, pair.totalScale)
                    }
                }
                BalanceSource.BALANCE_QUOTE_COIN -> {
                    if (totalPercentIsPreset) {
                        amount = totalForAmount(state, price, state.totalVolume, pair.unitsScale)
                    }
                }
                BalanceSource.NOTHING -> { }
            }
            return state.copy(
                selectedPair = pair,
                amount = amount,
                price = price,
                totalVolume = totalVolume
            )
        }

        /**
         * Trailing survives only when switching to a type other than MARKET or LIMIT. For MARKET,
         * buy-side strategies price at the ask and sell-side ones at the bid; other strategies
         * keep the current price.
         */
        private fun applyPositionOrderType(state: State, orderType: OrderType): State {
            val trailingEnabled =
                orderType != OrderType.MARKET && orderType != OrderType.LIMIT && state.trailingEnabled
            val defPositionPrice = when (orderType) {
                OrderType.MARKET -> when (state.tradeType) {
                    TradeStrategy.SMART_TRADE, TradeStrategy.SIMPLE_BUY -> state.selectedPair.ask
                    TradeStrategy.SMART_COVER, TradeStrategy.SIMPLE_SELL -> state.selectedPair.bid
                    else -> state.price
                }
                else -> state.price
            }
            // When the conditional order is MARKET, its price follows the position default. For a
            // CONDITIONAL switch that default is just state.price.
            val condPrice = when (state.condOrderType) {
                OrderType.MARKET -> defPositionPrice
                else -> state.condOrderPrice
            }
            // The new order type is stored before the price is applied, because applyPositionPrice
            // checks positionOrderType.
            val result = state.copy(positionOrderType = orderType, trailingEnabled = trailingEnabled)
            return if (orderType != OrderType.CONDITIONAL) {
                applyPositionPrice(result, defPositionPrice)
            } else {
                applyPrice(result, condPrice)
            }
        }

        /**
         * The conditional price follows the new price unless a LIMIT conditional order sits under
         * a CONDITIONAL position. For a CONDITIONAL position only the price is stored, and amount
         * and total are left alone.
         */
        private fun applyPositionPrice(state: State, price: BigDecimal): State {
            var amount = state.amount
            var totalVolume = state.totalVolume
            var condOrderPrice = price.takeUnless {
                state.condOrderType == OrderType.LIMIT && state.positionOrderType == OrderType.CONDITIONAL
            } ?: state.condOrderPrice
            if (state.positionOrderType != OrderType.CONDITIONAL) {
                // The dependent side is recomputed from the new price. EDIT always keeps the
                // amount and recomputes the total.
                when (state.launchMode) {
                    EditAction.ADD_FUNDS, EditAction.REDUCE_FUNDS, EditAction.CREATE -> {
                        when (balanceSource(state)) {
                            BalanceSource.BALANCE_BASE_COIN -> {
                                totalVolume = calcPositionAmount(state, price)
                            }
                            BalanceSource.BALANCE_QUOTE_COIN -> {
                                amount = totalForAmount(state, price)
                            }
                            // With no balance source, the conditional price reverts to its old
                            // value, undoing the follow chosen above.
                            BalanceSource.NOTHING -> {
                                condOrderPrice = state.condOrderPrice
                            }
                        }
                    }
                    EditAction.EDIT -> {
                        totalVolume = calcPositionAmount(state, price)
                    }
                }
            }
            return state.copy(
                amount = amount,
                price = price,
                condOrderPrice = condOrderPrice,
                totalVolume = totalVolume
            )
        }

        /**
         * Jumps the price to the pair's current quote of that type, then recomputes the dependent
         * side without regard to launch mode or order type. The when must stay exhaustive over
         * PriceType.
         */
        private fun applyPriceType(state: State, priceType: PriceType): State {
            val price = when (priceType) {
                PriceType.BID -> state.selectedPair.bid
                PriceType.ASK -> state.selectedPair.ask
                PriceType.LAST -> state.selectedPair.last
            }
            var amount = state.amount
            var totalVolume = state.totalVolume
            when (balanceSource(state)) {
                BalanceSource.BALANCE_BASE_COIN -> {
                    totalVolume = calcPositionAmount(state, price)
                }
                BalanceSource.BALANCE_QUOTE_COIN -> {
                    amount = totalForAmount(state, price)
                }
                BalanceSource.NOTHING -> { }
            }
            return state.copy(
                amount = amount,
                price = price,
                positionPriceType = priceType,
                totalVolume = totalVolume
            )
        }

        /**
         * EDIT starts read-only until a loaded trade's step says otherwise; all other modes start
         * editable.
         */
        private fun applyNavData(state: State, data: SmartTradeNavData): State {
            return state.copy(
                launchMode = data.launchMode,
                tradeType = data.tradeType,
                isEditable = data.launchMode != EditAction.EDIT
            )
        }

        /**
         * Example: amount 3 at price 20 gives a total of 60. With the base coin and balance 12,
         * amountPercent becomes 3 / 12 = 25.00; with the quote coin, totalPercent is 60 measured
         * against the quote balance.
         */
        private fun applyAmount(state: State, amount: BigDecimal): State {
            val total = calcPositionAmount(state, state.price, amount)
            var amountPercent = state.amountPercent
            var totalPercent = state.totalPercent
            when (balanceSource(state)) {
                BalanceSource.BALANCE_BASE_COIN -> amountPercent = amountToPercent(state, amount)
                BalanceSource.BALANCE_QUOTE_COIN -> totalPercent = amountToPercent(state, total)
                BalanceSource.NOTHING -> { }
            }
            return state.copy(
                amount = amount,
                amountPercent = amountPercent,
                totalVolume = total,
                totalPercent = totalPercent
            )
        }

        /**
         * Always treats the percent as a share of the balance in units, whatever the balance
         * source, and prices the resulting amount at the current price.
         */
        private fun applyPercent(state: State, percent: BigDecimal): State {
            val amount = calcAmountFromPercent(state, percent, state.selectedPair.unitsScale)
            return state.copy(
                amount = amount,
                amountPercent = percent,
                totalVolume = calcPositionAmount(state, state.price, amount)
            )
        }

        /**
         * Example: total 60 at price 20 gives amount 3, and totalPercent is 60 measured against
         * the leveraged balance.
         */
        private fun applyTotal(state: State, total: BigDecimal): State {
            return state.copy(
                amount = totalForAmount(state, state.price, total),
                totalVolume = total,
                totalPercent = amountToPercent(state, total)
            )
        }

        /**
         * Example: balance 200 with CROSS leverage 2 is 400, so 25% gives a total of 100 and an
         * amount of 100 / price.
         */
        private fun applyTotalPercent(state: State, percent: BigDecimal): State {
            val total = calcAmountFromPercent(state, percent, state.selectedPair.totalScale)
            return state.copy(
                amount = totalForAmount(state, state.price, total),
                totalVolume = total,
                totalPercent = percent
            )
        }

        /**
         * Whatever the flag, the position becomes CONDITIONAL with a MARKET conditional order; the
         * flag only sets trailing, so false does not restore the previous order type.
         */
        private fun applyConditionalToggle(state: State, enabled: Boolean): State {
            return state.copy(
                positionOrderType = OrderType.CONDITIONAL,
                condOrderType = OrderType.MARKET,
                trailingEnabled = enabled
            )
        }

        private fun applyTrailingPercent(state: State, percent: BigDecimal): State {
            return state.copy(
                trailingPercent = percent
            )
        }

        /**
         * Examples: SPOT with SMART_SELL uses the base coin, and SPOT with SIMPLE_BUY uses the
         * quote coin. On FUTURES the buy and sell strategies listed use the quote coin, while
         * SMART_BUY and SMART_SELL there fall to NOTHING, as do other market types.
         */
        private fun balanceSource(state: State): BalanceSource {
            return when (state.marketType) {
                MarketType.SPOT -> when (state.tradeType) {
                    TradeStrategy.SMART_TRADE, TradeStrategy.SIMPLE_BUY, TradeStrategy.SMART_BUY -> BalanceSource.BALANCE_QUOTE_COIN
                    TradeStrategy.SMART_COVER, TradeStrategy.SIMPLE_SELL, TradeStrategy.SMART_SELL -> BalanceSource.BALANCE_BASE_COIN
                    else -> BalanceSource.NOTHING
                }
                MarketType.FUTURES -> when (state.tradeType) {
                    TradeStrategy.SMART_TRADE, TradeStrategy.SIMPLE_BUY,
                    TradeStrategy.SMART_COVER, TradeStrategy.SIMPLE_SELL -> BalanceSource.BALANCE_QUOTE_COIN
                    else -> BalanceSource.NOTHING
                }
                else -> BalanceSource.NOTHING
            }
        }

        // Total for the given amount at the given price
        private fun calcPositionAmount(
            state: State,
            price: BigDecimal,
            amount: BigDecimal? = null,
            scale: Int? = null
        ): BigDecimal {
            // Example: amount 2 at a unit price of 50 gives a total of 100, rounded to
            // totalScale unless a scale is given.
            return (amount ?: state.amount)
                .multiplyBy(price)
                .roundValue(scale ?: state.selectedPair.totalScale)
        }

        /**
         * Gives value / (balance × leverage) × 100, rounded to 2 places. Example: value 50 against
         * an unleveraged balance of 200 gives 25.00.
         */
        private fun amountToPercent(state: State, value: BigDecimal): BigDecimal {
            return value.divideBy(scaleByLeverage(state))
                .movePointRight(2)
                .roundValue(2)
        }

        private fun calcAmountFromPercent(
            state: State,
            percent: BigDecimal,
            scale: Int? = null,
            balance: BigDecimal? = null
        ): BigDecimal {
            // Example: balance 200, percent 25, unleveraged gives 50, rounded to unitsScale
            // unless a scale is given.
            val available = scaleByLeverage(state, balance ?: state.balanceForComputation)
            // Example: 25 becomes 0.25.
            val part = percent.movePointLeft(2)
            return available.multiplyBy(part).roundValue(scale ?: state.selectedPair.unitsScale)
        }

        /**
         * Leverage applies only when a margin mode is set, so an unleveraged state, such as a
         * freshly created one, uses the raw balance. Example: balance 150 under CROSS 3 gives 450,
         * rounded to 8 places.
         */
        private fun scaleByLeverage(state: State, balance: BigDecimal? = null): BigDecimal {
            val value = balance ?: state.balanceForComputation
            return if (state.leverage.type != MarginMode.NOT_SPECIFIED) {
                value.multiplyBy(state.leverage.value).roundValue(8)
            } else {
                value
            }
        }

        // Amount for the given total at the given price
        private fun totalForAmount(
            state: State,
            price: BigDecimal,
            total: BigDecimal? = null,
            scale: Int? = null
        ): BigDecimal {
            // Divides total by price, rounded to unitsScale unless a scale is given. The down flag
            // is set only when the scale is 0.
            val intDecimalScale = scale ?: state.selectedPair.unitsScale
            return (total ?: state.totalVolume)
                .divideBy(price)
                .roundValue(intDecimalScale, down = intDecimalScale == 0)
        }

        /**
         * Trailing survives only for a MARKET conditional order. A MARKET conditional order takes
         * the position price, while LIMIT keeps its own conditional price; the new type is stored
         * before applyPrice reads the state.
         */
        private fun applyOrderType(state: State, orderType: OrderType): State {
            val trailingEnabled = orderType == OrderType.MARKET && state.trailingEnabled
            val defPrice = if (orderType == OrderType.MARKET) state.price else state.condOrderPrice
            return applyPrice(
                state.copy(
                    condOrderType = orderType,
                    trailingEnabled = trailingEnabled
                ),
                defPrice
            )
        }

        /**
         * Stores the price as condOrderPrice, never as price, then recomputes the dependent side
         * as applyPositionPrice does, but without checking the position order type.
         */
        private fun applyPrice(state: State, price: BigDecimal): State {
            var amount = state.amount
            var totalVolume = state.totalVolume
            when (state.launchMode) {
                EditAction.ADD_FUNDS, EditAction.REDUCE_FUNDS, EditAction.CREATE ->
                    when (balanceSource(state)) {
                        BalanceSource.BALANCE_BASE_COIN -> totalVolume = calcPositionAmount(state, price)
                        BalanceSource.BALANCE_QUOTE_COIN -> amount = totalForAmount(state, price)
                        BalanceSource.NOTHING -> { }
                    }
                EditAction.EDIT -> totalVolume = calcPositionAmount(state, price)
            }
            return state.copy(
                amount = amount,
                condOrderPrice = price,
                totalVolume = totalVolume
            )
        }
    }

    // Requests a leverage reload when the selected pair or account changes
    class DelayPreProcess : (Action, Effect, State) -> Action? {
        /**
         * The last pair and account a reload was requested for. Starting at -1 makes the first
         * selection with any other account id trigger a load.
         */
        private var pair: TradingPair = SampleData.getTradingPair()
        private var accountId: Int = -1

        /**
         * Selecting a pair triggers a reload only if it differs from the remembered one, and the
         * memory is updated first so repeats are ignored.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Action? = when {
            effect is Effect.PairAndAccountIdSelected -> {
                if (!pair.matchesPair(effect.pair) || accountId != effect.accountId) {
                    pair = effect.pair
                    accountId = effect.accountId
                    Action.Refresh(Wish.LoadLeverageOptions)
                } else {
                    null
                }
            }
            // A loaded trade is compared by the pair and account now in state, which applyTrade
            // may have just set from the trade.
            effect is Effect.TradeLoaded && (!pair.matchesPair(state.selectedPair) || accountId != state.selectedAccId) -> {
                pair = state.selectedPair
                accountId = state.selectedAccId
                Action.Refresh(Wish.LoadLeverageOptions)
            }
            else -> null
        }
    }

    // Publishes units only when amount, price or trailing differ from the last published values
    class NewsPublisher : (Action, Effect, State) -> News? {
        /**
         * The last published values; an empty price and amount make the first differing state
         * publish.
         */
        private var lastPrice: BigDecimal = DecimalConstants.empty()
        private var lastAmount: BigDecimal = DecimalConstants.empty()
        private var lastTrailing: Boolean = false

        override fun invoke(action: Action, effect: Effect, state: State): News? {
            // Follows the same rule as applyPositionPrice: a LIMIT conditional order under a
            // CONDITIONAL position reports its trigger price. An average entry price from a loaded
            // trade overrides both.
            val price = state.averageEnterPrice
                ?: if (state.positionOrderType == OrderType.CONDITIONAL && state.condOrderType == OrderType.LIMIT) {
                    state.condOrderPrice
                } else {
                    state.price
                }
            // Trailing is reported only while the form is editable.
            val trailing = state.trailingEnabled && state.isEditable
            // Applying a trade records its values without publishing, so only later changes from
            // it produce news.
            if (action is Action.Refresh && action.wish is Wish.ApplyTrade && state.loadedTradeApplied) {
                lastPrice = price
                lastAmount = state.amount
                lastTrailing = trailing
                return null
            }
            // BigDecimal equality here is scale-sensitive, so 1.0 and 1.00 count as a change and
            // publish.
            if (price == lastPrice && state.amount == lastAmount && lastTrailing == trailing) {
                return null
            }
            lastPrice = price
            lastAmount = state.amount
            lastTrailing = trailing
            return News.UnitsChanged(state.amount, price, trailing)
        }
    }

    // The key must match the one readState uses.
    fun saveState(outState: Bundle) {
        outState.putParcelable(UnitsFeature::class.java.canonicalName, state)
    }

    companion object Filler {

        /**
         * Must stay in ascending order: the percent cycles and the minimum-total search both take
         * the first entry above a threshold. The State default of 10 is one of these values.
         */
        val AmountPercentages = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(75),
            BigDecimal(100)
        )

        /**
         * A null bundle, or one without the saved entry, gives null, which makes restoreState fall
         * back to the navigation data.
         */
        fun readState(bundle: Bundle?): State? {
            return bundle?.getParcelable(UnitsFeature::class.java.canonicalName)
        }
    }
}
