package com.evrimex.threecommas.presentation.brabelio.currencies.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.CalroRelBinding

/**
 * Passed to the base fragment constructor to build the view binding. The arguments are forwarded
 * unchanged.
 */
object CalroRelInflater : (LayoutInflater, ViewGroup?, Boolean) -> CalroRelBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CalroRelBinding =
            CalroRelBinding.inflate(inflater, parent, attachToParent)
}
