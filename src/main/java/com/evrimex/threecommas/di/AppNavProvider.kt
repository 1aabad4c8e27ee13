/*
 * Supplies the app's Cicerone Navigator as an ActivityNavigator tied to the injected activity,
 * dialog helper and analytics tracker.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.presentation.base.DialogUtils

import com.github.terrakok.cicerone.Navigator

import javax.inject.Inject
import javax.inject.Provider

import analytics.AnalyticsTracker

import w6.ActivityNavigator

class AppNavProvider @Inject constructor(
    private val act: FragmentActivity,
    private val dialogs: DialogUtils,
    private val tracker: AnalyticsTracker
) : Provider<Navigator> {
    /**
     * Each call builds a new ActivityNavigator rather than reusing one, so every caller holds its
     * own navigator instance.
     */
    override fun get(): Navigator {
        return ActivityNavigator(act, -1, dialogs, tracker)
    }
}
