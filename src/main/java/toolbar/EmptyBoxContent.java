/*
 * A BoxScope slot lambda that draws nothing; MainToolbarComposables wraps it as emptyContent.
 * Apart from the skip check, its only work is opening and closing a trace event while tracing is
 * active.
 */
package toolbar;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EmptyBoxContent extends Lambda implements Function3 {
    public static final EmptyBoxContent instance = new EmptyBoxContent();

    public EmptyBoxContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; it is narrowed to the int change flags.
        invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same key MainToolbarComposables passes when it wraps this
            // lambda as emptyContent.
            ComposerKt.traceEventStart(-380711043, changed, -1, "com.evrimex.threecommas.presentation.components.ComposableSingletons$MainToolbarKt.lambda-1.<anonymous> (MainToolbar.kt:32)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
