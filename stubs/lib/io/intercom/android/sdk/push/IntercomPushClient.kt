/*
 * Stand-in for the Intercom Android SDK's IntercomPushClient (io.intercom.android.sdk.push). It
 * keeps the push token the app hands on for the messenger and takes the messenger's pushes (data
 * pushes whose "receiver" is "intercom"); nothing is sent or shown anywhere.
 */
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    var token: String? = null
        private set

    fun sendTokenToIntercom(application: Application, token: String) {
        this.token = token
    }

    fun isIntercomPush(message: Map<String, String>): Boolean = message["receiver"] == "intercom"

    fun handlePush(application: Application, message: Map<String, String>) = Unit
}
