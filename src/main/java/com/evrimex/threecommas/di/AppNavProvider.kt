package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.presentation.base.DialogUtils

import dt.d

import javax.inject.Inject
import javax.inject.Provider

import v3.AnalyticsTracker

import w6.ActivityNavigator

class AppNavProvider @Inject constructor(
    private val act: FragmentActivity,
    private val dialogs: DialogUtils,
    private val tracker: AnalyticsTracker
) : Provider<d> {
    /**
     * Each call builds a new ActivityNavigator. Nothing is cached, so callers never share one.
     */
    override fun get(): d {
        return ActivityNavigator(act, -1, dialogs, tracker)
    }
}
