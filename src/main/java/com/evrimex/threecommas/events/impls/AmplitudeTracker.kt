/*
 * Turns app events into Amplitude analytics events and sends them, and also forwards a user id and
 * user properties. logEvent maps an AppEvent through toAmplitudeEvent, which picks an event type,
 * a section and params from the private enums below. trackEvent then builds a JSON property object
 * and hands it to the SDK. The Amplitude client is one lazily built instance, so the SDK is set up
 * by whichever of logEvent, logMessage or logTagged runs first. AppEvent subtypes that
 * toAmplitudeEvent does not list are dropped.
 */
package com.evrimex.threecommas.events.impls

import android.content.Context

import app.analytics.AnalyticsCategory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventType
import app.analytics.AnalyticsParamKey
import app.analytics.AppScreen
import app.analytics.Logger
import app.analytics.AnalyticsExtensionsKt
import app.billing.AgreementType

import com.evrimex.threecommas.App
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.qualifiers.ForApp
import com.evrimex.threecommas.models.AppEvent

import org.json.JSONException
import org.json.JSONObject

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import java.util.Locale

import javax.inject.Inject

/**
 * Implements Logger. It is injected with the app-scoped Context and with AppConfig, whose buildKey
 * is the API key handed to Amplitude.initialize.
 */
