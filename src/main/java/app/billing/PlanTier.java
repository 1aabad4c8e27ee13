/*
 * Five plan tiers with string codes; STARTER maps to basic and PRO to professional, not their
 * names.
 */
package app.billing;

public enum PlanTier {
    FREE("free"),
    STARTER("basic"),
    ADVANCED("advanced"),
    PRO("professional"),
    ENTERPRISE("enterprise"),
    ;

    private PlanTier(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }
    public final String code;
}
