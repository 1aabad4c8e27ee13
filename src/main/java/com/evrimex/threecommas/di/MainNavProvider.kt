/*
 * Supplies the main-screen AppNavigator, a MainNavigator tied to the activity and two fragment
 * container ids, with the dialog helper, user preferences repository and analytics tracker passed
 * through from injection.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.base.DialogUtils
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import javax.inject.Inject
import javax.inject.Provider
import analytics.AnalyticsTracker
import app.main.navigation.MainNavigator

class MainNavProvider @Inject constructor(
    private val act: FragmentActivity,
    private val dialogs: DialogUtils,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val tracker: AnalyticsTracker,
) : Provider<AppNavigator> {

    /**
     * Each call builds a fresh MainNavigator and nothing is cached, so callers that need one
     * shared navigator must keep the returned instance.
     */
    override fun get(): AppNavigator {
        return MainNavigator(
            act = act,
            containerId = R.id.single_fragment_container,
            fragmentContainerId = R.id.main_fragment_container,
            userPrefsRepo = userPrefsRepo,
            dialogs = dialogs,
            tracker = tracker,
        )
    }
}
