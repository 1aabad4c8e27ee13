/*
 * Inflates a ViewBinding in onCreateView through the constructor's inflater lambda, always with
 * attachToRoot false. The binding is kept only from onCreateView to onDestroyView, and reading
 * binding outside that window throws IllegalArgumentException from requireNotNull.
 */
package com.evrimex.threecommas.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class MviCoreBindingFragment<UiEvents : Any, ViewModel, VB : ViewBinding>(
    private val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> VB
) : MviCoreFragment<UiEvents, ViewModel>() {
    protected val binding: VB
        get() = requireNotNull(_binding) as VB
    private var _binding: ViewBinding? = null

    /** Runs block on the binding, as `binding { ... }`. */
    protected fun <R> binding(block: VB.() -> R): R = binding.block()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment does not keep the destroyed view tree while it has
        // no view, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }
}
