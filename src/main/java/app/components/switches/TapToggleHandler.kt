/*
 * A tap callback that, when enabled, flips the shared checked state and reports it.
 */
package app.components.switches

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class TapToggleHandler(
    private val enabled: Boolean,
    private val checkedFlag: MutableState<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit
) : (Offset) -> Unit {
    override fun invoke(point:Offset) {
        if (enabled) {
            // Flipping first means the callback receives the new value.
            checkedFlag.value = !checkedFlag.value
            onCheckedChange(checkedFlag.value)
        }
    }
}
