/*
 * Holds the payment trial length in days as a BigDecimal, null when absent, with identity
 * equality; UserProfileNet reads it from its settings key.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TrialSettingsNet {
    @com.google.gson.annotations.SerializedName("payment_trial_subscription_days")
    private BigDecimal paymentTrialSubscriptionDays = null;

    public final BigDecimal getPaymentTrialSubscriptionDays() {
        return this.paymentTrialSubscriptionDays;
    }
}
