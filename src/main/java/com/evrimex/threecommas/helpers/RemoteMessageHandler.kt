/*
 * Turns incoming push payloads into system notifications. Intercom payloads go to the Intercom
 * client, and every other payload needs a "text" entry and is routed by key to a Wert,
 * verification-code or general notification. General notifications may carry navigation data
 * parsed from grid_bot, dca_bot or smart_trade JSON, so tapping them opens the matching screen.
 * All paths end in the full showNotification, which posts on CHANNEL_ID; on Android 8+ the channel
 * is created when the class is built.
 */
package com.evrimex.threecommas.helpers

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import bot.model.BotType
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.qualifiers.ForApp
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.presentation.priratro.bots.BotsNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.obviren.list.TradesNavData
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.withImmutableFlag
import com.evrimex.threecommas.reps.TradesRepo
import com.google.gson.Gson
import commas.api.monolith.presentation.base.nav.NavigationData
import commas.api.monolith.presentation.main.MainNavData
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData
import formatting.formatAmount
import io.intercom.android.sdk.push.IntercomPushClient
import app.trade.model.AnalyticsEvent
import app.trade.model.DcaBotPush
import app.trade.model.GridBotPush
import app.trade.model.SmartTradePush
import app.trade.model.WertPush
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import javax.inject.Named

