/*
 * Maps each named colour role to a Color. Some roles read the Material Colors passed in, and the
 * rest return fixed private values. Several names share one value, for example five text roles all
 * give labelPrimary. The four composable roles default their argument to MaterialTheme.colors, so
 * calling them without an argument needs a composition. AppTypography reads the package's
 * top-level fontFamily each time it is accessed.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The colours the Compose items and dialogs take from the theme; the values are those of
 * res/values/colors.xml.
 */
object ThemeColors {

    /**
     * These fixed values stay the same whatever Colors is passed, so a dark palette still gets
     * them unchanged.
     */
    private val labelPrimary = Color(0xFF15181E)
    private val labelSecondary = Color(0xFF5B6472)
    private val labelTertiary = Color(0xFF7D8693)
    private val backgroundSecondary = Color(0xFFF3F5F8)
    private val backgroundTertiary = Color(0xFFE6EAF0)
    private val green = Color(0xFF1F9D55)

    fun text(colors: Colors): Color = labelPrimary
    fun primaryText(colors: Colors): Color = labelPrimary
    fun primaryTextColor(colors: Colors): Color = labelPrimary
    fun titleColor(colors: Colors): Color = labelPrimary
    fun toolbarText(colors: Colors): Color = labelPrimary
    fun secondaryText(colors: Colors): Color = labelSecondary
    fun secondaryTextColor(colors: Colors): Color = labelSecondary
    fun bodyColor(colors: Colors): Color = labelSecondary
    /**
     * The roles from here on read the argument, so they follow whichever palette the caller passes
     * in.
     */
    fun buttonText(colors: Colors): Color = colors.onPrimary
    fun background(colors: Colors): Color = colors.background
    fun backgroundColor(colors: Colors): Color = colors.background
    fun dialogBackgroundColor(colors: Colors): Color = colors.surface
    fun toolbarBackground(colors: Colors): Color = colors.background
    /**
     * The snackbar background reuses the primary label colour, so changing labelPrimary changes
     * both the snackbar and the primary text.
     */
    fun snackbarBackground(colors: Colors): Color = labelPrimary
    fun placeholderColor(colors: Colors): Color = backgroundTertiary

    @JvmStatic
    @JvmName("dialogButtonColor")
    fun dialogButtonColor(colors: Colors): Color = green

    @Composable
    @ReadOnlyComposable
    fun itemBackground(colors: Colors = MaterialTheme.colors): Color = colors.surface

    /**
     * The argument does not affect the result: any Colors, including the default, gives
     * backgroundSecondary.
     */
    @Composable
    @ReadOnlyComposable
    fun headerBackground(colors: Colors = MaterialTheme.colors): Color = backgroundSecondary

    @Composable
    @ReadOnlyComposable
    fun iconTint(colors: Colors = MaterialTheme.colors): Color = labelTertiary

    @Composable
    @ReadOnlyComposable
    fun tint(colors: Colors = MaterialTheme.colors): Color = labelTertiary
}

/** The app's font family under the name the toolbar and snackbar read. */
object AppTypography {
    /**
     * The getter re-reads the top-level value on every access instead of copying it once.
     */
    val fontFamily: FontFamily get() = app.theme.fontFamily
}
