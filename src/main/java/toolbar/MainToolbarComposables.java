/*
 * Holds the toolbar slot contents as static fields. Each field wraps one singleton lambda in a
 * composable lambda with a fixed key and the tracking flag set to false, once at class load. Four
 * getters expose the BoxScope slots. TitlePreviewContent reads the close-icon and log-out slots
 * through the shared instance.
 */
package toolbar;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainToolbarComposables {
    /**
     * The getters only return static fields, so every caller gets the same wrapper objects through
     * this instance.
     */
    public static final MainToolbarComposables instance = new MainToolbarComposables();

    /**
     * The cast goes through raw Function3 so the wrapper can be typed with its BoxScope, Composer
     * and Integer parameters. The key matches EmptyBoxContent's trace key.
     */
    public static Function3<BoxScope, Composer, Integer, Unit> emptyContent = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-380711043, false, EmptyBoxContent.instance);
    public static Function3<BoxScope, Composer, Integer, Unit> emptyContentTwo = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-930402170, false, EmptyBoxContentTwo.instance);
    public static Function3<BoxScope, Composer, Integer, Unit> closeIconContent = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1056279005, false, CloseIconContent.instance);
    public static Function3<BoxScope, Composer, Integer, Unit> logOutTextContent = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(94653790, false, LogOutTextContent.instance);
    /**
     * This wrapper is a Function2 because the preview takes no BoxScope.
     */
    public static Function2<Composer, Integer, Unit> titlePreviewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1861561157, false, TitlePreviewContent.instance);

    public final Function3<BoxScope, Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getEmptyContentTwo() {
        return emptyContentTwo;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getCloseIconContent() {
        return closeIconContent;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLogOutTextContent() {
        return logOutTextContent;
    }
}
