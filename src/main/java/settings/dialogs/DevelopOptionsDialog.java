/*
 * Renders a list dialog with one entry per Environment2 constant, but only while the view state
 * reports the developer-options dialog as visible. Tapping an entry sends
 * ProfileEvent.ServerChanged with that constant through uiEvents, and dismissing the dialog sends
 * ProfileEvent.DevOptionsClicked. Click handlers are stored in composition slots, so the same
 * lambda instance is reused across recompositions until uiEvents or the entry's environment
 * changes. At the end the function registers itself with the restart scope, so Compose can rerun
 * it alone with the same arguments.
 */
package settings.dialogs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.settings.profile.ProfileEvent;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import app.environment.Environment2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import profile.injection.ProfileViewState;

import kotlin.Unit;

public final class DevelopOptionsDialog {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void showDevelopOptionsDialog(final ProfileViewState viewModel, final Function1<? super ProfileEvent, Unit> uiEvents, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // Opens a restartable group. It must be closed by endRestartGroup below on every path,
        // including when the dialog is hidden, or the composer's group stack goes out of balance.
        Composer composer = parentComposer.startRestartGroup(200242104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(200242104, changed, -1, "com.evrimex.threecommas.presentation.settings.profile.dialogs.DevelopOptionsDialog (DeveloperOptionsDialog.kt:12)");
        }
        // When the flag is false nothing is emitted, so the dialog disappears on the first
        // recomposition after the view state changes.
        if (viewModel.isDeveloperOptionsDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.change_server, composer, 0);
            composer.startReplaceableGroup(-495246653);
            Environment2[] values = Environment2.values();
            // The list is presized to the constant count. With zero constants the dialog still
            // opens, with an empty list.
            Collection items = new ArrayList(values.length);
            int index = 0;
            int length = values.length;
            // One list item per environment, each with a remembered click handler
            while (true) {
                if (index >= length) {
                    break;
                }
                final Environment2 environment = values[index];
                index++;
                // getCode() is passed as a string resource id, so every constant must map to an
                // existing resource or the lookup fails.
                String label = StringResources_androidKt.stringResource(environment.getCode(), composer, 0);
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed() calls run every time. Each call
                // reads a slot, and skipping one would shift the slots read later in this group.
                boolean itemInvalid = composer.changed(uiEvents) | composer.changed(environment);
                Object itemClick = composer.rememberedValue();
                // Composer.Empty marks a slot that was never written, which is the first
                // composition. Otherwise the cached handler is kept unless an input changed.
                if (itemInvalid || itemClick == Composer.Companion.getEmpty()) {
                    Object value = new Function0() {
                        public final void invoke_2() {
                            uiEvents.invoke(new ProfileEvent.ServerChanged(environment));
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(value);
                    itemClick = value;
                }
                composer.endReplaceableGroup();
                items.add(new ListItem(label, (Function0) itemClick));
            }
            List list = (List) items;
            composer.endReplaceableGroup();
            // The dismiss handler depends only on uiEvents, so it gets its own group with a single
            // changed() check.
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(uiEvents);
            Object onDismiss = composer.rememberedValue();
            if (invalid || onDismiss == Composer.Companion.getEmpty()) {
                Object value = new Function0() {
                    public final void invoke_2() {
                        // Dismissing sends DevOptionsClicked. Whether that clears the visibility
                        // flag is decided by whatever handles uiEvents.
                        uiEvents.invoke(ProfileEvent.DevOptionsClicked.INSTANCE);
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
            ListItemsDialogKt.ListItemsDialog(title, list, (Function0) onDismiss, composer, 64, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can trigger its own
        // recomposition. Otherwise the lambda below is stored and later invoked to recompose just
        // this function.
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
                    // Passes the incoming changed flags with the low bit set, through
                    // updateChangedFlags.
                    DevelopOptionsDialog.showDevelopOptionsDialog(viewModel, uiEvents, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                }
            });
        }
    }
}
