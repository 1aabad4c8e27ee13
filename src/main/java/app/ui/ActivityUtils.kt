/*
 * Gives true only for an Activity that is finishing; any other Context gives false.
 */
package app.ui

import android.app.Activity
import android.content.Context

fun Context.isActivityFinishing(): Boolean =
        this is Activity && this.isFinishing
