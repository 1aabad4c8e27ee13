/*
 * Draws a text-only dialog action whose rounded, padded area responds to clicks. The default color
 * is looked up from the current theme each time the button is composed.
 */
@file:JvmName("DialogButtonKt")

package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

@Composable
@JvmName("showDialogButton")
fun DialogButton(text: String, color: Color = ThemeColors.primaryTextColor(MaterialTheme.colors), onClick: () -> Unit = {}) {
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // rounded shape, and padding comes after clickable so the 16dp margin also counts as touch
    // area.
    return Text(text, modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = { onClick() }).padding(horizontal = 16.dp, vertical = 16.dp), color = color, fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
