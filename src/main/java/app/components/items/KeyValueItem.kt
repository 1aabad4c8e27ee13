/*
 * Renders one list row as a Compose Row: an optional leading logo, a key with an optional smaller
 * description under it, a bold value on the right, and a chevron that only takes up space when the
 * row is clickable. KeyValueItem builds the layout and hands text styling to KeyText,
 * DescriptionText and ValueText, which read colors from ThemeColors using the current
 * MaterialTheme colors. LogoIcon draws the leading logo.
 */
package app.components.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.ui.group.GroupPositions
import app.ui.group.UiGroupConfig
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo

@Composable
internal fun DescriptionText(text: String) {
    // The top padding separates the description from the key above it, and the smaller semi-bold
    // secondary color marks it as secondary.
    return Text(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.list_item_margin_vertical)), text = text, color = ThemeColors.secondaryText(colors = MaterialTheme.colors), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
internal fun KeyText(text: String) {
    return Text(text = text, color = ThemeColors.primaryText(colors = MaterialTheme.colors), fontSize = 14.sp)
}

@Composable
fun KeyValueItem(key: String, value: String = "", description: String? = null, logo: Logo? = null, groupConfig: UiGroupConfig = GroupPositions.createConfig(0, 0), backgroundColor: Color = ThemeColors.itemBackground(), padding: Dp = 16.dp, clickable: Boolean = false, onClick: () -> Unit = NoOpAction): Unit {
    // With clickable false, the click modifier is disabled, so taps are ignored and onClick never
    // runs. Background comes before padding, so the padded area is filled with backgroundColor
    // too.
    return Row(modifier = Modifier.clickable(enabled = clickable, onClick = { onClick() })
            .background(backgroundColor)
            .padding(horizontal = padding, vertical = 14.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (logo != null) {
            LogoIcon(logo)
        }
        // Weight 1 lets the key column take all the leftover width, which pushes the value, spacer
        // and chevron to the right edge.
        Column(modifier = Modifier.weight((1.0f)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            KeyText(key)
            // Both null and an empty string skip the description, so the row then shows only the
            // key.
            if (!description.isNullOrEmpty()) {
                DescriptionText(description)
            }
        }
        // The value defaults to an empty string, so this Text is always composed, even when there
        // is nothing to show.
        ValueText(value)
        // This gap stays even when the chevron collapses to zero width.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.list_item_margin_horizontal)))
        // The chevron keeps its height but collapses to zero width when the item is not clickable
        Icon(imageVector = Icons.Rounded.ChevronRight, contentDescription = "", modifier = Modifier.size(height = 20.dp, width = if (clickable) 20.dp else 0.dp), tint = ThemeColors.iconTint())
    }
}

@Composable
internal fun LogoIcon(logo: Logo): Unit {
    when (logo) {
        is Logo.LogoDrawable -> {
            val intRes = logo.drawableRes
            // The tint paints the drawable in the primary text color. The end padding separates
            // the icon from the key column.
            Image(painter = painterResource(id = intRes), contentDescription = "", modifier = Modifier.padding(end = 10.dp).size(20.dp), colorFilter = ColorFilter.tint(color = ThemeColors.primaryText(colors = MaterialTheme.colors)))
        }
        is Logo.LogoUrl -> throw NotImplementedError()
    }
}

@Composable
internal fun ValueText(value: String) {
    return Text(text = value, color = ThemeColors.primaryText(colors = MaterialTheme.colors), fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
