/*
 * Turns a Bitmap into an ImageAction that carries the same bitmap, without inspecting or changing
 * it.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import android.graphics.Bitmap

object BitmapMapper : (Bitmap) -> WithdrawFeature.Action {
    override fun invoke(bitmap: Bitmap): WithdrawFeature.Action {
        return WithdrawFeature.Action.ImageAction(bitmap)
    }
}
