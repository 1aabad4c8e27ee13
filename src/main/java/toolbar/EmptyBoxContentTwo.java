/*
 * A second empty BoxScope slot lambda, wrapped as emptyContentTwo. It has the same skip-then-trace
 * body as EmptyBoxContent but its own trace key, so the two slots stay separate groups.
 */
package toolbar;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EmptyBoxContentTwo extends Lambda implements Function3 {
    public static final EmptyBoxContentTwo instance = new EmptyBoxContentTwo();

    public EmptyBoxContentTwo() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        // A masked flag value of 16 means the arguments are unchanged, so a skipping composer can
        // jump to the group end.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the one MainToolbarComposables gives emptyContentTwo.
            ComposerKt.traceEventStart(-930402170, changed, -1, "com.evrimex.threecommas.presentation.components.ComposableSingletons$MainToolbarKt.lambda-2.<anonymous> (MainToolbar.kt:33)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
