/*
 * Shows each collected SnackbarData2 as a snackbar and sends the user's result to one of two
 * callbacks.
 */
package com.evrimex.threecommas.presentation.settings.profile

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.flow.FlowCollector
import snackbar.SnackbarData2

internal class ProfileSnackbarResultCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onActionPerformed: () -> Unit,
    private val onDismissed: () -> Unit
) : FlowCollector<SnackbarData2> {
    /**
     * emit suspends until the snackbar closes, which holds back the next flow value. An action
     * press calls onActionPerformed and a dismissal calls onDismissed.
     */
    override suspend fun emit(value: SnackbarData2) {
        when (snackbarHostState.showSnackbar(value.message, value.actionLabel)) {
            SnackbarResult.ActionPerformed -> onActionPerformed()
            SnackbarResult.Dismissed -> onDismissed()
            else -> Unit
        }
    }
}
