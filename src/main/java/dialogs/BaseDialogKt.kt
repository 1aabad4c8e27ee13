/*
 * Shows a modal dialog card that draws an optional title and description above a right-aligned row
 * of actions supplied by the caller. The three colors are read from ThemeColors using the current
 * MaterialTheme.colors before the dialog opens. A single dismissible flag decides whether back
 * press and taps outside the card can close the dialog, and onDismiss is the only path back to the
 * caller.
 */
@file:JvmName("BaseDialogKt")

package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ThemeColors

@Composable
fun showBaseDialog(title: String, description: String, onDismiss: () -> Unit = {}, dismissible: Boolean = true, rowContent: @Composable RowScope.() -> Unit = {}) {
    val backgroundColor = ThemeColors.dialogBackgroundColor(MaterialTheme.colors)
    val titleColor = ThemeColors.primaryTextColor(MaterialTheme.colors)
    val descriptionColor = ThemeColors.secondaryTextColor(MaterialTheme.colors)

    // The flag is passed as both dismissOnBackPress and dismissOnClickOutside, so with false
    // neither gesture reaches onDismissRequest.
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(dismissible, dismissible)) {
        Column(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(backgroundColor).padding(horizontal = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(24.dp))
            // A blank title such as "  " draws no text, but the spacers around it stay in place.
            if (!title.isBlank()) {
                Text(title, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Normal)
            }
            Spacer(modifier = Modifier.height(16.dp))
            if (!description.isBlank()) {
                Text(description, color = descriptionColor, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // RowScope lets the caller's children use weight, and Arrangement.End packs them
            // against the right edge.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                rowContent()
            }
            // When the row holds DialogButton, that button's 16dp vertical padding adds to this
            // bottom gap.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
