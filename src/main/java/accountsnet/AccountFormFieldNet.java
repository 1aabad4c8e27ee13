package accountsnet;

import com.google.gson.annotations.SerializedName;

/**
 * One field of an exchange's connection form: its code and, when the platform has one, its name.
 */
public final class AccountFormFieldNet {
    @SerializedName("code")
    private String code;

    @SerializedName("localized_name")
    private String localizedName;

    public final String getCode() {
        return code;
    }

    public final String getLocalizedName() {
        return localizedName;
    }
}
