/*
 * Immutable value describing one trade row: a tag, an account name, profit, a trading pair, status
 * text, a finished flag and an event that is handed to the click callback. The constructor checks
 * every field except the event for null. equals and hashCode cover all seven fields. The row id
 * comes from the Identifiable default helper, with the tag as the prefix.
 */
package trade.delegate;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeItem<UiEvent> implements Identifiable {

    public final String tag;

    public final String accountName;

    public final Profit profit;

    public final TradingPair pair;

    public final String statusMessage;

    public final boolean finished;

    /**
     * May be null; it is passed unchanged to the delegate's onClick when the row is tapped.
     */
    public final UiEvent event;

    public TradeItem(
            String tag,
            String accountName,
            Profit profit,
            TradingPair pair,
            String statusMessage,
            boolean finished,
            UiEvent event
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(profit, "profit");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        this.tag = tag;
        this.accountName = accountName;
        this.profit = profit;
        this.pair = pair;
        this.statusMessage = statusMessage;
        this.finished = finished;
        this.event = event;
    }


    public final String getAccountName() {
        return this.accountName;
    }
    public final UiEvent getEvent() {
        return this.event;
    }
    public final TradingPair getPair() {
        return this.pair;
    }
    public final Profit getProfit() {
        return this.profit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TradeItem)) {
            return false;
        } else {
            // This is a raw cast, so the event type parameter is not checked here; events are
            // compared with equals at the end.
            TradeItem otherItem = (TradeItem) other;
            if (!Intrinsics.areEqual(this.tag, otherItem.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountName, otherItem.accountName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profit, otherItem.profit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pair, otherItem.pair)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusMessage, otherItem.statusMessage)) {
                return false;
            } else if (this.finished != otherItem.finished) {
                return false;
            } else {
                // Intrinsics.areEqual treats two null events as equal and otherwise calls equals
                // on the first event.
                return Intrinsics.areEqual(this.event, otherItem.event);
            }
        }
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Delegates to the Identifiable default buildTag with the given target and prefix; getId calls
     * it with this item and its tag.
     */
    public <T extends Identifiable> String buildId(T target, String prefix) {
        return Identifiable.DefaultImpls.buildTag(this, target, prefix);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public String getId() {
        return this.buildId(this, this.tag);
    }

    @Override
    public int hashCode() {
        // A multiply-by-31 fold over the fields in declaration order. The five object fields are
        // hashed directly, because the constructor rejects null for them.
        int result = ((((this.tag.hashCode() * 31 + this.accountName.hashCode()) * 31 + this.profit
                .hashCode()) * 31 + this.pair.hashCode()) * 31 + this.statusMessage
                .hashCode()) * 31;
        // finished adds 1 or 0 before the multiply, so two items that differ only in this flag
        // have hashes 31 apart.
        result = (result + (this.finished ? 1 : 0)) * 31;
        // A null event adds 0, which matches equals, since equals accepts two null events.
        return result + (this.event == null ? 0 : this.event.hashCode());
    }

    @Override
    public String toString() {
        return "TradeItem(tag=" + this.tag + ", accountName=" + this.accountName + ", profit=" + this.profit + ", pair=" + this.pair + ", statusMessage=" + this.statusMessage + ", finished=" + this.finished + ", event=" + this.event + ")";
    }
}
