/*
 * Closed set of UI events from the accounts card pager, each of which ActionMapper maps to a
 * feature intent. Events with a payload hold a single field and build equals, hashCode and
 * toString from it, so two events with equal payloads are equal. RetryClicked and
 * ConnectFirstAccountClicked carry no data and are used through their INSTANCE singletons.
 * Subclasses call the marker constructor with null, which simply delegates to the empty one.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public abstract class ViewEvent {
   public ViewEvent() {
   }

   /**
    * The marker argument is ignored; it only selects this overload, which delegates to the
    * no-argument constructor.
    */
   public ViewEvent(DefaultConstructorMarker constructorMarker) {
      this();
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class ViewCreated extends ViewEvent {
      /**
       * May be null. equals compares it with Intrinsics.areEqual and hashCode maps null to 0, so
       * neither throws on a null value.
       */
      public final Bundle savedState;

      public ViewCreated(Bundle savedState) {
         super((DefaultConstructorMarker)null);
         this.savedState = savedState;
      }

      public final Bundle getSavedState() {
         return this.savedState;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewCreated)) {
            return false;
         } else {
            ViewCreated that = (ViewCreated)other;
            // Bundle does not override equals, so two separate Bundles with the same contents
            // compare unequal here, and only the same instance, or both null, matches.
            return Intrinsics.areEqual(this.savedState, that.savedState);
         }
      }

      @Override
      public int hashCode() {
         return this.savedState == null ? 0 : this.savedState.hashCode();
      }

      @Override
      public String toString() {
         return "ViewCreated(savedState=" + this.savedState + ')';
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class AccountSelected extends ViewEvent {
      /**
       * The selected account's id, which ActionMapper forwards as the AccountSelected intent.
       */
      public final int id;

      public AccountSelected(int id) {
         super((DefaultConstructorMarker)null);
         this.id = id;
      }

      public final int getId() {
         return this.id;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AccountSelected)) {
            return false;
         } else {
            AccountSelected that = (AccountSelected)other;
            return this.id == that.id;
         }
      }

      @Override
      public int hashCode() {
         // The id serves as its own hash, so AccountSelected(7) hashes to 7, consistent with
         // equals comparing ids.
         return this.id;
      }

      @Override
      public String toString() {
         return "AccountSelected(id=" + this.id + ')';
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class RetryClicked extends ViewEvent {
      /**
       * This event has no equals override, so two new instances would be unequal. ActionMapper
       * tests with instanceof, so any instance maps the same way, but comparisons between events
       * rely on using INSTANCE.
       */
      public static final RetryClicked INSTANCE = new RetryClicked();

      public RetryClicked() {
         super((DefaultConstructorMarker)null);
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class ConnectFirstAccountClicked extends ViewEvent {
      /**
       * Like RetryClicked, it is compared by identity, and ActionMapper sends it to
       * ConnectableExchangesClicked as well.
       */
      public static final ConnectFirstAccountClicked INSTANCE = new ConnectFirstAccountClicked();

      public ConnectFirstAccountClicked() {
         super((DefaultConstructorMarker)null);
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class CreateAccountClicked extends ViewEvent {
      /**
       * Nullable. ActionMapper passes it unchanged into ExchangeClicked, and equals and hashCode
       * tolerate null.
       */
      public final String accountCode;

      public CreateAccountClicked(String accountCode) {
         super((DefaultConstructorMarker)null);
         this.accountCode = accountCode;
      }

      /**
       * Bit 1 of defaultsMask replaces accountCode with null. A mask of 1 yields null whatever is
       * passed, and a mask of 0 keeps the argument.
       */
      public CreateAccountClicked(String accountCode, int defaultsMask, DefaultConstructorMarker constructorMarker) {
         this((defaultsMask & 1) != 0 ? null : accountCode);
      }

      /**
       * Goes through the masked constructor with mask 1, so the resulting event has a null
       * accountCode.
       */
      public CreateAccountClicked() {
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      public final String getAccountCode() {
         return this.accountCode;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CreateAccountClicked)) {
            return false;
         } else {
            CreateAccountClicked that = (CreateAccountClicked)other;
            return Intrinsics.areEqual(this.accountCode, that.accountCode);
         }
      }

      @Override
      public int hashCode() {
         return this.accountCode == null ? 0 : this.accountCode.hashCode();
      }

      @Override
      public String toString() {
         return "CreateAccountClicked(accountCode=" + this.accountCode + ')';
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class IntervalSelected extends ViewEvent {
      /**
       * Checked non-null at construction. ActionMapper resolves it with fromCode, where a code
       * that matches no range yields D1.
       */
      public final String interval;

      public IntervalSelected(String interval) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(interval, "interval");
         this.interval = interval;
      }

      public final String getInterval() {
         return this.interval;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof IntervalSelected)) {
            return false;
         } else {
            IntervalSelected that = (IntervalSelected)other;
            return Intrinsics.areEqual(this.interval, that.interval);
         }
      }

      @Override
      public int hashCode() {
         // No null guard is needed because the constructor already rejected a null interval.
         return this.interval.hashCode();
      }

      @Override
      public String toString() {
         return "IntervalSelected(interval=" + this.interval + ')';
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class QuoteSelected extends ViewEvent {
      /**
       * Checked non-null at construction and passed unchanged as the VsCurrencySelected value.
       */
      public final String quote;

      public QuoteSelected(String quote) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(quote, "quote");
         this.quote = quote;
      }

      public final String getQuote() {
         return this.quote;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof QuoteSelected)) {
            return false;
         } else {
            QuoteSelected that = (QuoteSelected)other;
            return Intrinsics.areEqual(this.quote, that.quote);
         }
      }

      @Override
      public int hashCode() {
         return this.quote.hashCode();
      }

      @Override
      public String toString() {
         return "QuoteSelected(quote=" + this.quote + ')';
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class RetryNavigateToAccountConnection extends ViewEvent {
      /**
       * Checked non-null, unlike CreateAccountClicked's accountCode. ActionMapper sends it to the
       * same ExchangeClicked intent.
       */
      public final String exchangeCode;

      public RetryNavigateToAccountConnection(String exchangeCode) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
         this.exchangeCode = exchangeCode;
      }

      public final String getExchangeCode() {
         return this.exchangeCode;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RetryNavigateToAccountConnection)) {
            return false;
         } else {
            RetryNavigateToAccountConnection that = (RetryNavigateToAccountConnection)other;
            return Intrinsics.areEqual(this.exchangeCode, that.exchangeCode);
         }
      }

      @Override
      public int hashCode() {
         return this.exchangeCode.hashCode();
      }

      @Override
      public String toString() {
         return "RetryNavigateToAccountConnection(exchangeCode=" + this.exchangeCode + ')';
      }
   }
}
