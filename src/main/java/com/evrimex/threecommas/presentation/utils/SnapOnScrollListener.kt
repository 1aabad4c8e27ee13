/*
 * Turns RecyclerView scroll callbacks into snap-position reports. In NOTIFY_ON_SCROLL mode every
 * scroll step asks the snap helper for the current position. In NOTIFY_ON_SCROLL_STATE_IDLE mode
 * only the move to the idle state does. The listener hears of a position only when it differs from
 * the last one reported.
 */
package com.evrimex.threecommas.presentation.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ui.SnapPositionChangeListener

/**
 * Reports the snapped position of a RecyclerView to the listener each time it changes, while
 * scrolling or once the scroll comes to rest, as behavior says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChangeListener: SnapPositionChangeListener
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first real snap is always reported. It is never reset, so
     * scrolling many frames over item 3 reports 3 once.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPositionChange(recyclerView)
        }
    }

    private fun notifySnapPositionChange(recyclerView: RecyclerView) {
        val position = snapHelper.getSnapPosition(recyclerView)
        // A NO_POSITION result is ignored and leaves snapPosition as it was, so landing again on
        // that same item is not reported.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener.onOptionSelected(position)
        }
    }
}
