/*
 * RxWorker that rebuilds the summary home-screen widget. createWork dispatches on the action in
 * the input data. Each branch reads or writes a Gson-serialized SummaryWidgetState under one
 * shared-preferences key, then broadcasts a state to SummaryWidgetProvider. Loading zips balance
 * history, net stats and per-currency widgets into a new state, which is saved before success is
 * returned. Quote and interval clicks rotate through the SelectorOptions lists. The stored state
 * is the only data carried between runs, and selections are read back from it with USD and D1 as
 * fallbacks.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.SummaryChartData;
import com.evrimex.threecommas.models.statistic.SummaryStats;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.sharedpreferences.SharedPreferencesManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.accounts.common.ChartDataMapper;

import trading.types.Currency2;

import options.SelectorOptions;

import app.candles.ChartRange;

import rx.ext.RxExtensionsKt;

import toothpick.Scope;
import toothpick.Toothpick;

import app.repos.DataSource;

@StabilityInferred(parameters = 0)
public final class SummaryWidgetUpdateWorker extends RxWorker {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Injected fields are filled from the root Toothpick scope in the constructor and read through
     * the getters below, which throw if a field was left unset.
     */
    @Inject
    public AccountsRepo accountsRepo;
    @Inject
    public Gson gson;
    @Inject
    public MarketDataRepo marketDataRepo;
    @Inject
    public SharedPreferencesManager sharedPreferences;
    @Inject
    public StatsRepo statsRepo;
    @Inject
    public SummaryWidgetMapper widgetMapper;
    /**
     * Used for every preference read and write, and to build and send the broadcast.
     */
    public final Context context;

    public SummaryWidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.context = context;
        // Injection happens during construction, so the injected fields are set before createWork
        // is called.
        Scope openScope = Toothpick.openScope(RootScope.class);
        Intrinsics.checkNotNullExpressionValue(openScope, "openScope(RootScope::class.java)");
        ToothpickExtKt.injectTo(openScope, this);
    }

    /**
     * Runs inside updateQuote's fromCallable. It returns failure when no state is stored;
     * otherwise it replaces only the selected quote with the next one and saves it, without
     * fetching any data.
     */
    public static final ListenableWorker.Result applyNextQuote(SummaryWidgetUpdateWorker worker) {
        SummaryWidgetState state = worker.readState();
        if (state == null) {
            return ListenableWorker.Result.failure();
        }
        // The next quote is derived from the quote currently selected in the stored state, so
        // repeated clicks walk the whole quote list.
        worker.saveState(worker.withQuote(state, worker.nextQuote(state.getBalanceWidgetData().getSelectorQuote().getSelected())));
        return ListenableWorker.Result.success();
    }

    /**
     * Only the state key is removed; clear() broadcasts the default state afterwards.
     */
    public static final ListenableWorker.Result clearStoredState(SummaryWidgetUpdateWorker worker) {
        worker.getSharedPreferences().remove(worker.context, "com.evrimex.threecommas.services.widget.STATE");
        return ListenableWorker.Result.success();
    }

    /**
     * Builds the fallback state without touching storage: one zero balance in USD, USD selected
     * among SelectorOptions.quotes(), D1 selected among the interval codes, the flag set to true,
     * no line charts and no currency widgets. Used by clear, by readState on a parse error and by
     * updateInterval when nothing is stored.
     */
    public final SummaryWidgetState dataToWidgetState() {
        List<Balance> listOf = CollectionsKt.listOf(new Balance(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, Currency2.USD.getCode()));
        SelectorData selectorData = new SelectorData(Currency2.USD.getCode(), SelectorOptions.quotes());
        String code = ChartRange.D1.getCode();
        List<ChartRange> intervals = SelectorOptions.intervals();
        // The ranges are converted to their codes, because SelectorData holds strings.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        for (ChartRange range : intervals) {
            arrayList.add(range.getCode());
        }
        SelectorData intervalSelector = new SelectorData(code, arrayList);
        BalanceWidgetData balanceWidgetData = new BalanceWidgetData(listOf, selectorData, intervalSelector, true);
        return new SummaryWidgetState(balanceWidgetData, null, null, null, CollectionsKt.emptyList());
    }

    /**
     * Accepts only the D1, D7 and D30 codes. Any other code, null included, throws
     * IllegalArgumentException. currentInterval feeds it the stored selection.
     */
    public final ChartRange toChartRange(String code) {
        ChartRange range = ChartRange.D1;
        if (!Intrinsics.areEqual(code, range.getCode())) {
            range = ChartRange.D7;
            if (!Intrinsics.areEqual(code, range.getCode())) {
                range = ChartRange.D30;
                if (!Intrinsics.areEqual(code, range.getCode())) {
                    throw new IllegalArgumentException("Cannot map into MarketDataInterval: " + code);
                }
            }
        }
        return range;
    }

    // Cycles to the following interval, wrapping around to the first one.
    public final ChartRange nextInterval(ChartRange range) {
        List<ChartRange> intervals = SelectorOptions.intervals();
        if (intervals.isEmpty()) {
            return ChartRange.D1;
        }
        // indexOf is -1 for a range not in the list, so next is 0 and the first interval is
        // returned; next is never negative. Example: with three intervals and the current one
        // last, index 2 gives next 3, which is past last index 2, so the list wraps to the first.
        int next = intervals.indexOf(range) + 1;
        return next >= 0 && next <= CollectionsKt.getLastIndex(intervals) ? intervals.get(next) : intervals.get(0);
    }

    // Cycles to the following quote currency, wrapping around to the first one.
    public final String nextQuote(String quote) {
        List<String> quotes = SelectorOptions.quotes();
        if (quotes.isEmpty()) {
            return Currency2.USD.getCode();
        }
        // Same rotation as nextInterval: a quote missing from the list gives indexOf -1, so the
        // first quote is chosen.
        int next = quotes.indexOf(quote) + 1;
        return next >= 0 && next <= CollectionsKt.getLastIndex(quotes) ? quotes.get(next) : quotes.get(0);
    }

    /**
     * Builds the per-currency widgets. It takes the first NET-sourced chart list, attaches logos
     * and maps the result through the widget mapper. Any error on the way, including from the
     * chart source, yields an empty list, so this source never makes the zip in loadData fail.
     */
    public final Single<List<CurrencyWidget>> getPlainChartData() {
        // firstOrError turns the stream into a Single of its first item. An empty stream becomes a
        // NoSuchElementException, which the final onErrorReturn turns into an empty list.
        Single<List<AccountChartData>> accountCharts = getAccountsRepo().summaryChartData(DataSource.NET).firstOrError();

        // Attaches logos of the three charts with the highest percentage; falls back to charts without logos.
        final class ChartLogosLoader extends Lambda<SingleSource<? extends List<SummaryChartData>>>
                implements Function1<List<AccountChartData>, SingleSource<? extends List<SummaryChartData>>> {
            public ChartLogosLoader() {
                super(1);
            }

            /**
             * Fallback when the logo request fails: every chart is mapped with a null logo, and
             * the error itself is not used.
             */
            public final List<SummaryChartData> withoutLogos(List<AccountChartData> charts, Throwable error) {
                ArrayList<SummaryChartData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(charts, 10));
                Iterator<AccountChartData> iterator = charts.iterator();
                while (iterator.hasNext()) {
                    list.add(ChartDataMapper.toSummaryChartData(iterator.next(), null));
                }
                return list;
            }

            @Override
            public final SingleSource<? extends List<SummaryChartData>> invoke(List<AccountChartData> charts) {
                // Logos are requested only for the three highest-percentage charts, and fewer
                // charts give a shorter request. sortedWith returns a new list, so the charts
                // given to LogoMapper keep their original order.
                List<AccountChartData> topCharts = CollectionsKt.take(CollectionsKt.sortedWith(charts, new ChartDateComparator<AccountChartData>()), 3);
                ArrayList<String> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topCharts, 10));
                for (AccountChartData data : topCharts) {
                    String code = data.getCode();
                    // A null code is sent as an empty string, so the request list holds no nulls.
                    if (code == null) {
                        code = "";
                    }
                    codes.add(code);
                }
                Single<Map<String, String>> logoUrls = RxExtensionsKt.toIoSingle(SummaryWidgetUpdateWorker.this.getMarketDataRepo().getCurrenciesLogoUrl(codes));
                Function1<Map<String, String>, List<SummaryChartData>> logoMapper = new LogoMapper(charts);
                // LogoMapper maps all charts, not just the top three. A failed logo request falls
                // back to charts without logos instead of failing the chain.
                return logoUrls.map(urls -> applyLogos(logoMapper, urls)).onErrorReturn(error -> withoutLogos(charts, error));
            }

            public final List<SummaryChartData> applyLogos(Function1<Map<String, String>, List<SummaryChartData>> mapper, Map<String, String> urls) {
                return mapper.invoke(urls);
            }
        }
        Function1<List<AccountChartData>, SingleSource<? extends List<SummaryChartData>>> logosLoader = new ChartLogosLoader();
        // flatMap lets the nested logo Single join this chain, so its result or fallback becomes
        // the chart list.
        Single<List<SummaryChartData>> summaryCharts = accountCharts.flatMap(o -> flatMapCharts(logosLoader, o));

        final class ToCurrencyWidgets extends Lambda<List<CurrencyWidget>>
                implements Function1<List<SummaryChartData>, List<CurrencyWidget>> {
            public ToCurrencyWidgets() {
                super(1);
            }

            @Override
            public final List<CurrencyWidget> invoke(List<SummaryChartData> it) {
                return SummaryWidgetUpdateWorker.this.getWidgetMapper().buildCurrencyWidgets(it);
            }
        }
        Function1<List<SummaryChartData>, List<CurrencyWidget>> currencyMapper = new ToCurrencyWidgets();
        // onErrorReturn comes after the mapping, so errors from the charts, the logos or the
        // mapper all become an empty list.
        return summaryCharts.map(o -> mapChartsToCurrencies(currencyMapper, o)).onErrorReturn(e -> emptyOnError(e));
    }

    // A stored state that cannot be parsed is cleared and replaced by the default state.
    public final SummaryWidgetState readState() {
        String json = SharedPreferencesManager.getStringDefault(getSharedPreferences(), context, "com.evrimex.threecommas.services.widget.STATE", null, 4, null);
        // With no stored state, readState calls loadDefaultData and returns null. Callers pick
        // their own fallback: applyNextQuote fails, loadStateOrDefault uses the default state, and
        // currentQuote and currentInterval use USD and D1.
        if (json == null) {
            loadDefaultData();
            return null;
        }
        try {
            return getGson().fromJson(json, SummaryWidgetState.class);
        } catch (JsonSyntaxException e) {
            clear().subscribe();
            loadDefaultData();
            return dataToWidgetState();
        }
    }

    /**
     * Replaces only the selected quote using Kotlin copy$default masks, where a set bit keeps the
     * current value. Mask 2 keeps the quote options; mask 13 (binary 1101) keeps every
     * BalanceWidgetData field except the second, the quote selector; mask 30 (binary 11110) keeps
     * every state field except the first, the balance data.
     */
    public final SummaryWidgetState withQuote(SummaryWidgetState state, String quote) {
        SelectorData quoteSelector = SelectorData.copy$default(state.getBalanceWidgetData().getSelectorQuote(), quote, null, 2, null);
        return SummaryWidgetState.copy$default(state, BalanceWidgetData.copy$default(state.getBalanceWidgetData(), null, quoteSelector, null, false, 13, null), null,
                null, null, null, 30, null);
    }

    /**
     * Days of history to request: D1 is 1, D7 is 7, D30 is 30 and Y1 is 365. Any other constant
     * throws NoWhenBranchMatchedException, and a null range makes the switch throw
     * NullPointerException.
     */
    public final int intervalDays(ChartRange range) {
        int days = 1;
        switch (range) {
            case D1:
                break;
            case D7:
                days = 7;
                break;
            case D30:
                days = 30;
                break;
            case Y1:
                days = 365;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return days;
    }

    /**
     * Requests balance history starting the interval's days before now (7 days back for D7), net
     * summary stats and the currency widgets. It zips them into a new state and, on success,
     * broadcasts the stored state. Errors in the history or stats sources become Result.retry();
     * the currency source already turns its own errors into an empty list.
     */
    public final Single<ListenableWorker.Result> loadData(String quote, ChartRange interval) {
        int days = intervalDays(interval);
        OffsetDateTime dateFrom = OffsetDateTime.now().minusDays(days);
        AccountsRepo repo = getAccountsRepo();
        Single<List<BalanceChartEntry>> history = repo.summaryBalanceChart(dateFrom, null);
        Single<SummaryStats> statsSingle = getStatsRepo().netSummaryStats();
        Single<List<CurrencyWidget>> currenciesSingle = getPlainChartData();

        final class StateBuilder extends Lambda<ListenableWorker.Result>
                implements Function3<List<BalanceChartEntry>, SummaryStats, List<CurrencyWidget>, ListenableWorker.Result> {
            @Override
            public final ListenableWorker.Result invoke(List<BalanceChartEntry> entries, SummaryStats stats,
                    List<CurrencyWidget> currencies) {
                // The quote argument affects only the balance block. Both line charts are built,
                // one in USD and one in BTC, from the same entries and stats.
                BalanceWidgetData balance = SummaryWidgetUpdateWorker.this.getWidgetMapper().createBalanceWidgetData(quote, interval.getCode(), stats);
                LineChartWidgetData usdChart = SummaryWidgetUpdateWorker.this.getWidgetMapper()
                        .createLineChartWidget(Currency2.USD.getCode(), interval.getCode(), entries, stats);
                LineChartWidgetData btcChart = SummaryWidgetUpdateWorker.this.getWidgetMapper()
                        .createLineChartWidget(Currency2.BTC.getCode(), interval.getCode(), entries, stats);
                // The USD chart fills both the second and the fourth state slots.
                SummaryWidgetState state = new SummaryWidgetState(balance, usdChart, btcChart, usdChart, currencies);
                // The state is saved inside the zip function, so the broadcast in doOnSuccess,
                // which passes null, reads this fresh state back from preferences.
                SummaryWidgetUpdateWorker.this.saveState(state);
                return ListenableWorker.Result.success();
            }

            public StateBuilder() {
                super(3);
            }
        }
        Function3<List<BalanceChartEntry>, SummaryStats, List<CurrencyWidget>, ListenableWorker.Result> stateBuilder = new StateBuilder();
        // Single.zip waits for all three sources and fails as soon as any of them fails.
        Single<ListenableWorker.Result> zipped = Single.zip(history, statsSingle, currenciesSingle, (o, o1, o2) -> zipLoadedData(stateBuilder, o, o1, o2));
        Single<ListenableWorker.Result> scheduled = RxExtensionsKt.applySchedulers(zipped);
        Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> errorHandler = RetryOnError.INSTANCE;
        // Failures become Result.retry(), so WorkManager runs the work again instead of ending it.
        Single<ListenableWorker.Result> recovered = scheduled.onErrorResumeNext(o -> resumeLoadData(errorHandler, o));

        final class LoadDataSuccess extends Lambda<Unit> implements Function1<ListenableWorker.Result, Unit> {
            public LoadDataSuccess() {
                super(1);
            }

            public final void onResult(ListenableWorker.Result result) {
                // Mask 1 replaces the state argument with null, so updateProvider reads the saved
                // state back.
                SummaryWidgetUpdateWorker.updateProvider$default(SummaryWidgetUpdateWorker.this, null, 1, null);
            }

            @Override
            public Unit invoke(ListenableWorker.Result result) {
                onResult(result);
                return Unit.INSTANCE;
            }
        }
        Function1<ListenableWorker.Result, Unit> successHandler = new LoadDataSuccess();
        // The handler also runs for the retry result from the error handler, so a failed load
        // still broadcasts whatever state was stored before.
        return recovered.doOnSuccess(o -> onLoadDataSuccess(successHandler, o));
    }

    public final void loadDefaultData() {
        loadData(Currency2.USD.getCode(), ChartRange.D1);
    }

    /**
     * Overwrites the single preference key with the state's Gson JSON; readState parses the same
     * key.
     */
    public final void saveState(SummaryWidgetState state) {
        String json = getGson().toJson(state);
        SharedPreferencesManager manager = getSharedPreferences();
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        manager.putString(context, "com.evrimex.threecommas.services.widget.STATE", json);
    }

    /**
     * Sends an explicit broadcast to SummaryWidgetProvider carrying the state under
     * BalanceWithSelectorsData. A null argument means the stored state is read, and that read can
     * itself yield null.
     */
    public final void updateProvider(SummaryWidgetState state) {
        Intent intent = new Intent(context, SummaryWidgetProvider.class);
        intent.setAction("com.evrimex.threecommas.receivers.widget.Data");
        intent.putExtra("BalanceWithSelectorsData", state == null ? readState() : state);
        context.sendBroadcast(intent);
    }

    /**
     * Advances the interval and reloads. The quote comes from the stored or default state, while
     * the interval is read again from preferences.
     */
    public final Single<ListenableWorker.Result> updateInterval() {
        SummaryWidgetUpdateWorker worker = this;
        Single<SummaryWidgetState> stateSingle = Single.fromCallable(() -> loadStateOrDefault(worker));

        final class IntervalSwitcher extends Lambda<SingleSource<? extends ListenableWorker.Result>>
                implements Function1<SummaryWidgetState, SingleSource<? extends ListenableWorker.Result>> {
            @Override
            public final SingleSource<? extends ListenableWorker.Result> invoke(SummaryWidgetState state) {
                String quote = state.getBalanceWidgetData().getSelectorQuote().getSelected();
                // currentInterval reads preferences again rather than using the state passed in;
                // the state supplies only the quote.
                ChartRange current = SummaryWidgetUpdateWorker.this.currentInterval();
                ChartRange next = SummaryWidgetUpdateWorker.this.nextInterval(current);
                return SummaryWidgetUpdateWorker.this.loadData(quote, next);
            }

            public IntervalSwitcher() {
                super(1);
            }
        }
        Function1<SummaryWidgetState, SingleSource<? extends ListenableWorker.Result>> switcher = new IntervalSwitcher();
        return stateSingle.flatMap(o -> flatMapInterval(switcher, o));
    }

    /**
     * Rotates the stored quote without fetching data, then broadcasts the stored state.
     */
    public final Single<ListenableWorker.Result> updateQuote() {
        SummaryWidgetUpdateWorker worker = this;
        // With no stored state this emits failure as a normal value, so doOnSuccess still
        // broadcasts.
        Single<ListenableWorker.Result> updated = Single.fromCallable(() -> applyNextQuote(worker));
        Single<ListenableWorker.Result> scheduled = RxExtensionsKt.applySchedulers(updated);

        final class QuoteUpdateSuccess extends Lambda<Unit> implements Function1<ListenableWorker.Result, Unit> {
            public QuoteUpdateSuccess() {
                super(1);
            }

            public final void onResult(ListenableWorker.Result result) {
                SummaryWidgetUpdateWorker.updateProvider$default(SummaryWidgetUpdateWorker.this, null, 1, null);
            }

            @Override
            public Unit invoke(ListenableWorker.Result result) {
                onResult(result);
                return Unit.INSTANCE;
            }
        }
        Function1<ListenableWorker.Result, Unit> successHandler = new QuoteUpdateSuccess();
        Single<ListenableWorker.Result> notified = scheduled.doOnSuccess(o -> onQuoteUpdated(successHandler, o));
        Function1 errorHandler = IgnoreError.INSTANCE;
        // doOnError only observes the error, so it still reaches WorkManager as a failed Single.
        return notified.doOnError(o -> onQuoteError(errorHandler, o));
    }

    /**
     * Chooses the work from the action string in the input data. Interval, quote and clear clicks
     * run their own flows, while an amount click and the system widget-update action both reload
     * with the current selections. A missing or unknown action finishes with failure.
     */
    @Override
    public Single<ListenableWorker.Result> createWork() {
        String action = getInputData().getString("com.evrimex.threecommas.widget.ACTION");
        if (action != null) {
            switch (action) {
                case "com.evrimex.threecommas.widget.IntervalClicked":
                    return updateInterval();
                case "com.evrimex.threecommas.widget.Clear":
                    return clear();
                case "com.evrimex.threecommas.widget.AmountClicked":
                    return updateData();
                case "com.evrimex.threecommas.widget.QuoteClicked":
                    return updateQuote();
                case "android.appwidget.action.APPWIDGET_UPDATE":
                    return updateData();
                default:
                    break;
            }
        }
        return Single.just(ListenableWorker.Result.failure());
    }

    /**
     * Reloads with the stored quote and interval, which default to USD and D1.
     */
    public final Single<ListenableWorker.Result> updateData() {
        ChartRange interval = currentInterval();
        return loadData(currentQuote(), interval);
    }

    @Override
    public void onStopped() {
        // The Toothpick scope keyed by this worker is closed before the base class handles the
        // stop.
        Toothpick.closeScope(this);
        super.onStopped();
    }

    /**
     * Removes the stored state and turns any error into a failure result. The success handler runs
     * in both cases, because the failure arrives as a normal emission.
     */
    public final Single<ListenableWorker.Result> clear() {
        SummaryWidgetUpdateWorker worker = this;
        Single<ListenableWorker.Result> cleared = Single.fromCallable(() -> clearStoredState(worker));
        Single<ListenableWorker.Result> scheduled = RxExtensionsKt.applySchedulers(cleared);
        Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> errorHandler = FailureOnError.INSTANCE;
        Single<ListenableWorker.Result> recovered = scheduled.onErrorResumeNext(o -> resumeClear(errorHandler, o));

        final class ClearSuccess extends Lambda<Unit> implements Function1<ListenableWorker.Result, Unit> {
            public ClearSuccess() {
                super(1);
            }

            public final void onResult(ListenableWorker.Result result) {
                SummaryWidgetUpdateWorker worker = SummaryWidgetUpdateWorker.this;
                // The default state is built directly, because reading back after removal would
                // find nothing stored.
                worker.updateProvider(worker.dataToWidgetState());
            }

            @Override
            public Unit invoke(ListenableWorker.Result result) {
                onResult(result);
                return Unit.INSTANCE;
            }
        }
        Function1<ListenableWorker.Result, Unit> successHandler = new ClearSuccess();
        return recovered.doOnSuccess(o -> onClearSuccess(successHandler, o));
    }

    /**
     * Follows the stored state's selector chain and falls back to the D1 code when any link is
     * null. A stored code other than D1, D7 or D30 makes toChartRange throw.
     */
    public final ChartRange currentInterval() {
        SummaryWidgetState state = readState();
        BalanceWidgetData balance;
        SelectorData intervalSelector;
        String code;
        if (state == null || (balance = state.getBalanceWidgetData()) == null || (intervalSelector = balance.getSelectorInterval()) == null || (code = intervalSelector.getSelected()) == null) {
            code = ChartRange.D1.getCode();
        }
        return toChartRange(code);
    }

    /**
     * The static helpers from here on forward each Rx callback to the given function object and
     * add no logic.
     */
    public static final SingleSource<? extends List<SummaryChartData>> flatMapCharts(
            Function1<List<AccountChartData>, SingleSource<? extends List<SummaryChartData>>> loader, List<AccountChartData> charts) {
        return loader.invoke(charts);
    }

    public static final List<CurrencyWidget> mapChartsToCurrencies(Function1<List<SummaryChartData>, List<CurrencyWidget>> mapper,
            List<SummaryChartData> charts) {
        return mapper.invoke(charts);
    }

    /**
     * The error is dropped; this gives the currency widget list its empty fallback.
     */
    public static final List<CurrencyWidget> emptyOnError(Throwable it) {
        return CollectionsKt.emptyList();
    }

    public static final ListenableWorker.Result zipLoadedData(
            Function3<List<BalanceChartEntry>, SummaryStats, List<CurrencyWidget>, ListenableWorker.Result> builder,
            List<BalanceChartEntry> entries, SummaryStats stats, List<CurrencyWidget> currencies) {
        return builder.invoke(entries, stats, currencies);
    }

    public static final SingleSource<? extends ListenableWorker.Result> resumeLoadData(
            Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> handler, Throwable error) {
        return handler.invoke(error);
    }

    public static final void onLoadDataSuccess(Function1<ListenableWorker.Result, Unit> handler, ListenableWorker.Result result) {
        handler.invoke(result);
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of mask is set, the state parameter takes its
     * default, null.
     */
    public static void updateProvider$default(SummaryWidgetUpdateWorker worker, SummaryWidgetState state, int mask, Object marker) {
        worker.updateProvider((mask & 1) != 0 ? null : state);
    }

    /**
     * Used by updateInterval. It returns the stored state, or the default state when nothing is
     * stored, in which case readState has also called loadDefaultData.
     */
    public static final SummaryWidgetState loadStateOrDefault(SummaryWidgetUpdateWorker worker) {
        SummaryWidgetState state = worker.readState();
        return state == null ? worker.dataToWidgetState() : state;
    }

    public static final SingleSource<? extends ListenableWorker.Result> flatMapInterval(
            Function1<SummaryWidgetState, SingleSource<? extends ListenableWorker.Result>> switcher, SummaryWidgetState state) {
        return switcher.invoke(state);
    }

    public static final void onQuoteUpdated(Function1<ListenableWorker.Result, Unit> handler, ListenableWorker.Result result) {
        handler.invoke(result);
    }

    public static final void onQuoteError(Function1 handler, Throwable error) {
        handler.invoke(error);
    }

    public static final SingleSource<? extends ListenableWorker.Result> resumeClear(
            Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> handler, Throwable error) {
        return handler.invoke(error);
    }

    public static final void onClearSuccess(Function1<ListenableWorker.Result, Unit> handler, ListenableWorker.Result result) {
        handler.invoke(result);
    }

    /**
     * Same fallback chain as currentInterval, ending in the USD code. The stored quote is returned
     * as it is, without checking it against SelectorOptions.
     */
    public final String currentQuote() {
        SummaryWidgetState state = readState();
        String quote;
        if (state != null) {
            BalanceWidgetData balance = state.getBalanceWidgetData();
            if (balance != null) {
                SelectorData quoteSelector = balance.getSelectorQuote();
                if (quoteSelector != null) {
                    quote = quoteSelector.getSelected();
                    if (quote != null) {
                        return quote;
                    }
                }
            }
        }
        return Currency2.USD.getCode();
    }

    /**
     * Each injected-field getter throws UninitializedPropertyAccessException when injection left
     * the field null; the return null after it is never reached.
     */
    public final Gson getGson() {
        Gson gson2 = this.gson;
        if (gson2 != null) {
            return gson2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    public final MarketDataRepo getMarketDataRepo() {
        MarketDataRepo marketDataRepo2 = this.marketDataRepo;
        if (marketDataRepo2 != null) {
            return marketDataRepo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("marketDataRepo");
        return null;
    }

    public final SharedPreferencesManager getSharedPreferences() {
        SharedPreferencesManager sharedPreferencesManager = this.sharedPreferences;
        if (sharedPreferencesManager != null) {
            return sharedPreferencesManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final StatsRepo getStatsRepo() {
        StatsRepo statsRepo2 = this.statsRepo;
        if (statsRepo2 != null) {
            return statsRepo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statsRepo");
        return null;
    }

    public final SummaryWidgetMapper getWidgetMapper() {
        SummaryWidgetMapper summaryWidgetMapper = this.widgetMapper;
        if (summaryWidgetMapper != null) {
            return summaryWidgetMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetMapper");
        return null;
    }

    public final AccountsRepo getAccountsRepo() {
        AccountsRepo accountsRepo2 = this.accountsRepo;
        if (accountsRepo2 != null) {
            return accountsRepo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountsRepo");
        return null;
    }

    /**
     * Has no members; the marker constructor is a Kotlin bridge that just delegates to the plain
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
