package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.ThemeColors

/**
 * Defines the main toolbar component with a title and slot-based
 * start/end areas for custom navigation or actions.
 *
 * The toolbar is a full-width row of fixed height that shows the [title]
 * between the two slots and applies material theme colors and typography.
 *
 * @param modifier Optional [Modifier] applied to the toolbar row.
 * @param title Toolbar title text.
 * @param startContent Composable rendered at the start edge of the toolbar.
 * @param endContent Composable rendered at the end edge of the toolbar.
 */
@Composable
fun MainToolbar(
    modifier: Modifier = Modifier,
    title: String,
    startContent: @Composable BoxScope.() -> Unit = EmptyBoxContent.instance as @Composable BoxScope.() -> Unit,
    endContent: @Composable BoxScope.() -> Unit = EmptyBoxContentTwo.instance as @Composable BoxScope.() -> Unit
) {
    // Both slot boxes fill this fixed 56dp height, so their content is centered within it.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp)
            .background(ThemeColors.toolbarBackground(MaterialTheme.colors)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Even with empty start content, the horizontal padding keeps this box 32dp wide.
        Box(
            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            startContent()
        }
        // The weight gives the title all width left after both slots are measured, which keeps the
        // end slot at the end edge; a long title shrinks instead of pushing the slots out.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            color = ThemeColors.toolbarText(MaterialTheme.colors),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppTypography.fontFamily
        )
        // Padding on all sides leaves end content 56 - 2*14 = 28dp of height. With the default
        // empty slot, this box still takes 28dp of width.
        Box(
            modifier = Modifier.fillMaxHeight().padding(14.dp),
            contentAlignment = Alignment.Center
        ) {
            endContent()
        }

    }
}

/**
 * Material [Text] with every other argument at its default, for the Java slot lambdas
 * (LogOutTextContent): Java can't name the compiled Text--4IGK_g.
 */
@Composable
fun ToolbarSlotText(text: String) {
    Text(text)
}
