package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bot.model.StopBotAction
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.bots.GridStopLoss
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market
import app.enums.AssetRole
import h1.b_2
import app.market.net.MarginMode
import app.peldetia.EditMode
import app.peldetia.OrdersTab
import app.peldetia.SettingsTab
import java.math.BigDecimal

@GridBotFeatureScope
class PrisaRixFeature : b_2<PrisaRixFeature.Action2, PrisaRixFeature.Action, PrisaRixFeature.Effect, PrisaRixFeature.State, PrisaRixFeature.Effect2>() {

    companion object StateRestorer {

        fun defaultValues(): List<BigDecimal> = DEFAULT_VALUES

        fun limitValues(): List<BigDecimal> = LIMIT_VALUES

        fun fromBundle(bundle: Bundle?): State? {
            // The key is the canonical name of PrisaRixFeature, so the saved state must be
            // stored under the same key. Returns null when the bundle is null or has no entry for
            // that key.
            return bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
        }
    }

    sealed class Effect2 {

        object Dismissed : Effect2()

        class Failed(val ex: Throwable) : Effect2()
    }

    class EventMapper : (Action, Effect, State) -> Effect2? {

        override fun invoke(
            action: Action,
            effect: Effect,
            state: State,
        ): Effect2? {
            // Only Failure and Dismissed produce an outgoing event. Every other effect maps to
            // null.
            return when (effect) {
                is Effect.Failure -> Effect2.Failed(effect.error)
                is Effect.Dismissed -> Effect2.Dismissed
                else -> null
            }
        }
    }

    data class State(
        val launchMode: EditMode,
        val screenMode: SettingsTab,
        val botName: String,
        val bot: GridBot,
        val investmentBaseCurrency: BigDecimal,
        val investmentQuoteCurrency: BigDecimal,
        val account: TradingAccount,
        val accounts: List<TradingAccount>,
        val accountChecking: Boolean,
        val accountDetailsError: Throwable?,
        val accountDetailsLoading: Boolean,
        val accountError: Throwable?,
        val market: Market,
        val markets: List<Market>,
        val pairs: List<TradingPair>,
        val pair: TradingPair,
        val info: TradingInfo?,
        val portfolio: List<PortfolioEntry>,
        val accountsLoading: Boolean,
        val accountsError: Throwable?,
        val leverage: Leverage,
        val leverageData: List<LeverageData>,
        val leverageLoading: Boolean,
        val leverageError: Throwable?,
        val baseRate: BigDecimal,
        val quoteRate: BigDecimal,
        val total: BigDecimal,
        val fieldsLocked: Boolean,
        val saving: Boolean,
        val submitError: Throwable?,
        val selectedName: String,
        val defaultSettings: SettingsState,
        val limitSettings: SettingsState,
        val stopLoss: GridStopLoss,
        val takeProfit: GridStopLoss,
        val trailingStop: GridStopLoss,
        val minAmount: BigDecimal,
        val maxAmount: BigDecimal,
        val showOrders: Boolean,
        val ordersByTab: Map<String, List<String>>,
        val ratesByPair: Map<String, BigDecimal?>,
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        class StateCreator : Parcelable.Creator<State> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State {
                // Fields are read in the exact order the writer emitted them, and every nested
                // CREATOR call consumes from the same position. Reordering, adding or dropping one
                // read shifts every later field and corrupts the rest of the state. The `!!`
                // throws on a null string, and `valueOf` throws IllegalArgumentException for a
                // name the enum no longer has.
                val launchMode = EditMode.valueOf(parcel.readString()!!)
                val screenMode = SettingsTab.valueOf(parcel.readString()!!)
                val name = parcel.readString()!!
                // The nested CREATOR reads the bot's own fields, and the next read starts right
                // after them.
                val bot = GridBot.CREATOR.createFromParcel(parcel)
                // `as BigDecimal` throws if the slot holds null or another type.
                val investmentBaseCurrency = parcel.readSerializable() as BigDecimal
                val investmentQuoteCurrency = parcel.readSerializable() as BigDecimal
                val account = TradingAccount.CREATOR.createFromParcel(parcel)
                // Lists are stored as a count followed by that many entries. A count of 3 reads
                // exactly three accounts. A negative count makes MutableList throw.
                val accountsSize = parcel.readInt()
                val accounts = MutableList(accountsSize) { TradingAccount.CREATOR.createFromParcel(parcel) }
                // Booleans are stored as ints, and any nonzero value reads as true.
                val accountChecking = parcel.readInt() != 0
                // Nullable errors travel as Serializable, so a null slot yields a null Throwable.
                val accountDetailsError = parcel.readSerializable() as Throwable?
                val accountDetailsLoading = parcel.readInt() != 0
                val accountError = parcel.readSerializable() as Throwable?
                val market = Market.CREATOR.createFromParcel(parcel)
                val marketsSize = parcel.readInt()
                val markets = MutableList(marketsSize) { Market.CREATOR.createFromParcel(parcel) }
                val pairsSize = parcel.readInt()
                val pairs = MutableList(pairsSize) { TradingPair.CREATOR.createFromParcel(parcel) }
                val pair = TradingPair.CREATOR.createFromParcel(parcel)
                // An int flag precedes the optional info. 0 means null and nothing more is read;
                // any other value means a TradingInfo follows.
                val info = if (parcel.readInt() == 0) null else TradingInfo.CREATOR.createFromParcel(parcel)
                val portfolioSize = parcel.readInt()
                val portfolio = MutableList(portfolioSize) { PortfolioEntry.CREATOR.createFromParcel(parcel) }
                val accountsLoading = parcel.readInt() != 0
                val accountsError = parcel.readSerializable() as Throwable?
                val leverage = Leverage.CREATOR.createFromParcel(parcel)
                val leverageDataSize = parcel.readInt()
                val leverageData = MutableList(leverageDataSize) { LeverageData.CREATOR.createFromParcel(parcel) }
                val leverageLoading = parcel.readInt() != 0
                val leverageError = parcel.readSerializable() as Throwable?
                val baseRate = parcel.readSerializable() as BigDecimal
                val quoteRate = parcel.readSerializable() as BigDecimal
                val total = parcel.readSerializable() as BigDecimal
                val manual = parcel.readInt() != 0
                val saving = parcel.readInt() != 0
                val error = parcel.readSerializable() as Throwable?
                val type = parcel.readString()!!
                val defaultSettings = SettingsState.CREATOR.createFromParcel(parcel)
                val limitSettings = SettingsState.CREATOR.createFromParcel(parcel)
                val stopLoss = GridStopLoss.CREATOR.createFromParcel(parcel)
                val takeProfit = GridStopLoss.CREATOR.createFromParcel(parcel)
                val trailingStop = GridStopLoss.CREATOR.createFromParcel(parcel)
                val minAmount = parcel.readSerializable() as BigDecimal
                val maxAmount = parcel.readSerializable() as BigDecimal
                val showOrders = parcel.readInt() != 0
                val ordersSize = parcel.readInt()
                // Keys and lists are read as nullable. The cast to `Map<String, List<String>>`
                // below is unchecked, so a null key or list is not caught here and only fails
                // where it is used.
                val orders = LinkedHashMap<String?, List<String>?>(ordersSize).also {
                    for (i in 0 until ordersSize) it[parcel.readString()] = parcel.createStringArrayList()
                }
                val ratesSize = parcel.readInt()
                // Each value can be any Serializable. The cast to `Map<String, BigDecimal?>`
                // checks no element, so a non-BigDecimal value fails only when it is read as one.
                val rates = LinkedHashMap<String?, Any?>(ratesSize).also {
                    for (i in 0 until ratesSize) it[parcel.readString()] = parcel.readSerializable()
                }
                // Arguments are positional and must follow the State declaration order. Local
                // names differ from the properties: `manual` fills `fieldsLocked`, `error` fills
                // `submitError`, and `type` fills `selectedName`.
                return State(launchMode, screenMode, name, bot,
                    investmentBaseCurrency, investmentQuoteCurrency,
                    account, accounts, accountChecking, accountDetailsError, accountDetailsLoading, accountError,
                    market, markets, pairs, pair, info, portfolio, accountsLoading, accountsError, leverage,
                    leverageData, leverageLoading, leverageError, baseRate, quoteRate, total, manual,
                    saving, error, type, defaultSettings, limitSettings, stopLoss, takeProfit, trailingStop, minAmount, maxAmount,
                    showOrders, orders as Map<String, List<String>>, rates as Map<String, BigDecimal?>)
            }

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }

