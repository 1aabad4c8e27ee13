package app.market.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import accountsnet.AccountFormFieldNet;

/**
 * The fields an exchange's connection form asks for, and those it may ask for.
 */
public final class AccountFormFieldsNet {
    @SerializedName("required")
    private List<AccountFormFieldNet> required;

    @SerializedName("optional")
    private List<AccountFormFieldNet> optional;

    public final List<AccountFormFieldNet> getRequired() {
        return required;
    }

    public final List<AccountFormFieldNet> getOptional() {
        return optional;
    }
}
