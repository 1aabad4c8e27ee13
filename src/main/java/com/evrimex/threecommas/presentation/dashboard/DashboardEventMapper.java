/*
 * Translates each dashboard UI event into the DashboardFeature.Wish it requests, using one
 * instanceof branch per event type. Only ViewCreated passes data through.
 */
package com.evrimex.threecommas.presentation.dashboard;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DashboardEventMapper
        implements Function1<DashboardEvent, DashboardFeature.Wish> {

    @Override
    public DashboardFeature.Wish invoke(DashboardEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DashboardEvent.ViewCreated) {
            // The saved Bundle passes through unchanged, so Init receives null when nothing was
            // saved.
            return new DashboardFeature.Wish.Init(((DashboardEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof DashboardEvent.ItemClicked) {
            return DashboardFeature.Wish.AppStarted.INSTANCE;
        } else if (event instanceof DashboardEvent.RefreshClicked) {
            return DashboardFeature.Wish.Refresh.INSTANCE;
        } else if (event instanceof DashboardEvent.ProfileClicked) {
            // Events without arguments return shared Wish singletons; only this branch builds a
            // new Wish, aimed at the profile screen.
            return new DashboardFeature.Wish.NavigateTo(Screens.ProfileScreen.INSTANCE);
        } else if (event instanceof DashboardEvent.LogoutClicked) {
            return DashboardFeature.Wish.CheckNotificationPermission.INSTANCE;
        } else {
            // This is reached by any DashboardEvent subclass without a branch above, so a new
            // event type throws here until it gets one.
            throw new NoWhenBranchMatchedException();
        }
    }
}
