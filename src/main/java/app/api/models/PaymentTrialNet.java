/*
 * Gson fills the single Boolean from "payment_trial_available", and the getter returns it
 * unchanged, so callers must handle null when the key is missing.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

/**
 *  paymentTrialAvailable - доступность "пробного" платежа
 */
@StabilityInferred(parameters = 0)
public final class PaymentTrialNet {
    @SerializedName("payment_trial_available")
    private Boolean paymentTrialAvailable;

    public final Boolean getPaymentTrialAvailable() {
        return this.paymentTrialAvailable;
    }
}
