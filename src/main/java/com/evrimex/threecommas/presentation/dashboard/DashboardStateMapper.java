/*
 * Projects the feature state onto the view state the screen renders, copying just the user and the
 * loading flag into a new DashboardViewState on each call.
 */
package com.evrimex.threecommas.presentation.dashboard;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import presentation.dashboard.DashboardViewState;

@StabilityInferred(parameters = 0)
public final class DashboardStateMapper implements
        Function1<DashboardFeature.State, DashboardViewState> {

    @Override
    public DashboardViewState
    invoke(DashboardFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new DashboardViewState(state.getUser(), state.isLoading());
    }
}
