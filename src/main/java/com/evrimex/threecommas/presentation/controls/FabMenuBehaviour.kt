/*
 * Slides a floating actions menu off the bottom of the screen when content scrolls down and back
 * up when it scrolls up, and moves it clear of a Snackbar. While an animation runs, the view's tag
 * holds HIDING or SHOWING, which lets repeated scroll callbacks skip starting the same animation
 * again.
 */
package com.evrimex.threecommas.presentation.controls

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.format.addStartEndListener
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.snackbar.Snackbar

class FabMenuBehaviour : CoordinatorLayout.Behavior<FloatingActionsMenu> {
	constructor(context: Context, attrs: AttributeSet)
	constructor()

	companion object {
		private val fastOutInterpolator = FastOutLinearInInterpolator()
		private val linearOutSlowInInterpolator = LinearOutSlowInInterpolator()
		private const val HIDING: String = "hiding"
		private const val SHOWING: String = "showing"
	}

	override fun onStartNestedScroll(
		coordinatorLayout: CoordinatorLayout, child: FloatingActionsMenu,
		directTargetChild: View, target: View, axes: Int, type: Int
	): Boolean {
		// Only vertical nested scrolls are followed; returning false for other axes means
		// onNestedScroll is not called for them.
		return axes == ViewCompat.SCROLL_AXIS_VERTICAL
	}

	override fun onNestedScroll(
		coordinatorLayout: CoordinatorLayout, child: FloatingActionsMenu, target: View,
		dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
	) {
		super.onNestedScroll(
			coordinatorLayout, child, target, dxConsumed, dyConsumed,
			dxUnconsumed, dyUnconsumed, type
		)
		// A positive dyConsumed means the content scrolled down. The menu is translated by its
		// height plus its bottom margin so it fully leaves the screen: a height of 56 with a
		// margin of 16 moves it 72 pixels.
		if (dyConsumed > 0) {
			val tag =
				child.tag as? String ?: ""
			if (tag == HIDING) {
				return
			}
			val lp = child.layoutParams as ViewGroup.MarginLayoutParams
			val bottomMargin = lp.bottomMargin
			val animator = child.animate().translationY(
				(child.height + bottomMargin).toFloat()
			).setInterpolator(fastOutInterpolator).setDuration(200)
			// When the hide finishes, the menu turns invisible, its tag is cleared and it is
			// collapsed, so it comes back closed.
			animator.addStartEndListener(
				onStart = {

					child.tag = HIDING
				}, onEnd = {
					child.visibility = View.INVISIBLE
					child.tag = null
					child.collapse()
				}).start()
		} else if (dyConsumed < 0) {
			val tag =
				child.tag as? String ?: ""
			// The show is skipped only if one is already running and the menu is visible, so a
			// hidden view is always animated back.
			if (tag == SHOWING && child.visibility == View.VISIBLE) {

				return
			}

			val animator = child.animate()
				.translationY(0f)
				.setInterpolator(linearOutSlowInInterpolator)
				.setDuration(200)
			animator.addStartEndListener(
				onStart = {
					child.tag = SHOWING
					child.visibility = View.VISIBLE
				},
				onEnd = {
					child.tag = null
				}).start()
		}
	}

	override fun onAttachedToLayoutParams(lp: CoordinatorLayout.LayoutParams) {
		super.onAttachedToLayoutParams(lp)
		// Dodging bottom inset edges makes the coordinator push the menu above views that claim
		// the bottom edge.
		lp.dodgeInsetEdges = Gravity.BOTTOM
	}

	override fun layoutDependsOn(
		parent: CoordinatorLayout, child: FloatingActionsMenu,
		dependency: View
	): Boolean {
		// Declaring the Snackbar layout as a dependency makes the coordinator lay the menu out
		// again whenever that layout changes.
		return dependency is Snackbar.SnackbarLayout
	}
}
