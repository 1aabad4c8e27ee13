/*
 * Builds the ProfileViewState the profile screen renders from a ProfileFeature.State, used by
 * ProfileFragment's binding from the feature to the view. Text comes from resource ids through a
 * resolver function given at construction, so the mapper needs no Android context. Small helpers
 * work out the subscription title, the upgrade button label and the loading and processing flags.
 * invoke gathers these with fields copied straight from the state.
 */
package com.evrimex.threecommas.presentation.settings.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSubscription;

import formatting.AmountFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profile.injection.ProfileViewState;

@StabilityInferred(parameters = 0)
public final class ProfileStateMapper implements Function1<ProfileFeature.State, ProfileViewState> {

    /**
     * Takes a string resource id and format arguments; ProfileFragment provides one backed by
     * getString.
     */
    public final Function2<Integer, Object[], String> resourceResolver;

    public final String getSubscriptionTitle(ProfileFeature.State state) {
        User user = state.getUser();
        UserSubscription subscription;
        String name;
        String formattedName;
        // If the user, the subscription or its name is missing, the title falls back to an empty
        // string instead of null.
        if (user != null && (subscription = user.getSubscription()) != null && (name = subscription.getName()) != null) {
            formattedName = AmountFormatter.formatPlanName(name);
        } else {
            formattedName = null;
        }
        if (formattedName == null) {
            formattedName = "";
        }
        User trialUser = state.getUser();
        UserSubscription trialSubscription;
        boolean isTrialUser;
        if (trialUser != null && (trialSubscription = trialUser.getSubscription()) != null && trialSubscription.isTrial()) {
            isTrialUser = true;
        } else {
            isTrialUser = false;
        }
        // For a trial, the formatted plan name becomes the format argument of the trial string; a
        // paid plan returns the formatted name alone. A trial user with no plan name still gets
        // the trial string, filled with an empty name.
        return isTrialUser ? resolveString(com.evrimex.threecommas.R.string.settings_subscription_name_trial, formattedName) : formattedName;
    }

    public final String getUpgradeButtonText(ProfileFeature.State state) {
        return resolveString(ProfileStateUtils.isUpgradeVisible(state)
                ? com.evrimex.threecommas.R.string.sub_plans_upgrade
                : com.evrimex.threecommas.R.string.settings_subscribe);
    }

    public final boolean isUserMissing(ProfileFeature.State state) {
        // True only while a load runs and no user is present yet; a reload over a user already
        // shown gives false.
        return state.getUserLoading() && state.getUser() == null;
    }

    public final boolean isSubscriptionActive(ProfileFeature.State state) {
        // The opposite case to isUserMissing. A user is already present while user loading or a
        // subscription update is running, so userLoading true gives true with a user and false
        // without one.
        return (state.getUserLoading() || state.getSubscriptionUpdating()) && state.getUser() != null;
    }

    public final boolean isProcessing(ProfileFeature.State state) {
        return state.getSwitchInProgress() || state.getLogoutInProgress();
    }

    public ProfileStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        this.resourceResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    public final String resolveString(int resId, Object... args) {
        return this.resourceResolver.invoke(resId, args);
    }

    @Override
    public ProfileViewState invoke(ProfileFeature.State state) {
        User user = state.getUser();
        String title = getSubscriptionTitle(state);
        String upgradeButtonText = getUpgradeButtonText(state);
        boolean userMissing = isUserMissing(state);
        boolean logoutDialogVisible = state.getLogoutDialogVisible();
        boolean tradingModeDialogVisible = state.getTradingModeDialogVisible();
        int accountsCount = state.getAccountsCount();
        boolean crowdinEnabled = state.getCrowdinEnabled();
        // The server's code is used as a string resource id and resolved with no format arguments.
        String serverName = resolveString(state.getServer().getCode());
        boolean developerOptionsDialogVisible = state.getDeveloperOptionsDialogVisible();
        boolean subscriptionActive = isSubscriptionActive(state);
        boolean processing = isProcessing(state);
        return new ProfileViewState(user, title, upgradeButtonText, userMissing, logoutDialogVisible, tradingModeDialogVisible, accountsCount, serverName, crowdinEnabled, developerOptionsDialogVisible, subscriptionActive, processing);
    }
}
