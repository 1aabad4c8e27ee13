/*
 * Holds the accepted documents as one Agreements value. Equality, hash and text form all come from
 * that single field, so two instances that wrap equal Agreements can stand in for each other in
 * sets, maps and state comparisons.
 */
package billing;

import app.billing.Agreements;
import java.util.Objects;

/**
 * Which legal documents the user has accepted.
 */
public final class UserAgreements {
    public final Agreements agreements;

    public UserAgreements(Agreements agreements) {
        this.agreements = agreements;
    }

    public final Agreements getAgreements() {
        return agreements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAgreements)) {
            return false;
        }
        UserAgreements that = (UserAgreements) other;
        // Objects.equals makes two instances with null agreements equal instead of throwing.
        return Objects.equals(agreements, that.agreements);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal instances hash alike.
        return Objects.hash(agreements);
    }

    @Override
    public String toString() {
        return "UserAgreements(agreements=" + agreements + ")";
    }
}
