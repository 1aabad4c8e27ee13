/*
 * Shows the localized log-out label through MainToolbarKt.ToolbarSlotText in a BoxScope slot.
 * MainToolbarComposables wraps the shared instance as logOutTextContent, and TitlePreviewContent
 * passes that wrapper to MainToolbar. The untyped invoke casts its arguments, calls the typed one
 * and returns Unit.
 */
package toolbar;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LogOutTextContent extends Lambda implements Function3 {
    public static final LogOutTextContent instance = new LogOutTextContent();

    public LogOutTextContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number third argument fails here with a ClassCastException.
        invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        // When nothing changed and the composer is skipping, the label lookup and the
        // ToolbarSlotText call are both bypassed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 94653790 equals the key used when this lambda is wrapped as
            // logOutTextContent.
            ComposerKt.traceEventStart(94653790, changed, -1, "com.evrimex.threecommas.presentation.components.ComposableSingletons$MainToolbarKt.lambda-4.<anonymous> (MainToolbar.kt:83)");
        }
        // The label is resolved through the composer on each composition, so it follows the
        // current configuration's resources; material Text gets every other argument at its default.
        MainToolbarKt.ToolbarSlotText(StringResources_androidKt.stringResource(com.evrimex.threecommas.R.string.log_out, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
