/*
 * Shows a spinner in a modal dialog that the user cannot close; the dialog goes away only when the
 * caller sets visible to false.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A progress dialog that can't be dismissed, shown while visible is true.
 */
@Composable
fun LoadingDialog(visible: Boolean) {
    // Returning early composes no Dialog, so switching visible to false removes the window.
    if (!visible) return
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        // Draws a surface-coloured card with 8dp corners and 24dp padding around the spinner.
        Box(Modifier.background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)).padding(24.dp)) {
            CircularProgressIndicator(color = MaterialTheme.colors.primary)
        }
    }
}
