/*
 * Draws one list row with a key label on the left that fills all spare width, then a bold value,
 * an optional rounded button and a chevron icon. Colors come from ThemeColors applied to the
 * current MaterialTheme colors. The button appears whenever onButtonClick is non-null. Its
 * default, EmptyContent, shows a button that does nothing, while passing null hides it.
 */
package app.components.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.ui.group.GroupPositions
import app.ui.group.UiGroupConfig
import com.evrimex.threecommas.R

/**
 * Pass null for onButtonClick to drop the button entirely; buttonText is only read when the button
 * is drawn.
 */
@Composable
fun KeyValueButtonItem(
    key: String,
    value: String = "",
    buttonText: String = "",
    config: UiGroupConfig = GroupPositions.createConfig(0, 0),
    horizontalPadding: Dp = 16.dp,
    onButtonClick: (() -> Unit)? = EmptyContent
) {
    val verticalPadding = 16.dp
    // Horizontal padding sits outside the row content, and the row gets no vertical padding, so
    // its height comes from its children.
    val modifier = Modifier.background(ThemeColors.background(MaterialTheme.colors))
        .padding(horizontalPadding, 0.dp)
        .fillMaxWidth()
        .wrapContentHeight()
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 lets the key take the leftover width and pushes the value, button and
        // icon to the right edge. Its 16.dp vertical padding sets the row height.
        Text(
            text = key,
            modifier =
            Modifier.padding(vertical = verticalPadding)
                .weight(1.0f),
            color = ThemeColors.text(MaterialTheme.colors),
            fontSize = 14.sp
        )
        // This is an end margin only, keeping the value apart from the button or icon that
        // follows.
        val valueModifier =
            Modifier.padding(0.dp,0.dp,dimensionResource(id = R.dimen.list_item_margin_horizontal), 0.dp)
        Text(
            text = value,
            modifier = valueModifier,
            color = ThemeColors.text(MaterialTheme.colors),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        if(onButtonClick != null) {
            val shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_oval_radius))
            Button(
                onClick = onButtonClick,
                modifier = Modifier.heightIn(20.dp),
                shape = shape
            ) {
                Text(
                    text = buttonText,
                    color = ThemeColors.buttonText(MaterialTheme.colors),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // A width of 0.dp means the chevron adds no horizontal space to the row.
        Icon(
            imageVector =  Icons.Rounded.ChevronRight,
            contentDescription = "",
            modifier =
            Modifier.size(width = 0.dp, height = 20.dp)
                .padding(0.dp,verticalPadding),
            tint = ThemeColors.tint()
        )
    }
}
