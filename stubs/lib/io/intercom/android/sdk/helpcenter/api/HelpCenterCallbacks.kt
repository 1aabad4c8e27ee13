/*
 * Stand-in for the Intercom Android SDK's help-center request callbacks and search result
 * (io.intercom.android.sdk.helpcenter.api): each request ends in one of onComplete, onError (the
 * HTTP status) or onFailure (no answer).
 */
package io.intercom.android.sdk.helpcenter.api

import io.intercom.android.sdk.helpcenter.collections.HelpCenterCollection
import io.intercom.android.sdk.helpcenter.sections.HelpCenterCollectionContent

interface SearchRequestCallback {
    fun onComplete(response: List<HelpCenterArticleSearchResult>)
    fun onError(responseCode: Int)
    fun onFailure()
}

interface CollectionRequestCallback {
    fun onComplete(response: List<HelpCenterCollection>)
    fun onError(responseCode: Int)
    fun onFailure()
}

interface CollectionContentRequestCallback {
    fun onComplete(response: HelpCenterCollectionContent)
    fun onError(responseCode: Int)
    fun onFailure()
}

data class HelpCenterArticleSearchResult(val articleId: String, val title: String, val summary: String)
