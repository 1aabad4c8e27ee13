/*
 * Holds the take-profit settings of the DCA bot terminal screen as a store built from a mapper, an
 * actor and a reducer. A wish from the UI is wrapped as an action by TakeProfitActionMapper,
 * TakeProfitActor turns that action into a single effect, and TakeProfitReducer folds the effect
 * into an immutable State and passes the result through TakeProfitValidator. Server validation
 * failures take the same path, being parsed into a field map by the actor. State is Parcelable so
 * saveState can put it into a Bundle under the class's canonical name; a later StartWish carrying
 * that Bundle restores the saved state whole instead of applying navigation data.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bot.net.DealVolumeBasis
import app.bot.net.PositionDirection
import app.bot.net.ValueUnit
import app.modes.EditMode
import app.preview.SampleData
import app.preview.StrategyStore
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.AccountPairSelected
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.BotLoaded
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.CurrencyChanged
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.DealLoaded
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.NavDataReceived
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.ServerErrorsReceived
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.StateRestored
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.TakeProfitTypeChanged
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.TargetProfitChanged
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.TrailingPercentChanged
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature.TakeProfitEffect.TrailingToggled
import commas.api.network.exceptions.net.ServerException
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import decimals.DecimalConstants

/**
 * The mapper, actor and reducer built here are the only pieces of behaviour handed to
 * StrategyStore, and the store starts from a default State().
 */
