/*
 * Runs deal operations against CommasNetApi and returns them as Rx Singles. Most request methods
 * call one endpoint, convert the returned DealNet into a Deal with the injected converter, and
 * apply subscribeOnIo to the finished chain. Panic sell, full edit, adding funds and cancelling
 * also report their successful result to EventsInteractor as an AppEvent; the max safety order and
 * take-profit updates report nothing. Listing results are wrapped into DataPage objects by
 * DealsPageMapper. One cached deal, set through setCachedDeal, can answer getDeal2 without a
 * request, and a PublishSubject lets callers broadcast deals to current subscribers.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.trades.OrderType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.preview.SampleData;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.recyclerview.DataPage;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.subjects.PublishSubject;

import app.converters.Converter;

import app.repos.DataSource;

import app.bot.net.DealVolumeBasis;
import app.bot.net.StopLossAction;
import app.bot.net.ValueUnit;

import org.jetbrains.annotations.NotNull;

import app.deals2.DealNet;
import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class DealsRepo {

    /**
     * Converts API models such as DealNet into domain Deal objects. Local mapper classes reach it
     * through dtoConverterOf.
     */
    public final Converter dtoConverter;
    public final CommasNetApi commasApi;
    /**
     * Receives the AppEvent dispatched after successful panic sell, edit, add-funds and cancel
     * calls.
     */
    public final EventsInteractor eventsInteractor;
    /**
     * Hot subject created once per repo instance. publishDeal pushes into it, and a subscriber
     * sees only deals published after it subscribed.
     */
    public final PublishSubject<Deal> dealSubject;
    /**
     * Deal stored by setCachedDeal and read only by the CACHE and CACHE_NET modes of getDeal2. It
     * is null until first set, and this class writes it nowhere else, so net results never land
     * here.
     */
    public Deal cachedDeal;

    @Inject
    public DealsRepo(
        @NotNull Converter dtoConverter,
        @NotNull CommasNetApi net, @NotNull EventsInteractor eventsInteractor
    ) {
        // Every dependency is checked before any field is assigned, so a null injection fails
        // construction outright.
        Intrinsics.checkNotNullParameter(dtoConverter, "dtoConverter");
        Intrinsics.checkNotNullParameter(net, "net");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        this.dtoConverter = dtoConverter;
        commasApi = net;
        this.eventsInteractor = eventsInteractor;
        PublishSubject<Deal> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        dealSubject = subject;
    }

    @NotNull
    public final Single<DataPage<Deal>> getDeals2(
        int limit, int offset, @org.jetbrains.annotations.Nullable Integer fromId, @org.jetbrains.annotations.Nullable Integer toId,
        @NotNull DealStatusFilter scope, @NotNull DealSortField sortedBy,
        boolean sortDescending, @org.jetbrains.annotations.Nullable String accountIds, @org.jetbrains.annotations.Nullable String pairs
    ) {
        // scope and sortedBy must be non-null. fromId, toId, accountIds and pairs may be null and
        // reach the API as they are.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        // The boolean sort flag is sent as the string desc or asc. limit and offset are forwarded
        // unchanged and are reused afterwards by DealsPageMapper.
        Single request = commasApi.getDeals(limit, offset, fromId, toId, scope, sortedBy, sortDescending ? "desc" : "asc", accountIds, pairs);
        final class DealsListMapper extends Lambda implements Function1 {
            public final List<Deal> invoke(List<DealNet> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DealsRepo repo = DealsRepo.this;
                // collectionSizeOrDefault uses the list size as the initial capacity, so the
                // default of 10 never applies to a List. The deals keep the order of the response.
                ArrayList<Deal> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (DealNet dealNet : it) {
                    list.add(dtoConverterOf(repo).convert(dealNet, Deal.class));
                }
                return list;
            }

            public DealsListMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Bridge for the untyped Function1 call. Any input that is not a List fails here
                // with ClassCastException.
                return invoke((List) o);
            }
        }
        Function1 listMapper = new DealsListMapper();
        // Two map steps run in order: first each DealNet becomes a Deal, then the resulting list
        // is wrapped into a page. An error at either step reaches the subscriber as an error and
        // skips the rest of the chain.
        Single listed = request.map((value) -> mapDealList(listMapper, value));
        // The page mapper captures the requested offset and limit. For example, limit 50 with 12
        // returned deals marks the page as last.
        Function1 pageMapper = new DealsPageMapper(offset, limit);
        Single paged = listed.map((value) -> toDealState(pageMapper, value));
        Intrinsics.checkNotNullExpressionValue(paged, "fun getDeals(\n        li\u2026   .subscribeOnIo()\n    }");
        // subscribeOnIo is applied once, to the finished chain after both map steps.
        return RxExtensionsKt.subscribeOnIo(paged);
    }


    @NotNull
    public final Single<Deal> panicSell(long dealId) {
        // Requests a panic sell for the given deal id, and the returned DealNet is converted into
        // the resulting Deal below.
        Single request = commasApi.panicSell(dealId);
        final class PanicSellMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }
            public PanicSellMapper() {
                super(1);
            }
        }
        Function1 mapper = new PanicSellMapper();
        Single mapped = request.map((value) -> mapPanicDeal(mapper, value));
        final class PanicSellHandler extends Lambda implements Function2 {
            public PanicSellHandler() {
                super(2);
            }
            /**
             * doOnEvent passes either a value with a null error or a null value with an error. The
             * event is therefore dispatched only on success, and it carries the converted deal.
             */
            public final void onDealResult(Deal deal, Throwable e) {
                if (e == null) {
                    EventsInteractor interactor = eventsInteractorOf(DealsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(deal, "deal");
                    interactor.dispatchEvent(new AppEvent.DealForceClosed(deal));
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                onDealResult((Deal) first, (Throwable) second);
                return Unit.INSTANCE;
            }
        }
        Function2 handler = new PanicSellHandler();
        // The handler runs for each subscription that produces a result, before the value reaches
        // the subscriber. If dispatchEvent throws, the subscriber receives that error instead of
        // the deal.
        Single withEffect = mapped.doOnEvent((value, error) -> acceptPanicSell(handler, value, error));
        Intrinsics.checkNotNullExpressionValue(withEffect, "fun panicSell(id: Long):\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeOnIo(withEffect);
    }


    @NotNull
    public final Single<Deal> updateDeal2(@NotNull Deal deal) {
        Intrinsics.checkNotNullParameter(deal, "deal");
        CommasNetApi api = commasApi;
        long id = deal.getId();
        // All request values are read from the passed deal. getMaxOrders feeds the max safety
        // order count and getMaxActiveOrders feeds the active safety order count.
        int maxSafetyOrders = deal.getSafetyOrders().getRules().getMaxOrders();
        int activeSafetyOrders = deal.getSafetyOrders().getRules().getMaxActiveOrders();
        BigDecimal takeProfitPercent = deal.getTakeProfit().getPercent();
        ValueUnit takeProfitUnit = deal.getTakeProfit().getCurrency();
        DealVolumeBasis volumeBasis = deal.getTakeProfit().getType();
        boolean trailingEnabled = deal.getTakeProfit().getTrailingEnabled();
        BigDecimal trailingDeviation = deal.getTakeProfit().getTrailingPercent();
        BigDecimal stopLossPercent = deal.getStopLoss().getPercent();
        StopLossAction stopLossAction = deal.getStopLoss().getType();
        // The UNKNOWN action is sent as null
        Single request = api.updateDeal(id, maxSafetyOrders, activeSafetyOrders, takeProfitPercent, takeProfitUnit, volumeBasis, trailingEnabled, trailingDeviation, stopLossPercent, stopLossAction != StopLossAction.UNKNOWN ? stopLossAction : null, deal.getStopLoss().getTimeoutSec() > 0, deal.getStopLoss().getTimeoutSec(), deal.getStopLoss().getTrailingEnabled());
        final class UpdateDealMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }
            public UpdateDealMapper() {
                super(1);
            }
        }
        Function1 mapper = new UpdateDealMapper();
        // The server's response, not the deal passed in, is converted and emitted.
        Single mapped = request.map((value) -> mapUpdatedDeal(mapper, value));
        final class UpdateDealHandler extends Lambda implements Function2 {
            public UpdateDealHandler() {
                super(2);
            }
            /**
             * Dispatches DealEdited with the deal returned by the server, and only when no error
             * occurred.
             */
            public final void onDealResult(Deal deal, Throwable e) {
                if (e == null) {
                    EventsInteractor interactor = eventsInteractorOf(DealsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(deal, "updatedDeal");
                    interactor.dispatchEvent(new AppEvent.DealEdited(deal));
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                onDealResult((Deal) first, (Throwable) second);
                return Unit.INSTANCE;
            }
        }
        Function2 handler = new UpdateDealHandler();
        // As in panicSell, the handler runs once per subscription that produces a result, and a
        // throwing dispatch turns the success into an error.
        Single withEffect = mapped.doOnEvent((value, error) -> acceptUpdate(handler, value, error));
        Intrinsics.checkNotNullExpressionValue(withEffect, "fun updateDeal(deal: Dea\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeOnIo(withEffect);
    }


    @NotNull
    public final Single<Deal> updateMaxSO2(long dealId, int maxSafetyOrders) {
        // This result is only converted. No AppEvent is dispatched, so event listeners are not
        // told about the change.
        Single request = commasApi.updateMaxSO(dealId, maxSafetyOrders);
        final class UpdateMaxSoMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }
            public UpdateMaxSoMapper() {
                super(1);
            }
        }
        Function1 mapper = new UpdateMaxSoMapper();
        Single mapped = request.map((value) -> mapMaxSoDeal(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun updateMaxSO(id: Long\u2026   .subscribeOnIo()\n    }");

        return RxExtensionsKt.subscribeOnIo(mapped);
    }


    @NotNull
    public final Single<Deal> updateTP2(long id, @NotNull BigDecimal percent) {
        Intrinsics.checkNotNullParameter(percent, "percent");
        // Sends only the new take-profit percent. As with updateMaxSO2, the returned deal is
        // converted and no event is dispatched.
        Single request = commasApi.updateTP(id, percent);
        final class UpdateTpMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {

            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }

            public UpdateTpMapper() {
                super(1);
            }
        }
        Function1 mapper = new UpdateTpMapper();
        Single mapped = request.map((value) -> mapTpDeal(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "fun updateTP(id: Long, p\u2026   .subscribeOnIo()\n    }");

        return RxExtensionsKt.subscribeOnIo(mapped);
    }


    @NotNull
    public final Single<Deal> addFunds4(long dealId, @NotNull BigDecimal amount, @org.jetbrains.annotations.Nullable BigDecimal price, @NotNull OrderType orderType) {

        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        // OrderType.MARKET sends true for the market flag, and every other type sends false. A
        // null price is forwarded as it is, and the last argument is always the string deal.
        Single request = commasApi.addFunds(dealId, amount, price, orderType == OrderType.MARKET, "deal");
        final class AddFundsMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {

            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }

            public AddFundsMapper() {
                super(1);
            }
        }
        Function1 mapper = new AddFundsMapper();
        Single mapped = request.map((value) -> mapFundsDeal(mapper, value));
        final class AddFundsHandler extends Lambda implements Function2 {
            public AddFundsHandler() {
                super(2);
            }

            /**
             * Dispatches DealFundsAdded only on success. On error the Single fails without any
             * event.
             */
            public final void onDealResult(Deal deal, Throwable e) {
                if (e == null) {
                    EventsInteractor interactor = eventsInteractorOf(DealsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(deal, "deal");
                    interactor.dispatchEvent(new AppEvent.DealFundsAdded(deal));
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                onDealResult((Deal) first, (Throwable) second);
                return Unit.INSTANCE;
            }
        }
        Function2 handler = new AddFundsHandler();
        Single withEffect = mapped.doOnEvent((value, error) -> acceptFundsAdded(handler, value, error));
        Intrinsics.checkNotNullExpressionValue(withEffect, "fun addFunds(\n        id\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeOnIo(withEffect);
    }

    @NotNull
    public final Single<Deal> cancel(long dealId) {
        // Cancels the deal by id. On success DealCanceled carries the converted deal returned by
        // the server.
        Single request = commasApi.cancelDeal(dealId);
        final class CancelDealMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
            @Override
            public final Deal invoke(@NotNull DealNet it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
            }
            public CancelDealMapper() {
                super(1);
            }
        }
        Function1 mapper = new CancelDealMapper();
        Single mapped = request.map((value) -> mapCancelledDeal(mapper, value));
        final class CancelDealHandler extends Lambda implements Function2 {
            public CancelDealHandler() {
                super(2);
            }
            /**
             * A failed cancel reaches the subscriber as an error, and no event is sent.
             */
            public final void onDealResult(Deal deal, Throwable e) {
                if (e == null) {
                    EventsInteractor interactor = eventsInteractorOf(DealsRepo.this);
                    Intrinsics.checkNotNullExpressionValue(deal, "deal");
                    interactor.dispatchEvent(new AppEvent.DealCanceled(deal));
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                onDealResult((Deal) first, (Throwable) second);
                return Unit.INSTANCE;
            }
        }
        Function2 handler = new CancelDealHandler();
        Single withEffect = mapped.doOnEvent((value, error) -> acceptCancel(handler, value, error));
        Intrinsics.checkNotNullExpressionValue(withEffect, "fun cancel(id: Long): Si\u2026   .subscribeOnIo()\n    }");
        return RxExtensionsKt.subscribeOnIo(withEffect);
    }


    @NotNull
    public final Single<Deal> getDeal2(long dealId, @NotNull DataSource mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // matched is the result used when the ids are equal. Each cache check below yields 0 for a
        // different id, which drops the cached deal.
        int matched = 1;
        Single result;
        switch (mode) {
            case CACHE_NET: {
                // The cached deal is used only when its id matches, otherwise the deal is loaded
                result = null;
                // With a cached deal of id 7, a request for 7 returns Single.just of it at once,
                // without subscribeOnIo. A request for 8, or an empty cache, falls through to the
                // request.
                Deal cached = cachedDeal;
                if (cached != null) {
                    if ((cached.getId() != dealId ? 0 : matched) == 0) {
                        cached = null;
                    }
                    if (cached != null) {
                        result = Single.just(cached);
                    }
                }
                if (result == null) {
                    // A deal loaded in this mode is converted and returned but not written back to
                    // cachedDeal.
                    Single net = commasApi.getDealByIdLong(dealId);
                    final class GetDealCacheNetMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
                        @Override
                        public final Deal invoke(@NotNull DealNet it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
                        }
                        public GetDealCacheNetMapper() {
                            super(1);
                        }
                    }
                    Function1 mapper = new GetDealCacheNetMapper();
                    Single mapped = net.map((value) -> mapDealFromCacheOrNet(mapper, value));
                    Intrinsics.checkNotNullExpressionValue(mapped, "fun getDeal(dealId: Long\u2026        }\n        }\n    }");
                    result = RxExtensionsKt.subscribeOnIo(mapped);
                }
                break;
            }
            case CACHE:
                result = null;
                Deal cached = cachedDeal;
                if (cached != null) {
                    if ((cached.getId() != dealId ? 0 : matched) == 0) {
                        cached = null;
                    }
                    if (cached != null) {
                        result = Single.just(cached);
                    }
                }
                if (result == null) {
                    // CACHE never calls the API. A missing or mismatched cache yields
                    // SampleData.getDeal() instead of an error.
                    result = Single.just(SampleData.getDeal());
                    Intrinsics.checkNotNullExpressionValue(result, "just(EMPTY_DEAL_STATE)");
                }
                break;
            case NET:
                // NET ignores cachedDeal and always requests the deal.
                Single net = commasApi.getDealByIdLong(dealId);
                final class GetDealNetMapper extends Lambda<Deal> implements Function1<DealNet, Deal> {
                    @Override
                    public final Deal invoke(@NotNull DealNet it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return dtoConverterOf(DealsRepo.this).convert(it, Deal.class);
                    }
                    public GetDealNetMapper() {
                        super(1);
                    }
                }
                Function1 mapper = new GetDealNetMapper();
                Single mapped = net.map((value) -> mapDealFromNet(mapper, value));
                Intrinsics.checkNotNullExpressionValue(mapped, "fun getDeal(dealId: Long\u2026        }\n        }\n    }");
                result = RxExtensionsKt.subscribeOnIo(mapped);
                break;
            default:
                // Reached only by a DataSource constant not handled above. A null mode has already
                // failed the parameter check.
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * The static map and accept helpers adapt Kotlin function objects to the Rx lambdas. Each one
     * rejects a null function and casts the result to the expected type, so a wrong result type
     * fails with ClassCastException inside the stream.
     */
    public static final List mapDealList(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (List) mapper.invoke(value);
    }

    public static final DataPage toDealState(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (DataPage) mapper.invoke(value);
    }

    public static final Deal mapPanicDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    /**
     * Forwards the value and error pair from doOnEvent. The handler returns Unit, which is
     * discarded.
     */
    public static final void acceptPanicSell(Function2 handler, Object value, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value, error);
    }

    public static final Deal mapUpdatedDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    public static final void acceptUpdate(Function2 handler, Object value, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value, error);
    }

    public static final Deal mapMaxSoDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    public static final Deal mapTpDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    /**
     * Static accessors that let the local mapper and handler classes read the converter and
     * interactor of the enclosing repo.
     */
    public static final Converter dtoConverterOf(DealsRepo repo) {
        return repo.dtoConverter;
    }

    public static final EventsInteractor eventsInteractorOf(DealsRepo repo) {
        return repo.eventsInteractor;
    }

    public static final Deal mapFundsDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    public static final void acceptFundsAdded(Function2 handler, Object value, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value, error);
    }

    public static final Deal mapCancelledDeal(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    public static final void acceptCancel(Function2 handler, Object value, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value, error);
    }

    public static final Deal mapDealFromNet(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    public static final Deal mapDealFromCacheOrNet(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Deal) mapper.invoke(value);
    }

    /**
     * Returns the subject itself, so callers can subscribe to it and can also push values into it
     * directly.
     */
    public final PublishSubject<Deal> getDealSubject() {
        return dealSubject;
    }

    public final void publishDeal(@NotNull Deal deal) {
        Intrinsics.checkNotNullParameter(deal, "deal");
        // Only current subscribers receive the deal. It is not stored anywhere and does not change
        // cachedDeal.
        dealSubject.onNext(deal);
    }

    public final void setCachedDeal(@NotNull Deal deal) {
        Intrinsics.checkNotNullParameter(deal, "deal");
        // Replaces any earlier cached deal. getDeal2 uses it only when the requested id matches.
        cachedDeal = deal;
    }
}
