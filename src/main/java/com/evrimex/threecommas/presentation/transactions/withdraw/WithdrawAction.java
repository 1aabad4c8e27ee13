/*
 * Defines the events the withdraw screen can raise as nested subclasses of one abstract base, so a
 * handler can branch on the concrete type and read any payload through getters. Events with data
 * (navigation data with saved state, amount, address, tag flag, tag text, currency code, network,
 * one-time code, scan key) keep it in final fields and compare by value. Events with no data
 * expose a shared INSTANCE and do not override equals, so they compare equal only to the same
 * object.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.transactions.TransactionsNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Holds no state of its own; all event data lives in the nested subclasses.
 */
@StabilityInferred(parameters = 0)
public abstract class WithdrawAction {

    public WithdrawAction() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; each subclass calls it with
     * super(null), so the marker value is never read.
     */
    public WithdrawAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends WithdrawAction {

        /**
         * Required; the constructor rejects null.
         */
        private final TransactionsNavData navData;
        /**
         * May be null; equals and hashCode both accept null here.
         */
        private final Bundle savedState;

        @Override
        public boolean equals(Object other) {
            // The same reference short-circuits to true; otherwise both fields must match through
            // a null-aware comparison, so two null savedState values count as equal.
            if (this != other) {
                if (!(other instanceof ViewCreated)) {
                    return false;
                }
                ViewCreated viewCreated = (ViewCreated) other;
                if (!Intrinsics.areEqual(this.navData, viewCreated.navData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as navData * 31 + savedState, with null adding 0; for
            // example, a navData hash of 5 and a null state gives 155.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            // Prints savedState as "null" when absent, because string concatenation converts null
            // that way.
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ")";
        }

        /**
         * Throws before assigning if navData is null; bundle is stored as given, with no null
         * check.
         */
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
    }

    @StabilityInferred(parameters = 0)
    public static final class BackPressed extends WithdrawAction {

        /**
         * Shared instance of this payload-free event; equality is by reference, so a freshly
         * constructed BackPressed is not equal to it.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends WithdrawAction {

        /**
         * Never null; BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make
         * unequal events.
         */
        private final BigDecimal amount;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof AmountChanged) && Intrinsics.areEqual(this.amount, ((AmountChanged) other).amount));
        }

        @Override
        public int hashCode() {
            return this.amount.hashCode();
        }

        @Override
        public String toString() {
            return "AmountChanged(amount=" + this.amount + ")";
        }

        /**
         * Throws if amount is null, so getAmount never returns null.
         */
        public AmountChanged(BigDecimal amount) {
            super(null);
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddressChanged extends WithdrawAction {

        private final String address;

        @Override
        public boolean equals(Object other) {
            // Null-aware comparison, but because the constructor forbids null this reduces to
            // String.equals.
            return this == other || ((other instanceof AddressChanged) && Intrinsics.areEqual(this.address, ((AddressChanged) other).address));
        }

        @Override
        public int hashCode() {
            return this.address.hashCode();
        }

        @Override
        public String toString() {
            return "AddressChanged(address=" + this.address + ")";
        }

        public AddressChanged(String address) {
            super(null);
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public final String getAddress() {
            return this.address;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddressTagEnabled extends WithdrawAction {

        private final boolean enabled;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof AddressTagEnabled) && this.enabled == ((AddressTagEnabled) other).enabled);
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, consistent with equals, which compares only the flag.
            return this.enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "AddressTagEnabled(enabled=" + this.enabled + ")";
        }

        /**
         * enabled is the new state of the address tag input.
         */
        public AddressTagEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddressTagChanged extends WithdrawAction {

        private final String addressTag;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof AddressTagChanged) && Intrinsics.areEqual(this.addressTag, ((AddressTagChanged) other).addressTag));
        }

        @Override
        public int hashCode() {
            return this.addressTag.hashCode();
        }

        @Override
        public String toString() {
            return "AddressTagChanged(addressTag=" + this.addressTag + ")";
        }

        /**
         * Carries the tag text itself, whereas AddressTagEnabled carries only the on/off state of
         * the tag input.
         */
        public AddressTagChanged(String addressTag) {
            super(null);
            Intrinsics.checkNotNullParameter(addressTag, "addressTag");
            this.addressTag = addressTag;
        }

        public final String getAddressTag() {
            return this.addressTag;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencySelected extends WithdrawAction {

        /**
         * Compared by exact String.equals, so codes that differ only in letter case are distinct
         * events.
         */
        private final String code;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof CurrencySelected) && Intrinsics.areEqual(this.code, ((CurrencySelected) other).code));
        }

        @Override
        public int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencySelected(code=" + this.code + ")";
        }

        public CurrencySelected(String code) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NetworkSelected extends WithdrawAction {

        private final String network;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof NetworkSelected) && Intrinsics.areEqual(this.network, ((NetworkSelected) other).network));
        }

        @Override
        public int hashCode() {
            return this.network.hashCode();
        }

        @Override
        public String toString() {
            return "NetworkSelected(network=" + this.network + ")";
        }

        public NetworkSelected(String network) {
            super(null);
            Intrinsics.checkNotNullParameter(network, "network");
            this.network = network;
        }

        public final String getNetwork() {
            return this.network;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryPressed extends WithdrawAction {

        /**
         * Like the other payload-free events, this is compared by reference, so handlers should
         * send and match this instance.
         */
        public static final RetryPressed INSTANCE = new RetryPressed();

        public RetryPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MaxAmountPressed extends WithdrawAction {

        public static final MaxAmountPressed INSTANCE = new MaxAmountPressed();

        public MaxAmountPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OtpChanged extends WithdrawAction {

        /**
         * Kept as a string rather than a number, so leading zeros in the entered code are
         * preserved.
         */
        private final String otp;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof OtpChanged) && Intrinsics.areEqual(this.otp, ((OtpChanged) other).otp));
        }

        @Override
        public int hashCode() {
            return this.otp.hashCode();
        }

        @Override
        public String toString() {
            return "OtpChanged(otp=" + this.otp + ")";
        }

        public OtpChanged(String otp) {
            super(null);
            Intrinsics.checkNotNullParameter(otp, "otp");
            this.otp = otp;
        }

        public final String getOtp() {
            return this.otp;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScanQRPressed extends WithdrawAction {

        /**
         * The only field; equality and hash depend on it alone.
         */
        private final String key;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof ScanQRPressed) && Intrinsics.areEqual(this.key, ((ScanQRPressed) other).key));
        }

        @Override
        public int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public String toString() {
            return "ScanQRPressed(key=" + this.key + ")";
        }

        public ScanQRPressed(String key) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ContinuePressed extends WithdrawAction {

        /**
         * Each payload-free event has its own class, so a handler tells Continue, Confirm and
         * Cancel apart by type or by comparing against these instances.
         */
        public static final ContinuePressed INSTANCE = new ContinuePressed();

        public ContinuePressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConfirmPressed extends WithdrawAction {

        public static final ConfirmPressed INSTANCE = new ConfirmPressed();

        public ConfirmPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelPressed extends WithdrawAction {

        public static final CancelPressed INSTANCE = new CancelPressed();

        public CancelPressed() {
            super(null);
        }
    }
}
