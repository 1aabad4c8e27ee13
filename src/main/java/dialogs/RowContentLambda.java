/*
 * Composable row-content lambda with an empty body: apart from optional tracing it draws nothing,
 * and its shared instance is wrapped by the dialog singletons.
 */
package dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RowContentLambda extends Lambda implements Function3 {
    public static final RowContentLambda instance = new RowContentLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the generic three-argument call into the typed overload and returns Unit.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$null");
        // When the masked change flags match and the composer reports that it may skip, the whole
        // group is skipped and no tracing happens.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are each guarded separately, and nothing runs between them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-255980868, changed, -1, "com.evrimex.threecommas.presentation.components.dialogs.ComposableSingletons$BaseDialogKt.lambda-1.<anonymous> (BaseDialog.kt:34)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public RowContentLambda() {
        super(3);
    }
}
