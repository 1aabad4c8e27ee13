/*
 * Carries one transaction request as Gson parses it from JSON: @SerializedName binds each key to a
 * private field, reflection fills it, and read-only getters expose it. All ten fields are
 * reference types, so any key missing from the payload reads back as null. equals and hashCode
 * compare all ten fields by value, and toString prints them all.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TransactionRequestNet {

    /**
     * id is a boxed Integer, so a missing id is null rather than 0. equals goes through areEqual,
     * so ids outside the small Integer cache still compare by value, not by reference.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("tx_id")
    private String transactionId;

    /**
     * The key state lands in status and displayed_status in displayStatus; they are two
     * independent strings, and neither is derived from the other here.
     */
    @SerializedName("state")
    private String status;

    @SerializedName("displayed_status")
    private String displayStatus;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("usd_amount")
    private BigDecimal amountUsd;

    @SerializedName("currency")
    private String currencyCode;

    @SerializedName("address")
    private String address;

    /**
     * Stored as a 32-bit Integer exactly as sent; nothing here converts it to a date or time.
     */
    @SerializedName("timestamp")
    private Integer timestamp;

    @SerializedName("error_message")
    private String error;

    public final String getAddress() {
        return this.address;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getAmountUsd() {
        return this.amountUsd;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getDisplayStatus() {
        return this.displayStatus;
    }

    public final String getError() {
        return this.error;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getTimestamp() {
        return this.timestamp;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public String toString() {
        // The log text labels the timestamp field timeStamp, with a capital S, which matters when
        // searching output.
        return "TransactionRequestNet(id=" + this.id + ", transactionId=" + this.transactionId + ", status="
                + this.status + ", displayStatus=" + this.displayStatus + ", amount=" + this.amount
                + ", amountUsd=" + this.amountUsd + ", currencyCode=" + this.currencyCode + ", address="
                + this.address + ", timeStamp=" + this.timestamp + ", error=" + this.error + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRequestNet)) {
            return false;
        }
        TransactionRequestNet transactionRequestNet = (TransactionRequestNet) obj;
        // Null fields match only null. amount and amountUsd compare with BigDecimal.equals, so 5.0
        // and 5.00 make two requests unequal.
        return Intrinsics.areEqual(this.id, transactionRequestNet.id) && Intrinsics.areEqual(this.transactionId, transactionRequestNet.transactionId) && Intrinsics.areEqual(this.status, transactionRequestNet.status) && Intrinsics.areEqual(this.displayStatus, transactionRequestNet.displayStatus) && Intrinsics.areEqual(this.amount, transactionRequestNet.amount) && Intrinsics.areEqual(this.amountUsd, transactionRequestNet.amountUsd) && Intrinsics.areEqual(this.currencyCode, transactionRequestNet.currencyCode) && Intrinsics.areEqual(this.address, transactionRequestNet.address) && Intrinsics.areEqual(this.timestamp, transactionRequestNet.timestamp) && Intrinsics.areEqual(this.error, transactionRequestNet.error);
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // Folds the fields in declaration order with the 31-multiplier chain, counting null as 0.
        // An instance with every field null hashes to 0 and then relies on equals to tell it apart
        // from others.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.transactionId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.status;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.displayStatus;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BigDecimal bigDecimal = this.amount;
        int iHashCode5 = (iHashCode4 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.amountUsd;
        int iHashCode6 = (iHashCode5 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        String str4 = this.currencyCode;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.address;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num2 = this.timestamp;
        int iHashCode9 = (iHashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.error;
        return iHashCode9 + (str6 != null ? str6.hashCode() : 0);
    }
}
