/*
 * Defines the UI intents the deals filter bottom sheet sends to its feature. Events that carry a
 * payload (account id, bot id, filter or saved state) get value equality and a readable toString,
 * so two identical intents compare equal. Events with no payload expose a shared INSTANCE and keep
 * Object identity equality. The sheet fragment emits the lifecycle and button events, while the UI
 * mapper places selection, header-action and error events inside the list items it builds.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.DealsFilter;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public abstract class DealsFilterEvent {

    /**
     * Carries the id of a picked account; the mapper puts one on every row of the account list,
     * keyed by that row's account id.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountSelected extends DealsFilterEvent {
        public final int accountId;

        public AccountSelected(int accountId) {
            super();
            this.accountId = accountId;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountSelected)) {
                return false;
            }
            // Two events with the same id are equal, whichever row produced them.
            return this.accountId == ((AccountSelected) obj).accountId;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The id itself is the hash, which matches equals comparing only the id.
            return this.accountId;
        }

        @Override // java.lang.Object
        public String toString() {
            return "AccountSelected(accountId=" + this.accountId + ")";
        }
    }

    public DealsFilterEvent() {
    }

    /**
     * Sent once from onViewCreated with the fragment's saved instance state, which is null when
     * the sheet opens fresh.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DealsFilterEvent {
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super();
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            // Objects.equals lets two null bundles compare equal without a null check here.
            return Objects.equals(this.savedState, ((ViewCreated) obj).savedState);
        }

        @Override // java.lang.Object
        public int hashCode() {
            Bundle bundle = this.savedState;
            // Null maps to 0 so the hash agrees with the null-tolerant equals above.
            if (bundle == null) {
                return 0;
            }
            return bundle.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryRequested extends DealsFilterEvent {
        /**
         * Reuse INSTANCE: equals is not overridden, so a separately constructed RetryRequested is
         * not equal to it; the same holds for every payload-free event below.
         */
        public static final RetryRequested INSTANCE = new RetryRequested();

        public RetryRequested() {
            super();
        }
    }

    /**
     * Placed on the account selector when at least one account exists; EmptySelection replaces it
     * when the list is empty.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsAvailable extends DealsFilterEvent {
        public static final AccountsAvailable INSTANCE = new AccountsAvailable();

        public AccountsAvailable() {
            super();
        }
    }

    /**
     * Bound to the title block's positive button, the one labelled with the apply text.
     */
    @StabilityInferred(parameters = 0)
    public static final class ResetFilters extends DealsFilterEvent {
        public static final ResetFilters INSTANCE = new ResetFilters();

        public ResetFilters() {
            super();
        }
    }

    /**
     * Carries the id of a picked bot; the mapper attaches one to every row of the bot list.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotSelected extends DealsFilterEvent {
        public final int botId;

        public BotSelected(int botId) {
            super();
            this.botId = botId;
        }

        public final int getBotId() {
            return this.botId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BotSelected)) {
                return false;
            }
            return this.botId == ((BotSelected) obj).botId;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.botId;
        }

        @Override // java.lang.Object
        public String toString() {
            return "BotSelected(botId=" + this.botId + ")";
        }
    }

    /**
     * Carries a whole replacement filter; the mapper's header actions build it as an edited copy
     * of the current filter.
     */
    @StabilityInferred(parameters = 0)
    public static final class FilterChanged extends DealsFilterEvent {
        public final DealsFilter filter;

        public FilterChanged(DealsFilter dealsFilter) {
            super();
            this.filter = dealsFilter;
        }

        public final DealsFilter getFilter() {
            return this.filter;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterChanged)) {
                return false;
            }
            return Objects.equals(this.filter, ((FilterChanged) obj).filter);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Reads filter directly, so a FilterChanged must hold a non-null filter before it is
            // hashed, even though equals tolerates null.
            return this.filter.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "FilterChanged(filter=" + this.filter + ")";
        }
    }

    /**
     * Attached to error items in both the bot selector and the bot list.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorShown extends DealsFilterEvent {
        public static final ErrorShown INSTANCE = new ErrorShown();

        public ErrorShown() {
            super();
        }
    }

    /**
     * Used by both the account and bot selectors when their source list is empty.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmptySelection extends DealsFilterEvent {
        public static final EmptySelection INSTANCE = new EmptySelection();

        public EmptySelection() {
            super();
        }
    }

    /**
     * Placed on the bot selector when at least one bot exists.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotsAvailable extends DealsFilterEvent {
        public static final BotsAvailable INSTANCE = new BotsAvailable();

        public BotsAvailable() {
            super();
        }
    }

    /**
     * Emitted by both the back arrow and the system back press.
     */
    @StabilityInferred(parameters = 0)
    public static final class ApplyFilters extends DealsFilterEvent {
        public static final ApplyFilters INSTANCE = new ApplyFilters();

        public ApplyFilters() {
            super();
        }
    }

    /**
     * Bound to the negative title button, the one labelled with the set-defaults text.
     */
    @StabilityInferred(parameters = 0)
    public static final class DismissRequested extends DealsFilterEvent {
        public static final DismissRequested INSTANCE = new DismissRequested();

        public DismissRequested() {
            super();
        }
    }
}
