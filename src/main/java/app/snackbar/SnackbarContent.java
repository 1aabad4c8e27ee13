/*
 * Composable snackbar body that passes the SnackbarData to SnackbarWrapper and adds trace markers
 * only while composition tracing is on.
 */
package app.snackbar;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarContent extends Lambda implements Function3 {
    public static final SnackbarContent instance = new SnackbarContent();

    public SnackbarContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Bridge from the untyped Function3 call: the third argument arrives boxed and is unboxed
        // to the int change flags.
        invoke((SnackbarData) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SnackbarData it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Tracing costs nothing unless it is active; the start here and the end below are each
        // emitted only under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1973246195,
                    changed,
                    -1,
                    "com.evrimex.threecommas.presentation.components.snackbars.ComposableSingletons$CustomSnackbarKt.lambda-1.<anonymous> (CustomSnackbar.kt:43)");
        }
        // The data goes to the wrapper unchanged, and the composer is passed along so the call
        // joins the current composition.
        CustomSnackbarKt.SnackbarWrapper(it, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