@RootScope
class RemoteMessageHandler @Inject constructor(
	@ForApp private val context: Context,
	private val tradesRepo: TradesRepo,
	private val wertUrlBuilder: WertUrlBuilder,
	@Named("push") private val gson: Gson,
) {

	/**
	 * Looked up from the context on every access instead of being stored.
	 */
	private val notificationManager: NotificationManager
		get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

	/**
	 * Initializers run in declaration order, so this block runs before intercomPushClient is
	 * assigned and must not use it.
	 */
	init {
		// Below Android 8 there are no channels, and NotificationCompat ignores the channel id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createNotificationChannel2()
		}
	}

	private val intercomPushClient = IntercomPushClient()

	/**
	 * Pairs a notification button's PendingIntent with the string resource used as its label.
	 */
	private data class PushAction(
		val intent: PendingIntent,
		@StringRes val title: Int,
	)

	/**
	 * Opens the account URI in whatever app handles ACTION_VIEW, using request code 0;
	 * FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent first.
	 */
	private fun buildOpenWertAccountAction(): PushAction {
		val uri = wertUrlBuilder.buildAccountUri()
		val intent = PendingIntent.getActivity(
			context, 0, Intent(Intent.ACTION_VIEW, uri),
			withImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT),
		)
		return PushAction(intent, R.string.deposit_open_wert_account)
	}

	/**
	 * Returns null when either coin or transactionId is missing, so the notification is shown
	 * without a button; request code 123 keeps it apart from the account action's 0.
	 */
	private fun buildViewTransactionAction(coin: String?, transactionId: String?): PushAction? {
		val uri = when {
			coin == null || transactionId == null -> null
			else -> wertUrlBuilder.buildTransactionUri(coin, transactionId)
		}
		val intent = uri?.let { PendingIntent.getActivity(
			context, 123, Intent(Intent.ACTION_VIEW, it),
			withImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT),
		) }
		return intent?.let { PushAction(it, R.string.deposit_view_transaction) }
	}

	/**
	 * Routes a payload that carries a text to the matching notification.
	 *
	 * @param data payload of the received message.
	 */
	private fun routePush(data: Map<String, String>) {
		// A payload without "text" is dropped, Wert payloads included, even though Wert
		// notifications never display that text.
		if (data["text"] == null) return
		// Routing goes by key presence, and the Wert key is checked first: a payload with both
		// keys is treated as a Wert push.
		if (data.containsKey(wertNotification)) {
			handleWertNotification(data)
		} else if (data.containsKey(verificationCodeMessage)) {
			handleVerificationCode(data)
		} else {
			showNotification(data)
		}
	}

	/**
	 * Entry point for received push data. Intercom is checked first, so its payloads never reach
	 * routePush; the cast requires the injected context to be the Application.
	 */
	fun onMessageReceived(data: Map<String, String>) {
		if (intercomPushClient.isIntercomPush(data)) {
			intercomPushClient.handlePush(context as Application, data)
		} else {
			routePush(data)
		}
	}

	private fun showNotification(data: Map<String, String>) {
		// routePush has already returned when "text" is missing, so on this path the cast finds a
		// value.
		val text = data["text"] as String
		val title = data["title"]
		val body = data["body"]
		val navData = buildNavData(data)
		showNotification(text, title, body, data = navData)
	}

	/**
	 * The first matching key wins, in the order grid_bot, dca_bot, smart_trade. With both dca_bot
	 * and smart_trade present, the DCA bots screen is chosen and no trade update is emitted. With
	 * none of them, null is returned and the tap intent carries no navigation data.
	 */
	private fun buildNavData(data: Map<String, String>): NavigationData? {
		return when {
			data.containsKey("grid_bot") -> {
				val json = gson.fromJson(data["grid_bot"], GridBotPush::class.java)
				val navData = MainNavData(
					Screens.BotsScreen(
						BotsNavData(json.gridBotId, BotType.GRID)
					)
				)
				// The same MainNavData serves as the MainScreen argument and as the data passed
				// along beside it.
				SingleFragmentNavData(
					Screens.MainScreen(navData),
					navData,
				)
			}
			data.containsKey("dca_bot") -> {
				val json = gson.fromJson(data["dca_bot"], DcaBotPush::class.java)
				val navData = MainNavData(
					Screens.BotsScreen(
						BotsNavData(json.dcaBotId, BotType.DCA)
					),
				)
				SingleFragmentNavData(
					Screens.MainScreen(navData),
					navData,
				)
			}
			data.containsKey("smart_trade") -> {
				val smartTrade = gson.fromJson(data["smart_trade"], SmartTradePush::class.java)
				// Emits the trade id on the repository's update stream while the nav data is still
				// being built, before anything is shown.
				tradesRepo.tradeUpdates().onNext(smartTrade.smartTradeId)
				val navData = MainNavData(
					Screens.TradesScreen(TradesNavData(smartTrade.smartTradeId, null, 2, null))
				)
				SingleFragmentNavData(
					Screens.MainScreen(navData),
					navData,
				)
			}
			else -> null
		}
	}

	private fun handleWertNotification(payload: Map<String, String>) {
		// The value is already a string, so toString passes the JSON through unchanged for Gson to
		// parse.
		val wertPush = gson.fromJson(payload.get(wertNotification).toString(), WertPush::class.java)
		handleWertPush(wertPush)
	}

	private fun handleWertPush(wertPush: WertPush) {
		// Built for every Wert push, including events whose branch does not use it.
		val openAccount = buildOpenWertAccountAction()
		// An event name that matches none of the branches shows no notification.
		when {

			wertPush.event == AnalyticsEvent.VERIFY_RETRY.eventName -> {
				val title = context.getString(R.string.wert_verify_retry_title)
				val body = context.getString(R.string.wert_verify_retry_body)
				showWertNotification(title, body, openAccount)
			}

			wertPush.event == AnalyticsEvent.VERIFY_FAILED.eventName -> {
				val title = context.getString(R.string.wert_verify_failed_title)
				val body = context.getString(R.string.wert_verify_failed_body)
				showWertNotification(title, body, openAccount)
			}

			wertPush.event == AnalyticsEvent.VERIFY_SUCCESS.eventName -> {
				val title = context.getString(R.string.wert_verify_success_title)
				val body = context.getString(R.string.wert_verify_success_body)
				showWertNotification(title, body)
			}

			wertPush.event == AnalyticsEvent.PAYMENT_START.eventName -> {
				val title = context.getString(R.string.wert_payment_start_title)
				val body = context.getString(R.string.wert_payment_start_body, wertPush.buildCryptoString())
				showWertNotification(title, body)
			}

			wertPush.event == AnalyticsEvent.ORDER_COMPLETE.eventName -> {
				val coin = wertPush.order?.coin
				val transactionId = wertPush.order?.transactionId
				// May be null, and then the order-complete notification has no button.
				val action = buildViewTransactionAction(coin, transactionId)

				val title = context.getString(R.string.wert_order_complete_title, wertPush.buildCryptoString())
				val body = context.getString(R.string.wert_order_complete_body)
				showWertNotification(title, body, action)
			}

			wertPush.event == AnalyticsEvent.ORDER_FAILED.eventName -> {
				val title = context.getString(R.string.wert_order_failed_title)
				val body = context.getString(R.string.wert_order_failed_body, wertPush.buildCryptoString())
				showWertNotification(title, body, openAccount)
			}

			wertPush.event == AnalyticsEvent.ORDER_CANCELED.eventName -> {
				val title = context.getString(R.string.wert_order_cancel_title)
				val body = context.getString(R.string.wert_order_cancel_body, wertPush.buildCryptoString())
				showWertNotification(title, body, openAccount)
			}
		}
	}

	/**
	 * Yields "" when order or coinAmount is missing, or when formatAmount returns null.
	 * Locale.ROOT uppercases the same way on every device, for example "btc" to "BTC".
	 */
	private fun WertPush.buildCryptoString(): String {
		val coinAmount = order?.coinAmount ?: return ""
		val coin = order?.coin?.uppercase(Locale.ROOT)
		return formatAmount(coinAmount, coin = coin) ?: ""
	}

	/**
	 * Shows the code text as the title only, with no body, button or navigation data.
	 */
	private fun handleVerificationCode(data: Map<String, String>) {
		val messageBody = data["text"] ?: return
		showNotification(messageBody)
	}

	/**
	 * Shows a notification with the Wert icon.
	 *
	 * @param title title of the notification.
	 */
	private fun showWertNotification(title: String, body: String, action: PushAction? = null) {
		// The title and body are always non-null here, so the empty text is never displayed.
		showNotification(
			text = "",
			title = title,
			body = body,
			action = action,
			icon = R.drawable.ic_wert_notification
		)
	}

	/**
	 * Builds and shows a notification.
	 *
	 * @param text title used when title or body is missing.
	 */
	private fun showNotification(
		text: String,
		title: String? = null,
		body: String? = null,
		action: PushAction? = null,
		data: NavigationData? = null,
		@DrawableRes icon: Int = R.drawable.ic_notification,
		@ColorRes color: Int = R.attr.dark_green,
	) {
		// Uses the shared channel id; the small icon defaults to the app icon but Wert
		// notifications pass their own.
		val notificationBuilder = NotificationCompat.Builder(
			context,
			CHANNEL_ID
		)
			.setSmallIcon(icon)
			.apply {
				// Both title and body are needed for the expanded layout. If either is missing,
				// text becomes the title and the other value is dropped; for example, a payload
				// with a title but no body shows only its text.
				if (title != null && body != null) {
					setContentTitle(title)
					setStyle(NotificationCompat.BigTextStyle().bigText(body))
					setContentText(body)
				} else {
					setContentTitle(text)
				}
			}
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setDefaults(Notification.DEFAULT_ALL)
			.setAutoCancel(true)
			.setColor(context.resolveColor(color))
			.setContentIntent(createContentIntent(data))
		// At most one button is added, with no icon (0).
		if (action != null) {
			notificationBuilder.addAction(0, context.getString(action.title), action.intent)
		}

		// A random id stops each notification from replacing the previous one, unless two draws
		// happen to be equal.
		notificationManager.notify(Random().nextInt(), notificationBuilder.build())
	}

	private fun createContentIntent(data: NavigationData?): PendingIntent {
		val notificationIntent = Intent(
			context,
			SingleFragmentActivity::class.java
		)
		// The navigation data travels as extras on the intent, and null data is passed on as well.
		AppNavigator.helpers.putNavigationData(notificationIntent, data)
		// Extras are not part of a PendingIntent's identity, so each notification gets its own
		// random request code to keep its nav data; two equal draws would still share one.
		return PendingIntent.getActivity(context, Random().nextInt(), notificationIntent, withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
	}

	@RequiresApi(Build.VERSION_CODES.O)
	private fun createNotificationChannel2() {
		// IMPORTANCE_HIGH matches the builder's PRIORITY_HIGH, which older versions use instead of
		// channels. Once the channel exists, creating it again with the same id does not change
		// its importance.
		val notificationChannel = NotificationChannel(
			CHANNEL_ID,
			context.getString(R.string.notifications_channel_other),
			NotificationManager.IMPORTANCE_HIGH
		)

		notificationChannel.enableLights(true)
		notificationChannel.enableVibration(true)
		notificationChannel.lightColor = context.resolveColor(R.attr.dark_green)
		notificationManager.createNotificationChannel(notificationChannel)
	}

	companion object {
		/**
		 * Must match the id passed to the builder so notifications land on the created channel.
		 */
		private const val CHANNEL_ID = "other_channel"
		/**
		 * The presence of this key, not its value, routes a payload to handleVerificationCode.
		 */
		private const val verificationCodeMessage = "verification_code"
		/**
		 * The presence of this key routes a payload to the Wert handler, whose value under it is
		 * the WertPush JSON.
		 */
		private const val wertNotification = "wert_notification"
	}
}
