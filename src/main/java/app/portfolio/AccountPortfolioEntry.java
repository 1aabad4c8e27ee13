/*
 * One row of account_portfolio_entries: a per-currency entry for one account, keyed by
 * (account_id, currency_code), with prices, day changes and totals held as BigDecimal. The foreign
 * key to AccountEntity's id, with CASCADE, removes an account's rows when that account row is
 * deleted. Only currencyCode and quantity must be non-null; the constructor checks both, and the
 * DAO's read path throws on a null position to match. Instances are immutable values, and equals
 * and hashCode cover all fifteen fields.
 */
package app.portfolio;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import app.account.AccountEntity;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@Entity(
    primaryKeys = {"account_id", "currency_code"},
    tableName = "account_portfolio_entries",
    foreignKeys = {
        @ForeignKey(
            entity = AccountEntity.class,
            parentColumns = {"id"},
            childColumns = {"account_id"},
            onDelete = ForeignKey.CASCADE
        )
    }
)
@StabilityInferred(parameters = 0)
public final class AccountPortfolioEntry {
    // Part of both the primary key and the foreign key. replaceForAccount rejects a list in which
    // any item's value differs from the account being replaced.
    @ColumnInfo(name = "account_id")
    public final int accountId;
    // The second half of the primary key: inserting two entries with the same account and code
    // leaves only the later one, because the insert uses REPLACE.
    @ColumnInfo(name = "currency_code")
    public final String currencyCode;
    // A plain int that belongs to no key or constraint declared here.
    @ColumnInfo(name = "account_state_entry_id")
    public final int accountStateEntryId;

    @ColumnInfo(name = "currency_name")
    public final String currencyName;
    @ColumnInfo(name = "currency_icon")
    public final String currencyIconUrl;
    @ColumnInfo(name = "percentage")
    public final BigDecimal percentage;
    // Stored in the column named "position"; this is the only BigDecimal field that must be
    // non-null.
    @ColumnInfo(name = "position")
    public final BigDecimal quantity;
    @ColumnInfo(name = "borrowed")
    public final BigDecimal borrowed;
    // The unsuffixed "current_price" column holds the BTC price, next to current_price_usd.
    @ColumnInfo(name = "current_price")
    public final BigDecimal currentPriceBtc;
    @ColumnInfo(name = "current_price_usd")
    public final BigDecimal currentPriceUsd;
    @ColumnInfo(name = "day_change_percent")
    public final BigDecimal dayChangePercent;
    @ColumnInfo(name = "day_change_percent_usd")
    public final BigDecimal dayChangePercentUsd;
    @ColumnInfo(name = "day_change_percent_btc")
    public final BigDecimal dayChangePercentBtc;
    // Stored as btc_value and usd_value, written through the same string conversion as every other
    // decimal here.
    @ColumnInfo(name = "btc_value")
    public final BigDecimal btcTotal;
    @ColumnInfo(name = "usd_value")
    public final BigDecimal usdTotal;

    public AccountPortfolioEntry(int accountId, String currencyCode, int accountStateEntryId, String currencyName,
            String currencyIconUrl, BigDecimal percentage, BigDecimal quantity, BigDecimal borrowed,
            BigDecimal currentPriceBtc, BigDecimal currentPriceUsd, BigDecimal dayChangePercent,
            BigDecimal dayChangePercentUsd, BigDecimal dayChangePercentBtc, BigDecimal btcTotal,
            BigDecimal usdTotal) {
        // Both checks run before any field is assigned, so a null currencyCode or quantity throws
        // and no half-built entry exists.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.accountStateEntryId = accountStateEntryId;
        this.currencyName = currencyName;
        this.currencyIconUrl = currencyIconUrl;
        this.percentage = percentage;
        this.quantity = quantity;
        this.borrowed = borrowed;
        this.currentPriceBtc = currentPriceBtc;
        this.currentPriceUsd = currentPriceUsd;
        this.dayChangePercent = dayChangePercent;
        this.dayChangePercentUsd = dayChangePercentUsd;
        this.dayChangePercentBtc = dayChangePercentBtc;
        this.btcTotal = btcTotal;
        this.usdTotal = usdTotal;
    }

    public final int getAccountId() {
        return accountId;
    }

    public final int getAccountStateEntryId() {
        return accountStateEntryId;
    }

