/*
 * Shows a logo animation as a pull-to-refresh loader, playing a Lottie animation from a raw
 * resource while the given SwipeRefreshState reports a refresh. The composition is loaded and
 * remembered, its progress follows the refresh flag, and the result is drawn full width at a fixed
 * 60 dp height.
 */
package app.components.loaders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evrimex.threecommas.R
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun LogoLoader(
    modifier: Modifier = Modifier,
    state: SwipeRefreshState
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_anim))
    // This loops only while state.isRefreshing is true. When it turns false, progress holds its last frame
    // rather than resetting.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = state.isRefreshing,
        iterations = LottieConstants.IterateForever
    )

    // Progress is passed as a lambda, so each new frame is read when drawing instead of
    // recomposing this function.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        alignment = Alignment.Center,
    )
}
