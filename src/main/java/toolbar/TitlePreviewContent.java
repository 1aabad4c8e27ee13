/*
 * A preview lambda that composes MainToolbar with the title "Test title". It fills the toolbar's
 * slots with the shared close-icon and log-out wrappers from MainToolbarComposables. The untyped
 * invoke unboxes the composer and flags and returns Unit.
 */
package toolbar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitlePreviewContent extends Lambda implements Function2 {
    public static final TitlePreviewContent instance = new TitlePreviewContent();

    public TitlePreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With only the composer and flags as parameters, the mask is 11 and the unchanged value
        // is 2, instead of 81 and 16 in the BoxScope slots.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861561157, changed, -1, "com.evrimex.threecommas.presentation.components.ComposableSingletons$MainToolbarKt.lambda-5.<anonymous> (MainToolbar.kt:74)");
        }
        // The slots go in as the wrappers, not the raw singletons, so they use the keys registered
        // in MainToolbarComposables.
        MainToolbarKt.MainToolbar(null, "Test title", MainToolbarComposables.instance.getCloseIconContent(), MainToolbarComposables.instance.getLogOutTextContent(), composer, 3504, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
