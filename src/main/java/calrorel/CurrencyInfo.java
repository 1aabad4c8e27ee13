package calrorel;

/**
 * A coin as a row of a list names it: the details screen opens with these.
 */
public final class CurrencyInfo {
    public final String code;
    public final String name;
    public final String logoUrl;

    public CurrencyInfo(String code, String name, String logoUrl) {
        this.code = code;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }
}
