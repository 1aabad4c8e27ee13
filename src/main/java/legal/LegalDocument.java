/*
 * Enumerates legal documents, each paired with an HTML file name exposed through fileName.
 */
package legal;

public enum LegalDocument {
    TERMS_OF_USE("terms_of_use.html"),
    PRIVACY_POLICY("privacy_policy.html"),
    REFUND_POLICY("refund_policy.html"),
    BUG_BOUNTY("bug_bounty.html"),
    TERMS_OF_REFERRAL("terms_of_referral.html"),
    COMPLAINT_PROCEDURE("complaint_procedure.html");

    LegalDocument(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Gets all legal documents.
     */
    public final static LegalDocument[] allDocuments() {
        // Builds a new array on each call, in declaration order, so a caller can modify it without
        // affecting other callers.
        return new LegalDocument[]{
                TERMS_OF_USE,
                PRIVACY_POLICY,
                REFUND_POLICY,
                BUG_BOUNTY,
                TERMS_OF_REFERRAL,
                COMPLAINT_PROCEDURE,
        };
    }

    public final String fileName;

    public final String getFileName() {
        return this.fileName;
    }

}
