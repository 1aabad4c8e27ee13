package com.evrimex.threecommas.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Surface
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Degrees by which a camera preview frame is turned against the current display rotation.
 */
fun Context.getFrontCameraRotation(): Int {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val degrees = when (display.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
    return (360 - degrees) % 360
}

/** The bitmap the image view shows, or null while it shows none. */
fun ImageView.getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap

/** Shows the dialog unless one of its kind is already shown by the fragment manager. */
fun showFragmentIfNotNull(dialog: DialogFragment, fragmentManager: FragmentManager) {
    val tag = dialog.javaClass.name
    if (fragmentManager.findFragmentByTag(tag) == null) {
        dialog.show(fragmentManager, tag)
    }
}
