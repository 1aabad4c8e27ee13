package com.evrimex.threecommas.presentation.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evrimex.threecommas.databinding.FragmentDashboardBinding

/**
 * Passed to the base fragment constructor to build the view binding. The arguments are forwarded
 * unchanged.
 */
object DashboardInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDashboardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDashboardBinding =
            FragmentDashboardBinding.inflate(inflater, parent, attachToParent)
}
