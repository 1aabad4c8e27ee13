/*
 * Immutable carrier of a gateway reply made of a url, an amount, a currency code and a required
 * type string. Only type is null-checked at construction, while equals and hashCode treat every
 * field as possibly null. Two responses are equal exactly when each of the four fields is equal or
 * both are null, and the hash combines the same four fields in the same order.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PaymentGatewayResponse {
    public final String url;
    public final BigDecimal amount;
    public final String currencyCode;
    public final String type;

    public PaymentGatewayResponse(String url, BigDecimal amount, String currencyCode, String type) {
        // Only type is passed to Intrinsics.checkNotNullParameter. url, amount and currencyCode may be null, and equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.type = type;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentGatewayResponse)) {
            return false;
        }
        PaymentGatewayResponse paymentGatewayResponse = (PaymentGatewayResponse) other;
        if (!Intrinsics.areEqual(this.url, paymentGatewayResponse.url)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two responses
        // unequal even though the values are numerically the same.
        if (!Intrinsics.areEqual(this.amount, paymentGatewayResponse.amount)) {
            return false;
        }
        // When the currency codes match, the type comparison alone decides the result.
        if (Intrinsics.areEqual(this.currencyCode, paymentGatewayResponse.currencyCode)) {
            return Intrinsics.areEqual(this.type, paymentGatewayResponse.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // Hash is built as ((url * 31 + amount) * 31 + currencyCode) * 31 + type, using 0 for each
        // null field; for example, all four fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        BigDecimal bigDecimal = this.amount;
        int hashCode2 = ((hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31) + (this.currencyCode != null ? this.currencyCode.hashCode() : 0);
        String str2 = this.type;
        return (hashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentGatewayResponse(url=" + this.url + ", amount=" + this.amount + ", currencyCode=" + this.currencyCode + ", type=" + this.type + ')';
    }
}
