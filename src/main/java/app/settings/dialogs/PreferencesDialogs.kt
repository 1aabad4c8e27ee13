/*
 * Five composable entry points, each a one-line forward of the view model and event callback to a
 * same-named function on a *DialogKt class, adding currentComposer and 0 as trailing arguments.
 * None holds state or adds logic, so behavior changes belong in the target functions.
 */
package app.settings.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent
import wa.PreferencesViewModel

// The preferences screen's dialogs under the names it calls; each is written in its *DialogKt class.

@Composable
fun PrimaryCurrencyDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) =
    PrimaryCurrencyDialogKt.PrimaryCurrencyDialog(viewModel, uiEvents, currentComposer, 0)

/**
 * Every wrapper passes the same two parameters in the same order; a new dialog here follows this
 * form.
 */
@Composable
fun PairPresentationDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) =
    PairPresentationDialogKt.PairPresentationDialog(viewModel, uiEvents, currentComposer, 0)

@Composable
fun HelpLinksDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) =
    HelpLinksDialogKt.HelpLinksDialog(viewModel, uiEvents, currentComposer, 0)

@Composable
fun LegalLinksDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) =
    LegalLinksDialogKt.LegalLinksDialog(viewModel, uiEvents, currentComposer, 0)

@Composable
fun BiometricNoneEnrolledDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) =
    BiometricNoneEnrolledDialogKt.BiometricNoneEnrolledDialog(viewModel, uiEvents, currentComposer, 0)
