package com.evrimex.threecommas.presentation.utils

/**
 * Placeholder for functions that are not required in some cases
 * */
object QueryClearedNoOpAction : () -> Unit { override fun invoke() {} }
