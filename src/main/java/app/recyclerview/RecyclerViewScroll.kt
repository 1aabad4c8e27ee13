/*
 * Adds scroll listeners to a RecyclerView, all built on one helper that reads the last visible
 * position from whichever layout manager is attached. One listener fires a callback once, on the
 * first non-idle scroll that changes the last visible item. The other two measure how far that
 * item is from the end of the content, ignoring a trailing error, message or loader row, and fire
 * once per content size. The debounced variant sends through a relay so that a burst of scrolling
 * yields a single call on the main thread.
 */
package app.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.fullscreen.ErrorItem
import app.ui.fullscreen.LoaderItem
import app.ui.fullscreen.MessageItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit

fun RecyclerView.addItemScrolledListener(onItemScrolled: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var lastItem: Int = -1
        private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
        private var keyboardListenerFired = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Recorded so that position changes while idle, such as those from layout passes, do
            // not count as user scrolls.
            scrollState = newState
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = recyclerView.findLastVisibleItemPosition2()
            // Fires only once, on the first user scroll that reaches a new item
            if ((lastItem != lastVisibleItemPosition) && (scrollState != RecyclerView.SCROLL_STATE_IDLE) && !keyboardListenerFired) {
                onItemScrolled()
                keyboardListenerFired = true
            }
            // Updated on every event, so the next comparison is always against the previous
            // scroll.
            lastItem = lastVisibleItemPosition
        }
    })
}

fun RecyclerView.findLastVisibleItemPosition2(): Int {
    val layoutManager = layoutManager
    return when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
        else -> throw RuntimeException("Unknown LayoutManager class: ${layoutManager!!::class}")
    }
}

/**
 * @param threshold when this many items from the end are encountered, this will call [onThresholdReached]
 *
 * @param onThresholdReached called when the threshold is reached
 */
fun RecyclerView.addThresholdListener(threshold: Int, onThresholdReached: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var lastItem: Int = -1
        private var thresholdFired = false
        private var requestFired = false
        private var lastItemCount = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = recyclerView.findLastVisibleItemPosition2()
            // Repeated scroll events that stay on the same last visible item are skipped.
            if (lastItem != lastVisibleItemPosition) {
                // Any other adapter type makes this cast throw.
                val adapter = this@addThresholdListener.adapter as AsyncListDifferDelegationAdapter<*>
                // A matching status row anywhere in the list makes one row be left out of the
                // count.
                val itemWrapper = adapter.items.lastOrNull { it is ErrorItem<*> || it is MessageItem || it is LoaderItem }
                val itemCount = adapter.itemCount
                val adapterItemCount = if (itemWrapper != null) {
                    itemCount - 1
                } else {
                    itemCount
                }

                // For example, 21 rows with a loader give a content size of 20 and an offset of 1;
                // with the last visible position at 17 the distance is 20 - (17 - 1) = 4, which is
                // within a threshold of 5, so the check passes.
                thresholdFired = (adapterItemCount - (lastVisibleItemPosition - (itemCount - adapterItemCount))) <= threshold

                // Fire only once per adapter size
                requestFired = lastItemCount == adapterItemCount

                if (thresholdFired && !requestFired) {
                    // Storing the size blocks further calls until the content size changes;
                    // because it starts at 0, empty content never fires.
                    lastItemCount = adapterItemCount
                    onThresholdReached()
                }
            }

            lastItem = lastVisibleItemPosition
        }
    })
}

/**
 * Helps burst scrolls become single pagination hits
 */
fun RecyclerView.addDebouncedThresholdListener(
        threshold: Int,
        subscriptions: io.reactivex.disposables.CompositeDisposable,
        debounceMillis: Long = 250L,
        onThresholdReached: () -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Each threshold hit is pushed here instead of calling the callback directly.
        private val relay = PublishRelay.create<Int>()

        init {
            // Only the last hit after the quiet period reaches the callback, on the main thread;
            // errors are dropped by the empty handler.
            val disposable = relay.debounce(debounceMillis, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ onThresholdReached() }, {})
            // Disposing the shared container stops all callbacks, though the scroll listener stays
            // attached.
            subscriptions.add(disposable)
        }

        private var lastItem: Int = -1
        private var thresholdFired = false
        private var requestFired = false
        private var lastItemCount = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = recyclerView.findLastVisibleItemPosition2()
            if (lastItem != lastVisibleItemPosition) {
                val adapter = this@addDebouncedThresholdListener.adapter as AsyncListDifferDelegationAdapter<*>
                val itemWrapper = adapter.items.lastOrNull { it is ErrorItem<*> || it is MessageItem || it is LoaderItem }
                val itemCount = adapter.itemCount
                val adapterItemCount = if (itemWrapper != null) {
                    itemCount - 1
                } else {
                    itemCount
                }

                thresholdFired = (adapterItemCount - (lastVisibleItemPosition - (itemCount - adapterItemCount))) <= threshold

                // Fire only once per adapter size
                requestFired = lastItemCount == adapterItemCount

                if (thresholdFired && !requestFired) {
                    lastItemCount = adapterItemCount
                    // The size is emitted only to trigger the debounce; the subscriber ignores the
                    // value.
                    relay.accept(adapterItemCount)
                }
            }

            lastItem = lastVisibleItemPosition
        }
    })
}
