/*
 * Room entity for one row of summary_account_portfolio_entries: per account and currency it holds
 * currency name and icon, percentage, quantity, BTC and USD prices, three day-change values and
 * two totals, all numbers as BigDecimal. The constructor rejects null for three fields and accepts
 * null for the rest; equals, hashCode and toString cover all thirteen fields in declaration order.
 */
package db.portfolio;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import app.summary.AccountSummaryEntity;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * The composite primary key allows one row per account and currency code, and the foreign key ties
 * account_id to AccountSummaryEntity.id, so deleting that parent row deletes its entries through
 * ON DELETE CASCADE.
 */
@StabilityInferred( parameters = 0 )
@Entity(
        tableName = "summary_account_portfolio_entries",
        primaryKeys = { "account_id", "currency_code" },
        foreignKeys = {
            @ForeignKey(
                    entity  = AccountSummaryEntity.class,
                    parentColumns = { "id" },
                    childColumns = { "account_id" },
                    onDelete     = ForeignKey.CASCADE
            )
        }
    )
public final class SummaryAccountPortfolioEntryEntity {
    // Part of both the primary key and the foreign key, so an insert needs a matching
    // AccountSummaryEntity id.
    @ColumnInfo(name = "account_id")
     public final String accountId;
    @ColumnInfo(name = "currency_code")
     public final String currencyCode;
    // currencyName and currencyIconUrl may be null; the icon field maps to column currency_icon.
    @ColumnInfo(name = "currency_name")
     public final String currencyName;
    @ColumnInfo(name = "currency_icon")
     public final String currencyIconUrl;
    @ColumnInfo(name = "percentage")
     public final BigDecimal percentage;
    // quantity is the only column outside the key that cannot be null.
    @ColumnInfo(name = "quantity")
     public final BigDecimal quantity;
    // Stored in column current_price, not a BTC-named column, so queries must use that name.
    @ColumnInfo(name = "current_price")
     public final BigDecimal currentPriceBtc;
    @ColumnInfo(name = "current_price_usd")
     public final BigDecimal currentPriceUsd;
    // The three day-change values are separate nullable columns, and equals compares each on its
    // own.
    @ColumnInfo(name = "day_change_percent")
     public final BigDecimal dayChangePercent;
    @ColumnInfo(name = "day_change_percent_usd")
     public final BigDecimal dayChangePercentUsd;
    @ColumnInfo(name = "day_change_percent_btc")
     public final BigDecimal dayChangePercentBtc;
    // btcTotal and usdTotal map to columns btc_value and usd_value.
    @ColumnInfo(name = "btc_value")
     public final BigDecimal btcTotal;
    @ColumnInfo(name = "usd_value")
     public final BigDecimal usdTotal;

    public SummaryAccountPortfolioEntryEntity( String accountId,  String currencyCode,  String currencyName,  String currencyIconUrl,  BigDecimal percentage,  BigDecimal quantity,  BigDecimal currentPriceBtc,  BigDecimal currentPriceUsd,  BigDecimal dayChangePercent,  BigDecimal dayChangePercentUsd,  BigDecimal dayChangePercentBtc,  BigDecimal btcTotal,  BigDecimal usdTotal) {
         // Only accountId, currencyCode and quantity are checked; Intrinsics throws at once if one
         // is null, while the other ten parameters may be null.
         Intrinsics.checkNotNullParameter(accountId, "accountId");
         Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
         Intrinsics.checkNotNullParameter(quantity, "quantity");
         this.accountId = accountId;
         this.currencyCode = currencyCode;
         this.currencyName = currencyName;
         this.currencyIconUrl = currencyIconUrl;
         this.percentage = percentage;
         this.quantity = quantity;
         this.currentPriceBtc = currentPriceBtc;
         this.currentPriceUsd = currentPriceUsd;
         this.dayChangePercent = dayChangePercent;
         this.dayChangePercentUsd = dayChangePercentUsd;
         this.dayChangePercentBtc = dayChangePercentBtc;
         this.btcTotal = btcTotal;
         this.usdTotal = usdTotal;
      }

     // Getters return the stored references; String and BigDecimal are immutable, so callers
     // cannot change the stored values through them.
     public final String getAccountId() {
         return this.accountId;
      }

     public final BigDecimal getBtcTotal() {
         return this.btcTotal;
      }

     public final String getCurrencyCode() {
         return this.currencyCode;
      }

     public final String getCurrencyIconUrl() {
         return this.currencyIconUrl;
      }

     public final String getCurrencyName() {
         return this.currencyName;
      }

