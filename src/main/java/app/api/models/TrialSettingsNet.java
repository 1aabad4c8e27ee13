package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TrialSettingsNet {
    @an.c_2("payment_trial_subscription_days")
    private BigDecimal paymentTrialSubscriptionDays = null;

    public final BigDecimal getPaymentTrialSubscriptionDays() {
        return this.paymentTrialSubscriptionDays;
    }
}
