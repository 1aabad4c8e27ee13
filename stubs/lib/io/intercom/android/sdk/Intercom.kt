/*
 * Stand-in for the Intercom Android SDK's Intercom client (io.intercom.android.sdk), which is not
 * served in full here. Intercom is a support service that can't be had: this client keeps what the
 * app asked of it (its keys, the in-app message visibility, the last space or article it was asked
 * to present) and shows nothing. The help center's data comes from the stand-in back end (see
 * stubs/server/standin/StandInServer).
 */
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.helpcenter.api.CollectionContentRequestCallback
import io.intercom.android.sdk.helpcenter.api.CollectionRequestCallback
import io.intercom.android.sdk.helpcenter.api.HelpCenterClient
import io.intercom.android.sdk.helpcenter.api.SearchRequestCallback

class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {

    enum class Visibility { VISIBLE, GONE }

    var inAppMessageVisibility: Visibility = Visibility.GONE
        private set

    /** What the app last asked to present: an IntercomSpace or an IntercomContent. */
    var presented: Any? = null
        private set

    fun setInAppMessageVisibility(visibility: Visibility) {
        inAppMessageVisibility = visibility
    }

    /** Push messages reach the app through Firebase; there is nothing waiting here. */
    fun handlePushMessage() {
    }

    fun present(space: IntercomSpace = IntercomSpace.Home) {
        presented = space
    }

    fun presentContent(content: IntercomContent) {
        presented = content
    }

    /** Help-center data, read from the stand-in back end (HelpCenterClient). */
    fun searchHelpCenter(searchTerm: String, callback: SearchRequestCallback) = HelpCenterClient.search(searchTerm, callback)

    fun fetchHelpCenterCollections(callback: CollectionRequestCallback) = HelpCenterClient.collections(callback)

    fun fetchHelpCenterCollection(collectionId: String, callback: CollectionContentRequestCallback) =
        HelpCenterClient.collection(collectionId, callback)

    companion object {
        private var instance: Intercom? = null

        var logLevel: Int = 0
            private set

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            instance = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }

        @JvmStatic
        fun client(): Intercom = checkNotNull(instance) { "Intercom.initialize has not been called" }
    }
}
