/*
 * Derives the summary screen's display flags, first error, profit amount and chart range from a
 * SummaryFeature.State without changing it. Account status drives most of the flags: isBlocked
 * covers accounts that are still loading or that finished loading with a failure, and the
 * disconnected and empty-state checks build on it. Currency and range codes are matched against
 * enum codes and fall back to USD and D1 when the code is null or unmatched.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import app.candles.ChartRange;
import trading.types.Currency2;

import com.evrimex.threecommas.models.statistic.SummaryStats;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import numbers.NumberFormatter;

public final class SummaryStateHelper {

    public static final boolean showsEmptyState(SummaryFeature.State state) {
        // True while accounts block the screen, or once the balance chart has loaded with no
        // entries; an empty chart that is still loading does not count.
        return isBlocked(state) || (state.isBalanceChartLoaded() && state.getBalanceChart().isEmpty());
    }

    public static final boolean isDisconnected(SummaryFeature.State state) {
        // Requires both conditions: the accounts are blocked, and per isSetupIncomplete they are
        // loaded with no account set.
        return isBlocked(state) && isSetupIncomplete(state);
    }

    public static final boolean isSetupIncomplete(SummaryFeature.State state) {
        return state.isAccountsLoaded() && state.getAccount() == null;
    }

    public static final boolean isBlocked(SummaryFeature.State state) {
        return state.isAccountsLoading() || (state.isAccountsLoadFinished() && state.getAccountsFailure() != null);
    }

    public static final boolean isPlaceholder(SummaryFeature.State state) {
        // The loader shows only while no distribution is held yet; once entries exist, a reload
        // keeps showing them.
        return state.getDistribution().isEmpty() && (state.isDistributionLoading() || state.isStatsLoading());
    }

    public static final Throwable findFirstError(SummaryFeature.State state) {
        Throwable accountsFailure = state.getAccountsFailure();
        Throwable firstError = null;

        // Account and distribution errors count only when the matching failure is also set, while
        // the balance chart error counts on its own.
        Throwable accountsError = (accountsFailure != null && state.getAccountsError() != null) ? state.getAccountsError() : null;
        Throwable distributionError = (state.getDistributionFailure() != null && state.getDistributionError() != null) ? state.getDistributionError() : null;
        // The list order sets the priority: accounts, then balance chart, then distribution. The
        // first non-null error is returned, or null when all three are null.
        Iterator it = CollectionsKt.listOf(new Throwable[]{accountsError, state.getBalanceChartError(), distributionError}).iterator();

        while (true) {
            if (!it.hasNext()) {
                break;
            }

            Object obj = it.next();
            if (obj != null) {
                firstError = (Throwable) obj;
                break;
            }
        }

        return firstError;
    }

    public static final ChartRange findIntervalByCode(String code) {
        ChartRange chartRange = ChartRange.D1;

        if (code != null) {
            try {
                for (ChartRange candidate : ChartRange.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), code)) {
                        return candidate;
                    }
                }
                // Reached when no range has the code; the catch turns this into the D1 default,
                // the same result a null code gives.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            } catch (Exception unused) {
            }
        }

        return chartRange;
    }

    public static final BigDecimal getProfitValue(SummaryFeature.State state) {
        BigDecimal amountForCurrency;
        SummaryStats summary = state.getStats();
        if (summary != null) {
            String currencyCode = state.getCurrencyCode();
            // USD is used when the code is null or matches no Currency2, because the
            // NoSuchElementException thrown below is caught and leaves this default in place.
            Currency2 currency = Currency2.USD;
            if (currencyCode != null) {
                try {
                    Currency2[] values = Currency2.values();
                    int i = 0;
                    int length = values.length;
                    while (true) {
                        if (i >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        Currency2 candidate = values[i];
                        if (Intrinsics.areEqual(candidate.getCode(), currencyCode)) {
                            currency = candidate;
                            break;
                        }
                        i++;
                    }
                } catch (Exception unused) {
                }
            }
            amountForCurrency = summary.getAmountFor(currency);
        } else {
            amountForCurrency = null;
        }
        // With no stats, the value passed here is null.
        return NumberFormatter.orZero(amountForCurrency);
    }

    /**
     * From here down, each method only forwards to one of the methods above;
     * SummaryViewStateMapper calls these names.
     */
    public static final boolean isPlaceholderState(SummaryFeature.State state) {
        return isPlaceholder(state);
    }

    public static final boolean isDisconnectedState(SummaryFeature.State state) {
        return isDisconnected(state);
    }

    public static final boolean needsSetup(SummaryFeature.State state) {
        return isSetupIncomplete(state);
    }

    public static final boolean isEmptyStateShown(SummaryFeature.State state) {
        return showsEmptyState(state);
    }

    public static final BigDecimal getProfitAmount(SummaryFeature.State state) {
        return getProfitValue(state);
    }

    public static final Throwable getFirstError(SummaryFeature.State state) {
        return findFirstError(state);
    }

    public static final ChartRange findInterval(String code) {
        return findIntervalByCode(code);
    }

}
