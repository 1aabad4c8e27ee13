/*
 * Draws a placeholder list row to show while content loads: a circle on the left, two stacked bars
 * filling the middle, and two right-aligned bars at the end. All of them are filled with the
 * theme's placeholder colour. One shimmer modifier on the row animates every placeholder in a
 * single sweep.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun GeneralListItemShimmer() {
    val shimmerBrush = rememberShimmer(ShimmerBounds.View)
    val bg = MaterialTheme.colors.background
    val bar = ThemeColors.placeholderColor(MaterialTheme.colors)

    // The header height sets the circle's diameter at 32dp. The text bars are sized from it, so
    // changing it rescales the whole row.
    val headerHeight = 32.dp
    // With the default header, blockHeight is 16dp and smallerHeight is 14dp. Together with the
    // 4dp spacing, each column is 34dp tall, slightly taller than the 32dp circle.
    val blockHeight = headerHeight / 2
    val smallerHeight = headerHeight / 2 - 2.dp
    val spacing = 4.dp

    // The background goes on this outer box, outside the shimmer, so only the placeholders animate
    // and the row's surface stays still.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // Top alignment keeps the circle level with the first bars even though the columns are 2dp
        // taller.
        Row(
            modifier = Modifier.fillMaxWidth().shimmer(shimmerBrush),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(headerHeight)
                    .clip(CircleShape)
                    .background(bar)
            )

            Spacer(Modifier.width(10.dp))

            // weight(1f) gives this column all the width left after the circle, the spacer and the
            // right column. That pushes the right column to the far end of the row.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f)) {
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(blockHeight)
                        .clip(RoundedCornerShape(6.dp))
                        .background(bar)
                )
                Spacer(Modifier.height(spacing))
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(smallerHeight)
                        .clip(RoundedCornerShape(6.dp))
                        .background(bar)
                )
            }

            // This column has no weight, so it takes the width of its widest child, 100dp. The
            // 70dp bar aligned to End then sits flush right, 30dp in from the wider bar's left
            // edge.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .width(100.dp)
                        .height(blockHeight)
                        .clip(RoundedCornerShape(6.dp))
                        .background(bar)
                )
                Spacer(Modifier.height(spacing))
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .width(70.dp)
                        .height(smallerHeight)
                        .clip(RoundedCornerShape(6.dp))
                        .background(bar)
                )
            }
        }
    }
}
