package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.ReduceFundsInfo;
import com.evrimex.threecommas.models.trades.StopLoss;
import com.evrimex.threecommas.models.trades.TakeProfit;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.Units;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.converters.Converter;
import app.recyclerview.DataPage;
import app.repos.DataSource;
import app.trade.ConditionalPrice;
import app.trade.ConditionalTrailing;
import app.trade.OrderSide;
import app.trade.SingleValueEditable;
import app.trade.TakeProfit2;
import app.trade.TakeProfitStep;
import app.trade.TakeProfitTimeout;
import app.trade.TradeConditionalStepTrailing;
import app.trade.TradeNet;
import app.trade.TradeNetConditionalStepPrice;
import app.trade.TradeNetCreateModel;
import app.trade.TradeNetEditModel;
import app.trade.TradeNetLeverage;
import app.trade.TradeNetPosition;
import app.trade.TradeNetPositionConditional;
import app.trade.TradeNetStopLoss;
import app.trade.TradeSortField;
import app.trade.TradeStatus;
import app.trade.TradeStepExtended;
import app.trade.TradeStopLossConditional;
import app.trade.TradeStrategy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Smart trades against CommasNetApi (SmartTradeApi). Every trade that comes back from a change is
 * published to getLastUpdatedTrade, so open lists and details follow it; a successful change also
 * dispatches its AppEvent. Pushes about a trade arrive as ids through tradeUpdates.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class TradesRepo {
    public final UserPrefsRepoImpl prefs;
    public final Converter converter;
    public final CommasNetApi api;
    public final EventsInteractor eventsInteractor;
    private final PublishSubject<Trade> updatedTrades = PublishSubject.create();
    private final PublishSubject<Integer> pushTradeIds = PublishSubject.create();
    /** Set when a list opens a trade, so its details show at once; read by getTrade with CACHE. */
    private volatile Trade cachedTrade;

    @Inject
    public TradesRepo(UserPrefsRepoImpl prefs, Converter converter, CommasNetApi api, EventsInteractor eventsInteractor) {
        this.prefs = prefs;
        this.converter = converter;
        this.api = api;
        this.eventsInteractor = eventsInteractor;
    }

    /**
     * One page of trades. offset counts trades, so the page asked for is offset / limit + 1; the
     * page is the last one when it holds fewer than limit trades.
     */
    public final Single<DataPage<Trade>> getTrades(int limit, int offset, TradeStatus scope, TradeStrategy type, Integer accountId,
            TradeSortField sortBy, boolean descending, String base, String quote) {
        return api.getSmartTrades(offset / limit + 1, limit, accountId, type != null ? type.getCode() : null, scope.getCode(),
                sortBy.getCode(), descending ? "desc" : "asc", base, quote)
                .map(trades -> new DataPage<>(toTrades(trades), offset, trades.size() < limit))
                .subscribeOn(Schedulers.io());
    }

    /**
     * CACHE gives the trade the list opened when it has this id; CACHE_NET gives it first and
     * then publishes the one from the server to getLastUpdatedTrade; NET and a cache miss ask the server.
     */
    public final Single<Trade> getTrade(int tradeId, DataSource source) {
        Trade cached = cachedTrade;
        boolean hit = cached != null && cached.getId() == tradeId;
        if (source == DataSource.CACHE && hit) {
            return Single.just(cached);
        }
        if (source == DataSource.CACHE_NET && hit) {
            return Single.just(cached).doOnSuccess(trade -> api.getSmartTrade(tradeId).map(this::toTrade)
                    .subscribeOn(Schedulers.io()).subscribe(this::publishTrade, error -> { }));
        }
        return api.getSmartTrade(tradeId).map(this::toTrade).subscribeOn(Schedulers.io());
    }

    public final void setCachedTrade(Trade trade) {
        cachedTrade = trade;
    }

    public final Single<List<TradeStep>> tradeOrders(int tradeId) {
        return api.getSmartTradeOrders(tradeId).map(orders -> {
            List<TradeStep> steps = new ArrayList<>(orders.size());
            for (TradeStepExtended order : orders) {
                steps.add(converter.convert(order, TradeStep.class));
            }
            return steps;
        }).subscribeOn(Schedulers.io());
    }

    public final Single<ReduceFundsInfo> reduceFundsInfo(int tradeId) {
        return api.getReduceFundsInfo(tradeId).map(info -> converter.convert(info, ReduceFundsInfo.class)).subscribeOn(Schedulers.io());
    }

    public final Single<Trade> setNoteToSmartTrade(int tradeId, String note) {
        return published(api.setSmartTradeNote(tradeId, note), null);
    }

    /** Cancels the trade: what is not filled is cancelled and nothing is sold. */
    public final Single<Trade> cancel(int tradeId) {
        return published(api.cancelSmartTrade(tradeId), AppEvent.TradeCanceled::new);
    }

    /** Closes the trade at the market price. */
    public final Single<Trade> panicSell(int tradeId) {
        return published(api.closeSmartTradeByMarket(tradeId), AppEvent.TradeForceClosed::new);
    }

    /** Fills a waiting position at the market price. */
    public final Single<Trade> forceEnter(int tradeId) {
        return published(api.forceStartSmartTrade(tradeId), AppEvent.TradeForceEntered::new);
    }

    public final Completable cancelOrder(int tradeId, int orderId) {
        return api.cancelSmartTradeOrder(tradeId, orderId).subscribeOn(Schedulers.io());
    }

    public final Completable forceCloseOrder(int tradeId, int orderId) {
        return api.closeSmartTradeOrderByMarket(tradeId, orderId).subscribeOn(Schedulers.io());
    }

    /** Adds units to a filled trade; a null price sends a market order. */
    public final Single<Trade> addFunds(int tradeId, OrderType orderType, BigDecimal units, BigDecimal price) {
        return published(api.addSmartTradeFunds(tradeId, orderType, units, price), AppEvent.TradeFundsAdded::new);
    }

    public final Single<Trade> reduceFunds(int tradeId, OrderType orderType, BigDecimal units, BigDecimal price) {
        return published(api.reduceSmartTradeFunds(tradeId, orderType, units, price), AppEvent.TradeFundsReduced::new);
    }

    /** Sends a trade built in a terminal; a created trade counts as one more active trade. */
    public final Single<Trade> createTrade(Trade trade) {
        return published(api.createSmartTrade(toCreateModel(trade)), AppEvent.TradeCreated::new)
                .doOnSuccess(created -> prefs.setActiveTradesCount(prefs.getActiveTradesCount() + 1));
    }

    /** Sends the editable parts of a trade: its leverage, its position while waiting, take profit and stop loss. */
    public final Single<Trade> updateTrade(Trade trade) {
        TradeNetEditModel model = new TradeNetEditModel(leverage(trade.getUnits()), position(trade), stopLoss(trade.getStopLoss()),
                takeProfit(trade.getTakeProfit()));
        return published(api.updateSmartTrade(trade.getId(), model), AppEvent.TradeEdited::new);
    }

    public final void publishTrade(Trade trade) {
        updatedTrades.onNext(trade);
    }

    public final Observable<Trade> getLastUpdatedTrade() {
        return updatedTrades;
    }

    /** Ids of trades a push told about. */
    public final PublishSubject<Integer> tradeUpdates() {
        return pushTradeIds;
    }

    public final Observable<Integer> getPushTradeId() {
        return pushTradeIds;
    }

    private Single<Trade> published(Single<TradeNet> request, java.util.function.Function<Trade, AppEvent> event) {
        return request.map(this::toTrade).doOnSuccess(trade -> {
            publishTrade(trade);
            if (event != null) {
                eventsInteractor.dispatchEvent(event.apply(trade));
            }
        }).subscribeOn(Schedulers.io());
    }

    private Trade toTrade(TradeNet net) {
        return converter.convert(net, Trade.class);
    }

    private List<Trade> toTrades(List<TradeNet> trades) {
        List<Trade> result = new ArrayList<>(trades.size());
        for (TradeNet net : trades) {
            result.add(toTrade(net));
        }
        return result;
    }

    /**
     * The type goes in the position's side (bought or sold on start), instant (simple trades) and
     * skip_enter_step (a smart sell or smart buy starts from coins already held).
     */
    public static TradeNetCreateModel toCreateModel(Trade trade) {
        TradeStrategy type = trade.getType();
        boolean skipEnter = type == TradeStrategy.SMART_SELL || type == TradeStrategy.SMART_BUY;
        return new TradeNetCreateModel(trade.getAccount().getId(), type.isSimpleTrade(), leverage(trade.getUnits()),
                trade.getPair().codeName(false), skipEnter, position(trade),
                type.isCompositeTrade() ? stopLoss(trade.getStopLoss()) : null,
                type.isCompositeTrade() ? takeProfit(trade.getTakeProfit()) : null);
    }

    private static TradeNetLeverage leverage(Units units) {
        if (units == null || units.getLeverage() == null) {
            return new TradeNetLeverage(false, null, null, null);
        }
        boolean enabled = units.getLeverage().getType() != app.market.net.MarginMode.NOT_SPECIFIED;
        return new TradeNetLeverage(enabled, enabled ? units.getLeverage().getType().getCode() : null,
                enabled ? units.getLeverage().getValue() : null, null);
    }

    /** The first step of the units is the position: its units, its price for a limit order and its total. */
    private static TradeNetPosition position(Trade trade) {
        Units units = trade.getUnits();
        TradeStep step = units != null && !units.getSteps().isEmpty() ? units.getSteps().get(0) : null;
        if (step == null) {
            return null;
        }
        OrderSide side = trade.getType().isSoldOnStart() ? OrderSide.SELL : OrderSide.BUY;
        OrderType orderType = step.getOrderType() != null ? step.getOrderType() : OrderType.MARKET;
        BigDecimal price = step.getOrderPrice();
        // A conditional position waits for its trigger price, then places its order (at the
        // market, or at the limit price), trailing the price when asked.
        TradeNetPositionConditional conditional = orderType != OrderType.CONDITIONAL ? null
                : new TradeNetPositionConditional(step.getConditionalOrderType() != null ? step.getConditionalOrderType().getCode() : null,
                new ConditionalPrice(step.getCondPrice(), step.getPriceType()), new ConditionalTrailing(units.isTrailingEnabled(),
                units.getTrailingPercent()), null);
        boolean priced = orderType == OrderType.LIMIT || orderType == OrderType.CONDITIONAL && step.getConditionalOrderType() == OrderType.LIMIT;
        return new TradeNetPosition(side, orderType, priced && price != null ? new SingleValueEditable(price, null) : null,
                new SingleValueEditable(step.getAmount(), null), conditional,
                units.getTotal() != null ? new SingleValueEditable(units.getTotal(), null) : null, null, null);
    }

    /** Each take profit step: its price (value, type and percent), order type, share of the units and trailing. */
    private static TakeProfit2 takeProfit(TakeProfit takeProfit) {
        if (takeProfit == null || takeProfit.getSteps().isEmpty()) {
            return new TakeProfit2(false, new ArrayList<>());
        }
        List<TakeProfitStep> steps = new ArrayList<>();
        int position = 1;
        for (TradeStep step : takeProfit.getSteps()) {
            steps.add(new TakeProfitStep(position++, takeProfit.getStepsOrderType(),
                    new TradeNetConditionalStepPrice(step.getPriceType(), step.getCondPrice(), step.getCondPricePercentage()),
                    new TradeConditionalStepTrailing(takeProfit.getTrailingEnabled(), takeProfit.getTrailingPercent()),
                    step.getAmountPercent(), null, null));
        }
        return new TakeProfit2(!steps.isEmpty(), steps);
    }

    /** The first stop loss step is the condition; a limit stop loss also sends its order price. */
    private static TradeNetStopLoss stopLoss(StopLoss stopLoss) {
        TradeStep step = stopLoss != null && !stopLoss.getSteps().isEmpty() ? stopLoss.getSteps().get(0) : null;
        if (step == null) {
            return new TradeNetStopLoss(false, false, null, null, null, null, null);
        }
        OrderType orderType = stopLoss.getStepsOrderType();
        return new TradeNetStopLoss(true, stopLoss.getBreakevenEnabled(), orderType,
                orderType == OrderType.LIMIT && step.getOrderPrice() != null ? new SingleValueEditable(step.getOrderPrice(), null) : null,
                new TradeStopLossConditional(new TradeNetConditionalStepPrice(step.getPriceType(), step.getCondPrice(), step.getCondPricePercentage()),
                        new TradeConditionalStepTrailing(stopLoss.getTrailingEnabled(), null)),
                new TakeProfitTimeout(stopLoss.getTimeoutSeconds() > 0, stopLoss.getTimeoutSeconds() > 0 ? stopLoss.getTimeoutSeconds() : null), null);
    }
}
