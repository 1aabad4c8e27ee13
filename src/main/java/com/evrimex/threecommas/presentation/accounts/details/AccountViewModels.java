/*
 * Turns the account detail screen's feature state into display models, and turns its user events
 * into feature wishes. EventToWish maps each AccountViewEvent to one AccountViewFeature.Wish.
 * AccountViewModelMapper.invoke reads a State once per render and builds a ViewModel from nested
 * models for the toolbar, status message, balance, empty-balance panel, quote and interval
 * selectors, pie and line charts, and the asset list. The mapper's only fields are its two
 * injected text functions, so every figure is recomputed from the State; getBalance and
 * buildBalanceMessage, for example, run several times per invoke. The comparators in this package
 * order the asset rows that buildAssetList produces.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import app.candles.CandleInterval;
import app.candles.ChartRange;
import app.accounts.common.CoinSelection;
import trading.types.Currency2;
import ui.form.MessageType;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import numbers.NumberFormatter;
import app.portfolio2.PortfolioItem;
import app.format.PriceFormatter;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.PortfolioEntry;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.statistic.SummaryStats;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.github.mikephil.charting.utils.ColorTemplate;

import commas.api.network.exceptions.net.InvalidApiKeyException;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holder for the screen's enums, event types, display models and the two function objects that
 * link feature state to the view; it has no instance state of its own.
 */
@StabilityInferred(parameters = 0)
public final class AccountViewModels {
    public static final Companion Companion = new Companion(null);
    // Intervals for which summary accounts take their figures from the summary stats
    public static final List<ChartRange> defaultIntervals = CollectionsKt.listOf(new ChartRange[]{ChartRange.D1, ChartRange.D7, ChartRange.D30});

    /**
     * Static accessor that getBalance, getBalanceChange and getBalanceChangePercent call to decide
     * whether a summary account reads its figures from the summary stats.
     */
    public static final List getDefaultIntervals() {
        return defaultIntervals;
    }

    /**
     * Sort keys for the asset list; buildAssetList switches on the State's value, and
     * AssetsViewModel reports it back to the view together with the direction flag.
     */
    public enum SortingParam {
        NAME,
        PRICE,
        AMOUNT;

        SortingParam() {}

        /**
         * Builds a new array in declaration order on each call, so a caller may change the array
         * without touching the enum.
         */
        public static final SortingParam[] allValues() {
            return new SortingParam[]{NAME, PRICE, AMOUNT};
        }
    }

    /**
     * Asset list section of the screen; items come from buildAssetItems and are either sorted
     * asset rows, thirteen loader placeholders, a single ErrorItem or nothing.
     */
    @StabilityInferred(parameters = 0)
    public static final class AssetsViewModel {
        /**
         * Holds PortfolioItem rows, LoaderItem placeholders or an ErrorItem, all behind the
         * Identifiable type the list adapter receives.
         */
        public final List<Identifiable> items;
        public final SortingParam sorting;
        public final boolean sortingDesc;
        /**
         * User's hide-small-balances choice as stored in the State; buildAssetList filters only
         * when this is true and hideSmallBalancesVisible is also true.
         */
        public final boolean smallBalancesHidden;
        /**
         * Whether the toggle is offered at all, from isHideSmallBalancesVisible: true only when at
         * least one asset is under 10 USD and at least one is at or over it.
         */
        public final boolean hideSmallBalancesVisible;
        /**
         * Assets loading error from the State; it can be set while items still shows assets,
         * because buildAssetItems prefers a non-empty asset list over the error row.
         */
        public final Throwable error;

        public AssetsViewModel(List<? extends Identifiable> items, SortingParam sorting, boolean sortingDesc, boolean smallBalancesHidden, boolean hideSmallBalancesVisible, Throwable error) {
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(sorting, "sorting");
            // The cast only narrows the wildcard type; the caller's list is stored as is, without
            // a copy.
            this.items = (List<Identifiable>) items;
            this.sorting = sorting;
            this.sortingDesc = sortingDesc;
            this.smallBalancesHidden = smallBalancesHidden;
            this.hideSmallBalancesVisible = hideSmallBalancesVisible;
            this.error = error;
        }

        public final boolean getHideSmallBalancesVisible() {
            return hideSmallBalancesVisible;
        }

        public final List<Identifiable> getItems() {
            return items;
        }

        public final boolean getSmallBalancesHidden() {
            return smallBalancesHidden;
        }

        public final SortingParam getSorting() {
            return sorting;
        }

