/*
 * Shows a modal dialog with a header and one clickable row per item, closing on back press or a
 * tap outside through the caller's onDismissRequest. A row click runs only that item's onClick,
 * through clickableItemModifier, which adds a full-width ripple in the title color.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ThemeColors

@Composable
fun ListItemsDialog(headerTitle: String, items: List<ListItem>, onDismissRequest: () -> Unit = {}) {

    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {

        LazyColumn (
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ThemeColors.backgroundColor(MaterialTheme.colors))
                .padding(vertical = 12.dp)
        ) {

            // The header is the first lazy item, so it scrolls away with the rows instead of
            // staying pinned.
            item {
                Text(text = headerTitle, Modifier.padding(horizontal = 24.dp, vertical = 12.dp), color = ThemeColors.titleColor(MaterialTheme.colors), fontSize = 18.sp)
            }

            // Rows are built by index, so entry runs from 0 to items.size - 1; an empty list shows
            // only the header.
            items(items.size) {
                entry ->
                Row(clickableItemModifier(items[entry].onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(text = items[entry].title, color = ThemeColors.bodyColor(MaterialTheme.colors), fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * It must be called from a composable because it uses remember and MaterialTheme. Padding is
 * applied after clickable, so the ripple and touch area cover the padded space.
 */
@Composable
private fun clickableItemModifier(onClick: () -> Unit): Modifier {

    return Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = ThemeColors.titleColor(MaterialTheme.colors)),
            onClick = onClick
        )
        .padding(horizontal = 24.dp, vertical = 12.dp)
}
