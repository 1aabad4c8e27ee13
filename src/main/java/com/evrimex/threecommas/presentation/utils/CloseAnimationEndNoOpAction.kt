package com.evrimex.threecommas.presentation.utils

/**
 * Placeholder for functions that are not required in some cases
 * */
object CloseAnimationEndNoOpAction : () -> Unit { override fun invoke() {} }
