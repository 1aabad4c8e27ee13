/*
 * Holds one grid bot's display data as an immutable value: tag, bot and account ids and names,
 * profit figures, trading pair, price step and bounds, enabled flag and a caller-chosen click
 * event. Its list id and content check are delegated to the Identifiable interface defaults, with
 * the id built from the tag. Equality and hashing cover every field in the same order, so any
 * changed field, including the click event, makes two items differ. The getters expose the public
 * final fields unchanged.
 */
package app.priratro.gridbot;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(
   parameters = 0
)
public final class GridBotItem<UiEvent> implements Identifiable {
   public final int accountId;
   public final String accountName;
   public final int botId;
   public final boolean botEnabled;
   public final String botName;
   /**
    * This is the only reference field with no null check, and equals, hashCode and toString all
    * handle a null event.
    */
   public final UiEvent clickEvent;
   public final BigDecimal lowerPrice;
   public final TradingPair pair;
   public final BigDecimal priceStep;
   public final BigDecimal profit;
   public final String profitCurrency;
   public final BigDecimal profitPercent;
   /**
    * Feeds getId, which hands it to buildTag together with the item itself.
    */
   public final String tag;
   public final BigDecimal upperPrice;

   /**
    * Rejects a null for every reference parameter except clickEvent, failing with an exception
    * that names the parameter, while numeric and boolean arguments are stored as given.
    */
   public GridBotItem(String tag, int botId, String botName, int accountId, String accountName, BigDecimal profit, BigDecimal profitPercent, String profitCurrency, TradingPair pair, BigDecimal priceStep, BigDecimal upperPrice, BigDecimal lowerPrice, boolean botEnabled, UiEvent clickEvent) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(botName, "botName");
      Intrinsics.checkNotNullParameter(accountName, "accountName");
      Intrinsics.checkNotNullParameter(profit, "profit");
      Intrinsics.checkNotNullParameter(profitPercent, "profitPercent");
      Intrinsics.checkNotNullParameter(profitCurrency, "profitCurrency");
      Intrinsics.checkNotNullParameter(pair, "pair");
      Intrinsics.checkNotNullParameter(priceStep, "priceStep");
      Intrinsics.checkNotNullParameter(upperPrice, "upperPrice");
      Intrinsics.checkNotNullParameter(lowerPrice, "lowerPrice");
      this.tag = tag;
      this.botId = botId;
      this.botName = botName;
      this.accountId = accountId;
      this.accountName = accountName;
      this.profit = profit;
      this.profitPercent = profitPercent;
      this.profitCurrency = profitCurrency;
      this.pair = pair;
      this.priceStep = priceStep;
      this.upperPrice = upperPrice;
      this.lowerPrice = lowerPrice;
      this.botEnabled = botEnabled;
      this.clickEvent = clickEvent;
   }

   /**
    * Forwards to the Identifiable default implementation, passing this item as the receiver
    * alongside the given item and tag.
    */
   public <T extends Identifiable> String buildTag(T item, String tag) {
      return Identifiable.DefaultImpls.buildTag(this, item, tag);
   }

   @Override
   public String getId() {
      // Uses this item as both the receiver and the subject of buildTag, together with the stored
      // tag.
      return this.buildTag(this, this.tag);
   }

   @Override
   public boolean hasSameContentAs(Identifiable other) {
      // Content comparison is left to the interface default rather than to the equals method
      // below.
      return Identifiable.DefaultImpls.hasSameContentAs(this, other);
   }

   public final int getAccountId() {
      return this.accountId;
   }

   public final String getAccountName() {
      return this.accountName;
   }

   public final boolean isBotEnabled() {
      return this.botEnabled;
   }

   public final int getBotId() {
      return this.botId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridBotItem)) {
         return false;
      } else {
         GridBotItem that = (GridBotItem)other;
         // Fields are checked in constructor parameter order and the first mismatch returns false;
         // areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
         } else if (this.botId != that.botId) {
            return false;
         } else if (!Intrinsics.areEqual(this.botName, that.botName)) {
            return false;
         } else if (this.accountId != that.accountId) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profit, that.profit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profitPercent, that.profitPercent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profitCurrency, that.profitCurrency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pair, that.pair)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceStep, that.priceStep)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upperPrice, that.upperPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowerPrice, that.lowerPrice)) {
            return false;
         } else if (this.botEnabled != that.botEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickEvent, that.clickEvent)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getBotName() {
      return this.botName;
   }

   public final UiEvent getClickEvent() {
      return this.clickEvent;
   }

   public final BigDecimal getLowerPrice() {
      return this.lowerPrice;
   }

   @Override
   public int hashCode() {
      // Starts from the tag hash and folds in each field with multiplier 31, in the same order
      // that equals checks them; int overflow simply wraps.
      int result = this.tag.hashCode();
      result = result * 31 + Integer.hashCode(this.botId);
      result = result * 31 + this.botName.hashCode();
      result = result * 31 + Integer.hashCode(this.accountId);
      result = result * 31 + this.accountName.hashCode();
      // Two fields are folded in one statement as ((result*31 + profit hash)*31 + profitPercent
      // hash), which equals two separate steps.
      result = (result * 31 + this.profit.hashCode()) * 31 + this.profitPercent.hashCode();
      result = result * 31 + this.profitCurrency.hashCode();
      result = result * 31 + this.pair.hashCode();
      result = (result * 31 + this.priceStep.hashCode()) * 31 + this.upperPrice.hashCode();
      result = result * 31 + this.lowerPrice.hashCode();
      // The flag adds 1 when enabled and 0 when disabled; for example, a result of 10 becomes 311
      // or 310.
      result = result * 31 + (this.botEnabled ? 1 : 0);
      // A null click event contributes 0, matching equals, which accepts two nulls as equal.
      result = result * 31 + (this.clickEvent == null ? 0 : this.clickEvent.hashCode());
      return result;
   }

   public final TradingPair getPair() {
      return this.pair;
   }

   public final BigDecimal getPriceStep() {
      return this.priceStep;
   }

   public final BigDecimal getProfit() {
      return this.profit;
   }

   public final String getProfitCurrency() {
      return this.profitCurrency;
   }

   public final BigDecimal getProfitPercent() {
      return this.profitPercent;
   }

   public final BigDecimal getUpperPrice() {
      return this.upperPrice;
   }

   @Override
   public String toString() {
      // Lists every field by name, including the click event's own string form or null.
      return "GridBotItem(tag=" + this.tag + ", botId=" + this.botId + ", botName=" + this.botName + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ", profit=" + this.profit + ", profitPercent=" + this.profitPercent + ", profitCurrency=" + this.profitCurrency + ", pair=" + this.pair + ", priceStep=" + this.priceStep + ", upperPrice=" + this.upperPrice + ", lowerPrice=" + this.lowerPrice + ", botEnabled=" + this.botEnabled + ", clickEvent=" + this.clickEvent + ")";
   }
}
