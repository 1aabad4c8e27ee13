/*
 * Draws snackbars in one custom layout: a warning icon, the message and a tappable action label,
 * all inside a rounded, themed row 44dp tall. SnackbarHost hands each message from the given
 * SnackbarHostState to Snackbar, which builds that layout. SnackbarWrapper only forwards its data
 * to Snackbar.
 */
package app.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.ThemeColors
import com.evrimex.threecommas.R

/**
 * Padding comes before background in the modifier chain, so the coloured rounded shape sits 16dp
 * inside the host's bounds instead of filling them.
 */
@Composable
fun Snackbar(data: SnackbarData) {
    val actionLabel = data.actionLabel
    Row(
        modifier = Modifier
            .padding(16.dp)
            .background(
                ThemeColors.snackbarBackground(MaterialTheme.colors),
                RoundedCornerShape(dimensionResource(R.dimen.snackbar_radius))
            )
            .height(44.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_warning_circle_outlined),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = ThemeColors.iconTint(MaterialTheme.colors)
        )
        Spacer(modifier = Modifier.width(8.dp));
        // Weight 1f gives the message all width left over after the icon, spacers and action, so
        // the action label stays at the right end.
        Text(
            text = data.message,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTypography.fontFamily
        )

        Spacer(modifier = Modifier.width(8.dp));
        // With no action label an empty string is shown, but the 14dp padding and the click
        // handler still apply, so tapping that area still calls performAction.
        Text(
            text = actionLabel ?: "",
            modifier = Modifier
                .fillMaxHeight()
                .padding(14.dp)
                .clickable { data.performAction() },
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppTypography.fontFamily
        );
    }
}

@Composable
fun SnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The name is fully qualified to reach the Material host rather than this same-named function.
    androidx.compose.material.SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
        snackbar = { data -> Snackbar(data) }
    )
}

/**
 * Passes its data straight to Snackbar and adds nothing.
 */
@Composable
fun SnackbarWrapper(data: SnackbarData) {
    Snackbar(data = data)
}
