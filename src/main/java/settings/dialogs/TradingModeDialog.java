/*
 * Shows a trading-mode picker with two entries, real and paper, while the view state's selection
 * flag is set. Choosing an entry sends a TradingModeSelected event carrying DocumentFormat.REAL or
 * PAPER through uiEvents. Dismissing sends TradingModeDialogDismissed. Each of the three handlers
 * is cached in its own replaceable group and rebuilt when uiEvents, or the event it sends,
 * compares as changed. The restart lambda at the end lets Compose recompose the function alone
 * with the same arguments.
 */
package settings.dialogs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.settings.profile.ProfileEvent;

import kotlin.jvm.internal.Intrinsics;

import app.billing.DocumentFormat;

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import java.util.List;

import profile.injection.ProfileViewState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class TradingModeDialog {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void showTradingModeDialog(final ProfileViewState viewModel, final Function1<? super ProfileEvent, Unit> uiEvents, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        Composer composer = parentComposer.startRestartGroup(1792158517);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1792158517, changed, -1, "com.evrimex.threecommas.presentation.settings.profile.dialogs.TradingModeDialog (TradingModeDialog.kt:14)");
        }
        // When the flag is false nothing inside runs, so no strings are read and no handler slots
        // are touched.
        if (viewModel.isTradingModeSelectionDialogVisible()) {
            String real = StringResources_androidKt.stringResource(R.string.settings_trading_real, composer, 0);
            String paper = StringResources_androidKt.stringResource(R.string.settings_trading_paper, composer, 0);
            // New event objects are built on every composition. composer.changed compares each one
            // by equality with the value stored last time, so whether a cached handler survives
            // depends on how TradingModeSelected implements equals.
            final ProfileEvent.TradingModeSelected realTradingMode = new ProfileEvent.TradingModeSelected(DocumentFormat.REAL);
            final ProfileEvent.TradingModeSelected paperTradingMode = new ProfileEvent.TradingModeSelected(DocumentFormat.PAPER);
            String title = StringResources_androidKt.stringResource(R.string.settings_trading_mode, composer, 0);
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls read their slots on every pass,
            // keeping the slot layout identical whichever input changed.
            boolean realInvalid = composer.changed(uiEvents) | composer.changed(realTradingMode);
            Object realClick = composer.rememberedValue();
            // The handler is rebuilt on the first composition (Empty slot) or after a change.
            // Otherwise the stored lambda, which already captured an equal event, is reused.
            if (realInvalid || realClick == Composer.Companion.getEmpty()) {
                Object value = new Function0() {
                    public final void invoke_2() {
                        uiEvents.invoke(realTradingMode);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(value);
                realClick = value;
            }
            composer.endReplaceableGroup();
            Function0 onRealClick = (Function0) realClick;
            // This group uses the same key as the one before it. The two are told apart by
            // position, so their order must stay fixed.
            composer.startReplaceableGroup(511388516);
            boolean paperInvalid = composer.changed(uiEvents) | composer.changed(paperTradingMode);
            Object paperClick = composer.rememberedValue();
            if (paperInvalid || paperClick == Composer.Companion.getEmpty()) {
                Object value = new Function0() {
                    public final void invoke_2() {
                        uiEvents.invoke(paperTradingMode);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(value);
                paperClick = value;
            }
            composer.endReplaceableGroup();
            // listOf keeps real as the first entry and paper as the second.
            List items = CollectionsKt.listOf(new ListItem(real, onRealClick), new ListItem(paper, (Function0) paperClick));
            composer.startReplaceableGroup(1157296644);
            // The dismiss handler depends only on uiEvents, so one changed() check is enough.
            boolean dismissInvalid = composer.changed(uiEvents);
            Object onDismiss = composer.rememberedValue();
            if (dismissInvalid || onDismiss == Composer.Companion.getEmpty()) {
                Object value = new Function0() {
                    public final void invoke_2() {
                        uiEvents.invoke(ProfileEvent.TradingModeDialogDismissed.INSTANCE);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(value);
                onDismiss = value;
            }
            composer.endReplaceableGroup();
            // The title, the two-entry list and the cached dismiss handler are all resolved before
            // this single call.
            ListItemsDialogKt.ListItemsDialog(title, items, (Function0) onDismiss, composer, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is stored. Otherwise Compose keeps the lambda below
        // to rerun this function alone.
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
                    // Reruns with the captured view state and uiEvents, passing the incoming flags
                    // with the low bit set through updateChangedFlags.
                    TradingModeDialog.showTradingModeDialog(viewModel, uiEvents, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                }
            });
        }
    }
}