        public final boolean getSortingDesc() {
            return sortingDesc;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AssetsViewModel)) {
                return false;
            }
            AssetsViewModel that = (AssetsViewModel) other;
            return Intrinsics.areEqual(items, that.items) && sorting == that.sorting && sortingDesc == that.sortingDesc
                    && smallBalancesHidden == that.smallBalancesHidden && hideSmallBalancesVisible == that.hideSmallBalancesVisible
                    && Intrinsics.areEqual(error, that.error);
        }

        @Override
        public int hashCode() {
            // Folds fields in equals order with the usual 31 multiplier, so models that are equal
            // hash the same; a null error adds 0.
            int result = items.hashCode();
            result = result * 31 + sorting.hashCode();
            result = result * 31 + (sortingDesc ? 1 : 0);
            result = result * 31 + (smallBalancesHidden ? 1 : 0);
            result = result * 31 + (hideSmallBalancesVisible ? 1 : 0);
            return result * 31 + (error == null ? 0 : error.hashCode());
        }

        @Override
        public String toString() {
            return "AssetsViewModel(items=" + items + ", sorting=" + sorting + ", sortingDesc=" + sortingDesc + ", smallBalancesHidden=" + smallBalancesHidden
                    + ", hideSmallBalancesVisible=" + hideSmallBalancesVisible + ", error=" + error + ")";
        }
    }

    /**
     * Headline balance block; invoke fills balance, change and changePercent through getBalance,
     * getBalanceChange and getBalanceChangePercent, which return zero instead of null when data is
     * missing.
     */
    @StabilityInferred(parameters = 0)
    public static final class BalanceViewModel {
        public final BigDecimal balance;
        /**
         * From isBalanceLoading: true only while the account loads and no account object is in the
         * State yet, so a reload over a shown account keeps the old figure.
         */
        public final boolean balanceLoading;
        public final BigDecimal change;
        public final BigDecimal changePercent;
        /**
         * From isChangeLoading: true while stats load and the computed change is still zero, so a
         * non-zero change stays on screen during a reload.
         */
        public final boolean changeLoading;
        /**
         * Quote code from resolveQuoteCode for the primary coin code; for example "EUR" becomes
         * "USD" unless EUR is the primary coin.
         */
        public final String vsCurrency;
        /**
         * invoke passes the account loading error here only when the State has no account, so an
         * error after a successful load does not replace the shown balance.
         */
        public final Throwable error;

        public BalanceViewModel(BigDecimal balance, boolean balanceLoading, BigDecimal change, BigDecimal changePercent, boolean changeLoading, String vsCurrency, Throwable error) {
            Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
            this.balance = balance;
            this.balanceLoading = balanceLoading;
            this.change = change;
            this.changePercent = changePercent;
            this.changeLoading = changeLoading;
            this.vsCurrency = vsCurrency;
            this.error = error;
        }

        public final BigDecimal getBalance() {
            return balance;
        }

        public final boolean getBalanceLoading() {
            return balanceLoading;
        }

        public final BigDecimal getChange() {
            return change;
        }

        public final boolean getChangeLoading() {
            return changeLoading;
        }

        public final BigDecimal getChangePercent() {
            return changePercent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BalanceViewModel)) {
                return false;
            }
            BalanceViewModel that = (BalanceViewModel) other;
            return Intrinsics.areEqual(balance, that.balance) && balanceLoading == that.balanceLoading
                    && Intrinsics.areEqual(change, that.change) && Intrinsics.areEqual(changePercent, that.changePercent)
                    && changeLoading == that.changeLoading && Intrinsics.areEqual(vsCurrency, that.vsCurrency)
                    && Intrinsics.areEqual(error, that.error);
        }

        public final Throwable getError() {
            return error;
        }

        public final String getVsCurrency() {
            return vsCurrency;
        }

        @Override
        public int hashCode() {
            // Nullable BigDecimal fields add 0 when null; BigDecimal hashing depends on scale,
            // matching its equals, under which 1.0 and 1.00 differ.
            int result = balance == null ? 0 : balance.hashCode();
            result = result * 31 + (balanceLoading ? 1 : 0);
            result = result * 31 + (change == null ? 0 : change.hashCode());
            result = result * 31 + (changePercent == null ? 0 : changePercent.hashCode());
            result = result * 31 + (changeLoading ? 1 : 0);
            result = result * 31 + vsCurrency.hashCode();
            return result * 31 + (error != null ? error.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "BalanceViewModel(balance=" + balance + ", balanceLoading=" + balanceLoading + ", change=" + change + ", changePercent=" + changePercent
                    + ", changeLoading=" + changeLoading + ", vsCurrency=" + vsCurrency + ", error=" + error + ")";
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fixed chart colours keyed by currency code; toPieEntries asks fromCode for an entry's colour
     * and, when getColor returns null, takes a colour from the palette by slice position instead.
     */
    public enum AssetColor {
        BTC("BTC", ColorTemplate.rgb("F79E3D")),
        WBTC("WBTC", ColorTemplate.rgb("F79E3D")),
        ETH("ETH", ColorTemplate.rgb("A28F85")),
        BNB("BNB", ColorTemplate.rgb("F1C40F")),
        DAI("DAI", ColorTemplate.rgb("F1C40F")),
        DOGE("DOGE", ColorTemplate.rgb("EE7841")),
        ETC("ETC", ColorTemplate.rgb("16A085")),
        XRP("XRP", ColorTemplate.rgb("29334D")),
        LINK("LINK", ColorTemplate.rgb("29334D")),
        BCH("BCH", ColorTemplate.rgb("EE7841")),
        TRX("TRX", ColorTemplate.rgb("96281B")),
        DOT("DOT", ColorTemplate.rgb("EA2027")),
        UNI("UNI", ColorTemplate.rgb("E74C3C")),
        ADA("ADA", ColorTemplate.rgb("485675")),
        LTC("LTC", ColorTemplate.rgb("75706B")),
        NEO("NEO", ColorTemplate.rgb("4DA664")),
        XLM("XLM", ColorTemplate.rgb("7F8C8D")),
        EOS("EOS", ColorTemplate.rgb("67809F")),
        XMR("XMR", ColorTemplate.rgb("F7C23E")),
        DASH("DASH", ColorTemplate.rgb("2F6CAD")),
        XEM("XEM", ColorTemplate.rgb("6ABB72")),
        MKR("MKR", ColorTemplate.rgb("6ABB72")),
        USD("USD", ColorTemplate.rgb("1BA39C")),
        USDT("USDT", ColorTemplate.rgb("1BA39C")),
        USDC("USDC", ColorTemplate.rgb("1BA39C")),
        BUSD("BUSD", ColorTemplate.rgb("1BA39C")),
        USDX("USDX", ColorTemplate.rgb("1BA39C")),
        EUR("EUR", ColorTemplate.rgb("3ABB9D")),
        RUB("RUB", ColorTemplate.rgb("3ABB9D")),
        /**
         * Its code is lower-case "other", the same label mergeOtherEntries gives the merged slice,
         * so that slice resolves to this constant's fixed colour.
         */
        OTHER("other", ColorTemplate.rgb("AAAAAA")),
        /**
         * The result of fromCode for codes it does not match; its null colour makes toPieEntries
         * fall back to the palette.
         */
        COLORLESS("", null);

        public static final Companion Companion = new Companion(null);
        /**
         * Exact code fromCode compares against; case matters.
         */
        public final String code;
        /**
         * Packed colour int from ColorTemplate.rgb, or null for COLORLESS.
         */
        public final Integer color;

        AssetColor(String code, Integer color) {
            this.code = code;
            this.color = color;
        }

        /**
         * New array in declaration order on each call, mirroring values().
         */
        public static final AssetColor[] allValues() {
            return new AssetColor[]{BTC, WBTC, ETH, BNB, DAI, DOGE, ETC, XRP, LINK, BCH, TRX, DOT, UNI, ADA, LTC, NEO, XLM,
                    EOS, XMR, DASH, XEM, MKR, USD, USDT, USDC, BUSD, USDX, EUR, RUB, OTHER, COLORLESS};
        }

        public final Integer getColor() {
            return color;
        }

        public final String getCode() {
            return code;
        }

        public static final class Companion {
            public Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            // Unknown codes get no color
            public final AssetColor fromCode(String currencyCode) {
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                // Scans in declaration order with Intrinsics.areEqual, so the match is
                // case-sensitive: "btc" finds no constant and ends in COLORLESS.
                for (AssetColor assetColor : AssetColor.values()) {
                    if (Intrinsics.areEqual(assetColor.getCode(), currencyCode)) {
                        return assetColor;
                    }
                }
                return AssetColor.COLORLESS;
            }
        }
    }

    /**
     * Panel shown instead of the balance when it is zero; invoke makes it visible only when the
     * balance is zero and the account allows deposits, and always passes false for
     * buyCryptoVisible.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmptyBalanceViewModel {
        /**
         * Resource text formatted with the exchange name through getString.
         */
        public final String message;
        public final boolean buyCryptoVisible;
        /**
         * Mirrors the account's deposit availability, the same flag that gates visibility.
         */
        public final boolean depositVisible;
        public final boolean visible;

        public EmptyBalanceViewModel(String message, boolean buyCryptoVisible, boolean depositVisible, boolean visible) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.buyCryptoVisible = buyCryptoVisible;
            this.depositVisible = depositVisible;
            this.visible = visible;
        }

        public final boolean getBuyCryptoVisible() {
            return buyCryptoVisible;
        }

        public final boolean getDepositVisible() {
            return depositVisible;
        }

        public final String getMessage() {
            return message;
        }

        public final boolean getVisible() {
            return visible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyBalanceViewModel)) {
                return false;
            }
            EmptyBalanceViewModel that = (EmptyBalanceViewModel) other;
            return Intrinsics.areEqual(message, that.message) && buyCryptoVisible == that.buyCryptoVisible
                    && depositVisible == that.depositVisible && visible == that.visible;
        }

        @Override
        public int hashCode() {
            int result = message.hashCode();
            result = result * 31 + (buyCryptoVisible ? 1 : 0);
            result = result * 31 + (depositVisible ? 1 : 0);
            return result * 31 + (visible ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EmptyBalanceViewModel(message=" + message + ", buyCryptoVisible=" + buyCryptoVisible + ", depositVisible=" + depositVisible
                    + ", visible=" + visible + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EventToWish implements Function1<AccountViewEvent, AccountViewFeature.Wish> {
        @Override
        public AccountViewFeature.Wish invoke(AccountViewEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            AccountViewFeature.Wish wish;
            if (event instanceof AccountViewEvent.ViewCreated) {
                AccountViewEvent.ViewCreated viewCreated = (AccountViewEvent.ViewCreated) event;
                // Carries the navigation data and the possibly null saved Bundle into Init.
                wish = new AccountViewFeature.Wish.Init(viewCreated.getNavData(), viewCreated.getSavedState());
            } else if (event instanceof AccountViewEvent.StatsCurrencyCoin) {
                // Passes the chosen CoinSelection through unchanged; invoke later turns the
                // available selections into quote codes.
                wish = new AccountViewFeature.Wish.SelectVsCurrency(((AccountViewEvent.StatsCurrencyCoin) event).getType());
            } else if (event instanceof AccountViewEvent.IntervalChanged) {
                String code = ((AccountViewEvent.IntervalChanged) event).getInterval();
                // Unknown interval codes fall back to D1
                ChartRange interval = ChartRange.D1;
                // IntervalChanged rejects a null interval in its constructor, so this guard always
                // passes for events built through it; a code equal to no ChartRange code leaves D1
                // in place.
                if (code != null) {
                    for (ChartRange range : ChartRange.values()) {
                        if (Intrinsics.areEqual(range.getCode(), code)) {
                            interval = range;
                            break;
                        }
                    }
                }
                wish = new AccountViewFeature.Wish.SelectInterval(interval);
            } else if (event instanceof AccountViewEvent.PieChartValueHighlighted) {
                // The only event whose code may be null; the code goes through unchanged, and a
                // null highlighted asset in the State makes getPieHighlighted return null.
                wish = new AccountViewFeature.Wish.HighlightPieChartAsset(((AccountViewEvent.PieChartValueHighlighted) event).getCode());
            } else if (event instanceof AccountViewEvent.LineChartValueHighlighted) {
                wish = new AccountViewFeature.Wish.ToggleLineChartAsset(((AccountViewEvent.LineChartValueHighlighted) event).getCode());
            } else if (event instanceof AccountViewEvent.SortingParamClicked) {
                wish = new AccountViewFeature.Wish.SelectSortingParam(((AccountViewEvent.SortingParamClicked) event).getParam());
            } else if (event instanceof AccountViewEvent.ScreenRefreshed) {
                // ErrorItem rows built by buildAssetItems emit ScreenRefreshed as their retry
                // event, so a tap on the error row reloads the same way as pull-to-refresh.
                wish = AccountViewFeature.Wish.Reload.INSTANCE;
            } else if (event instanceof AccountViewEvent.SortDirectionClicked) {
                // A null parameter keeps the current one, so only the direction flips.
                wish = new AccountViewFeature.Wish.SelectSortingParam(null);
            } else if (event instanceof AccountViewEvent.StatsTabSelected) {
                wish = new AccountViewFeature.Wish.SelectTab(((AccountViewEvent.StatsTabSelected) event).getTab());
            } else if (event instanceof AccountViewEvent.CurrencyClicked) {
                wish = new AccountViewFeature.Wish.OpenCurrencyActions(((AccountViewEvent.CurrencyClicked) event).getCode());
            } else if (event instanceof AccountViewEvent.MessageClicked) {
                // The message banner is clickable only when the account error is an
                // InvalidApiKeyException, so this wish comes from that case.
                wish = AccountViewFeature.Wish.UpdateApiKey.INSTANCE;
            } else if (event instanceof AccountViewEvent.EditNameClicked) {
                wish = AccountViewFeature.Wish.EditClicked.INSTANCE;
            } else if (event instanceof AccountViewEvent.CancelNameEditClicked) {
                // Skip is shared by the cancel-name, fast-convert and buy-crypto events, which
                // this translator does not turn into any other wish.
                wish = AccountViewFeature.Wish.Skip.INSTANCE;
            } else if (event instanceof AccountViewEvent.ApplyNameClicked) {
                wish = new AccountViewFeature.Wish.SetAccountName(((AccountViewEvent.ApplyNameClicked) event).getName());
            } else if (event instanceof AccountViewEvent.SellAllToClicked) {
                wish = new AccountViewFeature.Wish.SellAllCoins(((AccountViewEvent.SellAllToClicked) event).getCurrency());
            } else if (event instanceof AccountViewEvent.FastConvertClicked) {
                wish = AccountViewFeature.Wish.Skip.INSTANCE;
            } else if (event instanceof AccountViewEvent.SmallDepositClicked) {
                // The small-deposit button and the regular deposit action lead to the same
                // DepositClicked wish.
                wish = AccountViewFeature.Wish.DepositClicked.INSTANCE;
            } else if (event instanceof AccountViewEvent.BackClicked) {
                wish = AccountViewFeature.Wish.Back.INSTANCE;
            } else if (event instanceof AccountViewEvent.DepositClicked) {
                wish = AccountViewFeature.Wish.DepositClicked.INSTANCE;
            } else if (event instanceof AccountViewEvent.BuyCryptoClicked) {
                wish = AccountViewFeature.Wish.Skip.INSTANCE;
            } else {
                // Last possible subclass; anything else falls through to the exception.
                if (!(event instanceof AccountViewEvent.HideSmallBalancesClicked)) {
                    throw new NoWhenBranchMatchedException();
                }
                wish = AccountViewFeature.Wish.ToggleHideSmallBalances.INSTANCE;
            }
            return wish;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LineChartViewModel {
        /**
         * Balance points in the chart data's order, one per timestamp, from getBalanceChartPoints.
         */
        public final Map<OffsetDateTime, BigDecimal> balances;
        /**
         * Up to five leading pie codes, excluding "other", each mapped to whether the State lists
         * it as highlighted.
         */
        public final Map<String, Boolean> comparableAssets;
        /**
         * Per-asset series taken as is from the State, keyed by asset code.
         */
        public final Map<String, Map<OffsetDateTime, BigDecimal>> assetsCharts;
        /**
         * Per-asset loading flags from the State, keyed like assetsCharts.
         */
        public final Map<String, Boolean> assetsChartsProgress;
        /**
         * True only when the balance change is strictly above zero; a zero or negative change
         * counts as not up.
         */
        public final boolean balanceUp;
        /**
         * invoke always passes CandleInterval.D1 here, whatever interval is selected.
         */
        public final CandleInterval chartDataInterval;
        /**
         * From isStatsLoading: account or balance chart still loading.
         */
        public final boolean isLoading;
        public final boolean isVisible;

        public LineChartViewModel(Map<OffsetDateTime, ? extends BigDecimal> balances, Map<String, Boolean> comparableAssets,
                Map<String, ? extends Map<OffsetDateTime, ? extends BigDecimal>> assetsCharts,
                Map<String, Boolean> assetsChartsProgress, boolean balanceUp, CandleInterval chartDataInterval, boolean isLoading, boolean isVisible) {
            Intrinsics.checkNotNullParameter(balances, "balances");
            Intrinsics.checkNotNullParameter(comparableAssets, "comparableAssets");
            Intrinsics.checkNotNullParameter(assetsCharts, "assetsCharts");
            Intrinsics.checkNotNullParameter(assetsChartsProgress, "assetsChartsProgress");
            Intrinsics.checkNotNullParameter(chartDataInterval, "chartDataInterval");
            // These unchecked casts only drop wildcard bounds; the caller's maps are stored as is.
            this.balances = (Map<OffsetDateTime, BigDecimal>) balances;
            this.comparableAssets = comparableAssets;
            this.assetsCharts = (Map<String, Map<OffsetDateTime, BigDecimal>>) (Map) assetsCharts;
            this.assetsChartsProgress = assetsChartsProgress;
            this.balanceUp = balanceUp;
            this.chartDataInterval = chartDataInterval;
            this.isLoading = isLoading;
            this.isVisible = isVisible;
        }

        public final Map<String, Map<OffsetDateTime, BigDecimal>> getAssetsCharts() {
            return assetsCharts;
        }

        public final Map<String, Boolean> getAssetsChartsProgress() {
            return assetsChartsProgress;
        }

        public final boolean getBalanceUp() {
            return balanceUp;
        }

        public final Map<OffsetDateTime, BigDecimal> getBalances() {
            return balances;
        }

        public final CandleInterval getChartDataInterval() {
            return chartDataInterval;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LineChartViewModel)) {
                return false;
            }
            LineChartViewModel that = (LineChartViewModel) other;
            return Intrinsics.areEqual(balances, that.balances) && Intrinsics.areEqual(comparableAssets, that.comparableAssets)
                    && Intrinsics.areEqual(assetsCharts, that.assetsCharts) && Intrinsics.areEqual(assetsChartsProgress, that.assetsChartsProgress)
                    && balanceUp == that.balanceUp && chartDataInterval == that.chartDataInterval
                    && isLoading == that.isLoading && isVisible == that.isVisible;
        }

        public final Map<String, Boolean> getComparableAssets() {
            return comparableAssets;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final boolean isVisible() {
            return isVisible;
        }

        @Override
        public int hashCode() {
            int result = balances.hashCode();
            result = result * 31 + comparableAssets.hashCode();
            result = result * 31 + assetsCharts.hashCode();
            result = result * 31 + assetsChartsProgress.hashCode();
            result = result * 31 + (balanceUp ? 1 : 0);
            result = result * 31 + chartDataInterval.hashCode();
            result = result * 31 + (isLoading ? 1 : 0);
            return result * 31 + (isVisible ? 1 : 0);
        }

        @Override
        public String toString() {
            return "LineChartViewModel(balances=" + balances + ", comparableAssets=" + comparableAssets + ", assetsCharts=" + assetsCharts
                    + ", assetsChartsProgress=" + assetsChartsProgress + ", balanceUp=" + balanceUp + ", chartDataInterval=" + chartDataInterval + ", isLoading="
                    + isLoading + ", isVisible=" + isVisible + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MessageViewModel {
        public final HelpMessage message;
        /**
         * True only when the account error is an InvalidApiKeyException; a tap then becomes the
         * UpdateApiKey wish.
         */
        public final boolean clickable;
        /**
         * True while the account loads or whenever the message text is blank.
         */
        public final boolean progress;
        /**
         * True only when the message text is not blank, so the banner hides when the account is
         * included and shown and there is no error.
         */
        public final boolean visible;

        public MessageViewModel(HelpMessage message, boolean clickable, boolean progress, boolean visible) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.clickable = clickable;
            this.progress = progress;
            this.visible = visible;
        }

        public final boolean getClickable() {
            return clickable;
        }

        public final HelpMessage getMessage() {
            return message;
        }

        public final boolean getProgress() {
            return progress;
        }

        public final boolean getVisible() {
            return visible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageViewModel)) {
                return false;
            }
            MessageViewModel that = (MessageViewModel) other;
            return Intrinsics.areEqual(message, that.message) && clickable == that.clickable && progress == that.progress
                    && visible == that.visible;
        }

        @Override
        public int hashCode() {
            int result = message.hashCode();
            result = result * 31 + (clickable ? 1 : 0);
            result = result * 31 + (progress ? 1 : 0);
            return result * 31 + (visible ? 1 : 0);
        }

        @Override
        public String toString() {
            return "MessageViewModel(message=" + message + ", clickable=" + clickable + ", progress=" + progress + ", visible=" + visible + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PieChartEntryViewModel {
        /**
         * Currency code, or empty when the entry has none; getPieHighlighted matches it ignoring
         * case.
         */
        public final String code;
        public final String name;
        /**
         * Coin quantity with null read as zero; zero for the merged "other" slice.
         */
        public final BigDecimal amountUnconverted;
        /**
         * Total in the quote: BTC total when the quote is BTC, otherwise the USD total, which EUR
         * also uses.
         */
        public final BigDecimal amountConverted;
        /**
         * Entry percentage with null read as zero; for "other" it is the sum of the merged
         * percentages.
         */
        public final BigDecimal sharePercentage;
        /**
         * Fixed AssetColor colour, or a palette colour picked by slice position.
         */
        public final int color;

        public PieChartEntryViewModel(String code, String name, BigDecimal amountUnconverted, BigDecimal amountConverted,
                BigDecimal sharePercentage, int color) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(amountUnconverted, "amountUnconverted");
            Intrinsics.checkNotNullParameter(amountConverted, "amountConverted");
            Intrinsics.checkNotNullParameter(sharePercentage, "sharePercentage");
            this.code = code;
            this.name = name;
            this.amountUnconverted = amountUnconverted;
            this.amountConverted = amountConverted;
            this.sharePercentage = sharePercentage;
            this.color = color;
        }

        public final BigDecimal getAmountConverted() {
            return amountConverted;
        }

        public final String getCode() {
            return code;
        }

        public final int getColor() {
            return color;
        }

        public final String getName() {
            return name;
        }

        public final BigDecimal getSharePercentage() {
            return sharePercentage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PieChartEntryViewModel)) {
                return false;
            }
            PieChartEntryViewModel that = (PieChartEntryViewModel) other;
            return Intrinsics.areEqual(code, that.code) && Intrinsics.areEqual(name, that.name)
                    && Intrinsics.areEqual(amountUnconverted, that.amountUnconverted) && Intrinsics.areEqual(amountConverted, that.amountConverted)
                    && Intrinsics.areEqual(sharePercentage, that.sharePercentage) && color == that.color;
        }

        @Override
        public int hashCode() {
            return ((((code.hashCode() * 31 + name.hashCode()) * 31 + amountUnconverted.hashCode()) * 31 + amountConverted.hashCode()) * 31 + sharePercentage.hashCode())
                    * 31 + color;
        }

        @Override
        public String toString() {
            return "PieChartEntryViewModel(code=" + code + ", name=" + name + ", amountUnconverted=" + amountUnconverted
                    + ", amountConverted=" + amountConverted + ", sharePercentage=" + sharePercentage + ", color=" + color + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PieChartHighlighted {
        public final String code;
        public final String name;
        /**
         * The slice's converted amount.
         */
        public final BigDecimal value;
        /**
         * The slice's share percentage.
         */
        public final BigDecimal share;
        /**
         * Quote code from resolveQuoteCode, the same code the pie chart itself shows.
         */
        public final String vsCurrency;

        public PieChartHighlighted(String code, String name, BigDecimal value, BigDecimal share, String vsCurrency) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(share, "share");
            Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
            this.code = code;
            this.name = name;
            this.value = value;
            this.share = share;
            this.vsCurrency = vsCurrency;
        }

        public final String getCode() {
            return code;
        }

        public final BigDecimal getShare() {
            return share;
        }

        public final BigDecimal getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PieChartHighlighted)) {
                return false;
            }
            PieChartHighlighted that = (PieChartHighlighted) other;
            return Intrinsics.areEqual(code, that.code) && Intrinsics.areEqual(name, that.name)
                    && Intrinsics.areEqual(value, that.value) && Intrinsics.areEqual(share, that.share)
                    && Intrinsics.areEqual(vsCurrency, that.vsCurrency);
        }

        @Override
        public int hashCode() {
            return (((code.hashCode() * 31 + name.hashCode()) * 31 + value.hashCode()) * 31 + share.hashCode()) * 31 + vsCurrency.hashCode();
        }

        @Override
        public String toString() {
            return "PieChartHighlighted(code=" + code + ", name=" + name + ", value=" + value + ", share=" + share + ", vsCurrency="
                    + vsCurrency + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PieChartViewModel {
        public final List<PieChartEntryViewModel> entries;
        /**
         * Null when no asset is highlighted or when the highlighted code matches no slice.
         */
        public final PieChartHighlighted highlighted;
        public final String vsCurrency;
        /**
         * From showPlaceholders: account or assets still loading.
         */
        public final boolean isLoading;
        /**
         * True only when the pie tab is selected.
         */
        public final boolean isVisible;

        public PieChartViewModel(List<PieChartEntryViewModel> entries, PieChartHighlighted highlighted, String vsCurrency, boolean isLoading, boolean isVisible) {
            Intrinsics.checkNotNullParameter(entries, "entries");
            Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
            this.entries = entries;
            this.highlighted = highlighted;
            this.vsCurrency = vsCurrency;
            this.isLoading = isLoading;
            this.isVisible = isVisible;
        }

        public final List<PieChartEntryViewModel> getEntries() {
            return entries;
        }

        public final PieChartHighlighted getHighlighted() {
            return highlighted;
        }

        public final String getVsCurrency() {
            return vsCurrency;
        }

        public final boolean isVisible() {
            return isVisible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PieChartViewModel)) {
                return false;
            }
            PieChartViewModel that = (PieChartViewModel) other;
            return Intrinsics.areEqual(entries, that.entries) && Intrinsics.areEqual(highlighted, that.highlighted)
                    && Intrinsics.areEqual(vsCurrency, that.vsCurrency) && isLoading == that.isLoading && isVisible == that.isVisible;
        }

        @Override
        public int hashCode() {
            int result = entries.hashCode();
            result = result * 31 + (highlighted == null ? 0 : highlighted.hashCode());
            result = result * 31 + vsCurrency.hashCode();
            result = result * 31 + (isLoading ? 1 : 0);
            return result * 31 + (isVisible ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PieChartViewModel(entries=" + entries + ", highlighted=" + highlighted + ", vsCurrency=" + vsCurrency + ", isLoading=" + isLoading
                    + ", isVisible=" + isVisible + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SelectorViewModel {
        public final String selected;
        /**
         * For the quote selector, one code per available stats coin selection, in the State's
         * order.
         */
        public final List<String> available;
        public final boolean isEnabled;

        public SelectorViewModel(String selected, List<String> available, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(selected, "selected");
            Intrinsics.checkNotNullParameter(available, "available");
            this.selected = selected;
            this.available = available;
            this.isEnabled = isEnabled;
        }

        public final List<String> getAvailable() {
            return available;
        }

        public final String getSelected() {
            return selected;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectorViewModel)) {
                return false;
            }
            SelectorViewModel that = (SelectorViewModel) other;
            return Intrinsics.areEqual(selected, that.selected) && Intrinsics.areEqual(available, that.available)
                    && isEnabled == that.isEnabled;
        }

        @Override
        public int hashCode() {
            int result = selected.hashCode();
            result = result * 31 + available.hashCode();
            return result * 31 + (isEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SelectorViewModel(selected=" + selected + ", available=" + available + ", isEnabled=" + isEnabled + ")";
        }
    }

    /**
     * Targets for the sell-all action; SellAllToClicked carries one and EventToWish passes it into
     * SellAllCoins.
     */
    public enum SellAllCurrency {
        USD,
        BTC;

        SellAllCurrency() {}

        public static final SellAllCurrency[] allValues() {
            return new SellAllCurrency[]{USD, BTC};
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountViewModelMapper implements Function1<AccountViewFeature.State, ViewModel> {
        /**
         * Resolves a string resource id and format arguments to text; getString wraps it.
         */
        public final Function2<Integer, Object[], String> resToStr;
        /**
         * Turns an error into display text; errorMessage wraps it.
         */
        public final Function1<Throwable, String> exToStr;

        public AccountViewModelMapper(Function2<? super Integer, ? super Object[], String> resToStr,
                Function1<? super Throwable, String> exToStr) {
            Intrinsics.checkNotNullParameter(resToStr, "resToStr");
            Intrinsics.checkNotNullParameter(exToStr, "exToStr");
            this.resToStr = (Function2<Integer, Object[], String>) resToStr;
            this.exToStr = (Function1<Throwable, String>) exToStr;
        }

        // Returns the currency with the given code, or the fallback when there is none
        private static Currency2 findCurrency(String code, Currency2 fallback) {
            // A null code, or one no Currency2 constant has, yields the fallback; the match is
            // exact and case-sensitive.
            if (code != null) {
                for (Currency2 currency : Currency2.values()) {
                    if (Intrinsics.areEqual(currency.getCode(), code)) {
                        return currency;
                    }
                }
            }
            return fallback;
        }

        /**
         * Folds two portfolio entries into one "other" entry for the pie chart; percentages, BTC
         * totals and USD totals are added with null read as zero. Example: 3 percent and 2 percent
         * give 5 percent, 0.01 and 0.02 BTC give 0.03 BTC.
         */
        public final PortfolioEntry mergeOtherEntries(PortfolioEntry portfolioEntry, PortfolioEntry portfolioEntry2) {
            BigDecimal bigDecimalAdd = NumberFormatter.orZero(portfolioEntry.getPercentage()).add(NumberFormatter.orZero(portfolioEntry2.getPercentage()));
            Intrinsics.checkNotNullExpressionValue(bigDecimalAdd, "this.add(other)");
            // Quantities of different coins are not added; the merged entry carries zero, which is
            // why the "other" slice shows no unconverted amount.
            BigDecimal quantity = PriceFormatter.toDecimalFromInt(0);
            BigDecimal btcTotal = NumberFormatter.orZero(portfolioEntry.getBtcTotal()).add(NumberFormatter.orZero(portfolioEntry2.getBtcTotal()));
            Intrinsics.checkNotNullExpressionValue(btcTotal, "this.add(other)");
            BigDecimal usdTotal = NumberFormatter.orZero(portfolioEntry.getUsdTotal()).add(NumberFormatter.orZero(portfolioEntry2.getUsdTotal()));
            Intrinsics.checkNotNullExpressionValue(usdTotal, "this.add(other)");
            // Labels the result "other" and "Other"; invoke and AssetColor.OTHER look for the
            // lower-case code.
            return PortfolioEntry.copy$default(portfolioEntry, 0, "other", "Other", null, bigDecimalAdd, quantity, null, null, null, null, btcTotal, usdTotal, 969, null);
        }

        /**
         * Builds one asset row: the quote is resolved once, and price, day change and amount each
         * read the BTC or USD column of the entry for that quote.
         */
        public final PortfolioItem<AccountViewEvent> createAssetItem(PortfolioEntry portfolioEntry, String vsCurrencyCode, boolean eurAvailable) {
            String currencyCode = resolveQuoteCode(vsCurrencyCode, eurAvailable);
            // Logo id and fallback id are both the currency code, empty when the entry has none.
            String logoId = portfolioEntry.getCurrencyCode();
            if (logoId == null) {
                logoId = "";
            }
            String logo = portfolioEntry.getCurrencyIconUrl();
            String logoFallbackId = portfolioEntry.getCurrencyCode();
            if (logoFallbackId == null) {
                logoFallbackId = "";
            }
            String currencyName = portfolioEntry.getCurrencyName();
            // A zero placeholder is not a usable name
            if (Intrinsics.areEqual(currencyName, "0.0") || Intrinsics.areEqual(currencyName, "0")) {
                currencyName = null;
            }
            // After the zero check the name falls back to the code, then to empty; for example
            // name "0" with code "ADA" shows "ADA".
            if (currencyName == null && ((currencyName = portfolioEntry.getCurrencyCode()) == null)) {
                currencyName = "";
            }
            // BTC price when the quote is BTC; USD price for any other quote, EUR included.
            BigDecimal price = resolveEntryBalance(portfolioEntry, currencyCode, eurAvailable);
            BigDecimal change = resolveEntryChange(portfolioEntry, currencyCode, eurAvailable);
            BigDecimal amount = resolveEntryAmount(portfolioEntry, currencyCode, eurAvailable);
            BigDecimal unconvertedAmount = NumberFormatter.orZero(portfolioEntry.getQuantity());
            // Share percentage, which the amount comparators sort on.
            BigDecimal share = NumberFormatter.orZero(portfolioEntry.getPercentage());
            String currencyCode2 = portfolioEntry.getCurrencyCode();
            // The click event carries the raw currency code, empty when null, not the display
            // name.
            return new PortfolioItem<>(logoId, logoFallbackId, logo, currencyName, price, change, amount, unconvertedAmount, share, currencyCode, new AccountViewEvent.CurrencyClicked(currencyCode2 != null ? currencyCode2 : ""));
        }

        /**
         * Converts portfolio entries to pie slices in the given order; index is the slice position
         * used to pick a palette colour when AssetColor has none.
         */
        public final List<PieChartEntryViewModel> toPieEntries(List<PortfolioEntry> entries, String vsCurrencyCode, boolean eurAvailable) {
            ArrayList<PieChartEntryViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            int index = 0;
            for (PortfolioEntry entry : entries) {
                int nextIndex = index + 1;
                // Guard against the index overflowing into negatives, which would need more than
                // Integer.MAX_VALUE entries.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String code = entry.getCurrencyCode();
                String name = entry.getCurrencyName();
                String quoteCode = resolveQuoteCode(vsCurrencyCode, eurAvailable);
                // USD quote reads the USD total, BTC quote the BTC total, and any other quote, EUR
                // included, falls back to the USD total.
                BigDecimal converted = Intrinsics.areEqual(quoteCode, Currency2.USD.getCode()) ? NumberFormatter.orZero(entry.getUsdTotal())
                        : Intrinsics.areEqual(quoteCode, Currency2.BTC.getCode()) ? NumberFormatter.orZero(entry.getBtcTotal()) : NumberFormatter.orZero(entry.getUsdTotal());
                Integer color = AssetColor.Companion.fromCode(code != null ? code : "").getColor();
                result.add(new PieChartEntryViewModel(code == null ? "" : code, name == null ? "" : name,
                        NumberFormatter.orZero(entry.getQuantity()), converted, NumberFormatter.orZero(entry.getPercentage()),
                        color != null ? color.intValue() : ColorTemplate.COLORFUL_COLORS[index]));
                index = nextIndex;
            }
            return result;
        }

        /**
         * Picks the banner text by precedence: loading error text, then excluded and hidden, then
         * excluded only, then hidden only, else empty, which hides the banner.
         */
        public final String buildBalanceMessage(AccountViewFeature.State state) {
            Account account = state.getAccount();
            // Excluded when the account is not included in the summary.
            boolean excluded = !ExtensionsKt.booleanOrTrue(account != null ? Boolean.valueOf(account.isIncludedInSummary()) : null);
            Account account2 = state.getAccount();
            // Hidden when the account is not shown on the dashboard.
            boolean hidden = !ExtensionsKt.booleanOrTrue(account2 != null ? Boolean.valueOf(account2.isShownOnDashboard()) : null);
            return state.getAccountLoadingError() != null ? errorMessage(state.getAccountLoadingError())
                    : (excluded && hidden) ? getString(com.evrimex.threecommas.R.string.account_view_excluded_hidden)
                    : excluded ? getString(com.evrimex.threecommas.R.string.account_view_excluded_from_summary_message)
                    : hidden ? getString(com.evrimex.threecommas.R.string.account_view_hidden_from_dashboard) : "";
        }

        /**
         * Mirrors buildBalanceMessage's precedence so the type fits the text: error gives ERROR,
         * excluded or hidden give WARNING, and the empty-text case gives NORMAL.
         */
        public final MessageType resolveBalanceStatus(AccountViewFeature.State state) {
            if (state.getAccountLoadingError() != null) {
                return MessageType.ERROR;
            }
            Account account = state.getAccount();
            if (!ExtensionsKt.booleanOrTrue(account != null ? Boolean.valueOf(account.isIncludedInSummary()) : null)) {
                return MessageType.WARNING;
            }
            Account account2 = state.getAccount();
            return !ExtensionsKt.booleanOrTrue(account2 != null ? Boolean.valueOf(account2.isShownOnDashboard()) : null) ? MessageType.WARNING : MessageType.NORMAL;
        }

        /**
         * EUR is offered as a quote only when it is the user's primary coin.
         */
        public final boolean isEurAvailable(AccountViewFeature.State state) {
            // Reads getPrimaryCoin, unlike most callers here which use getPrimaryCoinCode; a null
            // or unmatched value falls back to BTC and gives false.
            return findCurrency(state.getPrimaryCoin(), Currency2.BTC) == Currency2.EUR;
        }

        /**
         * Limits the quote to USD, BTC and, when allowed, EUR; a listed code that is not offered
         * becomes "USD". Example: "EUR" with eurAvailable false gives "USD", with true gives
         * "EUR"; "BTC" stays "BTC".
         */
        public final String resolveQuoteCode(String vsCurrencyCode, boolean eurAvailable) {
            List<Currency2> available = CollectionsKt.listOf(new Currency2[]{Currency2.USD, Currency2.BTC});
            List<Currency2> availableWithEur = CollectionsKt.plus(available, Currency2.EUR);
            if (eurAvailable) {
                available = availableWithEur;
            }
            Currency2 currency2 = findCurrency(vsCurrencyCode, Currency2.BTC);
            return !available.contains(currency2) ? Currency2.USD.getCode() : vsCurrencyCode;
        }

        /**
         * Chooses the list content by precedence: real assets even while loading or after an
         * error, then thirteen loader rows while loading, then one error row, else an empty list.
         */
        public final List<Identifiable> buildAssetItems(AccountViewFeature.State state) {
            List<Identifiable> newEntries = new ArrayList<>();
            if (!state.getAssets().isEmpty()) {
                newEntries.addAll(buildAssetList(state));
            } else if (showPlaceholders(state)) {
                // A fixed thirteen placeholder rows stand in for the list while it loads.
                for (int i = 0; i < 13; i++) {
                    newEntries.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
                }
            } else if (state.getAssetsLoadingError() != null) {
                // The error row retries with ScreenRefreshed, which EventToWish turns into Reload.
                newEntries.add(new ErrorItem(state.getAssetsLoadingError(), AccountViewEvent.ScreenRefreshed.INSTANCE, null, 4, null));
            }
            return newEntries;
        }

        /**
         * Only the exact code "BTC" selects the BTC column; every other code, EUR and null
         * included, reads the USD column.
         */
        public final BigDecimal pickChartValue(BalanceChartEntry balanceChartEntry, String vsCurrencyCode) {
            return Intrinsics.areEqual(vsCurrencyCode, Currency2.BTC.getCode()) ? balanceChartEntry.getBtc() : balanceChartEntry.getUsd();
        }

        /**
         * Current balance: summary accounts on a default interval read the summary stats;
         * otherwise the vs-currency type chooses the primary-coin amount or the BTC amount. A
         * missing account or stats gives zero, never null.
         */
        public final BigDecimal getBalance(AccountViewFeature.State state) {
            Account account = state.getAccount();
            BigDecimal balance = null;
            // Summary accounts take the balance from the summary stats for the default intervals
            if (account != null && account.isSummary() && AccountViewModels.getDefaultIntervals().contains(state.getInterval())) {
                SummaryStats stats = state.getSummaryStats();
                if (stats != null) {
                    // The primary coin code is matched to a Currency2, with BTC when it is null or
                    // unknown.
                    balance = stats.getAmountFor(findCurrency(state.getPrimaryCoinCode(), Currency2.BTC));
                }
                // Returns here even without stats, so a summary account on a default interval
                // never reads the account's own amounts.
                return NumberFormatter.orZero(balance);
            }
            switch (state.getVsCurrencyType()) {
                case PRIMARY_COIN: {
                    Account account2 = state.getAccount();
                    if (account2 != null) {
                        balance = account2.getAmountPrimaryCoin().getAmount();
                    }
                    break;
                }
                case BTC: {
                    Account account2 = state.getAccount();
                    if (account2 != null) {
                        balance = account2.getAmountBtc();
                    }
                    break;
                }
                // Reached only by a CoinSelection constant with no case above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return NumberFormatter.orZero(balance);
        }

        /**
         * Change over the selected interval: the summary stats profit value for summary accounts
         * on default intervals, otherwise the current balance minus the first chart value.
         * Example: balance 120 with a first point of 100 gives 20.
         */
        public final BigDecimal getBalanceChange(AccountViewFeature.State state) {
            Account account = state.getAccount();
            if (account != null && account.isSummary() && AccountViewModels.getDefaultIntervals().contains(state.getInterval())) {
                SummaryStats stats = state.getSummaryStats();
                BigDecimal change = null;
                if (stats != null) {
                    Profit profit = stats.getProfit(findCurrency(state.getPrimaryCoinCode(), Currency2.BTC), state.getInterval());
                    if (profit != null) {
                        change = profit.getValue();
                    }
                }
                return NumberFormatter.orZero(change);
            }
            // getInitialBalance falls back to getBalance when the chart is empty, so the change is
            // exactly zero then.
            BigDecimal change = getBalance(state).subtract(getInitialBalance(state));
            Intrinsics.checkNotNullExpressionValue(change, "this.subtract(other)");
            return change;
        }

        /**
         * Change as a percentage: summary accounts take the profit percent; others divide the
         * change by the initial balance, move the point two places and round to two decimals.
         * Example: change 20 over initial 100 gives 0.2, then 20.
         */
        public final BigDecimal getBalanceChangePercent(AccountViewFeature.State state) {
            Account account = state.getAccount();
            if (account != null && account.isSummary() && AccountViewModels.getDefaultIntervals().contains(state.getInterval())) {
                SummaryStats stats = state.getSummaryStats();
                BigDecimal percent = null;
                if (stats != null) {
                    Profit profit = stats.getProfit(findCurrency(state.getPrimaryCoinCode(), Currency2.BTC), state.getInterval());
                    if (profit != null) {
                        percent = profit.getPercent();
                    }
                }
                return NumberFormatter.orZero(percent);
            }
            // getBalanceChange recomputes the balance and initial balance; for a non-summary
            // account its summary check fails again, so it subtracts as expected here.
            BigDecimal percent = NumberFormatter.divide(getBalanceChange(state), getInitialBalance(state)).movePointRight(2);
            Intrinsics.checkNotNullExpressionValue(percent, "getBalanceChange().divid\u2026ance()).movePointRight(2)");
            return NumberFormatter.round$default(percent, 2, false, false, 6, null);
        }

        /**
         * Rebuilds the pie slices and finds the one whose code equals the highlighted code
         * ignoring case; returns null when nothing is highlighted or nothing matches, for example
         * after that asset left the portfolio.
         */
        public final PieChartHighlighted getPieHighlighted(AccountViewFeature.State state) {
            String code = state.getHighlightedPieChartAsset();
            if (code == null) {
                return null;
            }
            PieChartEntryViewModel found = null;
            // Builds the slices a second time per invoke, as invoke has already done so for the
            // pie model.
            for (PieChartEntryViewModel entry : buildPieEntries(state)) {
                if (StringsKt.equals(entry.getCode(), code, true)) {
                    found = entry;
                    break;
                }
            }
            if (found == null) {
                return null;
            }
            // The quote comes from the primary coin code, matching the pie model's vsCurrency.
            return new PieChartHighlighted(found.getCode(), found.getName(), found.getAmountConverted(), found.getSharePercentage(),
                    resolveQuoteCode(state.getPrimaryCoinCode(), isEurAvailable(state)));
        }

        /**
         * Turns the chart data into an insertion-ordered map from timestamp to value in the column
         * pickChartValue picks for the primary coin code.
         */
        public final Map<OffsetDateTime, BigDecimal> getBalanceChartPoints(AccountViewFeature.State state) {
            List<BalanceChartEntry> entries = state.getBalanceChartData();
            // Sizes the map for the entry count so it does not rehash while filling, with a floor
            // of 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
            Map<OffsetDateTime, BigDecimal> points = new LinkedHashMap<>(capacity);
            for (BalanceChartEntry entry : entries) {
                OffsetDateTime time = entry.getTimestamp();
                // A chart entry without a timestamp throws here instead of being skipped.
                Intrinsics.checkNotNull(time);
                Pair<OffsetDateTime, BigDecimal> pair = TuplesKt.to(time, pickChartValue(entry, state.getPrimaryCoinCode()));
                // A repeated timestamp overwrites the earlier value but keeps the earlier position
                // in the map.
                points.put(pair.getFirst(), pair.getSecond());
            }
            return points;
        }

        /**
         * Builds at most five pie slices: up to four large entries get their own slice and the
         * rest merge into one "other" slice. An empty asset list gives no slices.
         */
        public final List<PieChartEntryViewModel> buildPieEntries(AccountViewFeature.State state) {
            if (state.getPieChartAssets().isEmpty()) {
                return CollectionsKt.emptyList();
            }
            // Threshold is half the asset count, integer-divided and capped at 10 percent.
            // Example: 8 assets give 4, so entries above 4 percent qualify; 30 assets give 10.
            BigDecimal threshold = BigDecimal.valueOf(RangesKt.coerceAtMost(state.getPieChartAssets().size() / 2, 10));
            Intrinsics.checkNotNullExpressionValue(threshold, "valueOf(this.toLong())");
            // Up to four entries above the threshold get their own slice
            List<PortfolioEntry> major = new ArrayList<>();
            for (PortfolioEntry entry : state.getPieChartAssets()) {
                BigDecimal percentage = entry.getPercentage();
                // An entry with a null percentage throws here; a null percentage is an error for
                // the pie chart.
                Intrinsics.checkNotNull(percentage);
                // Strictly greater than the threshold, and only the first four qualifying entries
                // in input order are kept.
                if (percentage.compareTo(threshold) > 0 && major.size() < 4) {
                    // Inserting at the front reverses order: qualifying entries A, B, C end up as
                    // C, B, A.
                    major.add(0, entry);
                }
            }
            // The remaining entries are merged into a single "other" slice
            List<PortfolioEntry> rest = CollectionsKt.minus(state.getPieChartAssets(), CollectionsKt.toSet(major));
            // A single leftover entry keeps its own code, name and colour; only two or more are
            // merged into "other".
            if (rest.size() > 1) {
                Iterator<PortfolioEntry> iterator = rest.iterator();
                if (!iterator.hasNext()) {
                    // Cannot be reached, since the list has more than one element here.
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                PortfolioEntry merged = iterator.next();
                while (iterator.hasNext()) {
                    merged = mergeOtherEntries(merged, iterator.next());
                }
                rest = CollectionsKt.listOf(merged);
            }
            // Large entries come first, then the single leftover or merged slice, so the "other"
            // slice is always last.
            return toPieEntries(CollectionsKt.plus(major, rest), state.getPrimaryCoinCode(), isEurAvailable(state));
        }

        /**
         * Value at the first chart point for the selected coin; PRIMARY_COIN reads the column that
         * pickChartValue picks for the primary coin.
         * An empty chart or a missing value falls back to the current balance, which makes the
         * change zero.
         */
        public final BigDecimal getInitialBalance(AccountViewFeature.State state) {
            List<BalanceChartEntry> chart = state.getBalanceChartData();
            BalanceChartEntry first = !chart.isEmpty() ? CollectionsKt.first(chart) : null;
            BigDecimal balance = null;
            switch (state.getVsCurrencyType()) {
                case PRIMARY_COIN:
                    if (first != null) {
                        balance = pickChartValue(first, state.getPrimaryCoinCode());
                    }
                    break;
                case BTC:
                    if (first != null) {
                        balance = first.getBtc();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return balance == null ? getBalance(state) : balance;
        }

        /**
         * BTC price for a BTC quote; USD price otherwise, EUR included.
         */
        public final BigDecimal resolveEntryBalance(PortfolioEntry portfolioEntry, String vsCurrencyCode, boolean eurAvailable) {
            return Intrinsics.areEqual(resolveQuoteCode(vsCurrencyCode, eurAvailable), Currency2.BTC.getCode()) ? NumberFormatter.orZero(portfolioEntry.getBtcPrice()) : NumberFormatter.orZero(portfolioEntry.getUsdPrice());
        }

        /**
         * Day change percent against BTC for a BTC quote; against USD otherwise.
         */
        public final BigDecimal resolveEntryChange(PortfolioEntry portfolioEntry, String vsCurrencyCode, boolean eurAvailable) {
            return Intrinsics.areEqual(resolveQuoteCode(vsCurrencyCode, eurAvailable), Currency2.BTC.getCode()) ? NumberFormatter.orZero(portfolioEntry.getDayChangePercentBtc()) : NumberFormatter.orZero(portfolioEntry.getDayChangePercentUsd());
        }

        /**
         * Builds the sorted asset rows: optional small-balance filter, conversion to rows in the
         * primary coin's quote, then sorting by the State's parameter and direction.
         */
        public final List<Identifiable> buildAssetList(AccountViewFeature.State state) {
            List<PortfolioEntry> assets = state.getAssets();
            // The filter applies only when the user enabled it and the toggle is offered, so a
            // portfolio made only of small balances is never filtered to an empty list.
            if (state.isHideSmallBalances() && isHideSmallBalancesVisible(state)) {
                ArrayList<PortfolioEntry> filtered = new ArrayList<>();
                for (PortfolioEntry entry : assets) {
                    // Keeps entries whose USD total is at least 10; a null total counts as zero
                    // and is dropped.
                    if (NumberFormatter.orZero(entry.getUsdTotal()).compareTo(BigDecimal.TEN) >= 0) {
                        filtered.add(entry);
                    }
                }
                assets = filtered;
            }
            List<PortfolioItem<AccountViewEvent>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assets, 10));
            for (PortfolioEntry entry : assets) {
                // isEurAvailable is evaluated again for every entry; it reads only the State, so
                // each call gives the same answer.
                items.add(createAssetItem(entry, state.getPrimaryCoinCode(), isEurAvailable(state)));
            }
            List sorted;
            // sortedWith returns a new list, so the State's asset list keeps its order; AMOUNT
            // compares share percentages, not amounts.
            switch (state.getAssetsSortingParam()) {
                case NAME:
                    sorted = state.isAssetsSortingDesc() ? CollectionsKt.sortedWith(items, new AscendingNameComparator<>()) : CollectionsKt.sortedWith(items, new DescendingNameComparator<>());
                    break;
                case PRICE:
                    sorted = state.isAssetsSortingDesc() ? CollectionsKt.sortedWith(items, new DescendingPriceComparator<>()) : CollectionsKt.sortedWith(items, new AscendingPriceComparator<>());
                    break;
                case AMOUNT:
                    sorted = state.isAssetsSortingDesc() ? CollectionsKt.sortedWith(items, new DescendingAmountComparator<>()) : CollectionsKt.sortedWith(items, new AscendingAmountComparator<>());
                    break;
                // Reached only by a SortingParam constant with no case above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return sorted;
        }

        /**
         * Picks the toolbar layout: Group when the account is loose, else Summary when it is a
         * summary account, else Default; Group wins when both flags are set.
         */
        public final ToolbarConfig resolveToolbarConfig(AccountViewFeature.State state) {
            Account account = state.getAccount();
            boolean group = ExtensionsKt.booleanOrFalse(account != null ? Boolean.valueOf(account.isLoose()) : null);
            Account account2 = state.getAccount();
            boolean summary = ExtensionsKt.booleanOrFalse(account2 != null ? Boolean.valueOf(account2.isSummary()) : null);
            return group ? ToolbarConfig.Group.INSTANCE : summary ? ToolbarConfig.Summary.INSTANCE : ToolbarConfig.Default.INSTANCE;
        }

        /**
         * BTC total for a BTC quote; USD total otherwise, EUR included.
         */
        public final BigDecimal resolveEntryAmount(PortfolioEntry portfolioEntry, String vsCurrencyCode, boolean eurAvailable) {
            return Intrinsics.areEqual(resolveQuoteCode(vsCurrencyCode, eurAvailable), Currency2.BTC.getCode()) ? NumberFormatter.orZero(portfolioEntry.getBtcTotal()) : NumberFormatter.orZero(portfolioEntry.getUsdTotal());
        }

        // The toggle only makes sense when there are assets both below and at or above 10 USD
        public final boolean isHideSmallBalancesVisible(AccountViewFeature.State state) {
            // Example: USD totals 5 and 20 give true; 5 and 8 give false; an empty list gives
            // false. A null total counts as zero and so as small.
            boolean hasSmall = false;
            for (PortfolioEntry entry : state.getAssets()) {
                if (NumberFormatter.orZero(entry.getUsdTotal()).compareTo(BigDecimal.TEN) < 0) {
                    hasSmall = true;
                    break;
                }
            }
            if (hasSmall) {
                boolean hasLarge = false;
                for (PortfolioEntry entry : state.getAssets()) {
                    if (NumberFormatter.orZero(entry.getUsdTotal()).compareTo(BigDecimal.TEN) >= 0) {
                        hasLarge = true;
                        break;
                    }
                }
                if (hasLarge) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public ViewModel invoke(AccountViewFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            List<PieChartEntryViewModel> pieEntries = buildPieEntries(state);
            ArrayList<PieChartEntryViewModel> comparable = new ArrayList<>();
            // Takes the first five slices and drops "other", leaving up to five codes the line
            // chart can overlay.
            for (PieChartEntryViewModel entry : CollectionsKt.take(pieEntries, 5)) {
                if (!Intrinsics.areEqual(entry.getCode(), "other")) {
                    comparable.add(entry);
                }
            }
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(comparable, 10)), 16);
            Map<String, Boolean> comparableAssets = new LinkedHashMap<>(capacity);
            for (PieChartEntryViewModel entry : comparable) {
                // Each code maps to whether the State's highlighted set contains it.
                Pair<String, Boolean> pair = TuplesKt.to(entry.getCode(), state.getHighlightedAssets().contains(entry.getCode()));
                comparableAssets.put(pair.getFirst(), pair.getSecond());
            }
            Account account = state.getAccount();
            boolean depositAvailable = ExtensionsKt.booleanOrFalse(account != null ? Boolean.valueOf(account.isDepositAvailable()) : null);
            // The small-deposit button needs deposits to be possible and a balance NumberFormatter
            // counts as small.
            boolean smallDepositButtonVisible = depositAvailable && NumberFormatter.isSmall(getBalance(state));
            String accountName = state.getAccountName();
            ToolbarConfig toolbarConfig = resolveToolbarConfig(state);
            boolean nameSavingInProgress = state.isNameSavingInProgress();
            String exchangeName = state.getExchangeName();
            // Builds the banner text three times with identical results; clickable only for an
            // invalid API key error, progress while loading or when the text is blank, visible
            // only when the text is not blank.
            MessageViewModel message = new MessageViewModel(new HelpMessage(buildBalanceMessage(state), resolveBalanceStatus(state)),
                    state.getAccountLoadingError() instanceof InvalidApiKeyException,
                    isLoading(state) || StringsKt.isBlank(buildBalanceMessage(state)), !StringsKt.isBlank(buildBalanceMessage(state)));
            Logo logo = state.getLogo();
            BigDecimal balanceValue = getBalance(state);
            boolean balanceLoading = isBalanceLoading(state);
            BigDecimal change = getBalanceChange(state);
            BigDecimal changePercent = getBalanceChangePercent(state);
            boolean changeLoading = isChangeLoading(state);
            String vsCurrency = resolveQuoteCode(state.getPrimaryCoinCode(), isEurAvailable(state));
            Throwable error = state.getAccountLoadingError();
            // The error is shown on the balance only while there is no account to show
            Throwable balanceError = state.getAccount() == null ? error : null;
            BalanceViewModel balance = new BalanceViewModel(balanceValue, balanceLoading, change, changePercent, changeLoading, vsCurrency, balanceError);
            // Visible only when the balance is zero and deposits are possible; the buy-crypto
            // button stays off.
            EmptyBalanceViewModel emptyBalance = new EmptyBalanceViewModel(getString(com.evrimex.threecommas.R.string.account_empty_balances_message, state.getExchangeName()), false, depositAvailable,
                    NumberFormatter.isZero(getBalance(state)) && depositAvailable);
            // Selected quote uses the primary coin code, while the offered list below resolves the
            // PRIMARY_COIN entry from getPrimaryCoin.
            String selectedQuote = resolveQuoteCode(state.getPrimaryCoinCode(), isEurAvailable(state));
            ArrayList<String> quotes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.getAvailableStatsCoins(), 10));
            for (CoinSelection coin : state.getAvailableStatsCoins()) {
                String quote;
                switch (coin) {
                    case PRIMARY_COIN:
                        // PRIMARY_COIN becomes the resolved quote code, so a non-EUR fiat primary
                        // coin is offered as "USD".
                        quote = resolveQuoteCode(state.getPrimaryCoin(), isEurAvailable(state));
                        break;
                    case BTC:
                        quote = Currency2.BTC.getCode();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                quotes.add(quote);
            }
            // Both selectors are disabled while the account or balance chart loads.
            SelectorViewModel selectorQuote = new SelectorViewModel(selectedQuote, quotes, !isStatsLoading(state));
            String intervalCode = state.getInterval().getCode();
            ArrayList<String> intervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.getAvailableIntervals(), 10));
            for (ChartRange range : state.getAvailableIntervals()) {
                intervals.add(range.getCode());
            }
            SelectorViewModel selectorInterval = new SelectorViewModel(intervalCode, intervals, !isStatsLoading(state));
            // The pie model shows loaders while the account or assets load, and is visible only on
            // the pie tab.
            PieChartViewModel pieChart = new PieChartViewModel(pieEntries, getPieHighlighted(state), resolveQuoteCode(state.getPrimaryCoinCode(), isEurAvailable(state)),
                    showPlaceholders(state), StatsTab.PIE_CHART == state.getSelectedTab());
            Map<OffsetDateTime, BigDecimal> balances = getBalanceChartPoints(state);
            // Strictly positive change only; a zero change does not count as up.
            boolean balanceUp = getBalanceChange(state).compareTo(PriceFormatter.toDecimalFromInt(0)) > 0;
            Map<String, Map<OffsetDateTime, BigDecimal>> assetsCharts = state.getAssetsChartData();
            Map<String, Boolean> assetsChartsProgress = state.getAssetsChartDataLoading();
            CandleInterval chartDataInterval = CandleInterval.D1;
            boolean chartLoading = isStatsLoading(state);
            boolean lineChartVisible = StatsTab.LINE_CHART == state.getSelectedTab();
            LineChartViewModel lineChart = new LineChartViewModel(balances, comparableAssets, assetsCharts, assetsChartsProgress, balanceUp, chartDataInterval, chartLoading, lineChartVisible);
            Account account2 = state.getAccount();
            boolean fastConvertAvailable = ExtensionsKt.booleanOrFalse(account2 != null ? Boolean.valueOf(account2.isFastConvertAvailable()) : null);
            // Asset list model with the State's sort settings echoed back, plus the toggle state
            // and whether the toggle is offered.
            AssetsViewModel assets = new AssetsViewModel(buildAssetItems(state), state.getAssetsSortingParam(), state.isAssetsSortingDesc(), state.isHideSmallBalances(),
                    isHideSmallBalancesVisible(state), state.getAssetsLoadingError());
            // Mask 2048 is bit 0x800 of the defaults constructor, which makes warningViewModel
            // null.
            return new ViewModel(accountName, toolbarConfig, nameSavingInProgress, exchangeName, smallDepositButtonVisible, message, logo, balance, emptyBalance,
                    selectorQuote, selectorInterval, null, pieChart, lineChart, fastConvertAvailable, assets, 2048, null);
        }

        /**
         * Delegates to the injected error-to-text function.
         */
        public final String errorMessage(Throwable error) {
            return exToStr.invoke(error);
        }

        /**
         * Passes the varargs array as is to the injected resource function.
         */
        public final String getString(int resId, Object... args) {
            return resToStr.invoke(resId, args);
        }

        /**
         * Only the account load counts here; asset and chart loads are checked separately.
         */
        public final boolean isLoading(AccountViewFeature.State state) {
            return state.isAccountLoading();
        }

        /**
         * Placeholders show while the account or the asset list loads.
         */
        public final boolean showPlaceholders(AccountViewFeature.State state) {
            return isLoading(state) || state.isAssetsLoading();
        }

        /**
         * Shows the change as loading only while stats load and the change is still zero.
         */
        public final boolean isChangeLoading(AccountViewFeature.State state) {
            return isStatsLoading(state) && NumberFormatter.isZero(getBalanceChange(state));
        }

        /**
         * Stats count as loading while the account or the balance chart data loads.
         */
        public final boolean isStatsLoading(AccountViewFeature.State state) {
            return isLoading(state) || state.isBalanceChartDataLoading();
        }

        /**
         * True only for the first load, before any account exists in the State.
         */
        public final boolean isBalanceLoading(AccountViewFeature.State state) {
            return isLoading(state) && state.getAccount() == null;
        }
    }

    /**
     * Stats panel the user has selected; invoke makes the pie model visible for PIE_CHART and the
     * line model for LINE_CHART.
     */
    public enum StatsTab {
        PIE_CHART,
        LINE_CHART;

        StatsTab() {}

        public static final StatsTab[] allValues() {
            return new StatsTab[]{PIE_CHART, LINE_CHART};
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class ToolbarConfig {
        public ToolbarConfig() {}

        public ToolbarConfig(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class Default extends ToolbarConfig {
            public static final Default INSTANCE = new Default();

            public Default() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Group extends ToolbarConfig {
            public static final Group INSTANCE = new Group();

            public Group() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Summary extends ToolbarConfig {
            public static final Summary INSTANCE = new Summary();

            public Summary() {
                super(null);
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class AccountViewEvent {
        public AccountViewEvent() {}

        public AccountViewEvent(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class BackClicked extends AccountViewEvent {
            public static final BackClicked INSTANCE = new BackClicked();

            public BackClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ApplyNameClicked extends AccountViewEvent {
            public final String name;

            public ApplyNameClicked(String name) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            public final String getName() {
                return name;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ApplyNameClicked)) {
                    return false;
                }
                return Intrinsics.areEqual(name, ((ApplyNameClicked) other).name);
            }

            @Override
            public int hashCode() {
                return name.hashCode();
            }

            @Override
            public String toString() {
                return "ApplyNameClicked(name=" + name + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EditNameClicked extends AccountViewEvent {
            public static final EditNameClicked INSTANCE = new EditNameClicked();

            public EditNameClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CurrencyClicked extends AccountViewEvent {
            public final String code;

            public CurrencyClicked(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            public final String getCode() {
                return code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CurrencyClicked)) {
                    return false;
                }
                return Intrinsics.areEqual(code, ((CurrencyClicked) other).code);
            }

            @Override
            public int hashCode() {
                return code.hashCode();
            }

            @Override
            public String toString() {
                return "CurrencyClicked(code=" + code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class HideSmallBalancesClicked extends AccountViewEvent {
            public static final HideSmallBalancesClicked INSTANCE = new HideSmallBalancesClicked();

            public HideSmallBalancesClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelNameEditClicked extends AccountViewEvent {
            public static final CancelNameEditClicked INSTANCE = new CancelNameEditClicked();

            public CancelNameEditClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SortDirectionClicked extends AccountViewEvent {
            public static final SortDirectionClicked INSTANCE = new SortDirectionClicked();

            public SortDirectionClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class IntervalChanged extends AccountViewEvent {
            public final String interval;

            public IntervalChanged(String interval) {
                super(null);
                Intrinsics.checkNotNullParameter(interval, "interval");
                this.interval = interval;
            }

            public final String getInterval() {
                return interval;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof IntervalChanged)) {
                    return false;
                }
                return Intrinsics.areEqual(interval, ((IntervalChanged) other).interval);
            }

            @Override
            public int hashCode() {
                return interval.hashCode();
            }

            @Override
            public String toString() {
                return "IntervalChanged(interval=" + interval + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LineChartValueHighlighted extends AccountViewEvent {
            public final String code;

            public LineChartValueHighlighted(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            public final String getCode() {
                return code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LineChartValueHighlighted)) {
                    return false;
                }
                return Intrinsics.areEqual(code, ((LineChartValueHighlighted) other).code);
            }

            @Override
            public int hashCode() {
                return code.hashCode();
            }

            @Override
            public String toString() {
                return "LineChartValueHighlighted(code=" + code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ScreenRefreshed extends AccountViewEvent {
            public static final ScreenRefreshed INSTANCE = new ScreenRefreshed();

            public ScreenRefreshed() {
                super(null);
            }
        }

        /**
         * Unlike the other code-carrying events, the code here may be null and is not checked;
         * hashCode treats null as 0.
         */
        @StabilityInferred(parameters = 0)
        public static final class PieChartValueHighlighted extends AccountViewEvent {
            public final String code;

            public PieChartValueHighlighted(String code) {
                super(null);
                this.code = code;
            }

            public final String getCode() {
                return code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PieChartValueHighlighted)) {
                    return false;
                }
                return Intrinsics.areEqual(code, ((PieChartValueHighlighted) other).code);
            }

            @Override
            public int hashCode() {
                return code == null ? 0 : code.hashCode();
            }

            @Override
            public String toString() {
                return "PieChartValueHighlighted(code=" + code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class MessageClicked extends AccountViewEvent {
            public static final MessageClicked INSTANCE = new MessageClicked();

            public MessageClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FastConvertClicked extends AccountViewEvent {
            public static final FastConvertClicked INSTANCE = new FastConvertClicked();

            public FastConvertClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SmallDepositClicked extends AccountViewEvent {
            public static final SmallDepositClicked INSTANCE = new SmallDepositClicked();

            public SmallDepositClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DepositClicked extends AccountViewEvent {
            public static final DepositClicked INSTANCE = new DepositClicked();

            public DepositClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SellAllToClicked extends AccountViewEvent {
            public final SellAllCurrency currency;

            public SellAllToClicked(SellAllCurrency currency) {
                super(null);
                Intrinsics.checkNotNullParameter(currency, "currency");
                this.currency = currency;
            }

            public final SellAllCurrency getCurrency() {
                return currency;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SellAllToClicked)) {
                    return false;
                }
                return currency == ((SellAllToClicked) other).currency;
            }

            @Override
            public int hashCode() {
                return currency.hashCode();
            }

            @Override
            public String toString() {
                return "SellAllToClicked(currency=" + currency + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SortingParamClicked extends AccountViewEvent {
            public final SortingParam param;

            public SortingParamClicked(SortingParam param) {
                super(null);
                Intrinsics.checkNotNullParameter(param, "param");
                this.param = param;
            }

            public final SortingParam getParam() {
                return param;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SortingParamClicked)) {
                    return false;
                }
                return param == ((SortingParamClicked) other).param;
            }

            @Override
            public int hashCode() {
                return param.hashCode();
            }

            @Override
            public String toString() {
                return "SortingParamClicked(param=" + param + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StatsCurrencyCoin extends AccountViewEvent {
            public final CoinSelection type;

            public StatsCurrencyCoin(CoinSelection type) {
                super(null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            public final CoinSelection getType() {
                return type;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StatsCurrencyCoin)) {
                    return false;
                }
                return type == ((StatsCurrencyCoin) other).type;
            }

            @Override
            public int hashCode() {
                return type.hashCode();
            }

            @Override
            public String toString() {
                return "StatsCurrencyCoin(type=" + type + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StatsTabSelected extends AccountViewEvent {
            public final StatsTab tab;

            public StatsTabSelected(StatsTab tab) {
                super(null);
                Intrinsics.checkNotNullParameter(tab, "tab");
                this.tab = tab;
            }

            public final StatsTab getTab() {
                return tab;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StatsTabSelected)) {
                    return false;
                }
                return tab == ((StatsTabSelected) other).tab;
            }

            @Override
            public int hashCode() {
                return tab.hashCode();
            }

            @Override
            public String toString() {
                return "StatsTabSelected(tab=" + tab + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BuyCryptoClicked extends AccountViewEvent {}

        @StabilityInferred(parameters = 0)
        public static final class ViewCreated extends AccountViewEvent {
            public final AccountViewNavData navData;
            public final Bundle savedState;

            public ViewCreated(AccountViewNavData navData, Bundle savedState) {
                super(null);
                Intrinsics.checkNotNullParameter(navData, "navData");
                this.navData = navData;
                this.savedState = savedState;
            }

            public final AccountViewNavData getNavData() {
                return navData;
            }

            public final Bundle getSavedState() {
                return savedState;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewCreated)) {
                    return false;
                }
                ViewCreated that = (ViewCreated) other;
                return Intrinsics.areEqual(navData, that.navData) && Intrinsics.areEqual(savedState, that.savedState);
            }

            @Override
            public int hashCode() {
                int result = navData.hashCode() * 31;
                return result + (savedState == null ? 0 : savedState.hashCode());
            }

            @Override
            public String toString() {
                return "ViewCreated(navData=" + navData + ", savedState=" + savedState + ")";
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewModel {
        public final String accountName;
        /**
         * Compared by identity, since ToolbarConfig does not override equals.
         */
        public final ToolbarConfig toolbarConfig;
        public final boolean nameSavingInProgress;
        public final String exchangeName;
        public final boolean smallDepositButtonVisible;
        public final MessageViewModel message;
        /**
         * May be null; hashCode then adds 0.
         */
        public final Logo logo;
        public final BalanceViewModel balance;
        public final EmptyBalanceViewModel emptyBalance;
        public final SelectorViewModel selectorQuote;
        public final SelectorViewModel selectorInterval;
        public final PieChartViewModel pieChart;
        public final LineChartViewModel lineChart;
        public final boolean fastConvertAvailable;
        public final AssetsViewModel assets;

        public ViewModel(String accountName, ToolbarConfig toolbarConfig, boolean nameSavingInProgress, String exchangeName, boolean smallDepositButtonVisible, MessageViewModel message,
                Logo logo, BalanceViewModel balance, EmptyBalanceViewModel emptyBalance, SelectorViewModel selectorQuote, SelectorViewModel selectorInterval, WarningViewModel warningViewModel, PieChartViewModel pieChart,
                LineChartViewModel lineChart, boolean fastConvertAvailable, AssetsViewModel assets) {
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(toolbarConfig, "toolbarConfig");
            Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(emptyBalance, "emptyBalance");
            Intrinsics.checkNotNullParameter(selectorQuote, "selectorQuote");
            Intrinsics.checkNotNullParameter(selectorInterval, "selectorInterval");
            Intrinsics.checkNotNullParameter(pieChart, "pieChart");
            Intrinsics.checkNotNullParameter(lineChart, "lineChart");
            Intrinsics.checkNotNullParameter(assets, "assets");
            this.accountName = accountName;
            this.toolbarConfig = toolbarConfig;
            this.nameSavingInProgress = nameSavingInProgress;
            this.exchangeName = exchangeName;
            this.smallDepositButtonVisible = smallDepositButtonVisible;
            this.message = message;
            this.logo = logo;
            this.balance = balance;
            this.emptyBalance = emptyBalance;
            this.selectorQuote = selectorQuote;
            this.selectorInterval = selectorInterval;
            this.pieChart = pieChart;
            this.lineChart = lineChart;
            this.fastConvertAvailable = fastConvertAvailable;
            this.assets = assets;
        }

        /**
         * Defaults constructor: when bit 0x800 of mask is set, warningViewModel is replaced by
         * null before the main constructor runs.
         */
        public ViewModel(String accountName, ToolbarConfig toolbarConfig, boolean nameSavingInProgress, String exchangeName, boolean smallDepositButtonVisible, MessageViewModel message,
                Logo logo, BalanceViewModel balance, EmptyBalanceViewModel emptyBalance, SelectorViewModel selectorQuote, SelectorViewModel selectorInterval, WarningViewModel warningViewModel,
                PieChartViewModel pieChart, LineChartViewModel lineChart, boolean fastConvertAvailable, AssetsViewModel assets, int mask, DefaultConstructorMarker marker) {
            this(accountName, toolbarConfig, nameSavingInProgress, exchangeName, smallDepositButtonVisible, message, logo, balance, emptyBalance, selectorQuote, selectorInterval,
                    (mask & 0x800) != 0 ? null : warningViewModel, pieChart, lineChart, fastConvertAvailable, assets);
        }

        public final String getAccountName() {
            return accountName;
        }

        public final AssetsViewModel getAssets() {
            return assets;
        }

        public final BalanceViewModel getBalance() {
            return balance;
        }

        public final EmptyBalanceViewModel getEmptyBalance() {
            return emptyBalance;
        }

        public final String getExchangeName() {
            return exchangeName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewModel)) {
                return false;
            }
            ViewModel that = (ViewModel) other;
            if (!Intrinsics.areEqual(accountName, that.accountName)) {
                return false;
            }
            if (!Intrinsics.areEqual(toolbarConfig, that.toolbarConfig)) {
                return false;
            }
            if (nameSavingInProgress != that.nameSavingInProgress) {
                return false;
            }
            if (!Intrinsics.areEqual(exchangeName, that.exchangeName)) {
                return false;
            }
            if (smallDepositButtonVisible != that.smallDepositButtonVisible) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(logo, that.logo)) {
                return false;
            }
            if (!Intrinsics.areEqual(balance, that.balance)) {
                return false;
            }
            if (!Intrinsics.areEqual(emptyBalance, that.emptyBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectorQuote, that.selectorQuote)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectorInterval, that.selectorInterval)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual(pieChart, that.pieChart)) {
                return false;
            }
            if (!Intrinsics.areEqual(lineChart, that.lineChart)) {
                return false;
            }
            if (fastConvertAvailable != that.fastConvertAvailable) {
                return false;
            }
            return Intrinsics.areEqual(assets, that.assets);
        }

        public final boolean getFastConvertAvailable() {
            return fastConvertAvailable;
        }

        public final LineChartViewModel getLineChart() {
            return lineChart;
        }

        public final Logo getLogo() {
            return logo;
        }

        @Override
        public int hashCode() {
            int result = accountName.hashCode();
            result = result * 31 + toolbarConfig.hashCode();
            result = result * 31 + (nameSavingInProgress ? 1 : 0);
            result = result * 31 + exchangeName.hashCode();
            result = result * 31 + (smallDepositButtonVisible ? 1 : 0);
            result = result * 31 + message.hashCode();
            result = result * 31 + (logo == null ? 0 : logo.hashCode());
            result = result * 31 + balance.hashCode();
            result = result * 31 + emptyBalance.hashCode();
            result = result * 31 + selectorQuote.hashCode();
            result = result * 31 + selectorInterval.hashCode();
            result = result * 31 + 0;
            result = result * 31 + pieChart.hashCode();
            result = result * 31 + lineChart.hashCode();
            result = result * 31 + (fastConvertAvailable ? 1 : 0);
            return result * 31 + assets.hashCode();
        }

        public final MessageViewModel getMessage() {
            return message;
        }

        public final boolean getNameSavingInProgress() {
            return nameSavingInProgress;
        }

        public final PieChartViewModel getPieChart() {
            return pieChart;
        }

        public final SelectorViewModel getSelectorInterval() {
            return selectorInterval;
        }

        public final SelectorViewModel getSelectorQuote() {
            return selectorQuote;
        }

        public final boolean getSmallDepositButtonVisible() {
            return smallDepositButtonVisible;
        }

        public final ToolbarConfig getToolbarConfig() {
            return toolbarConfig;
        }

        public final WarningViewModel getWarningViewModel() {
            return null;
        }

        @Override
        public String toString() {
            return "ViewModel(accountName=" + accountName + ", toolbarConfig=" + toolbarConfig + ", nameSavingInProgress=" + nameSavingInProgress
                    + ", exchangeName=" + exchangeName + ", smallDepositButtonVisible=" + smallDepositButtonVisible + ", message=" + message + ", logo=" + logo
                    + ", balance=" + balance + ", emptyBalance=" + emptyBalance + ", selectorQuote=" + selectorQuote + ", selectorInterval=" + selectorInterval
                    + ", warningViewModel=" + null + ", pieChart=" + pieChart + ", lineChart=" + lineChart + ", fastConvertAvailable="
                    + fastConvertAvailable + ", assets=" + assets + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class WarningViewModel {}
}
