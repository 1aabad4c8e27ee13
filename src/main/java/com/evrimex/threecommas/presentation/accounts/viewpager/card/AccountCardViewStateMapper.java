/*
 * Turns the account card feature state into the card's view model. That covers header fields from
 * the account, a chart line data set from the balance history, and a BalanceData block with the
 * current amount, its change since the first history entry and that change in percent. Amounts are
 * read in USD or BTC according to the state's coin selection. A missing account yields empty text
 * and false flags. The color and drawable resolvers are only handed on to chart styling.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card;

import account.card.ViewModel;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.accounts.common.CoinSelection;

import app.balance.BalanceData;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import numbers.NumberFormatter;

import trading.types.Currency2;

@StabilityInferred(parameters = 0)
public final class AccountCardViewStateMapper implements Function1<AccountCardFeature.State, ViewModel> {

    public final Function1<Integer, String> resToStr;
    public final Function1<Integer, Integer> resToColor;
    public final Function1<Integer, Drawable> resToDrawable;

    public AccountCardViewStateMapper(
            Function1<? super Integer , String> resToStr,
            Function1<? super Integer, Integer> resToColor,
            Function1<? super Integer, ? extends Drawable> resToDrawable) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(resToColor, "resToColor");
        Intrinsics.checkNotNullParameter(resToDrawable, "resToDrawable");

        // Unchecked casts narrow the wildcard parameter types so the fields can be passed on as
        // plain Function1 values.
        this.resToStr = (Function1<Integer, String>) resToStr;
        this.resToColor = (Function1<Integer, Integer>) resToColor;
        this.resToDrawable = (Function1<Integer, Drawable>) resToDrawable;
    }

    @Override
    public ViewModel invoke(AccountCardFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // With no account the key state is null, which is not EXPIRED, so a missing account counts
        // as not expired.
        boolean isApiKeyExpired =
                (state.getAccount() != null
                    ? state.getAccount().getApiKeyState()
                    : null) == Account.ApiKeyState.EXPIRED;
        // Null account names become empty text and missing chart indexes become -1. The
        // summary-exclusion and expire-soon flags are both forced off when the key has expired, so
        // at most one key warning shows.
        return new ViewModel(
                state.getAccount() != null ? state.getAccount().getLogo() : null,
                state.getAccount() != null && state.getAccount().getMarketName() != null
                        ? state.getAccount().getMarketName()
                        : "",
                state.getAccount() != null && state.getAccount().getName() != null
                        ? state.getAccount().getName()
                        : "",
                state.getStartIndex() != null ? state.getStartIndex() : -1,
                state.getEndIndex() != null ? state.getEndIndex() : -1,
                !state.getChartPoints().isEmpty(),
                buildChartData(state),
                buildBalanceData(state),
                isApiKeyExpired,
                !ExtensionsKt.booleanOrTrue(
                        (state.getAccount() != null ? state.getAccount().isIncludedInSummary() : null))
                    && !isApiKeyExpired,
                ExtensionsKt.booleanOrFalse(isExpireSoon(state)) && !isApiKeyExpired,
                isLoading(state),
                getError(state)
        );
    }

    /**
     * Account errors take precedence because listOfNotNull keeps the order and drops nulls. With
     * both errors set the account error is returned, and with neither the result is null.
     */
    public final Throwable getError(AccountCardFeature.State state) {
        List<Throwable> errors = CollectionsKt.listOfNotNull(
                new Throwable[]{state.getAccountError(), state.getBalanceError()});
        return CollectionsKt.firstOrNull(errors);
    }

    /**
     * Only account and chart loading mark the card as loading; balance state is not consulted.
     */
    public final boolean isLoading(AccountCardFeature.State state) {
        return state.isAccountLoading() || state.isChartLoading();
    }

    public final boolean isAmountLoading(AccountCardFeature.State state) {
        return false;
    }

    public final boolean isChangeLoading(AccountCardFeature.State state) {
        return false;
    }

    public final boolean isExpireSoon(AccountCardFeature.State state) {
        return (
                state.getAccount() != null
                        ? state.getAccount().getApiKeyState()
                        : null)
                    == Account.ApiKeyState.EXPIRE_SOON;
    }

    /**
     * Starts from BTC and looks for a Currency2 whose code equals the input. A miss throws
     * NoSuchElementException, which is swallowed, so null and unmatched codes leave BTC selected
     * and the input is returned as given. A code matching any currency other than USD or BTC is
     * replaced by USD's code.
     */
    public final String resolveVsCurrency(String vsCurrency) {
        Currency2 currency = Currency2.BTC;
        if (vsCurrency != null) {
            try {
                Currency2 match = null;
                for (Currency2 element : Currency2.values()) {
                    if (Intrinsics.areEqual(element.getCode(), vsCurrency)) {
                        match = element;
                        break;
                    }
                }
                if (match == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                currency = match;
            } catch (Exception e) {
                // an unknown code keeps the default currency
            }
        }


        return !CollectionsKt.listOf(Currency2.USD, Currency2.BTC).contains(currency)
                ? Currency2.USD.getCode()
                : vsCurrency;
    }

    public final BalanceData buildBalanceData(AccountCardFeature.State state) {
        return new BalanceData(
                getAmount(state),
                isAmountLoading(state),
                getBalanceChange(state),
                getChangePercent(state),
                isChangeLoading(state),
                resolveVsCurrency(state.getVsCurrency())
        );
    }

    /**
     * Returns null when no history entry has a timestamp, so the view gets no chart data. X values
     * are positions in the map's insertion order. Null amounts are skipped without closing the
     * gap, so amounts 10, null, 12 give points (0, 10) and (2, 12).
     */
    public final LineData buildChartData(AccountCardFeature.State state) {
        final Map<OffsetDateTime, BigDecimal> entries = getChartValues(state);
        final boolean isPositiveChange = isPositiveChange(state);
        if (entries.isEmpty()) {
            return null;
        }

        final List<Entry> values = new ArrayList<>();
        final List<BigDecimal> entriesValues = new ArrayList<>(entries.values());
        for (int i = 0; i < entriesValues.size(); i++) {
            final BigDecimal entry = entriesValues.get(i);
            if (entry == null) {
                continue;
            }
            values.add(new Entry(i, entry.floatValue()));
        }

        // The set gets an empty label. Its look comes from styleRoundedDataSet, which receives
        // both resolvers and whether isPositive reports the balance change as positive.
        LineDataSet set = new LineDataSet(values, "");

        ExtensionsKt.styleRoundedDataSet(
                set,
                resToColor,
                resToDrawable,
                isPositiveChange
        );
        return new LineData(set);
    }

    /**
     * Sets the baseline for the change figures: the first history entry's value in the selected
     * coin. When history is empty or that value is null, it falls back to the current amount, so
     * the change becomes current minus current.
     */
    public final BigDecimal getStartAmount(AccountCardFeature.State state) {
        final List<BalanceChartEntry> history = state.getBalanceHistory();
        final List<BalanceChartEntry> notEmptyHistory = history.isEmpty()
                ? null
                : history;

        final BalanceChartEntry start = notEmptyHistory != null
                ? CollectionsKt.first(notEmptyHistory)
                : null;

        BigDecimal value = null;
        CoinSelection coin = state.getCoinSelection();
        // Any other coin selection, including null, falls through to the exception.
        if (coin == CoinSelection.PRIMARY_COIN) {
            value = start != null ? start.getUsd() : null;
        } else if (coin == CoinSelection.BTC) {
            value = start != null ? start.getBtc() : null;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return value != null ? value : getAmount(state);
    }

    /**
     * Reads the current balance in the selected coin from the account. A missing account or value
     * goes through NumberFormatter.orZero, and callers subtract from the result directly.
     */
    public final BigDecimal getAmount(AccountCardFeature.State state) {
        CoinSelection coin = state.getCoinSelection();
        BigDecimal value;
        if (coin == CoinSelection.PRIMARY_COIN) {
            value = state.getAccount() != null ? state.getAccount().getAmountUsd() : null;
        } else if (coin == CoinSelection.BTC) {
            value = state.getAccount() != null ? state.getAccount().getAmountBtc() : null;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return NumberFormatter.orZero(value);
    }

    /**
     * Unlike getAmount, no fallback is applied, so the result may be null. buildChartData skips
     * such values.
     */
    public final BigDecimal getEntryAmount(BalanceChartEntry entry, CoinSelection coin) {
        BigDecimal value;
        if (coin == CoinSelection.PRIMARY_COIN) {
            value = entry.getUsd();
        } else if (coin == CoinSelection.BTC) {
            value = entry.getBtc();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    public final BigDecimal getBalanceChange(AccountCardFeature.State state) {
        // For example, a current 210 against a start of 200 gives 10, and getStartAmount's
        // fallback gives 0.
        return getAmount(state).subtract(getStartAmount(state));
    }

    /**
     * The quotient of change over start is shifted two decimal places to turn a fraction into a
     * percentage, then rounded to two digits. A quotient of 0.05, as for a change of 10 on 200,
     * becomes 5.
     */
    public final BigDecimal getChangePercent(AccountCardFeature.State state) {
        // mask 6: both flags take their default values
        return NumberFormatter.round(
                NumberFormatter.divide(getBalanceChange(state), getStartAmount(state))
                        .movePointRight(2),
                2,
                false,
                false,
                6,
                null
        );
    }

    public final boolean isPositiveChange(AccountCardFeature.State state) {
        return NumberFormatter.isPositive(getBalanceChange(state));
    }

    /**
     * Keeps only history entries that have a timestamp, in list order, each keyed by its timestamp
     * with its value in the selected coin. A repeated timestamp overwrites the earlier value but
     * keeps the earlier position, since LinkedHashMap keeps first insertion order.
     */
    public final Map<OffsetDateTime, BigDecimal> getChartValues(AccountCardFeature.State state) {
        List<BalanceChartEntry> withTimestamp = new ArrayList<>();
        for (BalanceChartEntry entry : state.getBalanceHistory()) {
            if (entry.getTimestamp() != null) {
                withTimestamp.add(entry);
            }
        }
        // The map is presized from the filtered count with a floor of 16 to avoid resizing while
        // it fills.
        int capacity = RangesKt.coerceAtLeast(
                MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(withTimestamp, 10)), 16);
        Map<OffsetDateTime, BigDecimal> values = new LinkedHashMap<>(capacity);
        for (BalanceChartEntry entry : withTimestamp) {
            OffsetDateTime timestamp = entry.getTimestamp();
            // The filter above already excludes null timestamps here.
            Intrinsics.checkNotNull(timestamp);
            Pair<OffsetDateTime, BigDecimal> pair = TuplesKt.to(
                    timestamp,
                    getEntryAmount(entry, state.getCoinSelection())
            );
            values.put(pair.getFirst(), pair.getSecond());
        }
        return values;
    }
}
