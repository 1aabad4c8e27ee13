/*
 * Maps each startup event to the StartupResult the feature accepts. Init becomes
 * EmptyStartupResult, which dismisses startup, and an empty screen becomes NavigateStartupResult
 * with its navigation data. Any other event, or null, throws NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class StartupEventMapper implements Function1<StartupEvent, StartupFeature.StartupResult> {
    @Override
    public StartupFeature.StartupResult invoke(StartupEvent startupEvent) {
        if (startupEvent instanceof StartupEvent.StartupEventInit) {
            return StartupFeature.StartupResult.EmptyStartupResult.INSTANCE;
        }
        if (startupEvent instanceof StartupEvent.StartupEventScreenIsEmpty) {
            return new StartupFeature.StartupResult.NavigateStartupResult(((StartupEvent.StartupEventScreenIsEmpty) startupEvent).getNavData());
        }
        throw new NoWhenBranchMatchedException();
    }
}
