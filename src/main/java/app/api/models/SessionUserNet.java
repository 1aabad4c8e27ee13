package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Every field is a wrapper or String that starts at null. The Boolean getters return null rather
 * than false when unset, so unbox them only after a check.
 */
@StabilityInferred(parameters = 0)
public final class SessionUserNet {
    @an.c_2("id")
    private Integer id = null;
    @an.c_2("email")
    private String email = null;
    @an.c_2("auth_token")
    private String authToken = null;
    @an.c_2("email_confirmed")
    private Boolean emailConfirmed = null;
    @an.c_2("device_confirmed")
    private Boolean deviceConfirmed = null;
    @an.c_2("otp_required_for_login")
    private Boolean otpRequiredForLogin = null;

    public final String getAuthToken() {
        return this.authToken;
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final Boolean getDeviceConfirmed() {
        return this.deviceConfirmed;
    }

    public final Boolean getOtpRequiredForLogin() {
        return this.otpRequiredForLogin;
    }

    public final String getEmail() {
        return this.email;
    }
}
