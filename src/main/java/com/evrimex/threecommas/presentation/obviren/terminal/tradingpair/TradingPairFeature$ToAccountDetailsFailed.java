/*
 * Turns an error into Effect.AccountDetailsFailed, tagged with the id of the selected account in
 * the State captured at construction. If the selection changes afterwards, the error still names
 * the account from that State.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToAccountDetailsFailed extends Lambda<TradingPairFeature.Effect> implements Function1<Throwable, TradingPairFeature.Effect> {
    public final TradingPairFeature.State $state;

    public TradingPairFeature$ToAccountDetailsFailed(TradingPairFeature.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final TradingPairFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingPairFeature.Effect.AccountDetailsFailed(this.$state.getSelectedAccount().getId(), it);
    }
}
