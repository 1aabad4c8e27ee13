/*
 * Fetches per-feature and summary statistics from the network API, converts them with the shared
 * converter, and stores them in the app database so they can be served from cache, network or
 * both. Network summaries and feature stats pass through the update methods. These write the
 * converted entity under a fixed id and convert the stored entity back, so callers receive the
 * persisted form. The by-mode methods choose a source from the DataSource value. Several fetch
 * paths also write the primary coin or active trade count into user preferences as a side effect.
 */
package com.evrimex.threecommas.reps;

import app.billing.BotType;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.statistic.SummaryStats;

import commas.api.monolith.models.user.AppFeatureStats;
import commas.api.monolith.models.user.BotsStatsExt;
import commas.api.monolith.models.user.TradesStats;

import app.converters.Converter;

import rx.ext.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import app.repos.DataSource;

import stats.AppFeatureStatsDao;
import app.stats.AppFeatureStatsEntity;

import app.summary.db.SummaryStatsDao;
import app.summary.db.SummaryStatsEntity;

@RootScope
public final class StatsRepo {

    public final CommasNetApi net;
    public final Converter dtoConverter;
    /**
     * Receives the primary coin written during the DCA fetch and feature updates, and the active
     * trade count via TradesToAppFeatureMapper.
     */
    public final UserPrefsRepoImpl prefsRepo;
    public final AppDb db;

    @Inject
    public StatsRepo(
            AppDb db,
            CommasNetApi net,
            Converter dtoConverter,
            UserPrefsRepoImpl prefsRepo
    ) {
        this.db = db;
        this.net = net;
        this.dtoConverter = dtoConverter;
        this.prefsRepo = prefsRepo;
    }

    public final AppFeatureStatsDao appFeatureDao() {
        return db.appFeatureStatsDao();
    }

    public final SummaryStatsDao summaryDao() {
        return db.summaryStatsDao();
    }


    public final Single<BotsStatsExt> dcaBotsStats2() {
        // The map step writes preferences before converting, so each successful emission updates
        // the primary coin.
        return RxExtensionsKt.subscribeSingleOnIo(net.getOrdersSummary()
                .map(it-> {
                    // Remember the currency of today's profit, empty if there is none
                    String primCoin = null;
                    if (it.getProfits() != null && it.getProfits().getToday_profit_primary_display_currency() != null) {
                        primCoin = it.getProfits().getToday_profit_primary_display_currency().getCurrency();
                    }
                    // A missing currency is stored as an empty string, so the previous coin is
                    // overwritten even on days without profit.
                    prefsRepo.updatePrimaryCoin(primCoin == null ? "" : primCoin);
                    return dtoConverter.convert(it, BotsStatsExt.class);
                }));
    }

