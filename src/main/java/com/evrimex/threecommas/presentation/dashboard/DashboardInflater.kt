/*
 * Adapts DashboardFragmentBinding.inflate to a three-argument function type so it can be passed to
 * the fragment's base class as its way to create the view binding.
 */
package com.evrimex.threecommas.presentation.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.DashboardFragmentBinding

object DashboardInflater : (LayoutInflater, ViewGroup?, Boolean) -> DashboardFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DashboardFragmentBinding =
            DashboardFragmentBinding.inflate(inflater, parent, attachToParent)
}
