/*
 * Wraps AgreementFlagsNet under the JSON key agreements, null when absent; CurrentUserResponseNet
 * nests it under current_user.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class UserAgreementsNet {
    @com.google.gson.annotations.SerializedName("agreements")
    private AgreementFlagsNet agreements = null;

    public final AgreementFlagsNet getAgreements() {
        return this.agreements;
    }
}
