/*
 * Opens the change-funds screen in reduce-funds mode for the captured trade through the effect
 * handler's router, then completes without emitting any effect.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;

import app.preview.EditAction;
import app.preview.ItemType;
import app.trade.TradeStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import market.MarketType;

public final class OpenReduceFundsScreen extends Lambda<ObservableSource<? extends TradeDetailsFeature.Effect>> implements Function1<MarketType, ObservableSource<? extends TradeDetailsFeature.Effect>> {

    public final Trade trade;
    public final TradeDetailsFeature.EffectHandler effectHandler;


    @Override
    public final ObservableSource<? extends TradeDetailsFeature.Effect> invoke(MarketType it) {
        // The market type argument is checked for null and otherwise not used.
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the add-funds path, the strategy is fixed to SIMPLE_SELL whatever the trade type.
        // The trade's account id, its own id and the pair's code name are passed to the screen.
        this.effectHandler.router.navigateTo(new Screens.ChangeFundsScreen(new SmartTradeNavData(EditAction.REDUCE_FUNDS, TradeStrategy.SIMPLE_SELL, ItemType.TRADE, Integer.valueOf(this.trade.getAccount().getId()), Integer.valueOf(this.trade.getId()), null, TradingPair.codeName$default(this.trade.getPair(), false, 1, null), 32, null)));
        // An empty Observable emits no items, so this navigation adds nothing to the effect
        // stream.
        return Observable.empty();
    }

    public OpenReduceFundsScreen(Trade trade, TradeDetailsFeature.EffectHandler effectHandler) {
        super(1);
        this.trade = trade;
        this.effectHandler = effectHandler;
    }
}
