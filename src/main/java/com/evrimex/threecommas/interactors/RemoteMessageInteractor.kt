/*
 * Turns incoming push payloads into system notifications. handleMessage is the one public entry:
 * Intercom pushes go to Intercom's client, and every other payload goes to handleData. handleData
 * picks a Wert, smart-trade, verification or plain-text handler by which payload key is present.
 * Those handlers parse the JSON value with the injected Gson and post a notification on one of
 * three channels, which init creates on Android O and later. Tapping a notification opens
 * StartupActivity, either through a shared PendingIntent or, for trades, through one that carries
 * a route to that trade.
 */
package com.evrimex.threecommas.interactors

import analytics.AnalyticsTracker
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
import args.SmartTradeArgs
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.qualifiers.ForApp
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.helpers.WertUrlBuilder
import com.evrimex.threecommas.presentation.startup.StartupActivity
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.TradesRepo
import com.google.gson.Gson
import destination.Destination
import extensions.colorFromAttr
import formatting.formatAmount
import extensions.toPendingIntentFlags
import io.intercom.android.sdk.push.IntercomPushClient
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import javax.inject.Named
import navigator.ActivityNavigator
import app.trade.model.SmartTradePush
import push.VerificationPush
import push.WertEvent
import app.trade.model.WertPush
import route.Route
import screen.Screen

