package billing;

import app.billing.ItemType;

import common.CodedEnum;

/**
 * Which kind of purchase the subscription history shows (the by_type query); its code is the
 * record's resource type.
 */
public enum SubRecordsFilter implements CodedEnum {
    PLANS(ItemType.PLAN),
    MARKETPLACE(ItemType.MARKETPLACE),
    MINI_APPS(ItemType.MINI_APP);

    private SubRecordsFilter(ItemType type) {
        this.code = type.getCode();
    }

    @Override
    public String getCode() {
        return this.code;
    }

    public final String code;
}
