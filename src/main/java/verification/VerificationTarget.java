package verification;

/** What a confirmation code confirms; the code is the {target} of the verification requests. */
public enum VerificationTarget {
    Email("email"),
    Device("device");

    public final String code;

    VerificationTarget(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
