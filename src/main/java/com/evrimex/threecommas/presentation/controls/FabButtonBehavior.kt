package com.evrimex.threecommas.presentation.controls

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Timing of the floating action button's slide in and out (app.format showFab / hideFab), the
 * same as FabMenuBehaviour's for the FAB menu.
 */
class FabButtonBehavior {
	companion object {
		@JvmField
		val showInterpolator = LinearOutSlowInInterpolator()

		@JvmField
		val hideInterpolator = FastOutLinearInInterpolator()

		const val ANIM_DURATION: Long = 200
	}
}
