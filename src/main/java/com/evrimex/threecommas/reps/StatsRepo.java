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

import is.h_2;
import is.l_2;
import is.x_2;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import repos.DataSource;

import stats.AppFeatureStatsDao;
import app.stats.AppFeatureStatsEntity;

import app.summary.db.SummaryStatsDao;
import app.summary.db.SummaryStatsEntity;

/**
 * Loads bot, trade and summary stats from CommasNetApi, converts them with dtoConverter, caches
 * them in AppDb and passes the display currency on to the user prefs.
 */
@RootScope
public final class StatsRepo {

    public final CommasNetApi net;
    public final Converter dtoConverter;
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


    /**
     * Unlike the grid and options variants, this one also updates the primary coin in the user
     * prefs before returning the converted stats.
     */
    public final x_2<BotsStatsExt> dcaBotsStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getOrdersSummary()
                .D(it-> {
                    // Remember the currency of today's profit, empty if there is none
                    String primCoin = null;
                    if (it.getProfits() != null && it.getProfits().getTodayProfitPrimaryDisplayCurrency() != null) {
                        primCoin = it.getProfits().getTodayProfitPrimaryDisplayCurrency().getCurrency();
                    }
                    prefsRepo.emitPrimaryCoin(primCoin == null ? "" : primCoin);
                    return dtoConverter.convert(it, BotsStatsExt.class);
                }));
    }

    public final x_2<BotsStatsExt> zendeLorStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getSignals()
                .D(it-> {
                    final BotsStatsExt convert = dtoConverter.convert(it, BotsStatsExt.class);
                    return convert;
                }));
    }

    public final x_2<BotsStatsExt> optionsBotsStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getExchangeSignals()
                .D(it-> {
                    final BotsStatsExt convert = dtoConverter.convert(it, BotsStatsExt.class);
                    return convert;
                }));
    }

    public final x_2<SummaryStats> summaryStats() {
        return RxExtensionsKt.subscribeSingleOnIo(realSummaryStats());
    }

    /**
     * The converted market pairs summary is written to the same row 1 as netSummaryStats, so
     * whichever finishes last is what the cache holds.
     */
    public final x_2<SummaryStats> realSummaryStats() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getMarketPairs()
                .D(it-> {
                    final SummaryStats convert = dtoConverter.convert(it, SummaryStats.class);
                    return convert;
                })
                .v(it-> {
                    return updateSummaryStats(it);
                }));
    }

    /**
     * A null mode fails on the switch with a NullPointerException; a mode not listed here throws
     * NoWhenBranchMatchedException.
     */
    public final h_2<SummaryStats> summaryStatsByMode(DataSource mode) {
        h_2<SummaryStats> result = null;
            switch (mode) {
                case CACHE_NET:
                    result = cachedSummaryStats().q(netSummaryStats().N())
                            .p();
                    break;
                case CACHE:
                    result = cachedSummaryStats().y();
                    break;
                case NET:
                    result = netSummaryStats().M();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        return RxExtensionsKt.subscribeFlowableOnIo(result);
    }

    public final l_2<SummaryStats> cachedSummaryStats() {
        // Id 1 has to match the fixed id that updateSummaryStats writes.
        return RxExtensionsKt.subscribeMaybeOnIo(summaryDao().getSummaryById(1)
                .n(it-> {
                    return dtoConverter.convert(it, SummaryStats.class);
                }));
    }

    public final x_2<SummaryStats> netSummaryStats() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getPortfolio()
                .D(it-> {
                    return dtoConverter.convert(it, SummaryStats.class);
                })
                .v(it-> {
                    return updateSummaryStats(it);
                }));
    }

    public final x_2<TradesStats> tradesStats2() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getChartData()
                .D(it-> {
                    return dtoConverter.convert(it, TradesStats.class);
                }));
    }

    public final x_2<AppFeatureStats> updateAppFeatureStats(AppFeatureStats stats, BotType botType) {
        return RxExtensionsKt.subscribeSingleOnIo(x_2.z(() -> {
            AppFeatureStatsEntity entity = null;
            entity = dtoConverter.convert(stats, AppFeatureStatsEntity.class);
            // Stored under the feature's ordinal as id, together with the feature's name
            AppFeatureStatsEntity appFeatureStatsEntity = AppFeatureStatsEntity.copy(entity, botType.ordinal(), botType.name(), 0,
                    0, null, null, null, null, null, 508, null);

            // Insert and update both get the same entity keyed by the ordinal, so each feature
            // keeps one row. Reordering the BotType constants would change these ids and mismatch
            // rows already stored.
            appFeatureDao().insert(appFeatureStatsEntity);
            appFeatureDao().update(appFeatureStatsEntity);
            return appFeatureStatsEntity;
        }).D(it-> {
            return dtoConverter.convert(it, AppFeatureStats.class);
        }).s(it -> {
                    // After each write, the primary coin is set from the currency of the stored
                    // display profit.
                    prefsRepo.emitPrimaryCoin(it.getProfit().getProfits().getDisplayProfit().getCurrency());
                }

        ));
    }

    public final x_2<SummaryStats> updateSummaryStats(SummaryStats summaryStats) {

        return RxExtensionsKt.subscribeSingleOnIo(x_2.z(() -> {

            SummaryStatsEntity summaryStatsEntity = null;
            summaryStatsEntity = dtoConverter.convert(summaryStats, SummaryStatsEntity.class);
            // The summary is kept as a single row with id 1
            SummaryStatsEntity summaryStatsEntity1 = SummaryStatsEntity.copy(summaryStatsEntity, 1, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, -2, 255, null);
            // Insert and update both get the same id 1 entity, so repeated saves go to that one
            // row.
            summaryDao().insert(summaryStatsEntity1);
            summaryDao().update(summaryStatsEntity1);
            return summaryStatsEntity1;
        }).D(it-> {
            return dtoConverter.convert(it, SummaryStats.class);
        }));
    }

    public final h_2<AppFeatureStats> appFeatureStats2(BotType appFeature, DataSource mode) {

        Function1<BotType, x_2<AppFeatureStats>> appFeatureFetch = it -> fetchAppFeatureStats(it);

        h_2<AppFeatureStats> result = null;
        switch (mode) {

            case NET:
                // Each fetched value is handed to updateAppFeatureStats, so a network read also
                // refreshes this feature's cached row.
                result = appFeatureFetch.invoke(appFeature)
                        .v(it -> updateAppFeatureStats(it, appFeature))
                        .M();
                break;

            case CACHE_NET:
                // Cached value first, then the fresh one from the network
                l_2<AppFeatureStats> cachedAppFeatureStats = appFeatureDao().getAppFeatureById(appFeature.ordinal())
                        .n(it -> {
                            return dtoConverter.convert(it, AppFeatureStats.class);
                        });
                // The network value is stored too, so the next cached read returns it.
                x_2<AppFeatureStats> netAppFeatureStats = appFeatureFetch.invoke(appFeature)
                        .v(it -> updateAppFeatureStats(it, appFeature));
                result = cachedAppFeatureStats
                        .q(netAppFeatureStats.N())
                        .p();
                break;

            case CACHE:
                // The lookup key is the ordinal, matching the id written in updateAppFeatureStats.
                result = appFeatureDao().getAppFeatureById(appFeature.ordinal())
                        .n(it -> {
                            return dtoConverter.convert(it, AppFeatureStats.class);
                        })
                        .y();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return RxExtensionsKt.subscribeFlowableOnIo(result);
    }

    /**
     * Maps each bot type to its own network call. A BotType constant added without a case here
     * throws NoWhenBranchMatchedException.
     */
    private x_2<AppFeatureStats> fetchAppFeatureStats(BotType feature) {
        x_2<AppFeatureStats> result = null;
        switch (feature) {
            case SMART_TRADES:
                result = tradesStats2()
                        .D(new TradesToAppFeatureMapper(this)::invoke);
                break;
            case DCA_BOTS:
                result = dcaBotsStats2()
                        .D(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;
            case GRID_BOTS:
                result = zendeLorStats2()
                        .D(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;
            case OPTIONS_BOTS:
                result = optionsBotsStats2()
                        .D(it -> new AppFeatureStats(it.getCount(), it.getProfit()));
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
