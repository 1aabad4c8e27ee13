/*
 * Wraps a map of string keys to string-and-value pairs, unchanged, in a ValidationResult effect.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ConfigMapToResult : Function1<Map<String, Pair<String, Any>>, GridTerminalFeature.Effect> {
    override fun invoke(p1: Map<String, Pair<String, Any>>): GridTerminalFeature.Effect = GridTerminalFeature.Effect.ValidationResult(p1)
}
