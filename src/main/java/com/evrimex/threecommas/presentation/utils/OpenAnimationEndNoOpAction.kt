package com.evrimex.threecommas.presentation.utils

/**
 * Placeholder for functions that are not required in some cases
 * */
object OpenAnimationEndNoOpAction : () -> Unit { override fun invoke() {} }
