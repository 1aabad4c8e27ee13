/*
 * Fades a Toolbar in a CoordinatorLayout as an AppBarLayout sibling moves. layoutDependsOn
 * registers the AppBarLayout as a dependency. Each change to it recomputes the scrolled fraction
 * and sets the toolbar's alpha to one minus that fraction.
 */
package com.evrimex.threecommas.presentation.controls

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import kotlin.math.min

internal class ToolbarAlphaScrollBehavior(
	context: Context,
	attrs: AttributeSet
) : CoordinatorLayout.Behavior<Toolbar>(context, attrs) {
	companion object {
		private const val alphaShift = 24  // Alpha occupies the top 8 bits of a color Int, so shift 24 bits to move alpha into position

		fun withAlpha(alphaNormalized: Float, color: Int): Int {
			val alpha = (255 * alphaNormalized).toInt().coerceIn(0, 255)
			// Keeps the RGB bits and replaces the top byte. For alpha 0.5, 255 × 0.5 truncates to
			// 127, so 0xFF112233 becomes 0x7F112233.
			return color and 0x00FFFFFF or (alpha shl alphaShift)
		}
	}

	private var backgroundColor = context.resolveColor(R.attr.background_primary)

	init {
		backgroundColor = withAlpha(0F, backgroundColor)
	}

	private val backgroundDrawable = ColorDrawable(backgroundColor)

	/**
	 * The cast holds because onDependentViewChanged calls this only after checking that the
	 * dependency is an AppBarLayout.
	 */
	fun getMaxScrollDistance(child: Toolbar, dependency: View) = max(dependency.height,(dependency as AppBarLayout).totalScrollRange).toFloat() - child.top

	fun getScrolledDistance(child: Toolbar, dependency: View) = dependency.bottom - child.top

	override fun onDependentViewChanged(parent: CoordinatorLayout, child: Toolbar, dependency: View): Boolean {
		if (dependency is AppBarLayout) {
			val scrolledDistance = getScrolledDistance(child, dependency)
			val maxDistance = getMaxScrollDistance(child, dependency)
			// The Int distance divided by the Float maximum is float division. A scrolled distance
			// of 150 over a maximum of 300 gives a fraction of 0.5 and an alpha of 0.5.
			val alpha = 1 - min(1F, max(0F, scrolledDistance / maxDistance)) // Clamps the scrolled fraction to 0.0..1.0

			child.alpha = alpha
		}

		// False tells CoordinatorLayout that the toolbar's size and position are unchanged, since
		// only its alpha was set.
		return false
	}

	override fun layoutDependsOn(parent: CoordinatorLayout, child: Toolbar, dependency: View): Boolean {
		return dependency is AppBarLayout
	}
}