    public final BigDecimal getBorrowed() {
        return borrowed;
    }

    public final BigDecimal getBtcTotal() {
        return btcTotal;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountPortfolioEntry)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so entries that differ only in 1.0 versus 1.00 in
        // any decimal field are not equal.
        AccountPortfolioEntry entry = (AccountPortfolioEntry) other;
        if (accountId != entry.accountId) {
            return false;
        }
        // areEqual is a null-safe equals; for the nullable fields two nulls compare equal.
        if (!Intrinsics.areEqual(currencyCode, entry.currencyCode)) {
            return false;
        }
        if (accountStateEntryId != entry.accountStateEntryId) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyName, entry.currencyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyIconUrl, entry.currencyIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(percentage, entry.percentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(quantity, entry.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(borrowed, entry.borrowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPriceBtc, entry.currentPriceBtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPriceUsd, entry.currentPriceUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(dayChangePercent, entry.dayChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(dayChangePercentUsd, entry.dayChangePercentUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(dayChangePercentBtc, entry.dayChangePercentBtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(btcTotal, entry.btcTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(usdTotal, entry.usdTotal)) {
            return false;
        }
        return true;
    }

    public final String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public final String getCurrencyName() {
        return currencyName;
    }

    public final BigDecimal getCurrentPriceBtc() {
        return currentPriceBtc;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, multiplying by 31 at each step, and int
        // overflow simply wraps. For accountId 1, code hash h and accountStateEntryId 2, the first
        // step is ((1*31 + h)*31 + 2)*31. currencyCode and quantity are hashed without a null
        // check because the constructor guarantees them.
        int result = ((accountId * 31 + currencyCode.hashCode()) * 31 + accountStateEntryId) * 31;
        result = (result + (currencyName == null ? 0 : currencyName.hashCode())) * 31;
        result = (result + (currencyIconUrl == null ? 0 : currencyIconUrl.hashCode())) * 31;
        result = ((result + (percentage == null ? 0 : percentage.hashCode())) * 31 + quantity.hashCode()) * 31;
        result = (result + (borrowed == null ? 0 : borrowed.hashCode())) * 31;
        result = (result + (currentPriceBtc == null ? 0 : currentPriceBtc.hashCode())) * 31;
        result = (result + (currentPriceUsd == null ? 0 : currentPriceUsd.hashCode())) * 31;
        result = (result + (dayChangePercent == null ? 0 : dayChangePercent.hashCode())) * 31;
        result = (result + (dayChangePercentUsd == null ? 0 : dayChangePercentUsd.hashCode())) * 31;
        result = (result + (dayChangePercentBtc == null ? 0 : dayChangePercentBtc.hashCode())) * 31;
        result = (result + (btcTotal == null ? 0 : btcTotal.hashCode())) * 31;
        return result + (usdTotal == null ? 0 : usdTotal.hashCode());
    }

    public final BigDecimal getCurrentPriceUsd() {
        return currentPriceUsd;
    }

    public final BigDecimal getDayChangePercent() {
        return dayChangePercent;
    }

    public final BigDecimal getDayChangePercentBtc() {
        return dayChangePercentBtc;
    }

    public final BigDecimal getDayChangePercentUsd() {
        return dayChangePercentUsd;
    }

    public final BigDecimal getPercentage() {
        return percentage;
    }

    public final BigDecimal getQuantity() {
        return quantity;
    }

    public final BigDecimal getUsdTotal() {
        return usdTotal;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with decimals shown through BigDecimal.toString.
        return "AccountPortfolioEntryEntity(accountId=" + accountId + ", currencyCode=" + currencyCode
                + ", accountStateEntryId=" + accountStateEntryId + ", currencyName=" + currencyName
                + ", currencyIconUrl=" + currencyIconUrl + ", percentage=" + percentage + ", quantity=" + quantity
                + ", borrowed=" + borrowed + ", currentPriceBtc=" + currentPriceBtc + ", currentPriceUsd="
                + currentPriceUsd + ", dayChangePercent=" + dayChangePercent + ", dayChangePercentUsd="
                + dayChangePercentUsd + ", dayChangePercentBtc=" + dayChangePercentBtc + ", btcTotal=" + btcTotal
                + ", usdTotal=" + usdTotal + ")";
    }
}
