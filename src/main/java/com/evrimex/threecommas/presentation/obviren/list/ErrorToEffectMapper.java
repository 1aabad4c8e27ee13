/*
 * Turns a failed trade-page request into a DataLoadingError effect that carries the throwable, the
 * refresh flag and the scope. loadTrades passes it to onErrorReturn, so a failure ends the effect
 * stream normally instead of erroring it.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.trade.TradeStatus;

public final class ErrorToEffectMapper extends Lambda<TradesFeature.Effect> implements Function1<Throwable, TradesFeature.Effect> {
    /**
     * Both fields are fixed when loadTrades builds the request, so the effect always names the
     * scope and refresh mode of the request that failed.
     */
    public final boolean isRefreshing;
    public final TradeStatus scope;

    public ErrorToEffectMapper(boolean isRefreshing, TradeStatus scope) {
        super(1);
        this.isRefreshing = isRefreshing;
        this.scope = scope;
    }

    @Override
    public final TradesFeature.Effect invoke(Throwable it) {
        return new TradesFeature.Effect.DataLoadingError(it, isRefreshing, scope);
    }
}
