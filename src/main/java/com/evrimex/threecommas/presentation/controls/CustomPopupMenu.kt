/*
 * Builds and shows a PowerMenu dropdown for a list of SelectorOption items, sized to fit its
 * widest label. The companion's show calls create, which measures each label with the semibold
 * font to pick a width, configures a CustomPopupMenu.Builder and wires clicks and dismissal. It
 * then passes the menu to a showAs placement callback. All three placements share one horizontal
 * offset and differ only in their vertical offset, which measureContentHeight helps compute.
 */
package com.evrimex.threecommas.presentation.controls

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.dpToPxFloat
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.getFontCompat
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.spToPx
import com.skydoves.powermenu.AbstractMenuBuilder
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import ui.form.SelectorOption

internal class CustomPopupMenu(context: Context, builder: AbstractMenuBuilder) : PowerMenu(context, builder) {
	internal class Builder(context: Context) : PowerMenu.Builder(context) {
		/**
		 * Returning CustomPopupMenu here is what lets create cast the result of build() to
		 * CustomPopupMenu.
		 */
		override fun build(): CustomPopupMenu {
			return CustomPopupMenu(context, this)
		}
	}

	private val anchorOffset = dpToPx(5)

	init {
		menuCard.setCardBackgroundColor(context.getColorStateListSafe(com.evrimex.threecommas.R.color.transparent))
	}

	fun showBelow(anchor: View) {
		// The x offset shifts the menu left by however much wider it is than the anchor, so a
		// 300px menu over a 200px anchor gets anchorOffset minus 100. The y offset is anchorOffset
		// minus the full list height.
		showAsDropDown(
			anchor,
			anchorOffset - (contentViewWidth - anchor.measuredWidth),
			anchorOffset - measureContentHeight()
		)
	}

	fun showAbove(anchor: View) {
		showAsDropDown(
			anchor,
			anchorOffset - (contentViewWidth - anchor.measuredWidth),
			-anchor.measuredHeight - measureContentHeight()
		)
	}

	fun showBeside(anchor: View) {
		// The two anchorOffset terms cancel, so the vertical offset is zero.
		showAsDropDown(
			anchor,
			anchorOffset - (contentViewWidth - anchor.measuredWidth),
			anchorOffset - anchorOffset
		)
	}

	/**
	 * Inflates every row with no recycled view, measures it unconstrained, and adds the row
	 * heights plus one divider between each pair. Three 48px rows with 1px dividers give 146. With
	 * no items the result is minus one divider height.
	 */
	fun measureContentHeight(): Int {
		val adapter = getAdapter()
		var sum = 0
		for (i in 0 until adapter.count) {
			val view: View = adapter.getView(i, null, listView)
			view.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
			)
			sum += view.measuredHeight
		}
		return sum + listView.dividerHeight * (adapter.count - 1)
	}

	companion object {
		@JvmOverloads
		fun show(
			anchor: View,
			context: Context? = null,
			options: List<SelectorOption<*>>,
			lifecycleOwner: LifecycleOwner,
			maxMenuWidth: Float = Float.MAX_VALUE,
			textSize: Int = 14,  // in SP
			doRestrictMenuWidthToAnchorWidth: Boolean = true,
			onDismiss: () -> Unit = {},
			showAs: (CustomPopupMenu, View) -> Unit = { menu, anchor ->
				menu.showBeside(anchor)
			}
		): CustomPopupMenu {
			// Creation and placement are split so callers can choose showBelow, showAbove or their
			// own placement through showAs.
			val menu = create(anchor, context, options, lifecycleOwner, maxMenuWidth, textSize, doRestrictMenuWidthToAnchorWidth, onDismiss)
			showAs(menu, anchor)
			return menu
		}

		fun create(
			anchor: View,
			notWrappedContext: Context?,
			options: List<SelectorOption<*>>,
			lifecycleOwner: LifecycleOwner,
			maxMenuWidth: Float,
			textSize: Int,  // in SP
			doRestrictMenuWidthToAnchorWidth: Boolean,
			onDismiss: () -> Unit
		): CustomPopupMenu {
			val shapeMargins = dpToPxFloat(40)

			val spacing = dpToPx(10)

			val font = anchor.context.getFontCompat(com.evrimex.threecommas.R.font.open_sans_semibold)
			val textPaint = Paint().apply {
				this.textSize = spToPx(textSize)
				typeface = font
			}

			// Each label's width in pixels at the requested text size, plus a 40dp margin.
			val textWidths = options.map { textPaint.measureText(it.text) + shapeMargins }
			// An empty option list yields zero, so the anchor width decides.
			val largestTextWidth = textWidths.maxOrNull() ?: 0F

			val maxPopupWidth = anchor.width.toFloat().coerceAtLeast(largestTextWidth) + spacing
			// Capped at maxMenuWidth plus spacing
			val maxAllowedWidth = maxMenuWidth + spacing
			// With 10px spacing, a 200px anchor and a 250px widest label give 260. With
			// maxMenuWidth 240 the cap of 250 wins.
			val menuWidth = maxPopupWidth.takeIf { it <= maxAllowedWidth } ?: maxAllowedWidth

			// The builder uses notWrappedContext when given, while colors, font and dimensions
			// always come from the anchor's context.
			return (CustomPopupMenu.Builder(notWrappedContext ?: anchor.context)
				.setLifecycleOwner(lifecycleOwner)
				.addItemList(
					options.map { PowerMenuItem(it.text) }
				)
				.setAnimation(MenuAnimation.DROP_DOWN)
				.setWidth(menuWidth.toInt())
				.setMenuRadius(anchor.resources.getDimension(R.dimen.radius_small))
				.setMenuColor(anchor.context.resolveColor(R.attr.background_tertiary))
				.setTextSize(textSize)
				.setTextColor(anchor.context.resolveColor(R.attr.label_primary))
				.also { builder ->
					font?.let {
						builder.setTextTypeface(font)
					}
				}
				.setBackgroundColor(
					anchor.context.resolveColor(
						if (doRestrictMenuWidthToAnchorWidth) R.attr.label_tertiary
						else com.evrimex.threecommas.R.color.transparent
					)
				)
				.setMenuShadow(10F)
				.setAutoDismiss(true)
				.build()
				as CustomPopupMenu)
				.apply {
					// onSelect receives the clicked position. Positions with no matching option,
					// or options without onSelect, are ignored.
					setOnMenuItemClickListener { position, item ->
						options.getOrNull(position)?.onSelect?.invoke(position)
					}
					setOnDismissedListener {
						try {
							onDismiss.invoke()
						} catch (e: NullPointerException) {
							// A NullPointerException from the dismiss callback is ignored
						}
					}
				}
		}
	}
}
