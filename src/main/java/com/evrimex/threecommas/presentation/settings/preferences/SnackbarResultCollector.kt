/*
 * Shows each collected SnackbarData2 in a snackbar and sends the user's result to one of two
 * callbacks.
 */
package com.evrimex.threecommas.presentation.settings.preferences

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.flow.FlowCollector
import snackbar.SnackbarData2

internal class SnackbarResultCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onActionPerformed: () -> Unit,
    private val onDismissed: () -> Unit
) : FlowCollector<SnackbarData2> {
    /**
     * showSnackbar suspends until the snackbar closes, so the flow waits before the next message
     * is shown. ActionPerformed calls onActionPerformed and Dismissed calls onDismissed.
     */
    override suspend fun emit(value: SnackbarData2) {
        when (snackbarHostState.showSnackbar(value.message, value.actionLabel)) {
            SnackbarResult.ActionPerformed -> {
                onActionPerformed()
            }
            SnackbarResult.Dismissed -> {
                onDismissed()
            }
            else -> Unit
        }
    }
}
