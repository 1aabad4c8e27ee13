/*
 * Builds a Material bottom bar whose content is an inflated custom view with a message, an
 * optional action and an optional icon. show finds a container from the given view, inflates the
 * layout against it and fills in texts, visibility and tints. It then wraps the view in
 * CustomSnackbar and sets the duration. The bar is returned unshown, and init clears the content
 * background and adds padding.
 */
package app.ui2

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.controls.CustomSnackbarView
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The content view is passed twice, once as the bar's view and once as the callback the base class
 * drives during its show and hide animations.
 */
class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {
    companion object {
        fun show(
            view: View,
            message: String,
            duration: Int,
            onActionClick: () -> Unit = {},
            actionText: String? = null,
            @DrawableRes iconRes: Int? = null,
            @ColorRes iconTint: Int? = R.color.always_white,
            @ColorRes backgroundTint: Int = R.color.grey_shuttle,
        ): CustomSnackbar? {

            // A missing container throws here, outside the try, so the caller gets an exception
            // rather than null.
            val parent = ViewContainerFinder.findContainer(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // Any failure while inflating, casting or styling is logged and turns into a null
            // result.
            return try {
                // With attachToRoot false, parent only supplies layout params, and the base class
                // adds the view itself.
                val customView = LayoutInflater.from(view.context).inflate(
                    R.layout.snackbar_custom_view,
                    parent,
                    false
                ) as CustomSnackbarView
                customView.apply {
                    tvMsg.text = message
                    // Without actionText the action keeps its layout visibility, and onActionClick
                    // is never wired.
                    actionText?.let {
                        tvAction.text = it
                        tvAction.setOnClickListener {
                            onActionClick()
                        }
                        tvAction.visibility = View.VISIBLE
                    }
                    iconRes?.let {
                        imLeft.visibility = View.VISIBLE
                        imLeft.setImageResource(it)
                        // iconTint defaults to white, and passing null keeps the drawable's own
                        // colors; a tint is only applied when iconRes is given.
                        if (iconTint != null) {
                            imLeft.imageTintList = ColorStateList.valueOf(
                                view.context.resolveColor(iconTint)
                            )
                        }
                    }

                    layRoot.backgroundTintList = context.getColorStateListSafe(backgroundTint)
                }
                CustomSnackbar(parent, customView).setDuration(duration)

            } catch (e: Exception) {
                Log.v("exception ", e.message ?: "")
                return null
            }
        }


    }

    init {
        // The transparent background lets only layRoot's tint show, and the padding is 10dp on the
        // sides and bottom with none on top.
        view.setBackgroundColor(view.context.resolveColor(android.R.color.transparent))
        view.setPadding(dpToPx(10), 0, dpToPx(10), dpToPx(10))
    }

}
