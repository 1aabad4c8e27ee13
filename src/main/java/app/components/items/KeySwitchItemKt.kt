/*
 * Draws a settings row with a key label on the left, an optional smaller description under it, and
 * a CommasSwitch on the right. The switch only shows the checked value it is given and passes each
 * toggle to onValueChanged. The caller holds the state and must pass the new value back in for the
 * switch to move. The enabled flag goes straight to the switch, so a disabled row still shows its
 * texts normally.
 */
package app.components.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.switches.CommasSwitch
import app.theme.ThemeColors
import app.ui.group.GroupPositions
import app.ui.group.UiGroupConfig
import com.evrimex.threecommas.R

@Composable
fun KeySwitchItem(
    key: String,
    description: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    groupConfig: UiGroupConfig = GroupPositions.createConfig(0, 0),
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = dimensionResource(id = R.dimen.list_item_padding_vertical),
    onValueChanged: (Boolean) -> Unit = {},
) {
    // Background is applied before padding, so the item color covers the padded area too, unlike
    // HeaderItem, where the padding stays outside the color.
    val modifier = Modifier
        .background(color = ThemeColors.itemBackground(MaterialTheme.colors))
        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        .fillMaxWidth()
        .wrapContentHeight()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text column all the width the switch leaves free. Long keys or
        // descriptions wrap inside it instead of pushing the switch out of the row.
        Column(
            modifier = Modifier
                .weight(1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = key,
                color = ThemeColors.primaryText(MaterialTheme.colors),
                fontSize = 14.sp,
            )

            // Both null and an empty string skip the second Text and its top margin, so a key-only
            // row has no gap below it. The check also smart-casts description to non-null for the
            // Text call.
            if (!description.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.list_item_margin_vertical)),
                    color = ThemeColors.secondaryText(MaterialTheme.colors),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // Alignment.Top overrides the Row's vertical centering for the switch alone. With a
        // two-line text column, the switch lines up with the top of the key instead of the middle
        // of the block.
        CommasSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = onValueChanged,
            modifier = Modifier.align(Alignment.Top)
        )
    }
}
