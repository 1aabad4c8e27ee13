/*
 * Stand-in for the Intercom Android SDK's help-center content models
 * (io.intercom.android.sdk.helpcenter.sections): a collection's sections and loose articles.
 */
package io.intercom.android.sdk.helpcenter.sections

data class HelpCenterArticle(val articleId: String, val title: String)

data class HelpCenterSection(val title: String, val helpCenterArticles: List<HelpCenterArticle>)

data class HelpCenterCollectionContent(
    val collectionId: String,
    val title: String,
    val summary: String,
    val helpCenterSections: List<HelpCenterSection>,
    val helpCenterArticles: List<HelpCenterArticle>
)
