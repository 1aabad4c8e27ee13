/*
 * Firebase messaging service that handles incoming pushes and token refreshes. Its dependencies
 * are injected from the root Toothpick scope in onCreate, before any callback uses them. On
 * Android O and later, each received message first makes sure the Default channel exists, and
 * every message is then passed to CleverTap's FCM handler. A non-empty data map then goes to the
 * injected message handler, and a notification part, if present, is shown as a local notification
 * that opens the dashboard. A new token starts a TokenSender job and is also sent to Intercom.
 */
package com.evrimex.threecommas.services.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.ToothpickExtKt
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.helpers.RemoteMessageHandler
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.withImmutableFlag
import com.evrimex.threecommas.wrappers.IntercomPushClientWrapper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import commas.api.monolith.presentation.main.MainNavData
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData

import com.clevertap.android.sdk.CleverTapAPI

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler

import java.util.Random

import javax.inject.Inject

import toothpick.Toothpick

class MessageService : FirebaseMessagingService() {

    /**
     * Both lateinit fields are filled by the injection in onCreate, so they are unset before it
     * runs.
     */
    @Inject
    lateinit var intercomPushClientWrapper: IntercomPushClientWrapper

    @Inject
    lateinit var messageHandler: RemoteMessageHandler

    /**
     * Looked up from the system on each access rather than cached.
     */
    val notificationManager: NotificationManager
        get() {
            val systemService = getSystemService(NOTIFICATION_SERVICE)
            return systemService as NotificationManager
        }

    /**
     * Registers the Default channel both through CleverTap and directly. Repeating this with the
     * same id does not add a second channel, which is why it can run for every message.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createDefaultChannel() {
        CleverTapAPI.createNotificationChannel(applicationContext,
            "Default",
            getString(R.string.notifications_channel_default),
            null,
            NotificationManager.IMPORTANCE_MAX,
            true)
        val channel = NotificationChannel(
            "Default",
            getString(R.string.notifications_channel_default),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lightColor = Color.WHITE
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds a high-priority, auto-cancelling notification in the Default channel. A missing title
     * falls back to the app name.
     */
    fun showNotification(notification: RemoteMessage.Notification) {
        val builder = NotificationCompat.Builder(applicationContext, "Default")
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(resolveColor(R.attr.dark_green))
            .setContentTitle(notification.title ?: applicationContext.getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setContentText(notification.body)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)

        // A tap opens SingleFragmentActivity with navigation data for the main screen, with the
        // dashboard selected.
        val intent = Intent(applicationContext, SingleFragmentActivity::class.java)

        AppNavigator.helpers.putNavigationData(
            intent,
            SingleFragmentNavData(Screens.MainScreen(MainNavData(Screens.DashboardScreen.INSTANCE)))
        )

        // With request code 0 and FLAG_UPDATE_CURRENT, all these notifications share one
        // PendingIntent, and the latest call replaces its extras.
        val pending = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        builder.setContentIntent(pending)

        // nextInt(100) yields 0 to 99, so ids run from 1 to 100. A repeated id replaces the
        // notification already shown under it.
        val id = Random().nextInt(100) + 1

        notificationManager.notify(id, builder.build())
    }

    /**
     * Injection runs before the Firebase callbacks can fire, since reading the lateinit fields
     * before injection would throw.
     */
    override fun onCreate() {
        val scope = Toothpick.openScope(RootScope::class.java)
        ToothpickExtKt.injectTo(scope, this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A channel must exist before a notification is posted to it on O and later. Below O,
        // channels do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createDefaultChannel()

        // Every message is offered to CleverTap's FCM handler first, whatever its content.
        CTFcmMessageHandler().createNotification(applicationContext, remoteMessage)

        // An empty data map is skipped, so the handler only sees messages that carry a payload.
        remoteMessage.data.takeUnless {
            it.isEmpty()
        }?.let {
            messageHandler.onMessageReceived(it)
        }

        // This runs independently of the data branch, so one message can trigger both.
        remoteMessage.notification?.let {
            showNotification(it)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // 643 is the job id for the TokenSender work. It gets an empty intent, so the token is not
        // passed through it.
        JobIntentService.enqueueWork(this, TokenSender::class.java, 643, Intent())
        intercomPushClientWrapper.client.sendTokenToIntercom(
            application,
            refreshedToken
        )
    }

    /**
     * Notices of deleted messages are ignored.
     */
    override fun onDeletedMessages() = Unit

    companion object
}
