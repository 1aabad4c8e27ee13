/*
 * Turns each ProfileEvent from the profile screen into one ProfileFeature.Wish, and is the
 * function ProfileFragment binds between its UI events and the feature. Events with no data become
 * shared wish singletons, fixed dialog toggles or navigation targets. Events that carry a saved
 * state, trading mode, server or flag pass that value on into the wish. The mapper keeps no state
 * between calls.
 */
package com.evrimex.threecommas.presentation.settings.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import dialog.DialogType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Maps UI events of the profile screen to feature wishes. */
@StabilityInferred(parameters = 0)
public final class EventToEffectMapper implements Function1<ProfileEvent, ProfileFeature.Wish> {
    /**
     * Branches are tried from top to bottom with instanceof, so any instance of a matched subclass
     * is accepted, not only its INSTANCE. Every ProfileEvent subclass has a branch here, and any
     * other subclass ends in NoWhenBranchMatchedException.
     */
    @Override
    public ProfileFeature.Wish invoke(ProfileEvent event) {
        ProfileFeature.Wish wish;
        if (event instanceof ProfileEvent.ViewCreated) {
            wish = new ProfileFeature.Wish.Initialize(((ProfileEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof ProfileEvent.LogOutClicked) {
            // Opening the log-out dialog and dismissing it (the DialogDismissed branch below)
            // produce the same ToggleDialog(LOG_OUT) wish. The mapper does not record which of the
            // two happened, so whatever receives the wish decides whether the dialog opens or
            // closes.
            wish = new ProfileFeature.Wish.ToggleDialog(DialogType.LOG_OUT);
        } else if (event instanceof ProfileEvent.LogOutConfirmed) {
            wish = ProfileFeature.Wish.LogOut.INSTANCE;
        } else if (event instanceof ProfileEvent.DialogDismissed) {
            wish = new ProfileFeature.Wish.ToggleDialog(DialogType.LOG_OUT);
        } else if (event instanceof ProfileEvent.BackClicked || event instanceof ProfileEvent.ScreenClosed) {
            // A back press and a screen close are handled alike: both become the Close wish.
            wish = ProfileFeature.Wish.Close.INSTANCE;
        } else if (event instanceof ProfileEvent.SubscriptionHistoryClicked) {
            wish = new ProfileFeature.Wish.Navigate(Screens.SubscriptionHistoryScreen.INSTANCE);
        } else if (event instanceof ProfileEvent.CancelSubscriptionClicked) {
            wish = new ProfileFeature.Wish.CancelSubscription(((ProfileEvent.CancelSubscriptionClicked) event).isOn());
        } else if (event instanceof ProfileEvent.ProfileResumed) {
            wish = ProfileFeature.Wish.Resume.INSTANCE;
        } else if (event instanceof ProfileEvent.TradingModeClicked) {
            // The click here and TradingModeDialogDismissed below also produce one shared
            // ToggleDialog(TRADING_MODE) wish.
            wish = new ProfileFeature.Wish.ToggleDialog(DialogType.TRADING_MODE);
        } else if (event instanceof ProfileEvent.TradingModeSelected) {
            wish = new ProfileFeature.Wish.SelectTradingMode(((ProfileEvent.TradingModeSelected) event).getMode());
        } else if (event instanceof ProfileEvent.TradingModeDialogDismissed) {
            wish = new ProfileFeature.Wish.ToggleDialog(DialogType.TRADING_MODE);
        } else if (event instanceof ProfileEvent.AccountsListClicked) {
            wish = new ProfileFeature.Wish.Navigate(Screens.AccountsListScreen.INSTANCE);
        } else if (event instanceof ProfileEvent.ServerChanged) {
            wish = new ProfileFeature.Wish.ChangeServer(((ProfileEvent.ServerChanged) event).getServer());
        } else if (event instanceof ProfileEvent.DevOptionsClicked) {
            wish = new ProfileFeature.Wish.ToggleDialog(DialogType.DEV_OPTIONS);
        } else if (event instanceof ProfileEvent.ProfileRefreshed) {
            wish = ProfileFeature.Wish.Refresh.INSTANCE;
        } else if (event instanceof ProfileEvent.PlansClicked) {
            wish = new ProfileFeature.Wish.Navigate(Screens.SubscriptionPlansScreen.INSTANCE);
        } else if (event instanceof ProfileEvent.PreferencesClicked) {
            wish = new ProfileFeature.Wish.Navigate(Screens.PreferencesScreen.INSTANCE);
        } else {
            // RateAppClicked is matched by equality with its singleton rather than by instanceof,
            // and it does not override equals. Only RateAppClicked.INSTANCE reaches the OpenUrl
            // branch, and a separately constructed instance throws.
            if (!Intrinsics.areEqual(event, ProfileEvent.RateAppClicked.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = new ProfileFeature.Wish.OpenUrl("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        }
        return wish;
    }
}
