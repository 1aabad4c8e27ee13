package com.evrimex.threecommas.presentation.utils

/**
 * Placeholder for functions that are not required in some cases
 * */
object QuerySubmitNoOpAction : (String) -> Unit { override fun invoke(p1: String) {} }
