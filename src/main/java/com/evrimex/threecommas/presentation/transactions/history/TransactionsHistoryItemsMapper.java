/*
 * Turns the feature state into the list shown on the history screen. Each TransactionRequest
 * becomes a DataItem with its timestamp converted to a date, a display status and a normalised
 * error. The data rows are sorted newest first, and then status rows are appended in a fixed
 * order: loading, then error, then empty.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import androidx.compose.runtime.internal.StabilityInferred;

import app.transactionshistory.TransactionsHistoryState;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.TransactionRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import formatting.AmountFormatter;

@StabilityInferred(parameters = 0)
public final class TransactionsHistoryItemsMapper implements Function1<TransactionsHistoryFeature.State, TransactionsHistoryState> {

    @Override
    public TransactionsHistoryState invoke(TransactionsHistoryFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable<TransactionRequest> transactions = state.getTransactions();
        // Presizes the list to the transaction count, or to 10 when the iterable's size is not
        // known.
        ArrayList<TransactionsHistoryItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transactions, 10));
        for (TransactionRequest next : transactions) {
            int id = next.getId();
            BigDecimal amount = next.getAmount();
            BigDecimal amountUsd = next.getAmountUsd();
            String currencyCode = next.getCurrencyCode();
            Number timeStamp = next.getTimeStamp();
            OffsetDateTime offsetDateTime = null;
            if (timeStamp != null) {
                // The timestamp is read as epoch seconds and shown in the device's default zone.
                // With no timestamp the row's date stays null.
                offsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochSecond(timeStamp.intValue()), ZoneId.systemDefault());
            }
            String transactionId = next.getTransactionId();
            String address = next.getAddress();
            String displayStatus = next.getDisplayStatus();
            if (displayStatus == null) {
                // Falls back to formatting the raw status code when the server sent no display
                // text.
                displayStatus = AmountFormatter.formatStatus(next.getStatus().getCode());
            }
            String error = next.getError();
            // Blank error messages are treated as no error
            if (error == null || StringsKt.isBlank(error)) {
                error = null;
            }
            arrayList.add(new TransactionsHistoryItem.DataItem(id, amount, amountUsd, currencyCode, offsetDateTime, transactionId, address, displayStatus, error));
        }
        // Every element is still a DataItem here, because the status rows are added only after
        // sorting. Comparing b with a puts later dates first, and compareValues ranks null below
        // any date, so rows without a timestamp end up last. The sort is stable, so equal dates
        // keep the server's order.
        arrayList.sort((a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((TransactionsHistoryItem.DataItem) b).date, ((TransactionsHistoryItem.DataItem) a).date));
        if (state.isLoading()) {
            arrayList.add(TransactionsHistoryItem.LoadingItem.INSTANCE);
        }
        if (state.getError() != null) {
            arrayList.add(new TransactionsHistoryItem.ErrorItem(state.getError()));
        }
        // Tests the raw transaction list, not the built one. With no transactions, no load running
        // and an error set, both an ErrorItem and an EmptyItem are added, in that order.
        if (state.getTransactions().isEmpty() && !state.isLoading()) {
            arrayList.add(TransactionsHistoryItem.EmptyItem.INSTANCE);
        }
        return new TransactionsHistoryState(arrayList);
    }
}
