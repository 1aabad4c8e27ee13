/*
 * Holds the transaction history items to display, exposed through getItems.
 */
package app.transactionshistory;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryItem;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TransactionsHistoryState {
    public final List<TransactionsHistoryItem> items;

    public TransactionsHistoryState(List<? extends TransactionsHistoryItem> items) {
        // The cast only narrows the wildcard type. The list reference is stored as passed, so the
        // caller's later changes show through getItems.
        this.items = (List<TransactionsHistoryItem>) items;
    }

    public final List<TransactionsHistoryItem> getItems() {
        return this.items;
    }
}
