package app.format

import android.view.ViewGroup
import android.widget.TextView

import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.google.android.material.tabs.TabLayout

/**
 * Enables tab views up to (but not including) the given index and disables the rest.
 */
fun TabLayout.setTabsEnabledUpTo(index: Int) {
    // The first child holds one view per tab. An index of 0 or less disables all tabs.
    with(getChildAt(0) as ViewGroup) {
        repeat(childCount) { position ->
            val state = position < index
            val tab = getChildAt(position).apply {
                isClickable = state
            } as ViewGroup
            // Every direct TextView child of the tab follows the tab's state
            for (childPosition in 0..tab.childCount) {
                (tab.getChildAt(childPosition) as? TextView)?.isEnabled = state
            }
        }
    }
}

/**
 * The index is inclusive, e.g. 2 enables tabs 0, 1 and 2.
 */
fun TabLayout.setTabsEnabledThrough(index: Int) = setTabsEnabledUpTo(index + 1)

fun TabLayout.applyTabTextColors() {
    setTabTextColors(context.getColorStateListSafe(R.color.button_color_label_primary))
}
