/*
 * Wraps the JSON key current_user as a UserAgreementsNet, which stays null when the key is absent.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CurrentUserResponseNet {
    @com.google.gson.annotations.SerializedName("current_user")
    private UserAgreementsNet currentUser = null;

    public final UserAgreementsNet getCurrentUser() {
        return this.currentUser;
    }
}
