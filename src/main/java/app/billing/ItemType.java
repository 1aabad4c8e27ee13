/*
 * Three item kinds implementing CodedEnum; each constant's code differs from its name, e.g. PLAN
 * yields subscription_plan.
 */
package app.billing;

import common.CodedEnum;

public enum ItemType implements CodedEnum {
    PLAN("subscription_plan"),
    MARKETPLACE("marketplace_item"),
    MINI_APP("mini_app");

    private ItemType(String str) {
        this.code = str;
    }

    @Override
    public String getCode() {
        return this.code;
    }
    public final String code;
}
