/*
 * Wraps each of two composable lambdas, one for row content and one that shows a base dialog, once
 * in a static field, so every use shares the same wrapped object. The integers passed to the
 * wrapper are fixed keys, and only the row lambda has an accessor.
 */
package dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

// Aggregating class for all BaseDialog composable lambda singletons.
public final class BaseDialogSingletons {
    public static final BaseDialogSingletons instance = new BaseDialogSingletons();

    public static Function3<RowScope, Composer, Integer, Unit> rowContentLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-255980868, false, RowContentLambda.instance);
    public static Function2<Composer, Integer, Unit> titleDescriptionLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(743752471, false, TitleDescriptionLambda.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getRowContentLambda() {
        return rowContentLambda;
    }
}
