/*
 * Holds the two strings Gson decodes for a two-factor key, the OTP secret and a QR URL, and
 * returns both unchanged through getters. equals, hashCode and toString treat the pair as a value.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TwoFAKeyNet {
    @SerializedName("otp_secret")
    private String otpSecret;
    @SerializedName("qr_url")
    private String qrUrl;

    public final String getQrUrl() {
        return this.qrUrl;
    }

    public final String getOtpSecret() {
        return this.otpSecret;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFAKeyNet)) {
            return false;
        }

        TwoFAKeyNet o = (TwoFAKeyNet)obj;
        // Null-safe comparison of both strings; the secret is compared first and a mismatch there
        // returns false without checking the URL.
        if (!Intrinsics.areEqual(this.otpSecret, o.otpSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrUrl, o.qrUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int secretHashCode;
        int qrCodeUrlHashCode;

        if (this.otpSecret == null) {
            secretHashCode = 0;
        } else {
            secretHashCode = this.otpSecret.hashCode();
        }
        if (this.qrUrl == null) {
            qrCodeUrlHashCode = 0;
        } else {
            qrCodeUrlHashCode = this.qrUrl.hashCode();
        }

        // Example: a null otpSecret and a qrUrl with hash q give 0*31 + q = q, while a set secret
        // with hash s and a null URL give 31s.
        return (secretHashCode * 31) + qrCodeUrlHashCode;
    }

    @Override
    public String toString() {
        // Labels otpSecret as secret and qrUrl as qrCodeUrl in the output text.
        return "TwoFAKeyNet(secret=" + this.otpSecret + ", qrCodeUrl=" + this.qrUrl + ")";
    }
}
