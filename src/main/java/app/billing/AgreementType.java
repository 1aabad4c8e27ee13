/*
 * Enumerates two agreement kinds, each carrying a fixed lowercase code exposed through
 * CodedEnum.getCode.
 */
package app.billing;

import common.CodedEnum;

public enum AgreementType implements CodedEnum {
    TERMS_OF_USAGE("terms_of_use"),
    PRIVACY_POLICY("privacy_policy");

    private AgreementType(String str) {
        this.code = str;
    }

    @Override
    public String getCode() {
        return this.code;
    }
    public final String code;
}
