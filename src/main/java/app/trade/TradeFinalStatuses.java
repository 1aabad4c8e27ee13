/*
 * Lists the trade status strings treated as terminal, as one static list reachable directly and
 * through the getter on INSTANCE.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TradeFinalStatuses {
    public static final TradeFinalStatuses INSTANCE = new TradeFinalStatuses();
    /**
     * Entries are lowercase and List.contains uses String.equals, so "finished" matches but
     * "Finished" does not.
     */
    public static final List<String> finalStatuses = kotlin.collections.CollectionsKt.listOf(new String[]{"finished", "failed", "cancelled", "panic_sold", "stop_loss_finished", "take_profit_finished", "panic_sell_finished", "simple_trade_finished"});
    /**
     * statusCount is a separate literal, not derived from the list; it equals the eight entries
     * now and must be edited along with them.
     */
    public static final int statusCount = 8;

    public final List<String> getFinalStatuses() {
        return finalStatuses;
    }
}
