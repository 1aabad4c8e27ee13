/*
 * Builds the sharing screen's data from the captured trade, the captured base logo URL and the
 * market logo URL given at call time. It then navigates there through the effect handler's router
 * and completes without emitting an effect. Several nullable trade values get defaults first, but
 * the enter and closing prices can still reach the screen as null.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import app.sharing.ResultType;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.sharing.SharingNavData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.math.BigDecimal;

import app.bot.net.PositionDirection;

import kotlin.text.StringsKt;

public final class OpenSharingScreen extends Lambda<ObservableSource<? extends TradeDetailsFeature.Effect>> implements Function1<String, ObservableSource<? extends TradeDetailsFeature.Effect>> {

    public final Trade trade;
    public final TradeDetailsFeature.EffectHandler effectHandler;
    public final String baseLogoUrl;


    @Override
    public final ObservableSource<? extends TradeDetailsFeature.Effect> invoke(String marketLogoUrl) {
        Intrinsics.checkNotNullParameter(marketLogoUrl, "marketLogoUrl");
        PositionDirection pd = this.trade.getStrategy();
        // A trade with no strategy is shared as a SHORT position.
        if (pd == null) {
            pd = PositionDirection.SHORT;
        }
        BigDecimal bigDecimal = this.trade.getCondition().getProfit() != null ? this.trade.getCondition().getProfit().getPercent() : null;
        // A missing profit is shared as zero.
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        // Underscores are removed from the trade type code, so a code such as "a_b" becomes "ab".
        // The match is case-sensitive because ignoreCase is false.
        String tradeMainType = StringsKt.replace(this.trade.getType().getCode(), "_", "", false);
        // The pair name follows the user's original-pair-representation preference, which is read
        // from the prefs repository on each call.
        String pairPrimary = TradingPair.formatName$default(this.trade.getPair(), false, this.effectHandler.userPrefsRepo.isOriginalPairRepresentation(), 1, (Object) null);
        BigDecimal enter = this.trade.getFunds().getAverageOrderPrice();
        // Falls back to the base price when no average enter price is set. This value can still be
        // null if both are missing.
        if (enter == null) {
            enter = this.trade.getFunds().getBasePrice();
        }
        // A null base logo URL and a null account name become empty strings.
        String baseLogoUrl = this.baseLogoUrl;
        if (baseLogoUrl == null) {
            baseLogoUrl = "";
        }
        String accountName = this.trade.getAccount().getName();
        if (accountName == null) {
            accountName = "";
        }
        // The closing value is the average close price when one exists, otherwise the condition's
        // current price.
        this.effectHandler.router.navigateTo(new Screens.SharingScreen(new SharingNavData(baseLogoUrl, marketLogoUrl, pd, bigDecimal, ResultType.TRADE, tradeMainType, pairPrimary, accountName, enter, this.trade.getFunds().getAverageClosePrice() != null ? this.trade.getFunds().getAverageClosePrice() : this.trade.getCondition().getCurrentPrice())));
        return Observable.empty();
    }

    public OpenSharingScreen(Trade trade, TradeDetailsFeature.EffectHandler effectHandler, String baseLogoUrl) {
        super(1);
        this.trade = trade;
        this.effectHandler = effectHandler;
        this.baseLogoUrl = baseLogoUrl;
    }
}
