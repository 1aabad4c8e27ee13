/*
 * Shows a full-screen notice with a title, a description whose second part is bold, and one action
 * button. The screen takes a stream of `ForceUpdateViewModel` values and collects it as Compose
 * state, so each emission redraws the texts. Taps go back out through the caller's event callback
 * as `ForceUpdateEvent.StoreButtonClicked`. The screen holds no state of its own.
 */
package com.evrimex.threecommas.presentation.update_required

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forceupdate.ForceUpdateViewModel
import io.reactivex.Observable
import theme.LightExoFontFamily
import theme.ThreeCommasTheme
import theme.buttonText
import theme.screenBackground
import theme.textPrimary

@Composable
fun ForceUpdateScreen(
    viewModelObservable: Observable<ForceUpdateViewModel>,
    uiEvents: (ForceUpdateEvent) -> Unit
) {
    // Until the observable first emits, a default `ForceUpdateViewModel()` is shown. The
    // subscription is disposed when this composable leaves the composition.
    val viewModel by viewModelObservable.subscribeAsState(ForceUpdateViewModel())
    // The theme wraps everything, so the `MaterialTheme.colors` extensions used below resolve
    // inside it.
    ThreeCommasTheme {
        Content(viewModel, onEvent = uiEvents)
    }
}

@Composable
private fun Content(
    viewModel: ForceUpdateViewModel,
    onEvent: (ForceUpdateEvent) -> Unit
) {
    // `systemBarsPadding` comes before `background`, so the screen colour is drawn only inside the
    // insets and not behind the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(MaterialTheme.colors.screenBackground),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = viewModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = MaterialTheme.colors.textPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LightExoFontFamily,
            textAlign = TextAlign.Center
        )
        Divider()
        // The two spans are joined with no separator, so any space between them must already be in
        // the strings. Span styles override this `Text`'s own `fontSize` inside their ranges.
        // `weight(1f, fill = false)` lets the text take only the height it needs, capped at what
        // is left after the title and button, so the button stays visible when the text is long.
        Text(
            text = buildAnnotatedString {
                withStyle(style = MaterialTheme.typography.body1.toSpanStyle()) {
                    append(viewModel.description)
                }
                withStyle(
                    style = MaterialTheme.typography.body1.toSpanStyle()
                        .copy(fontWeight = FontWeight.Bold)
                ) {
                    append(viewModel.descriptionHighlight)
                }
            },
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .padding(16.dp, 0.dp),
            fontSize = 14.sp,
            color = MaterialTheme.colors.textPrimary
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button does no work itself; the caller's handler decides what a store tap does.
            Button(
                onClick = { onEvent(ForceUpdateEvent.StoreButtonClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text(
                    text = viewModel.action,
                    color = MaterialTheme.colors.buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
