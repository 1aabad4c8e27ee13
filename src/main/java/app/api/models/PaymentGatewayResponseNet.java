/*
 * Holds a url, an amount, a currency code and a type, all final and set once through the
 * constructor, with equality, hashing and text form over all four. The constructor performs no
 * null checks, so any field may be null, and equals and hashCode both guard against null.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PaymentGatewayResponseNet {
    @com.google.gson.annotations.SerializedName("url")
    private final String url;
    /**
     * The JSON key "amount" fills amount_str, a BigDecimal; toString labels this field amount and
     * currency_code as currencyCode.
     */
    @com.google.gson.annotations.SerializedName("amount")
    private final BigDecimal amount_str;
    @com.google.gson.annotations.SerializedName("currency_code")
    private final String currency_code;
    @com.google.gson.annotations.SerializedName("type")
    private final String type;

    public PaymentGatewayResponseNet(String url, BigDecimal amount_str, String currency_code, String type) {
        this.url = url;
        this.amount_str = amount_str;
        this.currency_code = currency_code;
        this.type = type;
    }

    public final BigDecimal getAmount_str() {
        return this.amount_str;
    }

    public final String getCurrency_code() {
        return this.currency_code;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Checks url, amount, currency code and then type; amounts use BigDecimal.equals, so 10.0 and
     * 10.00 differ and the two objects are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentGatewayResponseNet)) {
            return false;
        }
        PaymentGatewayResponseNet that = (PaymentGatewayResponseNet) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount_str, that.amount_str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency_code, that.currency_code)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, that.type);
    }

    /**
     * Folds the four hashes as ((h(url)*31+h(amount))*31+h(currency))*31+h(type), with null
     * counting as 0; the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = this.url == null ? 0 : this.url.hashCode();
        result = result * 31 + (this.amount_str == null ? 0 : this.amount_str.hashCode());
        result = result * 31 + (this.currency_code == null ? 0 : this.currency_code.hashCode());
        return result * 31 + (this.type == null ? 0 : this.type.hashCode());
    }

    @Override
    public String toString() {
        return "PaymentGatewayResponseNet(url=" + this.url + ", amount=" + this.amount_str + ", currencyCode="
                + this.currency_code + ", type=" + this.type + ")";
    }
}