class AmplitudeTracker @Inject constructor(
		@ForApp private val context: Context,
		private val config: AppConfig
) : Logger {

	/**
	 * Built once, on first access; Kotlin's lazy is synchronized by default. The context must be
	 * the App instance because it is cast to App for foreground tracking, so any other Context
	 * throws ClassCastException on first use. Session events are tracked, and the device id is
	 * taken from the advertising id.
	 */
	private val amplitude by lazy { Amplitude.getInstance()
			.initialize(context, config.buildKey)
			.enableLogging(false).setLogLevel(2)
			.enableForegroundTracking(context as App).trackSessionEvents(true).apply { useAdvertisingIdForDeviceId() }
	}

	/**
	 * Only these four types pass true as the last argument of logEvent. Every other event passes false.
	 */
	private fun isPushOrWidgetEvent(type: AnalyticsEventType) =
			type == Event.PUSH_SENT ||
					type == Event.WIDGET_DISABLED ||
					type == Event.WIDGET_CLICKED ||
					type == Event.WIDGET_ENABLED

	/**
	 * Sends one mapped event. The name is the type's string passed through getPrefixAndroid, and
	 * the properties map each param key's value to its value. The flag from isPushOrWidgetEvent is
	 * the SDK's outOfSession argument, so push and widget events are logged outside the user
	 * session.
	 */
	private fun trackEvent(event: AnalyticsEvent) {
		amplitude.logEvent(
				AnalyticsExtensionsKt.getPrefixAndroid(event.eventType.value),
				JSONObject().apply {
					// Null params give an empty property object. A JSONException stops the
					// remaining params from being added, but the event is still logged with those
					// put so far.
					try {
						event.params?.forEach { (key, value) ->
							put(key.value, value)
						}
					} catch (e: JSONException) {
					}
				},
				isPushOrWidgetEvent(event.eventType)
		)
	}

	/**
	 * Maps each handled AppEvent subtype to an event type, a section and optional params. Any
	 * other subtype returns null, which logEvent treats as nothing to send. Screen names are
	 * lowercased with Locale.ROOT so the result does not depend on the device language; for
	 * example, a name FOO_BAR becomes foo_bar.
	 */
	fun toAmplitudeEvent(event: AppEvent): AnalyticsEvent? {
		return when(event) {
			is AppEvent.AppInstalled -> {
				AnalyticsEvent(Event.APP_INSTALLED, Section.APP, null)
			}
			is AppEvent.DashboardOpened -> {
				AnalyticsEvent(Event.DASHBOARD_OPEN, Section.DASHBOARD, null)
			}
			is AppEvent.ConnectableExchangesOpened -> {
				AnalyticsEvent(Event.EXCHANGE_ADD_OPEN, Section.ACCOUNT_CONNECTING, null).withPairs(
						Param.SOURCE to when(event.openedFrom) {
							AppScreen.SIGN_UP -> "registration"
							null -> "event_popup"
							else -> event.openedFrom.name.lowercase(Locale.ROOT)
						}
				)
			}
			is AppEvent.ExchangeSelected -> {
				// Shares its event type with CoinForLooseAccountSelected below. The two are told
				// apart by ACCOUNT, which holds the exchange code here and loose there.
				AnalyticsEvent(Event.EXCHANGE_SELECTED, Section.ACCOUNT_CONNECTING, null).withPairs(
						Param.ACCOUNT to event.exchangeCode
				)
			}
			is AppEvent.ExchangeSelectionCanceled -> {
				AnalyticsEvent(Event.EXCHANGE_SELECT_CANCEL, Section.ACCOUNT_CONNECTING, null)
			}
			is AppEvent.ExchangeRegistrationClicked -> {
				AnalyticsEvent(Event.EXCHANGE_REGISTRATION, Section.ACCOUNT_CONNECTING, null)
			}
			is AppEvent.SignUpOrSignInClicked -> {
				 AnalyticsEvent(Event.ACCOUNT_CREATE_CLICK, Section.SETTINGS, null)
			}
			is AppEvent.LogOutClicked -> {
				AnalyticsEvent(Event.LOG_OUT, Section.SETTINGS, null)
			}
			is AppEvent.AccountAddClicked -> {
				// Shares its event type with LooseAccountCreateClicked. ACCOUNT holds the exchange
				// code here and loose there.
				AnalyticsEvent(Event.EXCHANGE_ADD_CONFIRM_CLICK, Section.ACCOUNT_CONNECTING, null).withPairs(
						Param.ACCOUNT to event.exchangeCode
				)
			}
			is AppEvent.AccountViewOpened -> {
				AnalyticsEvent(Event.DASHBOARD_EXCHANGE_OPEN, Section.ACCOUNTS, null).withPairs(
						Param.ACCOUNT to event.exchangeName,
						Param.SOURCE to event.openedFrom.name.lowercase(Locale.ROOT)
				)
			}
			is AppEvent.CoinForLooseAccountSelected -> {
				// The single coin is lowercased, so BTC gives btc. The loose-account create and
				// edit events below join their coins as given instead, so BTC and ETH give "BTC,
				// ETH".
				AnalyticsEvent(Event.EXCHANGE_SELECTED, Section.ACCOUNT_CONNECTING, null).withPairs(
						Param.ACCOUNT to "loose",
						Param.CURRENCY to event.coin.lowercase(Locale.ROOT)
				)
			}
			is AppEvent.LooseAccountCreateClicked -> {
				AnalyticsEvent(Event.EXCHANGE_ADD_CONFIRM_CLICK, Section.ACCOUNT_CONNECTING, null).withPairs(
						Param.ACCOUNT to "loose",
						Param.CURRENCY to event.coins.joinToString(", ")
				)
			}
			is AppEvent.LooseAccountEditClicked -> {
				AnalyticsEvent(Event.LOOSE_ACCOUNT_EDITED, Section.LOOSE, null).withPairs(
						Param.CURRENCY to event.coins.joinToString(", ")
				)
			}
			is AppEvent.TradesOpened -> {
				AnalyticsEvent(Event.ST_OPEN, Section.TRADES, null)
			}
			is AppEvent.TerminalForTradeCreatingOpened -> {
				// A missing openedFrom falls back to event_popup here, while the bot terminal
				// event below falls back to an empty string.
				AnalyticsEvent(Event.CREATE_ST_OPEN, Section.TRADES, null).withPairs(
						Param.TYPE to event.tradeType,
						Param.SOURCE to (event.openedFrom?.name?.lowercase(Locale.ROOT) ?: "event_popup")
				)
			}
			is AppEvent.BotsOpened -> {
				AnalyticsEvent(Event.BOTS_OPEN, Section.BOTS, null)
			}
			is AppEvent.TerminalForBotCreatingOpened -> {
				AnalyticsEvent(Event.CREATE_BOT_OPEN, Section.BOTS, null).withPairs(
						Param.TYPE to event.botType,
						Param.SOURCE to (event.openedFrom?.name?.lowercase(Locale.ROOT) ?: "")
				)
			}
			is AppEvent.DealsOpened -> {
				AnalyticsEvent(Event.BOTS_DEALS_OPEN, Section.BOTS, null)
			}
			is AppEvent.SubscriptionPlansOpened -> {
				AnalyticsEvent(Event.SUBSCRIPTION_PLANS_OPEN, Section.SETTINGS, null).withPairs(
						Param.SOURCE to (event.openedFrom?.name?.lowercase(Locale.ROOT) ?: "event_popup")
				)
			}
			is AppEvent.NewsFeedOpened -> {
				// openedFrom is sent unchanged, without the lowercasing used for the other
				// sources.
				AnalyticsEvent(Event.NEWS_OPEN_ALL_OPEN, Section.NEWS, null).withPairs(
						Param.SOURCE to event.openedFrom
				)
			}
			is AppEvent.LastNewsScrolledOnSession -> {
				AnalyticsEvent(Event.NEWS_SCROLL, Section.NEWS, null)
			}
			is AppEvent.NewsArticleChosen -> {
				AnalyticsEvent(Event.NEWS_OPEN, Section.NEWS, null).withPairs(
						Param.TITLE to event.title
				)
			}
			is AppEvent.CurrencyViewOpened -> {
				AnalyticsEvent(Event.CURRENCY_DETAILED_INFO_OPEN, Section.CURRENCIES, null).withPairs(
						Param.SOURCE to event.openedFrom.name.lowercase(Locale.ROOT),
						Param.CURRENCY to event.currency
				)
			}
			is AppEvent.CurrenciesOpened -> {
				AnalyticsEvent(Event.CURRENCY_LIST_OPEN, Section.CURRENCIES, null).withPairs(
						Param.SOURCE to event.openedFrom.name.lowercase(Locale.ROOT)
				)
			}
			is AppEvent.CoinAddedToFavourite -> {
				AnalyticsEvent(Event.COIN_ADDED_TO_FAVOURITE, Section.CURRENCIES, null)
			}
			is AppEvent.FavouriteCoinsLimitReached -> {
				AnalyticsEvent(Event.FAVOURITE_COINS_LIMIT_REACHED, Section.CURRENCIES, null)
			}
			is AppEvent.SettingsClicked -> {
				AnalyticsEvent(Event.SETTINGS_OPEN, Section.SETTINGS, null)
			}
			is AppEvent.SupportOpened -> {
				AnalyticsEvent(Event.SUPPORT_OPEN, Section.SETTINGS, null)
			}
			is AppEvent.FAQOpened -> {
				AnalyticsEvent(Event.FAQ_OPEN, Section.SETTINGS, null)
			}
			is AppEvent.KnowledgeBaseCollectionSelected -> {
				AnalyticsEvent(Event.KNOWLEDGE_BASE_OPEN, Section.SETTINGS, null).withPairs(
						Param.CATEGORY to event.collectionName
				)
			}
			is AppEvent.DepositAddressShared -> {
				AnalyticsEvent(Event.DEPOSIT_ADDRESS_SHARED, Section.DEPOSIT, null).withPairs(
						Param.TOKEN to event.coin
				)
			}
			is AppEvent.DepositAddressCopied -> {
				AnalyticsEvent(Event.DEPOSIT_ADDRESS_COPIED, Section.DEPOSIT, null).withPairs(
						Param.TOKEN to event.coin
				)
			}
			is AppEvent.DepositOpened -> {
				AnalyticsEvent(Event.DEPOSIT_OPEN, Section.DEPOSIT, null).withPairs(
						Param.TOKEN to event.coin,
						Param.ACCOUNT to event.exchangeName
				)
			}
			is AppEvent.DepositCurrenciesSearchOpened -> {
				AnalyticsEvent(Event.DEPOSIT_CURRENCIES_SEARCH_OPEN, Section.DEPOSIT, null).withPairs(
						Param.ACCOUNT to event.exchangeName
				)
			}
			is AppEvent.WidgetEnabled -> {
				AnalyticsEvent(Event.WIDGET_ENABLED, Section.WIDGET, null)
			}
			is AppEvent.WidgetDisabled -> {
				AnalyticsEvent(Event.WIDGET_DISABLED, Section.WIDGET, null)
			}
			is AppEvent.WidgetClicked -> {
				// The click's value is sent under the TYPE key. WIDGET_CLICKED is one of the four
				// types logged outside the session.
				AnalyticsEvent(Event.WIDGET_CLICKED, Section.WIDGET, null).withPairs(
						Param.TYPE to event.click.value
				)
			}
			is AppEvent.BotTypeChooseClicked -> {
				AnalyticsEvent(Event.BOT_TYPE_CHOOSE_CLICK, Section.BOTS, null).withPairs(
						Param.TYPE to event.type.value
				)
			}
			is AppEvent.BotCreateConfirmClicked -> {
				AnalyticsEvent(Event.BOT_CREATE_CONFIRM_CLICK, Section.BOTS, null).withPairs(
						Param.TYPE to event.type.value
				)
			}
			is AppEvent.SmartTradeConfirmClicked -> {
				AnalyticsEvent(Event.ST_CREATE_CONFIRM_CLICK, Section.TRADES, null)
			}
			is AppEvent.SwapOpen -> {
				AnalyticsEvent(Event.SWAP_OPEN, Section.TRADES, null)
			}
			is AppEvent.ChartTypeChanged -> {
				AnalyticsEvent(Event.CHART_TYPE_CHANGED, Section.CURRENCIES, null).withPairs(
						Param.TYPE to event.type
				)
			}
			is AppEvent.CoinLimitReached -> {
				AnalyticsEvent(Event.COIN_LIMIT_REACHED, Section.CURRENCIES, null)
			}
			is AppEvent.AddToFavourite -> {
				AnalyticsEvent(Event.ADD_TO_FAVORITE, Section.CURRENCIES, null)
			}
			is AppEvent.AgreementDialogShowed -> {
				// The when has no else branch, so it must cover every AgreementType value. Adding
				// a value there means adding a branch here and in AgreementAccepted.
				AnalyticsEvent(Event.AGREEMENT_MODAL_VIEW, Section.SETTINGS, null).withPairs(
						Param.CODE to when(event.agreementType) {
							AgreementType.TERMS_OF_USAGE -> Companion.Agreement.TERMS_OF_USAGE.value
							AgreementType.PRIVACY_POLICY -> Companion.Agreement.PRIVACY_POLICY.value
						}
				)
			}
			is AppEvent.AgreementAccepted -> {
				AnalyticsEvent(Event.AGREEMENT_MODAL_CLICK, Section.SETTINGS, null).withPairs(
						Param.CODE to when(event.agreementType) {
							AgreementType.TERMS_OF_USAGE -> Companion.Agreement.TERMS_OF_USAGE.value
							AgreementType.PRIVACY_POLICY -> Companion.Agreement.PRIVACY_POLICY.value
						}
				)
			}
			else -> null
		}
	}

	/**
	 * Sets the Amplitude user id. A blank id, such as one of spaces only, is sent as null instead.
	 */
	override fun logMessage(id: String) {
		amplitude.setUserId(if (id.isBlank()) null else id)
	}

	/**
	 * Sets one user property, name to value, on the Amplitude profile through an Identify
	 * operation.
	 */
	override fun logTagged(name: String, value: String) {
		amplitude.identify(Identify().set(name, value))
	}

	/**
	 * Entry point for app events. Events that toAmplitudeEvent does not map are ignored without
	 * error.
	 */
	override fun logEvent(event: AppEvent) {
		toAmplitudeEvent(event)?.let { trackEvent(it) }
	}

	override fun log(message: String, tag: String, level: Int) {
	}

	override fun logThrowable(ex: Throwable) {
	}

	override fun logError(screenName: String, screenClass: String) {

	}

	/**
	 * Event names sent to Amplitude. trackEvent reads v through value, and isPushOrWidgetEvent
	 * compares the type against four of these entries.
	 */
	private enum class Event(private val v: String) : AnalyticsEventType {
		APP_INSTALLED("app_installed"),
		DASHBOARD_OPEN("dashboard_open"),
		EXCHANGE_ADD_OPEN("exchange_add_open"),
		EXCHANGE_SELECTED("exchange_selected"),
		EXCHANGE_SELECT_CANCEL("exchange_select_cancel"),
		EXCHANGE_REGISTRATION("exchange_registration"),
		ACCOUNT_CREATE_CLICK("account_create_click"),
		LOG_OUT("log_out"),
		EXCHANGE_ADD_CONFIRM_CLICK("exchange_add_confirm_click"),
		DASHBOARD_EXCHANGE_OPEN("dashboard_exchange_open"),
		LOOSE_ACCOUNT_EDITED("loose_account_edited"),
		ST_OPEN("st_open"),
		CREATE_ST_OPEN("create_st_open"),
		BOTS_OPEN("bots_open"),
		CREATE_BOT_OPEN("create_bot_open"),
		BOTS_DEALS_OPEN("bots_deals_open"),
		SUBSCRIPTION_PLANS_OPEN("subscription_plans_open"),
		NEWS_OPEN_ALL_OPEN("news_open_all_open"),
		NEWS_SCROLL("news_scroll"),
		NEWS_OPEN("news_open"),
		CURRENCY_DETAILED_INFO_OPEN("currency_detailed_info_open"),
		CURRENCY_LIST_OPEN("currency_list_open"),
		/**
		 * This entry and ADD_TO_FAVORITE share one string, as do FAVOURITE_COINS_LIMIT_REACHED and
		 * COIN_LIMIT_REACHED, so each pair arrives under the same event name.
		 */
		COIN_ADDED_TO_FAVOURITE("add_to_favorite"),
		FAVOURITE_COINS_LIMIT_REACHED("coin_limit_reached"),
		SETTINGS_OPEN("settings_open"),
		SUPPORT_OPEN("support_open"),
		FAQ_OPEN("faq_open"),
		KNOWLEDGE_BASE_OPEN("knowledge_base_open"),
		DEPOSIT_ADDRESS_SHARED("deposit_address_shared"),
		DEPOSIT_ADDRESS_COPIED("deposit_address_copied"),
		DEPOSIT_OPEN("deposit_open"),
		DEPOSIT_CURRENCIES_SEARCH_OPEN("deposit_currencies_search_open"),
		PUSH_SENT("push_sent"),
		WIDGET_ENABLED("widget_enabled"),
		WIDGET_DISABLED("widget_disabled"),
		WIDGET_CLICKED("widget_clicked"),
		BOT_TYPE_CHOOSE_CLICK("bot_type_choose_click"),
		BOT_CREATE_CONFIRM_CLICK("bot_create_confirm_click"),
		ST_CREATE_CONFIRM_CLICK("st_create_confirm_click"),
		SWAP_OPEN("swap_open"),
		// the "a" in "changed" is the Cyrillic letter U+0430
		CHART_TYPE_CHANGED("chart_type_ch\u0430nged"),
		ADD_TO_FAVORITE("add_to_favorite"),
		COIN_LIMIT_REACHED("coin_limit_reached"),
		AGREEMENT_MODAL_VIEW("agreement_model_view"),
		AGREEMENT_MODAL_CLICK("agreement_modal_click")
		;

		override fun getValue(): String = v
	}

	/**
	 * Agreement is public, unlike the private enums here, and supplies the CODE param for both
	 * agreement events.
	 */
	companion object {
		enum class Agreement(val value: String) {
			TERMS_OF_USAGE("terms_of_usage"),
			PRIVACY_POLICY("privacy_policy")
			;
		}
	}

	/**
	 * Keys of event params. trackEvent uses each key's value as the JSON property name.
	 */
	private enum class Param(private val v: String) : AnalyticsParamKey {
		SOURCE("source"),
		ACCOUNT("account"),
		TYPE("type"),
		TITLE("title"),
		CATEGORY("category"),
		CURRENCY("currency"),
		TOKEN("token"),
		CLICK("click"),
		CODE("code")
		;

		override fun getValue(): String = v
	}

	/**
	 * Strings passed as the category of each AnalyticsEvent. The string for ACCOUNT_CONNECTING
	 * contains spaces, unlike the others.
	 */
	private enum class Section(private val v: String) : AnalyticsCategory {
		APP("app"),
		DASHBOARD("dashboard"),
		ACCOUNT_CONNECTING("adding an exchange or loose account"),
		ACCOUNTS("accounts"),
		SETTINGS("settings"),
		LOOSE("loose"),
		DEPOSIT("deposit"),
		TRADES("trades"),
		BOTS("bots"),
		NEWS("news"),
		CURRENCIES("currencies"),
		WIDGET("widget")
		;

		override fun getValue(): String = v
	}
}
