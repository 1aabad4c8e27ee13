/*
 * Immutable screen state for the bot logs list: a refreshing flag plus the rows to show. Equality
 * is by value, so two states with the same flag and equal row lists compare equal, which lets a
 * consumer skip states that have not changed.
 */
package app.galmevo;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class BotLogsViewModel {
    public final boolean isRefreshing;
    public final List<Identifiable> items;

    public BotLogsViewModel(boolean isRefreshing, List<? extends Identifiable> items) {
        this.isRefreshing = isRefreshing;
        // The cast only retypes the wildcard list reference; the caller's list object is stored as
        // it is.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }

    public final boolean isRefreshing() {
        return isRefreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BotLogsViewModel)) {
            return false;
        }

        BotLogsViewModel otherViewModel = (BotLogsViewModel) other;
        if (isRefreshing != otherViewModel.isRefreshing) {
            return false;
        }

        if (!Intrinsics.areEqual(items, otherViewModel.items)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the flag bit plus the list hash. For example, refreshing with an
        // empty list (list hash 1) gives 1*31 + 1 = 32.
        int result = isRefreshing ? 1 : 0;
        result *= 31;
        result += items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ViewModel(isRefreshing=" + isRefreshing + ", items=" + items + ")";
    }
}
