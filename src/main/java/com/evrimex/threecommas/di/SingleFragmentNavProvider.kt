/*
 * Supplies an AppNavigator that shows screens in a single fragment container, built as a
 * SingleFragmentNavigator over the injected activity, dialog helper and tracker.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity
import injection.SingleFragmentNavigator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.base.DialogUtils
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import javax.inject.Inject
import javax.inject.Provider
import analytics.AnalyticsTracker

class SingleFragmentNavProvider @Inject constructor(
 private val act: FragmentActivity,
 private val dialogs: DialogUtils,
 private val tracker: AnalyticsTracker
) : Provider<AppNavigator> {
 /**
  * Unlike the main navigator, this one gets no user preferences and no second container, and each
  * call returns a new instance.
  */
 override fun get(): AppNavigator {
  return SingleFragmentNavigator(
      act = act,
      containerId = R.id.single_fragment_container,
      dialogs = dialogs,
      tracker = tracker,
  )
 }
}
