/*
 * Turns the bot logs feature's state into the view model shown on the logs screen: the refreshing
 * flag is copied, and the state is rendered as a list of rows. With no logs, exactly one
 * placeholder row is produced, chosen in priority order: loading, then error, then an empty
 * message. With logs, each event becomes one LogItem, followed by an end marker.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.galmevo.BotLogsViewModel;
import app.format.PriceFormatter;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.MessageItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.BotEvent;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import ui.logs.LogItem;

@StabilityInferred(parameters = 0)
public final class BotLogsStateMapper implements Function1<BotLogsFeature.State, BotLogsViewModel> {
    @Override
    public BotLogsViewModel invoke(BotLogsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new BotLogsViewModel(state.isRefreshing(), buildItems(state));
    }

    public final List<Identifiable> buildItems(BotLogsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        // Example: empty logs with isLoading true and an error set yield only a loader, because
        // loading is checked first.
        if (state.getLogs().isEmpty()) {
            if (state.isLoading()) {
                items.add(new LoaderItem(null, null, 3, null));
            } else if (state.getError() != null) {
                // The error row carries RefreshRequested, which the fragment forwards to the
                // feature when retry is tapped.
                items.add(new ErrorItem(state.getError(), BotLogsEvent.RefreshRequested.INSTANCE, null, 4, null));
            } else if (state.getLogs().isEmpty()) {
                items.add(new MessageItem("empty", R.string.account_details_empty_transactions, true));
            }
        } else {
            items.addAll(buildEventItems(state));
        }

        return items;
    }

    public final List<Identifiable> buildEventItems(BotLogsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.addAll(mapEvents(state.getLogs()));
        // The trailing marker closes the list, so three logs produce four rows.
        items.add(new MessageItem("end", R.string.bot_logs_end, false, 4, null));

        return items;
    }

    public final List<Identifiable> mapEvents(List<BotEvent> events) {
        // The list is presized to the event count.
        ArrayList<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (BotEvent event : events) {
            String message = event.getMessage();
            OffsetDateTime publishedAt = event.getPublishedAt();
            // A missing timestamp becomes an empty string, so every LogItem gets non-null date
            // text.
            String oDT = publishedAt != null ? PriceFormatter.formatDateTimeLocal(publishedAt) : null;
            if (oDT == null) {
                oDT = "";
            }
            items.add(new LogItem(message, oDT, null, 4, null));
        }
        return items;
    }
}
