/*
 * Defines the actions the trading-pair form emits: choosing an account, a market or a pair, and
 * retrying a failed load for a terminal tab. Each concrete action wraps exactly one non-null
 * value, checked in its constructor. Each action also takes its equality, hash code and text form
 * from that value, so two actions with equal payloads are interchangeable. TradingPairFormMapper
 * attaches one action to every selector option and to the error item, and leaves the handling to
 * whoever receives them.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.obviren.tradingpair.TerminalTab;

@StabilityInferred(
        parameters = 0
)
public abstract class TradingPairAction {
   public TradingPairAction() {
   }

   /**
    * The marker argument is never read; subclasses pass null only to reach the no-argument
    * constructor.
    */
   public TradingPairAction(DefaultConstructorMarker marker) {
      this();
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class AccountSelected extends TradingPairAction {
      public final TradingAccount account;

      public AccountSelected(TradingAccount account) {
         super((DefaultConstructorMarker)null);
         // A null account throws here, so the field is never null and hashCode can call it without
         // a check.
         Intrinsics.checkNotNullParameter(account, "account");
         this.account = account;
      }

      public final TradingAccount getAccount() {
         return this.account;
      }

      @Override
      public String toString() {
         // The text form shows the wrapped value through its own toString, as in
         // AccountSelected(account=…).
         return "AccountSelected(account=" + this.account + ')';
      }

      @Override
      public int hashCode() {
         return this.account.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TradingPairAction.AccountSelected)) {
            return false;
         } else {
            TradingPairAction.AccountSelected that = (TradingPairAction.AccountSelected)other;
            // Intrinsics.areEqual is a null-tolerant equals, so equality follows
            // TradingAccount.equals.
            return Intrinsics.areEqual(this.account, that.account);
         }
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class MarketSelected extends TradingPairAction {
      public final Market market;

      public MarketSelected(Market market) {
         super((DefaultConstructorMarker)null);
         // The same non-null rule as AccountSelected applies: the market is checked before it is
         // stored.
         Intrinsics.checkNotNullParameter(market, "market");
         this.market = market;
      }

      public final Market getMarket() {
         return this.market;
      }

      @Override
      public String toString() {
         return "MarketSelected(market=" + this.market + ')';
      }

      @Override
      public int hashCode() {
         // Delegates to the market's hash, so equal markets give equal actions with equal hashes
         // and equals and hashCode stay consistent.
         return this.market.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TradingPairAction.MarketSelected)) {
            return false;
         } else {
            TradingPairAction.MarketSelected that = (TradingPairAction.MarketSelected)other;
            return Intrinsics.areEqual(this.market, that.market);
         }
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class PairSelected extends TradingPairAction {
      public final TradingPair pair;

      public PairSelected(TradingPair pair) {
         super((DefaultConstructorMarker)null);
         // Rejects a null pair, which keeps the wrapped pair non-null for equals and hashCode.
         Intrinsics.checkNotNullParameter(pair, "pair");
         this.pair = pair;
      }

      public final TradingPair getPair() {
         return this.pair;
      }

      @Override
      public String toString() {
         return "PairSelected(pair=" + this.pair + ')';
      }

      @Override
      public int hashCode() {
         return this.pair.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TradingPairAction.PairSelected)) {
            return false;
         } else {
            TradingPairAction.PairSelected that = (TradingPairAction.PairSelected)other;
            return Intrinsics.areEqual(this.pair, that.pair);
         }
      }
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class RetryClicked extends TradingPairAction {
      /**
       * The tab whose load should be retried; pairOptions creates the action with TerminalTab.PAIR
       * when account details fail to load.
       */
      public final TerminalTab retry;

      public RetryClicked(TerminalTab retry) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(retry, "retry");
         this.retry = retry;
      }

      public final TerminalTab getRetry() {
         return this.retry;
      }

      @Override
      public String toString() {
         return "RetryClicked(retry=" + this.retry + ')';
      }

      @Override
      public int hashCode() {
         return this.retry.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TradingPairAction.RetryClicked)) {
            return false;
         } else {
            TradingPairAction.RetryClicked that = (TradingPairAction.RetryClicked)other;
            // Compares tabs by reference, not with equals: two RetryClicked actions are equal only
            // when they hold the same TerminalTab instance.
            return this.retry == that.retry;
         }
      }
   }
}
