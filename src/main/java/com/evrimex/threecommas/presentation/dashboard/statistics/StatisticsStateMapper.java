/*
 * Builds the statistics list by producing a block of rows for each bot type in a fixed order
 * (smart trades, DCA bots, grid bots, options bots) and concatenating the blocks into a ViewState.
 * For each type, buildRowsFor reads the state's per-type maps of stats, errors and loading flags
 * and picks one of four outcomes. These are error rows, dotted loader rows, header plus profit
 * rows, or nothing when the stats are missing or all zero. Every non-empty block starts with a
 * header from createStatsRow, which attaches the click event for that type.
 */
package com.evrimex.threecommas.presentation.dashboard.statistics;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.billing.BotType;

import kotlin.jvm.functions.Function1;

import commas.api.monolith.models.user.AppFeatureStats;

import kotlin.jvm.internal.Intrinsics;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import numbers.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.reminders.inject.ViewState;

import app.stats.adapter.AppFeatureStatsHeaderItem;
import app.stats.adapter.AppFeatureStatsItem;

@StabilityInferred(parameters = 0)
public final class StatisticsStateMapper implements Function1<StatisticsFeature.State, ViewState<Identifiable>> {
    public final Function1<Integer, String> resToStr;

    public StatisticsStateMapper(Function1<? super Integer, String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resToStr = (Function1<Integer, String>) resToStr;
    }

    @Override
    public ViewState<Identifiable> invoke(StatisticsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new ViewState<>(buildAllRows(state));
    }

    public final List<Identifiable> buildAllRows(StatisticsFeature.State state) {
        List list = new ArrayList();
        List<Identifiable> trades = buildRowsFor(state, BotType.SMART_TRADES);
        if (trades != null) {
            list.addAll(trades);
        }
        List<Identifiable> dcaBots = buildRowsFor(state, BotType.DCA_BOTS);
        if (dcaBots != null) {
            list.addAll(dcaBots);
        }
        List<Identifiable> gridBots = buildRowsFor(state, BotType.GRID_BOTS);
        if (gridBots != null) {
            list.addAll(gridBots);
        }
        List<Identifiable> optionsBots = buildRowsFor(state, BotType.OPTIONS_BOTS);
        if (optionsBots != null) {
            list.addAll(optionsBots);
        }
        return list;
    }

    public final List<Identifiable> buildRowsFor(StatisticsFeature.State state, BotType type) {
        // Order matters: an error wins over loading, and loading wins over data. For example, a
        // type with no stats, an error and a true loading flag shows the error block. A type with
        // no stats, no error and no loading returns null and is left out.
        if (hasStatsError(state, type)) {
            return buildErrorRows(state, type);
        }
        if (isFlagEnabled(state, type)) {
            return buildDottedRows(state, type);
        }
        if (!hasStats(state, type)) {
            return null;
        }
        return buildFeatureRows(state, type);
    }

    public final boolean hasStatsError(StatisticsFeature.State state, BotType type) {
        // An error is shown only while no stats exist for the type; stats already present hide any
        // stored error.
        return state.getAppFeaturesStats().get(type) == null && state.getAppFeaturesStatsErrors().get(type) != null;
    }

    public final List<Identifiable> buildErrorRows(StatisticsFeature.State state, BotType type) {
        // Builds two rows: the header, then an error item carrying a RetryClicked for this type.
        return CollectionsKt.listOf(new Identifiable[]{createStatsRow(state, type), buildErrorItem(state, type)});
    }

    public final boolean isFlagEnabled(StatisticsFeature.State state, BotType type) {
        Boolean isLoading;
        AppFeatureStats stats = state.getAppFeaturesStats().get(type);
        // A null loading flag counts as not loading, and existing stats suppress the loader even
        // while loading is true.
        if ((stats == null) && (isLoading = state.getAppFeatureStateLoadings().get(type)) != null && isLoading.booleanValue()) {
            return true;
        }
        return false;
    }

    public final List<Identifiable> buildDottedRows(StatisticsFeature.State state, BotType type) {
        // Builds three rows: the header, whose count is null because no stats exist here, then two
        // dotted loader items.
        return CollectionsKt.listOf(new Identifiable[]{createStatsRow(state, type), new LoaderItem(LoaderType.VALUE_DOTTED, null, 2, null), new LoaderItem(LoaderType.VALUE_DOTTED, null, 2, null)});
    }

    public final boolean hasStats(StatisticsFeature.State state, BotType type) {
        return hasData(state.getAppFeaturesStats().get(type));
    }

    public final AppFeatureStatsHeaderItem<StatisticsEvent> createStatsRow(StatisticsFeature.State state, BotType type) {
        AppFeatureStats stats = state.getAppFeaturesStats().get(type);
        // The header uses the enum name as its id and a null count when stats are absent.
        return new AppFeatureStatsHeaderItem<>(type.name(), type, stats != null ? stats.getCount() : null, createFeatureEvent(type));
    }

    public final StatisticsEvent createFeatureEvent(BotType type) {
        switch (type) {
            case SMART_TRADES:
                return new StatisticsEvent.CreateTradeClicked(null, 1, null);
            case DCA_BOTS:
                return new StatisticsEvent.CreateDcaBotClicked(null, null, 3, null);
            case GRID_BOTS:
                return StatisticsEvent.GridBotsClicked.INSTANCE;
            // OPTIONS_BOTS and any other type land here, so their header carries no click event.
            default:
                return null;
        }
    }

    public final List<Identifiable> buildFeatureRows(StatisticsFeature.State state, BotType type) {
        AppFeatureStats stats = state.getAppFeaturesStats().get(type);
        // Builds two rows, both keyed by the enum name: the header with the count, and a stats
        // item with the profit.
        return CollectionsKt.listOf(new Identifiable[]{createStatsRow(state, type), new AppFeatureStatsItem(type.name(), type, stats != null ? stats.getProfit() : null)});
    }

    public final ErrorItem<StatisticsEvent> buildErrorItem(StatisticsFeature.State state, BotType type) {
        Throwable error = state.getAppFeaturesStatsErrors().get(type);
        // Reached from buildRowsFor only after hasStatsError found an error for this type; a
        // direct call for a type without one throws here.
        Intrinsics.checkNotNull(error);
        return new ErrorItem<>(error, new StatisticsEvent.RetryClicked(type), null, 4, null);
    }

    public final boolean hasData(AppFeatureStats stats) {
        return !isEmptyStats(stats);
    }

    public final boolean isEmptyStats(AppFeatureStats stats) {
        if (stats == null) {
            return true;
        }
        // Stats count as empty only when the active and total counts are 0 and the total and daily
        // profits are zero in both the primary coin and BTC. The first non-zero value stops the
        // checks, so one active bot with no profit is enough to show rows.
        return stats.getCount().getActive() == 0 && stats.getCount().getTotal() == 0 && NumberFormatter.isZero(stats.getProfit().getTotal().getPrimaryCoin().getAmount()) && NumberFormatter.isZero(stats.getProfit().getTotal().getBtc()) && NumberFormatter.isZero(stats.getProfit().getDay().getPrimaryCoin().getAmount()) && NumberFormatter.isZero(stats.getProfit().getDay().getBtc());
    }
}
