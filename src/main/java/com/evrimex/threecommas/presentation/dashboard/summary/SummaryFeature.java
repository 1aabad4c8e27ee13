/*
 * Runs the dashboard summary screen as an mvicore feature. User wishes and preference streams
 * become actions, the effect handler turns each action into effects from the account, chart, stats
 * and market data repositories, and the reducer folds each effect into an immutable, parcelable
 * State. Account and distribution data load as a cache stream and a network stream at once, and
 * the reducer decides which one wins: cache data only fills an empty slot, while network data
 * overwrites. Some effects loop back as actions, so a restore with no saved State triggers a full
 * reload and any interval change triggers a balance chart request.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.accounts.common.CoinSelection;
import app.analytics.AppScreen;
import app.billing.DocumentFormat;
import app.candles.ChartRange;
import app.nav.ScreenRouter;
import app.repos.DataSource;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.SummaryChartData;
import com.evrimex.threecommas.models.statistic.SummaryStats;
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import io.reactivex.Observable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.ext.RxExtensionsKt;

import trading.types.Currency2;

@StabilityInferred(parameters = 0)
public final class SummaryFeature extends BaseFeature<SummaryFeature.Wish, SummaryFeature.Action, SummaryFeature.Effect, SummaryFeature.State, SummaryFeature.Event> {
    /**
     * Holds nothing; the static interval lists sit on the outer class beside it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The three shortest ranges. State falls back to this list for availableIntervals when its
     * defaulting constructor gets bit 0x800, as the feature's initial state does.
     */
    public static final List<ChartRange> SHORT_INTERVALS = CollectionsKt.listOf(new ChartRange[]{ChartRange.D1, ChartRange.D7, ChartRange.D30});
    /**
     * Every ChartRange constant in declaration order. intervalDays only maps D1, D7, D30 and Y1,
     * so loading a chart for any other constant throws.
     */
    public static final List<ChartRange> ALL_INTERVALS = ArraysKt.toList(ChartRange.values());

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker carries no data and callers
         * pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * User requests from the screen. The feature's wish mapper wraps each one in
     * Action.WishAction, and EffectHandler.invoke handles each of the eight subclasses below and
     * throws for any other Wish subclass.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        /**
         * Saves the chosen quote currency to preferences and then sets it in State through
         * VsCurrencyUpdated; no data reload follows in this class.
         */
        @StabilityInferred(parameters = 0)
        public static final class CurrencyPicked extends Wish {
            /**
             * May be any CoinSelection constant, but State.getVsCurrencyCode only resolves
             * PRIMARY_COIN and BTC.
             */
            public final CoinSelection currencyType;

            public CurrencyPicked(CoinSelection type) {
                super((DefaultConstructorMarker) null);
                this.currencyType = type;
            }

            public final CoinSelection getCurrencyType() {
                return this.currencyType;
            }
        }

        /**
         * Saves the interval, sets it through IntervalPersisted, and EffectToActionMapper then
         * asks for a fresh balance chart for it.
         */
        @StabilityInferred(parameters = 0)
        public static final class IntervalPicked extends Wish {
            public final ChartRange interval;

            public IntervalPicked(ChartRange interval) {
                super((DefaultConstructorMarker) null);
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        /**
         * Singleton that opens the account details screen and logs an analytics event, with no
         * effect on State.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenAccountDetails extends Wish {
            public static final OpenAccountDetails INSTANCE = new OpenAccountDetails();

            public OpenAccountDetails() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Reloads only the cached account; the network account load runs only inside ReloadAll or
         * RetryAll.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadAccounts extends Wish {
            public static final ReloadAccounts INSTANCE = new ReloadAccounts();

            public ReloadAccounts() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Reloads the balance chart for whatever interval State holds when the wish is handled.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadBalanceChart extends Wish {
            public static final ReloadBalanceChart INSTANCE = new ReloadBalanceChart();

            public ReloadBalanceChart() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Runs every load. It is also raised from inside the feature when a restore finds no saved
         * State.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReloadAll extends Wish {
            public static final ReloadAll INSTANCE = new ReloadAll();

            public ReloadAll() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Handled exactly like ReloadAll: every load starts again, whatever failed before.
         */
        @StabilityInferred(parameters = 0)
        public static final class RetryAll extends Wish {
            public static final RetryAll INSTANCE = new RetryAll();

            public RetryAll() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Carries a Bundle that may hold a saved State. If the bundle is null or has no entry
         * under the expected key, the restore ends in a full reload instead.
         */
        @StabilityInferred(parameters = 0)
        public static final class RestoreWish extends Wish {
            public final Bundle bundle;

            public RestoreWish(Bundle bundle) {
                super((DefaultConstructorMarker) null);
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        public Wish() {
        }

        /**
         * Same delegation as the Companion's marker constructor; subclasses pass null.
         */
        public Wish(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inputs to the effect handler. WishAction wraps user wishes, ActionSource emits the
     * preference and account count actions, and EffectToActionMapper emits BalanceChartRequested.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        /**
         * Number of cached account ids, turned into AccountsCountLoaded with no check or
         * filtering.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountsCountChanged extends Action {
            public final int count;

            public AccountsCountChanged(int count) {
                super((DefaultConstructorMarker) null);
                this.count = count;
            }

            public final int getCount() {
                return this.count;
            }
        }

        /**
         * Emitted by EffectToActionMapper after an interval effect has been reduced, so the chart
         * load reads the new interval from State.
         */
        @StabilityInferred(parameters = 0)
        public static final class BalanceChartRequested extends Action {
            public static final BalanceChartRequested INSTANCE = new BalanceChartRequested();

            public BalanceChartRequested() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Interval from the preference stream. It becomes IntervalSelected only when it differs
         * from State.interval, so repeats cause no chart reload.
         */
        @StabilityInferred(parameters = 0)
        public static final class IntervalChanged extends Action {
            public final ChartRange interval;

            public IntervalChanged(ChartRange interval) {
                super((DefaultConstructorMarker) null);
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        /**
         * Primary coin from the preference stream, passed straight through as PrimaryCoinUpdated.
         */
        @StabilityInferred(parameters = 0)
        public static final class PrimaryCoinChanged extends Action {
            public final String primaryCoin;

            public PrimaryCoinChanged(String primaryCoin) {
                super((DefaultConstructorMarker) null);
                this.primaryCoin = primaryCoin;
            }

            public final String getPrimaryCoin() {
                return this.primaryCoin;
            }
        }

        /**
         * Quote currency from the preference stream. It becomes VsCurrencySelected only when it
         * differs from State.vsCurrencyType.
         */
        @StabilityInferred(parameters = 0)
        public static final class VsCurrencyChanged extends Action {
            public final CoinSelection currencyType;

            public VsCurrencyChanged(CoinSelection currencyType) {
                super((DefaultConstructorMarker) null);
                this.currencyType = currencyType;
            }

            public final CoinSelection getCurrencyType() {
                return this.currencyType;
            }
        }

        /**
         * Bridges wishes into the action stream so one handler serves both user input and internal
         * actions.
         */
        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                super((DefaultConstructorMarker) null);
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Results of the effect handler, each consumed by StateReducer. For each load, a Loading
     * effect comes first, followed by Loaded values or, on failure, a single Error effect that
     * stands in for an Rx error.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        /**
         * Failure reading the cached account. It is stored in accountLoadingErrorCache and ends
         * accountLoadingCache.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountCacheError extends Effect {
            public final Throwable error;

            public AccountCacheError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountCacheLoading extends Effect {
            public static final AccountCacheLoading INSTANCE = new AccountCacheLoading();

            public AccountCacheLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Account from the cache. The reducer uses it only while State holds no account yet.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountLoaded extends Effect {
            public final Account account;

            public AccountLoaded(Account account) {
                super((DefaultConstructorMarker) null);
                this.account = account;
            }

            public final Account getAccount() {
                return this.account;
            }
        }

        /**
         * Failure of the network account load. It is stored in accountLoadingErrorNet and ends
         * accountLoadingNet, and any account already held stays.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountNetError extends Effect {
            public final Throwable error;

            public AccountNetError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountNetLoading extends Effect {
            public static final AccountNetLoading INSTANCE = new AccountNetLoading();

            public AccountNetLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Count of cached account ids, stored unchanged in accountsCount.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountsCountLoaded extends Effect {
            public final int count;

            public AccountsCountLoaded(int count) {
                super((DefaultConstructorMarker) null);
                this.count = count;
            }

            public final int getCount() {
                return this.count;
            }
        }

        /**
         * Account from the network. It always replaces State.account and clears the network error
         * and loading flag.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountUpdated extends Effect {
            public final Account account;

            public AccountUpdated(Account account) {
                super((DefaultConstructorMarker) null);
                this.account = account;
            }

            public final Account getAccount() {
                return this.account;
            }
        }

        /**
         * Chart failure. The reducer keeps the chart points already held.
         */
        @StabilityInferred(parameters = 0)
        public static final class BalanceChartError extends Effect {
            public final Throwable error;

            public BalanceChartError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Carries the interval the chart was requested for along with its points; the reducer
         * stores only the points.
         */
        @StabilityInferred(parameters = 0)
        public static final class BalanceChartLoaded extends Effect {
            public final ChartRange interval;
            public final List<BalanceChartEntry> balances;

            public BalanceChartLoaded(ChartRange interval, List<BalanceChartEntry> balances) {
                super((DefaultConstructorMarker) null);
                this.interval = interval;
                this.balances = balances;
            }

            public final List<BalanceChartEntry> getBalances() {
                return this.balances;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BalanceChartLoading extends Effect {
            public static final BalanceChartLoading INSTANCE = new BalanceChartLoading();

            public BalanceChartLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Leaves State unchanged, but EffectToActionMapper answers it with a ReloadAll wish.
         */
        @StabilityInferred(parameters = 0)
        public static final class EmptyEffect extends Effect {
            public static final EmptyEffect INSTANCE = new EmptyEffect();

            public EmptyEffect() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Follows an interval saved by this screen. This effect and IntervalSelected both set
         * State.interval, and both lead to a balance chart request.
         */
        @StabilityInferred(parameters = 0)
        public static final class IntervalPersisted extends Effect {
            public final ChartRange interval;

            public IntervalPersisted(ChartRange interval) {
                super((DefaultConstructorMarker) null);
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        /**
         * Follows an interval change from the preference stream that differs from State.
         */
        @StabilityInferred(parameters = 0)
        public static final class IntervalSelected extends Effect {
            public final ChartRange interval;

            public IntervalSelected(ChartRange interval) {
                super((DefaultConstructorMarker) null);
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        /**
         * Failure reading cached distribution data. It is stored in
         * plainChartDataLoadingErrorCache and ends the cache loading flag.
         */
        @StabilityInferred(parameters = 0)
        public static final class PlainChartCacheError extends Effect {
            public final Throwable error;

            public PlainChartCacheError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Cached distribution data, taken only while State.plainChartData is empty.
         */
        @StabilityInferred(parameters = 0)
        public static final class PlainChartCacheLoaded extends Effect {
            public final List<SummaryChartData> data;

            public PlainChartCacheLoaded(List<SummaryChartData> data) {
                super((DefaultConstructorMarker) null);
                this.data = data;
            }

            public final List<SummaryChartData> getData() {
                return this.data;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PlainChartCacheLoading extends Effect {
            public static final PlainChartCacheLoading INSTANCE = new PlainChartCacheLoading();

            public PlainChartCacheLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Network distribution data. It always replaces plainChartData, whatever the cache
         * supplied.
         */
        @StabilityInferred(parameters = 0)
        public static final class PlainChartNetLoaded extends Effect {
            public final List<SummaryChartData> data;

            public PlainChartNetLoaded(List<SummaryChartData> data) {
                super((DefaultConstructorMarker) null);
                this.data = data;
            }

            public final List<SummaryChartData> getData() {
                return this.data;
            }
        }

        /**
         * Failure of the network distribution load. Data already shown stays in State.
         */
        @StabilityInferred(parameters = 0)
        public static final class PlainChartNetError extends Effect {
            public final Throwable error;

            public PlainChartNetError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PlainChartNetLoading extends Effect {
            public static final PlainChartNetLoading INSTANCE = new PlainChartNetLoading();

            public PlainChartNetLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Primary coin code that resolves the quote currency when vsCurrencyType is PRIMARY_COIN.
         */
        @StabilityInferred(parameters = 0)
        public static final class PrimaryCoinUpdated extends Effect {
            public final String primaryCoin;

            public PrimaryCoinUpdated(String primaryCoin) {
                super((DefaultConstructorMarker) null);
                this.primaryCoin = primaryCoin;
            }

            public final String getPrimaryCoin() {
                return this.primaryCoin;
            }
        }

        /**
         * Replaces the whole State, including the loading flags and errors saved with it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super((DefaultConstructorMarker) null);
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StatsError extends Effect {
            public final Throwable error;

            public StatsError(Throwable ex) {
                super((DefaultConstructorMarker) null);
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Sets stats and ends statsLoading. An earlier statsError is left in place.
         */
        @StabilityInferred(parameters = 0)
        public static final class StatsLoaded extends Effect {
            public final SummaryStats stats;

            public StatsLoaded(SummaryStats stats) {
                super((DefaultConstructorMarker) null);
                this.stats = stats;
            }

            public final SummaryStats getStats() {
                return this.stats;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StatsLoading extends Effect {
            public static final StatsLoading INSTANCE = new StatsLoading();

            public StatsLoading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Comes from the preference stream and only sets vsCurrencyType. VsCurrencyUpdated has the
         * same effect on State but follows a save made by this screen.
         */
        @StabilityInferred(parameters = 0)
        public static final class VsCurrencySelected extends Effect {
            public final CoinSelection currencyType;

            public VsCurrencySelected(CoinSelection type) {
                super((DefaultConstructorMarker) null);
                this.currencyType = type;
            }

            public final CoinSelection getCurrencyType() {
                return this.currencyType;
            }
        }

        /**
         * Follows a currency saved by this screen. No reload is triggered by it.
         */
        @StabilityInferred(parameters = 0)
        public static final class VsCurrencyUpdated extends Effect {
            public final CoinSelection currencyType;

            public VsCurrencyUpdated(CoinSelection type) {
                super((DefaultConstructorMarker) null);
                this.currencyType = type;
            }

            public final CoinSelection getCurrencyType() {
                return this.currencyType;
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable, so handlers that answer at once return the
         * same type as the repository loads.
         */
        public final Observable<Effect> toObs() {
            return Observable.just(this);
        }
    }

    /**
     * Immutable snapshot of the summary screen. The account, stats, balance chart and distribution
     * chart each keep their data beside loading flags and errors, with separate cache and network
     * flags for the account and the distribution. Each change builds a new State through
     * copy$default. The parcel form depends on writeToParcel and StateCreator using the same field
     * order.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Rebuilds a State from a Parcel. Bundle.getParcelable goes through it when
         * stateFromBundle restores a saved screen.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Null until an account arrives from the cache or the network.
         */
        public final Account account;
        /**
         * Cache and network each keep their own flag and error, so one side can fail while the
         * other succeeds.
         */
        public final boolean accountLoadingCache;
        public final Throwable accountLoadingErrorCache;
        public final Throwable accountLoadingErrorNet;
        public final boolean accountLoadingNet;
        /**
         * Count of cached account ids; 0 until the first count arrives.
         */
        public final int accountsCount;
        /**
         * Ranges offered to the user; SHORT_INTERVALS by default.
         */
        public final List<ChartRange> availableIntervals;
        /**
         * Quote currency choices; every CoinSelection constant by default.
         */
        public final List<CoinSelection> availableQuoteCurrencies;
        public final List<BalanceChartEntry> balanceChartData;
        /**
         * Also controls isBalanceChartLoaded, which is simply its negation.
         */
        public final boolean balanceChartDataLoading;
        public final Throwable balanceChartDataLoadingError;
        /**
         * Selected chart range. loadBalanceChart turns it into a start date through intervalDays.
         */
        public final ChartRange interval;
        /**
         * Code used as the quote currency when vsCurrencyType is PRIMARY_COIN.
         */
        public final String primaryCoin;
        /**
         * Distribution data shown on the screen, filled from the cache or the network by the rules
         * in the reducer.
         */
        public final List<SummaryChartData> plainChartData;
        public final boolean plainChartDataLoadingCache;
        public final Throwable plainChartDataLoadingErrorCache;
        public final Throwable plainChartDataLoadingErrorNet;
        public final boolean plainChartDataLoadingNet;
        public final SummaryStats stats;
        /**
         * Starts true in the feature's initial state, because the defaulting constructor puts true
         * for bit 0x40.
         */
        public final boolean statsLoading;
        public final Throwable statsError;
        public final CoinSelection vsCurrencyType;
        /**
         * Read again from preferences each time an account arrives from the cache or the network.
         */
        public final DocumentFormat userMode;

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                // Each nullable parcelable is preceded by an int flag, where 0 means null and
                // anything else means a body follows.
                Account account = (Account) (parcel.readInt() == 0 ? null : Account.CREATOR.createFromParcel(parcel));
                // Throwables travel as Serializable and come back null when null was written.
                Throwable accountLoadingErrorCache = (Throwable) parcel.readSerializable();
                boolean accountLoadingCache = parcel.readInt() != 0;
                Throwable accountLoadingErrorNet = (Throwable) parcel.readSerializable();
                boolean accountLoadingNet = parcel.readInt() != 0;
                SummaryStats stats = (SummaryStats) (parcel.readInt() != 0 ? SummaryStats.CREATOR.createFromParcel(parcel) : null);
                boolean statsLoading = parcel.readInt() != 0;
                Throwable statsError = (Throwable) parcel.readSerializable();
                // Enum constants travel by name. valueOf throws IllegalArgumentException for a
                // name that no longer exists, so renaming a constant breaks restoring a State
                // saved before the rename.
                CoinSelection vsCurrencyType = CoinSelection.valueOf(parcel.readString());
                String primaryCoin = parcel.readString();
                // Each list is read as a count followed by exactly that many elements, mirroring
                // writeToParcel.
                int quoteCurrencyCount = parcel.readInt();
                ArrayList<CoinSelection> availableQuoteCurrencies = new ArrayList<>(quoteCurrencyCount);
                for (int index = 0; index != quoteCurrencyCount; index++) {
                    availableQuoteCurrencies.add(CoinSelection.valueOf(parcel.readString()));
                }
                int intervalCount = parcel.readInt();
                ArrayList<ChartRange> availableIntervals = new ArrayList<>(intervalCount);
                for (int index = 0; index != intervalCount; index++) {
                    availableIntervals.add(ChartRange.valueOf(parcel.readString()));
                }
                ChartRange interval = ChartRange.valueOf(parcel.readString());
                int balanceCount = parcel.readInt();
                ArrayList<BalanceChartEntry> balanceChartData = new ArrayList<>(balanceCount);
                for (int index = 0; index != balanceCount; index++) {
                    balanceChartData.add(BalanceChartEntry.CREATOR.createFromParcel(parcel));
                }
                Throwable balanceChartDataLoadingError = (Throwable) parcel.readSerializable();
                boolean balanceChartDataLoading = parcel.readInt() != 0;
                int plainChartCount = parcel.readInt();
                ArrayList<SummaryChartData> plainChartData = new ArrayList<>(plainChartCount);
                for (int index = 0; index != plainChartCount; index++) {
                    plainChartData.add(SummaryChartData.CREATOR.createFromParcel(parcel));
                }
                Throwable plainChartDataLoadingErrorCache = (Throwable) parcel.readSerializable();
                boolean plainChartDataLoadingCache = parcel.readInt() != 0;
                Throwable plainChartDataLoadingErrorNet = (Throwable) parcel.readSerializable();
                boolean plainChartDataLoadingNet = parcel.readInt() != 0;
                int accountsCount = parcel.readInt();
                // userMode is the last value written, so it is read last.
                DocumentFormat userMode = DocumentFormat.valueOf(parcel.readString());
                // The constructor takes its arguments in a different order from the one the fields
                // are declared in. The positions here must follow the constructor's parameters,
                // not the field list.
                return new State(account, accountLoadingErrorCache, accountLoadingCache, accountLoadingErrorNet, accountLoadingNet, stats, statsLoading, statsError, vsCurrencyType, primaryCoin, availableQuoteCurrencies, availableIntervals, interval, balanceChartData, balanceChartDataLoadingError, balanceChartDataLoading, plainChartData, plainChartDataLoadingErrorCache, plainChartDataLoadingCache, plainChartDataLoadingErrorNet, plainChartDataLoadingNet, accountsCount, userMode);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        /**
         * Stores every value as given. The casts on the two wildcard lists only narrow the static
         * type.
         */
        public State(Account account, Throwable accountLoadingErrorCache, boolean accountLoadingCache, Throwable accountLoadingErrorNet, boolean accountLoadingNet, SummaryStats stats, boolean statsLoading, Throwable statsError, CoinSelection vsCurrencyType, String primaryCoin, List<? extends CoinSelection> availableQuoteCurrencies, List<? extends ChartRange> availableIntervals, ChartRange interval, List<BalanceChartEntry> balanceChartData, Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading, List<SummaryChartData> plainChartData, Throwable plainChartDataLoadingErrorCache, boolean plainChartDataLoadingCache, Throwable plainChartDataLoadingErrorNet, boolean plainChartDataLoadingNet, int accountsCount, DocumentFormat userMode) {
            this.account = account;
            this.accountLoadingErrorCache = accountLoadingErrorCache;
            this.accountLoadingCache = accountLoadingCache;
            this.accountLoadingErrorNet = accountLoadingErrorNet;
            this.accountLoadingNet = accountLoadingNet;
            this.stats = stats;
            this.statsLoading = statsLoading;
            this.statsError = statsError;
            this.vsCurrencyType = vsCurrencyType;
            this.primaryCoin = primaryCoin;
            this.availableQuoteCurrencies = (List<CoinSelection>) availableQuoteCurrencies;
            this.availableIntervals = (List<ChartRange>) availableIntervals;
            this.interval = interval;
            this.balanceChartData = balanceChartData;
            this.balanceChartDataLoadingError = balanceChartDataLoadingError;
            this.balanceChartDataLoading = balanceChartDataLoading;
            this.plainChartData = plainChartData;
            this.plainChartDataLoadingErrorCache = plainChartDataLoadingErrorCache;
            this.plainChartDataLoadingCache = plainChartDataLoadingCache;
            this.plainChartDataLoadingErrorNet = plainChartDataLoadingErrorNet;
            this.plainChartDataLoadingNet = plainChartDataLoadingNet;
            this.accountsCount = accountsCount;
            this.userMode = userMode;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public State(Account account, Throwable accountLoadingErrorCache, boolean accountLoadingCache, Throwable accountLoadingErrorNet, boolean accountLoadingNet, SummaryStats stats, boolean statsLoading, Throwable statsError, CoinSelection vsCurrencyType, String primaryCoin, List availableQuoteCurrencies, List availableIntervals, ChartRange interval, List balanceChartData, Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading, List plainChartData, Throwable plainChartDataLoadingErrorCache, boolean plainChartDataLoadingCache, Throwable plainChartDataLoadingErrorNet, boolean plainChartDataLoadingNet, int accountsCount, DocumentFormat userMode, int mask, DefaultConstructorMarker marker) {
            // Bits run in parameter order, from 1 for account up to 0x200000 for accountsCount.
            // Bits 0x100, 0x200, 0x1000 and 0x400000 have no default, so vsCurrencyType,
            // primaryCoin, interval and userMode are always taken from the arguments. Example: the
            // feature passes 4189439 (0x3FECFF), so every other field takes its default. That
            // leaves statsLoading true, every CoinSelection as a quote choice, SHORT_INTERVALS as
            // the intervals and both chart lists empty.
            this((mask & 1) != 0 ? null : account,
                    (mask & 2) != 0 ? null : accountLoadingErrorCache,
                    (mask & 4) != 0 ? false : accountLoadingCache,
                    (mask & 8) != 0 ? null : accountLoadingErrorNet,
                    (mask & 0x10) != 0 ? false : accountLoadingNet,
                    (mask & 0x20) != 0 ? null : stats,
                    (mask & 0x40) != 0 ? true : statsLoading,
                    (mask & 0x80) != 0 ? null : statsError,
                    vsCurrencyType,
                    primaryCoin,
                    (mask & 0x400) != 0 ? ArraysKt.toList(CoinSelection.values()) : availableQuoteCurrencies,
                    (mask & 0x800) != 0 ? SHORT_INTERVALS : availableIntervals,
                    interval,
                    (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : balanceChartData,
                    (mask & 0x4000) != 0 ? null : balanceChartDataLoadingError,
                    (mask & 0x8000) != 0 ? false : balanceChartDataLoading,
                    (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : plainChartData,
                    (mask & 0x20000) != 0 ? null : plainChartDataLoadingErrorCache,
                    (mask & 0x40000) != 0 ? false : plainChartDataLoadingCache,
                    (mask & 0x80000) != 0 ? null : plainChartDataLoadingErrorNet,
                    (mask & 0x100000) != 0 ? false : plainChartDataLoadingNet,
                    (mask & 0x200000) != 0 ? 0 : accountsCount,
                    userMode);
        }

        // Each set bit of mask keeps the matching value of state instead of the argument.
        public static State copy$default(State state, Account account, Throwable accountLoadingErrorCache, boolean accountLoadingCache, Throwable accountLoadingErrorNet, boolean accountLoadingNet, SummaryStats stats, boolean statsLoading, Throwable statsError, CoinSelection vsCurrencyType, String primaryCoin, List availableQuoteCurrencies, List availableIntervals, ChartRange interval, List balanceChartData, Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading, List plainChartData, Throwable plainChartDataLoadingErrorCache, boolean plainChartDataLoadingCache, Throwable plainChartDataLoadingErrorNet, boolean plainChartDataLoadingNet, int accountsCount, DocumentFormat userMode, int mask, Object object) {
            // Bit order matches the constructor, one bit per field from 1 to 0x400000, so 8388607
            // (0x7FFFFF) keeps everything. Reducers pass 8388607 minus the bits of the fields they
            // change. Example: 8388351 differs only by 0x100, so only vsCurrencyType comes from
            // the argument and every other argument is ignored. The trailing object parameter is
            // not read.
            return state.copyFields((mask & 1) != 0 ? state.account : account,
                    (mask & 2) != 0 ? state.accountLoadingErrorCache : accountLoadingErrorCache,
                    (mask & 4) != 0 ? state.accountLoadingCache : accountLoadingCache,
                    (mask & 8) != 0 ? state.accountLoadingErrorNet : accountLoadingErrorNet,
                    (mask & 0x10) != 0 ? state.accountLoadingNet : accountLoadingNet,
                    (mask & 0x20) != 0 ? state.stats : stats,
                    (mask & 0x40) != 0 ? state.statsLoading : statsLoading,
                    (mask & 0x80) != 0 ? state.statsError : statsError,
                    (mask & 0x100) != 0 ? state.vsCurrencyType : vsCurrencyType,
                    (mask & 0x200) != 0 ? state.primaryCoin : primaryCoin,
                    (mask & 0x400) != 0 ? state.availableQuoteCurrencies : availableQuoteCurrencies,
                    (mask & 0x800) != 0 ? state.availableIntervals : availableIntervals,
                    (mask & 0x1000) != 0 ? state.interval : interval,
                    (mask & 0x2000) != 0 ? state.balanceChartData : balanceChartData,
                    (mask & 0x4000) != 0 ? state.balanceChartDataLoadingError : balanceChartDataLoadingError,
                    (mask & 0x8000) != 0 ? state.balanceChartDataLoading : balanceChartDataLoading,
                    (mask & 0x10000) != 0 ? state.plainChartData : plainChartData,
                    (mask & 0x20000) != 0 ? state.plainChartDataLoadingErrorCache : plainChartDataLoadingErrorCache,
                    (mask & 0x40000) != 0 ? state.plainChartDataLoadingCache : plainChartDataLoadingCache,
                    (mask & 0x80000) != 0 ? state.plainChartDataLoadingErrorNet : plainChartDataLoadingErrorNet,
                    (mask & 0x100000) != 0 ? state.plainChartDataLoadingNet : plainChartDataLoadingNet,
                    (mask & 0x200000) != 0 ? state.accountsCount : accountsCount,
                    (mask & 0x400000) != 0 ? state.userMode : userMode);
        }

        /**
         * Plain constructor call in the same parameter order; copy$default sends every change
         * through here.
         */
        public final State copyFields(Account account, Throwable accountLoadingErrorCache, boolean accountLoadingCache, Throwable accountLoadingErrorNet, boolean accountLoadingNet, SummaryStats stats, boolean statsLoading, Throwable statsError, CoinSelection vsCurrencyType, String primaryCoin, List<? extends CoinSelection> availableQuoteCurrencies, List<? extends ChartRange> availableIntervals, ChartRange interval, List<BalanceChartEntry> balanceChartData, Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading, List<SummaryChartData> plainChartData, Throwable plainChartDataLoadingErrorCache, boolean plainChartDataLoadingCache, Throwable plainChartDataLoadingErrorNet, boolean plainChartDataLoadingNet, int accountsCount, DocumentFormat userMode) {
            return new State(account, accountLoadingErrorCache, accountLoadingCache, accountLoadingErrorNet, accountLoadingNet, stats, statsLoading, statsError, vsCurrencyType, primaryCoin, availableQuoteCurrencies, availableIntervals, interval, balanceChartData, balanceChartDataLoadingError, balanceChartDataLoading, plainChartData, plainChartDataLoadingErrorCache, plainChartDataLoadingCache, plainChartDataLoadingErrorNet, plainChartDataLoadingNet, accountsCount, userMode);
        }

        public final Account getAccount() {
            return this.account;
        }

        public final boolean getAccountLoadingCache() {
            return this.accountLoadingCache;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Throwable getAccountLoadingErrorCache() {
            return this.accountLoadingErrorCache;
        }

        /**
         * Compares every field: enums by identity, the rest through Intrinsics.areEqual, which
         * treats two nulls as equal. Throwable does not override equals, so errors compare by
         * identity unless a subclass overrides it.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof State)) {
                return false;
            }
            State state = (State) object;
            if (!Intrinsics.areEqual(this.account, state.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountLoadingErrorCache, state.accountLoadingErrorCache)) {
                return false;
            }
            if (this.accountLoadingCache != state.accountLoadingCache) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountLoadingErrorNet, state.accountLoadingErrorNet)) {
                return false;
            }
            if (this.accountLoadingNet != state.accountLoadingNet) {
                return false;
            }
            if (!Intrinsics.areEqual(this.stats, state.stats)) {
                return false;
            }
            if (this.statsLoading != state.statsLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statsError, state.statsError)) {
                return false;
            }
            if (this.vsCurrencyType != state.vsCurrencyType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryCoin, state.primaryCoin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableQuoteCurrencies, state.availableQuoteCurrencies)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableIntervals, state.availableIntervals)) {
                return false;
            }
            if (this.interval != state.interval) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balanceChartData, state.balanceChartData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balanceChartDataLoadingError, state.balanceChartDataLoadingError)) {
                return false;
            }
            if (this.balanceChartDataLoading != state.balanceChartDataLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.plainChartData, state.plainChartData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.plainChartDataLoadingErrorCache, state.plainChartDataLoadingErrorCache)) {
                return false;
            }
            if (this.plainChartDataLoadingCache != state.plainChartDataLoadingCache) {
                return false;
            }
            if (!Intrinsics.areEqual(this.plainChartDataLoadingErrorNet, state.plainChartDataLoadingErrorNet)) {
                return false;
            }
            if (this.plainChartDataLoadingNet != state.plainChartDataLoadingNet) {
                return false;
            }
            if (this.accountsCount != state.accountsCount) {
                return false;
            }
            return this.userMode == state.userMode;
        }

        public final Throwable getAccountLoadingErrorNet() {
            return this.accountLoadingErrorNet;
        }

        public final boolean getAccountLoadingNet() {
            return this.accountLoadingNet;
        }

        public final int getAccountsCount() {
            return this.accountsCount;
        }

        /**
         * The usual 31-multiplier fold over the same fields as equals. Nullable fields and false
         * booleans add 0. vsCurrencyType, primaryCoin, the four lists, interval and userMode are
         * dereferenced directly, so they must never be null.
         */
        @Override
        public int hashCode() {
            int result = this.account == null ? 0 : this.account.hashCode();
            result = result * 31 + (this.accountLoadingErrorCache == null ? 0 : this.accountLoadingErrorCache.hashCode());
            result = result * 31 + (this.accountLoadingCache ? 1 : 0);
            result = result * 31 + (this.accountLoadingErrorNet == null ? 0 : this.accountLoadingErrorNet.hashCode());
            result = result * 31 + (this.accountLoadingNet ? 1 : 0);
            result = result * 31 + (this.stats == null ? 0 : this.stats.hashCode());
            result = result * 31 + (this.statsLoading ? 1 : 0);
            result = result * 31 + (this.statsError == null ? 0 : this.statsError.hashCode());
            result = result * 31 + this.vsCurrencyType.hashCode();
            result = result * 31 + this.primaryCoin.hashCode();
            result = result * 31 + this.availableQuoteCurrencies.hashCode();
            result = result * 31 + this.availableIntervals.hashCode();
            result = result * 31 + this.interval.hashCode();
            result = result * 31 + this.balanceChartData.hashCode();
            result = result * 31 + (this.balanceChartDataLoadingError == null ? 0 : this.balanceChartDataLoadingError.hashCode());
            result = result * 31 + (this.balanceChartDataLoading ? 1 : 0);
            result = result * 31 + this.plainChartData.hashCode();
            result = result * 31 + (this.plainChartDataLoadingErrorCache == null ? 0 : this.plainChartDataLoadingErrorCache.hashCode());
            result = result * 31 + (this.plainChartDataLoadingCache ? 1 : 0);
            result = result * 31 + (this.plainChartDataLoadingErrorNet == null ? 0 : this.plainChartDataLoadingErrorNet.hashCode());
            result = result * 31 + (this.plainChartDataLoadingNet ? 1 : 0);
            result = result * 31 + this.accountsCount;
            return result * 31 + this.userMode.hashCode();
        }

        public final List<ChartRange> getAvailableIntervals() {
            return this.availableIntervals;
        }

        public final List<CoinSelection> getAvailableQuoteCurrencies() {
            return this.availableQuoteCurrencies;
        }

        public final List<BalanceChartEntry> getBalanceChartData() {
            return this.balanceChartData;
        }

        public final boolean getBalanceChartDataLoading() {
            return this.balanceChartDataLoading;
        }

        public final Throwable getBalanceChartDataLoadingError() {
            return this.balanceChartDataLoadingError;
        }

        public final ChartRange getInterval() {
            return this.interval;
        }

        public final List<SummaryChartData> getPlainChartData() {
            return this.plainChartData;
        }

        public final boolean getPlainChartDataLoadingCache() {
            return this.plainChartDataLoadingCache;
        }

        public final Throwable getPlainChartDataLoadingErrorCache() {
            return this.plainChartDataLoadingErrorCache;
        }

        public final Throwable getPlainChartDataLoadingErrorNet() {
            return this.plainChartDataLoadingErrorNet;
        }

        public final boolean getPlainChartDataLoadingNet() {
            return this.plainChartDataLoadingNet;
        }

        /**
         * Builds debug text in constructor parameter order, which is also the parcel order.
         */
        @Override
        public String toString() {
            Account account = this.account;
            Throwable throwable = this.accountLoadingErrorCache;
            boolean z = this.accountLoadingCache;
            Throwable throwable2 = this.accountLoadingErrorNet;
            boolean z2 = this.accountLoadingNet;
            SummaryStats stats = this.stats;
            boolean z3 = this.statsLoading;
            Throwable throwable3 = this.statsError;
            CoinSelection coinSelection = this.vsCurrencyType;
            String str = this.primaryCoin;
            List<CoinSelection> list = this.availableQuoteCurrencies;
            List<ChartRange> list2 = this.availableIntervals;
            ChartRange chartRange = this.interval;
            List<BalanceChartEntry> list3 = this.balanceChartData;
            Throwable throwable4 = this.balanceChartDataLoadingError;
            boolean z4 = this.balanceChartDataLoading;
            List<SummaryChartData> list4 = this.plainChartData;
            Throwable throwable5 = this.plainChartDataLoadingErrorCache;
            boolean z5 = this.plainChartDataLoadingCache;
            Throwable throwable6 = this.plainChartDataLoadingErrorNet;
            boolean z6 = this.plainChartDataLoadingNet;
            int i = this.accountsCount;
            DocumentFormat documentFormat = this.userMode;
            StringBuilder sb = new StringBuilder();
            sb.append("State(account=");
            sb.append(account);
            sb.append(", accountLoadingErrorCache=");
            sb.append(throwable);
            sb.append(", accountLoadingCache=");
            sb.append(z);
            sb.append(", accountLoadingErrorNet=");
            sb.append(throwable2);
            sb.append(", accountLoadingNet=");
            sb.append(z2);
            sb.append(", stats=");
            sb.append(stats);
            sb.append(", statsLoading=");
            sb.append(z3);
            sb.append(", statsError=");
            sb.append(throwable3);
            sb.append(", vsCurrencyType=");
            sb.append(coinSelection);
            sb.append(", primaryCoin=");
            sb.append(str);
            sb.append(", availableQuoteCurrencies=");
            sb.append(list);
            sb.append(", availableIntervals=");
            sb.append(list2);
            sb.append(", interval=");
            sb.append(chartRange);
            sb.append(", balanceChartData=");
            sb.append(list3);
            sb.append(", balanceChartDataLoadingError=");
            sb.append(throwable4);
            sb.append(", balanceChartDataLoading=");
            sb.append(z4);
            sb.append(", plainChartData=");
            sb.append(list4);
            sb.append(", plainChartDataLoadingErrorCache=");
            sb.append(throwable5);
            sb.append(", plainChartDataLoadingCache=");
            sb.append(z5);
            sb.append(", plainChartDataLoadingErrorNet=");
            sb.append(throwable6);
            sb.append(", plainChartDataLoadingNet=");
            sb.append(z6);
            sb.append(", accountsCount=");
            sb.append(i);
            sb.append(", userMode=");
            sb.append(documentFormat);
            sb.append(")");
            return sb.toString();
        }

        public final String getPrimaryCoin() {
            return this.primaryCoin;
        }

        public final SummaryStats getStats() {
            return this.stats;
        }

        public final boolean getStatsLoading() {
            return this.statsLoading;
        }

        /**
         * Writes fields in constructor parameter order, and StateCreator reads them back position
         * by position. Any field that is added, removed or moved must change on both sides
         * together.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            int element;
            Account account = this.account;
            // A 0 flag marks a null account; a 1 means the account's own parcel body follows.
            if (account == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                account.writeToParcel(out, flags);
            }
            // Errors are stored as Serializable, so a non-serializable object reachable from a
            // Throwable makes the write throw.
            out.writeSerializable(this.accountLoadingErrorCache);
            if (this.accountLoadingCache) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            out.writeSerializable(this.accountLoadingErrorNet);
            if (this.accountLoadingNet) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            SummaryStats summaryStats = this.stats;
            if (summaryStats == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                summaryStats.writeToParcel(out, flags);
            }
            if (this.statsLoading) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            out.writeSerializable(this.statsError);
            // Enums are written by name and read back with valueOf. This line and the ones for
            // interval and userMode throw on a null value.
            out.writeString(this.vsCurrencyType.name());
            out.writeString(this.primaryCoin);
            List<CoinSelection> availableQuoteCurrencies = this.availableQuoteCurrencies;
            // Each list is written as its size followed by its elements, in iteration order.
            out.writeInt(availableQuoteCurrencies.size());
            Iterator<CoinSelection> iterator = availableQuoteCurrencies.iterator();
            while (iterator.hasNext()) {
                out.writeString(iterator.next().name());
            }
            List<ChartRange> availableIntervals = this.availableIntervals;
            out.writeInt(availableIntervals.size());
            Iterator<ChartRange> iterator2 = availableIntervals.iterator();
            while (iterator2.hasNext()) {
                out.writeString(iterator2.next().name());
            }
            out.writeString(this.interval.name());
            List<BalanceChartEntry> balanceChartData = this.balanceChartData;
            out.writeInt(balanceChartData.size());
            Iterator<BalanceChartEntry> iterator3 = balanceChartData.iterator();
            while (iterator3.hasNext()) {
                iterator3.next().writeToParcel(out, flags);
            }
            out.writeSerializable(this.balanceChartDataLoadingError);
            if (this.balanceChartDataLoading) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            List<SummaryChartData> plainChartData = this.plainChartData;
            out.writeInt(plainChartData.size());
            Iterator<SummaryChartData> iterator4 = plainChartData.iterator();
            while (iterator4.hasNext()) {
                iterator4.next().writeToParcel(out, flags);
            }
            out.writeSerializable(this.plainChartDataLoadingErrorCache);
            if (this.plainChartDataLoadingCache) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            out.writeSerializable(this.plainChartDataLoadingErrorNet);
            if (this.plainChartDataLoadingNet) {
                element = 1;
            } else {
                element = 0;
            }
            out.writeInt(element);
            out.writeInt(this.accountsCount);
            out.writeString(this.userMode.name());
        }

        public final DocumentFormat getUserMode() {
            return this.userMode;
        }

        public final CoinSelection getVsCurrencyType() {
            return this.vsCurrencyType;
        }

        /**
         * getBalanceChart, getBalanceChartError, getDistribution and the accessors after them give
         * the screen alternate names for the same fields.
         */
        public final List<BalanceChartEntry> getBalanceChart() {
            return this.balanceChartData;
        }

        /**
         * True whenever no balance request is running, including after a failure.
         */
        public final boolean isBalanceChartLoaded() {
            return !this.balanceChartDataLoading;
        }

        public final Throwable getBalanceChartError() {
            return this.balanceChartDataLoadingError;
        }

        /** Accounts load from the network; with nothing held yet the summary waits for them. */
        public final boolean isAccountsLoading() {
            return this.accountLoadingNet && this.account == null;
        }

        /**
         * True once the network account load has stopped, whether it succeeded or failed.
         */
        public final boolean isAccountsLoadFinished() {
            return !this.accountLoadingNet;
        }

        /**
         * Succeeded means not loading and no network error. The cache-side flags play no part.
         */
        public final boolean isAccountsLoaded() {
            return !this.accountLoadingNet && this.accountLoadingErrorNet == null;
        }

        /**
         * getAccountsFailure and getAccountsError both return the network account error.
         */
        public final Throwable getAccountsFailure() {
            return this.accountLoadingErrorNet;
        }

        public final Throwable getAccountsError() {
            return this.accountLoadingErrorNet;
        }

        /**
         * The distribution is the plain chart data. Only its network flags and error are exposed
         * through these accessors.
         */
        public final List<SummaryChartData> getDistribution() {
            return this.plainChartData;
        }

        /**
         * Ignores plainChartDataLoadingCache, so a cache read on its own does not show as loading.
         */
        public final boolean isDistributionLoading() {
            return this.plainChartDataLoadingNet;
        }

        public final Throwable getDistributionFailure() {
            return this.plainChartDataLoadingErrorNet;
        }

        public final Throwable getDistributionError() {
            return this.plainChartDataLoadingErrorNet;
        }

        public final boolean isStatsLoading() {
            return this.statsLoading;
        }

        public final List<CoinSelection> getCoinOptions() {
            return this.availableQuoteCurrencies;
        }

        public final List<ChartRange> getIntervals() {
            return this.availableIntervals;
        }

        public final String getCurrencyCode() {
            return getVsCurrencyCode();
        }

        /**
         * Resolves the currency code for the chosen quote currency. PRIMARY_COIN gives the user's
         * primaryCoin, BTC gives the code of Currency2.BTC, and any other constant throws
         * NoWhenBranchMatchedException.
         */
        public final String getVsCurrencyCode() {
            String code;
            switch (this.vsCurrencyType) {
                case PRIMARY_COIN:
                    code = this.primaryCoin;
                    break;
                case BTC:
                    code = Currency2.BTC.getCode();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return code;
        }
    }

    /**
     * Serves as the feature's news publisher and returns null for every input, so the feature
     * publishes no Event.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorEventReducer implements Function3<Action, Effect, State, Event> {
        @Override
        public Event invoke(Action action, Effect effect, State state) {
            return null;
        }
    }

    /**
     * Post-processor that turns selected reduced effects back into actions. EmptyEffect, which
     * only comes from a restore without a saved State, becomes a ReloadAll wish. Either interval
     * effect becomes BalanceChartRequested, so the chart follows the new interval. Every other
     * effect gives null, which means no follow-up action.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.EmptyEffect) {
                return new Action.WishAction(Wish.ReloadAll.INSTANCE);
            }
            // Both interval effects are treated alike: one follows a save made by this screen, the
            // other a preference change.
            if (effect instanceof Effect.IntervalPersisted ? true : effect instanceof Effect.IntervalSelected) {
                return Action.BalanceChartRequested.INSTANCE;
            }
            return null;
        }
    }

    /**
     * Event types for the feature's news; both carry a mutable error field.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Event {

        @StabilityInferred(parameters = 0)
        public static final class ActionErrorEvent extends Event {
            public Throwable error;

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EffectErrorEvent extends Event {
            public Throwable error;

            public final Throwable getError() {
                return this.error;
            }
        }
    }

    /**
     * Pure apart from reading the current user mode from preferences. Each reduce method changes
     * only the fields whose bits it clears in the keep-mask it passes to copy$default.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        /**
         * Read only to refresh userMode when an account arrives.
         */
        public final UserPrefsRepoImpl prefs;

        public StateReducer(UserPrefsRepoImpl prefs) {
            this.prefs = prefs;
        }

        /**
         * Handles the cache result. An account that is already present is kept, so a network
         * account that arrived first is not overwritten by the cached one. Mask 4194296 (0x3FFFF8)
         * sets the account, clears the cache error and cache loading flag, and refreshes userMode.
         */
        public final State reduceAccount(State state, Account account) {
            Account account2 = state.getAccount();
            if (account2 == null) {
                account2 = account;
            }
            return State.copy$default(state, account2, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, this.prefs.getCurrentMode(), 4194296, null);
        }

        /**
         * Handles the network result, which always replaces the account. Mask 4194278 clears bits
         * 1, 8, 0x10 and 0x400000: the network error becomes null, accountLoadingNet becomes false
         * and userMode is read again, while the cache flags stay.
         */
        public final State reduceAccountUpdated(State state, Account account) {
            return State.copy$default(state, account, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, this.prefs.getCurrentMode(), 4194278, null);
        }

        /**
         * Mask 8331263 clears 0xE000. It stores the points, nulls the chart error and ends
         * loading. The effect's interval is not stored, so State.interval stays as it is.
         */
        public final State reduceBalanceChart(State state, Effect.BalanceChartLoaded e1) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, e1.getBalances(), null, false, null, null, false, null, false, 0, null, 8331263, null);
        }

        // Cached chart data is only taken while no chart data is shown yet.
        public final State reducePlainChartCacheLoaded(State state, List<SummaryChartData> e1) {
            List<SummaryChartData> plainChartData;
            List<SummaryChartData> list = state.getPlainChartData();
            if (!list.isEmpty()) {
                plainChartData = list;
            } else {
                plainChartData = e1;
            }
            // Mask 7929855 clears 0x70000, so even when the old list is kept, the cache error is
            // cleared and cache loading ends. Example: with 4 network entries already held, a
            // cached list of 6 leaves the 4 in place.
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, plainChartData, null, false, null, false, 0, null, 7929855, null);
        }

        /**
         * Dispatches on the effect type. EmptyEffect returns the same State instance,
         * StateRestored swaps in the saved State whole, and an Effect subclass not listed here
         * throws NoWhenBranchMatchedException.
         */
        @Override
        public State invoke(State state, Effect effect) {
            State result = state;
            if (!(effect instanceof Effect.EmptyEffect)) {
                if (effect instanceof Effect.StateRestored) {
                    result = ((Effect.StateRestored) effect).getState();
                } else if (effect instanceof Effect.VsCurrencyUpdated) {
                    result = reduceVsCurrency(state, ((Effect.VsCurrencyUpdated) effect).getCurrencyType());
                } else if (effect instanceof Effect.IntervalPersisted) {
                    result = reduceInterval(state, ((Effect.IntervalPersisted) effect).getInterval());
                } else if (effect instanceof Effect.AccountCacheLoading) {
                    result = reduceAccountCacheLoading(state);
                } else if (effect instanceof Effect.AccountLoaded) {
                    result = reduceAccount(state, ((Effect.AccountLoaded) effect).getAccount());
                } else if (effect instanceof Effect.AccountCacheError) {
                    result = reduceAccountCacheError(state, ((Effect.AccountCacheError) effect).getError());
                } else if (effect instanceof Effect.AccountNetLoading) {
                    result = reduceAccountNetLoading(state);
                } else if (effect instanceof Effect.AccountUpdated) {
                    result = reduceAccountUpdated(state, ((Effect.AccountUpdated) effect).getAccount());
                } else if (effect instanceof Effect.AccountNetError) {
                    result = reduceAccountNetError(state, ((Effect.AccountNetError) effect).getError());
                } else if (effect instanceof Effect.StatsLoaded) {
                    result = reduceStatsLoaded(state, (Effect.StatsLoaded) effect);
                } else if (effect instanceof Effect.StatsError) {
                    result = reduceStatsError(state, (Effect.StatsError) effect);
                } else if (effect instanceof Effect.StatsLoading) {
                    result = reduceStatsLoading(state);
                } else if (effect instanceof Effect.BalanceChartLoaded) {
                    result = reduceBalanceChart(state, (Effect.BalanceChartLoaded) effect);
                } else if (effect instanceof Effect.BalanceChartLoading) {
                    result = reduceBalanceChartLoading(state);
                } else if (effect instanceof Effect.BalanceChartError) {
                    result = reduceBalanceChartError(state, ((Effect.BalanceChartError) effect).getError());
                } else if (effect instanceof Effect.PlainChartNetLoaded) {
                    result = reducePlainChartNetLoaded(state, ((Effect.PlainChartNetLoaded) effect).getData());
                } else if (effect instanceof Effect.PlainChartNetLoading) {
                    result = reducePlainChartNetLoading(state);
                } else if (effect instanceof Effect.PlainChartNetError) {
                    result = reducePlainChartNetError(state, ((Effect.PlainChartNetError) effect).getError());
                } else if (effect instanceof Effect.PlainChartCacheLoaded) {
                    result = reducePlainChartCacheLoaded(state, ((Effect.PlainChartCacheLoaded) effect).getData());
                } else if (effect instanceof Effect.PlainChartCacheLoading) {
                    result = reducePlainChartCacheLoading(state);
                } else if (effect instanceof Effect.PlainChartCacheError) {
                    result = reducePlainChartCacheError(state, ((Effect.PlainChartCacheError) effect).getError());
                } else if (effect instanceof Effect.AccountsCountLoaded) {
                    result = reduceAccountsCount(state, ((Effect.AccountsCountLoaded) effect).getCount());
                } else if (effect instanceof Effect.VsCurrencySelected) {
                    // The inline masks each change one field: 8388351 only vsCurrencyType, 8384511
                    // only interval, and 8388095 only primaryCoin.
                    result = State.copy$default(state, null, null, false, null, false, null, false, null, ((Effect.VsCurrencySelected) effect).getCurrencyType(), null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388351, null);
                } else if (effect instanceof Effect.IntervalSelected) {
                    result = State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, ((Effect.IntervalSelected) effect).getInterval(), null, null, false, null, null, false, null, false, 0, null, 8384511, null);
                } else {
                    if (!(effect instanceof Effect.PrimaryCoinUpdated)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = State.copy$default(state, null, null, false, null, false, null, false, null, null, ((Effect.PrimaryCoinUpdated) effect).getPrimaryCoin(), null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388095, null);
                }
            }
            return result;
        }

        /**
         * Mask 8388603 clears only bit 4, so the cache loading flag turns true and any earlier
         * cache error stays.
         */
        public final State reduceAccountCacheLoading(State state) {
            return State.copy$default(state, null, null, true, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388603, null);
        }

        /**
         * Mask 8388601 clears bits 2 and 4. It stores the error and ends cache loading, and the
         * account already held is kept.
         */
        public final State reduceAccountCacheError(State state, Throwable e1) {
            return State.copy$default(state, null, e1, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388601, null);
        }

        /**
         * Mask 8388583 clears bits 8 and 0x10. It stores the network error and ends network
         * loading.
         */
        public final State reduceAccountNetError(State state, Throwable e1) {
            return State.copy$default(state, null, null, false, e1, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388583, null);
        }

        /**
         * Only accountLoadingNet turns true. accountLoadingErrorNet from an earlier failure
         * remains until AccountUpdated or the next AccountNetError replaces it.
         */
        public final State reduceAccountNetLoading(State state) {
            return State.copy$default(state, null, null, false, null, true, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388591, null);
        }

        /**
         * Mask 6291455 clears only the accountsCount bit, 0x200000.
         */
        public final State reduceAccountsCount(State state, int count) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, count, null, 6291455, null);
        }

        /**
         * Uses mask 8339455 (bits 0x4000 and 0x8000) to store the Throwable and set the flag
         * false. The chart points are kept.
         */
        public final State reduceBalanceChartError(State state, Throwable e1) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, e1, false, null, null, false, null, false, 0, null, 8339455, null);
        }

        /**
         * Same mask as reduceBalanceChartError, with null and true, so a new request clears an
         * earlier chart error.
         */
        public final State reduceBalanceChartLoading(State state) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, true, null, null, false, null, false, 0, null, 8339455, null);
        }

        /**
         * Same keep-mask as IntervalSelected; only interval changes.
         */
        public final State reduceInterval(State state, ChartRange interval) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, interval, null, null, false, null, null, false, null, false, 0, null, 8384511, null);
        }

        /**
         * Mask 7995391 clears 0x20000 and 0x40000. It stores the cache error and ends cache
         * loading.
         */
        public final State reducePlainChartCacheError(State state, Throwable e1) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, e1, false, null, false, 0, null, 7995391, null);
        }

        /**
         * Mask 6815743 clears 0x80000 and 0x100000. It stores the network error and ends network
         * loading, and plainChartData keeps whatever data it already had.
         */
        public final State reducePlainChartNetError(State state, Throwable e1) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, e1, false, 0, null, 6815743, null);
        }

        /**
         * Mask 8126463 clears only 0x40000, so the cache loading flag turns true.
         */
        public final State reducePlainChartCacheLoading(State state) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, true, null, false, 0, null, 8126463, null);
        }

        /**
         * Mask 7340031 clears only 0x100000. The flag turns true and an earlier network error
         * stays.
         */
        public final State reducePlainChartNetLoading(State state) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, false, null, true, 0, null, 7340031, null);
        }

        /**
         * Mask 6750207 clears 0x10000, 0x80000 and 0x100000. It replaces the data whatever it was,
         * nulls the network error and ends network loading, leaving the cache flags untouched.
         */
        public final State reducePlainChartNetLoaded(State state, List<SummaryChartData> data) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, data, null, false, null, false, 0, null, 6750207, null);
        }

        /**
         * Mask 8388415 clears 0x40 and 0x80. It stores the error and ends loading, and the last
         * stats stay shown.
         */
        public final State reduceStatsError(State state, Effect.StatsError e1) {
            return State.copy$default(state, null, null, false, null, false, null, false, e1.getError(), null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388415, null);
        }

        /**
         * Mask 8388511 clears 0x20 and 0x40. It sets stats and ends loading, and statsError is
         * left as it was.
         */
        public final State reduceStatsLoaded(State state, Effect.StatsLoaded e1) {
            return State.copy$default(state, null, null, false, null, false, e1.getStats(), false, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388511, null);
        }

        /**
         * Same mask as reduceStatsError, with true and null, so a new load clears an earlier stats
         * error.
         */
        public final State reduceStatsLoading(State state) {
            return State.copy$default(state, null, null, false, null, false, null, true, null, null, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388415, null);
        }

        /**
         * Used for VsCurrencyUpdated. Mask 8388351 changes only vsCurrencyType.
         */
        public final State reduceVsCurrency(State state, CoinSelection currencyType) {
            return State.copy$default(state, null, null, false, null, false, null, false, null, currencyType, null, null, null, null, null, null, false, null, null, false, null, false, 0, null, 8388351, null);
        }
    }

    /**
     * The feature's bootstrapper. When the feature starts, it merges four streams into actions, so
     * State follows the cached account count and the stats coin, stats interval and primary coin
     * preferences for as long as the subscription lasts.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionSource implements Function0<Observable<Action>> {
        public final UserPrefsRepoImpl prefs;
        public final AccountsRepo accountsRepo;

        public ActionSource(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo) {
            this.prefs = prefs;
            this.accountsRepo = accountsRepo;
        }

        /**
         * Maps the list of cached account ids to its size. Example: three ids give
         * AccountsCountChanged(3), which ends as accountsCount 3 in State.
         */
        public final Observable<Action> accountsCountEvents() {
            Observable ids = this.accountsRepo.getCachedAccountIds().toObservable();
            Observable<Action> actions = ids.map(list -> new Action.AccountsCountChanged(((List) list).size()));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }

        @Override
        public Observable<Action> invoke() {
            // mergeArray interleaves the four streams in arrival order. In Rx, an error from any
            // one of them ends the merged stream.
            return Observable.<Action>mergeArray(accountsCountEvents(), statsCoinEvents(), statsIntervalEvents(), primaryCoinEvents());
        }

        /**
         * Nothing compares the primary coin with State, so each emission produces a
         * PrimaryCoinUpdated and a new State.
         */
        public final Observable<Action> primaryCoinEvents() {
            Observable coins = this.prefs.primaryCoinChangesWarm();
            Observable<Action> actions = coins.map(coin -> new Action.PrimaryCoinChanged((String) coin));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }

        /**
         * Repeated currencies are dropped later by selectVsCurrency, which compares them with
         * State.
         */
        public final Observable<Action> statsCoinEvents() {
            Observable coins = this.prefs.statsCoinChanges();
            Observable<Action> actions = coins.map(coin -> new Action.VsCurrencyChanged((CoinSelection) coin));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }

        /**
         * Repeated intervals are dropped later by selectInterval, so only real changes reach the
         * chart.
         */
        public final Observable<Action> statsIntervalEvents() {
            Observable intervals = this.prefs.statsIntervalChanges();
            Observable<Action> actions = intervals.map(interval -> new Action.IntervalChanged((ChartRange) interval));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }
    }

    /**
     * The feature's actor. It turns each action into a stream of effects by starting repository
     * loads, saving preferences, navigating and dispatching analytics. The State it receives is
     * the one current when the action is handled.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectHandler implements Function2<State, Action, Observable<? extends Effect>> {
        public final UserPrefsRepoImpl prefs;
        public final AccountsRepo accountsRepo;
        public final MarketDataRepo marketDataRepo;
        public final StatsRepo statsRepo;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;

        public EffectHandler(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, StatsRepo statsRepo, ScreenRouter router, EventsInteractor eventsInteractor) {
            this.prefs = prefs;
            this.accountsRepo = accountsRepo;
            this.marketDataRepo = marketDataRepo;
            this.statsRepo = statsRepo;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        /**
         * The start date is now minus intervalDays of the current interval. Example: D30 asks for
         * balances from 30 days before the call. The stream starts with BalanceChartLoading and
         * then gives BalanceChartLoaded values or, on failure, one BalanceChartError instead of an
         * Rx error, so a chart failure does not end the feature's stream.
         */
        public final Observable<Effect> loadBalanceChart(State state) {
            OffsetDateTime dateFrom = OffsetDateTime.now().minusDays(intervalDays(state.getInterval()));
            Observable balances = this.accountsRepo.summaryBalanceChart(dateFrom, null).toObservable();
            // The interval comes from the same State snapshot as the date, so the effect names the
            // range the request used.
            Observable<Effect> loaded = balances.map(list -> new Effect.BalanceChartLoaded(state.getInterval(), (List<BalanceChartEntry>) list));
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.BalanceChartError(error)).startWith(Effect.BalanceChartLoading.INSTANCE.toObs());
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * Starts all five loads at once: cache and network account, stats, balance chart, and
         * cache and network distribution. Their arrival order is not fixed, which is why the
         * reducer lets network results overwrite and cache results only fill empty data.
         */
        public final Observable<Effect> loadAll(State state) {
            return Observable.merge(loadAccountSummaryCache().mergeWith(loadAccountSummaryNet()), loadStatsSummary(), loadBalanceChart(state), loadPlainChartCache().mergeWith(loadPlainChartNet()));
        }

        /**
         * Reads the cached chart list and converts it with AccountChartListConverter before
         * wrapping it. Unlike the network path, no logo lookup is made.
         */
        public final Observable<Effect> loadPlainChartCache() {
            Observable charts = this.accountsRepo.summaryChartData(DataSource.CACHE).toObservable();
            Function1 toSummaryCharts = AccountChartListConverter.INSTANCE;
            Observable summaryCharts = charts.map(o -> (List) toSummaryCharts.invoke(o));
            Observable<Effect> loaded = summaryCharts.map(data -> new Effect.PlainChartCacheLoaded((List<SummaryChartData>) data));
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.PlainChartCacheError(error)).startWith(Effect.PlainChartCacheLoading.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * For each network chart list, asks for logo URLs for up to three chart codes and maps the
         * answer with ChartLogoMapper. A failed logo request is answered by ChartFallbackMapper
         * with the same chart list, so only a failure of the chart source itself becomes
         * PlainChartNetError.
         */
        public final Observable<Effect> loadPlainChartNet() {
            Observable charts = this.accountsRepo.summaryChartData(DataSource.NET).toObservable();
            // flatMap runs one logo request for every chart list the repository emits.
            Observable<Effect> loaded = charts.flatMap(source -> {
                List<AccountChartData> chartList = (List<AccountChartData>) source;
                // Currency data is requested for the first three charts only.
                Iterable<AccountChartData> topCharts = CollectionsKt.take(CollectionsKt.sortedWith(chartList, new ChartValueDescComparator<>()), 3);
                // Capacity is the size of topCharts when it is a collection, else 10. Example:
                // five charts give three codes, and a chart with a null code adds an empty string.
                ArrayList<String> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topCharts, 10));
                for (AccountChartData data : topCharts) {
                    String currency = data.getCode();
                    if (currency == null) {
                        currency = "";
                    }
                    currencies.add(currency);
                }
                Observable<Map<String, String>> currencyData = this.marketDataRepo.getCurrenciesLogoUrl(currencies).toObservable();
                // Only the logo request is scheduled through subscribeOnIo; the chart load itself
                // is not.
                Observable scheduled = RxExtensionsKt.subscribeOnIo(currencyData);
                Function1 toLoaded = new ChartLogoMapper(chartList);
                Observable mapped = scheduled.map(o -> (Effect) toLoaded.invoke(o));
                Function1 toFallback = new ChartFallbackMapper(chartList);
                return mapped.onErrorReturn(o -> (Effect) toFallback.invoke(o));
            });
            // Loading is emitted before the chart request starts, so the screen can show progress
            // at once.
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.PlainChartNetError(error)).startWith(Effect.PlainChartNetLoading.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * Each stats emission from summaryStatsByMode with DataSource.CACHE_NET becomes
         * StatsLoaded. A failure becomes StatsError after StatsLoading.
         */
        public final Observable<Effect> loadStatsSummary() {
            Observable stats = this.statsRepo.summaryStatsByMode(DataSource.CACHE_NET).toObservable();
            Observable<Effect> loaded = stats.map(summary -> new Effect.StatsLoaded((SummaryStats) summary));
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.StatsError(error)).startWith(Effect.StatsLoading.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * Only has side effects: it opens the account details screen for the account in State,
         * then dispatches AccountViewOpened with the DASHBOARD screen, and returns an empty stream
         * so State does not change. With no account, the screen opens with id -1, an empty name
         * and market name and a null logo, and the event carries an empty market name.
         */
        public final Observable<Effect> openAccountDetails(State state) {
            Account account = state.getAccount();
            String name = account != null ? account.getName() : null;
            String marketName = account != null ? account.getMarketName() : null;
            AccountViewNavData navData = new AccountViewNavData(-1, name == null ? "" : name, marketName == null ? "" : marketName, account != null ? account.getLogo() : null);
            this.router.openScreen(new Screens.AccountDetailsScreen(navData));
            Account openedAccount = state.getAccount();
            String openedMarketName = openedAccount != null ? openedAccount.getMarketName() : null;
            this.eventsInteractor.dispatchEvent(new AppEvent.AccountViewOpened(openedMarketName != null ? openedMarketName : "", AppScreen.DASHBOARD));
            return Observable.empty();
        }

        /**
         * Example: with BTC in State, a BTC emission gives no effect, while a PRIMARY_COIN
         * emission gives VsCurrencySelected(PRIMARY_COIN).
         */
        public final Observable<Effect> selectVsCurrency(CoinSelection currencyType, State state) {
            Observable<Effect> observable;
            if (state.getVsCurrencyType() == currencyType) {
                observable = Observable.empty();
            } else {
                observable = new Effect.VsCurrencySelected(currencyType).toObs();
            }
            return observable;
        }

        /**
         * An equal interval gives nothing, so no chart reload happens. A different one gives
         * IntervalSelected, which EffectToActionMapper turns into a chart request once the reducer
         * has stored it.
         */
        public final Observable<Effect> selectInterval(ChartRange interval, State state) {
            Observable<Effect> observable;
            if (state.getInterval() == interval) {
                observable = Observable.empty();
            } else {
                observable = new Effect.IntervalSelected(interval).toObs();
            }
            return observable;
        }

        /**
         * Saves before emitting, so the preference already holds the new interval when
         * IntervalPersisted reaches the reducer. The chart request that follows then uses the
         * reduced interval.
         */
        public final Observable<Effect> persistInterval(ChartRange interval) {
            this.prefs.saveStatsInterval(interval);
            return new Effect.IntervalPersisted(interval).toObs();
        }

        /**
         * Saves the currency and then sets it in State. No data reload follows from this effect.
         */
        public final Observable<Effect> persistVsCurrency(CoinSelection currencyType) {
            this.prefs.saveStatsCoin(currencyType);
            return new Effect.VsCurrencyUpdated(currencyType).toObs();
        }

        /**
         * Days to look back for each range: D1 keeps the starting value 1, D7 gives 7, D30 gives
         * 30 and Y1 gives 365. Any other constant throws NoWhenBranchMatchedException.
         */
        public final int intervalDays(ChartRange interval) {
            int days = 1;
            switch (interval) {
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
         * Restores the saved State when the bundle holds one. Otherwise it emits EmptyEffect,
         * which leaves State alone and makes EffectToActionMapper request ReloadAll. So a restored
         * screen keeps its saved data without loading, while one with nothing saved loads
         * everything.
         */
        public final Observable<Effect> restoreFromWish(Wish.RestoreWish wish) {
            State state = stateFromBundle(wish.getBundle());
            Observable<Effect> observable;
            if (state != null) {
                observable = new Effect.StateRestored(state).toObs();
                if (observable != null) {
                    return observable;
                }
            }
            observable = Effect.EmptyEffect.INSTANCE.toObs();
            return observable;
        }

        /**
         * Dispatches each action. ReloadAll and RetryAll both load everything, wishes that save a
         * preference answer at once, and an unknown Wish or Action subclass throws
         * NoWhenBranchMatchedException.
         */
        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Observable<Effect> effects;
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.RestoreWish) {
                    effects = restoreFromWish((Wish.RestoreWish) wishAction.getWish());
                } else if (wish instanceof Wish.ReloadAll) {
                    effects = loadAll(state);
                } else if (wish instanceof Wish.RetryAll) {
                    effects = loadAll(state);
                } else if (wish instanceof Wish.IntervalPicked) {
                    effects = persistInterval(((Wish.IntervalPicked) wishAction.getWish()).getInterval());
                } else if (wish instanceof Wish.CurrencyPicked) {
                    effects = persistVsCurrency(((Wish.CurrencyPicked) wishAction.getWish()).getCurrencyType());
                } else if (wish instanceof Wish.ReloadAccounts) {
                    effects = loadAccountSummaryCache();
                } else if (wish instanceof Wish.ReloadBalanceChart) {
                    effects = loadBalanceChart(state);
                } else {
                    if (!(wish instanceof Wish.OpenAccountDetails)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    effects = openAccountDetails(state);
                }
            } else if (action instanceof Action.BalanceChartRequested) {
                effects = loadBalanceChart(state);
            } else if (action instanceof Action.AccountsCountChanged) {
                effects = accountsCountEffect(((Action.AccountsCountChanged) action).getCount());
            } else if (action instanceof Action.VsCurrencyChanged) {
                effects = selectVsCurrency(((Action.VsCurrencyChanged) action).getCurrencyType(), state);
            } else if (action instanceof Action.IntervalChanged) {
                effects = selectInterval(((Action.IntervalChanged) action).getInterval(), state);
            } else {
                if (!(action instanceof Action.PrimaryCoinChanged)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Primary coin changes are passed through without comparing them with State.
                effects = new Effect.PrimaryCoinUpdated(((Action.PrimaryCoinChanged) action).getPrimaryCoin()).toObs();
            }
            return effects;
        }

        /**
         * Cache account stream: AccountCacheLoading first, then AccountLoaded for each value, or
         * AccountCacheError on failure.
         */
        public final Observable<Effect> loadAccountSummaryCache() {
            Observable accounts = this.accountsRepo.getAccount(DataSource.CACHE).toObservable();
            Observable<Effect> loaded = accounts.map(account -> new Effect.AccountLoaded((Account) account));
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.AccountCacheError(error)).startWith(Effect.AccountCacheLoading.INSTANCE.toObs());
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * Network account stream: AccountNetLoading first, then AccountUpdated for each value,
         * which the reducer always applies, or AccountNetError on failure.
         */
        public final Observable<Effect> loadAccountSummaryNet() {
            Observable accounts = this.accountsRepo.getAccount(DataSource.NET).toObservable();
            Observable<Effect> loaded = accounts.map(account -> new Effect.AccountUpdated((Account) account));
            Observable<Effect> effects = loaded.onErrorReturn(error -> new Effect.AccountNetError(error)).startWith(Effect.AccountNetLoading.INSTANCE.toObs());
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * getParcelable also returns null when the key is missing, and restoreFromWish then falls
         * back to EmptyEffect.
         */
        public final State stateFromBundle(Bundle bundle) {
            // The State is read under AccountViewFeature's canonical class name, so it must be
            // saved under that same key. A null bundle yields null. The name is written out so
            // that this screen does not need the account details classes.
            return bundle != null ? (State) bundle.getParcelable("com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature") : null;
        }

        /**
         * Wraps the count unchanged; zero is a valid count and is stored as it is.
         */
        public final Observable<Effect> accountsCountEffect(int count) {
            return new Effect.AccountsCountLoaded(count).toObs();
        }
    }

    /**
     * Wires the mvicore pipeline: the initial State, ActionSource as bootstrapper, a wish mapper
     * that wraps every Wish in WishAction, EffectHandler as actor, StateReducer,
     * EffectToActionMapper as post-processor and ErrorEventReducer as news publisher. The same
     * prefs instance supplies the initial values, the preference streams, the saves and the user
     * mode.
     */
    @Inject
    public SummaryFeature(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, StatsRepo statsRepo, UserPrefsRepoImpl prefs, ScreenRouter router, EventsInteractor eventsInteractor) {
        // The initial State reads the quote currency, primary coin, interval and user mode from
        // prefs. Mask 4189439 gives every other field its default, which leaves statsLoading true
        // until the first stats result arrives.
        super(new State(null, null, false, null, false, null, false, null, prefs.loadStatsCoin(), prefs.getUserPrimaryCoin(), null, null, prefs.loadStatsInterval(), null, null, false, null, null, false, null, false, 0, prefs.getCurrentMode(), 4189439, null),
                new ActionSource(prefs, accountsRepo),
                wish -> new Action.WishAction(wish),
                new EffectHandler(prefs, accountsRepo, marketDataRepo, statsRepo, router, eventsInteractor),
                new StateReducer(prefs),
                new EffectToActionMapper(),
                new ErrorEventReducer());
    }
}
