/*
 * Stand-in for the Intercom Android SDK's IntercomSpace (io.intercom.android.sdk): the parts of
 * the messenger the app can open.
 */
package io.intercom.android.sdk

enum class IntercomSpace { Home, Messages, HelpCenter }
