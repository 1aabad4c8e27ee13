package app.market.net;

/**
 * State of a withdrawal request as the back end reports it in "state". A withdrawal waits for the
 * user's two-factor code, then for the confirmation link sent by e-mail; any other state is
 * UNKNOWN.
 */
public enum WithdrawStatus {
    PENDING_OTP_CHECK("waiting_otp"),
    PENDING_EMAIL_CHECK("waiting_email_confirmation"),
    UNKNOWN("unknown");

    public final String code;

    WithdrawStatus(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
