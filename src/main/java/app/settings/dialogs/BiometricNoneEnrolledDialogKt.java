/*
 * Shows a warning dialog through EventDialog while the preferences view model reports the
 * biometric dialog as visible, and renders nothing otherwise. The three texts come from string
 * resources. The two button handlers are remembered in the composition, so the same lambda objects
 * are reused until a different uiEvents function is passed. The positive handler sends
 * PreferencesEvent.SignOut and the negative one sends PreferencesEvent.BiometricNoneEnrolled, both
 * through uiEvents. At the end the function registers itself with its restart scope, so Compose
 * can re-run it alone.
 */
package app.settings.dialogs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent;

import dialogs.EventDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wa.PreferencesViewModel;

public final class BiometricNoneEnrolledDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BiometricNoneEnrolledDialog(PreferencesViewModel viewModel,
            Function1<? super PreferencesEvent, Unit> uiEvents, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // Opens the restart group that endRestartGroup closes below. Every path through the body
        // must reach that call so the groups stay balanced.
        Composer dialogComposer = composer.startRestartGroup(-2004030428);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2004030428, changedFlags, -1,
                    "com.evrimex.threecommas.presentation.settings.preferences.dialogs.BiometricNoneEnrolledDialog (BiometricNoneEnrolledDialog.kt:12)");
        }
        // Visibility is read from the view model on each run. When it is false nothing is emitted,
        // so the dialog is gone after the next recomposition.
        if (viewModel.getBiometricDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.search_data_not_found,
                    dialogComposer, 0);
            String messageTitle = StringResources_androidKt.stringResource(R.string.passcode_biometric_not_configured,
                    dialogComposer, 0);
            String message = StringResources_androidKt.stringResource(R.string.passcode_biometric_not_configured_note,
                    dialogComposer, 0);
            // Click handlers are remembered and only recreated when uiEvents changes
            dialogComposer.startReplaceableGroup(1157296644);
            // changed records uiEvents in this group's slot and reports whether it differs from
            // the value stored on the last run. On the first run rememberedValue returns the Empty
            // marker, which also forces a handler to be created.
            boolean uiEventsChanged = dialogComposer.changed(uiEvents);
            Object positiveRemembered = dialogComposer.rememberedValue();
            if (uiEventsChanged || positiveRemembered == Composer.Companion.getEmpty()) {
                final class PositiveClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(PreferencesEvent.SignOut.INSTANCE);
                    }

                    public PositiveClick() {
                        super(0);
                    }
                }
                // The handler captures uiEvents. Storing a new instance whenever uiEvents changes
                // keeps a click from reaching an outdated callback.
                positiveRemembered = new PositiveClick();
                dialogComposer.updateRememberedValue(positiveRemembered);
            }
            dialogComposer.endReplaceableGroup();
            Function0 onPositiveButtonClicked = (Function0) positiveRemembered;
            // A second group repeats the same check for the negative handler. Each group keeps its
            // own stored uiEvents, so both handlers are rebuilt on the same run when it changes.
            dialogComposer.startReplaceableGroup(1157296644);
            boolean uiEventsChangedAgain = dialogComposer.changed(uiEvents);
            Object negativeRemembered = dialogComposer.rememberedValue();
            if (uiEventsChangedAgain || negativeRemembered == Composer.Companion.getEmpty()) {
                final class NegativeClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(PreferencesEvent.BiometricNoneEnrolled.INSTANCE);
                    }

                    public NegativeClick() {
                        super(0);
                    }
                }
                negativeRemembered = new NegativeClick();
                dialogComposer.updateRememberedValue(negativeRemembered);
            }
            dialogComposer.endReplaceableGroup();
            // The handlers follow the two string resource ids, positive first and then negative.
            // Swapping them would make the positive action send BiometricNoneEnrolled instead of
            // SignOut.
            EventDialogKt.EventDialog(null, R.drawable.ic_warning, title, messageTitle, message,
                    R.string.main_settings, R.string.event_close, onPositiveButtonClicked,
                    (Function0) negativeRemembered, dialogComposer, 0, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a re-run, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = dialogComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The low bit is set in the forwarded flags, so the re-run is treated as
                    // forced rather than skipped as unchanged.
                    BiometricNoneEnrolledDialogKt.BiometricNoneEnrolledDialog(viewModel, uiEvents, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
