/*
 * Draws one list row: an optional tinted icon, a key label with an optional smaller description
 * under it, then either a loading spinner or a bold end-aligned value, a fixed spacer and a
 * chevron. Two inputs choose the layout: isLoading and whether value is blank. Together they
 * decide which child takes the row's leftover width and whether the chevron has any width. The row
 * reacts to taps only when enabled is true.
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
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.ui.group.GroupPositions
import app.ui.group.UiGroupConfig
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo

/**
 * With every default kept, the row cannot be tapped and shows only the key, an empty value text,
 * the spacer and a 20dp chevron.
 */
@Composable
fun KeyValueOptionsItem(
    key: AnnotatedString,
    value: String = "",
    description: String? = null,
    logo: Logo? = null,
    groupConfig: UiGroupConfig = GroupPositions.createConfig(0, 0),
    backgroundColor: Color = ThemeColors.itemBackground(),
    horizontalPadding: Dp = 16.dp,
    enabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit = EmptyAction,
) {
    // clickable comes before background and padding, so the tap area covers the whole row,
    // including the 14dp vertical and horizontal padding.
    Row(
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .background(backgroundColor)
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = 14.dp,
                bottom = 14.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (logo) {
            is Logo.LogoDrawable -> {
                // The tint replaces the drawable's own colors, so the icon always matches the
                // theme's primary text color.
                Image(
                    painter = painterResource(id = logo.drawableRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(20.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.primaryText(MaterialTheme.colors))
                )
            }

            is Logo.LogoUrl -> TODO()

            null -> Unit
        }
        // With no value shown, weight 1 gives this column all leftover width, pushing the spinner or
        // chevron to the end edge. Beside a value the key takes the width its words need, and the
        // value the rest, ending at the end edge and wrapping at its own words.
        val valueShown = !isLoading && value.isNotBlank()
        Column(
            modifier = if (valueShown) Modifier else Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = key,
                color = ThemeColors.primaryText(MaterialTheme.colors),
                fontSize = 14.sp
            )
            // A null or empty description adds nothing, but a blank one such as " " still adds the
            // padded secondary line.
            if (description?.isNotEmpty() == true) {
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.list_item_margin_vertical)
                    ),
                    color = ThemeColors.secondaryText(MaterialTheme.colors),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // While loading, the value text is dropped even if set. A blank value gives a weighted key
        // column, the spinner and a 20dp chevron. A value of "5" gives an unweighted key, the
        // spinner and a zero-width chevron.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = ThemeColors.primaryText(MaterialTheme.colors),
                strokeWidth = 2.dp
            )
        } else {
            // When not loading and value is blank, this empty Text gets no weight and measures
            // zero width. The weighted key column then pushes the chevron to the end.
            Text(
                text = value,
                modifier = if (valueShown) Modifier.weight(1f).padding(start = 8.dp) else Modifier,
                color = ThemeColors.primaryText(MaterialTheme.colors),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }
        // The spacer is always added, so even beside a zero-width chevron the value or spinner
        // stays this margin inside the end padding.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.list_item_margin_horizontal)))
        // The chevron takes up space only while there is no value to show
        Icon(
            modifier = Modifier.size(
                width = if (value.isBlank()) 20.dp else 0.dp,
                height = 20.dp
            ),
            imageVector = Icons.Rounded.ChevronRight,
            contentDescription = "",
            tint = ThemeColors.secondaryText(MaterialTheme.colors)
        )
    }
}
