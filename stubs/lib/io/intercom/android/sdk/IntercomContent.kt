/*
 * Stand-in for the Intercom Android SDK's IntercomContent (io.intercom.android.sdk): a piece of
 * help content the app asks the messenger to show, here an article by its id.
 */
package io.intercom.android.sdk

sealed class IntercomContent {
    data class Article(val articleId: String) : IntercomContent()
}
