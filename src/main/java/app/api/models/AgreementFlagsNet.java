/*
 * Carries two consent flags read from JSON; equals is not overridden, so instances compare by
 * identity.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AgreementFlagsNet {
    /**
     * Primitive booleans, so a key absent from the JSON leaves the field false.
     */
    @com.google.gson.annotations.SerializedName("privacy_policy_accepted")
    private boolean privacyPolicyAccepted;
    @com.google.gson.annotations.SerializedName("terms_of_use_accepted")
    private boolean termsOfUseAccepted;

    public final boolean getPrivacyPolicyAccepted() {
        return this.privacyPolicyAccepted;
    }

    public final boolean getTermsOfUseAccepted() {
        return this.termsOfUseAccepted;
    }
}
