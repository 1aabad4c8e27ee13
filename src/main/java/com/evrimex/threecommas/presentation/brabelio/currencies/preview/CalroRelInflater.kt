package com.evrimex.threecommas.presentation.brabelio.currencies.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evrimex.threecommas.databinding.FragmentCalroRelBinding

/**
 * Passed to the base fragment constructor to build the view binding. The arguments are forwarded
 * unchanged.
 */
object CalroRelInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalroRelBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCalroRelBinding =
            FragmentCalroRelBinding.inflate(inflater, parent, attachToParent)
}
