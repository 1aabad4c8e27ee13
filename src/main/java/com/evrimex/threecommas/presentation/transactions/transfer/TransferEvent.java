/*
 * Defines the events the transfer screen can send, as subclasses of one abstract base. Events that
 * carry no data (Back, Dismiss, Refresh, Submit, Confirm) each hold one shared INSTANCE and
 * compare by identity. Events that carry data (a currency code, a from or to account id, an
 * amount, or nav data with saved state) are value classes whose equals, hashCode and toString use
 * their fields. Every subclass constructor calls the marker overload of the base constructor with
 * null.
 */
package com.evrimex.threecommas.presentation.transactions.transfer;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.transactions.TransactionsNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public abstract class TransferEvent {

    /**
     * Plain no-argument constructor; subclasses reach it only through the marker overload below.
     */
    public TransferEvent() {
    }

    /**
     * The marker argument is ignored and every subclass passes null, so this only forwards to the
     * no-argument constructor.
     */
    public /* synthetic */ TransferEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends TransferEvent {
        /**
         * Back does not override equals, so a handler comparing events matches only this instance;
         * a separately constructed Back would not be equal to it.
         */
        public static final Back INSTANCE;

        static {
            Back back = new Back();
            INSTANCE = back;
        }

        public Back() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends TransferEvent {
        /**
         * Shared instance, compared by identity like Back.INSTANCE.
         */
        public static final Dismiss INSTANCE;

        static {
            Dismiss dismiss = new Dismiss();
            INSTANCE = dismiss;
        }

        public Dismiss() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends TransferEvent {
        /**
         * Shared instance, compared by identity like Back.INSTANCE.
         */
        public static final Refresh INSTANCE;

        static {
            Refresh refresh = new Refresh();
            INSTANCE = refresh;
        }

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencySelected extends TransferEvent {
        public final String code;

        public CurrencySelected(String code) {
            super(null);
            // Rejecting null here lets hashCode call code.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencySelected)) {
                return false;
            }
            CurrencySelected that = (CurrencySelected) other;
            // Two events with the same code string are equal, so a repeated selection of the same
            // currency yields equal events.
            return Intrinsics.areEqual(this.code, that.code);
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public String toString() {
            return "CurrencySelected(code=" + this.code + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountFromSelected extends TransferEvent {
        public final int fromAccountId;

        public AccountFromSelected(int fromAccountId) {
            super(null);
            this.fromAccountId = fromAccountId;
        }

        public final int getFromAccountId() {
            return this.fromAccountId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountFromSelected)) {
                return false;
            }
            AccountFromSelected that = (AccountFromSelected) other;
            return this.fromAccountId == that.fromAccountId;
        }

        /**
         * Both branches return i, so the hash is simply the account id, e.g. id 42 gives 42 and id
         * 0 gives 0.
         */
        public int hashCode() {
            int i = this.fromAccountId;
            return i == 0 ? 0 : i;
        }

        public String toString() {
            // The text labels the field "id" rather than its field name.
            return "AccountFromSelected(id=" + this.fromAccountId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountToSelected extends TransferEvent {
        public final int toAccountId;

        public AccountToSelected(int toAccountId) {
            super(null);
            this.toAccountId = toAccountId;
        }

        public final int getToAccountId() {
            return this.toAccountId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountToSelected)) {
                return false;
            }
            AccountToSelected that = (AccountToSelected) other;
            return this.toAccountId == that.toAccountId;
        }

        public int hashCode() {
            int i = this.toAccountId;
            // Same as AccountFromSelected: the hash is the id itself.
            return i == 0 ? 0 : i;
        }

        public String toString() {
            return "AccountToSelected(id=" + this.toAccountId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends TransferEvent {
        public final BigDecimal amount;

        public AmountChanged(BigDecimal amount) {
            super(null);
            // Null is rejected so hashCode can call amount.hashCode() directly.
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountChanged)) {
                return false;
            }
            AmountChanged that = (AmountChanged) other;
            // areEqual delegates to BigDecimal.equals, which also compares scale, so amounts 1.0
            // and 1.00 make unequal events.
            return Intrinsics.areEqual(this.amount, that.amount);
        }

        public int hashCode() {
            return this.amount.hashCode();
        }

        public String toString() {
            return "AmountChanged(amount=" + this.amount + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Submit extends TransferEvent {
        /**
         * Shared instance, compared by identity like Back.INSTANCE.
         */
        public static final Submit INSTANCE;

        static {
            Submit submit = new Submit();
            INSTANCE = submit;
        }

        public Submit() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Confirm extends TransferEvent {
        /**
         * Shared instance, compared by identity like Back.INSTANCE.
         */
        public static final Confirm INSTANCE;

        static {
            Confirm confirm = new Confirm();
            INSTANCE = confirm;
        }

        public Confirm() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends TransferEvent {
        public final TransactionsNavData navData;
        /**
         * May be null; unlike navData it is not checked in the constructor.
         */
        public final Bundle savedState;

        public ViewCreated(TransactionsNavData navData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
            this.savedState = bundle;
        }

        public final TransactionsNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated that = (ViewCreated) other;
            if (!Intrinsics.areEqual(this.navData, that.navData)) {
                return false;
            }
            // areEqual treats two null bundles as equal, so two events with the same nav data and
            // no saved state are equal.
            if (!Intrinsics.areEqual(this.savedState, that.savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.navData.hashCode();
            Bundle bundle = this.savedState;
            // A null bundle contributes 0, so the hash is navData.hashCode() * 31 in that case.
            return (result * 31) + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }
}
