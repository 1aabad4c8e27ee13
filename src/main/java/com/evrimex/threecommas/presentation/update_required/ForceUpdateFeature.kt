package com.evrimex.threecommas.presentation.update_required

import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.ForceUpdateFeatureScope
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The screen shown when this version of the app may no longer be used: its one button opens the
 * app's store page.
 */
@ForceUpdateFeatureScope
class ForceUpdateFeature @Inject constructor(
    router: ScreenRouter
) : BaseFeature<ForceUpdateEvent, ForceUpdateEvent, Nothing, Unit, Nothing>(
    initialState = Unit,
    wishToAction = { it },
    actor = { _, event ->
        when (event) {
            is ForceUpdateEvent.StoreButtonClicked -> router.toUrl(STORE_URL, false)
        }
        Observable.empty()
    },
    reducer = { state, _ -> state }
) {
    companion object {
        const val STORE_URL = "market://details?id=com.evrimex.threecommas"
    }
}

sealed class ForceUpdateEvent {
    object StoreButtonClicked : ForceUpdateEvent()
}
