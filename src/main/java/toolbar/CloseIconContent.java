/*
 * Draws the default filled Close icon as an Image inside a BoxScope slot. A single shared instance
 * is wrapped by MainToolbarComposables as closeIconContent. The untyped invoke unboxes its three
 * arguments, forwards them to the typed invoke and returns Unit.
 */
package toolbar;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CloseIconContent extends Lambda implements Function3 {
    public static final CloseIconContent instance = new CloseIconContent();

    public CloseIconContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        // When the masked change flags equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing is redrawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1056279005, changed, -1, "com.evrimex.threecommas.presentation.components.ComposableSingletons$MainToolbarKt.lambda-3.<anonymous> (MainToolbar.kt:76)");
        }
        // The content description is an empty string. The last two ints tell Image which arguments
        // are fixed and which take their defaults.
        ImageKt.Image(CloseKt.getClose(Icons.INSTANCE.getDefault()), "", null, null, null, 0.0f, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
