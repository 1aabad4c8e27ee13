/*
 * Holds a session user read from JSON: an id, email, auth token and three login-state flags, with
 * identity equality and no setters.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SessionUserNet {
    /**
     * id has no getter, so callers can read only the other five fields.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    @com.google.gson.annotations.SerializedName("email")
    private String email = null;
    @com.google.gson.annotations.SerializedName("auth_token")
    private String authToken = null;
    /**
     * The three flags are boxed Booleans, so null means the key was absent, and unboxing a null
     * one in a condition throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("email_confirmed")
    private Boolean emailConfirmed = null;
    @com.google.gson.annotations.SerializedName("device_confirmed")
    private Boolean deviceConfirmed = null;
    @com.google.gson.annotations.SerializedName("otp_required_for_login")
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