     @Override
     public boolean equals(Object other) {
         // The identity check returns before any field comparison; the class is final, so no
         // subclass can reach the cast.
         if(this == other) {
            return true;
         } else if(!(other instanceof SummaryAccountPortfolioEntryEntity)) {
            return false;
         } else {
            SummaryAccountPortfolioEntryEntity that = (SummaryAccountPortfolioEntryEntity) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // BigDecimal scale matters: 1.0 and 1.00 compare unequal.
            if(!Intrinsics.areEqual(this.accountId, that.accountId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) {
               return false;
            } else if(!Intrinsics.areEqual(this.currencyName, that.currencyName)) {
               return false;
            } else if(!Intrinsics.areEqual(this.currencyIconUrl, that.currencyIconUrl)) {
               return false;
            } else if(!Intrinsics.areEqual(this.percentage, that.percentage)) {
               return false;
            } else if(!Intrinsics.areEqual(this.quantity, that.quantity)) {
               return false;
            } else if(!Intrinsics.areEqual(this.currentPriceBtc, that.currentPriceBtc)) {
               return false;
            } else if(!Intrinsics.areEqual(this.currentPriceUsd, that.currentPriceUsd)) {
               return false;
            } else if(!Intrinsics.areEqual(this.dayChangePercent, that.dayChangePercent)) {
               return false;
            } else if(!Intrinsics.areEqual(this.dayChangePercentUsd, that.dayChangePercentUsd)) {
               return false;
            } else if(!Intrinsics.areEqual(this.dayChangePercentBtc, that.dayChangePercentBtc)) {
               return false;
            } else if(!Intrinsics.areEqual(this.btcTotal, that.btcTotal)) {
               return false;
            } else if(!Intrinsics.areEqual(this.usdTotal, that.usdTotal)) {
               return false;
            } else {
               return true;
            }
         }
      }

     public final BigDecimal getCurrentPriceBtc() {
         return this.currentPriceBtc;
      }

     public final BigDecimal getCurrentPriceUsd() {
         return this.currentPriceUsd;
      }

     public final BigDecimal getDayChangePercent() {
         return this.dayChangePercent;
      }

     @Override
     public int hashCode() {
         // Uses the 31-multiplier scheme over the same thirteen fields as equals, with null
         // counting as 0; with accountId "a" (hash 97) and currencyCode "b" (hash 98) this step
         // gives (97*31+98)*31 = 96255.
         int result = (this.accountId.hashCode() * 31 + this.currencyCode.hashCode()) * 31;
         result = (result + (this.currencyName == null ? 0 : this.currencyName.hashCode())) * 31;
         result = (result + (this.currencyIconUrl == null ? 0 : this.currencyIconUrl.hashCode())) * 31;
         // quantity is hashed without a null check, like the key fields, because the constructor
         // forbids null, and it is folded in right after percentage to keep the order of equals.
         result = ((result + (this.percentage == null ? 0 : this.percentage.hashCode())) * 31 + this.quantity.hashCode()) * 31;
         result = (result + (this.currentPriceBtc == null ? 0 : this.currentPriceBtc.hashCode())) * 31;
         result = (result + (this.currentPriceUsd == null ? 0 : this.currentPriceUsd.hashCode())) * 31;
         result = (result + (this.dayChangePercent == null ? 0 : this.dayChangePercent.hashCode())) * 31;
         result = (result + (this.dayChangePercentUsd == null ? 0 : this.dayChangePercentUsd.hashCode())) * 31;
         result = (result + (this.dayChangePercentBtc == null ? 0 : this.dayChangePercentBtc.hashCode())) * 31;
         result = (result + (this.btcTotal == null ? 0 : this.btcTotal.hashCode())) * 31;
         return result + (this.usdTotal == null ? 0 : this.usdTotal.hashCode());
      }

     public final BigDecimal getDayChangePercentBtc() {
         return this.dayChangePercentBtc;
      }

     public final BigDecimal getDayChangePercentUsd() {
         return this.dayChangePercentUsd;
      }

     public final BigDecimal getPercentage() {
         return this.percentage;
      }

     public final BigDecimal getQuantity() {
         return this.quantity;
      }

     public final BigDecimal getUsdTotal() {
         return this.usdTotal;
      }

     @Override
     public String toString() {
         // Prints every field, with null values shown as the text null.
         return "SummaryAccountPortfolioEntryEntity(accountId=" + this.accountId + ", currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", currencyIconUrl=" + this.currencyIconUrl + ", percentage=" + this.percentage + ", quantity=" + this.quantity + ", currentPriceBtc=" + this.currentPriceBtc + ", currentPriceUsd=" + this.currentPriceUsd + ", dayChangePercent=" + this.dayChangePercent + ", dayChangePercentUsd=" + this.dayChangePercentUsd + ", dayChangePercentBtc=" + this.dayChangePercentBtc + ", btcTotal=" + this.btcTotal + ", usdTotal=" + this.usdTotal + ')';
      }
   }
