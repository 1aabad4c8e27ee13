package billing;

import common.CodedEnum;

/**
 * The field the subscription history is ordered by (the order_by query of v2/subscriptions/history).
 */
public enum SubRecordsSortBy implements CodedEnum {
    DATE_START("date_start"),
    DATE_END("date_end");

    private SubRecordsSortBy(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    public final String code;
}