@DcaBotTerminalFeatureScope
class TakeProfitFeature @Inject constructor(
    validator: TakeProfitValidator
) : StrategyStore<TakeProfitFeature.TakeProfitWish, TakeProfitFeature.TakeProfitAction, TakeProfitFeature.TakeProfitEffect, TakeProfitFeature.State, Nothing>(
    State(),
    null,
    TakeProfitActionMapper(),
    TakeProfitActor(),
    TakeProfitReducer(validator),
    null,
    null
) {

    /**
     * Immutable snapshot of the form; every change is a copy made by the reducer. Account and pair
     * start from SampleData, and targetProfit is the only nullable setting.
     */
    data class State(
        val launchMode: EditMode = EditMode.CREATE,
        val tradingStrategy: PositionDirection = PositionDirection.LONG,
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val accumulatedPair: TradingPair = SampleData.getTradingPair(),
        val targetProfit: BigDecimal? = DEFAULT_TARGET_PROFIT,
        val takeProfitType: DealVolumeBasis = DealVolumeBasis.BASE_ORDER,
        val currencyType: ValueUnit = ValueUnit.QUOTE,
        val trailingEnabled: Boolean = false,
        val trailingPercent: BigDecimal = DEFAULT_TRAILING_PERCENT,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side without the other shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            EditMode.valueOf(parcel.readString().orEmpty()),
            PositionDirection.valueOf(parcel.readString().orEmpty()),
            TradingAccount.CREATOR.createFromParcel(parcel),
            TradingPair.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as BigDecimal?,
            DealVolumeBasis.valueOf(parcel.readString().orEmpty()),
            ValueUnit.valueOf(parcel.readString().orEmpty()),
            parcel.readInt() != 0,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt().let { size ->
                LinkedHashMap<String, List<String>>(size).apply {
                    repeat(size) {
                        put(parcel.readString().orEmpty(), parcel.createStringArrayList().orEmpty())
                    }
                }
            },
            parcel.readInt().let { size ->
                LinkedHashMap<String, Pair<String, Any>>(size).apply {
                    repeat(size) {
                        put(parcel.readString().orEmpty(), parcel.readSerializable() as Pair<String, Any>)
                    }
                }
            }
        )

        /**
         * Enums are stored by name and read back with valueOf, so renaming an enum constant breaks
         * restoring a previously saved state.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(launchMode.name)
            parcel.writeString(tradingStrategy.name)
            selectedAccount.writeToParcel(parcel, flags)
            accumulatedPair.writeToParcel(parcel, flags)
            parcel.writeSerializable(targetProfit)
            parcel.writeString(takeProfitType.name)
            parcel.writeString(currencyType.name)
            // Parcel has no plain boolean write here, so true is stored as 1 and false as 0; the
            // reader treats any non-zero int as true.
            parcel.writeInt(if (trailingEnabled) 1 else 0)
            parcel.writeSerializable(trailingPercent)

            // The size is written first so the reader knows how many key/list pairs follow.
            parcel.writeInt(errors.size)
            errors.forEach { (t, u) ->
                parcel.writeString(t)
                parcel.writeStringList(u)
            }

            // Each server error value is a Pair written with writeSerializable, so whatever it
            // holds as Any must itself be Serializable for the write to succeed.
            parcel.writeInt(errorsFromServer.size)
            errorsFromServer.forEach { (t, u) ->
                parcel.writeString(t)
                parcel.writeSerializable(u)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable
         * mechanism looks up when unparcelling State.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Inputs sent to the store. StartWish starts the screen and may carry a saved Bundle,
     * ServerErrorWish carries a failed server call, and each other wish carries one value to
     * apply.
     */
    sealed class TakeProfitWish {
        class StartWish(val data: DcaBotTerminalNavData, val bundle: Bundle?) : TakeProfitWish()

        class ServerErrorWish(val ex: ServerException) : TakeProfitWish()

        class BotWish(val bot: DcaBot) : TakeProfitWish()
        class DealWish(val deal: Deal) : TakeProfitWish()

        class AccountPairWish(
            val account: TradingAccount,
            val accumulatedPair: TradingPair
        ) : TakeProfitWish()

        class TargetProfitWish(val percent: BigDecimal) : TakeProfitWish()
        class TakeProfitTypeWish(val type: DealVolumeBasis) : TakeProfitWish()
        class CurrencyWish(val currency: ValueUnit) : TakeProfitWish()
        class TrailingToggleWish(val trailingEnabled: Boolean) : TakeProfitWish()
        class TrailingPercentWish(val percent: BigDecimal) : TakeProfitWish()
    }

    /**
     * Only WishAction exists, so an action is never more than a wrapped wish.
     */
    sealed class TakeProfitAction {
        class WishAction(val wish: TakeProfitWish) : TakeProfitAction()
    }

    /**
     * Results the reducer applies. Apart from NavDataReceived, StateRestored and
     * ServerErrorsReceived, each effect carries the value of the wish of the same name.
     */
    sealed class TakeProfitEffect {

        class NavDataReceived(val data: DcaBotTerminalNavData) : TakeProfitEffect()

        class StateRestored(val state: State) : TakeProfitEffect()

        class ServerErrorsReceived(val errors: Map<String, Pair<String, Any>>) : TakeProfitEffect()

        class BotLoaded(val bot: DcaBot) : TakeProfitEffect()
        class DealLoaded(val deal: Deal) : TakeProfitEffect()

        class AccountPairSelected(
            val account: TradingAccount,
            val pair: TradingPair
        ) : TakeProfitEffect()

        class TargetProfitChanged(val percent: BigDecimal) : TakeProfitEffect()

        class TakeProfitTypeChanged(val type: DealVolumeBasis) : TakeProfitEffect()

        class CurrencyChanged(val currency: ValueUnit) : TakeProfitEffect()

        class TrailingToggled(val trailingEnabled: Boolean) : TakeProfitEffect()

        class TrailingPercentChanged(val percent: BigDecimal) : TakeProfitEffect()

        /**
         * Wraps the effect in an Observable that emits it once and completes, matching the actor's
         * return type.
         */
        fun toObservable() = Observable.just(this)
    }

    /**
     * Stores the current state under the same key that readState looks up, so a later StartWish
     * with this Bundle restores it.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable(TakeProfitFeature::class.java.canonicalName, state)
    }

    /**
     * Maps each action to exactly one effect; it reads state only to choose the server field keys
     * for ServerErrorWish.
     */
    class TakeProfitActor : (State, TakeProfitAction) -> Observable<out TakeProfitEffect> {
        override fun invoke(
            state: State,
            action: TakeProfitAction
        ): Observable<TakeProfitEffect> {
            // The cast cannot fail because WishAction is the only TakeProfitAction subclass.
            val userAction = (action as TakeProfitAction.WishAction)
            return when (val wish = userAction.wish) {
                is TakeProfitWish.StartWish -> initialEffect(wish.data, wish.bundle)
                is TakeProfitWish.BotWish -> BotLoaded(wish.bot).toObservable()
                is TakeProfitWish.DealWish -> DealLoaded(wish.deal).toObservable()
                is TakeProfitWish.AccountPairWish ->
                    accountPairEffect(wish.account, wish.accumulatedPair)

                is TakeProfitWish.TargetProfitWish ->
                    TargetProfitChanged(wish.percent).toObservable()

                is TakeProfitWish.TakeProfitTypeWish ->
                    TakeProfitTypeChanged(wish.type).toObservable()

                is TakeProfitWish.CurrencyWish ->
                    CurrencyChanged(wish.currency).toObservable()

                is TakeProfitWish.TrailingToggleWish ->
                    TrailingToggled(wish.trailingEnabled).toObservable()

                is TakeProfitWish.TrailingPercentWish ->
                    TrailingPercentChanged(wish.percent).toObservable()

                is TakeProfitWish.ServerErrorWish -> {
                    // The current state decides which server field keys are passed to
                    // parseServerValidation, so the same exception can map to different fields for
                    // different settings.
                    val errorsFromServer =
                        wish.ex.parseServerValidation(
                            TakeProfitValidator.serverFieldKeys(state)
                        )
                    ServerErrorsReceived(errorsFromServer).toObservable()
                }
            }
        }

        /**
         * Restoring takes priority: a Bundle holding a saved State yields StateRestored, while a
         * null Bundle or one without the key yields NavDataReceived.
         */
        fun initialEffect(
            data: DcaBotTerminalNavData,
            bundle: Bundle?
        ): Observable<TakeProfitEffect> {
            val prevState = bundle.readState()
            return if (prevState != null) {
                StateRestored(prevState).toObservable()
            } else {
                NavDataReceived(data).toObservable()
            }
        }

        fun accountPairEffect(
            account: TradingAccount,
            pair: TradingPair
        ): Observable<TakeProfitEffect> {
            return AccountPairSelected(account, pair).toObservable()
        }
    }

    /**
     * Builds the next state from each effect and always finishes by passing it through the
     * validator.
     */
    class TakeProfitReducer(
        val validator: TakeProfitValidator
    ) : (State, TakeProfitEffect) -> State {

        /**
         * The when covers every effect subclass, so adding one forces a new branch here. Because
         * validate runs on the result of every branch, a restored or server-error state is also
         * revalidated.
         */
        override fun invoke(state: State, effect: TakeProfitEffect): State {
            return when (effect) {
                is NavDataReceived -> applyNavData(state, effect.data)

                is StateRestored -> effect.state

                is BotLoaded -> applyBot(state, effect.bot)

                is DealLoaded -> applyDeal(state, effect.deal)

                is AccountPairSelected ->
                    applyAccountPair(state, effect.account, effect.pair)

                is TargetProfitChanged ->
                    state.copy(targetProfit = effect.percent)

                is TakeProfitTypeChanged ->
                    state.copy(takeProfitType = effect.type)

                is CurrencyChanged ->
                    state.copy(currencyType = effect.currency)

                is TrailingToggled ->
                    applyTrailingToggle(state, effect.trailingEnabled)

                is TrailingPercentChanged ->
                    state.copy(trailingPercent = effect.percent)

                is ServerErrorsReceived ->
                    state.copy(errorsFromServer = effect.errors)

            }.run(validator::validate)
        }

        /**
         * Only launch mode and strategy come from navigation; the other settings keep their
         * current values.
         */
        fun applyNavData(
            state: State,
            data: DcaBotTerminalNavData
        ): State {
            return state.copy(
                launchMode = data.launchMode,
                tradingStrategy = data.strategy
            )
        }

        fun applyBot(
            state: State,
            bot: DcaBot
        ): State {
            // A loaded bot overwrites strategy and all five take-profit settings, but leaves
            // account, pair, launch mode and errors untouched.
            val takeProfit = bot.takeProfit
            return state.copy(
                tradingStrategy = bot.strategy,
                targetProfit = takeProfit.condPercent,
                takeProfitType = takeProfit.type,
                currencyType = takeProfit.currencyType,
                trailingEnabled = takeProfit.trailingEnabled,
                trailingPercent = takeProfit.trailingPercentage
            )
        }

        fun applyDeal(
            state: State,
            deal: Deal
        ): State {
            // Same fields as for a bot, but a deal may lack a trailing percent; State needs a
            // non-null value, so a missing one becomes zero.
            val takeProfit = deal.takeProfit
            return state.copy(
                tradingStrategy = deal.strategy,
                targetProfit = takeProfit.percent,
                takeProfitType = takeProfit.type,
                currencyType = takeProfit.currency,
                trailingEnabled = takeProfit.trailingEnabled,
                trailingPercent = takeProfit.trailingPercent ?: BigDecimal.ZERO
            )
        }

        fun applyAccountPair(
            state: State,
            account: TradingAccount,
            pair: TradingPair
        ): State {
            // A futures account forces QUOTE; for other accounts the current choice stays, so a
            // spot account with BASE selected keeps BASE.
            val nextCurrency =
                if (account.isFutures) ValueUnit.QUOTE else state.currencyType
            // Every account or pair selection switches trailing off, whatever it was before.
            return state.copy(
                selectedAccount = account,
                accumulatedPair = pair,
                currencyType = nextCurrency,
                trailingEnabled = false
            )
        }

        /**
         * Runs on both enabling and disabling, so either direction can replace an unset percent
         * with the default.
         */
        fun applyTrailingToggle(
            state: State,
            trailingEnabled: Boolean
        ): State {
            // An unset trailing percent falls back to the default one
            val trailingPercent =
                if (state.trailingPercent == DecimalConstants.unsetValue()) null
                else state.trailingPercent

            return state.copy(
                trailingEnabled = trailingEnabled,
                trailingPercent = trailingPercent ?: DEFAULT_TRAILING_PERCENT
            )
        }
    }

    /**
     * Holds the defaults State uses and the Bundle reader that initialEffect relies on.
     */
    companion object TakeProfitStateRestorer {
        val DEFAULT_TARGET_PROFIT: BigDecimal = BigDecimal("1")
        val DEFAULT_TRAILING_PERCENT: BigDecimal = BigDecimal("0.2")

        /**
         * Safe to call on a null Bundle, which simply returns null, so a first launch falls
         * through to NavDataReceived.
         */
        fun Bundle?.readState(): State? {
            return this?.getParcelable(TakeProfitFeature::class.java.canonicalName)
        }
    }
}
