/*
 * Models the rows of the transaction history list. DataItem holds one transaction's display
 * values, while LoadingItem, ErrorItem and EmptyItem are status rows that
 * TransactionsHistoryItemsMapper appends after the data rows. DataItem and ErrorItem compare by
 * value, so two lists built from equal inputs compare equal. LoadingItem and EmptyItem keep
 * identity equality and are used through their INSTANCE singletons.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

@StabilityInferred(parameters = 0)
public abstract class TransactionsHistoryItem {

    @StabilityInferred(parameters = 0)
    public static final class DataItem extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryItem {
        /**
         * address, date, txId and error may be null. amount, amountUsd, currencyCode and status
         * are checked in the constructor, which throws on a null in any of them.
         */
        public final String address;
        public final BigDecimal amount;
        public final BigDecimal amountUsd;
        public final String currencyCode;
        public final OffsetDateTime date;
        /**
         * When built by TransactionsHistoryItemsMapper this is null rather than a blank string.
         */
        public final String error;
        public final int id;
        /**
         * Already display text: either the server's display status or a status code formatted by
         * AmountFormatter.
         */
        public final String status;
        public final String txId;

        /**
         * The null checks throw before any field is assigned, so a bad argument yields no item at
         * all.
         */
        public DataItem(int id, BigDecimal amount, BigDecimal amountUsd, String currencyCode, OffsetDateTime date, String txId, String address, String status, String error) {
            super(null);
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(amountUsd, "amountUsd");
            Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.amount = amount;
            this.amountUsd = amountUsd;
            this.currencyCode = currencyCode;
            this.date = date;
            this.txId = txId;
            this.address = address;
            this.status = status;
            this.error = error;
        }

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

        public final OffsetDateTime getDate() {
            return this.date;
        }

        public final String getError() {
            return this.error;
        }

        public final int getId() {
            return this.id;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTxId() {
            return this.txId;
        }

        @Override
        public String toString() {
            return "DataItem(id=" + this.id + ", amount=" + this.amount + ", amountUsd=" + this.amountUsd + ", currencyCode=" + this.currencyCode + ", date=" + this.date + ", txId=" + this.txId + ", address=" + this.address + ", status=" + this.status + ", error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            // Builds the hash field by field in constructor order, multiplying the running value
            // by 31 before each next field and using 0 for each null field; with id 1, the first
            // step gives 31 plus the amount's hash.
            int prefixHash = ((((((this.id * 31) + this.amount.hashCode()) * 31) + this.amountUsd.hashCode()) * 31) + this.currencyCode.hashCode()) * 31;
            OffsetDateTime offsetDateTime = this.date;
            int errorHash = 0;
            int withDateHash = (prefixHash + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
            String txIdValue = this.txId;
            int withTxIdHash = (withDateHash + (txIdValue == null ? 0 : txIdValue.hashCode())) * 31;
            String addressValue = this.address;
            int withStatusHash = (((withTxIdHash + (addressValue == null ? 0 : addressValue.hashCode())) * 31) + this.status.hashCode()) * 31;
            String errorValue = this.error;
            // error is the last field, so its hash is added without a further multiplication.
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            }
            return withStatusHash + errorHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataItem)) {
                return false;
            }
            DataItem dataItem = (DataItem) other;
            // Intrinsics.areEqual uses equals, and BigDecimal.equals also compares scale, so
            // amounts such as 1.0 and 1.00 make two items unequal.
            return this.id == dataItem.id && Intrinsics.areEqual(this.amount, dataItem.amount) && Intrinsics.areEqual(this.amountUsd, dataItem.amountUsd) && Intrinsics.areEqual(this.currencyCode, dataItem.currencyCode) && Intrinsics.areEqual(this.date, dataItem.date) && Intrinsics.areEqual(this.txId, dataItem.txId) && Intrinsics.areEqual(this.address, dataItem.address) && Intrinsics.areEqual(this.status, dataItem.status) && Intrinsics.areEqual(this.error, dataItem.error);
        }
    }

    public TransactionsHistoryItem() {
    }

    /**
     * Only delegates to the no-argument constructor; every subclass passes null here.
     */
    public /* synthetic */ TransactionsHistoryItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }


    @StabilityInferred(parameters = 0)
    public static final class EmptyItem extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryItem {
        /**
         * Shared instance that the mapper appends when there are no transactions and nothing is
         * loading.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorItem extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryItem {
        /**
         * Equality and hash rely on the Throwable's own equals and hashCode, which Throwable
         * leaves as identity, so two items are equal only when they wrap the same exception
         * object.
         */
        public final Throwable error;

        public ErrorItem(Throwable ex) {
            super(null);
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.error = ex;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            // The text reads Error(ex=...) rather than the class name.
            return "Error(ex=" + this.error + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((ErrorItem) other).error);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadingItem extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryItem {
        /**
         * Shared instance that the mapper appends while a load is in progress.
         */
        public static final LoadingItem INSTANCE = new LoadingItem();

        public LoadingItem() {
            super(null);
        }
    }
}
