package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Parcelable

import app.enums.AssetRole
import app.peldetia.EditMode
import app.peldetia.SettingsTab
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
import com.evrimex.threecommas.presentation.base.Feature
import com.evrimex.threecommas.utils.roundToScale
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@GridBotFeatureScope
class PrisaRixFeature @Inject constructor() : Feature<PrisaRixFeature.Wish, PrisaRixFeature.Action, PrisaRixFeature.Effect, PrisaRixFeature.State, PrisaRixFeature.News>() {

	/**
	 * Leverage multipliers on offer, in ascending order from 1x to 125x.
	 */
	companion object {
		/**
		 * JvmField exposes the list as a static field, so Java callers read it without a companion
		 * accessor.
		 */
		@JvmField
		val LEVERAGE_VALUES: List<BigDecimal> = listOf(
			BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10),
			BigDecimal(25), BigDecimal(50), BigDecimal(100), BigDecimal(125)
		)
	}

	/**
	 * Completed signals success; Error carries the Throwable behind the failure.
	 */
	sealed class News {

		object Completed : News()

		class Error(val ex: Throwable) : News()
	}

	/**
	 * Parcelize generates the Parcelable code, so every property type must be one it can write to
	 * a Parcel.
	 */
	@Parcelize
	data class State(
		val launchMode: EditMode,
		val screenMode: SettingsTab,
		val botName: String,
		val bot: GridBot,
		val investmentBaseCurrency: BigDecimal,
		val investmentQuoteCurrency: BigDecimal,
		val selectedAccount: TradingAccount,
		val accounts: List<TradingAccount>,
		val accountsLoading: Boolean,
		val accountsError: Throwable?,

		val accountChecking: Boolean,
		val accountError: Throwable?,

		val selectedMarket: Market,
		val markets: List<Market>,

		val filteredPairs: List<TradingPair>,
		val selectedPair: TradingPair,

		val tradingSellInfo: TradingInfo?,
		val portfolio: List<PortfolioEntry>,
		val accountDetailsLoading: Boolean,
		val accountDetailsError: Throwable?,

		val selectedLeverage: Leverage,
		val leverageData: List<LeverageData>,
		val leverageDataLoading: Boolean,
		val leverageDataError: Throwable?,

		val currentPrice: BigDecimal,
		val balanceQuote: BigDecimal,
		val balanceBase: BigDecimal,

		val isAISettings: Boolean,
		val aiSettingsLoading: Boolean,
		val aiSettingsError: Throwable?,
		val aiSettingsWarning: String?,
		val aiSettings: SettingsState,

		val manualSettings: SettingsState,

		val upperStopLoss: GridStopLoss,
		val lowerStopLoss: GridStopLoss,
		val trailingStopLoss: GridStopLoss,

		val minGridWidth: BigDecimal,
		val maxGridWidth: BigDecimal,

		val profitPerGridLessCommissionConsentReceived: Boolean,
		val errors: Map<String, List<String>>,
		val errorsFromServer: Map<String, Pair<String, Any?>>
	) : Parcelable {

		// Settings of the active mode: AI-suggested or manual
		val currentSettings: SettingsState
			get() = if (isAISettings) aiSettings else manualSettings

		/**
		 * These getters read through currentSettings on each access, so flipping isAISettings
		 * switches every value at once without copying fields.
		 */
		val rangeStart: AssetRole
			get() = currentSettings.rangeStart

		val rangeEnd: AssetRole
			get() = currentSettings.rangeEnd

		/**
		 * The range counts as empty when both ends use the same asset role.
		 */
		val isRangeEmpty: Boolean
			get() = rangeStart == rangeEnd

		val currentSettingsLevels: List<BigDecimal>
			get() = currentSettings.levels

		val currentSettingsAmount: BigDecimal
			get() = currentSettings.amount

		/**
		 * Rounds the active settings' value to the scale from getPrecision(); with a precision of
		 * 2, 12.34567 keeps two decimal places.
		 */
		val formattedBalance: BigDecimal
			get() = currentSettings.value.roundToScale(getPrecision())

		val currentSettingsSteps: List<BigDecimal>
			get() = currentSettings.steps

		val currentSettingsRange: List<BigDecimal>
			get() = currentSettings.range

		val currentSettingsPrices: List<BigDecimal>
			get() = currentSettings.prices

		val currentSettingsTotal: BigDecimal
			get() = currentSettings.total

		val currentSettingsHigh: BigDecimal
			get() = currentSettings.high

		val currentSettingsLow: BigDecimal
			get() = currentSettings.low

		val currentSettingsMid: BigDecimal
			get() = currentSettings.mid

		val currentSettingsLimit: BigDecimal
			get() = currentSettings.limit

		val currentSettingsCount: BigDecimal
			get() = currentSettings.count
	}

}
