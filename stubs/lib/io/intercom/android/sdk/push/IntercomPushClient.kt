/*
 * Stand-in for the Intercom Android SDK's IntercomPushClient (io.intercom.android.sdk.push). It
 * keeps the push token the app hands on for the messenger; nothing is sent anywhere.
 */
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    var token: String? = null
        private set

    fun sendTokenToIntercom(application: Application, token: String) {
        this.token = token
    }
}
