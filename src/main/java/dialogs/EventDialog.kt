/*
 * Builds a modal Compose dialog with an image, a bold title, an optional description and note, and
 * a row of two buttons. EventDialog puts a scrollable column inside a Dialog window and calls the
 * section composables in a fixed top-to-bottom order, passing each only its own value. The
 * outlined button's callback is also the dismiss handler, so a back press, a tap outside and that
 * button all run the same lambda.
 */
package dialogs

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evrimex.threecommas.R
import theme.background
import theme.fontFamily
import theme.textPrimary
import theme.textSecondary

/**
 * The modifier only styles the outer card Box. It does not reach the Dialog window or the inner
 * sections.
 */
@SuppressLint("ModifierParameter")
@Composable
fun EventDialog(
    modifier: Modifier = Modifier,
    imageRes: Int,
    title: String,
    description: String = "",
    note: String = "",
    filledButtonText: Int = R.string.ok,
    outlinedButtonText: Int = R.string.cancel,
    onFilledClick: () -> Unit = {},
    onOutlinedClick: () -> Unit = {}
) {
    // Dialog only reports dismissal here and keeps showing while it stays in composition. The
    // caller must stop composing EventDialog inside onOutlinedClick to close it. With the default
    // empty lambda, back press and outside taps leave it open.
    Dialog(
        onDismissRequest = onOutlinedClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The background comes before the padding, so the rounded colour fills the padded area and
        // the padding insets the content.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = background(MaterialTheme.colors),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_radius))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.cardview_padding_horizontal),
                    vertical = dimensionResource(id = R.dimen.cardview_padding_vertical)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The remembered scroll state keeps the position across recompositions. It lets a long
            // description scroll inside the dialog instead of pushing the buttons out of view.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each section adds its own leading spacer, so the call order here is also the
                // visual order and spacing.
                EventImage(imageRes = imageRes)
                EventTitle(title = title)
                EventDescription(description = description)
                EventNote(note = note)
                EventButtons(
                    filledButtonText = filledButtonText,
                    outlinedButtonText = outlinedButtonText,
                    onFilledClick = onFilledClick,
                    onOutlinedClick = onOutlinedClick
                )
            }
        }
    }
}

@Composable
fun EventImage(imageRes: Int) {
    // This 16dp gap belongs to the section, so the image keeps its top margin wherever it is
    // placed.
    Spacer(modifier = Modifier.height(16.dp))
    // size fixes both dimensions first, so the later fillMaxWidth cannot widen it and the image
    // stays 80 by 80dp. The empty contentDescription gives accessibility services no label.
    Image(
        modifier = Modifier
            .size(80.dp)
            .fillMaxWidth(),
        painter = painterResource(id = imageRes),
        contentDescription = "",
    )
}

@Composable
fun EventTitle(title: String) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth(),
        color = textPrimary(MaterialTheme.colors),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun EventDescription(description: String) {
    // isBlank also hides whitespace-only text. With the default "" or " ", neither the text nor
    // its spacers are emitted.
    if (!description.isBlank()) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth(),
            color = textPrimary(MaterialTheme.colors),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // This trailing gap adds to the note's leading 6dp, leaving 12dp between description and
        // note. With no note, 6dp plus the buttons' 16dp gives 22dp.
        Spacer(modifier = Modifier.height(6.dp))
    }
}

@Composable
fun EventNote(note: String) {
    if (!note.isBlank()) {
        // When the description is blank, only this 6dp separates the title's block from the note.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = note,
            modifier = Modifier
                .fillMaxWidth(),
            color = textSecondary(MaterialTheme.colors),
            fontSize = 12.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(6.dp))
    }
}

@Composable
fun EventButtons(
    filledButtonText: Int,
    outlinedButtonText: Int,
    onFilledClick: () -> Unit = {},
    onOutlinedClick: () -> Unit = {}
) {
    // Read once so the border, content colour and label all share the theme's primary colour.
    val primaryColor = MaterialTheme.colors.primary

    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 1f, so they split the row width left after the 16dp spacer
        // equally. The outlined button sits on the left.
        OutlinedButton(
            onClick = onOutlinedClick,
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_radius)),
            border = BorderStroke(0.7.dp, primaryColor),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = primaryColor
            ),
        ) {
            // A single line with ellipsis keeps a long label from growing the button taller than
            // its neighbour.
            androidx.compose.material.Text(
                text = stringResource(id = outlinedButtonText),
                color = primaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // This button uses the theme's default filled colours. Its label sets no colour, so it
        // takes the button's content colour.
        Button(
            onClick = onFilledClick,
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_radius)),
        ) {
            androidx.compose.material.Text(
                text = stringResource(id = filledButtonText),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