    sealed class Action2 {
        object Close : Action2()
        class SetBaseQuantity(val quantity: BigDecimal) : Action2()
        class SetAmount(val amount: BigDecimal) : Action2()
        class SetQuantity(val quantity: BigDecimal) : Action2()
        class SetLeverageValue(val leverageValue: BigDecimal) : Action2()
        class SetLowerPrice(val price: BigDecimal) : Action2()
        class SetUpperPrice(val price: BigDecimal) : Action2()
        class SetName(val name: String) : Action2()
        class SetQuantityPerGrid(val quantityPerGrid: BigDecimal) : Action2()
        class SetStopPrice(val price: BigDecimal) : Action2()
        class SetPrice(val price: BigDecimal) : Action2()
        class SetActive(val active: Boolean) : Action2()
        class SetEnabled(val enabled: Boolean) : Action2()
        object RetryLeverage : Action2()
        object Retry : Action2()
        class OpenNav(val navData: PrisaRixNavData?, val bundle: Bundle?) : Action2()
        object Clear : Action2()
        object Reset : Action2()
        object Refresh : Action2()
        object Start : Action2()
        class OpenLink(val link: OrdersTab) : Action2()
        object Back : Action2()
        class SetAccount(val account: TradingAccount) : Action2()
        class SetPercent(val percent: BigDecimal) : Action2()
        class SetPaused(val paused: Boolean) : Action2()
        class SetLeverage(val leverageType: MarginMode, val value: BigDecimal? = null) : Action2()
        class ChangeStopBotAction(val action: StopBotAction) : Action2()
        class SelectMarket(val market: Market) : Action2()
        class ChangeType(val type: AssetRole) : Action2()
        class SelectPair(val pair: TradingPair) : Action2()
        class SelectType(val type: AssetRole) : Action2()
        class SubmitAction(val action: StopBotAction) : Action2()
    }
}
