/*
 * Supplies the startup flow's AppNavigator, a StartupNavigator that places fragments in the
 * startup container instead of the single-fragment one.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity
import app.startup.StartupNavigator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.base.DialogUtils
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import javax.inject.Inject
import javax.inject.Provider
import analytics.AnalyticsTracker

class StartupNavProvider @Inject constructor(
 private val act: FragmentActivity,
 private val dialogs: DialogUtils,
 private val tracker: AnalyticsTracker,
) : Provider<AppNavigator> {

 /**
  * A new StartupNavigator is built on each call, sharing the injected activity, dialogs and
  * tracker.
  */
 override fun get(): AppNavigator {
  return StartupNavigator(
      act = act,
      containerId = R.id.startup_fragment_container,
      dialogs = dialogs,
      tracker = tracker
  )
 }
}
