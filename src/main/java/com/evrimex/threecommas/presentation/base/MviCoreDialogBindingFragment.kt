/*
 * Dialog-fragment version of the binding holder: the inflater lambda builds the binding in
 * onCreateView with attachToRoot false, and onDestroyView clears it before calling super. While it
 * is null, binding throws IllegalArgumentException.
 */
package com.evrimex.threecommas.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class MviCoreDialogBindingFragment<UiEvent, ViewModel, VB : ViewBinding>(
    private val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> VB
) : MviCoreDialogFragment<UiEvent, ViewModel>() {

    protected val binding: VB
        get() = requireNotNull(_binding) as VB
    private var _binding: ViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    // True when the view binding is not available.
    protected fun isBinding(): Boolean {
        // Reads binding only to run its requireNotNull check; the IllegalArgumentException thrown
        // before onCreateView or after onDestroyView turns into true, and a successful read gives
        // false.
        return try {
            binding
            false
        } catch (ex: IllegalArgumentException) {
            true
        }
    }
}
