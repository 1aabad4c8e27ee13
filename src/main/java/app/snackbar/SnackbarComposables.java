/*
 * Holds one composable lambda, created once when the class loads, that renders a snackbar through
 * SnackbarContent; callers use it to draw each snackbar's content.
 */
package app.snackbar;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SnackbarComposables {
    public static final SnackbarComposables instance = new SnackbarComposables();

    public static Function3<SnackbarData, Composer, Integer, Unit> snackbarLambda = (Function3<SnackbarData, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            1973246195,
            false,
            SnackbarContent.instance);

    /**
     * An instance getter for a static field, so every caller gets the same lambda.
     */
    public final Function3<SnackbarData, Composer, Integer, Unit> getSnackbarLambda() {
        return snackbarLambda;
    }
}
