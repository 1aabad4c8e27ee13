/*
 * Defines the app's Compose Material theme: a light palette built from private colour constants
 * and the shared typography from app.theme. It also adds extension properties on Colors for roles
 * that Material's palette has no slot for, plus plain-function forms of some of them.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.theme.typography
import com.evrimex.threecommas.R

// The Compose theme of the app: the colours of res/values/colors.xml and themes.xml.

private val green = Color(0xFF1F9D55)
private val darkGreen = Color(0xFF177A42)
private val blue = Color(0xFF2D6CDF)
private val red = Color(0xFFD64545)
private val white = Color(0xFFFFFFFF)
private val labelPrimary = Color(0xFF15181E)
private val labelSecondary = Color(0xFF5B6472)
private val backgroundSecondary = Color(0xFFF3F5F8)
private val separatorPrimary = Color(0xFFDDE1E7)

/**
 * Any slot not set here, such as secondaryVariant or onError, keeps the default from lightColors.
 */
private val appColors = lightColors(
    primary = green,
    primaryVariant = darkGreen,
    onPrimary = white,
    secondary = blue,
    onSecondary = white,
    background = white,
    surface = white,
    error = red,
    onBackground = labelPrimary,
    onSurface = labelPrimary,
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = appColors, typography = typography, content = content)
}

/**
 * Only forwards to AppTheme, so the two names give the same theme.
 */
@Composable
fun ThreeCommasTheme(content: @Composable () -> Unit) = AppTheme(content)

/**
 * A getter, so each read goes to app.theme.fontFamily again instead of keeping a copy.
 */
val fontFamily: FontFamily get() = app.theme.fontFamily

val LightExoFontFamily = FontFamily(Font(R.font.light, FontWeight.Light))

/**
 * These properties return fixed constants and ignore the Colors receiver, so they give the same
 * value under any palette.
 */
val Colors.textPrimary: Color get() = labelPrimary
val Colors.textSecondary: Color get() = labelSecondary
val Colors.textNegative: Color get() = red
val Colors.screenBackground: Color get() = backgroundSecondary
val Colors.rippleColor: Color get() = labelSecondary
/**
 * Same colour as rippleColor.
 */
val Colors.ripple: Color get() = labelSecondary
val Colors.divider: Color get() = separatorPrimary
val Colors.buttonText: Color get() = white

/**
 * Function forms of the colours. background and groupBackground, unlike the properties, read the
 * passed palette, and appColors sets both of those slots to the same constant.
 */
fun textPrimary(colors: Colors): Color = colors.textPrimary

fun textSecondary(colors: Colors): Color = colors.textSecondary

fun background(colors: Colors): Color = colors.background

fun groupBackground(colors: Colors): Color = colors.surface