    public final Single<BotsStatsExt> gridBotsStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getSignals()
                .map(it-> {
                    final BotsStatsExt convert = dtoConverter.convert(it, BotsStatsExt.class);
                    return convert;
                }));
    }

    public final Single<BotsStatsExt> optionsBotsStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getExchangeSignals()
                .map(it-> {
                    final BotsStatsExt convert = dtoConverter.convert(it, BotsStatsExt.class);
                    return convert;
                }));
    }

    /**
     * Delegates to realSummaryStats and applies the IO subscription wrapper once more.
     */
    public final Single<SummaryStats> summaryStats() {
        return RxExtensionsKt.subscribeSingleOnIo(realSummaryStats());
    }

    public final Single<SummaryStats> realSummaryStats() {
        // Converts the market pairs response and persists it through updateSummaryStats, so the
        // value emitted is the one read back after storing.
        return RxExtensionsKt.subscribeSingleOnIo(net.getMarketPairs()
                .map(it-> {
                    final SummaryStats convert = dtoConverter.convert(it, SummaryStats.class);
                    return convert;
                })
                .flatMap(it-> {
                    return updateSummaryStats(it);
                }));
    }

    /**
     * CACHE reads the stored row, NET fetches and stores, and CACHE_NET combines both into one
     * stream.
     */
    public final Flowable<SummaryStats> summaryStatsByMode(DataSource mode) {
        Flowable<SummaryStats> result = null;
            switch (mode) {
                case CACHE_NET:
                    // Merge emits the cached row if one exists, plus the network result.
                    // distinctUntilChanged drops the second when it equals the first, so
                    // subscribers see one or two items. A network error still errors the merged
                    // stream after the cached item.
                    result = cachedSummaryStats().mergeWith(netSummaryStats().toMaybe())
                            .distinctUntilChanged();
                    break;
                case CACHE:
                    // Completes without items when no row with id 1 has been stored yet.
                    result = cachedSummaryStats().toFlowable();
                    break;
                case NET:
                    result = netSummaryStats().toFlowable();
                    break;
                default:
                    // Raised for any mode outside the three cases; a null mode instead fails in
                    // the switch with NullPointerException.
                    throw new NoWhenBranchMatchedException();
            }
        return RxExtensionsKt.subscribeFlowableOnIo(result);
    }

    public final Maybe<SummaryStats> cachedSummaryStats() {
        // Reads the single row that updateSummaryStats writes, returning an empty Maybe when
        // nothing is stored.
        return RxExtensionsKt.subscribeMaybeOnIo(summaryDao().getSummaryById(1)
                .map(it-> {
                    return dtoConverter.convert(it, SummaryStats.class);
                }));
    }

    public final Single<SummaryStats> netSummaryStats() {
        // Uses the portfolio endpoint rather than market pairs, but stores into the same summary
        // row, so whichever call finishes last wins.
        return RxExtensionsKt.subscribeSingleOnIo(net.getPortfolio()
                .map(it-> {
                    return dtoConverter.convert(it, SummaryStats.class);
                })
                .flatMap(it-> {
                    return updateSummaryStats(it);
                }));
    }

    public final Single<TradesStats> tradesStats2() {
        // No preference side effect here; the active trade count is written by
        // TradesToAppFeatureMapper on the SMART_TRADES path.
        return RxExtensionsKt.subscribeSingleOnIo(net.getChartData()
                .map(it-> {
                    return dtoConverter.convert(it, TradesStats.class);
                }));
    }

    public final Single<AppFeatureStats> updateAppFeatureStats(AppFeatureStats stats, BotType botType) {
        // Runs conversion and database writes on subscription, so nothing is stored until the
        // Single is subscribed.
        return RxExtensionsKt.subscribeSingleOnIo(Single.fromCallable(() -> {
            AppFeatureStatsEntity entity = null;
            entity = dtoConverter.convert(stats, AppFeatureStatsEntity.class);
            // Stored under the feature's ordinal as id, together with the feature's name
            AppFeatureStatsEntity appFeatureStatsEntity = AppFeatureStatsEntity.copyWithDefaults$default(entity, botType.ordinal(), botType.name(), 0,
                    0, null, null, null, null, null, 508, null);

            // Insert is followed by update with the same entity, so a row already stored under
            // this id also ends up with these values.
            appFeatureDao().insert(appFeatureStatsEntity);
            appFeatureDao().update(appFeatureStatsEntity);
            return appFeatureStatsEntity;
        }).map(it-> {
            return dtoConverter.convert(it, AppFeatureStats.class);
        }).doOnSuccess(it -> {
                    // Dereferences profit, total and primary coin in turn; the Single fails if any
                    // of them is null.
                    prefsRepo.updatePrimaryCoin(it.getProfit().getTotal().getPrimaryCoin().getCurrency());
                }

        ));
    }

    public final Single<SummaryStats> updateSummaryStats(SummaryStats summaryStats) {

        // Forces the converted entity into the single cached slot, replacing whatever summary was
        // stored before.
        return RxExtensionsKt.subscribeSingleOnIo(Single.fromCallable(() -> {

            SummaryStatsEntity summaryStatsEntity = null;
            summaryStatsEntity = dtoConverter.convert(summaryStats, SummaryStatsEntity.class);
            // The summary is kept as a single row with id 1
            SummaryStatsEntity summaryStatsEntity1 = SummaryStatsEntity.copy$default(summaryStatsEntity, 1, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, -2, 255, null);
            // Same insert-then-update pairing as for feature stats, covering both a first write
            // and later overwrites.
            summaryDao().insert(summaryStatsEntity1);
            summaryDao().update(summaryStatsEntity1);
            return summaryStatsEntity1;
        }).map(it-> {
            return dtoConverter.convert(it, SummaryStats.class);
        }));
    }

    public final Flowable<AppFeatureStats> appFeatureStats2(BotType appFeature, DataSource mode) {

        // Each invocation builds a new network Single, so NET and CACHE_NET each trigger their own
        // request.
        Function1<BotType, Single<AppFeatureStats>> appFeatureFetch = it -> fetchAppFeatureStats(it);

        Flowable<AppFeatureStats> result = null;
        switch (mode) {

            case NET:
                // Storing happens inside the chain, so the emitted value is the persisted one and
                // the primary coin preference is refreshed.
                result = appFeatureFetch.invoke(appFeature)
                        .flatMap(it -> updateAppFeatureStats(it, appFeature))
                        .toFlowable();
                break;

            case CACHE_NET:
                // Cached value first, then the fresh one from the network
                Maybe<AppFeatureStats> cachedAppFeatureStats = appFeatureDao().getAppFeatureById(appFeature.ordinal())
                        .map(it -> {
                            return dtoConverter.convert(it, AppFeatureStats.class);
                        });
                // Built separately from the cached Maybe so the two can be merged; the network
                // request starts only when the merged Flowable is subscribed.
                Single<AppFeatureStats> netAppFeatureStats = appFeatureFetch.invoke(appFeature)
                        .flatMap(it -> updateAppFeatureStats(it, appFeature));
                result = cachedAppFeatureStats
                        .mergeWith(netAppFeatureStats.toMaybe())
                        .distinctUntilChanged();
                break;

            case CACHE:
                // Looks up the row by enum ordinal, the same key updateAppFeatureStats writes;
                // reordering BotType constants would point features at other rows.
                result = appFeatureDao().getAppFeatureById(appFeature.ordinal())
                        .map(it -> {
                            return dtoConverter.convert(it, AppFeatureStats.class);
                        })
                        .toFlowable();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return RxExtensionsKt.subscribeFlowableOnIo(result);
    }

    /**
     * Every branch maps its source's count and profit into an AppFeatureStats; only the side
     * effects differ between features.
     */
    private Single<AppFeatureStats> fetchAppFeatureStats(BotType feature) {
        Single<AppFeatureStats> result = null;
        switch (feature) {
            case SMART_TRADES:
                result = tradesStats2()
                        .map(new TradesToAppFeatureMapper(this)::invoke);
                break;
            case DCA_BOTS:
                // When reached through appFeatureStats2, the coin set in dcaBotsStats2 is then
                // overwritten by updateAppFeatureStats with the total-profit currency.
                result = dcaBotsStats2()
                        .map(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;
            case GRID_BOTS:
                result = gridBotsStats2()
                        .map(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;
            case OPTIONS_BOTS:
                result = optionsBotsStats2()
                        .map(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
