package com.evrimex.threecommas.presentation.utils

import com.bumptech.glide.load.engine.GlideException

/**
 * Placeholder for functions that are not required in some cases
 * */
object GlideExceptionNoOpAction : (GlideException?) -> Unit { override fun invoke(p1: GlideException?) {} }
