/*
 * Inflates the currencies preview layout through its generated view binding, so the binding step
 * can be passed around as a plain three-argument function.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.CurrenciesPreviewBinding

object CurrenciesPreviewInflater : (LayoutInflater, ViewGroup?, Boolean) -> CurrenciesPreviewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CurrenciesPreviewBinding =
            CurrenciesPreviewBinding.inflate(inflater, parent, attachToParent)
}
