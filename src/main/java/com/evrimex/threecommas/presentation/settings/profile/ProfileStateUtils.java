/*
 * Holds the rule that decides whether the profile offers a plan upgrade, which ProfileStateMapper
 * reads to choose the upgrade button label.
 */
package com.evrimex.threecommas.presentation.settings.profile;

import app.billing.PlanTier;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSubscription;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateUtils {
    // True for an active, non-trial subscription below the PRO plan.
    public static final boolean isUpgradeEligible(ProfileFeature.State state) {
        User user = state.getUser();
        boolean eligible = false;
        if (user != null) {
            UserSubscription subscription = user.getSubscription();
            if (subscription != null) {
                if (!(subscription.isTrial()) && subscription.isActive()) {
                    // The subscription's code is compared with PRO's code using null-safe
                    // equality, so a subscription with a null code still counts as eligible.
                    if (!(Intrinsics.areEqual(subscription.getCode(), PlanTier.PRO.getCode()))) {
                        eligible = true;
                    }
                }
            }
        }
        return eligible;
    }

    public static final boolean isUpgradeVisible(ProfileFeature.State state) {
        return isUpgradeEligible(state);
    }
}
