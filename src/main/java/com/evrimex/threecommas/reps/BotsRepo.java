/*
 * Wraps the bot endpoints of CommasNetApi for DCA and grid bots behind Rx types. Most public calls
 * build a chain that sends one request, converts the returned net model into the app model with
 * dtoConverter, and for writes dispatches an AppEvent through eventsInteractor once the request
 * succeeds. Start and stop calls also push the resulting bot to one of the two enabled subjects,
 * while the two updates subjects are fed only through publishDcaBotUpdate and
 * publishGridBotUpdate. getDcaBot and getGridBot can answer from cachedDcaBot or cachedGridBot,
 * which only the setters or direct field writes fill; no network path here stores into them.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import bot.model.GridBotRequiredBalance;
import bot.model.StopBotAction;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.bots.BotsStats;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate;
import com.evrimex.threecommas.models.bots.GridAISettings;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.bots.PresetBot;
import com.evrimex.threecommas.models.bots.RequiredBalance;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradingPair;

import app.converters.Converter;

import app.enums.AssetRole;
import app.enums.MeanType;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.market.net.MarginMode;

import app.bot.net.BotKind;
import app.bot.net.BotNet;
import app.bot.net.BotStatusFilter;
import app.bot.net.BotsStatsNet;
import app.bot.net.DealStartConditionTemplateNet;
import app.bot.net.DealVolumeBasis;
import app.bot.net.GridAISettingsNet;
import app.bot.net.GridBotNet;
import app.bot.net.GridBotRequiredBalanceNet;
import app.bot.net.PositionDirection;
import app.bot.net.PresetBotNet;
import app.bot.net.SortField;
import app.bot.net.StopLossAction;
import app.bot.net.ValueUnit;

import numbers.NumberFormatter;

import app.recyclerview.DataPage;

import app.preview.SampleData;

import app.repos.DataSource;

import rx.ext.RxExtensionsKt;

import templates.TemplateParameters;

@RootScope
@StabilityInferred(parameters = 0)
public final class BotsRepo {
    /**
     * Last DCA bot given to setCachedDcaBot or written straight to this public field. getDcaBot's
     * CACHE and CACHE_NET modes return it only when its id matches the requested one, and nothing
     * in this class clears it.
     */
    public DcaBot cachedDcaBot;
    /**
     * Grid counterpart of cachedDcaBot, read by getGridBot's CACHE and CACHE_NET modes under the
     * same id match and written only through setCachedGridBot or the field itself.
     */
    public GridBot cachedGridBot;
    public final AppDb appDb;
    /**
     * Turns net models such as BotNet or GridBotNet into app models via convert(source,
     * TargetClass); the local mapper classes reach it through getDtoConverter.
     */
    public final Converter dtoConverter;
    public final CommasNetApi commasNetApi;
    /**
     * Receives the AppEvent of each successful write; dispatch happens inside doOnEvent, before
     * the caller's own success callback runs.
     */
    public final EventsInteractor eventsInteractor;

    /**
     * Emits DCA bots after a successful startDcaBot or stopDcaBot, so listeners get both started
     * and stopped bots here. As a PublishSubject it keeps no history, so a subscriber sees only
     * bots emitted after it subscribed.
     */
    public final io.reactivex.subjects.PublishSubject<DcaBot> dcaBotEnabledSubject;
    /**
     * Fed only through publishDcaBotUpdate; none of the request methods in this class emit to it.
     */
    public final io.reactivex.subjects.PublishSubject<DcaBot> dcaBotUpdatesSubject;

    /**
     * Emits grid bots after a successful startGridBot or stopGridBot; like the DCA subject it
     * replays nothing to late subscribers.
     */
    public final io.reactivex.subjects.PublishSubject<GridBot> gridBotEnabledSubject;
    /**
     * Fed only through publishGridBotUpdate; no request method here emits to it.
     */
    public final io.reactivex.subjects.PublishSubject<GridBot> gridBotUpdatesSubject;

    @Inject
    public BotsRepo(
            AppDb db,
            Converter dtoConverter,
            CommasNetApi net,
            EventsInteractor eventsInteractor
    ) {
        // Each injected dependency is checked before it is stored, so a missing one throws here at
        // construction time instead of later inside a request chain.
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(dtoConverter, "dtoConverter");
        Intrinsics.checkNotNullParameter(net, "net");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        this.appDb = db;
        this.dtoConverter = dtoConverter;
        this.commasNetApi = net;
        this.eventsInteractor = eventsInteractor;

        // The four subjects are created once per repository, so every subscriber of the same
        // BotsRepo instance shares the same streams.
        io.reactivex.subjects.PublishSubject<DcaBot> dcaBotEnabledSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(dcaBotEnabledSubject, "create()");
        this.dcaBotEnabledSubject = dcaBotEnabledSubject;

        io.reactivex.subjects.PublishSubject<DcaBot> dcaBotUpdatesSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(dcaBotUpdatesSubject, "create()");
        this.dcaBotUpdatesSubject = dcaBotUpdatesSubject;

        io.reactivex.subjects.PublishSubject<GridBot> gridBotEnabledSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(gridBotEnabledSubject, "create()");
        this.gridBotEnabledSubject = gridBotEnabledSubject;

        io.reactivex.subjects.PublishSubject<GridBot> gridBotUpdatesSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(gridBotUpdatesSubject, "create()");
        this.gridBotUpdatesSubject = gridBotUpdatesSubject;
    }

    /**
     * Loads one page of DCA bots. The filtered request is sent with descending mapped to "desc" or
     * "asc", the BotNet list is converted item by item, and DcaBotPageMapper wraps the result in a
     * DataPage. accountId, strategy and search may be null; scope and sortedBy may not.
     */
    public final Single<DataPage<DcaBot>> getDcaBots(int limit, int page, BotStatusFilter scope, Integer accountId, PositionDirection strategy, SortField sortedBy, boolean descending, String search) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        // The request takes strategy before accountId, the reverse of this method's parameter
        // order, so the two must not be swapped when editing the call.
        Single source1 = this.commasNetApi.getFilteredBots(limit, page, scope, strategy, accountId, sortedBy, descending ? "desc" : "asc", search);

        // Converts every BotNet of the response into a DcaBot with dtoConverter, keeping the
        // server's order; an empty response gives an empty list.
        final class DcaBotListMapper extends Lambda<List<DcaBot>> implements Function1<List<BotNet>, List<DcaBot>> {
            public final List<DcaBot> invoke(List<BotNet> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsRepo botsRepo = BotsRepo.this;
                // collectionSizeOrDefault returns the list's own size here, so the ArrayList is
                // presized to hold all converted items without growing.
                ArrayList<DcaBot> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (BotNet item : it) {
                    // If the converter throws, map turns that exception into an error for the
                    // whole page rather than skipping the item.
                    list.add((DcaBot) getDtoConverter(botsRepo).convert(item, DcaBot.class));
                }
                return list;
            }

            public DcaBotListMapper() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotListMapper();
        // DcaBotPageMapper keeps page and limit so it can flag the page as the last one when fewer
        // than limit bots come back.
        Function1 pageMapper = new DcaBotPageMapper(page, limit);

        // The two map steps must stay in this order: list conversion first, then paging, because
        // DcaBotPageMapper expects DcaBot items, not BotNet.
        Single result = source1
                .map(value -> mapToDcaBotList(mapper, value))
                .map(value -> mapToDcaBotPage(pageMapper, value));

        // Throws at once if the assembled chain is null, before it is handed to
        // subscribeSingleOnIo.
        Intrinsics.checkNotNullExpressionValue(result, "fun dcaBots(\n        lim\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    // Fills in the default arguments whose bits are set in n
    public static Single getDcaBotsWithDefaults(
            BotsRepo botsRepo,
            int limit,
            int page,
            BotStatusFilter scope,
            Integer accountId,
            PositionDirection strategy,
            SortField sortedBy,
            boolean descending,
            String search,
            int n,
            Object o
    ) {
        // Bit 0x8 drops accountId, 0x10 drops strategy, 0x20 forces SortField.CREATED, 0x40 forces
        // descending order and 0x80 drops search; lower bits change nothing, so limit, page and
        // scope pass through as given. Example: n = 0x28 sends accountId null and sort CREATED
        // while keeping the given strategy, order and search.
        return botsRepo.getDcaBots(
                limit,
                page,
                scope,
                (n & 0x8) != 0 ? null : accountId,
                (n & 0x10) != 0 ? null : strategy,
                (n & 0x20) != 0 ? SortField.CREATED : sortedBy,
                (n & 0x40) != 0 ? true : descending,
                (n & 0x80) != 0 ? null : search
        );
    }

    /**
     * Fetches the grid bot through commasNetApi.getDealDetails(botId), converts it to GridBot, and
     * on success dispatches GridBotEnabled and pushes the bot to gridBotEnabledSubject.
     */
    public final Single<GridBot> startGridBot(int botId) {
        Single source = this.commasNetApi.getDealDetails(botId);

        // Converts a single GridBotNet reply into a GridBot through dtoConverter.
        final class GridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public GridBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotMapper();

        Single source1 = source
                .map(value -> mapToGridBotEnabled(mapper, value));

        // doOnEvent calls this with either the bot or the error. Only the success case, where
        // throwable is null, reports anything; an error is not swallowed and still reaches the
        // caller unchanged.
        final class GridBotEnabledConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "bot");
                    // The event is dispatched before the subject emits, so event listeners run
                    // first, and both run before the caller's onSuccess.
                    interactor.dispatchEvent(new AppEvent.GridBotEnabled(bot));
                    BotsRepo.this.publishGridBotEnabled(bot);
                }

                return Unit.INSTANCE;
            }

            public GridBotEnabledConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotEnabledConsumer();

        // doOnEvent observes both outcomes without changing them, so the caller still receives the
        // same bot or the same error.
        Single result = source1
                .doOnEvent((value, throwable) -> consumeStartGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun startGridBot(id: Int\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * DCA counterpart of startGridBot: getBotDetails(botId), conversion to DcaBot, then
     * DcaBotEnabled and dcaBotEnabledSubject on success.
     */
    public final Single<DcaBot> startDcaBot(int botId) {
        Single source = this.commasNetApi.getBotDetails(botId);

        // Converts the BotNet reply into a DcaBot through dtoConverter.
        final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotMapper();

        Single source1 = source
                .map(value -> mapToDcaBotEnabled(mapper, value));

        // Reports only on success; when the request or the conversion fails, throwable is set and
        // neither the event nor the subject fires.
        final class DcaBotEnabledConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "bot");
                    interactor.dispatchEvent(new AppEvent.DcaBotEnabled(bot));
                    BotsRepo.this.publishDcaBotEnabled(bot);
                }

                return Unit.INSTANCE;
            }

            public DcaBotEnabledConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotEnabledConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeStartDcaBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun startDcaBot(botId: I\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Returns a DCA bot by id from the network, from cachedDcaBot or as a placeholder, depending
     * on mode. showQuickStopPrice is passed to getBotConfig only, so it has no effect on a cache
     * hit.
     */
    public final Single<DcaBot> getDcaBot(int id, DataSource mode, boolean showQuickStopPrice) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // mode was checked for null above, so the default branch is reached only by a DataSource
        // value that has no case here, and it throws NoWhenBranchMatchedException.
        switch (mode) {
            case NET: {
                // NET ignores cachedDcaBot entirely and requests getBotConfig(id,
                // showQuickStopPrice) on every call.
                Single source = this.commasNetApi.getBotConfig(id, showQuickStopPrice);

                // Converts the BotNet returned by getBotConfig into a DcaBot.
                final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
                    public final DcaBot invoke(BotNet it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
                    }

                    public DcaBotMapper() {
                        super(1);
                    }
                }

                Function1 mapper = new DcaBotMapper();

                Single source1 = source
                        .map(value -> getDcaBotMapped(mapper, value));

                Intrinsics.checkNotNullExpressionValue(source1, "fun getAdvancedBot(\n    \u2026        }\n        }\n    }");
                return RxExtensionsKt.subscribeSingleOnIo(source1);
            }
            case CACHE: {
                // A cache hit needs both a non-null cachedDcaBot and a matching id; e.g. a cached
                // bot with id 7 and a request for id 9 falls through to the placeholder.
                DcaBot cachedBot = this.cachedDcaBot;
                Single source1 = null;
                if (cachedBot != null) {
                    Object loggedBot = cachedBot.getId() == id ? cachedBot : null;
                    if (loggedBot != null) {
                        DcaBot it = (DcaBot) loggedBot;
                        source1 = Single.just(it);
                    }
                }
                if (source1 == null) {
                    // On a miss CACHE answers with SampleData.getDcaBot() instead of calling the
                    // network, so callers get a placeholder value rather than an error.
                    source1 = Single.just(SampleData.getDcaBot());
                    Intrinsics.checkNotNullExpressionValue(source1, "just(EMPTY_BOT_STATE)");
                }
                // Built from a value already in hand, this Single is returned without passing
                // through subscribeSingleOnIo.
                return source1;
            }
            case CACHE_NET: {
                // CACHE_NET tries the cache with the same id check and requests getBotConfig only
                // on a miss; the fetched bot is returned but not stored back into cachedDcaBot, so
                // a second call with the same id fetches again.
                DcaBot cachedBot = this.cachedDcaBot;
                Single source1 = null;
                if (cachedBot != null) {
                    Object loggedBot = cachedBot.getId() == id ? cachedBot : null;
                    if (loggedBot != null) {
                        DcaBot it = (DcaBot) loggedBot;
                        source1 = Single.just(it);
                    }
                }
                if (source1 == null) {
                    Single source2 = this.commasNetApi.getBotConfig(id, showQuickStopPrice);

                    // Same BotNet to DcaBot conversion, used only when the cache missed.
                    final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
                        public final DcaBot invoke(BotNet it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
                        }

                        public DcaBotMapper() {
                            super(1);
                        }
                    }

                    Function1 mapper = new DcaBotMapper();

                    Single source3 = source2
                            .map(value -> getDcaBotCacheMapped(mapper, value));

                    Intrinsics.checkNotNullExpressionValue(source3, "fun getAdvancedBot(\n    \u2026        }\n        }\n    }");
                    return RxExtensionsKt.subscribeSingleOnIo(source3);
                }
                return source1;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Fills in the default arguments whose bits are set in n
    public static Single getDcaBotWithDefaults(BotsRepo botsRepo, int id, DataSource mode, boolean showQuickStopPrice, int n, Object o) {
        // Bit 2 turns mode into DataSource.CACHE_NET and bit 4 turns showQuickStopPrice into
        // false; id always passes through. Example: n = 6 calls getDcaBot(id, CACHE_NET, false).
        return botsRepo.getDcaBot(id, (n & 2) != 0 ? DataSource.CACHE_NET : mode, (n & 4) != 0 ? false : showQuickStopPrice);
    }

    /**
     * Grid counterpart of getDcaBot with the same three modes, using commasNetApi.getGridBot(id),
     * cachedGridBot and SampleData.getGridBot() as the placeholder.
     */
    public final Single<GridBot> getGridBot(int id, DataSource mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        switch (mode) {
            case NET: {
                Single source = this.commasNetApi.getGridBot(id);

                // Converts the GridBotNet from getGridBot into a GridBot.
                final class GridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
                    public final GridBot invoke(GridBotNet it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
                    }

                    public GridBotMapper() {
                        super(1);
                    }
                }

                Function1 mapper = new GridBotMapper();

                Single source1 = source
                        .map(value -> getGridBotMapped(mapper, value));

                Intrinsics.checkNotNullExpressionValue(source1, "fun getGridBot(id: Int, \u2026        }\n        }\n    }");
                return RxExtensionsKt.subscribeSingleOnIo(source1);
            }
            case CACHE: {
                GridBot cachedBot = this.cachedGridBot;
                Single source1 = null;
                if (cachedBot != null) {
                    // A cached bot with a different id is discarded here, so a bot cached for one
                    // id is never returned for another.
                    if (cachedBot.getId() != id) {
                        cachedBot = null;
                    }
                    if (cachedBot != null) {
                        source1 = Single.just(cachedBot);
                    }
                }
                if (source1 == null) {
                    // On a miss CACHE returns the sample grid bot and makes no request.
                    source1 = Single.just(SampleData.getGridBot());
                    Intrinsics.checkNotNullExpressionValue(source1, "just(EMPTY_GRID_BOT_STATE)");
                }
                // Returned without subscribeSingleOnIo, since no request is involved.
                return source1;
            }
            case CACHE_NET: {
                // CACHE_NET uses the same id check and requests the network only on a miss; the
                // fetched bot is not written into cachedGridBot.
                GridBot cachedBot = this.cachedGridBot;
                Single source1 = null;
                if (cachedBot != null) {
                    if (cachedBot.getId() != id) {
                        cachedBot = null;
                    }
                    if (cachedBot != null) {
                        source1 = Single.just(cachedBot);
                    }
                }
                if (source1 == null) {
                    Single source2 = this.commasNetApi.getGridBot(id);

                    // Converts the fetched GridBotNet when the cache missed.
                    final class GridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
                        public final GridBot invoke(GridBotNet it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
                        }

                        public GridBotMapper() {
                            super(1);
                        }
                    }

                    Function1 mapper = new GridBotMapper();

                    Single source3 = source2
                            .map(value -> getGridBotCacheMapped(mapper, value));

                    Intrinsics.checkNotNullExpressionValue(source3, "fun getGridBot(id: Int, \u2026        }\n        }\n    }");
                    return RxExtensionsKt.subscribeSingleOnIo(source3);
                }
                return source1;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Loads a preset bot by id through commasNetApi.getPlanPrice and converts the PresetBotNet to
     * PresetBot; no event is dispatched.
     */
    public final Single<PresetBot> getPresetBot(int botId) {
        Single source = this.commasNetApi.getPlanPrice(botId);

        // Converts the PresetBotNet reply into a PresetBot through dtoConverter.
        final class PresetBotMapper extends Lambda<PresetBot> implements Function1<PresetBotNet, PresetBot> {
            public final PresetBot invoke(PresetBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (PresetBot) getDtoConverter(BotsRepo.this).convert(it, PresetBot.class);
            }

            public PresetBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new PresetBotMapper();

        Single source1 = source
                .map(value -> mapToPresetBot(mapper, value));

        Intrinsics.checkNotNullExpressionValue(source1, "fun getPresetBot(botId: \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(source1);
    }

    /**
     * Loads one page of grid bots. accountIds, pairs, search and state may be null and are passed
     * through as given; scope and sortParameter may not be null.
     */
    public final Single<DataPage<GridBot>> getGridBots(int limit, int page, BotStatusFilter scope, SortField sortParameter, boolean descending, List<Integer> accountIds, List<String> pairs, String search, String state) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sortParameter, "sortParameter");
        // descending becomes "desc" or "asc" before the call, the same encoding getDcaBots uses.
        Single source1 = this.commasNetApi.getFilteredGridBots(limit, page, scope, sortParameter, descending ? "desc" : "asc", accountIds, pairs, search, state);

        // Converts every GridBotNet of the response into a GridBot, keeping order; an empty
        // response gives an empty list.
        final class GridBotListMapper extends Lambda<List<GridBot>> implements Function1<List<GridBotNet>, List<GridBot>> {
            public final List<GridBot> invoke(List<GridBotNet> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BotsRepo botsRepo = BotsRepo.this;
                ArrayList<GridBot> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (GridBotNet item : it) {
                    list.add((GridBot) getDtoConverter(botsRepo).convert(item, GridBot.class));
                }
                return list;
            }

            public GridBotListMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotListMapper();
        // GridBotPageMapper marks the page as the last one when fewer than limit bots were
        // returned.
        Function1 pageMapper = new GridBotPageMapper(page, limit);

        // List conversion runs before paging, so GridBotPageMapper receives GridBot items.
        Single result = source1
                .map(value -> mapToGridBotList(mapper, value))
                .map(value -> mapToGridBotPage(pageMapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun gridBots(\n        li\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    // Fills in the default arguments whose bits are set in n
    public static Single getGridBotsWithDefaults(BotsRepo botsRepo, int limit, int page, BotStatusFilter scope, SortField sortParameter, boolean descending, List accountIds, List pairs, String search, String state, int n, Object o) {
        // Bit 0x20 drops accountIds, 0x40 pairs, 0x80 search and 0x100 state; limit, page, scope,
        // sortParameter and descending always pass through. Example: n = 0x1A0 clears accountIds,
        // search and state but keeps pairs.
        return botsRepo.getGridBots(
                limit,
                page,
                scope,
                sortParameter,
                descending,
                (n & 0x20) != 0 ? null : accountIds,
                (n & 0x40) != 0 ? null : pairs,
                (n & 0x80) != 0 ? null : search,
                (n & 0x100) != 0 ? null : state
        );
    }

    /**
     * Flattens the DcaBot form into the argument list of commasNetApi.createBot, converts the
     * returned BotNet back to DcaBot and dispatches DcaBotCreated on success. The nested parts
     * read below (base order rules, safety order rules, take profit, stop loss, advanced settings)
     * must be non-null, or this throws while the arguments are gathered, before any Single exists.
     */
    public final Single<DcaBot> createDcaBot(DcaBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        CommasNetApi netApi = this.commasNetApi;
        String name = bot.getName();
        int accountId = bot.getAccount().getId();
        List<TradingPair> pairs = bot.getPairs();
        PositionDirection strategy = bot.getStrategy();
        List<DealStartCondition> dealStartConditions = bot.getBaseOrdersRules().getDealStartConditions();
        BigDecimal baseOrderVolume = bot.getBaseOrdersRules().getOrder().getVolume();
        ValueUnit baseOrderVolumeUnit = bot.getBaseOrdersRules().getOrder().getCurrencyType();
        OrderType baseOrderType = bot.getBaseOrdersRules().getOrder().getOrderType();
        Integer maxActiveDeals = bot.getBaseOrdersRules().getMaxActiveDeals();
        // Fails when the value is missing
        maxActiveDeals.intValue();
        BotKind type = bot.getType();
        BotKind composite = BotKind.COMPOSITE;
        // Max active deals is sent only for COMPOSITE bots; for any other kind the value is still
        // required above, but null is sent.
        Integer compositeMaxActiveDeals = type == composite ? maxActiveDeals : null;
        BigDecimal safetyOrderVolume = bot.getSafetyOrdersRules().getOrderTemplate().getVolume();
        ValueUnit safetyOrderVolumeUnit = bot.getSafetyOrdersRules().getOrderTemplate().getCurrencyType();
        BigDecimal priceDeviation = bot.getSafetyOrdersRules().getVolumeScale();
        BigDecimal stepScale = bot.getSafetyOrdersRules().getStepPercentScale();
        BigDecimal targetPercent = bot.getSafetyOrdersRules().getStepPercent();
        int maxActiveSafetyOrders = bot.getSafetyOrdersRules().getMaxActiveOrders();
        int maxSafetyOrders = bot.getSafetyOrdersRules().getMaxOrders();
        BigDecimal takeProfitPercent = bot.getTakeProfit().getCondPercent();
        DealVolumeBasis takeProfitVolumeBasis = bot.getTakeProfit().getType();
        ValueUnit takeProfitValueUnit = bot.getTakeProfit().getCurrencyType();
        boolean takeProfitTrailing = bot.getTakeProfit().isTrailingEnabled();
        BigDecimal takeProfitTrailingPercent = bot.getTakeProfit().getTrailingPercentage();
        BigDecimal stopLossPercent = bot.getStopLoss().getCondPercent();
        StopLossAction action = bot.getStopLoss().getType();
        // An UNKNOWN stop loss action is sent as null rather than as an action value.
        StopLossAction stopLossAction = action != StopLossAction.UNKNOWN ? action : null;
        // A timeout of 0 or below marks the timeout as disabled while the raw value is still sent;
        // e.g. 30 sends enabled true with 30, and 0 sends false with 0.
        boolean stopLossTimeoutEnabled = bot.getStopLoss().getTimeoutSec() > 0;
        Integer stopLossTimeout = bot.getStopLoss().getTimeoutSec();
        Boolean stopLossTrailing = bot.getStopLoss().isTrailingEnabled();
        BigDecimal maxRetries = bot.getAdvancedSettings().getDelayBetweenDeals();
        // intValue drops any fraction, e.g. 2.7 becomes 2; a missing value stays null.
        Integer maxRetriesCount = maxRetries != null ? Integer.valueOf(maxRetries.intValue()) : null;
        BigDecimal maxOpenDeals = bot.getAdvancedSettings().getDealStartDelay();
        // Same truncating conversion for getDealStartDelay, with null kept as null.
        Integer maxOpenDealsCount = maxOpenDeals != null ? Integer.valueOf(maxOpenDeals.intValue()) : null;
        MarginMode marginMode = bot.getAdvancedSettings().getMarginMode();
        BigDecimal leverageValue = bot.getAdvancedSettings().getLeverageCustom();
        BigDecimal leverageMaxValue = bot.getAdvancedSettings().getMinPrice();
        BigDecimal minVolume = bot.getAdvancedSettings().getMaxPrice();
        BigDecimal volumeLimit = bot.getAdvancedSettings().getVolume24h();
        Integer maxDealsOnSamePair = bot.getBaseOrdersRules().getMaxDealsOnSamePair();
        // Arguments are positional and must match createBot's parameter order; maxSafetyOrders
        // goes before maxActiveSafetyOrders here, the reverse of the order they are read above,
        // and maxDealsOnSamePair is sent only for COMPOSITE bots.
        Single source = netApi.createBot(name, accountId, pairs, strategy, dealStartConditions, baseOrderVolume,
                baseOrderVolumeUnit, baseOrderType, compositeMaxActiveDeals, safetyOrderVolume, safetyOrderVolumeUnit,
                priceDeviation, stepScale, targetPercent, maxSafetyOrders, maxActiveSafetyOrders, takeProfitPercent,
                takeProfitVolumeBasis, takeProfitValueUnit, takeProfitTrailing, takeProfitTrailingPercent,
                stopLossPercent, stopLossAction, stopLossTimeoutEnabled, stopLossTimeout, stopLossTrailing,
                maxRetriesCount, maxOpenDealsCount, marginMode, leverageValue, leverageMaxValue, minVolume,
                volumeLimit, bot.getType() == composite ? maxDealsOnSamePair : null,
                bot.getAdvancedSettings().getDealBeforeDisable(), bot.getAdvancedSettings().getCloseDealsTimeout());

        // Converts the created BotNet into a DcaBot.
        final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotMapper();

        Single source1 = source
                .map(value -> mapToDcaBotCreated(mapper, value));

        // Dispatches DcaBotCreated only on success; unlike start and stop, no subject is touched.
        final class DcaBotCreatedConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot newBot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(newBot, "newBot");
                    interactor.dispatchEvent(new AppEvent.DcaBotCreated(newBot));
                }

                return Unit.INSTANCE;
            }

            public DcaBotCreatedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotCreatedConsumer();

        // The event fires before the caller's onSuccess sees the new bot.
        Single result = source1
                .doOnEvent((value, throwable) -> consumeCreateBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun createBot(bot: DcaBo\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Sends commasNetApi.getBotHistory(id), converts the GridBotNet reply to GridBot, and on
     * success dispatches GridBotDisabled and pushes the bot to gridBotEnabledSubject as well.
     */
    public final Single<GridBot> stopGridBot(int id) {
        Single source1 = this.commasNetApi.getBotHistory(id);

        // Converts the reply of the stop request into a GridBot.
        final class GridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public GridBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotMapper();

        Single mapped = source1
                .map(value -> mapToGridBotStopped(mapper, value));

        // Runs for both outcomes; only a null throwable leads to the event and the subject push.
        final class GridBotDisabledConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "bot");
                    interactor.dispatchEvent(new AppEvent.GridBotDisabled(bot));
                    // Stopped grid bots go to the same subject as started ones, so subscribers of
                    // getGridBotEnabled receive both kinds from it.
                    BotsRepo.this.publishGridBotEnabled(bot);
                }

                return Unit.INSTANCE;
            }

            public GridBotDisabledConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotDisabledConsumer();

        Single result = mapped
                .doOnEvent((value, throwable) -> consumeStopGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun stopGridBot(id: Int)\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Stops a DCA bot through commasNetApi.stopBot(botId), converts the reply, and on success
     * dispatches DcaBotDisabled and pushes the bot to dcaBotEnabledSubject.
     */
    public final Single<DcaBot> stopDcaBot(int botId) {
        Single source = this.commasNetApi.stopBot(botId);

        // Converts the BotNet returned by stopBot into a DcaBot.
        final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotMapper();

        Single source1 = source
                .map(value -> mapToDcaBotDisabled(mapper, value));

        final class DcaBotDisabledConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "bot");
                    interactor.dispatchEvent(new AppEvent.DcaBotDisabled(bot));
                    // As with grid bots, the stopped DCA bot is emitted on the enabled subject
                    // that startDcaBot also uses.
                    BotsRepo.this.publishDcaBotEnabled(bot);
                }

                return Unit.INSTANCE;
            }

            public DcaBotDisabledConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotDisabledConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeStopDcaBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun stopDcaBot(botId: In\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Checks the required balance first and starts the bot only when no balance is required.
     * Otherwise the Maybe completes empty, and checkRequiredBalance has already dispatched
     * BalancesRequiredToEnableGridBot with the details. A failure in either request ends the Maybe
     * with that error.
     */
    public final Maybe<GridBot> startGridBotIfAllowed(int id, int accountId) {
        Single<GridBotRequiredBalance> source1 = this.checkRequiredBalance(id, accountId);

        // Decides from the balance answer whether to start; the start request is built only after
        // that answer has arrived.
        final class GridBotStartMapper extends Lambda<MaybeSource<? extends GridBot>> implements Function1<GridBotRequiredBalance, MaybeSource<? extends GridBot>> {
            public final MaybeSource<? extends GridBot> invoke(GridBotRequiredBalance requiredBalance) {
                Intrinsics.checkNotNullParameter(requiredBalance, "requiredBalance");
                // startGridBot's Single becomes a Maybe so both outcomes fit flatMapMaybe; a
                // successful start still dispatches GridBotEnabled through startGridBot.
                return !requiredBalance.getBalancesRequired() ? BotsRepo.this.startGridBot(id).toMaybe() : Maybe.empty();
            }

            public GridBotStartMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotStartMapper();

        // flatMapMaybe waits for the balance Single to succeed before building the inner Maybe.
        Maybe mapped = source1.flatMapMaybe(value -> mapToGridBotStart(mapper, value));

        Intrinsics.checkNotNullExpressionValue(mapped, "fun startGridBotIfAllowe\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeMaybeOnIo(mapped);
    }

    /**
     * Removes a DCA bot through removeBot(botId) and dispatches DcaBotDeleted with that id once
     * the Completable completes.
     */
    public final Completable deleteBot(int botId) {
        Completable source1 = this.commasNetApi.removeBot(botId);

        // For a Completable, doOnEvent passes null on completion and the error on failure, so only
        // a clean completion dispatches the event.
        final class DcaBotDeletedHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Unit invoke(Throwable throwable) {
                if (throwable == null) {
                    getEventsInteractor(BotsRepo.this).dispatchEvent(new AppEvent.DcaBotDeleted(botId));
                }

                return Unit.INSTANCE;
            }

            public DcaBotDeletedHandler() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotDeletedHandler();

        Completable result = source1
                .doOnEvent(value -> runDeleteBot(mapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun deleteBot(botId: Int\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeCompletableOnIo(result);
    }

    /**
     * Grid counterpart of deleteBot: removeGridBot(id), then GridBotDeleted with the id on
     * completion.
     */
    public final Completable deleteGridBot(int id) {
        Completable source1 = this.commasNetApi.removeGridBot(id);

        // Dispatches GridBotDeleted only when throwable is null, i.e. the removal completed.
        final class GridBotDeletedHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Unit invoke(Throwable throwable) {
                if (throwable == null) {
                    getEventsInteractor(BotsRepo.this).dispatchEvent(new AppEvent.GridBotDeleted(id));
                }

                return Unit.INSTANCE;
            }

            public GridBotDeletedHandler() {
                super(1);
            }
        }

        Function1 mapper = new GridBotDeletedHandler();

        Completable result = source1
                .doOnEvent(value -> runDeleteGridBot(mapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun deleteGridBot(id: In\u2026  }.subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeCompletableOnIo(result);
    }

    /**
     * Edits an existing manual grid bot: all settings go to commasNetApi.createGridBot together
     * with the id, the reply is converted to GridBot, and GridBotEdited is dispatched carrying
     * botWasEnabled. botWasEnabled is not part of the request; it only travels in the event.
     */
    public final Single<GridBot> updateManualGridBot(int id, String name, String pair, BigDecimal upperPrice, boolean upperStopLossEnabled, BigDecimal upperStopLossPrice, StopBotAction upperStopLossAction, BigDecimal lowerPrice, boolean lowerStopLossEnabled, BigDecimal lowerStopLossPrice, StopBotAction lowerStopLossAction, BigDecimal amountPerGrid, int gridsQuantity, boolean botWasEnabled, MarginMode marginMode, BigDecimal leverageValue, BigDecimal gridPriceStepPercents, BigDecimal leverageCustomValue, boolean trailingEnabled, MeanType gridType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(upperPrice, "upperPrice");
        Intrinsics.checkNotNullParameter(lowerPrice, "lowerPrice");
        Intrinsics.checkNotNullParameter(amountPerGrid, "amountPerGrid");
        Intrinsics.checkNotNullParameter(gridType, "gridType");
        // Positional call: botWasEnabled is left out, and marginMode follows gridsQuantity, so any
        // new argument must be placed to match createGridBot's parameter order.
        Single source1 = this.commasNetApi.createGridBot(
                id,
                name,
                pair,
                upperPrice,
                upperStopLossEnabled,
                upperStopLossPrice,
                upperStopLossAction,
                lowerPrice,
                lowerStopLossEnabled,
                lowerStopLossPrice,
                lowerStopLossAction,
                amountPerGrid,
                gridsQuantity,
                marginMode,
                leverageValue,
                gridPriceStepPercents,
                leverageCustomValue,
                trailingEnabled,
                gridType
        );

        // Converts the edited GridBotNet into a GridBot.
        final class GridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public GridBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotMapper();

        Single source = source1
                .map(value -> mapToGridBotUpdate(mapper, value));

        // Reports the edit together with botWasEnabled, captured from the method's parameters,
        // only on success.
        final class GridBotEditedConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.GridBotEdited(bot, botWasEnabled));
                }

                return Unit.INSTANCE;
            }

            public GridBotEditedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotEditedConsumer();

        Single result = source
                .doOnEvent((value, throwable) -> consumeUpdateManualGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun updateManualGridBot(\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Edits an AI grid bot by sending id, name, pair, total, margin mode and leverage through
     * commasNetApi.createDeal; as in updateManualGridBot, botWasEnabled only goes into the
     * GridBotEdited event.
     */
    public final Single<GridBot> updateAIGridBot(int id, String name, String pair, BigDecimal total, boolean botWasEnabled, MarginMode marginMode, BigDecimal leverageValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(total, "total");
        Single source = this.commasNetApi.createDeal(
                id,
                name,
                pair,
                total,
                marginMode,
                leverageValue
        );

        // Converts the edited AI grid bot reply into a GridBot.
        final class AIGridBotUpdateMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public AIGridBotUpdateMapper() {
                super(1);
            }
        }

        Function1 mapper = new AIGridBotUpdateMapper();

        Single source1 = source
                .map(value -> mapToGridBotAIUpdate(mapper, value));

        // Dispatches GridBotEdited with botWasEnabled on success; no subject emits.
        final class GridBotEditedConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.GridBotEdited(bot, botWasEnabled));
                }

                return Unit.INSTANCE;
            }

            public GridBotEditedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotEditedConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeUpdateAIGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun updateAIGridBot(\n   \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Sends the edited DCA bot through commasNetApi.updateBot using the same field gathering as
     * createDcaBot, with the id added and the account and strategy left out, then dispatches
     * DcaBotEdited on success.
     */
    public final Single<DcaBot> updateBot(DcaBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        CommasNetApi netApi = this.commasNetApi;
        int id = bot.getId();
        String name = bot.getName();
        List<TradingPair> pairs = bot.getPairs();
        List<DealStartCondition> dealStartConditions = bot.getBaseOrdersRules().getDealStartConditions();
        BigDecimal baseOrderVolume = bot.getBaseOrdersRules().getOrder().getVolume();
        ValueUnit baseOrderVolumeUnit = bot.getBaseOrdersRules().getOrder().getCurrencyType();
        OrderType baseOrderType = bot.getBaseOrdersRules().getOrder().getOrderType();
        Integer maxActiveDeals = bot.getBaseOrdersRules().getMaxActiveDeals();
        // Fails when the value is missing
        maxActiveDeals.intValue();
        BotKind type = bot.getType();
        BotKind composite = BotKind.COMPOSITE;
        // As in createDcaBot, max active deals and max deals on the same pair are sent only for
        // COMPOSITE bots.
        Integer compositeMaxActiveDeals = type == composite ? maxActiveDeals : null;
        BigDecimal safetyOrderVolume = bot.getSafetyOrdersRules().getOrderTemplate().getVolume();
        ValueUnit safetyOrderVolumeUnit = bot.getSafetyOrdersRules().getOrderTemplate().getCurrencyType();
        BigDecimal priceDeviation = bot.getSafetyOrdersRules().getVolumeScale();
        BigDecimal stepScale = bot.getSafetyOrdersRules().getStepPercentScale();
        BigDecimal targetPercent = bot.getSafetyOrdersRules().getStepPercent();
        int maxActiveSafetyOrders = bot.getSafetyOrdersRules().getMaxActiveOrders();
        int maxSafetyOrders = bot.getSafetyOrdersRules().getMaxOrders();
        BigDecimal takeProfitPercent = bot.getTakeProfit().getCondPercent();
        DealVolumeBasis takeProfitVolumeBasis = bot.getTakeProfit().getType();
        ValueUnit takeProfitValueUnit = bot.getTakeProfit().getCurrencyType();
        boolean takeProfitTrailing = bot.getTakeProfit().isTrailingEnabled();
        BigDecimal takeProfitTrailingPercent = bot.getTakeProfit().getTrailingPercentage();
        BigDecimal stopLossPercent = bot.getStopLoss().getCondPercent();
        StopLossAction action = bot.getStopLoss().getType();
        // An UNKNOWN stop loss action is sent as null.
        StopLossAction stopLossAction = action != StopLossAction.UNKNOWN ? action : null;
        // A timeout of 0 or below is sent as disabled, with the raw value alongside.
        boolean stopLossTimeoutEnabled = bot.getStopLoss().getTimeoutSec() > 0;
        Integer stopLossTimeout = bot.getStopLoss().getTimeoutSec();
        Boolean stopLossTrailing = bot.getStopLoss().isTrailingEnabled();
        BigDecimal maxRetries = bot.getAdvancedSettings().getDelayBetweenDeals();
        // Fractions are dropped, e.g. 2.7 becomes 2, and null stays null.
        Integer maxRetriesCount = maxRetries != null ? Integer.valueOf(maxRetries.intValue()) : null;
        BigDecimal maxOpenDeals = bot.getAdvancedSettings().getDealStartDelay();
        Integer maxOpenDealsCount = maxOpenDeals != null ? Integer.valueOf(maxOpenDeals.intValue()) : null;
        MarginMode marginMode = bot.getAdvancedSettings().getMarginMode();
        BigDecimal leverageValue = bot.getAdvancedSettings().getLeverageCustom();
        BigDecimal leverageMaxValue = bot.getAdvancedSettings().getMinPrice();
        BigDecimal minVolume = bot.getAdvancedSettings().getMaxPrice();
        BigDecimal volumeLimit = bot.getAdvancedSettings().getVolume24h();
        Integer maxDealsOnSamePair = bot.getBaseOrdersRules().getMaxDealsOnSamePair();
        // Positional call that must follow updateBot's parameter order; maxSafetyOrders precedes
        // maxActiveSafetyOrders, as in createDcaBot.
        Single source = netApi.updateBot(id, name, pairs, dealStartConditions, baseOrderVolume, baseOrderVolumeUnit,
                baseOrderType, compositeMaxActiveDeals, safetyOrderVolume, safetyOrderVolumeUnit, priceDeviation,
                stepScale, targetPercent, maxSafetyOrders, maxActiveSafetyOrders, takeProfitPercent,
                takeProfitVolumeBasis, takeProfitValueUnit, takeProfitTrailing, takeProfitTrailingPercent,
                stopLossPercent, stopLossAction, stopLossTimeoutEnabled, stopLossTimeout, stopLossTrailing,
                maxRetriesCount, maxOpenDealsCount, marginMode, leverageValue, leverageMaxValue, minVolume,
                volumeLimit, bot.getType() == composite ? maxDealsOnSamePair : null,
                bot.getAdvancedSettings().getDealBeforeDisable(), bot.getAdvancedSettings().getCloseDealsTimeout());

        // Converts the updated BotNet into a DcaBot.
        final class DcaBotEditedMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotEditedMapper() {
                super(1);
            }
        }

        Function1 mapper = new DcaBotEditedMapper();

        Single source1 = source
                .map(value -> mapToDcaBotEdited(mapper, value));

        // Dispatches DcaBotEdited on success only; the enabled and updates subjects are not
        // touched.
        final class DcaBotEditedConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot newBot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(newBot, "newBot");
                    interactor.dispatchEvent(new AppEvent.DcaBotEdited(newBot));
                }

                return Unit.INSTANCE;
            }

            public DcaBotEditedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotEditedConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeUpdateBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun updateBot(bot: DcaBo\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Creates a manual grid bot through createGridBotWithStrategy. Unlike the edit call, it sends
     * accountId, leverageOnDemandEnabled and assetRole; the stop loss prices, actions, margin mode
     * and leverage values are not checked and may be null.
     */
    public final Single<GridBot> createManualGridBot(String name, int accountId, String pair, BigDecimal upperPrice, boolean upperStopLossEnabled, BigDecimal upperStopLossPrice, StopBotAction upperStopLossAction, BigDecimal lowerPrice, boolean lowerStopLossEnabled, BigDecimal lowerStopLossPrice, StopBotAction lowerStopLossAction, BigDecimal amountPerGrid, int gridsQuantity, MarginMode marginMode, BigDecimal leverageValue, Boolean leverageOnDemandEnabled, BigDecimal gridPriceStepPercents, BigDecimal leverageCustomValue, AssetRole assetRole, boolean trailingEnabled, MeanType gridType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(upperPrice, "upperPrice");
        Intrinsics.checkNotNullParameter(lowerPrice, "lowerPrice");
        Intrinsics.checkNotNullParameter(amountPerGrid, "amountPerGrid");
        Intrinsics.checkNotNullParameter(gridType, "gridType");
        // Positional call whose order must match createGridBotWithStrategy, with
        // leverageOnDemandEnabled after leverageValue and assetRole after leverageCustomValue.
        Single source = this.commasNetApi.createGridBotWithStrategy(
                name,
                accountId,
                pair,
                upperPrice,
                upperStopLossEnabled,
                upperStopLossPrice,
                upperStopLossAction,
                lowerPrice,
                lowerStopLossEnabled,
                lowerStopLossPrice,
                lowerStopLossAction,
                amountPerGrid,
                gridsQuantity,
                marginMode,
                leverageValue,
                leverageOnDemandEnabled,
                gridPriceStepPercents,
                leverageCustomValue,
                assetRole,
                trailingEnabled,
                gridType
        );

        // Converts the created GridBotNet into a GridBot.
        final class GridBotManualMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public GridBotManualMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotManualMapper();

        Single source1 = source
                .map(value -> mapToGridBotManualCreated(mapper, value));

        // Dispatches GridBotCreated on success; the new bot is neither cached nor pushed to a
        // subject.
        final class GridBotCreatedConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.GridBotCreated(bot));
                }

                return Unit.INSTANCE;
            }

            public GridBotCreatedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotCreatedConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeCreateManualGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun createManualGridBot(\u2026  }.subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Creates an AI grid bot through commasNetApi.createSmartTrade with name, account, pair,
     * total, margin mode and leverage, then dispatches GridBotCreated.
     */
    public final Single<GridBot> createAIGridBot(String name, int accountId, String pair, BigDecimal total, MarginMode marginMode, BigDecimal leverageValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(total, "total");
        Single source = this.commasNetApi.createSmartTrade(
                name,
                accountId,
                pair,
                total,
                marginMode,
                leverageValue
        );

        // Converts the created AI grid bot reply into a GridBot.
        final class AIGridBotMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public AIGridBotMapper() {
                super(1);
            }
        }

        Function1 mapper = new AIGridBotMapper();

        Single source1 = source
                .map(value -> mapToGridBotAICreated(mapper, value));

        // Dispatches GridBotCreated only when throwable is null.
        final class GridBotCreatedConsumer extends Lambda<Unit> implements Function2<GridBot, Throwable, Unit> {
            public final Unit invoke(GridBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.GridBotCreated(bot));
                }

                return Unit.INSTANCE;
            }

            public GridBotCreatedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new GridBotCreatedConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeCreateAIGridBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun createAIGridBot(\n   \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Runs two requests in sequence: createDealWithStrategy returns a PresetBotNet, whose id is
     * then used to load the full bot, which is converted to DcaBot and reported as DcaBotEdited.
     * If the first request fails, the second is never sent.
     */
    public final Single<DcaBot> updatePresetBot(int accountId, String currency, BigDecimal total, String strategy) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Single source = this.commasNetApi.createDealWithStrategy(
                accountId,
                currency,
                total,
                strategy
        );

        // flatMap step that starts the bot lookup for the preset's id through the
        // getBotWithDefaults$default helper, passing false and mask 2 to it.
        final class PresetBotDetailsMapper extends Lambda<SingleSource<? extends BotNet>> implements Function1<PresetBotNet, SingleSource<? extends BotNet>> {
            public final SingleSource<? extends BotNet> invoke(PresetBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return CommasNetApi.getBotWithDefaults$default(getCommasNetApi(BotsRepo.this), it.getId(), false, 2, null);
            }

            PresetBotDetailsMapper() {
                super(1);
            }
        }

        Function1 mapper = new PresetBotDetailsMapper();

        // flatMap subscribes to the lookup only after the first reply, so the id comes from the
        // server response, not from the caller.
        Single source1 = source
                .flatMap(value -> consumeCreatePresetBotDetails(mapper, value));

        // Converts the looked-up BotNet into a DcaBot.
        final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotMapper() {
                super(1);
            }
        }

        Function1 mapper1 = new DcaBotMapper();

        // Conversion runs on the second reply, so the result reflects the bot as stored after the
        // preset call.
        Single mapped = source1
                .map(value -> mapToDcaBotUpdate(mapper1, value));

        // Dispatches DcaBotEdited once both requests and the conversion succeeded.
        final class DcaBotEditedConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.DcaBotEdited(bot));
                }

                return Unit.INSTANCE;
            }

            public DcaBotEditedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotEditedConsumer();

        Single result = mapped
                .doOnEvent((value, throwable) -> consumeUpdatePresetBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun updatePresetBot(\n   \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Same two-step flow as updatePresetBot, but the first request is getSignalsByCurrency and
     * success dispatches DcaBotCreated instead of DcaBotEdited.
     */
    public final Single<DcaBot> createPresetBot(int accountId, String currency, BigDecimal total, String strategy) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Single source = this.commasNetApi.getSignalsByCurrency(
                accountId,
                currency,
                total,
                strategy
        );

        // Looks up the full bot for the id in the PresetBotNet reply, with the same false and mask
        // 2 passed to the helper.
        final class PresetBotIdMapper extends Lambda<SingleSource<? extends BotNet>> implements Function1<PresetBotNet, SingleSource<? extends BotNet>> {
            public final SingleSource<? extends BotNet> invoke(PresetBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return CommasNetApi.getBotWithDefaults$default(getCommasNetApi(BotsRepo.this), it.getId(),
                        false, 2, null);
            }

            PresetBotIdMapper() {
                super(1);
            }
        }

        Function1 mapper = new PresetBotIdMapper();

        // An error in the first request ends the chain before the lookup is made.
        Single source1 = source
                .flatMap(value -> mapToDcaBotPreset(mapper, value));

        // Converts the looked-up BotNet into a DcaBot.
        final class DcaBotMapper extends Lambda<DcaBot> implements Function1<BotNet, DcaBot> {
            public final DcaBot invoke(BotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (DcaBot) getDtoConverter(BotsRepo.this).convert(it, DcaBot.class);
            }

            public DcaBotMapper() {
                super(1);
            }
        }

        Function1 mapper1 = new DcaBotMapper();

        Single source2 = source1
                .map(value -> mapToDcaBotPresetResult(mapper1, value));

        // Dispatches DcaBotCreated only after the whole two-step chain succeeded.
        final class DcaBotCreatedConsumer extends Lambda<Unit> implements Function2<DcaBot, Throwable, Unit> {
            public final Unit invoke(DcaBot bot, Throwable throwable) {
                if (throwable == null) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(bot, "newBot");
                    interactor.dispatchEvent(new AppEvent.DcaBotCreated(bot));
                }

                return Unit.INSTANCE;
            }

            public DcaBotCreatedConsumer() {
                super(2);
            }
        }

        Function2 consumer = new DcaBotCreatedConsumer();

        Single result = source2
                .doOnEvent((value, throwable) -> consumeCreatePresetBot(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "fun createPresetBot(\n   \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Calls commasNetApi.disableBot(botId) and on completion dispatches BotDealsClosed; no subject
     * is touched and no bot is returned.
     */
    public final Completable panicSellAllDeals(int botId) {
        Completable source = this.commasNetApi.disableBot(botId);

        // Only a completed call, with a null throwable, dispatches BotDealsClosed for the bot id.
        final class PanicSellAllDealsHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Unit invoke(Throwable throwable) {
                if (throwable == null) {
                    getEventsInteractor(BotsRepo.this).dispatchEvent(new AppEvent.BotDealsClosed(botId));
                }

                return Unit.INSTANCE;
            }

            public PanicSellAllDealsHandler() {
                super(1);
            }
        }

        Function1 mapper = new PanicSellAllDealsHandler();

        Completable result = source
                .doOnEvent(value -> runPanicSellAllDeals(mapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun panicSellAllDeals(bo\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeCompletableOnIo(result);
    }

    /**
     * Calls commasNetApi.cancelOrder(botId) and on completion dispatches BotDealsCanceled with the
     * bot id.
     */
    public final Completable cancelAllDeals(int botId) {
        Completable source = this.commasNetApi.cancelOrder(botId);

        // The error case passes through unreported here and still reaches the subscriber.
        final class CancelAllDealsHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Unit invoke(Throwable throwable) {
                if (throwable == null) {
                    getEventsInteractor(BotsRepo.this).dispatchEvent(new AppEvent.BotDealsCanceled(botId));
                }

                return Unit.INSTANCE;
            }

            public CancelAllDealsHandler() {
                super(1);
            }
        }

        Function1 mapper = new CancelAllDealsHandler();

        Completable result = source
                .doOnEvent(value -> runCancelAllDeals(mapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun cancelAllDeals(botId\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeCompletableOnIo(result);
    }

    /**
     * Calls commasNetApi.startNewDeal(botId) and on completion dispatches DealNewStarted with the
     * bot id.
     */
    public final Completable startNewDeal(int botId) {
        Completable source = this.commasNetApi.startNewDeal(botId);

        // Dispatches DealNewStarted only after a clean completion.
        final class NewDealStartedHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Unit invoke(Throwable throwable) {
                if (throwable == null) {
                    getEventsInteractor(BotsRepo.this).dispatchEvent(new AppEvent.DealNewStarted(botId));
                }

                return Unit.INSTANCE;
            }

            public NewDealStartedHandler() {
                super(1);
            }
        }

        Function1 mapper = new NewDealStartedHandler();

        Completable result = source
                .doOnEvent(value -> runStartNewDeal(mapper, value));

        Intrinsics.checkNotNullExpressionValue(result, "fun startNewDeal(botId: \u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeCompletableOnIo(result);
    }

    /**
     * Saves a note through updateBotNote and returns the converted GridBot; unlike the other
     * writes it dispatches no event and emits on no subject.
     */
    public final Single<GridBot> setNoteToGridBot(int botId, String note) {
        Intrinsics.checkNotNullParameter(note, "note");
        Single source = this.commasNetApi.updateBotNote(botId, note);

        // Converts the GridBotNet returned after saving the note.
        final class GridBotNoteMapper extends Lambda<GridBot> implements Function1<GridBotNet, GridBot> {
            public final GridBot invoke(GridBotNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBot) getDtoConverter(BotsRepo.this).convert(it, GridBot.class);
            }

            public GridBotNoteMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridBotNoteMapper();

        Single mapped = source
                .map(value -> mapToGridBotDisabled(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun setNoteToGridBot(bot\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(mapped);
    }

    /**
     * Loads AI grid settings for a market and pair through getMarketData and converts them to
     * GridAISettings; both arguments are required.
     */
    public final Single<GridAISettings> getAISettings(String marketCode, String pair) {
        Intrinsics.checkNotNullParameter(marketCode, "marketCode");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Single source = this.commasNetApi.getMarketData(marketCode, pair);

        // Converts the GridAISettingsNet reply through dtoConverter.
        final class GridAISettingsMapper extends Lambda<GridAISettings> implements Function1<GridAISettingsNet, GridAISettings> {
            public final GridAISettings invoke(GridAISettingsNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridAISettings) getDtoConverter(BotsRepo.this).convert(it, GridAISettings.class);
            }

            public GridAISettingsMapper() {
                super(1);
            }
        }

        Function1 mapper = new GridAISettingsMapper();

        Single mapped = source
                .map(value -> mapToGridAISettings(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun getAISettings(market\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(mapped);
    }

    /**
     * Both filters may be null; they are passed to getPairsPage and the BotsStatsNet reply is
     * converted to BotsStats.
     */
    public final Single<BotsStats> getBotsStats(Integer accountId, Integer strategyId) {
        Single source = this.commasNetApi.getPairsPage(accountId, strategyId);

        // Converts the BotsStatsNet reply into BotsStats.
        final class BotsStatsMapper extends Lambda<BotsStats> implements Function1<BotsStatsNet, BotsStats> {
            public final BotsStats invoke(BotsStatsNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (BotsStats) getDtoConverter(BotsRepo.this).convert(it, BotsStats.class);
            }

            public BotsStatsMapper() {
                super(1);
            }
        }

        Function1 mapper = new BotsStatsMapper();

        Single mapped = source
                .map(value -> mapToBotsStats(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun getBotsStats(account\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(mapped);
    }

    // Fills in the default arguments whose bits are set in n
    public static Single getBotsStatsWithDefaults(BotsRepo botsRepo, Integer accountId, Integer strategyId, int n, Object o) {
        // Bit 1 clears accountId and bit 2 clears strategyId; e.g. n = 3 requests stats with both
        // filters null.
        if ((n & 1) != 0) {
            accountId = null;
        }

        if ((n & 2) != 0) {
            strategyId = null;
        }

        return botsRepo.getBotsStats(accountId, strategyId);
    }

    /**
     * Loads deal start condition templates keyed by name, converts each one, and narrows each
     * template's options with TemplateParameters.forKey for its own key.
     */
    public final Single<Map<String, DealStartConditionTemplate>> getDealStartConditionTemplates(Integer accountId, BotKind type, PositionDirection strategy) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Single source = this.commasNetApi.getDealStartConditionTemplates(accountId, type, strategy);

        // Rebuilds the response map entry by entry; an empty response gives an empty map.
        final class TemplatesMapper extends Lambda<Map<String, DealStartConditionTemplate>> implements Function1<Map<String, DealStartConditionTemplateNet>, Map<String, DealStartConditionTemplate>> {
            public final Map<String, DealStartConditionTemplate> invoke(Map<String, DealStartConditionTemplateNet> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // LinkedHashMap keeps the order in which the response map is iterated.
                Map<String, DealStartConditionTemplate> templates = new LinkedHashMap<>();
                for (Map.Entry<String, DealStartConditionTemplateNet> entry : it.entrySet()) {
                    String key = entry.getKey();
                    DealStartConditionTemplateNet value = entry.getValue();
                    DealStartConditionTemplate template = (DealStartConditionTemplate) getDtoConverter(BotsRepo.this)
                            .convert(value, DealStartConditionTemplate.class);
                    // A template without options keeps null in that property instead of calling
                    // forKey.
                    Map<String, Map<String, String>> parameters = template.getOptions();
                    // Copies the template with only the second property replaced
                    templates.put(key,
                            DealStartConditionTemplate.copy$default(template, null,
                                    parameters != null ? TemplateParameters.forKey(parameters, key) : null,
                                    null, 5, null));
                }
                // toMap copies the entries into a new map, so later changes to templates cannot
                // reach callers.
                return kotlin.collections.MapsKt.toMap(templates);
            }

            public TemplatesMapper() {
                super(1);
            }
        }

        Function1 mapper = new TemplatesMapper();

        Single mapped = source
                .map(value -> mapToDealStartConditionTemplates(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun getDealStartConditio\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(mapped);
    }

    /**
     * Asks getTicker(botId) whether enabling the grid bot needs more balance and converts the
     * reply. When it does, BalancesRequiredToEnableGridBot is dispatched with botId, accountId and
     * the missing currency and volume. The result is returned either way, so startGridBotIfAllowed
     * can decide from getBalancesRequired.
     */
    public final Single<GridBotRequiredBalance> checkRequiredBalance(int botId, int accountId) {
        Single source = this.commasNetApi.getTicker(botId);

        // Converts the GridBotRequiredBalanceNet reply into a GridBotRequiredBalance.
        final class RequiredBalanceMapper extends Lambda<GridBotRequiredBalance> implements Function1<GridBotRequiredBalanceNet, GridBotRequiredBalance> {
            public final GridBotRequiredBalance invoke(GridBotRequiredBalanceNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (GridBotRequiredBalance) getDtoConverter(BotsRepo.this).convert(it, GridBotRequiredBalance.class);
            }

            public RequiredBalanceMapper() {
                super(1);
            }
        }

        Function1 mapper = new RequiredBalanceMapper();

        Single source1 = source
                .map(value -> mapToRequiredBalance(mapper, value));

        // Runs for both outcomes but dispatches only when the request succeeded and a balance is
        // required.
        final class RequiredBalanceConsumer extends Lambda<Unit> implements Function2<GridBotRequiredBalance, Throwable, Unit> {
            public final Unit invoke(GridBotRequiredBalance requiredBalance, Throwable throwable) {
                // throwable is tested first because on error the value passed in is null; the &&
                // stops before getBalancesRequired is called on it.
                if (throwable == null && requiredBalance.getBalancesRequired()) {
                    EventsInteractor interactor = getEventsInteractor(BotsRepo.this);
                    RequiredBalance balance = requiredBalance.getRequiredBalance();
                    String currency;
                    // A missing required balance or currency falls back to an empty currency and a
                    // BigDecimal.ZERO volume, so the event is still dispatched; e.g. a reply with
                    // no required-balance object gives volume 0.
                    if (balance == null || (currency = balance.getCurrency()) == null) {
                        currency = "";
                    }
                    RequiredBalance balance1 = requiredBalance.getRequiredBalance();
                    BigDecimal volume;
                    if (balance1 == null || (volume = balance1.getVolume()) == null) {
                        volume = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNullExpressionValue(volume, "requiredBalance.required\u2026volume ?: BigDecimal.ZERO");
                    // accountId is used only here, in the event; it is not sent with the request.
                    interactor.dispatchEvent(new AppEvent.BalancesRequiredToEnableGridBot(botId, accountId, currency, volume));
                }

                return Unit.INSTANCE;
            }

            public RequiredBalanceConsumer() {
                super(2);
            }
        }

        Function2 consumer = new RequiredBalanceConsumer();

        Single result = source1
                .doOnEvent((value, throwable) -> consumeRequiredBalance(consumer, value, throwable));

        Intrinsics.checkNotNullExpressionValue(result, "private fun checkRequire\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeSingleOnIo(result);
    }

    /**
     * Adapts updateBot's DcaBotEditedMapper to the Rx map callback; it throws on a null function
     * and casts the result, so a wrong type fails with ClassCastException.
     */
    public static final DcaBot mapToDcaBotEdited(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * Map adapter for getAISettings, casting the result to GridAISettings.
     */
    public static final GridAISettings mapToGridAISettings(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridAISettings) function.invoke(value);
    }

    /**
     * doOnEvent adapter for updateBot that forwards value and throwable unchanged to the consumer.
     */
    public static final void consumeUpdateBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for updateManualGridBot, casting to GridBot.
     */
    public static final GridBot mapToGridBotUpdate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * Map adapter for getDcaBot's NET branch.
     */
    public static final DcaBot getDcaBotMapped(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for updateManualGridBot.
     */
    public static final void consumeUpdateManualGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for getDcaBot's CACHE_NET branch on a cache miss.
     */
    public static final DcaBot getDcaBotCacheMapped(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * flatMap adapter for updatePresetBot; the function's result must be a SingleSource for the
     * lookup.
     */
    public static final SingleSource consumeCreatePresetBotDetails(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Map adapter for the second step of updatePresetBot, casting to DcaBot.
     */
    public static final DcaBot mapToDcaBotUpdate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * Map adapter for getBotsStats.
     */
    public static final BotsStats mapToBotsStats(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (BotsStats) function.invoke(value);
    }

    /**
     * doOnEvent adapter for updatePresetBot.
     */
    public static final void consumeUpdatePresetBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for getDealStartConditionTemplates, casting to Map.
     */
    public static final Map mapToDealStartConditionTemplates(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Map) function.invoke(value);
    }

    /**
     * Map adapter for getGridBot's NET branch.
     */
    public static final GridBot getGridBotMapped(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * Map adapter for getGridBot's CACHE_NET branch on a cache miss.
     */
    public static final GridBot getGridBotCacheMapped(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * Map adapter for getPresetBot.
     */
    public static final PresetBot mapToPresetBot(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (PresetBot) function.invoke(value);
    }

    /**
     * Static accessor that lets the local mapper classes reach dtoConverter; it does no null
     * check.
     */
    public static final Converter getDtoConverter(BotsRepo botsRepo) {
        return botsRepo.dtoConverter;
    }

    /**
     * Static accessor the event consumers use to reach eventsInteractor.
     */
    public static final EventsInteractor getEventsInteractor(BotsRepo botsRepo) {
        return botsRepo.eventsInteractor;
    }

    /**
     * Map adapter for getGridBots' list conversion.
     */
    public static final List mapToGridBotList(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    /**
     * Static accessor used by the preset flows to start the follow-up bot lookup.
     */
    public static final CommasNetApi getCommasNetApi(BotsRepo botsRepo) {
        return botsRepo.commasNetApi;
    }

    /**
     * Map adapter for getGridBots' paging step.
     */
    public static final DataPage mapToGridBotPage(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DataPage) function.invoke(value);
    }

    /**
     * Completable doOnEvent adapter for panicSellAllDeals; throwable is null on completion.
     */
    public static final void runPanicSellAllDeals(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    /**
     * Completable doOnEvent adapter for cancelAllDeals.
     */
    public static final void runCancelAllDeals(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    /**
     * Map adapter for checkRequiredBalance.
     */
    public static final GridBotRequiredBalance mapToRequiredBalance(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBotRequiredBalance) function.invoke(value);
    }

    /**
     * doOnEvent adapter for checkRequiredBalance; value is null when throwable is set.
     */
    public static final void consumeRequiredBalance(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter used by setNoteToGridBot.
     */
    public static final GridBot mapToGridBotDisabled(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * Map adapter for createAIGridBot.
     */
    public static final GridBot mapToGridBotAICreated(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for createAIGridBot.
     */
    public static final void consumeCreateAIGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for startDcaBot.
     */
    public static final DcaBot mapToDcaBotEnabled(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for startDcaBot.
     */
    public static final void consumeStartDcaBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for createDcaBot.
     */
    public static final DcaBot mapToDcaBotCreated(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for createDcaBot.
     */
    public static final void consumeCreateBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for startGridBot.
     */
    public static final GridBot mapToGridBotEnabled(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for startGridBot.
     */
    public static final void consumeStartGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for createManualGridBot.
     */
    public static final GridBot mapToGridBotManualCreated(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for createManualGridBot.
     */
    public static final void consumeCreateManualGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * flatMapMaybe adapter for startGridBotIfAllowed; the result is either the start Maybe or an
     * empty one.
     */
    public static final MaybeSource mapToGridBotStart(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (MaybeSource) function.invoke(value);
    }

    /**
     * flatMap adapter for createPresetBot's bot lookup.
     */
    public static final SingleSource mapToDcaBotPreset(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Completable doOnEvent adapter for startNewDeal.
     */
    public static final void runStartNewDeal(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    /**
     * Map adapter for createPresetBot's final conversion.
     */
    public static final DcaBot mapToDcaBotPresetResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for createPresetBot.
     */
    public static final void consumeCreatePresetBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for stopDcaBot.
     */
    public static final DcaBot mapToDcaBotDisabled(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DcaBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for stopDcaBot.
     */
    public static final void consumeStopDcaBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Map adapter for getDcaBots' list conversion.
     */
    public static final List mapToDcaBotList(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    /**
     * Map adapter for stopGridBot.
     */
    public static final GridBot mapToGridBotStopped(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * Map adapter for getDcaBots' paging step.
     */
    public static final DataPage mapToDcaBotPage(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (DataPage) function.invoke(value);
    }

    /**
     * doOnEvent adapter for stopGridBot.
     */
    public static final void consumeStopGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Completable doOnEvent adapter for deleteBot.
     */
    public static final void runDeleteBot(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    /**
     * Map adapter for updateAIGridBot.
     */
    public static final GridBot mapToGridBotAIUpdate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (GridBot) function.invoke(value);
    }

    /**
     * doOnEvent adapter for updateAIGridBot.
     */
    public static final void consumeUpdateAIGridBot(Function2 function, Object value, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value, throwable);
    }

    /**
     * Completable doOnEvent adapter for deleteGridBot.
     */
    public static final void runDeleteGridBot(Function1 function, Object throwable) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(throwable);
    }

    /**
     * Returns the subject itself rather than a read-only view, so holders can also call onNext on
     * it, not just subscribe.
     */
    public final io.reactivex.subjects.PublishSubject<DcaBot> getDcaBotUpdates() {
        return dcaBotUpdatesSubject;
    }

    /**
     * Exposes gridBotUpdatesSubject directly, with the same ability to emit as well as observe.
     */
    public final io.reactivex.subjects.PublishSubject<GridBot> getGridBotUpdates() {
        return gridBotUpdatesSubject;
    }

    /**
     * Subscribers receive DCA bots from both startDcaBot and stopDcaBot.
     */
    public final io.reactivex.subjects.PublishSubject<DcaBot> getDcaBotEnabled() {
        return dcaBotEnabledSubject;
    }

    /**
     * Subscribers receive grid bots from both startGridBot and stopGridBot.
     */
    public final io.reactivex.subjects.PublishSubject<GridBot> getGridBotEnabled() {
        return gridBotEnabledSubject;
    }

    /**
     * Replaces the bot read by getDcaBot's CACHE and CACHE_NET modes; null is rejected, so this
     * setter cannot clear the cache.
     */
    public final void setCachedDcaBot(DcaBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        cachedDcaBot = bot;
    }

    /**
     * Replaces the bot read by getGridBot's cache modes; null throws, as in setCachedDcaBot.
     */
    public final void setCachedGridBot(GridBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        cachedGridBot = bot;
    }

    /**
     * Sole emitter of the DCA updates subject in this class; only subscribers present at the
     * moment of the call receive the bot.
     */
    public final void publishDcaBotUpdate(DcaBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        dcaBotUpdatesSubject.onNext(bot);
    }

    /**
     * Sole emitter of the grid updates subject in this class; nothing is kept for later
     * subscribers.
     */
    public final void publishGridBotUpdate(GridBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        gridBotUpdatesSubject.onNext(bot);
    }

    /**
     * Called by startDcaBot and stopDcaBot after their event is dispatched; PublishSubject expects
     * onNext calls not to overlap, so callers on several threads need to serialize them.
     */
    public final void publishDcaBotEnabled(DcaBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        dcaBotEnabledSubject.onNext(bot);
    }

    /**
     * Called by startGridBot and stopGridBot after their event; null bots are rejected before
     * onNext.
     */
    public final void publishGridBotEnabled(GridBot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        gridBotEnabledSubject.onNext(bot);
    }
}
