/*
 * Stand-in for the Intercom Android SDK's HelpCenterCollection
 * (io.intercom.android.sdk.helpcenter.collections): one collection of the help center.
 */
package io.intercom.android.sdk.helpcenter.collections

data class HelpCenterCollection(val id: String, val title: String, val summary: String)
