/*
 * Draws a section header: a full-width Row holding the title in upper case, at 12sp, semi-bold and
 * in the theme's secondary text color, over a background that defaults to the theme header color.
 */
package app.components.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.evrimex.threecommas.R
import java.util.Locale

@Composable
fun HeaderItem(
    title: String,
    horizontalPadding: Dp = 21.dp,
    color: Color = ThemeColors.headerBackground()
) {
    // Padding comes before background, so the background fills only the inner area. The 18dp top,
    // the bottom resource gap and the side padding stay uncolored around it.
    val modifier = Modifier
        .padding(
            start = horizontalPadding,
            top = 18.dp,
            end = horizontalPadding,
            bottom = dimensionResource(id = R.dimen.list_item_padding_vertical_small)
        )
        .fillMaxWidth()
        .background(color)

    // Locale.ROOT keeps the upper-casing the same on every device, so a Turkish locale, for
    // example, does not turn "i" into a dotted capital.
    val titleUpper = title.uppercase(Locale.ROOT)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = titleUpper,
            color = ThemeColors.secondaryText(MaterialTheme.colors),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
