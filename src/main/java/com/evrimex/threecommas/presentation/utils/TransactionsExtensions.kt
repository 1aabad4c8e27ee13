package com.evrimex.threecommas.presentation.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The bitmap the image view shows, or null while it shows none. */
fun ImageView.getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap

/** Shows the dialog unless one of its kind is already shown by the fragment manager. */
fun showFragmentIfNotNull(dialog: DialogFragment, fragmentManager: FragmentManager) {
    val tag = dialog.javaClass.name
    if (fragmentManager.findFragmentByTag(tag) == null) {
        dialog.show(fragmentManager, tag)
    }
}