@RootScope
class RemoteMessageInteractor @Inject constructor(
    @ForApp private val ctx: Context,
    private val tracker: AnalyticsTracker,
    private val tradesRepo: TradesRepo,
    private val wertUrlBuilder: WertUrlBuilder,
    private val eventsInteractor: EventsInteractor,
    @Named("push") private val gson: Gson
) {

    companion object {}

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the fields below are set, and it relies only on ctx. Notification channels exist only from
     * API 26. Creating a channel again with an existing id does not duplicate it.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createTradesChannel()
            createVerificationChannel()
            createOtherChannel()
        }
    }

    private val intercomPushClient = IntercomPushClient()

    /**
     * Shared tap target for plain, Wert and verification notifications; it opens StartupActivity
     * with no route. It is built once, when this interactor is constructed.
     */
    private val contentIntent = PendingIntent.getActivity(
        ctx,
        0,
        Intent(ctx, StartupActivity::class.java),
        PendingIntent.FLAG_CANCEL_CURRENT.toPendingIntentFlags()
    )

    /**
     * Formats the Wert amount with the currency code upper-cased. Locale.ROOT keeps that case
     * mapping independent of the device language. The result is an empty string when data or
     * amount is null, so the message templates still get an argument.
     */
    private fun cryptoAmount(push: WertPush): String {
        return push.data()?.amount()?.let {
            it.formatAmount(currency = push.data()?.currency()?.toUpperCase(Locale.ROOT))
        }.orEmpty()
    }

    private fun notificationManager(): NotificationManager =
        ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Button that opens the account URL from wertUrlBuilder with an ACTION_VIEW intent. It uses
     * request code 0, like contentIntent, but the two Intents differ in action and data, so they
     * do not collide as PendingIntents.
     */
    private fun openWertAccountAction(): PushAction {
        val intent = Intent(Intent.ACTION_VIEW, wertUrlBuilder.accountUrl())
        val pendingIntent = PendingIntent.getActivity(
            ctx,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT.toPendingIntentFlags()
        )
        return PushAction(pendingIntent, R.string.deposit_open_wert_account)
    }

    /**
     * Gives null, which means no button, when either argument is null. Otherwise it builds a VIEW
     * intent for the transaction URL under request code 123.
     */
    private fun transactionAction(orderId: String?, token: String?): PushAction? {
        val url = if (orderId == null || token == null) null
        else wertUrlBuilder.transactionUrl(orderId, token)
        return url
            ?.let { Intent(Intent.ACTION_VIEW, it) }
            ?.let { PendingIntent.getActivity(ctx, 123, it, PendingIntent.FLAG_CANCEL_CURRENT.toPendingIntentFlags()) }
            ?.let { PushAction(it, R.string.deposit_view_transaction) }
    }

    /**
     * Payloads without a text entry are dropped silently. Keys are checked in order, so a payload
     * that carries both wert_notification and smart_trade is treated as a Wert push.
     */
    private fun handleData(data: Map<String, String>) {
        data["text"]?.let {
            when {
                data.containsKey("wert_notification") -> handleWertNotification(data)
                data.containsKey("smart_trade") -> handleSmartTrade(data)
                data.containsKey("verification_code") -> handleVerificationCode(data)
                else -> showTextNotification(data)
            }
        }
    }

    private fun showTextNotification(data: Map<String, String>) {
        // The !! holds because handleData calls this only after finding text. See showNotification
        // for how a missing title or body falls back to text.
        showNotification(data["text"]!!, data["title"], data["body"])
    }

    private fun handleSmartTrade(data: Map<String, String>) {
        // Gson throws on malformed JSON, and the exception propagates out of handleMessage without
        // a notification being shown.
        val smartTradePush: SmartTradePush =
            gson.fromJson(data["smart_trade"].toString(), SmartTradePush::class.java)
        // The trade id is passed to tradeUpdates().b before the notification is built.
        tradesRepo.tradeUpdates().b(smartTradePush.id())
        showTradeNotification(smartTradePush, data["text"]!!)
    }

    private fun handleVerificationCode(data: Map<String, String>) {
        val verificationPush: VerificationPush =
            gson.fromJson(data["verification_code"].toString(), VerificationPush::class.java)
        showVerificationNotification(verificationPush, data["text"]!!)
    }

    private fun handleWertNotification(data: Map<String, String>) {
        val push: WertPush = gson.fromJson(data["wert_notification"].toString(), WertPush::class.java)
        handleWertPush(push)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createOtherChannel() {
        val id = "other"
        val name = ctx.getString(R.string.notifications_channel_other)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            enableLights(true)
            enableVibration(true)
            lightColor = ctx.colorFromAttr(R.attr.dark_green)
        }
        notificationManager().createNotificationChannel(channel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createTradesChannel() {
        // Must match the channelId in showTradeNotification.
        val id = "trades"
        val name = ctx.getString(R.string.notifications_channel_trades)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            enableLights(true)
            enableVibration(true)
            lightColor = ctx.colorFromAttr(R.attr.dark_green)
        }
        notificationManager().createNotificationChannel(channel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createVerificationChannel() {
        // Must match the channelId in showVerificationNotification.
        val id = "verification"
        val name = ctx.getString(R.string.notifications_channel_verification_codes)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            enableLights(true)
            enableVibration(true)
            lightColor = ctx.colorFromAttr(R.attr.dark_green)
        }
        notificationManager().createNotificationChannel(channel)
    }

    /**
     * Builds the notification for the other channel. Example: title "A" and body "B" give the
     * title A with B as expandable text. If either of them is null, text alone becomes the title.
     */
    private fun showNotification(
        text: String,
        title: String?,
        body: String?,
        action: PushAction? = null,
        @DrawableRes icon: Int = R.drawable.ic_notification,
        @ColorRes color: Int = R.attr.dark_green
    ) {
        val channelId = "other"
        val notificationBuilder = NotificationCompat.Builder(ctx, channelId)
            .setSmallIcon(icon)

        if (title != null && body != null) {
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            notificationBuilder.setContentText(body)
        } else {
            notificationBuilder.setContentTitle(text)
        }

        notificationBuilder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(ctx.colorFromAttr(color))
            .setContentIntent(contentIntent)

        // Adds at most one button; passing icon 0 leaves it without an icon.
        action?.let {
            notificationBuilder.addAction(0, ctx.getString(it.title), it.intent)
        }

        // nextInt(100) yields 0..99, so ids fall in 1..100. Two notifications that draw the same
        // id make the later one replace the earlier.
        val notificationId = Random().nextInt(100) + 1
        notificationManager().notify(notificationId, notificationBuilder.build())
    }

    private fun showTradeNotification(smartTradePush: SmartTradePush, text: String) {
        val tradeId = smartTradePush.id()

        // Attaches a route of MAIN with a TRADES destination that carries this trade's id.
        val intent = Intent(ctx, StartupActivity::class.java).also {
            val destination = Destination(Screen.TRADES, SmartTradeArgs(tradeId))
            ActivityNavigator.putRoute(it, Route(Screen.MAIN, destination))
        }

        // The trade id serves as the request code, so each trade keeps its own PendingIntent. With
        // a shared code, FLAG_CANCEL_CURRENT could replace an earlier trade's intent whenever the
        // Intents compare equal.
        val contentIntent = PendingIntent.getActivity(
            ctx,
            tradeId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT.toPendingIntentFlags()
        )

        val channelId = "trades"
        val notificationBuilder = NotificationCompat.Builder(ctx, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(ctx.colorFromAttr(R.attr.dark_green))
            .setContentIntent(contentIntent)

        // The notification id equals the trade id, so a newer push for the same trade replaces its
        // earlier notification.
        notificationManager().notify(smartTradePush.id(), notificationBuilder.build())
    }

    /**
     * Shows text as the title only and opens the shared contentIntent. The push id becomes the
     * notification id, so pushes that share an id replace each other.
     */
    private fun showVerificationNotification(verificationPush: VerificationPush, text: String) {
        val channelId = "verification"

        val notificationBuilder = NotificationCompat.Builder(ctx, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(ctx.colorFromAttr(R.attr.dark_green))
            .setContentIntent(contentIntent)

        notificationManager().notify(verificationPush.id(), notificationBuilder.build())
    }

    /**
     * text is passed empty but never shown, because title and body here are always non-null and
     * showNotification takes the title/body branch.
     */
    private fun showWertNotification(title: String, body: String, action: PushAction? = null) {
        showNotification(
            text = "",
            title = title,
            body = body,
            action = action,
            icon = R.drawable.ic_wert_notification
        )
    }

    private fun handleWertPush(push: WertPush) {
        // Built for every push, even for event types that do not use it. A type that matches no
        // case below shows nothing.
        val openWertAccount = openWertAccountAction()
        when (push.type()) {
            WertEvent.VERIFY_RETRY.key() -> {
                val title = ctx.getString(R.string.wert_verify_retry_title)
                val body = ctx.getString(R.string.wert_verify_retry_body)
                showWertNotification(title, body, openWertAccount)
            }
            WertEvent.VERIFY_FAILED.key() -> {
                val title = ctx.getString(R.string.wert_verify_failed_title)
                val body = ctx.getString(R.string.wert_verify_failed_body)
                showWertNotification(title, body, openWertAccount)
            }
            WertEvent.VERIFY_SUCCESS.key() -> {
                val title = ctx.getString(R.string.wert_verify_success_title)
                val body = ctx.getString(R.string.wert_verify_success_body)
                showWertNotification(title, body)
            }
            WertEvent.PAYMENT_START.key() -> {
                val title = ctx.getString(R.string.wert_payment_start_title)
                val body = ctx.getString(R.string.wert_payment_start_body, cryptoAmount(push))
                showWertNotification(title, body)
            }
            WertEvent.ORDER_COMPLETE.key() -> {
                // orderAction is null when either value is missing, which leaves the notification
                // without a button.
                val orderAction = transactionAction(push.data()?.currency(), push.data()?.txId())
                val title = ctx.getString(R.string.wert_order_complete_title, cryptoAmount(push))
                val body = ctx.getString(R.string.wert_order_complete_body)
                showWertNotification(title, body, orderAction)
            }
            WertEvent.ORDER_FAILED.key() -> {
                val title = ctx.getString(R.string.wert_order_failed_title)
                val body = ctx.getString(R.string.wert_order_failed_body, cryptoAmount(push))
                showWertNotification(title, body, openWertAccount)
            }
            WertEvent.ORDER_CANCELED.key() -> {
                val title = ctx.getString(R.string.wert_order_cancel_title)
                val body = ctx.getString(R.string.wert_order_cancel_body, cryptoAmount(push))
                showWertNotification(title, body, openWertAccount)
            }
        }
    }

    /**
     * Intercom pushes are handled entirely by Intercom's client and never reach handleData.
     */
    fun handleMessage(data: Map<String, String>) {
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(ctx as Application, data)
        } else {
            handleData(data)
        }
    }

    /**
     * A notification button: the PendingIntent fired on tap and the string resource for its label.
     */
    data class PushAction(val intent: PendingIntent, @StringRes val title: Int)
}
