/*
 * Two display modes, each carrying a string code served through CodedEnum; allValues builds a new
 * array in declaration order.
 */
package app.accounts.common;

public enum DisplayMode implements common.CodedEnum {
    INLINE("inline"),
    ONE_BY_ONE("one_by_one");

    public final String code;

    DisplayMode(String code) {
        this.code = code;
    }

    public static final DisplayMode[] allValues() {
        return new DisplayMode[]{INLINE, ONE_BY_ONE};
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }
}
