/*
 * Immutable value pairing two acceptance flags, with equality, hashing and text form all derived
 * from both fields.
 */
package app.billing;

public final class Agreements {
    public final boolean termsOfUseAccepted;
    public final boolean privacyPolicyAccepted;

    public Agreements(boolean termsOfUseAccepted, boolean privacyPolicyAccepted) {
        this.termsOfUseAccepted = termsOfUseAccepted;
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public final boolean getPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public final boolean getTermsOfUseAccepted() {
        return termsOfUseAccepted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Agreements)) {
            return false;
        }
        Agreements agreements2 = (Agreements) other;
        // Equal exactly when both flags match, which keeps equals consistent with hashCode.
        if (termsOfUseAccepted != agreements2.termsOfUseAccepted) {
            return false;
        }
        return privacyPolicyAccepted == agreements2.privacyPolicyAccepted;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1 and the result is terms times 31 plus privacy, so the four
        // combinations hash to 0, 1, 31 and 32 and never collide; for example, terms accepted and
        // privacy not accepted gives 31.
        int termsOfUse = termsOfUseAccepted ? 1 : 0;
        int privacyPolicy = privacyPolicyAccepted ? 1 : 0;
        return (termsOfUse * 31) + privacyPolicy;
    }

    @Override
    public String toString() {
        return "Agreements(termsOfUseAccepted=" + termsOfUseAccepted + ", privacyPolicyAccepted=" + privacyPolicyAccepted + ")";
    }
}
