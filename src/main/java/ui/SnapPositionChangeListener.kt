package ui

/**
 * Told the adapter position of the item a SnapHelper has snapped to, whenever it changes.
 */
interface SnapPositionChangeListener {
    fun onOptionSelected(index: Int)
}
