/*
 * Wraps each StartupResult in an ExecuteWish so that StartupFeature's actor receives it; the
 * feature constructor uses the shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.startup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartupResultToWish extends Lambda<StartupFeature.StartupWish>
        implements Function1<StartupFeature.StartupResult, StartupFeature.StartupWish> {
    public static final StartupResultToWish INSTANCE = new StartupResultToWish();

    public StartupResultToWish() {
        // Declares an arity of 1 for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final StartupFeature.StartupWish invoke(StartupFeature.StartupResult startupResult) {
        // The result is never inspected, so null is wrapped as well.
        return new StartupFeature.StartupWish.ExecuteWish(startupResult);
    }
}
