package com.evrimex.threecommas.presentation.utils

import android.graphics.drawable.Drawable

/**
 * Placeholder for functions that are not required in some cases
 * */
object DrawableNoOpAction : (Drawable?) -> Unit { override fun invoke(p1: Drawable?) {} }
