/*
 * Translates each statistics event into the feature's Wish by checking its runtime type in turn.
 * An event carrying optional choices resolves to a direct destination when every needed value is
 * present, and to a selector otherwise. A retry request loses its bot type and becomes a plain
 * refresh. Any unrecognised subclass raises NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.dashboard.statistics;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public final class StatisticsEventMapper implements Function1<StatisticsEvent, StatisticsFeature.Wish> {

    @Override
    public StatisticsFeature.Wish invoke(StatisticsEvent statisticsEvent) {
        Intrinsics.checkNotNullParameter(statisticsEvent, "event");
        if (statisticsEvent instanceof StatisticsEvent.ViewCreated) {
            return new StatisticsFeature.Wish.Restore(((StatisticsEvent.ViewCreated) statisticsEvent).getSavedState());
        }
        if (statisticsEvent instanceof StatisticsEvent.CreateTradeClicked) {
            StatisticsEvent.CreateTradeClicked createTradeClicked = (StatisticsEvent.CreateTradeClicked) statisticsEvent;
            // With no strategy set, as from CreateTradeClicked(), the trade type selector is
            // returned instead of the terminal.
            if (createTradeClicked.getType() != null) {
                TradeStrategy value = createTradeClicked.getType();
                return new StatisticsFeature.Wish.OpenTradingTerminal(value);
            }
            return StatisticsFeature.Wish.OpenTradeTypeSelector.INSTANCE;
        } else if (statisticsEvent instanceof StatisticsEvent.CreateDcaBotClicked) {
            StatisticsEvent.CreateDcaBotClicked createDcaBotClicked = (StatisticsEvent.CreateDcaBotClicked) statisticsEvent;
            // Both kind and direction must be present; for example, a kind with a null direction
            // still opens the selector.
            if (createDcaBotClicked.getStrategy() == null || createDcaBotClicked.getType() == null) {
                return StatisticsFeature.Wish.OpenDcaBotTypeSelector.INSTANCE;
            }
            BotKind type = createDcaBotClicked.getType();
            PositionDirection strategy = createDcaBotClicked.getStrategy();
            return new StatisticsFeature.Wish.OpenDcaBotCreating(type, strategy);
        } else if (statisticsEvent instanceof StatisticsEvent.GridBotsClicked) {
            return StatisticsFeature.Wish.OpenGridBotTerminal.INSTANCE;
        } else {
            if (statisticsEvent instanceof StatisticsEvent.RetryClicked) {
                // The bot type carried by RetryClicked is not passed on; Refresh is one shared
                // instance.
                return StatisticsFeature.Wish.Refresh.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
