/*
 * Shows a logout confirmation while the view state's logout flag is set, built on showBaseDialog
 * with an empty message and a button row. The row has a cancel button, which calls onDecline, and
 * an OK button, which calls onAccept. Dismissing the dialog without a button also ends in
 * onDecline, through a wrapper lambda cached in the composition and rebuilt only when onDecline
 * changes. Button labels come from string resources and are upper-cased with the root locale. A
 * restart lambda handed to Compose lets the function be recomposed on its own with the same
 * arguments.
 */
package settings.dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeColors;

import dialogs.BaseDialogKt;
import dialogs.DialogButtonKt;

import java.util.Locale;

import profile.injection.ProfileViewState;

import kotlin.Unit;

public final class LogoutDialog {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void showLogoutDialog(final ProfileViewState viewModel, final Function0<Unit> onDecline, final Function0<Unit> onAccept, Composer parentComposer, final int changed) {
        // A null argument fails here, before any composer group is opened, so no group is left
        // open by a null.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onDecline, "onDecline");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Composer composer = parentComposer.startRestartGroup(-1915959602);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1915959602, changed, -1, "com.evrimex.threecommas.presentation.settings.profile.dialogs.LogoutDialog (LogoutDialog.kt:12)");
        }
        // When the flag is false only the trace and restart bookkeeping run, and no dialog is
        // emitted.
        if (viewModel.isLogoutDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.main_logout_confirmation, composer, 0);
            composer.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt on the first composition (Empty slot) or when onDecline is
            // not equal to the instance seen last time.
            boolean invalid = composer.changed(onDecline);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The wrapper is a distinct lambda from onDecline but ends in the same call, so
                // dismiss and cancel behave alike.
                Object value = new Function0() {
                    public final void invoke_2() {
                        onDecline.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(value);
                remembered = value;
            }
            composer.endReplaceableGroup();
            Function0 onDismiss = (Function0) remembered;
            // The button row is wrapped with composableLambda under a fixed key, so it keeps its
            // identity across recompositions. The message argument is an empty string.
            BaseDialogKt.showBaseDialog(title, "", onDismiss, false, (Function3) ComposableLambdaKt.composableLambda(composer, 577762907, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                @Composable
                public final void invoke(RowScope rowScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BaseDialog");
                    // When this flag test matches and the composer is skipping, skipToGroupEnd
                    // leaves the existing buttons in place and keeps the slot table in step
                    // without running the body.
                    if ((innerChanged & 0x51) == 0x10 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(577762907, innerChanged, -1, "com.evrimex.threecommas.presentation.settings.profile.dialogs.LogoutDialog.<anonymous> (LogoutDialog.kt:18)");
                    }
                    String cancel = StringResources_androidKt.stringResource(R.string.cancel, innerComposer, 0);
                    // Locale.ROOT makes upper-casing independent of the device language. For
                    // example, under a Turkish default locale 'i' would become a dotted capital İ.
                    String cancelLabel = cancel.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    // Buttons are emitted in call order, cancel then OK. Both get the same themed
                    // color, and each calls its callback directly rather than through the cached
                    // wrapper.
                    DialogButtonKt.showDialogButton(cancelLabel, ThemeColors.dialogButtonColor(materialTheme.getColors(innerComposer, stable)), onDecline, innerComposer, changed << 3 & 0x380, 0);
                    String okLabel = StringResources_androidKt.stringResource(R.string.ok, innerComposer, 0);
                    // The OK label gets the same root-locale upper-casing as cancel.
                    okLabel = okLabel.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(okLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    DialogButtonKt.showDialogButton(okLabel, ThemeColors.dialogButtonColor(materialTheme.getColors(innerComposer, stable)), onAccept, innerComposer, changed & 0x380, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composer, 0x6030, 0x8);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no stored restart lambda is needed. Otherwise the lambda below reruns
        // this function with the captured callbacks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The captured view state and both callbacks are reused, with the incoming
                    // flags updated and the low bit set.
                    LogoutDialog.showLogoutDialog(viewModel, onDecline, onAccept, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                }
            });
        }
    }
}
