/*
 * Composable lambda that, when run, shows a base dialog with the literal texts title and
 * description; its shared instance is wrapped once by the dialog singletons.
 */
package dialogs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleDescriptionLambda extends Lambda implements Function2 {
    public static final TitleDescriptionLambda instance = new TitleDescriptionLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the group when the masked change flags match and the composer allows skipping, so
        // showBaseDialog is not called again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(743752471, changed, -1, "com.evrimex.threecommas.presentation.components.dialogs.ComposableSingletons$BaseDialogKt.lambda-2.<anonymous> (BaseDialog.kt:85)");
        }
        // The remaining arguments, including the two trailing integers, are literals; the composer
        // is passed through so the dialog joins the current composition.
        BaseDialogKt.showBaseDialog("title", "description", null, false, null, composer, 54, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TitleDescriptionLambda() {
        super(2);
    }
}
