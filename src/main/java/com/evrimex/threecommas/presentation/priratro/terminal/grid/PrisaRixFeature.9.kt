package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Parcelable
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
import decimals.DecimalConstants
import app.enums.AssetRole
import app.enums.MeanType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import app.market.net.MarginMode
import app.peldetia.EditMode
import app.peldetia.SettingsTab
import app.preview.SampleData

@GridBotFeatureScope
class PrisaRixFeature : h1.b_2<
  PrisaRixFeature.Wish,
  PrisaRixFeature.Action,
  PrisaRixFeature.StateChange,
  PrisaRixFeature.State,
  PrisaRixFeature.Effect> {

  companion object {
    /**
     * Each preset is built from an Int, so it has scale 0. Compare against it with compareTo,
     * because equals would treat 5 and 5.00 as different.
     */
    val amountPresets = listOf(
      BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10),
      BigDecimal(25), BigDecimal(50), BigDecimal(100), BigDecimal(125)
    )
  }

  sealed class Effect {
    object Dismissed : Effect()
    class Failed(val ex: Throwable) : Effect()
  }

  /**
   * State keeps two separate copies, aiSettings and manualSettings, so editing one leaves the
   * other unchanged. The visible* fields and the plain fields are stored independently of each
   * other.
   */
  @Parcelize
  data class SettingsState(
    val visibleAmount: BigDecimal? = null,
    val visibleBase: BigDecimal? = null,
    val visibleQuote: BigDecimal? = null,
    val visibleLeverage: BigDecimal? = null,
    val amountErrors: List<Error> = emptyList(),
    val baseErrors: List<Error> = emptyList(),
    val quoteErrors: List<Error> = emptyList(),
    val leverageErrors: List<Error> = emptyList(),
    val amount: BigDecimal? = null,
    val base: BigDecimal? = null,
    val quote: BigDecimal? = null,
    val leverage: BigDecimal? = null,
    val amountWarning: BigDecimal? = null,
    val onScreenAmountChanged: Boolean = false,
    val assetToBuyRole: AssetRole = AssetRole.BASE,
    val assetToSellRole: AssetRole = AssetRole.QUOTE,
    val upperLimit: BigDecimal? = null,
    val lowerLimit: BigDecimal? = null,
    val upperStop: BigDecimal? = null,
    val lowerStop: BigDecimal? = null,
    val trailingStop: BigDecimal? = null,
    val gridWidth: BigDecimal? = null,
  ) : Parcelable

  @Parcelize
  data class State(
    val launchMode: EditMode = EditMode.CREATE,
    val screenMode: SettingsTab = SettingsTab.GENERAL,
    val botName: String = "",
    val bot: GridBot = SampleData.gridBot,
    val investmentBaseCurrency: BigDecimal = BigDecimal.ZERO,
    val investmentQuoteCurrency: BigDecimal = BigDecimal.ZERO,
    val selectedAccount: TradingAccount = SampleData.tradingAccount,
    val accounts: List<TradingAccount> = emptyList(),
    val accountsLoading: Boolean = true,
    val accountsError: Throwable? = null,
    val accountChecking: Boolean = false,
    val accountError: Throwable? = null,
    val selectedMarket: Market = Market("", null),
    val markets: List<Market> = emptyList(),
    val filteredPairs: List<TradingPair> = emptyList(),
    val selectedPair: TradingPair = SampleData.tradingPair,
    val tradingInfo: TradingInfo? = null,
    val portfolio: List<PortfolioEntry> = emptyList(),
    val accountDetailsLoading: Boolean = false,
    val accountDetailsError: Throwable? = null,
    val selectedLeverage: Leverage = Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE),
    val leverageData: List<LeverageData> = emptyList(),
    val leverageDataLoading: Boolean = false,
    val leverageDataError: Throwable? = null,
    val currentPrice: BigDecimal = DecimalConstants.defaultValue(),
    val balanceQuote: BigDecimal = DecimalConstants.defaultValue(),
    val balanceBase: BigDecimal = DecimalConstants.defaultValue(),
    val ready: Boolean = true,
    val aiSettingsLoading: Boolean = false,
    val aiSettingsError: Throwable? = null,
    val aiSettingsWarning: String? = null,
    val aiSettings: SettingsState = SettingsState(),
    val manualSettings: SettingsState = SettingsState(),
    val upperStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val lowerStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val trailingStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val minGridWidth: BigDecimal = DecimalConstants.defaultValue(),
    val maxGridWidth: BigDecimal = DecimalConstants.defaultValue(),
    val isDirty: Boolean = false,
    val errors: Map<String, List<String>> = emptyMap(),
    val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
  ) : Parcelable {

    // Half of the count, rounded down (integer division).
    val halfStep: BigDecimal
      get() = (gridsCount().toInt() / 2).toBigDecimal().let { if (gridsCount() == baseAmount) gridsCount() else it }

    // Half of the count, rounded up for odd counts.
    val roundedHalfStep: BigDecimal
      get() = when {
        // BigDecimal equality is scale-sensitive, so 5 and 5.0 do not match here. A null
        // baseAmount never matches. When the two are equal, the full count is returned instead of
        // half.
        gridsCount() == baseAmount -> gridsCount()
        // toInt() drops any fraction before the parity check. For example, 7 gives 7 / 2 = 3, plus
        // 1 = 4, while 8 gives 4.
        gridsCount().toInt() % 2 != 0 -> (gridsCount().toInt() / 2).toBigDecimal() + BigDecimal.ONE
        else -> (gridsCount().toInt() / 2).toBigDecimal()
      }

    // The when has no else branch, so every AssetRole must be handled. Adding a role stops
    // compilation until this is extended.
    val precision: Int
      get() = when (assetRole()) {
        AssetRole.QUOTE -> selectedPair.quotePrecision
        AssetRole.BASE -> selectedPair.basePrecision
      }

    // These getters all read through currentSettings(), so each one returns null until that
    // settings object holds a value.
    val lowerPrice: BigDecimal?
      get() = currentSettings().lowerLimit

    val upperPrice: BigDecimal?
      get() = currentSettings().upperLimit

    // The upper stop is what this state reports as the take-profit price.
    val takeProfit: BigDecimal?
      get() = currentSettings().upperStop

    // This flag is read from onScreenAmountChanged in the active settings, not from trailingStop.
    // A trailing price can be set while this is false.
    val isTrailingEnabled: Boolean
      get() = currentSettings().onScreenAmountChanged

    val lowerStopPrice: BigDecimal?
      get() = currentSettings().lowerStop

    val trailingStopPrice: BigDecimal?
      get() = currentSettings().trailingStop

    val gridType: MeanType
      get() = if (isGeometric()) MeanType.GEOMETRIC else MeanType.ARITHMETIC

    val baseAmount: BigDecimal?
      get() = currentSettings().base

    val gridWidth: BigDecimal?
      get() = currentSettings().gridWidth
  }
}
