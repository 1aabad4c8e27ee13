/*
 * Holds an immutable snapshot of what an account card shows: market and account names, logo, its
 * position among the accounts, chart data, balance, and API key, loading and error state. Values
 * are set once in the constructor and read from the public fields or the getters. Equality and
 * hashing cover all thirteen fields, so two snapshots built from the same values compare equal and
 * produce the same hash.
 */
package account.card;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.github.mikephil.charting.data.LineData;

import kotlin.jvm.internal.Intrinsics;

import app.balance.BalanceData;

public final class ViewModel {
    public final Logo logo;
    public final String marketName;
    public final String accountName;
    /**
     * accountPosition and accountsTotal are stored as given; the constructor does no range check
     * between them.
     */
    public final int accountPosition;
    public final int accountsTotal;
    public final boolean isChartVisible;
    public final LineData chartData;
    public final BalanceData balanceData;
    public final boolean apiKeyInvalid;
    public final boolean excludedFromBalanceVisible;
    public final boolean isApiKeyUpdateRequired;
    public final boolean isLoading;
    public final Throwable error;

    /**
     * logo, chartData and error are not checked and may be null; marketName, accountName and
     * balanceData are checked below.
     */
    public ViewModel(Logo logo, String marketName, String accountName, int accountPosition, int accountsTotal,
            boolean isChartVisible, LineData chartData, BalanceData balanceData, boolean apiKeyInvalid,
            boolean excludedFromBalanceVisible, boolean isApiKeyUpdateRequired, boolean isLoading, Throwable error) {
        // Each check throws when its argument is null, naming the parameter; hashCode relies on
        // these three being non-null when it calls their hashCode directly.
        Intrinsics.checkNotNullParameter(marketName, "marketName");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(balanceData, "balanceData");
        this.logo = logo;
        this.marketName = marketName;
        this.accountName = accountName;
        this.accountPosition = accountPosition;
        this.accountsTotal = accountsTotal;
        this.isChartVisible = isChartVisible;
        this.chartData = chartData;
        this.balanceData = balanceData;
        this.apiKeyInvalid = apiKeyInvalid;
        this.excludedFromBalanceVisible = excludedFromBalanceVisible;
        this.isApiKeyUpdateRequired = isApiKeyUpdateRequired;
        this.isLoading = isLoading;
        this.error = error;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final int getAccountPosition() {
        return accountPosition;
    }

    public final int getAccountsTotal() {
        return accountsTotal;
    }

    public final boolean getApiKeyInvalid() {
        return apiKeyInvalid;
    }

    public final BalanceData getBalanceData() {
        return balanceData;
    }

    public final LineData getChartData() {
        return chartData;
    }

    public final boolean getExcludedFromBalanceVisible() {
        return excludedFromBalanceVisible;
    }

    public final Logo getLogo() {
        return logo;
    }

    public final String getMarketName() {
        return marketName;
    }

    public final boolean isApiKeyUpdateRequired() {
        return isApiKeyUpdateRequired;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // ViewModel is final, so instanceof here matches only ViewModel instances; a null argument
        // also fails it and returns false.
        if (!(o instanceof ViewModel)) {
            return false;
        }
        ViewModel other = (ViewModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable logo, chartData and error compare without separate null checks; the int and
        // boolean fields use ==.
        return Intrinsics.areEqual(logo, other.logo)
                && Intrinsics.areEqual(marketName, other.marketName)
                && Intrinsics.areEqual(accountName, other.accountName)
                && accountPosition == other.accountPosition
                && accountsTotal == other.accountsTotal
                && isChartVisible == other.isChartVisible
                && Intrinsics.areEqual(chartData, other.chartData)
                && Intrinsics.areEqual(balanceData, other.balanceData)
                && apiKeyInvalid == other.apiKeyInvalid
                && excludedFromBalanceVisible == other.excludedFromBalanceVisible
                && isApiKeyUpdateRequired == other.isApiKeyUpdateRequired
                && isLoading == other.isLoading
                && Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // fields adding 0 and booleans adding 1 or 0. For example, with a null logo the result
        // starts at 0 and becomes 0 * 31 + marketName.hashCode() on the next line; int overflow
        // simply wraps around.
        int result = logo == null ? 0 : logo.hashCode();
        result = result * 31 + marketName.hashCode();
        result = result * 31 + accountName.hashCode();
        result = result * 31 + accountPosition;
        result = result * 31 + accountsTotal;
        result = result * 31 + (isChartVisible ? 1 : 0);
        result = result * 31 + (chartData == null ? 0 : chartData.hashCode());
        result = result * 31 + balanceData.hashCode();
        result = result * 31 + (apiKeyInvalid ? 1 : 0);
        result = result * 31 + (excludedFromBalanceVisible ? 1 : 0);
        result = result * 31 + (isApiKeyUpdateRequired ? 1 : 0);
        result = result * 31 + (isLoading ? 1 : 0);
        return result * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; logo, chartData, balanceData and error appear
        // through their own toString, and nulls print as null.
        return "ViewModel(logo=" + logo + ", marketName=" + marketName + ", accountName=" + accountName
                + ", accountPosition=" + accountPosition + ", accountsTotal=" + accountsTotal
                + ", isChartVisible=" + isChartVisible + ", chartData=" + chartData + ", balanceData=" + balanceData
                + ", apiKeyInvalid=" + apiKeyInvalid + ", excludedFromBalanceVisible=" + excludedFromBalanceVisible
                + ", isApiKeyUpdateRequired=" + isApiKeyUpdateRequired + ", isLoading=" + isLoading
                + ", error=" + error + ")";
    }
}
